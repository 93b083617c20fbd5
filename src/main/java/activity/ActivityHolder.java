/*
 * Holds at most one Activity through a process-wide weak reference. The reference does not keep
 * the Activity alive, and setActivity with null clears it.
 */
package activity;

import android.app.Activity;

import java.lang.ref.WeakReference;

public class ActivityHolder {
    private static WeakReference activityRef;

    public static void releaseActivity(Activity activity) {
        // The reference is cleared only when the given Activity equals the one held, so a late
        // release from an older Activity leaves a newer one in place.
        if (activityRef != null && activityRef.get() != null && activity != null && activity.equals(activityRef.get())) {
            activityRef = null;
        }

    }

    public static void setActivity(Activity activity) {
        if (activity == null) {
            activityRef = null;
        } else {
            activityRef = new WeakReference(activity);
        }

    }
}
