/*
 * Reports keyboard open and close to one listener by measuring, after each global layout, how much
 * shorter the window's visible frame is than the root view. The constructor registers the layout
 * listener at once. An attach-state listener adds it again on attach and removes it on detach.
 * lastVisibleHeight and ignoreNextHeight hold state between layout passes, so only real height
 * changes are reported, and the first such change is skipped.
 */
package com.game.ui.gameroom;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

import base.common.utils.CheckUtils;

import logging2.GameLog;

/**
 * Infers keyboard open or close by comparing the root view height with the window's visible frame
 * on every global layout; the layout listener is removed while the anchor view is detached.
 */
public class KeyboardHeightObserver {

    private View anchorView;
    private int lastVisibleHeight;


    /**
     * Starts true so that the first visible-height change after construction is swallowed; it is
     * only used up when a listener is present.
     */
    private boolean ignoreNextHeight = true;

    public interface KeyboardHeightListener {
        void onKeyboardHeightChanged(boolean open, int keyBoardHeight);
    }

    private KeyboardHeightListener listener;

    private final ViewTreeObserver.OnGlobalLayoutListener layoutListener = () -> onGlobalLayout();

    public KeyboardHeightObserver(View any, KeyboardHeightListener listener) {
        this.listener = listener;

        this.anchorView = any;

        ViewTreeObserver  vto= anchorView.getViewTreeObserver();

        vto.addOnGlobalLayoutListener(layoutListener);

        anchorView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                ViewTreeObserver observer = v.getViewTreeObserver();
                // Removing first keeps the same listener from being registered twice when it is
                // still attached to this observer.
                observer.removeOnGlobalLayoutListener(layoutListener);
                observer.addOnGlobalLayoutListener(layoutListener);
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                v.getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
            }
        });
    }

    /**
     * Returns the height of the visible area available for usage in the
     * application's window. This area is the screen size minus the
     * keyboard height.
     */
    private int getVisibleFrameHeight() {
        Rect r = new Rect();
        anchorView.getWindowVisibleDisplayFrame(r);
        return (r.bottom - r.top);
    }

    private void onGlobalLayout() {
        checkKeyboardState();
    }

    private void checkKeyboardState() {
        int h = getVisibleFrameHeight();
        // lastVisibleHeight starts at 0, so the first measurement is almost always treated as a
        // change.
        if (h != lastVisibleHeight) {
            int usableHeightSansKeyboard = anchorView.getRootView().getHeight();
            int heightDifference = usableHeightSansKeyboard - h;
            if (CheckUtils.isNotNull(listener)) {

                GameLog.logMessage("heightDifference:" + heightDifference +
                        ",usableHeightSansKeyboard:" + usableHeightSansKeyboard +
                        ",ignoreHeight:" + ignoreNextHeight);

                if (ignoreNextHeight) {
                    // 忽略第一次高度变化
                    ignoreNextHeight = false;
                } else {
                    if (heightDifference != 0) {
                        // For example, a root height of 2340 with a visible height of 1500 gives
                        // 840, reported as open; a visible height of 2300 gives 40, reported as
                        // closed with 40.
                        boolean open = heightDifference > 80;
                        listener.onKeyboardHeightChanged(open, heightDifference);
                    }
                }
            }
            anchorView.requestLayout();
            // requestLayout starts another layout pass, but because h is recorded here, that pass
            // sees the same height and does nothing.
            lastVisibleHeight = h;
        }
    }


}
