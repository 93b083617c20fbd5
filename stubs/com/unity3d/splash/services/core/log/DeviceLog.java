// Stand-in for part of Unity Ads, splash build (com.unity3d.splash; not served, ads not rebuilt).
package com.unity3d.splash.services.core.log;

import android.util.Log;

/** Stand-in for Unity Ads' (splash build) DeviceLog (the ads SDK is not served): Logcat output. */
public class DeviceLog {
    private static final String TAG = "UnityAds";

    public static void exception(String message, Exception e) {
        Log.e(TAG, message, e);
    }
}
