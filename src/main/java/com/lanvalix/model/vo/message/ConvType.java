/*
 * Maps conversation kinds to stored int codes.
 */
package com.lanvalix.model.vo.message;

/**
 * 会话类型
 */
public enum ConvType {
    SINGLE(1),

    //从匿名点击进入的会话
    STRANGER(17),

    //客户端重新发起的单聊
    STRANGER_SINGLE(18),

    /**
     * link page 聊天
     */
    LINK_PAGE(21),


    /**
     * 语音房成员申请
     */
    VOICE_ROOM_MEMBER_APPLY(22),

    Unknown(0);


    private final int code;

    private ConvType(int code) {
        this.code = code;
    }

    public int value() {
        return this.code;
    }

    /**
     * Linear scan by code. Any code without a constant, such as 2, returns Unknown, and so does
     * the code 0 that Unknown itself has.
     */
    public static ConvType valueOf(int value) {

        for (ConvType status : ConvType.values()) {
            if (value == status.code) {
                return status;
            }
        }

        return Unknown;
    }
}
