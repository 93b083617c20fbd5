package com.lanvalix.common.util;

import android.app.Activity;
import android.app.KeyguardManager;
import android.content.Context;
import android.content.res.Resources;
import android.os.Build;
import android.util.DisplayMetrics;

/**
 * Screen and device facts.
 */
public class DeviceUtils {

    /**
     * dp to pixels with the system density, rounded.
     */
    public static int dpToPx(float dp) {
        return Math.round(dp * Resources.getSystem().getDisplayMetrics().density);
    }

    public static float getDensity(Activity activity) {
        DisplayMetrics metrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        return metrics.density;
    }

    public static int getScreenWidthPixels(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    /**
     * Height of the status bar in pixels; 0 when the system doesn't say.
     */
    public static int getStatusBarHeight(Context context) {
        Resources resources = context.getResources();
        int id = resources.getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? resources.getDimensionPixelSize(id) : 0;
    }

    /**
     * True while the keyguard (lock screen) is showing.
     */
    public static boolean isScreenLock(Context context) {
        KeyguardManager keyguardManager = (KeyguardManager) context.getSystemService(Context.KEYGUARD_SERVICE);
        return null != keyguardManager && keyguardManager.inKeyguardRestrictedInputMode();
    }

    /**
     * True on Realme phones (model names starting with "RMX").
     */
    public static boolean isRmxDevice() {
        String model = Build.MODEL;
        return null != model && model.toUpperCase().startsWith("RMX");
    }
}
