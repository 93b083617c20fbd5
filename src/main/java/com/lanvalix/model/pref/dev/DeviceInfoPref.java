/*
 * Keeps per-device settings and counters in DevicePref under fixed string keys, each reached
 * through a static getter and saver pair with its own default. Keyboard height and screen size
 * also sit in static fields that cache the stored values in memory, and the screen fields are
 * reloaded while they are still zero. Two methods track app openings on consecutive calendar days
 * by storing a timestamp plus a counter or a flag, and decide from them when a streak log is due.
 */
package com.lanvalix.model.pref.dev;

import android.util.Log;

import base.common.app.AppInfoUtils;
import base.common.logger.TopLog;
import base.common.time.CalendarStamp;
import base.common.time.StampUtils;
import base.common.utils.CheckUtils;
import base.common.utils.ResourceUtils;

import chat.ChatTimeFormatter;

import com.lanvalix.model.pref.basic.DevicePref;
import com.lanvalix.model.pref.data.UserPref;
import com.lanvalix.model.vo.location.LocationVO;

import java.util.Calendar;

public class DeviceInfoPref extends DevicePref {
    private static final String UPGRADE_APP_EXP = "UPGRADE_APP_EXP";
    private static final String AUTO_CUSTODY_ROUNDS_COUNT = "AUTO_custody_RoundsCount";
    private static final String AUTO_SEAT_UP_COUNT = "AUTO_SEAT_UP_COUNT";
    private static final String ACCOUNT_KIT_SMS = "account_kit_mobile";
    private static final String AD_FROM_GAME_TYPE = "AD_FROM_GAME_TYPE";
    private static final String AD_CAMPAIGN_DATA = "AD_CAMPAIGN_DATA";
    private static final String QUERY_GUIDE = "QUERY_GUIDE";
    public static final String GAID = "google_ad_id";
    public static final String HUAWEI_ID = "huawei_ad_id";
    /**
     * Prefix for per-number keys: country "SA" and mobile "123" give the key
     * "MOBILE_LOGIN_SA_123".
     */
    private static String MOBILE_LOGIN_ = "MOBILE_LOGIN_";

    /**
     * In-memory keyboard height; stays 300 until a set call or a positive stored value replaces
     * it.
     */
    private static int sDefKeyboardHeight = 300;
    private static final String UNKNOWN = "unknown";
    private static final String TAG_HUA_WEI_PUSH_TOKEN = "TAG_HUA_WEI_PUSH_TOKEN";
    private static final String TAG_FCM_PUSH_TOKEN = "TAG_FCM_PUSH_TOKEN";
    /**
     * Built once by getScreenInfo and reused; null until both dimensions are known.
     */
    private static String screenInfo;
    /**
     * Zero means not loaded yet, so the getters read the stored value again.
     */
    private static int screenHeight;
    private static int screenWidth;
    private static final String TAG_UUID = "TAG_UUID";
    private static final String TAG_LATITUDE = "TAG_LATITUDE";
    private static final String TAG_LONGITUDE = "TAG_LONGITUDE";
    private static final String TAG_USER_ID = "TAG_USER_ID";
    private static final String HOMEPAGE_SELECT_GAMESIZE = "homepage_select_gamesize";
    private static final String TAG_LOGIN_TYPE = "TAG_LOGIN_TYPE";
    private static final String TAG_MAIN_GUIDE_SHOWED = "TAG_MAIN_GUIDE_SHOWED";
    private static final String DEF_KEYBOARD_HEIGHT = "def_keyboard_height";
    private static final String TOURISTS_LOGIN_TAG = "TOURISTS_LOGIN_TAG";
    private static final String SCREEN_WIDTH = "screen_width";
    private static final String SCREEN_HEIGHT = "screen_height";
    private static final String FIRST_DAY_GAME_TIMES = "FIRST_DAY_GAME_TIMES";
    private static final String newUserGuide = "newUserGuide";
    private static final String FIRST_LAUNCH_TIME = "FIRST_LAUNCH_TIME";
    private static final String TAG_SESSION_START_DAY = "TAG_SESSION_START_DAY";
    private static final String TAG_SESSION_START_DAY_TIME = "TAG_SESSION_START_DAY_TIME";
    private static final String TAG_SESSION_START_SECOND = "TAG_SESSION_START_SECOND";
    private static final String TIP_TAG_SESSION_START_SECOND = "TIP_TAG_SESSION_START_SECOND";
    private static final String MAIN_VOICE_ROOM_LIST_SHOWED = "MAIN_VOICE_ROOM_LIST_SHOWED";

    public static int getAutoRoundsCount() {
        return DevicePref.getInt(AUTO_CUSTODY_ROUNDS_COUNT, 5);
    }

