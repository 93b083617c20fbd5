/*
 * Binds PreferenceHelper's file-scoped calls to the single "MIMICONFIG" file, so subclasses read
 * and write typed values by key alone. Keys pass through unchanged, so entries are shared
 * regardless of uid, in contrast to UidPref.
 */
package com.lanvalix.model.pref.basic;

import base.common.pref.PreferenceHelper;

import java.util.Set;

public class Preferences extends PreferenceHelper {

    /**
     * Protected, so subclasses can also pass it to PreferenceHelper methods that this class does
     * not wrap.
     */
    protected final static String MIMI_PREFERENCE = "MIMICONFIG";

    public static void clear() {
        // Clears every key in MIMICONFIG, including keys written by any subclass that shares this
        // file.
        clear(MIMI_PREFERENCE);
    }

    protected static boolean getBoolean(String key, boolean defaultValue) {
        return getBoolean(MIMI_PREFERENCE, key, defaultValue);
    }

    protected static int getInt(String key, int defaultValue) {
        return getInt(MIMI_PREFERENCE, key, defaultValue);
    }

    protected static long getLong(String key, long defaultValue) {
        return getLong(MIMI_PREFERENCE, key, defaultValue);
    }

    protected static String getString(String key, String defaultValue) {
        return getString(MIMI_PREFERENCE, key, defaultValue);
    }

    /**
     * The set comes from PreferenceHelper; do not change it in place before saving.
     */
    protected static Set<String> getStringSet(String key) {
        return getStringSet(MIMI_PREFERENCE, key);
    }

    public static void remove(String key) {
        // Public, unlike the getters and savers, so any caller can drop a key from this file.
        remove(MIMI_PREFERENCE, key);
    }

    protected static void saveBoolean(String key, boolean value) {
        saveBoolean(MIMI_PREFERENCE, key, value);
    }

    protected static void saveInt(String key, int value) {
        saveInt(MIMI_PREFERENCE, key, value);
    }

    protected static void saveLong(String key, long value) {
        saveLong(MIMI_PREFERENCE, key, value);
    }

    protected static void saveString(String key, String value) {
        saveString(MIMI_PREFERENCE, key, value);
    }

    protected static void saveStringSet(String key, Set<String> values) {
        saveStringSet(MIMI_PREFERENCE, key, values);
    }
}
