/*
 * Describes a ranked user read through Gson, with headFrame filled from the JSON key
 * headframeIcon. When isSelf holds, userAvatar and userName take values from MeService instead of
 * the stored fields.
 */
package com.game.model.rank

import com.google.gson.annotations.SerializedName
import com.lanvalix.model.service.MeService

data class UserBean (
    val avatar: String? = null,
    @SerializedName("headframeIcon") val headFrame: String? = null,
    val name: String? = null,
    val nameplate: Nameplate? = null,
    val newUid: Long = 0,
    val vipLevel:Int = 0,
    val hidden: Boolean = false,
){
    /**
     * Evaluated on every read, comparing newUid through MeService.
     */
    val isSelf: Boolean
        get() = MeService.isMe(newUid)

    fun userAvatar(): String?{
        return if (isSelf){
            MeService.getMeAvatar()
        }else{
            avatar
        }
    }

    fun userName(): String?{
        return if (isSelf){
            MeService.getMeUserName()
        }else{
            name
        }
    }
}
