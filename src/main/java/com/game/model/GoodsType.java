package com.game.model;

import com.game.model.goods.FlowerGoodsType;

/**
 * Goods that the game handles by id: game room props (STRONG, TIME_THIEF, TimeBack, CLONE),
 * VISIBLE_ONLINE, and the activity gifts (fire crackers and sweet food). The code is the goods id
 * sent to and from the server.
 */
public enum GoodsType {
    STRONG(101),
    TIME_THIEF(102),
    TimeBack(103),
    CLONE(104),
    VISIBLE_ONLINE(105),
    FIRE_CRACKER_1(601),
    FIRE_CRACKER_2(602),
    FIRE_CRACKER_3(603),
    FIRE_CRACKER_4(604),
    FIRE_CRACKER_5(605),
    SWEET_FOOD_1(701),
    SWEET_FOOD_2(702),
    SWEET_FOOD_3(703),
    SWEET_FOOD_4(704),
    SWEET_FOOD_5(705),
    SWEET_FOOD_9(709),
    UNKNOWN(0);

    private final int code;

    GoodsType(int code) {
        this.code = code;
    }

    public int value() {
        return this.code;
    }

    /**
     * An unlisted id gives UNKNOWN.
     */
    public static GoodsType valueOf(long value) {
        for (GoodsType item : GoodsType.values()) {
            if (value == item.code) {
                return item;
            }
        }
        return UNKNOWN;
    }

    public static boolean isFireCracker(long goodsId) {
        GoodsType type = valueOf(goodsId);
        return type == FIRE_CRACKER_1 || type == FIRE_CRACKER_2 || type == FIRE_CRACKER_3
                || type == FIRE_CRACKER_4 || type == FIRE_CRACKER_5;
    }

    public static boolean isSweetFood(long goodsId) {
        GoodsType type = valueOf(goodsId);
        return type == SWEET_FOOD_1 || type == SWEET_FOOD_2 || type == SWEET_FOOD_3
                || type == SWEET_FOOD_4 || type == SWEET_FOOD_5 || type == SWEET_FOOD_9;
    }

    public static boolean isFlowerGift(long goodsId) {
        return FlowerGoodsType.valueOf(goodsId) != FlowerGoodsType.UNKNOWN;
    }
}
