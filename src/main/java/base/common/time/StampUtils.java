/*
 * Compares two CalendarStamp snapshots one field at a time.
 */
package base.common.time;

public class StampUtils {

    /**
     * Year is not checked, so the same day number in different years counts as the same day.
     */
    public static boolean isSameDay(CalendarStamp last, CalendarStamp now) {
        return (last.getDayOfYear() == now.getDayOfYear());
    }

    public static boolean isSameYear(CalendarStamp last, CalendarStamp now) {
        return (last.getYear() == now.getYear());
    }
}
