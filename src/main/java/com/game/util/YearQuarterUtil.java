/*
 * Encodes a timestamp's year and quarter, read in the fixed GMT+3 zone, as year * 100 + quarter;
 * for example, month 11 gives year * 100 + 4.
 */
package com.game.util;

import java.util.Calendar;
import java.util.TimeZone;

public class YearQuarterUtil {
    public static int getYearQuarter(long timestamp) {
        Calendar mCal = Calendar.getInstance();
        mCal.setTimeZone(TimeZone.getTimeZone("GMT+3"));
        mCal.setTimeInMillis(timestamp);
        // Calendar.MONTH counts from 0, hence the + 1.
        int month = mCal.get(Calendar.MONTH) + 1;
        int year = mCal.get(Calendar.YEAR);
        if (month >= 1 && month <= 3) {
            return year * 100 + 1;
        } else if (month >= 4 && month <= 6) {
            return year * 100 + 2;
        } else if (month >= 7 && month <= 9) {
            return year * 100 + 3;
        } else if (month >= 10 && month <= 12) {
            return year * 100 + 4;
        }
        return -1;
    }
}
