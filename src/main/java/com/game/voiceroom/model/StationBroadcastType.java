/*
 * Station broadcast kinds with int values; the single constant uses 1, not its ordinal 0.
 */
package com.game.voiceroom.model;

/**
 * 站内广播消息类型
 */
public enum StationBroadcastType {
    LUCKY_BAG_TYPE(1/*幸运红包*/),
    ;
    private final int value;

    StationBroadcastType(int value) {
        this.value = value;
    }

    public final int getValue() {
        return this.value;
    }
}
