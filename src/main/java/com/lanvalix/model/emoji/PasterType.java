package com.lanvalix.model.emoji;

/**
 * Kind of a sticker pack: still images, animated GIFs, or the entry that opens the sticker
 * download page. The code is the pack "type" of the server.
 */
public enum PasterType {
    UNKNOWN(0),
    PASTER_STATIC(1),
    PASTER_GIF(2),
    PASTER_LOAD(3);

    private final int code;

    PasterType(int code) {
        this.code = code;
    }

    public int value() {
        return code;
    }

    public static PasterType valueOf(int code) {
        for (PasterType type : PasterType.values()) {
            if (type.code == code) {
                return type;
            }
        }
        return UNKNOWN;
    }
}
