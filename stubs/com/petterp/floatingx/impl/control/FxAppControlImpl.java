// Stand-in for part of the FloatingX floating-window library (com.petterp.floatingx; not served).
package com.petterp.floatingx.impl.control;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.petterp.floatingx.assist.helper.AppHelper;
import com.petterp.floatingx.impl.lifecycle.FxLifecycleCallbackImpl;
import com.petterp.floatingx.view.FxManagerView;

import floating.FloatingActivityHost;

/**
 * Stand-in for the floating-window library's app-wide control (FloatingX's FxAppControlImpl; not
 * served), behind the app's FloatingActivityHost. show() puts the configured window into the top
 * activity's content frame; cancel() takes it away. While shown, the lifecycle callback moves it to
 * the activity in front (when set to show in all activities).
 */
public class FxAppControlImpl implements FloatingActivityHost {
    private static FxAppControlImpl current;

    private final AppHelper helper;
    private FxManagerView managerView;
    private boolean shown;

    public FxAppControlImpl(AppHelper helper) {
        this.helper = helper;
        current = this;
    }

    public static FxAppControlImpl current() {
        return current;
    }

    @Override
    public void show() {
        shown = true;
        Activity activity = getActivity();
        if (activity != null) {
            attachTo(activity);
        }
    }

    @Override
    public void cancel() {
        shown = false;
        if (managerView != null && managerView.getParent() instanceof ViewGroup) {
            ((ViewGroup) managerView.getParent()).removeView(managerView);
        }
    }

    @Override
    public boolean isShown() {
        return shown;
    }

    @Override
    public FxManagerView getManagerView() {
        return managerView;
    }

    @Override
    public Activity getActivity() {
        return FxLifecycleCallbackImpl.getTopActivity();
    }

    /** Moves the shown window into the activity's content frame. */
    public void attachTo(Activity activity) {
        if (!shown || activity == null) {
            return;
        }
        ViewGroup content = activity.findViewById(android.R.id.content);
        if (content == null) {
            return;
        }
        if (managerView != null && managerView.getParent() == content) {
            return;
        }
        if (managerView != null && managerView.getParent() != null && !helper.showInAllActivities) {
            return;
        }
        if (managerView == null) {
            managerView = new FxManagerView(activity.getApplicationContext(), helper);
        }
        if (managerView.getParent() instanceof ViewGroup) {
            ((ViewGroup) managerView.getParent()).removeView(managerView);
        }
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, helper.gravity.getValue());
        lp.leftMargin = (int) (helper.location[0] + helper.edgeOffset[0]);
        lp.topMargin = (int) (helper.location[1] + helper.edgeOffset[1]);
        lp.rightMargin = (int) (helper.location[2] + helper.edgeOffset[2]);
        lp.bottomMargin = (int) (helper.location[3] + helper.edgeOffset[3]);
        content.addView(managerView, lp);
        managerView.restoreLocation();
    }

    /** Takes the window out of an activity that goes away. */
    public void detachFrom(Activity activity) {
        if (managerView != null && managerView.getParent() != null
                && managerView.getParent() == activity.findViewById(android.R.id.content)) {
            ((ViewGroup) managerView.getParent()).removeView(managerView);
        }
    }
}
