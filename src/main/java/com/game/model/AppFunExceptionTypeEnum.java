package com.game.model;

/**
 * Failures of app functions reported to the statistics server; code is the reported type.
 */
public enum AppFunExceptionTypeEnum {
    SendMsgException(1),
    RoomReceiveMsgException(2),
    FriendRequestException(3),
    KickPeopleException(4),
    KickNoPriceException(5),
    ThirdLoginThirdException(6),
    ThirdLoginOtherException(7);

    public final int code;

    AppFunExceptionTypeEnum(int code) {
        this.code = code;
    }
}
