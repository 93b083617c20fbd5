/*
 * Reads the preferred locale, writes a locale into a Configuration and applies a Configuration to
 * a context's resources. setLocale only changes the Configuration object; resources change only
 * when that object is passed to updateConfiguration.
 */
package base.common.utils;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.LocaleList;

import base.common.logger.TopLog;

import java.util.Locale;

public class LocaleUtils {

    /**
     * 获取当前系统首选的Locale
     *
     * @return
     */
    public static Locale getLocale() {
        try {
            // On API 24 and later this is the first entry of the default LocaleList; any throwable
            // falls back to Locale.getDefault().
            return Build.VERSION.SDK_INT >= Build.VERSION_CODES.N ? LocaleList.getDefault().get(0) : Locale
                    .getDefault();
        } catch (Throwable e) {
            TopLog.logThrowable(e);
            return Locale.getDefault();
        }
    }

    /**
     * 用于系统资源关于语言的更新
     *
     * @param newConfig
     * @param newLocale
     */

    public static void setLocale(Configuration newConfig, Locale newLocale) {

        // Does nothing when either argument is null.
        if (CheckUtils.allNotNull(newLocale, newConfig)) {

            TopLog.logDebug("setLocale:" + newLocale.toString());

            if (Build.VERSION.SDK_INT >= 17) {
                newConfig.setLocale(newLocale);
            } else {
                newConfig.locale = newLocale;
            }

        }

    }

    /* 更新应用程序的语言 */
    public static Context updateConfiguration(Configuration newConfig, Context oldContext) {
        try {

            int SDK_INT = Build.VERSION.SDK_INT;

            TopLog.logDebug("updateConfiguration:" + Build.VERSION_CODES.N + "," + "SDK_INT:" + SDK_INT);

            Resources resources = oldContext.getResources();

            // On API 24 and later the returned context is a new configuration context. On all
            // versions the original context's resources are also updated in place.
            if (SDK_INT >= Build.VERSION_CODES.N) {
                oldContext = oldContext.createConfigurationContext(newConfig);
            }

            resources.updateConfiguration(newConfig, resources.getDisplayMetrics());

        } catch (Throwable e) {
            TopLog.logThrowable(e);

        }
        // If a step throws, the context is returned as it stood at that point: the original, or
        // the new one if creation had already succeeded.
        return oldContext;
    }

}
