/*
 * Watches a window's visible display frame on every global layout pass and reports large jumps in
 * its height to a KeyboardListener. lastVisibleHeight holds the baseline: the first layout only
 * records it, and it is replaced only when a change of more than 200 is reported. A drop in
 * visible height is passed to onKeyboardClose with the size of the drop, and a rise to
 * onKeyboardOpen with the size of the rise. Both constructors register the same logic, one on an
 * Activity's decor view and one on a given ViewGroup.
 */
package com.game.util;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

public class KeyboardHeightObserver {
    private KeyboardListener listener;

    /**
     * Zero means no measurement yet, so the next layout pass sets the baseline instead of
     * reporting.
     */
    private int lastVisibleHeight;
    private View decorView;

    public interface KeyboardListener {
        void onKeyboardOpen(final int keyboardHeight);

        void onKeyboardClose(final int keyboardBeightGap);
    }

    /**
     * Registers on the given view's tree and sets the listener. The instance is not returned; the
     * layout listener registered on the tree holds it.
     */
    public static void attach(final ViewGroup decorView, final KeyboardListener listener) {
        KeyboardHeightObserver keyboardHeightObserver = new KeyboardHeightObserver(decorView);
        keyboardHeightObserver.setListener(listener);
    }

    private void setListener(final KeyboardListener listener) {
        this.listener = listener;
    }

    public KeyboardHeightObserver(final Activity activity) {
        super();

        decorView = activity.getWindow().getDecorView();
        decorView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                Rect visibleFrameRect = new Rect();
                decorView.getWindowVisibleDisplayFrame(visibleFrameRect);

                int visibleHeight = visibleFrameRect.height();
                //First init
                if (lastVisibleHeight == 0) {
                    lastVisibleHeight = visibleHeight;
                    return;
                }

                // Changes of 200 or less leave the baseline alone, so they add up. With a baseline
                // of 900, a frame of 850 is ignored, and a later 650 reports a gap of 250 against
                // 900.
                if (lastVisibleHeight == visibleHeight) {
                    // no keyboard opened or closed
                    return;
                }

                //keyboard opened
                if (lastVisibleHeight - visibleHeight > 200) {
                    if (listener != null) {
                        int heightGap = lastVisibleHeight - visibleHeight;
                        listener.onKeyboardClose(heightGap);
                    }
                    lastVisibleHeight = visibleHeight;
                    return;
                }

                //keyboard closed
                if (visibleHeight - lastVisibleHeight > 200) {
                    if (listener != null) {
                        int heightGap = visibleHeight - lastVisibleHeight;
                        listener.onKeyboardOpen(heightGap);
                    }
                    lastVisibleHeight = visibleHeight;
                }
            }
        });
    }

    public KeyboardHeightObserver(ViewGroup viewGroup) {
        super();

        viewGroup.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                Rect visibleFrameRect = new Rect();
                viewGroup.getWindowVisibleDisplayFrame(visibleFrameRect);

                int visibleHeight = visibleFrameRect.height();
                //First init
                if (lastVisibleHeight == 0) {
                    lastVisibleHeight = visibleHeight;
                    return;
                }

                if (lastVisibleHeight == visibleHeight) {
                    // no keyboard opened or closed
                    return;
                }

                //keyboard opened
                if (lastVisibleHeight - visibleHeight > 200) {
                    if (listener != null) {
                        int heightGap = lastVisibleHeight - visibleHeight;
                        listener.onKeyboardClose(heightGap);
                    }
                    lastVisibleHeight = visibleHeight;
                    return;
                }

                //keyboard closed
                if (visibleHeight - lastVisibleHeight > 200) {
                    if (listener != null) {
                        int heightGap = visibleHeight - lastVisibleHeight;
                        listener.onKeyboardOpen(heightGap);
                    }
                    lastVisibleHeight = visibleHeight;
                }
            }
        });
    }
}
