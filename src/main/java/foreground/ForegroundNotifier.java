package foreground;

import base.common.logger.TopLog;

/**
 * Told by BaseApplication each time an activity resumes or stops; logs when the app's foreground
 * state changes.
 */
public class ForegroundNotifier {

    private static Boolean sLastForeground;

    public static void onForegroundChanged(boolean isForeground) {
        if (sLastForeground == null || sLastForeground != isForeground) {
            sLastForeground = isForeground;
            TopLog.logDebug("ForegroundNotifier onForegroundChanged:" + isForeground);
        }
    }
}
