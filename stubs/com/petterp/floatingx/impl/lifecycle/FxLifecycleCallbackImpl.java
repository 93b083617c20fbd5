// Stand-in for part of the FloatingX floating-window library (com.petterp.floatingx; not served).
package com.petterp.floatingx.impl.lifecycle;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.petterp.floatingx.impl.control.FxAppControlImpl;

import java.lang.ref.WeakReference;

/**
 * Stand-in for the floating-window library's activity lifecycle callback (FloatingX; not served):
 * it keeps the activity on top and, when the window is showing in all activities, moves the window
 * onto each activity that comes to the front.
 */
public class FxLifecycleCallbackImpl implements Application.ActivityLifecycleCallbacks {
    private static WeakReference<Activity> topActivity;

    public static Activity getTopActivity() {
        return topActivity == null ? null : topActivity.get();
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        topActivity = new WeakReference<>(activity);
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
        topActivity = new WeakReference<>(activity);
        FxAppControlImpl control = FxAppControlImpl.current();
        if (control != null) {
            control.attachTo(activity);
        }
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        if (getTopActivity() == activity) {
            topActivity = null;
        }
        FxAppControlImpl control = FxAppControlImpl.current();
        if (control != null) {
            control.detachFrom(activity);
        }
    }
}
