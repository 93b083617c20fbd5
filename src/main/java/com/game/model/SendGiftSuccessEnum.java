package com.game.model;

/**
 * 赠送礼物成功，页面跳转上下文
 */
public enum SendGiftSuccessEnum {
    /**
     * Codes run 1 to 7 in declaration order, and getValue is the only link from constant to code.
     */
    ROOM_PROFILE(1),   // 直播间主播头像点击跳转
    ROOM(2),              // 直播间
    GUARD(3),             // 守护页面
    IM(4),                // IM内点击跳转
    BIG_PROFILE(5),  // 点击大头像跳转
    REPLY_GIFT(6), // 回赠送礼物
    INTIMACY_SEND_GIFT(7), // 亲密度页面赠送礼物
    ;

    private final int value;

    SendGiftSuccessEnum(int value) {
        this.value = value;
    }

    /**
     * @return 值
     */
    public final int getValue() {
        return value;
    }
}
