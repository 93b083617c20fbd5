/*
 * Caches JSON strings by name in "JSON_CACHE_PREF", keyed per current uid through UidPref, and
 * ignores blank names on both read and write.
 */
package com.lanvalix.model.pref.basic;

import base.common.utils.CheckUtils;

public class JsonPref extends UidPref {

    private static final String JSON_CACHE_PREF = "JSON_CACHE_PREF";

    public static void clear() {
        // Empties the whole file, dropping cached entries of every uid, not just the current one.
        clear(JSON_CACHE_PREF);
    }

    protected static String getJsonCache(String name) {
        if (!CheckUtils.isBlank(name)) {
            return getStringUid(JSON_CACHE_PREF, name, "");
        }
        return "";
    }

    protected static void saveJsonCache(String name, String value) {
        if (!CheckUtils.isBlank(name)) {
            saveStringUid(JSON_CACHE_PREF, name, value);
        }
    }
}
