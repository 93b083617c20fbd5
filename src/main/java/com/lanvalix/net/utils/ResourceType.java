package com.lanvalix.net.utils;

/**
 * Kind of file in an upload, sent as the form's "type" field.
 */
public enum ResourceType {
    UNKNOWN(0),
    IMAGE(1),
    VIDEO(2),
    AUDIO(3);

    private final int value;

    ResourceType(int value) {
        this.value = value;
    }

    public int value() {
        return value;
    }
}
