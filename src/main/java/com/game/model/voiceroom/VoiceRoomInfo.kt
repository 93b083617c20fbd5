/*
 * Holds a voice room's listing data and derives a validity check and an entry-permission message
 * from it.
 */
package com.game.model.voiceroom

import base.common.utils.CheckUtils
import base.common.utils.ResourceUtils

import com.game.friends.android.R

class VoiceRoomInfo {
    var roomUid: Long = 0 //房主用户ID

    var roomName: String? = null

    var roomDesc: String? = null

    var roomPic: String? = null

    var roomId: Long = 0 //房ID

    var roomLevelFid: String? = null

    var nationalFlag: String? = null

    var userNums: Int? = null

    var partyTagFid: String? = null

    var pkFid: String? = null

    var entryRoomType: Int? = null

    var roomMetaData: VoiceRoomMetaData? = null

    //房间信息非0.则是有效的
    fun checkInfo(): Boolean {
        // Either id being zero makes the info invalid; for example, roomId 5 with roomUid 0
        // returns false.
        return !CheckUtils.isZeroLong(roomId) && !CheckUtils.isZeroLong(roomUid)
    }

    /**
     * Only an entryRoomType of 2 yields the members text; null, 0, 1 or any other value yields the
     * everyone text.
     */
    fun getEnterRoomMessage(): String {
        return if (entryRoomType == null || entryRoomType != 2) {
            ResourceUtils.getString2(R.string.string_game_voice_per_desc_everyone)
        } else {
            ResourceUtils.getString2(R.string.string_game_voice_per_desc_members)
        }
    }
}
