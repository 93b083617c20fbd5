/*
 * Maps each activity reward type to its integer code and back; a code with no matching constant
 * falls back to Other, the plain reward.
 */
package com.game.model;

/**
 * 活动领取奖励类型
 *
 * {@link #Other } 普通奖励
 */
public enum ActivityRewardType {
    Other(0),
    FlowerActivity(1001),
    WEALTH(1002),
    GIFT_EVENT(1003),
    LUDO_COIN_MODE_EVENT(1004),
    ;
    private final int code;

    private ActivityRewardType(int code) {
        this.code = code;
    }

    public int value() {
        return code;
    }

    /**
     * This overloads the built-in valueOf(String) by taking the int code and scanning values() in
     * order. For example, 1003 gives GIFT_EVENT, while 5 and 0 both give Other.
     */
    public static ActivityRewardType valueOf(int code) {
        for (ActivityRewardType type : values()) {
            if (code == type.code) {
                return type;
            }
        }
        // 默认普通奖励
        return Other;
    }
}