    public static void saveAutoRoundsCount(int rounds) {
        DevicePref.saveInt(AUTO_CUSTODY_ROUNDS_COUNT, rounds);
    }

    public static int getAutoSeatUpCount() {
        return DevicePref.getInt(AUTO_SEAT_UP_COUNT, 5);
    }

    public static void saveAutoSeatUpCount(int count) {
        DevicePref.saveInt(AUTO_SEAT_UP_COUNT, count);
    }

    public static int getTouristsTag() {
        // -1 means the tag was never set; setTouristsTag only ever writes 1.
        return DevicePref.getInt(TOURISTS_LOGIN_TAG, -1);
    }

    public static void setTouristsTag() {
        DevicePref.saveInt(TOURISTS_LOGIN_TAG, 1);
    }


    public static void saveAccountSms(String mobile) {
        DevicePref.saveString(ACCOUNT_KIT_SMS, mobile);
    }


    public static int getAdFromGameType() {
        return DevicePref.getInt(AD_FROM_GAME_TYPE, 0);
    }

    public static void saveAdFromGameType(int gameType) {
        DevicePref.saveInt(AD_FROM_GAME_TYPE, gameType);
    }


    public static String getAdCampaignData() {
        return DevicePref.getString(AD_CAMPAIGN_DATA, "");
    }

    public static void savaAdCampaignData(String campaignData) {
        DevicePref.saveString(AD_CAMPAIGN_DATA, campaignData);
    }

    public static boolean getIsShowGuideMove() {
        return DevicePref.getBoolean(QUERY_GUIDE, false);
    }

    public static void saveIsShowGuideMove(boolean isShow) {
        DevicePref.saveBoolean(QUERY_GUIDE, isShow);
    }

    public static String getGaid() {
        // Returns "unknown" until an id has been saved.
        return DevicePref.getString(GAID, UNKNOWN);
    }

    public static void saveGaid(String gaid) {
        DevicePref.saveString(GAID, gaid);
    }

    public static String getHuaweiId() {
        return DevicePref.getString(HUAWEI_ID, UNKNOWN);
    }

    public static void saveHuaweiId(String huaId) {
        DevicePref.saveString(HUAWEI_ID, huaId);
    }

    public static void setDefKeyboardHeight(int height) {
        // Writes to storage only when the value changes, so repeated calls with the same height
        // cost no write.
        if (sDefKeyboardHeight != height) {
            saveInt(DEF_KEYBOARD_HEIGHT, height);
        }
        sDefKeyboardHeight = height;
    }

    public static int getDefKeyboardHeight() {
        // A stored 0 or a negative value is ignored, so with nothing saved this returns the
        // in-memory 300.
        int height = DevicePref.getInt(DEF_KEYBOARD_HEIGHT, 0);
        if (height > 0 && sDefKeyboardHeight != height) {
            // Routes through the setter so the cache and storage stay equal; the getter then
            // returns the cached field.
            setDefKeyboardHeight(height);
        }
        return sDefKeyboardHeight;
    }

    public static long getMobileLoginLastRequestCodeTime(String country, String mobile) {
        // Returns 0 when no code has been requested for this country and number pair.
        return DevicePref.getLong(MOBILE_LOGIN_ + country + "_" + mobile, 0);
    }

    public static void saveMobileLoginLastRequestCodeTime(String country, String mobile) {
        // Stores the current wall-clock time in milliseconds; callers compare it with the current
        // time to space out code requests.
        DevicePref.saveLong(MOBILE_LOGIN_ + country + "_" + mobile, System.currentTimeMillis());
    }


    public static boolean getUpgradeExp() {
        return DevicePref.getBoolean(UPGRADE_APP_EXP, false);
    }

    public static void saveUpgradeExp(boolean isUpgrade) {
        DevicePref.saveBoolean(UPGRADE_APP_EXP, isUpgrade);
    }

    public static String getHuaWeiToken() {
        return DevicePref.getString(TAG_HUA_WEI_PUSH_TOKEN, "");
    }

    public static void saveHuaWeiToken(String pushKey) {
        DevicePref.saveString(TAG_HUA_WEI_PUSH_TOKEN, pushKey);
    }

    public static String getFcmPushToken() {
        return DevicePref.getString(TAG_FCM_PUSH_TOKEN, "");
    }

    public static void saveFcmPushToken(String pushKey) {
        DevicePref.saveString(TAG_FCM_PUSH_TOKEN, pushKey);
    }

    public static String getDeviceUUID() {
        return DevicePref.getString(TAG_UUID, "");
    }

    public static void saveDeviceUUID(String uuid) {
        DevicePref.saveString(TAG_UUID, uuid);
    }

