/*
 * Vibrates the device for a given time; any Throwable, such as a missing vibrator service or
 * permission, is logged and swallowed.
 */
package base.sys.notify;

import android.content.Context;
import android.os.Vibrator;

import base.common.logger.TopLog;

public class VibratorUtils {
	public static void vibrate2(Context context, long milliseconds) {
		try {
			Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
			vibrator.vibrate(milliseconds);
		} catch (Throwable e) {
			TopLog.logThrowable(e);
		}
	}
}
