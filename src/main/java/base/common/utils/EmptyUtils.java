package base.common.utils;

/**
 * Null-or-empty check for text values.
 */
public class EmptyUtils {

    public static boolean isEmpty(CharSequence text) {
        return text == null || text.length() == 0;
    }
}
