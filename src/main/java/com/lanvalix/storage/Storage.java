package com.lanvalix.storage;

import android.content.SharedPreferences;

import java.util.Map;
import java.util.Set;

/**
 * Key-value storage with the SharedPreferences kinds of values plus byte arrays. BaseStorage keeps
 * it in SharedPreferences, in MMKV, or in both.
 */
public interface Storage {

    /**
     * Told about each key written or removed.
     */
    interface OnChangeListener {
        void onChanged(Storage storage, String key);
    }

    void putBoolean(String key, boolean value);

    void putInt(String key, int value);

    void putLong(String key, long value);

    void putFloat(String key, float value);

    void putString(String key, String value);

    void putStringSet(String key, Set<String> values);

    boolean getBoolean(String key, boolean defValue);

    int getInt(String key, int defValue);

    long getLong(String key, long defValue);

    float getFloat(String key, float defValue);

    String getString(String key, String defValue);

    Set<String> getStringSet(String key, Set<String> defValues);

    byte[] getBytes(String key);

    void setBytes(String key, byte[] value);

    Map<String, ?> getAll();

    void remove(String key);

    boolean contains(String key);

    void clear();

    String[] allKeys();

    /** Copies the given SharedPreferences into this storage. */
    void importFromSharedPreferences(SharedPreferences preferences);

    /** Copies this storage's own SharedPreferences file into it. */
    void importFromSharedPreferences();

    void registerOnSharedPreferenceChangeListener(OnChangeListener listener);

    void unregisterOnSharedPreferenceChangeListener(OnChangeListener listener);

    void clearSharedPreferences();
}
