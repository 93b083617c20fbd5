package com.telnono.gamelib.utils;

public class NumberUtils {
    /**
     * A (conservative) epsilon value for float comparisons.
     */
    private static final float EPS = 1.e-6f;

    /**
     * The tolerance is absolute, so large values one float step apart compare unequal.
     */
    public static boolean nearlyEqual(float a, float b) {
        return Math.abs(a - b) < NumberUtils.EPS;
    }

    public static boolean isNonZero(double v) {
        return (v != 0.0);
    }

}
