package com.telnono.gamelib.utils;

/**
 * Easing curve for the avatar choosers: smoothstep, 0 at 0 and 1 at 1, slow at both ends.
 * Input outside 0..1 is clamped.
 */
public class Easing {
    public static float ease(float t) {
        if (t <= 0f) {
            return 0f;
        }
        if (t >= 1f) {
            return 1f;
        }
        return t * t * (3f - 2f * t);
    }
}
