/*
 * Switches a two-child frame between three download states. Child 0 must be an ImageView used as
 * the status icon; child 1 is the view shown before download. In the normal state, child 1 is
 * shown and the layout is enabled. In the downloading state, the icon is shown selected, which
 * picks the loading drawable, and it spins. In the finished state, the icon is shown unselected,
 * which picks the check drawable, with no spin. The layout is disabled in both of these states.
 * onFinishInflate sets the icon's state-based drawable once.
 */
package com.lanvalix.md.main.me.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;

import base.common.utils.ResourceUtils;

import com.game.friends.android.R;
import com.lanvalix.md.main.utils.StateDrawableUtils;

public class StickerDownloadLayout extends FrameLayout {

    private Animation rotateAnimation;

    public StickerDownloadLayout(Context context) {
        super(context);
    }

    public StickerDownloadLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public StickerDownloadLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Built once on first need and reused: a full turn around the view's center, at constant
     * speed, restarting forever, one turn per 600 ms.
     */
    private void ensureAnimation() {
        if (rotateAnimation == null) {
            rotateAnimation = new RotateAnimation(0, 360,
                    Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
            rotateAnimation.setInterpolator(new LinearInterpolator());
            rotateAnimation.setRepeatCount(Animation.INFINITE);
            rotateAnimation.setRepeatMode(Animation.RESTART);
            rotateAnimation.setDuration(600);
        }
    }

    /**
     * updated swaps child 1 for the icon; selected picks the spinning loading look. Example:
     * setStatusFinish passes true, false, which disables the layout, hides child 1, shows the icon
     * unselected (check drawable) and starts no animation.
     */
    private void updateStatus(boolean updated, final boolean selected) {
        this.setEnabled(!updated);
        View innerView = this.getChildAt(1);
        View icon = this.getChildAt(0);
        // Clearing first means that leaving the downloading state always stops the spin.
        icon.clearAnimation();
        innerView.setVisibility(updated ? GONE : VISIBLE);
        icon.setVisibility(updated ? VISIBLE : GONE);

        if (updated) {
            icon.setSelected(selected);
            if(selected){
                ensureAnimation();
                icon.startAnimation(rotateAnimation);
            }
        }
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        // Skipped in the layout editor preview. Elsewhere, child 0 must be an ImageView or the
        // cast below throws.
        if (isInEditMode()) return;
        ((ImageView) getChildAt(0)).setImageDrawable(
                StateDrawableUtils.builder()
                        .addState(ResourceUtils.getDrawable2(R.drawable.ic_loading_white_24px), android.R.attr.state_selected)
                        .addDefault(ResourceUtils.getDrawable2(R.drawable.ic_check_on_white_24px))
                        .getDrawable());
    }

    public void setStatusDownloading() {
        updateStatus(true, true);
    }

    public void setStatusFinish() {
        updateStatus(true, false);
    }

    public void setStatusNormal() {
        updateStatus(false, false);
    }
}
