/*
 * Keeps statistics markers in the "StatisticsUserPref" file through the UidPref helpers. These are
 * start timestamps written with the current time, integer counters keyed by an enum constant's
 * name, and three uid lists for mic use in chat, gaming and ready states. isStatisticsTimeValid
 * combines the saved registration time with a stored or default window to decide whether
 * statistics still apply.
 */
package app.game.pref;

import base.common.utils.CheckUtils;

import com.game.model.UserDataStatisticsEnum;
import com.lanvalix.model.pref.basic.UidPref;

public class StatisticsUserPref extends UidPref {

    public static long getFirstLoadGameStartTime() {
        return getLongUid("StatisticsUserPref", "FirstLoadGameStartTime", 0L);
    }

    public static long getFirstLoadGameStartTimePrivate() {
        return getLongUid("StatisticsUserPref", "FirstLoadGameStartTimePrivate", 0L);
    }

    public static long getUserRegisterTime() {
        return getLongUid("StatisticsUserPref", "userRegisterTime", 0L);
    }

    public static int getUserDataStatistics(UserDataStatisticsEnum userData) {
        // The key is the enum constant's name(), so renaming a constant leaves its saved count
        // under the old key.
        return getIntUid("StatisticsUserPref", userData.name(), 0);
    }

    public static boolean isStatisticsTimeValid() {
        // The window defaults to 600000 ms, that is ten minutes, and a stored 0 is replaced by the
        // same default.
        long statisticsTime = getLongUid("StatisticsUserPref", "StatisticsTime", 60 * 1000 * 10L);
        statisticsTime = CheckUtils.isZeroLong(statisticsTime) ? 60 * 1000 * 10L : statisticsTime;
        // True only when a registration time was saved and no more than the window has passed
        // since then. With registration at T and the default window, it is true at T+5 min and
        // false at T+11 min, and false before saveUserRegisterTime runs.
        return ((System.currentTimeMillis() - getUserRegisterTime()) <= statisticsTime) && !CheckUtils.isZeroLong(getUserRegisterTime());
    }

    public static boolean isUserOpenMicInChat(long uid) {
        String string = getStringUid("StatisticsUserPref", "UserOPenMicInChat", "");
        // Membership is a substring check on the stored text, testing whether the decimal uid
        // appears anywhere in it; the two methods below use the same check.
        return CheckUtils.isValidString(string) && string.contains(uid + "");
    }

    public static boolean isUserOpenMicInGaming(long uid) {
        String string = getStringUid("StatisticsUserPref", "UserOPenMicInGaming", "");
        return CheckUtils.isValidString(string) && string.contains(uid + "");
    }

    public static boolean isUserOpenMicInReady(long uid) {
        String string = getStringUid("StatisticsUserPref", "UserOPenMicInReady", "");
        return CheckUtils.isValidString(string) && string.contains(uid + "");
    }

    public static void saveFirstLoadGameStartTime() {
        saveLongUid("StatisticsUserPref", "FirstLoadGameStartTime", System.currentTimeMillis());
    }

    public static void saveFirstLoadGameStartTimePrivate() {
        saveLongUid("StatisticsUserPref", "FirstLoadGameStartTimePrivate", System.currentTimeMillis());
    }

    public static void addUserOpenMicInChat(long uid) {
        String string = getStringUid("StatisticsUserPref", "UserOPenMicInChat", "");
        if (CheckUtils.isValidString(string)) {
            // When the substring check does not find the uid, it is prepended directly to the
            // stored text with no separator; the first uid is stored on its own.
            if (!string.contains(uid + "")) {
                saveStringUid("StatisticsUserPref", "UserOPenMicInChat", uid + string);
            }

        } else {
            saveStringUid("StatisticsUserPref", "UserOPenMicInChat", uid + "");
        }
    }

    public static void addUserOpenMicInGaming(long uid) {
        String string = getStringUid("StatisticsUserPref", "UserOPenMicInGaming", "");
        if (CheckUtils.isValidString(string)) {
            if (!string.contains(uid + "")) {
                saveStringUid("StatisticsUserPref", "UserOPenMicInGaming", uid + string);
            }

        } else {
            saveStringUid("StatisticsUserPref", "UserOPenMicInGaming", uid + "");
        }
    }

    public static void addUserOpenMicInReady(long uid) {
        String string = getStringUid("StatisticsUserPref", "UserOPenMicInReady", "");
        if (CheckUtils.isValidString(string)) {
            if (!string.contains(uid + "")) {
                saveStringUid("StatisticsUserPref", "UserOPenMicInReady", uid + string);
            }
        } else {
            saveStringUid("StatisticsUserPref", "UserOPenMicInReady", uid + "");
        }
    }

    public static void saveUserRegisterTime() {
        saveLongUid("StatisticsUserPref", "userRegisterTime", System.currentTimeMillis());
    }

    public static void saveUserDataStatistics(UserDataStatisticsEnum userData, int num) {
        saveIntUid("StatisticsUserPref", userData.name(), num);
    }

}
