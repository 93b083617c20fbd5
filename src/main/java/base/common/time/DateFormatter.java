/*
 * Turns epoch-millisecond timestamps into fixed-pattern date and time strings, and millisecond
 * durations into mm:ss or hh:mm:ss. The patterns live in shared static SimpleDateFormat instances
 * with English locale. These take the default time zone when the class loads, so later zone
 * changes are not reflected. Methods that use those instances are synchronized on the class
 * because SimpleDateFormat keeps internal state while formatting. The duration methods share
 * nothing and are not synchronized.
 */
package base.common.time;

import base.common.utils.CheckUtils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Date Formatter
 */
public class DateFormatter {
    /**
     * Calendar.getInstance() here reflects the time, zone and locale at class initialization.
     */
    public static Calendar calendar = Calendar.getInstance();
    private static SimpleDateFormat monthDay = new SimpleDateFormat("MM-dd", Locale.ENGLISH);
    private static SimpleDateFormat monthDayTime = new SimpleDateFormat("MM-dd HH:mm", Locale.ENGLISH);
    private static SimpleDateFormat time = new SimpleDateFormat("HH:mm", Locale.ENGLISH);
    /**
     * yy keeps only the last two digits of the year.
     */
    private static SimpleDateFormat shortDate = new SimpleDateFormat("yy-MM-dd", Locale.ENGLISH);
    private static SimpleDateFormat date = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
    private static SimpleDateFormat dateTime = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.ENGLISH);
    /**
     * Puts the time before month/day, the reverse order of monthDayTime.
     */
    private static SimpleDateFormat timeDayMonth = new SimpleDateFormat("HH:mm MM/dd", Locale.ENGLISH);
    private static SimpleDateFormat slashDateTimeSeconds = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss", Locale.ENGLISH);
    private static SimpleDateFormat slashDate = new SimpleDateFormat("yyyy/MM/dd", Locale.ENGLISH);
    private static SimpleDateFormat timeSeconds = new SimpleDateFormat("HH:mm:ss", Locale.ENGLISH);
    /**
     * Same pattern as slashDate but a separate instance, which formatSlashDateGmt3 copies.
     */
    private static SimpleDateFormat slashDateAlt = new SimpleDateFormat("yyyy/MM/dd", Locale.ENGLISH);

    private static SimpleDateFormat usDate = new SimpleDateFormat("MM/dd/yyyy", Locale.ENGLISH);
    private static SimpleDateFormat dayMonthYear = new SimpleDateFormat("dd/MM/yyyy", Locale.ENGLISH);

    public static synchronized String formatTime(long timestamp) {
        return String.valueOf(time.format(new Date(timestamp)));
    }

    public static synchronized String formatMonthDay(long timestamp) {
        return String.valueOf(monthDay.format(new Date(timestamp)));
    }

    public static synchronized String formatDayMonthYear(long timestamp) {
        return String.valueOf(dayMonthYear.format(new Date(timestamp)));
    }

    public static synchronized String formatSlashDate(long timestamp) {
        return String.valueOf(slashDate.format(new Date(timestamp)));
    }

    public static synchronized String formatSlashDateTime(long timestamp) {
        return String.valueOf(slashDateTimeSeconds.format(new Date(timestamp)));
    }

    public static synchronized String formatSlashDateGmt3(long timestamp) {
        // The zone is set on a copy, so the shared slashDateAlt instance keeps the default zone.
        SimpleDateFormat slashDateGmt3 = (SimpleDateFormat) slashDateAlt.clone();
        // GMT+3 is a fixed offset with no daylight saving, so the result is the calendar date at
        // UTC+3 whatever the device zone is.
        slashDateGmt3.setTimeZone(TimeZone.getTimeZone("GMT+3"));
        return String.valueOf(slashDateGmt3.format(new Date(timestamp)));
    }

    /**
     * Produces the same pattern as formatSlashDate, but through the slashDateAlt instance.
     */
    public static synchronized String formatSlashDateAlt(long timestamp) {
        return String.valueOf(slashDateAlt.format(new Date(timestamp)));
    }

    /**
     * Trace for 3,725,000 ms: 3725 s gives 62 min, so hour 1, min 2, sec 5, giving "01:02:05". For
     * 65,000 ms the hour is 0 and is left out, giving "01:05". Anything under one second truncates
     * to "00:00".
     */
    public static String formatDurationMillis(int durationMillis) {
        if (CheckUtils.isZero(durationMillis)) {
            // The zero shortcut returns the same "00:00" the arithmetic would produce.
            return "00:00";
        }
        int totalSeconds = durationMillis / 1000;
        int totalMinutes = totalSeconds / 60;
        int hour = totalMinutes / 60;
        int min = totalMinutes % 60;
        int sec = totalSeconds % 60;
        StringBuilder sb = new StringBuilder();
        if (!CheckUtils.isZero(hour)) {
            // Each field is padded to two digits via /10 and %10. At 100 hours or more, hour/10 is
            // itself multi-digit, so all digits still print, for example "100:".
            sb.append(hour / 10).append(hour % 10).append(":");
        }
        sb.append(min / 10).append(min % 10).append(":").append(sec / 10).append(sec % 10);
        return sb.toString();
    }

    /**
     * Uses the same arithmetic as formatDurationMillis on a long, but exactly zero returns null
     * rather than "00:00", while 999 ms still gives "00:00". Callers must handle null.
     */
    public static String formatDurationLong(long durationMillis) {
        if (CheckUtils.isZeroLong(durationMillis)) {
            return null;
        }
        long totalSeconds = durationMillis / 1000;
        long totalMinutes = totalSeconds / 60;
        long hour = totalMinutes / 60;
        long min = totalMinutes % 60;
        long sec = totalSeconds % 60;
        StringBuilder sb = new StringBuilder();
        if (!CheckUtils.isZeroLong(hour)) {
            sb.append(hour / 10).append(hour % 10).append(":");
        }
        sb.append(min / 10).append(min % 10).append(":").append(sec / 10).append(sec % 10);
        return sb.toString();
    }

    public static synchronized String formatShortDate(long timestamp) {
        return String.valueOf(shortDate.format(new Date(timestamp)));
    }

    public static synchronized String formatDate(long timestamp) {
        return String.valueOf(date.format(new Date(timestamp)));
    }

    public static synchronized String formatDayMonthYearGmt3(long timestamp) {
        // The zone is set on a copy, so the shared dayMonthYear instance keeps the default zone.
        SimpleDateFormat dayMonthYearGmt3 = (SimpleDateFormat) dayMonthYear.clone();
        dayMonthYearGmt3.setTimeZone(TimeZone.getTimeZone("GMT+3"));
        return String.valueOf(dayMonthYearGmt3.format(new Date(timestamp)));
    }
}
