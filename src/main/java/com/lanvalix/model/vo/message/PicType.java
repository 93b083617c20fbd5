package com.lanvalix.model.vo.message;

/**
 * Kind of picture in a picture message.
 */
public enum PicType {
    NORMAL(0),
    GIF(1);

    private final int code;

    PicType(int code) {
        this.code = code;
    }

    public int value() {
        return this.code;
    }

    /**
     * An unlisted code gives NORMAL.
     */
    public static PicType valueOf(int value) {
        for (PicType item : PicType.values()) {
            if (value == item.code) {
                return item;
            }
        }
        return NORMAL;
    }
}
