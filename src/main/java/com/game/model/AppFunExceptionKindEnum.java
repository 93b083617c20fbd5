/*
 * Kinds of app feature exceptions keyed by an integer code, with a reverse lookup from code to
 * constant.
 */
package com.game.model;

public enum AppFunExceptionKindEnum {
    Unknow(0),
    ThirdLoginException(1),
    KickPeopleException(3),
    FriendRequestException(4),
    SendMsgException(5),//新的消息推送
    RoomReceiveMsgException(6),//房间内的消息 gift msg

    ;

    public int code;

    AppFunExceptionKindEnum(int code) {
        this.code = code;
    }

    /**
     * Unmatched codes resolve to Unknow. This includes 2, which no constant uses.
     */
    public static AppFunExceptionKindEnum valueOf(int code) {
        for (AppFunExceptionKindEnum ald : values()) {
            if (code == ald.code) {
                return ald;
            }
        }
        return Unknow;
    }
}
