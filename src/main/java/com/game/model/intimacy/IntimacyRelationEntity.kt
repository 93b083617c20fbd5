/*
 * Mutable row model for one intimacy relation, whose itemType chooses between a relation row and a
 * footer row.
 */
package com.game.model.intimacy

import com.game.model.goods.NameplateInfoBean

class IntimacyRelationEntity {
    companion object {
        const val TYPE_RELATION = 0
        const val TYPE_FOOTER = 1
    }

    /**
     * Defaults to 0, so a row is TYPE_RELATION unless set to TYPE_FOOTER.
     */
    var itemType: Int = 0
    var uid: Long = 0L
    var avatar: String? = ""
    var nameplate: NameplateInfoBean? = null
    var headframeIcon: String? = ""
    var vipLevel: Int? = 0
    var intimacyLevel: Int? = 0
    var intimacyName: String? = ""
    var intimacyValue: Int? = 0
    var name: String? = ""
    var status: Int? = 0
    var canChange: Boolean = false
    var type: Int? = 0
}
