/*
 * Thin wrappers over the system NotificationManager for cancelling notifications, plus an enabled
 * check delegated to NotifyPermissionHelper.
 */
package base.sys.notify;

import android.app.NotificationManager;
import android.content.Context;

import base.common.app.AppInfoUtils;

public class NotificationUtils {
	public static void cancelAll2() {
		NotificationManager notificationManager = (NotificationManager) AppInfoUtils.getAppContext().getSystemService(Context.NOTIFICATION_SERVICE);
		notificationManager.cancelAll();
	}

	/**
	 * Parameters come in id, tag order but NotificationManager.cancel takes tag first; a
	 * notification is matched only when both tag and id agree.
	 */
	public static void cancel2(int id, String tag) {
		NotificationManager notificationManager = (NotificationManager) AppInfoUtils.getAppContext().getSystemService(Context.NOTIFICATION_SERVICE);
		notificationManager.cancel(tag, id);
	}

	/**
	 * Whether the user lets the app post notifications (as NotifyPermissionHelper checks it).
	 */
	public static boolean isNotificationEnabled() {
		return NotifyPermissionHelper.isNotifyEnabled();
	}
}