    public static void setLocalLocation(LocationVO vo) {
        // A null location is ignored and the previous coordinates stay stored.
        if (CheckUtils.isNull(vo))
            return;

        // Both coordinates are stored as decimal strings and parsed back by getLocalLocation.
        DevicePref.saveString(TAG_LONGITUDE, String.valueOf(vo.getLongitude()));
        DevicePref.saveString(TAG_LATITUDE, String.valueOf(vo.getLatitude()));
    }

    public static LocationVO getLocalLocation() {
        String longitude = DevicePref.getString(TAG_LONGITUDE, "");
        String latitude = DevicePref.getString(TAG_LATITUDE, "");
        // If either coordinate is missing, no partial location is built and null is returned.
        if (CheckUtils.isBlank(longitude) || CheckUtils.isBlank(latitude)) {
            return null;
        }

        try {
            double longitude_d = Double.valueOf(longitude);
            double latitude_d = Double.valueOf(latitude);
            LocationVO locationVO = new LocationVO();
            locationVO.setLongitude(longitude_d);
            locationVO.setLatitude(latitude_d);

            return locationVO;
        } catch (Exception e) {
            Log.e("STORE", "getLocalLocation fail", e);
        }

        return null;
    }

    public static long getLoginUserId() {
        return DevicePref.getLong(TAG_USER_ID, 0);
    }

    public static int getHomePageSelectGameSize() {
        // -1 means no selection has been saved.
        return DevicePref.getInt(HOMEPAGE_SELECT_GAMESIZE, -1);
    }

    public static void saveHomePageSelectGameSize(int saygameSize) {
        DevicePref.saveInt(HOMEPAGE_SELECT_GAMESIZE, saygameSize);
    }

    public static void setLoginUserId(long userId) {
        DevicePref.saveLong(TAG_USER_ID, userId);
    }

    public static int getLoginType() {
        // Defaults to 1 when no login type has been saved.
        return DevicePref.getInt(TAG_LOGIN_TYPE, 1);
    }

    public static void setLoginType(int type) {
        DevicePref.saveInt(TAG_LOGIN_TYPE, type);
    }


    public static boolean getMainGuideShowed() {
        return DevicePref.getBoolean(TAG_MAIN_GUIDE_SHOWED, false);
    }

    public static void savaMainGuideShowed() {
        DevicePref.saveBoolean(TAG_MAIN_GUIDE_SHOWED, true);
    }

    public static void saveScreenHeight(int height) {
        // Updates the cache and storage together, so the next getter call skips the storage read.
        screenHeight = height;
        DevicePref.saveInt(SCREEN_HEIGHT, height);
    }

    public static void saveScreenWidth(int width) {
        screenWidth = width;
        DevicePref.saveInt(SCREEN_WIDTH, width);
    }

    public static int getScreenHeight() {
        // A stored 0 leaves the field at 0, so each call reads storage again until a nonzero
        // height is saved.
        if (CheckUtils.isZero(screenHeight)) {
            screenHeight = DevicePref.getInt(SCREEN_HEIGHT, 0);
        }
        return screenHeight;
    }

    public static int getScreenWidth() {
        if (CheckUtils.isZero(screenWidth)) {
            screenWidth = DevicePref.getInt(SCREEN_WIDTH, 0);
        }
        return screenWidth;
    }

    public static String getScreenInfo() {
        // The string is built once and then kept for the rest of the process, even if the saved
        // width changes later.
        if (CheckUtils.isBlank(screenInfo)) {
            int width = getScreenWidth();
            // Height comes from the real screen measurement, while width comes from the saved or
            // cached value.
            int height = ResourceUtils.getRealScreenHeight();
            if (!CheckUtils.isZero(width) && !CheckUtils.isZero(height)) {
                // Height first, then width: a height of 2340 and a width of 1080 give "2340*1080".
                screenInfo = height + "*" + width;
            }
        }

        if (AppInfoUtils.INSTANCE.isDebug()) {
            TopLog.logDebug("分辨率: " + screenInfo);
        }

        // May return null when either dimension is zero; a later call tries to build the string
        // again.
        return screenInfo;
    }

    public static int getFirstDayGameTimes() {
        // Starts at 1, so the first setFirstDayGameTimes call stores 2.
        return DevicePref.getInt(FIRST_DAY_GAME_TIMES, 1);
    }

    public static void setFirstDayGameTimes() {
        DevicePref.saveInt(FIRST_DAY_GAME_TIMES, getFirstDayGameTimes() + 1);
    }

    public static int getNewUserGuideTypeForAd() {
        return DevicePref.getInt(newUserGuide, 0);
    }

    public static void saveNewUserGuideTypeForAd(int type) {
        DevicePref.saveInt(newUserGuide, type);
    }

