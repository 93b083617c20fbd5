package com.lanvalix.model.vo.message;

/**
 * How a shared feed post shows in chat: as a card with picture, as text, or as a sticker; the code is stored with the message.
 */
public enum ShareFeedType {
    NORMAL(0),
    TEXT(1),
    PASTER(2);

    public final int code;

    ShareFeedType(int code) {
        this.code = code;
    }

    public int value() {
        return code;
    }

    /**
     * An unknown code gives NORMAL.
     */
    public static ShareFeedType valueOf(int code) {
        for (ShareFeedType item : ShareFeedType.values()) {
            if (item.code == code) {
                return item;
            }
        }
        return NORMAL;
    }
}
