package com.lanvalix.model.vo.newmsg;

/**
 * Kind of conversation a message belongs to: one to one (C2C), group (C2G) or a live room.
 */
public enum TalkType {
    C2CTalk(0),
    C2GTalk(1),
    LIVETALK(2);

    private final int code;

    TalkType(int code) {
        this.code = code;
    }

    public int value() {
        return this.code;
    }

    /**
     * An unlisted code gives C2CTalk.
     */
    public static TalkType valueOf(int value) {
        for (TalkType item : TalkType.values()) {
            if (value == item.code) {
                return item;
            }
        }
        return C2CTalk;
    }
}