    public static void saveFirstLunchTime() {
        // Writes only while nothing is stored, so the first launch time is kept and later calls
        // leave it alone.
        if (getFirstLunchTime() == 0) {
            DevicePref.saveLong(FIRST_LAUNCH_TIME, System.currentTimeMillis());
        }
    }

    public static boolean getMainVoiceRoomListShow() {
        return DevicePref.getBoolean(MAIN_VOICE_ROOM_LIST_SHOWED, false);
    }

    public static void saveMainVoiceRoomListShow(boolean isShow) {
        DevicePref.saveBoolean(MAIN_VOICE_ROOM_LIST_SHOWED, isShow);
    }

    public static long getFirstLunchTime() {
        return DevicePref.getLong(FIRST_LAUNCH_TIME, 0);
    }

    /**
     * 记录连续3天打开app的日志
     *
     * @return true 需要记录当前的log
     */
    public static boolean isStatSessionStart() {
        try {
            // Holds the time of the last counted opening, or 0 before the first call.
            long currentDayTime = DevicePref.getLong(TAG_SESSION_START_DAY_TIME, 0);
            if (currentDayTime > 0) {
                Calendar calendar = Calendar.getInstance();
                // "Yesterday" is the current time minus 24 hours, and it is compared by calendar
                // day with the stored time.
                calendar.setTimeInMillis(System.currentTimeMillis() - 86400000L);
                CalendarStamp yesterday = new CalendarStamp(calendar);
                calendar.setTimeInMillis(currentDayTime);
                CalendarStamp lastTime = new CalendarStamp(calendar);
                // A second opening on the same day changes nothing and returns false.
                if (!ChatTimeFormatter.isToday(currentDayTime)) {
                    if (StampUtils.isSameDay(yesterday, lastTime)) {
                        // Example: first call stores count 1, the next day's call stores 2 and
                        // returns false, the third consecutive day stores 3 and returns true, and
                        // every later consecutive day also returns true.
                        int dayNumber = DevicePref.getInt(TAG_SESSION_START_DAY, 0) + 1;
                        DevicePref.saveInt(TAG_SESSION_START_DAY, dayNumber);
                        DevicePref.saveLong(TAG_SESSION_START_DAY_TIME, System.currentTimeMillis());
                        return dayNumber >= 3;
                    }
                    // One or more days were skipped, so the streak restarts at 1 with today's
                    // time.
                    DevicePref.saveInt(TAG_SESSION_START_DAY, 1);
                    DevicePref.saveLong(TAG_SESSION_START_DAY_TIME, System.currentTimeMillis());
                }
            } else {
                DevicePref.saveInt(TAG_SESSION_START_DAY, 1);
                DevicePref.saveLong(TAG_SESSION_START_DAY_TIME, System.currentTimeMillis());
            }
        } catch (Throwable e) {
            // Any failure is logged and the method reports no log is needed.
            TopLog.logThrowable(e);
        }
        return false;
    }

    /**
     * 记录连续2天打开app的日志
     *
     * @return true 需要记录当前的log
     */
    public static boolean isStatSessionStartSecond() {
        try {
            // Starts true and is cleared once the check is settled, after which the method always
            // returns false.
            boolean isNeedStat = DevicePref.getBoolean(TIP_TAG_SESSION_START_SECOND, true);
            if (isNeedStat) {
                long lastDayTime = DevicePref.getLong(TAG_SESSION_START_SECOND, 0);
                if (lastDayTime > 0) {
                    Calendar calendar = Calendar.getInstance();
                    calendar.setTimeInMillis(System.currentTimeMillis() - 86400000L);
                    CalendarStamp yesterday = new CalendarStamp(calendar);
                    calendar.setTimeInMillis(lastDayTime);
                    CalendarStamp lastTime = new CalendarStamp(calendar);
                    if (!ChatTimeFormatter.isToday(lastDayTime)) {
                        // Cleared before the day comparison, so the first check on any later day
                        // settles the question and true can come back at most once.
                        DevicePref.saveBoolean(TIP_TAG_SESSION_START_SECOND, false);
                        if (StampUtils.isSameDay(yesterday, lastTime)) {
                            return true;
                        }
                    }
                } else {
                    // A user already logged in on the first check is never counted; otherwise
                    // today's time is stored for the next day's check.
                    if (UserPref.isLogined()) {
                        DevicePref.saveBoolean(TIP_TAG_SESSION_START_SECOND, false);
                    } else {
                        DevicePref.saveLong(TAG_SESSION_START_SECOND, System.currentTimeMillis());
                    }
                }
            }
        } catch (Throwable e) {
            TopLog.logThrowable(e);
        }
        return false;
    }
}
