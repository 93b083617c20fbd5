package com.game.ui.util;

/**
 * Process-wide mutable flags shared through static fields.
 */
public class GameUiFlags {
    public static boolean enabled;
    public static boolean ready;
    public static boolean pending;
    /** True while the voice tab of the main screen is shown. */
    public static boolean voicePageVisible;

    public static boolean isEnabled() {
        return pending;
    }
}
