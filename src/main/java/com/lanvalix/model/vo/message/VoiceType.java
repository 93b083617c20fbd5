package com.lanvalix.model.vo.message;

/**
 * Audio encoding of a voice message.
 */
public enum VoiceType {
    AMR(0),
    AAC(1);

    private final int code;

    VoiceType(int code) {
        this.code = code;
    }

    public int value() {
        return this.code;
    }

    /**
     * An unlisted code gives AMR.
     */
    public static VoiceType valueOf(int value) {
        for (VoiceType item : VoiceType.values()) {
            if (value == item.code) {
                return item;
            }
        }
        return AMR;
    }
}
