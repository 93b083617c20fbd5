package com.telnono.gamelib.utils;

/**
 * Privilege items of a game player (such as a Ludo skin) as the table state gives them.
 */
public class PriItemUtils {
    /** The item as text: null gives "", anything else is trimmed. */
    public static String toText(String item) {
        return item == null ? "" : item.trim();
    }
}
