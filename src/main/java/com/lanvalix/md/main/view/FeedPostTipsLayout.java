/*
 * A FrameLayout that may hold a view-property animator and cancels it when the view leaves the
 * window, so no animation is left running on a detached view.
 */
package com.lanvalix.md.main.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.core.view.ViewPropertyAnimatorCompat;

public class FeedPostTipsLayout extends FrameLayout {

    /**
     * Null when no animation is held; releaseTips cancels it and clears the reference.
     */
    private ViewPropertyAnimatorCompat tipsHelper;
    private boolean tipsShown = false;

    public FeedPostTipsLayout(Context context) {
        super(context);
    }

    public FeedPostTipsLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FeedPostTipsLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Clearing the field after cancel makes a repeated call, such as a second detach, do nothing.
     */
    private void releaseTips() {
        if (null != tipsHelper) {
            tipsHelper.cancel();
            tipsHelper = null;
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Runs before super so the animation stops while the view is still attached.
        releaseTips();
        super.onDetachedFromWindow();
    }
}
