/*
 * Takes a one-time snapshot of a Calendar's year, day of year, 24-hour hour and minute. Later
 * changes to that Calendar are not seen. Only year and day of year have getters.
 */
package base.common.time;

import java.util.Calendar;

public class CalendarStamp {
    private int year;
    private int dayOfYear;

    private int hour;
    private int minute;


    public CalendarStamp(Calendar calendar) {

        year = calendar.get(Calendar.YEAR);
        dayOfYear = calendar.get(Calendar.DAY_OF_YEAR);

        hour = calendar.get(Calendar.HOUR_OF_DAY);
        minute = calendar.get(Calendar.MINUTE);
    }

    public int getDayOfYear() {
        return dayOfYear;
    }

    public int getYear() {
        return year;
    }

}
