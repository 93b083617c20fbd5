/*
 * Short forwarders to CheckUtils, apart from isEmpty and isNotEmpty, which test the text
 * themselves. The private constructor keeps the class from being instantiated.
 */
package base.common.utils;

import java.util.Collection;

/**
 * Null and empty checks, the short names of those in CheckUtils.
 */
public class Utils {

    private Utils() {
    }

    public static boolean isNull(Object obj) {
        return CheckUtils.isNull(obj);
    }

    public static boolean isNotNull(Object obj) {
        return CheckUtils.isNotNull(obj);
    }

    public static boolean isEmpty(CharSequence text) {
        // Null or length 0 counts as empty, so " " has length 1 and is not empty here; whitespace
        // is left to isBlank in CheckUtils.
        return text == null || text.length() == 0;
    }

    public static boolean isNotEmpty(CharSequence text) {
        return !isEmpty(text);
    }

    public static boolean isBlank(String text) {
        return CheckUtils.isBlank(text);
    }

    public static String nullToEmpty(String text) {
        return CheckUtils.nullToEmptyString(text);
    }

    public static boolean isZeroLong(long value) {
        return CheckUtils.isZeroLong(value);
    }

    public static boolean isZeroInt(int value) {
        return CheckUtils.isZero(value);
    }

    public static boolean isEmptyCollection(Collection<?> collection) {
        return CheckUtils.isEmptyCollection(collection);
    }

    public static boolean isNotEmptyCollection(Collection<?> collection) {
        return CheckUtils.isNotEmptyCollection(collection);
    }
}
