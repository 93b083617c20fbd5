/*
 * Holds one page of voice-room member profiles parsed by Gson: the users, paging values, follow
 * and member states, and user counts.
 */
package com.game.model.voiceroom

import com.google.gson.annotations.SerializedName

class MemberProfileListBean{
    var userList: List<VoiceUserInfo>? = null
    var nextStartIndex = 0
    var pageSize = 0

    @SerializedName("attention_state")
    var followState = 0

    @SerializedName("member_state")
    var memberState = 0

    @SerializedName("userNums")
    var userNum = 0

    var maxUserNums: Int = 0

    var instructionsPage :String = ""

}
