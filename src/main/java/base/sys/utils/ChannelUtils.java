/*
 * Reads the distribution channel name from the application's manifest meta-data under
 * channelMetaKey and caches it in a static field.
 */
package base.sys.utils;

import android.content.pm.PackageManager;

import base.common.app.AppInfoUtils;
import base.common.logger.TestLogger;
import base.common.logger.TopLog;
import base.common.utils.CheckUtils;

public class ChannelUtils {

    private static String channelName;
    private static String channelMetaKey = "UMENG_CHANNEL";

    public static String getChannel() {
        // The package lookup is repeated only while the cached value is blank.
        if (CheckUtils.isBlank(channelName)) {
            try {
                channelName = AppInfoUtils.getAppContext().getPackageManager()
                        .getApplicationInfo(AppInfoUtils.INSTANCE.getApplicationId(), PackageManager.GET_META_DATA)
                        .metaData.getString(channelMetaKey);
            } catch (PackageManager.NameNotFoundException e) {
                TopLog.logThrowable(e);
            }
            if (CheckUtils.isBlank(channelName)) {
                // Used when the package is not found or the meta-data entry is missing or blank;
                // it is cached, so later calls skip the package manager.
                channelName = "Google Play";
            }
        }
        TestLogger.logDebug("getChannel:" + channelName);
        return channelName;
    }

}
