package com.lanvalix.md.dialog.utils;

/**
 * Which way a dialog was closed, as reported to dialog callbacks.
 */
public enum DialogWhich {
    DIALOG_POSITIVE(1),
    DIALOG_NEGATIVE(2),
    DIALOG_CANCEL(3),
    DIALOG_DISMISS(4);

    private final int value;

    DialogWhich(int value) {
        this.value = value;
    }

    /** Numeric code of the choice. */
    public int value() {
        return value;
    }
}
