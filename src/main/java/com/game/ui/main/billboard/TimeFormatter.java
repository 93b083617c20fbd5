/*
 * Turns a count of seconds into a clock-style string, using hours:minutes:seconds from two whole
 * hours upward and a two-part form below that.
 */
package com.game.ui.main.billboard;

/**
 * 时间格式轉換
 */
public final class TimeFormatter {

    public static final TimeFormatter INSTANCE = new TimeFormatter();

    private TimeFormatter() {
    }

    /**
     * Each part gets a leading zero below 10, so 7384 gives 02:03:04 and 125 gives 02:05; a part
     * of 100 or more is printed in full.
     */
    public static final String format(long second) {
        String time = "";
        long durantionSecond = second % 3600;
        long durantionHour = second / 3600;
        // durantionHour > 1 means at least 7200 seconds; 3600 to 7199 seconds still take the
        // two-part branch.
        if (durantionHour > 1) { // 两小时及以上
            long hour;
            long minute;
            if (durantionSecond != 0) {
                if (durantionSecond >= 60) {
                    hour = durantionHour;
                    minute = durantionSecond / 60;
                    durantionSecond = durantionSecond % 60;
                    if (durantionSecond == 0) {
                        durantionSecond = 0;
                    }
                } else {
                    hour = durantionHour;
                    minute = 0;
                }
            } else {
                hour = durantionHour;
                minute = 0;
                durantionSecond = 0;
            }

            String hourText = hour < 10 ? "0" + hour : String.valueOf(hour);
            String minuteText = minute < 10 ? "0" + minute : String.valueOf(minute);
            String secondText = durantionSecond < 10 ? "0" + durantionSecond : String.valueOf(durantionSecond);

            time = hourText + ":" + minuteText + ":" + secondText;
        } else {//两小时以下
            long hour;
            long mintue;
            long secondLong;
            // Here hour holds whole minutes and mintue the leftover seconds, so 7199 gives 119:59.
            hour = second / 60;
            mintue = second % 60;
            if (mintue == 0) {
                secondLong = 0;
            } else {
                secondLong = mintue;
            }
            String hourText = hour < 10 ? "0" + hour : String.valueOf(hour);
            String secondText = secondLong < 10 ? "0" + secondLong : String.valueOf(secondLong);
            time = hourText + ":" + secondText;
        }
        return time;
    }
}
