/*
 * Reads the day of month, month and year of a Date in the time zone fixed at construction,
 * building a fresh Calendar per call so that no Calendar is shared.
 */
package util;

import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

public class CalendarFields {

    private final TimeZone timeZone;

    public CalendarFields(TimeZone tz) {
        this.timeZone = tz;
    }

    //common utility methods

    public final long getDayOfMonth(Date d) {
        Calendar cal = Calendar.getInstance(timeZone);
        cal.setTime(d);
        return cal.get(Calendar.DAY_OF_MONTH);
    }

    public final long getMonth(Date d) {
        Calendar cal = Calendar.getInstance(timeZone);
        cal.setTime(d);
        // Calendar months start at 0, so January comes back as 1.
        return cal.get(Calendar.MONTH) + 1;
    }

    public final long getYear(Date d) {
        Calendar cal = Calendar.getInstance(timeZone);
        cal.setTime(d);
        return cal.get(Calendar.YEAR);
    }
    
}
