/*
 * One page of voice-room users, with the next page's index and the page size.
 */
package com.game.model.voiceroom

class UserListBean {
    var nextIndex: String = ""
    //int    条数，默认20
    var count = 20

    var list: MutableList<VoiceUserInfo>? = null


}
