/*
 * Lists conversation message states with integer codes. valueOf(int) scans every constant and
 * returns NONE (code 0) for a code not listed, such as 8 or -1.
 */
package com.lanvalix.data.model;

/**
 * 会话消息状态类型
 */
public enum MDConvMsgStateType {

    SENDING(1),
    SEND_READED(2),
    RECV_UNREADED(3),
    SEND_FAIL(4),
    DRAFT(5),
    SEND_SUCC(6),
    RECV_READED(7),
    NONE(0);

    private final int code;

    MDConvMsgStateType(int code) {
        this.code = code;
    }

    public int value() {
        return code;
    }

    public static MDConvMsgStateType valueOf(int code) {
        for (MDConvMsgStateType stateType : MDConvMsgStateType.values()) {
            if (code == stateType.code) {
                return stateType;
            }
        }
        return MDConvMsgStateType.NONE;
    }
}
