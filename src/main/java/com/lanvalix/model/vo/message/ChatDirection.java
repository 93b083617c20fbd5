package com.lanvalix.model.vo.message;

/**
 * Whether a message was sent by me, received, or written by the system. Stored in the direction column.
 */
public enum ChatDirection {
    SEND(1),
    RECV(2),
    SYS(3);

    private final int code;

    ChatDirection(int code) {
        this.code = code;
    }

    public int value() {
        return this.code;
    }

    /**
     * An unlisted code gives RECV.
     */
    public static ChatDirection valueOf(int value) {
        for (ChatDirection item : ChatDirection.values()) {
            if (value == item.code) {
                return item;
            }
        }
        return RECV;
    }
}
