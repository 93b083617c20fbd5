/*
 * Stores each user's language in a private SharedPreferences file, keyed by the uid as decimal
 * text, with a 40-entry LruCache in front. getUserLocale reads the cache first and then the
 * preferences, filling the cache on a hit. saveUserLocale writes to both only when the value
 * changes.
 */
package com.lanvalix.model.vo.user;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.LruCache;

import base.common.app.AppInfoUtils;
import base.common.logger.TopLog;
import base.common.utils.CheckUtils;

import java.io.Serializable;

public class UserLocal implements Serializable {
    public static final String TAG = UserLocal.class.getSimpleName();
    private static final String USER_LOCALE_PREFERENCE = "USER_LOCALE_PREF";

    /**
     * Holds at most 40 uids. Blank values are never cached, so a user with no stored locale is
     * read from preferences on every call.
     */
    private static LruCache<Long, String> userLanguageCache = new LruCache<>(40);

    /**
     * Empties only the memory cache; saved preferences stay and are read back on the next lookup.
     */
    public static void clearCache() {
        userLanguageCache.evictAll();
    }

    private static String converterKey(long userid) {
        return "" + userid;
    }

    private static SharedPreferences getPreference() {
        return AppInfoUtils.getAppContext().getSharedPreferences(USER_LOCALE_PREFERENCE, Context.MODE_PRIVATE);
    }

    private static String getString(String key, String defaultValue) {
        return getPreference().getString(key, defaultValue);
    }

    public static String getUserLocale(long uid) {
        String lang = userLanguageCache.get(uid);
        if (CheckUtils.isBlank(lang)) {
            lang = getString(converterKey(uid), "");
            if (!CheckUtils.isBlank(lang)) {
                userLanguageCache.put(uid, lang);
            }
        }

        // Turns any blank result into "", so callers always get a string to compare.
        lang = !CheckUtils.isBlank(lang) ? lang : "";
        return lang;
    }

    private static void saveString(String key, String value) {
        SharedPreferences sharedPreferences = getPreference();
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString(key, value);
        editor.apply();
    }

    public static void saveUserLocale(long uid, String locale) {
        // Blank locales are ignored, so a saved locale cannot be cleared through this method.
        if (CheckUtils.isBlank(locale)) {
            return;
        }

        try {
            TopLog.logDebug("saveUserLocale,uid:" + uid + ",locale:" + locale);
            String lang = getUserLocale(uid);
            //新增/更新 用户语言
            if (CheckUtils.isBlank(lang) || !lang.equals(locale)) {
                // apply writes to disk in the background, while the cache is updated at once so
                // the next read sees the new value.
                saveString(converterKey(uid), locale);
                userLanguageCache.put(uid, locale);
            }
        } catch (Throwable t) {
            TopLog.logThrowable(t);
        }
    }
}
