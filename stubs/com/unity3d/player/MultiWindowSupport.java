// Stand-in for part of the Unity player runtime (com.unity3d.player; not served).
package com.unity3d.player;

import android.app.Activity;
import android.os.Build;

/**
 * Stand-in for Unity's MultiWindowSupport (the Unity runtime is not served): whether the activity
 * is shown in a resizable (multi-window) window, where the player keeps running while paused.
 */
public class MultiWindowSupport {
    public static boolean getAllowResizableWindow(Activity activity) {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.N && activity.isInMultiWindowMode();
    }
}
