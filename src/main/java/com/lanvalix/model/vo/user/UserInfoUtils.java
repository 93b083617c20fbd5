/*
 * Converts a birthday in milliseconds into an age string, and checks whether a stored value
 * differs from an update.
 */
package com.lanvalix.model.vo.user;

import base.common.utils.CheckUtils;

import java.util.Calendar;

public class UserInfoUtils {

    /**
     * Subtracts the birth year from the current year, clamps the result to 0 or 100, and otherwise
     * subtracts one if this year's birthday is still ahead. For example, a gap of 30 with birth
     * month 8 and current month 3 gives "29". The clamps apply first, so a gap of 101 gives "100"
     * whatever the month.
     */
    public static String getAge(long birthday) {
        Calendar birthDay = Calendar.getInstance();
        Calendar today = Calendar.getInstance();
        birthDay.setTimeInMillis(birthday);
        int yearOfBirthDay = birthDay.get(Calendar.YEAR);
        int numberOfYears = today.get(Calendar.YEAR) - yearOfBirthDay;
        String result = "0";
        if (numberOfYears <= 0) {
            result = Integer.toString(0);
        } else if (numberOfYears > 100) {
            // 对于年龄超过100的用户, 期望直接修正为100岁
            result = Integer.toString(100);
        } else {
            result = Integer.toString(numberOfYears);
            int monthOfBirthday = birthDay.get(Calendar.MONTH) + 1;
            int dayOfBirthDay = birthDay.get(Calendar.DAY_OF_MONTH);
            int monthOfTody = today.get(Calendar.MONTH) + 1;
            int dayOfTody = today.get(Calendar.DAY_OF_MONTH);
            if (monthOfBirthday > monthOfTody) {
                result = String.valueOf(Integer.parseInt(result) - 1);
            } else if (monthOfBirthday == monthOfTody && dayOfBirthDay > dayOfTody) {
                result = String.valueOf(Integer.parseInt(result) - 1);
            }
        }
        return result;
    }

    /**
     * True only when old is not blank and differs from upd ignoring case; a null upd counts as a
     * change.
     */
    public static boolean isUpdateUserData(String old, String upd) {
        return !CheckUtils.isBlank(old) && !old.equalsIgnoreCase(upd);
    }
}
