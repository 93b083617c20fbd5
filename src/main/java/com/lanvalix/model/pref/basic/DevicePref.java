/*
 * Static wrapper over the Android SharedPreferences file "ACCOUNT_PREFERENCE", opened in private
 * mode from the app context on every access. Each getter reads one typed key with a caller
 * default, and each saver writes one key through an editor. Keys are used exactly as given with no
 * uid folded in, so values are shared across accounts. Unlike its sibling classes, it talks to
 * SharedPreferences directly instead of going through PreferenceHelper.
 */
package com.lanvalix.model.pref.basic;

import android.content.Context;
import android.content.SharedPreferences;

import base.common.app.AppInfoUtils;
import base.common.utils.CheckUtils;

import java.util.HashSet;
import java.util.Set;

/**
 * 不带用户id
 */
public class DevicePref {

    private static final String ACCOUNT_PREFERENCE = "ACCOUNT_PREFERENCE";

    protected static boolean contains(String key) {
        // Blank keys return false without opening the file.
        if (CheckUtils.isBlank(key)) {
            return false;
        }
        return getPreference().contains(key);
    }

    protected static boolean getBoolean(String key, boolean defaultValue) {
        return getPreference().getBoolean(key, defaultValue);
    }

    protected static float getFloat(String key, float defaultValue) {
        return getPreference().getFloat(key, defaultValue);
    }

    protected static int getInt(String key, int defaultValue) {
        return getPreference().getInt(key, defaultValue);
    }

    protected static long getLong(String key, long defaultValue) {
        return getPreference().getLong(key, defaultValue);
    }

    /**
     * Looked up on every call rather than held in a field; Android keeps one instance per file
     * name, so all callers share the same state.
     */
    private static SharedPreferences getPreference() {
        return AppInfoUtils.getAppContext().getSharedPreferences(ACCOUNT_PREFERENCE, Context.MODE_PRIVATE);
    }

    protected static String getString(String key, String defaultValue) {
        return getPreference().getString(key, defaultValue);
    }

    protected static Set<String> getStringSet(String key) {
        // A fresh empty HashSet is the default, so a missing key gives an empty set, not null; a
        // returned stored set should not be edited in place.
        return getPreference().getStringSet(key, new HashSet<String>());
    }

    public static void remove(String key) {
        SharedPreferences.Editor editor = getPreference().edit();
        editor.remove(key);
        // apply() updates the in-memory copy at once and writes to disk in the background, so a
        // read right after sees the change but a process crash can lose it.
        editor.apply();
    }

    protected static void saveBoolean(String key, boolean value) {
        SharedPreferences.Editor editor = getPreference().edit();
        editor.putBoolean(key, value);
        editor.apply();
    }

    protected static void saveFloat(String key, float value) {
        SharedPreferences.Editor editor = getPreference().edit();
        editor.putFloat(key, value);
        editor.apply();
    }

    protected static void saveInt(String key, int value) {
        SharedPreferences.Editor editor = getPreference().edit();
        editor.putInt(key, value);
        editor.apply();
    }

    protected static void saveLong(String key, long value) {
        SharedPreferences.Editor editor = getPreference().edit();
        editor.putLong(key, value);
        editor.apply();
    }

    protected static void saveString(String key, String value) {
        SharedPreferences.Editor editor = getPreference().edit();
        editor.putString(key, value);
        editor.apply();
    }

    protected static void saveStringSet(String key, Set<String> value) {
        SharedPreferences.Editor editor = getPreference().edit();
        editor.putStringSet(key, value);
        editor.apply();
    }
}
