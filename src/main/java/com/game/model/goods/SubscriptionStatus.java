package com.game.model.goods;

/**
 * Subscription state of a product; the server's subscription value.
 */
public enum SubscriptionStatus {
    INVALID(0),
    VALID(1);

    public final int code;

    SubscriptionStatus(int code) {
        this.code = code;
    }

    /**
     * An unknown code gives INVALID.
     */
    public static SubscriptionStatus valueOf(int code) {
        for (SubscriptionStatus item : SubscriptionStatus.values()) {
            if (item.code == code) {
                return item;
            }
        }
        return INVALID;
    }
}
