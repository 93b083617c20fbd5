/*
 * Keeps one-off UI and login flags in the "TopTop_AppPref" preference file. Most entries are
 * boolean keys with a reader and a writer. For most guides and dialogs, the writer moves the value
 * from its default to the opposite one, and no method here moves it back. A few entries hold other
 * kinds of value: the login page type as an int, and the time of the last install-info report as a
 * long, used for a same-day check in GMT+3.
 */
package app.game.pref;

import base.auth.utils.LoginPageType;
import base.common.pref.PreferenceHelper;
import base.common.time.CalendarStamp;
import base.common.time.StampUtils;
import base.common.utils.CheckUtils;

import java.util.Calendar;
import java.util.TimeZone;

public class TopTopAppPref extends PreferenceHelper {
    private static String prefName = "TopTop_AppPref";

    /**
     * Holds LoginPageType.value(); getLoginPageRandomType returns -1 when nothing has been saved,
     * so -1 marks an unset type.
     */
    private static final String USER_LOGIN_PAGE_RANDOM_TYPE = "USER_LOGIN_PAGE_RANDOM_TYPE";

    private static final String HAVE_NO_TOURIST_LOGIN_RECORD = "HAVE_NO_TOURIST_LOGIN_RECORD";
    // 是否选择以非游客身份登录
    private static final String IS_LOGIN_WITH_NO_TOURIST = "IS_LOGIN_WITH_NO_TOURIST";

    private static final String gameProcessFlag2 = "gameProcessFlag2";

    private static final String homePicturePreload = "homePicturePreload";

    private static final String hasLogined = "hasLogined";

    private static final String reportAppInstallInfoTime = "reportAppInstallInfoTime";

    /**
     * Key read by isWelcomeGuideSeen and set to true by markWelcomeGuideSeen; the default is
     * false.
     */
    private static final String f_w_g_s = "f_w_g_s";

    private static final String POLICE_PRIVILEGE_DIALOG = "POLICE_PRIVILEGE_DIALOG";

    private static final String PlayToolsRedPoint = "PlayToolsRedPoint";

    private static final String PK_ENTRANCE_GUIDE_SHOWED = "PK_ENTRANCE_GUIDE_SHOWED";
    private static final String hasShowKillGameIntro = "hasShowKillGameIntro";
    private static final String showLuckyMatchGuide = "showLuckyMatchGuide";
    private static final String hasShowLuckyMatchNotify = "hasShowLuckyMatchNotify";

    public static boolean isWelcomeGuideSeen() {
        return getBoolean(prefName, f_w_g_s, false);
    }

    public static boolean hasNoTouristLoginRecord() {
        return getBoolean(prefName, HAVE_NO_TOURIST_LOGIN_RECORD, false);
    }

    public static void markNoTouristLoginRecord() {
        saveBoolean(prefName, HAVE_NO_TOURIST_LOGIN_RECORD, true);
    }

    public static boolean isLoginWithNoTourist() {
        return getBoolean(prefName, IS_LOGIN_WITH_NO_TOURIST, false);
    }

    /**
     * Unlike the mark methods, this can store false again, so the choice can be undone.
     */
    public static void setLoginWithNoTourist(boolean isLoginWithNoTourist) {
        saveBoolean(prefName, IS_LOGIN_WITH_NO_TOURIST, isLoginWithNoTourist);
    }

    public static void markWelcomeGuideSeen() {
        saveBoolean(prefName, f_w_g_s, true);
    }

    /**
     * Defaults to true, so preloading stays on until clearHomePicturePreload stores false.
     */
    public static boolean isHomePicturePreload() {
        return getBoolean(prefName, homePicturePreload, true);
    }

    public static void clearHomePicturePreload() {
        saveBoolean(prefName, homePicturePreload, false);
    }

    public static void setHasLogined(boolean has) {
        saveBoolean(prefName, hasLogined, has);
    }

    public static void saveAppInstallInfoReportTime() {
        saveLong(prefName, reportAppInstallInfoTime, System.currentTimeMillis());
    }

    // true when the last report was made on the current day (GMT+3)
    public static boolean shouldReportAppInstallInfo() {
        long reportTime = getLong(prefName, reportAppInstallInfoTime, 0L);
        // A stored 0 means no report time was ever saved, and the method returns false without
        // comparing dates.
        if (CheckUtils.isZeroLong(reportTime)) {
            return false;
        }

        // Both calendars use the same fixed GMT+3 zone, so their date fields follow that zone and
        // not the device's; for example, a report at 22:30 UTC reads as 01:30 on the next GMT+3
        // day.
        Calendar reportCalendar = Calendar.getInstance(TimeZone.getTimeZone("GMT+3"));
        reportCalendar.setTimeInMillis(reportTime);

        Calendar currentCalendar = Calendar.getInstance(TimeZone.getTimeZone("GMT+3"));

        return StampUtils.isSameDay(new CalendarStamp(reportCalendar), new CalendarStamp(currentCalendar));
    }

    public static boolean shouldShowPolicePrivilegeDialog() {
        // Defaults to true, so the dialog is wanted until dismissPolicePrivilegeDialog stores
        // false.
        return getBoolean(prefName, POLICE_PRIVILEGE_DIALOG, true);
    }

    public static void dismissPolicePrivilegeDialog() {
        saveBoolean(prefName, POLICE_PRIVILEGE_DIALOG, false);
    }

    public static boolean isPlayToolsRedPointShown() {
        // The red point counts as shown by default; clearPlayToolsRedPoint turns it off, and no
        // method here turns it back on.
        return getBoolean(prefName, PlayToolsRedPoint, true);
    }

    public static void clearPlayToolsRedPoint() {
        saveBoolean(prefName, PlayToolsRedPoint, false);
    }

    public static boolean hasShownPkEntranceGuide() {
        return getBoolean(prefName, PK_ENTRANCE_GUIDE_SHOWED, false);
    }

    public static void markPkEntranceGuideShown() {
        saveBoolean(prefName, PK_ENTRANCE_GUIDE_SHOWED, true);
    }

    public static boolean hasShownKillGameIntro() {
        return getBoolean(prefName, hasShowKillGameIntro, false);
    }

    public static void markKillGameIntroShown() {
        saveBoolean(prefName, hasShowKillGameIntro, true);
    }

    public static boolean hasShownLuckyMatchGuide() {
        return getBoolean(prefName, showLuckyMatchGuide, false);
    }

    public static void markLuckyMatchGuideShown() {
        saveBoolean(prefName, showLuckyMatchGuide, true);
    }

    public static boolean hasShownLuckyMatchNotify() {
        return getBoolean(prefName, hasShowLuckyMatchNotify, false);
    }

    public static void markLuckyMatchNotifyShown() {
        saveBoolean(prefName, hasShowLuckyMatchNotify, true);
    }

    public static void saveLoginPageRandomType(LoginPageType type) {
        // Calls value() on type, so a null type throws NullPointerException before anything is
        // saved.
        saveInt(prefName, USER_LOGIN_PAGE_RANDOM_TYPE, type.value());
    }

    public static int getLoginPageRandomType() {
        return getInt(prefName, USER_LOGIN_PAGE_RANDOM_TYPE, -1);
    }

    public static void setGameProcessFlag(boolean value) {
        // Backed by the gameProcessFlag2 key and writable both ways, unlike the one-way mark
        // methods.
        saveBoolean(prefName, gameProcessFlag2, value);
    }

    public static boolean isGameProcessFlagSet() {
        return getBoolean(prefName, gameProcessFlag2, false);
    }
}
