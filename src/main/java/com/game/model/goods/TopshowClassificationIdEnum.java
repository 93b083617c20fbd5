package com.game.model.goods;

/**
 * Top show categories the code refers to by id.
 */
public enum TopshowClassificationIdEnum {
    HEADWEAR(1),
    JACKET(2);

    public final int code;

    TopshowClassificationIdEnum(int code) {
        this.code = code;
    }
}
