/*
 * Looks up colors, dimensions, drawables and strings through the application context from
 * AppInfoUtils. It converts between dp and px with the display density. The density and screen
 * width and height are read once and then kept in static fields, where 0 means not yet read. The
 * string lookups return "" after a failure, and a resource id of -1 also yields "". The methods
 * after the *2 set only delegate to them under other names.
 */
package base.common.utils;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.Point;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.WindowManager;

import base.common.app.AppInfoUtils;
import base.common.logger.TopLog;

import java.util.Locale;

/**
 * 利用application context操作各种资源的工具类
 */
public class ResourceUtils {

    // 屏幕宽度
    private static int screenWidth;
    // 屏幕高度
    private static int screenHeight;
    // 屏幕密度 （0.75 / 1.0 / 1.5）
    private static float density;

    /**
     * Multiplies by the cached density, so 10 dp at density 2.75 is 27.5 px.
     */
    public static float dipToPxFloat(float dp) {
        return dp * getDensity();
    }

    /**
     * Rounds to nearest with Math.round: 27.5 becomes 28, 27.4 becomes 27.
     */
    public static int dipToPx(float dp) {
        return Math.round(dipToPxFloat(dp));
    }

    /**
     * 获得指定资源ID的颜色
     */
    public static int getColor2(int resId) {
        return getResources2().getColor(resId);
    }

    public static ColorStateList getColorStateList2(int colorId) {
        return getResources2().getColorStateList(colorId);
    }

    /**
     * 获取屏幕密度
     *
     * @return 密度
     */
    public static float getDensity() {

        // A density of 0 or less means not yet read; after the first read the same value is
        // returned on every call.
        if (density <= 0) {
            density = ResourceUtils.getResources2().getDisplayMetrics().density;
        }
        return ResourceUtils.density;
    }

    /**
     * 获得指定资源值, 单位是像素
     */
    public static float getDimension2(int resId) {
        return getResources2().getDimension(resId);
    }

    /**
     * 获得指定资源ID的图片
     */
    @SuppressWarnings("deprecation")
    public static Drawable getDrawable2(int resId) {
        return getResources2().getDrawable(resId);
    }

    /**
     * 取得项目的Resources
     */
    public static Resources getResources2() {
        return AppInfoUtils.getAppContext().getResources();
    }

    /**
     * 获取屏幕高度
     */
    public static int getScreenHeight() {
        // Like density, the height is read once from display metrics and then reused.
        if (screenHeight <= 0) {
            screenHeight = getResources2().getDisplayMetrics().heightPixels;
        }
        return screenHeight;
    }

    public static int getRealScreenHeight() {
        // On API 17 and later the real display size is used. If the window manager is null the
        // Point keeps its default and 0 is returned.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            WindowManager windowManager = (WindowManager) AppInfoUtils.getAppContext().getSystemService(Context
                    .WINDOW_SERVICE);
            Point size = new Point();
            if (windowManager != null) {
                windowManager.getDefaultDisplay().getRealSize(size);
            }
            return size.y;
        }
        return getScreenHeight();
    }

    /**
     * 获取屏幕宽度
     */
    public static int getScreenWidth() {
        if (screenWidth <= 0) {
            screenWidth = getResources2().getDisplayMetrics().widthPixels;
        }
        return screenWidth;
    }

    public static int getStatusBarHeight(Context context) {
        try {
            int statusBarHeightDefault = 0;

            // 获取原始状态栏高度
            int resourceId = Resources.getSystem().getIdentifier("status_bar_height", "dimen", "android");
            // A missing status_bar_height resource returns 0 at once.
            if (resourceId > 0) {
                statusBarHeightDefault = context.getResources().getDimensionPixelSize(resourceId);
            } else {
                return statusBarHeightDefault;
            }

            // 原始状态栏大于未缩放的状态栏直接返回
            int statusBarHeightAbsolute = Resources.getSystem().getDimensionPixelSize(resourceId);
            // Compares the height in system density with the height in this context's density and
            // returns the system value when it is at least as large.
            if (statusBarHeightAbsolute >= statusBarHeightDefault) {
                return statusBarHeightAbsolute;
            }

            // 按系统密度与当前密度的比例缩放状态栏高度
            float defaultDensity = context.getResources().getDisplayMetrics().density;
            // Otherwise scales by system density over context density. For example, 72 px at
            // context density 3.0 with system density 2.0 gives 72 × 2.0 / 3.0 = 48.0.
            float statusBarHeightFloat = statusBarHeightDefault * Resources.getSystem().getDisplayMetrics().density / defaultDensity;
            // Rounds half away from zero before truncating, so 48.0 becomes 48 and 47.6 becomes
            // 48.
            statusBarHeightDefault = (int) (statusBarHeightFloat >= 0 ? (statusBarHeightFloat + 0.5f) : (statusBarHeightFloat
                    - 0.5f));

            return statusBarHeightDefault;

        } catch (Resources.NotFoundException e) {
            return 0;
        }
    }

    /**
     * 获得指定资源ID的字符串数组
     */
    public static String[] getStringArray2(int resId) {
        return getResources2().getStringArray(resId);
    }

    /**
     * 像素转换为dp单位
     */
    public static int pxToDp(int px) {
        final float scale = getResources2().getDisplayMetrics().density;
        // Adds 0.5 and truncates: 100 px at density 3.0 gives 33.33 + 0.5 = 33.83, so 33 dp.
        return (int) (px / scale + 0.5f);
    }

    public static String getString2(int resId) {
        // A resource id of -1 yields "" without a lookup; other invalid ids go to the context and
        // can throw.
        if (resId == -1) {
            return "";
        }
        return AppInfoUtils.getAppContext().getString(resId);
    }

    public static String getFormattedString(int resId, Object... formatArgs){
        String string = "";
        try {
            string = getResources2().getString(resId,formatArgs);
        } catch (Throwable e) {
            TopLog.logThrowable(e);
        }
        return string;
    }

    public static String getLocalizedFormattedString(Locale locale,int resId, Object... formatArgs){
        String string = "";
        try {
            // Formats with the given locale rather than the resources' locale; the text comes from
            // getString2, so id -1 formats "" and any failure returns "".
            string = String.format(locale,getString2(resId), formatArgs);
        } catch (Throwable e) {
            TopLog.logThrowable(e);
        }
        return string;
    }

    // The same lookups under the shorter names that callers use.

    public static String getString(int resId) {
        // The methods from here on only delegate to the *2 methods and the conversions above, so
        // each name has the same rules as its target.
        return getString2(resId);
    }

    public static String getResString(int resId) {
        return getString2(resId);
    }

    public static int getColor(int resId) {
        return getColor2(resId);
    }

    public static Drawable getDrawable(int resId) {
        return getDrawable2(resId);
    }

    public static float getDimension(int resId) {
        return getDimension2(resId);
    }

    public static int dpToPx(float dp) {
        return dipToPx(dp);
    }

    public static int dpToPX(float dp) {
        return dipToPx(dp);
    }

    public static String formatString(int resId, Object... formatArgs) {
        return getFormattedString(resId, formatArgs);
    }

    public static String getFormatString(int resId, Object... formatArgs) {
        return getFormattedString(resId, formatArgs);
    }

    public static String formatString(Locale locale, int resId, Object... formatArgs) {
        return getLocalizedFormattedString(locale, resId, formatArgs);
    }

    public static String resourceString(int resId) {
        return getString2(resId);
    }

    public static Resources getResources() {
        return getResources2();
    }

    public static int dp2PX(float dp) {
        return dipToPx(dp);
    }

    public static Context getAppContext() {
        return AppInfoUtils.getAppContext();
    }
}
