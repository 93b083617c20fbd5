/*
 * Clamps ints or floats into a range and measures the straight-line distance between two points.
 */
package com.telnono.gamelib.utils;

public class MathUtils {
    public static int clamp(int value, int min, int max) {
        // If min exceeds max, min wins: clamp(5, 10, 3) gives 10.
        return Math.max(min, Math.min(max, value));
    }

    public static float clamp(float value, float min, float max) {
        return Math.max(min, Math.min(max, value));
    }

    /** The straight-line distance between (x1, y1) and (x2, y2). */
    public static float distance(float x1, float y1, float x2, float y2) {
        float dx = x2 - x1;
        float dy = y2 - y1;
        return (float) Math.sqrt(dx * dx + dy * dy);
    }
}
