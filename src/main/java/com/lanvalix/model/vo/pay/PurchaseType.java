package com.lanvalix.model.vo.pay;

/**
 * Kind of a store product: managed (kept, e.g. VIP) or unmanaged (consumed, e.g. coins); the code is written to parcels.
 */
public enum PurchaseType {
    MANAGERED(1),
    UNMANAGERED(2);

    public final int code;

    PurchaseType(int code) {
        this.code = code;
    }

    public int value() {
        return code;
    }

    /**
     * An unknown code gives UNMANAGERED.
     */
    public static PurchaseType valueOf(int code) {
        for (PurchaseType item : PurchaseType.values()) {
            if (item.code == code) {
                return item;
            }
        }
        return UNMANAGERED;
    }
}
