/*
 * Sources of a red-dot refresh: friends (1), messages (2) or both at once (3), read back through
 * getValue.
 */
package com.game.model;

public enum RedPointFromEnum {
    /**
     * 更新好友
     */
    UPDATE_FRIENDS(1),
    /**
     * 更新消息
     */
    UPDATE_MESSAGE(2),

    UPDATE_MESSAGE_AND_FRIENDS(3),

    ;
    private final int value;

    private RedPointFromEnum(int value) {
        this.value = value;
    }

    public final int getValue() {
        return this.value;
    }
}
