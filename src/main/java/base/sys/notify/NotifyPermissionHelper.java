package base.sys.notify;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

import androidx.core.app.NotificationManagerCompat;

import base.common.app.AppInfoUtils;
import base.common.logger.TopLog;

/**
 * Whether the user lets the app post notifications, and the way to the system screen that
 * changes it.
 */
public class NotifyPermissionHelper {

    private NotifyPermissionHelper() {
    }

    public static boolean isNotifyEnabled() {
        Context context = AppInfoUtils.getAppContext();
        return context == null || NotificationManagerCompat.from(context).areNotificationsEnabled();
    }

    /**
     * Opens the app's notification settings (its details screen where the system has no such
     * screen) for a result with this request code.
     */
    public static void openNotifySetting(Activity activity, int requestCode) {
        if (activity == null) {
            return;
        }
        Intent intent;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            intent = new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                    .putExtra(Settings.EXTRA_APP_PACKAGE, activity.getPackageName());
        } else {
            intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                    .setData(Uri.fromParts("package", activity.getPackageName(), null));
        }
        try {
            activity.startActivityForResult(intent, requestCode);
        } catch (Throwable e) {
            TopLog.logThrowable(e);
        }
    }
}
