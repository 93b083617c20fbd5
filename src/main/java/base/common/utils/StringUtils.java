/*
 * True for null or zero-length text; whitespace-only text counts as filled.
 */
package base.common.utils;

public class StringUtils {

    private StringUtils() {
    }

    public static boolean isEmpty(CharSequence text) {
        return text == null || text.length() == 0;
    }
}
