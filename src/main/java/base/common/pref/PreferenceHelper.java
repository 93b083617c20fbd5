/*
 * Static base for typed SharedPreferences access that subclasses reach through protected methods.
 * Each call looks up the named preferences file from the app context in private mode. Reads return
 * the caller's default when the key is absent. Writes open an editor, change one key or clear the
 * file, and persist with apply, which returns before the disk write finishes. saveStringNow uses
 * commit instead.
 */
package base.common.pref;

import android.content.Context;
import android.content.SharedPreferences;

import base.common.app.AppInfoUtils;
import base.common.utils.CheckUtils;

import java.util.HashSet;
import java.util.Set;

public class PreferenceHelper {
    private static final String SEP = "-";

    /**
     * Removes every key in the named file, not only keys built by genKey.
     */
    protected static void clear(String pref) {
        SharedPreferences.Editor edit = getPreference(pref).edit();
        edit.clear();
        edit.apply();
    }

    /**
     * Builds compound keys: genKey("score", "7") gives "score-7". Parts are not escaped, so
     * ("a-b", "c") and ("a", "b-c") both produce "a-b-c" and would share one stored value.
     */
    protected static String genKey(String key, String subKey) {
        return key + SEP + subKey;
    }

    protected static boolean getBoolean(String pref, String key, boolean defaultValue) {
        return getPreference(pref).getBoolean(key, defaultValue);
    }

    protected static float getFloat(String pref, String key, float defaultValue) {
        return getPreference(pref).getFloat(key, defaultValue);
    }

    protected static int getInt(String pref, String key, int defaultValue) {
        return getPreference(pref).getInt(key, defaultValue);
    }

    protected static long getLong(String pref, String key, long defaultValue) {
        return getPreference(pref).getLong(key, defaultValue);
    }

    /**
     * Looked up fresh on every call rather than cached, so each helper needs
     * AppInfoUtils.getAppContext() to be usable at call time.
     */
    private static SharedPreferences getPreference(String pref) {
        return AppInfoUtils.getAppContext().getSharedPreferences(pref, Context.MODE_PRIVATE);
    }

    protected static String getString(String pref, String key, String defaultValue) {
        return getPreference(pref).getString(key, defaultValue);
    }

    protected static Set<String> getStringSet(String pref, String key) {
        // Copies the stored set into a new HashSet, so callers may modify the result without
        // touching the instance held by SharedPreferences. A missing key yields an empty set.
        return new HashSet<>(getPreference(pref).getStringSet(key, new HashSet<String>()));
    }

    protected static void remove(String pref, String key) {
        SharedPreferences.Editor edit = getPreference(pref).edit();
        edit.remove(key);
        edit.apply();
    }

    protected static void saveBoolean(String pref, String key, boolean value) {
        SharedPreferences.Editor edit = getPreference(pref).edit();
        edit.putBoolean(key, value);
        edit.apply();
    }

    protected static void saveFloat(String pref, String key, float value) {
        SharedPreferences.Editor edit = getPreference(pref).edit();
        edit.putFloat(key, value);
        edit.apply();
    }

    protected static void saveInt(String pref, String key, int value) {
        SharedPreferences.Editor edit = getPreference(pref).edit();
        edit.putInt(key, value);
        edit.apply();
    }

    protected static void saveLong(String pref, String key, long value) {
        SharedPreferences.Editor edit = getPreference(pref).edit();
        edit.putLong(key, value);
        edit.apply();
    }

    protected static void saveString(String pref, String key, String value) {
        // Null is stored as "", so a later getString returns "" rather than the caller's default.
        String safeString = CheckUtils.isNull(value) ? "" : value;
        SharedPreferences.Editor edit = getPreference(pref).edit();
        edit.putString(key, safeString);
        edit.apply();
    }

    /**
     * Uses the same null-to-empty rule as saveString, but commit blocks the calling thread until
     * the write completes.
     */
    protected static void saveStringNow(String pref, String key, String value) {
        String safeString = CheckUtils.isNull(value) ? "" : value;
        SharedPreferences.Editor edit = getPreference(pref).edit();
        edit.putString(key, safeString);
        // Synchronous save
        edit.commit();
    }

    protected static void saveStringSet(String pref, String key, Set<String> sets) {
        SharedPreferences.Editor edit = getPreference(pref).edit();
        // Unlike the string savers, this does no null substitution, and the set is passed straight
        // to the editor.
        edit.putStringSet(key, sets);
        edit.apply();
    }
}
