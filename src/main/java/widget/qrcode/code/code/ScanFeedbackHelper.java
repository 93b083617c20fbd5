package widget.qrcode.code.code;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

/**
 * Closes an idle scanning screen: the activity is finished when no code has been read for five
 * minutes. Each result restarts the wait; shutdown stops it.
 */
public class ScanFeedbackHelper {

    private static final long INACTIVITY_DELAY_MS = 5 * 60 * 1000L;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable finishTask;

    public ScanFeedbackHelper(final Activity activity) {
        finishTask = new Runnable() {
            @Override
            public void run() {
                if (activity != null && !activity.isFinishing()) {
                    activity.finish();
                }
            }
        };
        onScanResult();
    }

    /** A code was read: the idle wait starts again. */
    public void onScanResult() {
        handler.removeCallbacks(finishTask);
        handler.postDelayed(finishTask, INACTIVITY_DELAY_MS);
    }

    public void shutdown() {
        handler.removeCallbacks(finishTask);
    }
}
