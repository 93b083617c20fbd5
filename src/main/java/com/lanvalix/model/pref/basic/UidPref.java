/*
 * Scopes preference keys to the current account. Each typed getter and saver rewrites the key
 * through getUidKey before delegating to PreferenceHelper, so one file holds separate entries per
 * uid.
 */
package com.lanvalix.model.pref.basic;

import base.common.pref.PreferenceHelper;

import com.lanvalix.model.service.MeService;

public class UidPref extends PreferenceHelper {

    protected static boolean getBooleanUid(String prefName, String key, boolean defaultValue) {
        // A key with nothing saved for the current uid yields defaultValue, even if another uid
        // has a value.
        return getBoolean(prefName, getUidKey(key), defaultValue);
    }

    protected static float getFloatUid(String prefName, String key, float defaultValue) {
        return getFloat(prefName, getUidKey(key), defaultValue);
    }

    protected static int getIntUid(String prefName, String key, int defaultValue) {
        return getInt(prefName, getUidKey(key), defaultValue);
    }

    protected static long getLongUid(String prefName, String key, long defaultValue) {
        return getLong(prefName, getUidKey(key), defaultValue);
    }

    protected static String getStringUid(String prefName, String key, String defaultValue) {
        return getString(prefName, getUidKey(key), defaultValue);
    }

    private static String getUidKey(String key) {
        // The uid is read on every call rather than stored. A value saved while one uid is current
        // cannot be found once MeService.getMeUid() returns another uid, and it reappears if that
        // uid comes back.
        return genKey(String.valueOf(MeService.getMeUid()), key);
    }

    protected static void saveBooleanUid(String prefName, String key, boolean value) {
        saveBoolean(prefName, getUidKey(key), value);
    }

    protected static void saveFloatUid(String prefName, String key, float value) {
        saveFloat(prefName, getUidKey(key), value);
    }

    protected static void saveIntUid(String prefName, String key, int value) {
        saveInt(prefName, getUidKey(key), value);
    }

    protected static void saveLongUid(String prefName, String key, long value) {
        saveLong(prefName, getUidKey(key), value);
    }

    protected static void saveStringUid(String prefName, String key, String value) {
        saveString(prefName, getUidKey(key), value);
    }
}
