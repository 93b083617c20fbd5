/*
 * Serializable mutable model used both for raw candidate entries and for the display rows that
 * BuildIntimacyListEntity builds from them, where itemType picks the row layout and title and desc
 * fill header rows.
 */
package com.game.model.intimacy

import com.game.model.goods.NameplateInfoBean
import java.io.Serializable

open class IntimacyRelationUserInfo : Serializable {
    companion object {
        const val STATUS_CAN_BUILD_RELATION = 0
        const val STATUS_PENDING_ACCEPT = 1

        const val TYPE_UNKNOWN = -1
        const val TYPE_TITLE = 1
        const val TYPE_PARTING_LINE = 2 // 可创建关系和不可创建关系之间的分割线
        const val TYPE_CAN_BUILD_RELATION = 3 // 可建立关系
        const val TYPE_CANNOT_BUILD_RELATION = 4 // 不可建立关系
        const val TYPE_CANNOT_BUILD_RELATION_EXPLAIN = 5 // 不可建立关系的提示
    }

    var avatar: String? = ""
    var gendar: Int = -1
    var uid: Long? = 0L
    var guardValue: Long? = 0L
    var headframeIcon: String? = ""
    var vipLevel: Int? = 0
    var pendingAccept: Int? = 0
    var name: String? = ""
    /**
     * Raw entries keep TYPE_UNKNOWN (-1) unless set; getConvertList assigns a concrete type to
     * every row it builds.
     */
    var itemType: Int = TYPE_UNKNOWN
    var title = ""
    var desc = ""
    var nameplate: NameplateInfoBean? = null
}
