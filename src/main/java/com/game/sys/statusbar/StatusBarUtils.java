/*
 * Sets an activity's status-bar colour. On API 23 and later it also switches the light-status-bar
 * flag, so the icons contrast with that colour. setColor is another name for the same call.
 */
package com.game.sys.statusbar;

import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/**
 * Colours the status bar of an activity. On a light colour the status bar icons turn dark
 * (Android 6 and later) so that they stay readable.
 */
public class StatusBarUtils {

    public static void setStatusBarColor(Activity activity, int color) {
        if (activity == null) {
            return;
        }
        Window window = activity.getWindow();
        if (window == null) {
            return;
        }
        // A translucent status bar would not show the colour, and setStatusBarColor needs the
        // system-bar-backgrounds flag to take effect.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(color);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            View decor = window.getDecorView();
            int flags = decor.getSystemUiVisibility();
            // The flag is also cleared on dark colours, so dark icons left from an earlier light
            // colour turn light again.
            if (isLightColor(color)) {
                flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            } else {
                flags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            }
            decor.setSystemUiVisibility(flags);
        }
    }

    public static void setColor(Activity activity, int color) {
        setStatusBarColor(activity, color);
    }

    private static boolean isLightColor(int color) {
        // Mostly transparent colours (alpha below 128) count as dark.
        if (Color.alpha(color) < 128) {
            return false;
        }
        // Weighted brightness from 0 to 1: white gives 1.0, which is light, and pure red 0.299,
        // which is dark.
        double luminance = (0.299 * Color.red(color) + 0.587 * Color.green(color) + 0.114 * Color.blue(color)) / 255;
        return luminance > 0.5;
    }
}
