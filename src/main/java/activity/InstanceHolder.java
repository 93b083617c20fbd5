/*
 * Stores one static UnityLifecycleCallbacks shared across the process; setInstance overwrites it
 * without checks, and getInstance returns null until something is set.
 */
package activity;

import android.annotation.TargetApi;

import lifecycle.UnityLifecycleCallbacks;

@TargetApi(14)
public class InstanceHolder {
    private static UnityLifecycleCallbacks instance;

    public static UnityLifecycleCallbacks getInstance() {
        return instance;
    }

    public static void setInstance(UnityLifecycleCallbacks instance) {
        InstanceHolder.instance = instance;
    }
}
