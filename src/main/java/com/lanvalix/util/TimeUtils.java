package com.lanvalix.util;

/**
 * Short text forms of time spans for toasts and labels.
 */
public final class TimeUtils {

    private TimeUtils() {
    }

    /**
     * Whole seconds as text with an "s" unit, e.g. 65 gives "65s". Negative values are shown as
     * they are.
     */
    public static String formatSeconds(long seconds) {
        return seconds + "s";
    }
}
