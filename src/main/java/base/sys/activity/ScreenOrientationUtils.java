package base.sys.activity;

import android.app.Activity;
import android.content.pm.ActivityInfo;

/**
 * Whether a page may be shown in another orientation than portrait, by the screenOrientation its
 * manifest entry declares.
 */
public final class ScreenOrientationUtils {

    private ScreenOrientationUtils() {
    }

    /** True unless the activity is declared portrait-only (portrait, sensor or user portrait). */
    public static boolean allowsLandscape(Activity activity) {
        int orientation = activity.getRequestedOrientation();
        return orientation != ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                && orientation != ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT
                && orientation != ActivityInfo.SCREEN_ORIENTATION_USER_PORTRAIT;
    }
}
