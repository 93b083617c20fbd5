/*
 * Enumerates the places a payment can be started from, each tied to a fixed int code from 1 to 8
 * read through getValue.
 */
package com.lanvalix.model.vo.pay;

public enum PayPositionSource {

    Wallet(1),
    GameRoom(2),
    VoiceRoom(3),
    H5(4),
    OTHER(5),
    VIP_CENTER(6),
    VIP_BIG_IMG_OF_AVATAR(7),
    VIP_IM_SEND_IMG(8),
    ;

    private final int value;

    PayPositionSource(int value) {
        this.value = value;
    }

    public final int getValue() {
        return value;
    }
}
