/*
 * Int constants for gift data kinds: -1 is the unknown default, and 0 to 3 name the game, private
 * voice, party voice room and private chat scenes.
 */
package com.game.model.gift;

public final class GiftDataTypeKt {

    /**
     * 未知类型/默认值
     */
    public static final int GIFT_DATA_TYPE_UNKNOWN = -1;

    /**
     * 游戏
     */
    public static final int GAME_TYPE = 0;

    /**
     * 语音私聊
     */
    public static final int PRIVATE_VOICE_TYPE = 1;

    /**
     * 语音房
     */
    public static final int PARTY_VOICE_TYPE = 2;

    /**
     * 私聊
     */
    public static final int IM_TYPE = 3;
}
