package com.game.ui.util;

/**
 * Process-wide mutable flags shared through static fields.
 */
public class GameUiFlags {
    public static boolean enabled;
    public static boolean ready;
    public static boolean pending;

    public static boolean isEnabled() {
        return pending;
    }
}
