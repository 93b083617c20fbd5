/*
 * Base click listener that ignores clicks CheckUtils reports as too fast or arriving after the
 * activity is gone, and logs anything handleClick throws instead of passing it on.
 */
package activityclick;

import android.app.Activity;
import android.view.View;

import base.common.logger.TopLog;
import base.common.utils.CheckUtils;

import java.lang.ref.WeakReference;

public abstract class ActivityClickListener implements View.OnClickListener {

    private WeakReference<Activity> activityRef;

    public ActivityClickListener(Activity activity) {
        // The activity is held weakly, so the listener does not keep it reachable.
        activityRef = new WeakReference<>(activity);
    }

    @Override
    public void onClick(View v) {
        if (CheckUtils.isFastClick()) return;
        Activity activity = activityRef.get();
        if (CheckUtils.isNull(activity)) return;
        try {
            handleClick(v, activity);
        } catch (Throwable e) {
            TopLog.logThrowable(e);
        }
    }

    protected abstract void handleClick(View v, Activity activity);

}
