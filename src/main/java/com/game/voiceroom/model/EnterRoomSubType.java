/*
 * Holds int constants 0 to 3 for room-entry sub types. The private constructor leaves INSTANCE as
 * the only object of this class.
 */
package com.game.voiceroom.model;

public final class EnterRoomSubType {

    /**
     * 默认
     */
    public final static int SUB_TYPE_DEFAULT = 0;

    /**
     * 红包
     */
    public final static int SUB_TYPE_LUCKY_BAG = 1;


    /**
     * 礼炮
     */
    public final static int SUB_TYPE_SALUTE = 2;

    /**
     * 箭头
     */
    public final static int SUB_TYPE_ARROW = 3;


    public static final EnterRoomSubType INSTANCE = new EnterRoomSubType();

    private EnterRoomSubType() {
    }
}
