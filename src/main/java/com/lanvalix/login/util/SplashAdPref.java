/*
 * Keeps the splash ad data as one string in the splash_s preference file. A read with nothing
 * saved returns an empty string.
 */
package com.lanvalix.login.util;

import base.common.pref.PreferenceHelper;

public final class SplashAdPref extends PreferenceHelper {

    private final static String PrefSplash = "splash_s";

    public final static SplashAdPref INSTANCE = new SplashAdPref();

    private SplashAdPref() {
    }

    public static String getAdData() {
        return getString(PrefSplash, "s_ad_d", "");
    }

    public static void setAdData(String data) {
        // Null is ignored, so this setter cannot clear a stored value.
        if (data != null) {
            saveString(PrefSplash, "s_ad_d", data);
        }
    }
}
