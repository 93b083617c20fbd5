/*
 * Lists the screen areas a user-info request can come from, each with a fixed integer code.
 */
package com.game.model

enum class UserInfoFromLocation(val value : Int) {

    UNKNOWN(-1),

    SEAT_AREA(1),  //麦位区

    ONLOOKER_AREA(2),  //围观区

    GAME_AREA(3),  //游戏区

    ROOM_MESSAGE_AREA(4),  //房间消息区

    ONLOOKER_DIALOG_AREA(5),  //围观弹框

    ROOM_INFO_DIALOG_AREA(6),  //房间信息弹框显示

    ROOM_MEMBER_DIALOG_AREA(7),  //房间成员弹框

    H5_PAGE(8),  //H5页面

    ENTER_EFFECT(9),  //上麦后的点击

    ;
    companion object {
        @JvmStatic
        fun valueOfLocation(value : Int) : UserInfoFromLocation {
            values().forEach {
                if(value == it.value) return it
            }
            return UNKNOWN
        }
    }
}
