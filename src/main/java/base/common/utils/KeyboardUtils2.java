/*
 * Watches soft keyboard changes by measuring how far the window's visible frame falls short of the
 * decor view's bottom. Registering measures a baseline and attaches a global layout listener to
 * the content view. That listener reports the new height only when it differs from the last one.
 * The listener is also stored as a tag on the content view, which is how unregistering finds and
 * removes it.
 */
package base.common.utils;

import android.app.Activity;
import android.graphics.Rect;
import android.os.Build;
import android.util.Log;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

/**
 * 软键盘操作的工具类
 */
public final class KeyboardUtils2 {

    /**
     * Subtracted from every measured height; nothing shown here changes it from 0.
     */
    private static int offsetHeight = 0;

    private KeyboardUtils2() {
        throw new UnsupportedOperationException("u can't instantiate me...");
    }

    /**
     * Example: decor bottom 2340 and visible frame bottom 1500 give 840, minus offsetHeight; when
     * nothing covers the window the result is 0.
     */
    private static int getDecorViewInvisibleHeight(Window window) {
        View decorView = window.getDecorView();
        Rect outRect = new Rect();
        decorView.getWindowVisibleDisplayFrame(outRect);

        Log.d("KeyboardUtils", "getDecorViewInvisibleHeight: " + (decorView.getBottom() - outRect.bottom));
        return Math.abs(decorView.getBottom() - outRect.bottom) - offsetHeight;
    }

    /** 注册软件盘的弹起和关闭事件.
     * @param activity 当前页面.
     * @param listener  软件盘弹起状态监听事件.
     */
    public static void registerActivitySoftInputListener(Activity activity,
                                                         OnSoftInputChangedListener listener) {
        Window window = activity.getWindow();
        registerWindowSoftInputListener(window, listener);
    }

    /**
     * 注册软件盘得到监听事件
     * @param listener 回调的事件.
     */
    public static void registerWindowSoftInputListener(final Window window, final OnSoftInputChangedListener listener) {
        // The flag is cleared before the baseline is measured, so the baseline and every later
        // measurement come from the same window layout.
        if ((window.getAttributes().flags & WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS) != 0) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        }
        // The cast throws ClassCastException if the window's content view is not a FrameLayout.
        final FrameLayout contentView = (FrameLayout) window.findViewById(android.R.id.content);
        // One-element array so the anonymous listener can overwrite the baseline, since captured
        // locals must be effectively final.
        final int[] decorViewInvisibleHeightPre = {getDecorViewInvisibleHeight(window)};
        ViewTreeObserver.OnGlobalLayoutListener onGlobalLayoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                int height = getDecorViewInvisibleHeight(window);
                // Fires only on a change: baseline 0, keyboard opens to 840, callback gets 840;
                // further layouts at 840 stay silent; closing gives 0 and a callback with 0.
                if (decorViewInvisibleHeightPre[0] != height) {
                    listener.onSoftInputChanged(height);
                    decorViewInvisibleHeightPre[0] = height;
                }
            }
        };
        contentView.getViewTreeObserver().addOnGlobalLayoutListener(onGlobalLayoutListener);
        // The tag key -8 is the one unregister reads; registering again on the same window
        // replaces the tag, so only the latest listener can be removed through
        // unregisterSoftInputListener.
        contentView.setTag(-8,onGlobalLayoutListener);
    }


    /**
     * Remove soft input change listener.
     *
     * @param window 当前的Window.
     */
    public static void unregisterSoftInputListener(final Window window) {
        View contentView = window.findViewById(android.R.id.content);
        // A missing content view or a tag that is not a listener returns quietly, so unregistering
        // twice, or without registering, does nothing.
        if (contentView == null) {
            return;
        }

        Object tag = contentView.getTag(-8);
        if(!(tag instanceof ViewTreeObserver.OnGlobalLayoutListener)){
            return;
        }

        // Removal and clearing of the tag happen only on API 16 and later.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            contentView.getViewTreeObserver().removeOnGlobalLayoutListener((ViewTreeObserver.OnGlobalLayoutListener) tag);
            contentView.setTag(-8,null);

        }
    }


    /**
     * Interface definition for a callback to be invoked when visible height of the decor view
     * of soft input changed.
     */
    public interface OnSoftInputChangedListener {

        /**
         * Callback on soft input changed.
         *
         * @param height   The height of soft input.
         */
        void onSoftInputChanged(int height);
    }
}
