package base.common.utils;

import java.util.Locale;
import java.util.regex.Pattern;

/**
 * Number parsing that never throws (bad or blank text gives the default, 0 unless given),
 * number formatting for display, and a few string checks.
 */
public class ExpFormatUtils {

    private static final Pattern IPV4 = Pattern.compile(
            "^((25[0-5]|2[0-4]\\d|1\\d\\d|[1-9]?\\d)\\.){3}(25[0-5]|2[0-4]\\d|1\\d\\d|[1-9]?\\d)$");

    private ExpFormatUtils() {
    }

    public static int parseInt(CharSequence text) {
        return parseInt(text, 0);
    }

    public static int parseInt(CharSequence text, int def) {
        if (text == null) {
            return def;
        }
        try {
            return Integer.parseInt(text.toString().trim());
        } catch (NumberFormatException e) {
            return def;
        }
    }

    public static long parseLong(CharSequence text) {
        return parseLong(text, 0L);
    }

    public static long parseLong(CharSequence text, long def) {
        if (text == null) {
            return def;
        }
        try {
            return Long.parseLong(text.toString().trim());
        } catch (NumberFormatException e) {
            return def;
        }
    }

    /** A message id kept as text (view tags) back to its number. */
    public static long parseMsgId(String msgId) {
        return parseLong(msgId, 0L);
    }

    /** A number, or text holding one, as an int; anything else gives 0. */
    public static int toInt(Object value) {
        return toIntOrDefault(value, 0);
    }

    public static int toIntOrDefault(Object value, int def) {
        if (value instanceof Number) {
            return ((Number) value).intValue();
        }
        if (value instanceof CharSequence) {
            return parseInt((CharSequence) value, def);
        }
        return def;
    }

    /** A whole number with grouping separators, e.g. 1200 as "1,200". */
    public static String format(long value) {
        return String.format(Locale.US, "%,d", value);
    }

    public static String format(int value) {
        return format((long) value);
    }

    /** A phone number as typed, without the spaces, dashes and brackets people put in it. */
    public static String format(String phone) {
        if (phone == null) {
            return "";
        }
        return phone.replaceAll("[\\s\\-()]", "");
    }

    public static boolean isEmpty(CharSequence text) {
        return text == null || text.length() == 0;
    }

    public static boolean isValidIp(String ip) {
        return ip != null && IPV4.matcher(ip.trim()).matches();
    }
}
