package chat;

import base.common.time.DateFormatter;

import java.util.Calendar;

/**
 * Time labels of chats: today's times show as "HH:mm", other days as a date. Between two
 * messages a label is shown only after a gap of INTERVAL_MS.
 */
public class ChatTimeFormatter {

    /** gap between two messages after which a time label is shown */
    private static final long INTERVAL_MS = 5 * 60 * 1000L;

    /**
     * True when the time (ms) falls on today's date on this device.
     */
    public static boolean isToday(long time) {
        Calendar now = Calendar.getInstance();
        Calendar then = Calendar.getInstance();
        then.setTimeInMillis(time);
        return now.get(Calendar.YEAR) == then.get(Calendar.YEAR)
                && now.get(Calendar.DAY_OF_YEAR) == then.get(Calendar.DAY_OF_YEAR);
    }

    /**
     * "HH:mm" for today, "MM-dd" for another day this year, "yyyy-MM-dd" otherwise.
     */
    public static String format(long time) {
        if (isToday(time)) {
            return DateFormatter.formatTime(time);
        }
        Calendar now = Calendar.getInstance();
        Calendar then = Calendar.getInstance();
        then.setTimeInMillis(time);
        if (now.get(Calendar.YEAR) == then.get(Calendar.YEAR)) {
            return DateFormatter.formatMonthDay(time);
        }
        return DateFormatter.formatDate(time);
    }

    /**
     * Label above the first message of a chat.
     */
    public static String formatFirstTime(long time) {
        return format(time);
    }

    /**
     * Label above a message sent at time after one sent at latestTime: "" unless the gap is
     * longer than five minutes.
     */
    public static String formatIntervalTime(long time, long latestTime) {
        if (Math.abs(time - latestTime) <= INTERVAL_MS) {
            return "";
        }
        return format(time);
    }
}
