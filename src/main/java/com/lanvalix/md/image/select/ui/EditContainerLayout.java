/*
 * A FrameLayout that, after inflation, keeps references to its first two children and cancels any
 * held property animator when it is detached from the window.
 */
package com.lanvalix.md.image.select.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.core.view.ViewPropertyAnimatorCompat;

import base.common.utils.CheckUtils;
import base.common.utils.ResourceUtils;

public class EditContainerLayout extends FrameLayout {

    private ViewPropertyAnimatorCompat animator;
    private View firstChild;
    private View secondChild;

    private static final int PANEL_WIDTH = Math.round(ResourceUtils.dipToPxFloat(100.0F));
    private static final int PANEL_HEIGHT = Math.round(ResourceUtils.dipToPxFloat(56.0F));

    public EditContainerLayout(Context context) {
        super(context);
    }

    public EditContainerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public EditContainerLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Cancels the animator and drops the reference, so a later call does nothing. It also does
     * nothing when no animator is held.
     */
    private void cancelAnimation() {
        if (!CheckUtils.isNull(animator)) {
            animator.cancel();
            animator = null;

        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        cancelAnimation();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // getChildAt returns null for a missing index, so either field is null if the layout
        // declares fewer than two children. Only children present at inflation are captured.
        firstChild = getChildAt(0);
        secondChild = getChildAt(1);
    }
}
