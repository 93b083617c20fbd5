package base.sys.activity;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.content.res.TypedArray;
import android.os.Build;

import java.lang.reflect.Field;

import base.common.logger.TopLog;

/**
 * Orientation settings of the app's pages, read from what each activity declares.
 */
public final class ActivityConfigHelper {

    private ActivityConfigHelper() {
    }

    /**
     * To run before super.onCreate. Android 8.0 refuses a fixed orientation on a translucent or
     * floating activity (it throws in onCreate), so there the declared orientation is dropped.
     */
    public static void beforeCreate(Activity activity) {
        if (Build.VERSION.SDK_INT != Build.VERSION_CODES.O || !isTranslucentOrFloating(activity)) {
            return;
        }
        try {
            Field field = Activity.class.getDeclaredField("mActivityInfo");
            field.setAccessible(true);
            ActivityInfo info = (ActivityInfo) field.get(activity);
            if (info != null) {
                info.screenOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED;
            }
        } catch (Throwable e) {
            TopLog.logThrowable(e);
        }
    }

    /** True unless the activity is declared portrait-only. */
    public static boolean allowsRotation(Activity activity) {
        return ScreenOrientationUtils.allowsLandscape(activity);
    }

    private static boolean isTranslucentOrFloating(Activity activity) {
        TypedArray ta = activity.obtainStyledAttributes(new int[]{
                android.R.attr.windowIsTranslucent, android.R.attr.windowIsFloating});
        try {
            return ta.getBoolean(0, false) || ta.getBoolean(1, false);
        } finally {
            ta.recycle();
        }
    }
}
