package com.lanvalix.model.vo.user;

/**
 * Kinds of kill game goods a user owns; the codes are those of PbGameCommon.KillerGoodsType.
 */
public enum KillerGoodsType {
    kHeadFrame(1),
    kTopShow(2),
    kIdCardSkin(3),
    kMicSkin(4);

    public final int code;

    KillerGoodsType(int code) {
        this.code = code;
    }

    public int value() {
        return code;
    }

    /**
     * An unknown code gives kHeadFrame.
     */
    public static KillerGoodsType valueOf(int code) {
        for (KillerGoodsType item : KillerGoodsType.values()) {
            if (item.code == code) {
                return item;
            }
        }
        return kHeadFrame;
    }
}
