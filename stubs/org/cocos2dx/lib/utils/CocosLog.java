// Stand-in for part of the Cocos2d-x engine library (org.cocos2dx.lib; the engine is not rebuilt).
package org.cocos2dx.lib.utils;

import android.util.Log;

import org.cocos2dx.javascript.CocosBizListener;
import org.cocos2dx.javascript.CocosGameApi;

/**
 * Stand-in for the (app-modified) Cocos2d-x engine's log helper (the engine is not rebuilt). A
 * line goes to the app's CocosBizListener; when none is set or it does not take the line, to
 * Logcat under the tag CocosLog.
 */
public class CocosLog {
    private static final String TAG = "CocosLog";

    public static void d(String message) {
        CocosBizListener listener = CocosGameApi.getCocosBizListener();
        if (listener == null || !listener.cocosLogD(message)) {
            Log.d(TAG, String.valueOf(message));
        }
    }

    public static void e(Throwable tr) {
        e("", tr);
    }

    public static void e(String message, Throwable tr) {
        CocosBizListener listener = CocosGameApi.getCocosBizListener();
        if (listener == null || !listener.cocosLogE(message, tr)) {
            Log.e(TAG, String.valueOf(message), tr);
        }
    }
}
