/*
 * Clamps ints and floats to a closed range.
 */
package util;

public final class MathUtil {

    private MathUtil() {
    }

    /** value limited to [min, max]. */
    public static int clamp(int value, int min, int max) {
        // If min exceeds max, the order of the checks decides: clamp(5, 10, 0) gives 10.
        return value < min ? min : (value > max ? max : value);
    }

    public static float clamp(float value, float min, float max) {
        // A NaN value fails both comparisons and is returned unchanged.
        return value < min ? min : (value > max ? max : value);
    }
}
