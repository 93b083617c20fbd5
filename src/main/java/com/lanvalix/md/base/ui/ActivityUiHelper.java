/*
 * Static helpers that change an activity's window (fullscreen, translucent status bar, immersive
 * system UI), mirror views for right-to-left layouts, and wire a toolbar's navigation button to
 * leave a BaseActivity. The back and close helpers both go through setToolbarNavigation with a
 * listener that holds the activity only weakly. isRtl is the one direction check, used both for
 * mirroring views and for choosing the back icon.
 */
package com.lanvalix.md.base.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.widget.Toolbar;

import base.common.utils.CheckUtils;
import base.sys.activity.BaseActivity;

import java.lang.ref.WeakReference;

import lib.basement.R;

public class ActivityUiHelper {

    /**
     * Flips the view around its vertical axis so that its drawing is mirrored; left-to-right
     * layouts are left unchanged.
     */
    public static void rotateIfRtl(Context context, View view) {
        if (isRtl(context)) {
            view.setRotationY(180);
        }
    }

    public static void setImmersiveFlags(Activity activity) {
        // Any failure from the window calls is swallowed, and the activity keeps its current
        // system UI.
        try {
            // API levels strictly between HONEYCOMB and KITKAT set the decor view flags directly,
            // and KITKAT and later go through the window attributes; HONEYCOMB and earlier get no
            // change.
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.HONEYCOMB && Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
                View decorView = activity.getWindow().getDecorView();
                int uiOptions = 8;
                decorView.setSystemUiVisibility(uiOptions);
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                Window window = activity.getWindow();
                WindowManager.LayoutParams winParams = window.getAttributes();
                // Hides the navigation bar in immersive mode.
                winParams.systemUiVisibility = View.SYSTEM_UI_FLAG_IMMERSIVE | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;
                window.setAttributes(winParams);
            }
        } catch (Throwable ignored) {
        }
    }

    public static boolean isRtl(Context context) {
        // False when the context is null or the API level is below JELLY_BEAN_MR1.
        return context != null
                && Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1
                && context.getResources().getConfiguration().getLayoutDirection()
                == View.LAYOUT_DIRECTION_RTL;
    }

    public static void setFullScreenFlag(Activity activity) {
        activity.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    public static void setBackNavigation(Toolbar toolbar, BaseActivity baseActivity) {

        // Right-to-left layouts get a separate back drawable; both branches attach the same kind
        // of weak listener.
        if (isRtl(baseActivity)) {
            setToolbarNavigation(toolbar, R.drawable.ic_back_black_24dp_ar,
                    new WeakActivityClickListener(baseActivity));
        } else {
            setToolbarNavigation(toolbar, R.drawable.ic_back_black_24dp,
                    new WeakActivityClickListener(baseActivity));
        }
    }

    public static void setCloseNavigation(Toolbar toolbar, BaseActivity baseActivity) {
        setToolbarNavigation(toolbar, R.drawable.ic_title_close_gray,
                new WeakActivityClickListener(baseActivity));
    }

    protected static void setToolbarNavigation(Toolbar toolbar, int iconRes, View.OnClickListener listener) {
        toolbar.setNavigationIcon(iconRes);
        toolbar.setNavigationOnClickListener(listener);
    }

    public static void setTranslucentStatus(Activity activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            Window win = activity.getWindow();
            win.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
    }

    protected static class WeakActivityClickListener implements View.OnClickListener {
        /**
         * Weak, so that the toolbar's listener does not keep the activity from being collected
         * once it is finished.
         */
        private WeakReference<BaseActivity> activityRef;

        WeakActivityClickListener(BaseActivity baseActivity) {
            activityRef = new WeakReference<>(baseActivity);
        }

        @Override
        public void onClick(View v) {
            // Null once the activity has been collected, and then the click does nothing.
            BaseActivity activity = activityRef.get();
            if (!CheckUtils.isNull(activity)) {
                activity.exitPage();
            }
        }
    }
}
