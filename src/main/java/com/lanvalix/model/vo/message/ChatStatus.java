package com.lanvalix.model.vo.message;

/**
 * Delivery and read state of a message, stored in the status column. Sent messages go SENDING, then SEND_SUCC or SEND_FAIL, then RECV_UNREADED (delivered) and SEND_READED; received ones are RECV_UNREADED, RECV_VOICE_UNREADED (voice opened in the list but not played) or RECV_READED.
 */
public enum ChatStatus {
    SENDING(1),
    SEND_SUCC(2),
    SEND_FAIL(3),
    SEND_READED(4),
    RECV_UNREADED(5),
    RECV_READED(6),
    RECV_VOICE_UNREADED(7),
    Unknown(0);

    private final int code;

    ChatStatus(int code) {
        this.code = code;
    }

    public int value() {
        return this.code;
    }

    /**
     * An unlisted code gives Unknown.
     */
    public static ChatStatus valueOf(int value) {
        for (ChatStatus item : ChatStatus.values()) {
            if (value == item.code) {
                return item;
            }
        }
        return Unknown;
    }
}
