/*
 * Names three decoration slots on a user. Each carries an integer code from 1 to 3, which getValue
 * returns.
 */
package com.game.model;

public enum UserDecorateEnum {

    HEAD_FRAME_POSITION(1), //头像框位置
    NAMEPLATE_POSITION(2), //铭牌位置
    SHIELD_POSITION(3), //守护位置
    ;

    private final int value;

    UserDecorateEnum(int value) {
        this.value = value;
    }


    /**
     * @return 值
     */
    public final int getValue() {
        return value;
    }
}
