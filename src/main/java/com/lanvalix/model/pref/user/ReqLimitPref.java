package com.lanvalix.model.pref.user;

import com.lanvalix.model.pref.basic.UidPref;

/**
 * Rate limits kept per logged-in user: when an action keyed by name last ran, and the count of
 * message errors since the last automatic log upload.
 */
public class ReqLimitPref extends UidPref {

    private static final String PREF = "ReqLimitPref";
    private static final String KEY_ERROR_MSG_COUNT = "ERROR_MSG_COUNT";
    private static final String KEY_LAST_UPLOAD_LOG_TIME = "LAST_UPLOAD_LOG_TIME";
    /** at most one automatic log upload a day */
    private static final long AUTO_UPLOAD_LOG_INTERVAL = 24L * 60 * 60 * 1000;

    /**
     * True when the action has not run within the last interval ms (or never ran).
     */
    public static boolean canInvokeNoAdmin(String key, long interval) {
        long last = getLongUid(PREF, key, 0L);
        return Math.abs(System.currentTimeMillis() - last) >= interval;
    }

    /**
     * Records that the action runs now.
     */
    public static void saveRefreshTime(String key) {
        saveLongUid(PREF, key, System.currentTimeMillis());
    }

    public static int getErrorMsgCount() {
        return getIntUid(PREF, KEY_ERROR_MSG_COUNT, 0);
    }

    public static void updateErrorMsgCount(int count) {
        saveIntUid(PREF, KEY_ERROR_MSG_COUNT, count);
    }

    public static void updateLastUpLoadTime() {
        saveLongUid(PREF, KEY_LAST_UPLOAD_LOG_TIME, System.currentTimeMillis());
    }

    /**
     * True when logs were not uploaded within the last day.
     */
    public static boolean isCanAutoUpLoadLog() {
        return canInvokeNoAdmin(KEY_LAST_UPLOAD_LOG_TIME, AUTO_UPLOAD_LOG_INTERVAL);
    }
}
