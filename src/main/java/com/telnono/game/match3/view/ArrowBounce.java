/*
 * Custom view that inflates six arrow images and bounces them together: each arrow rises and falls
 * while squeezing horizontally. One looping animator set, built at construction, drives all six.
 * Callers choose which arrows show and start the set with showArrows(), then stop it with
 * stopAnimations(). Hidden arrows still run their animators, since the set always contains all
 * six.
 */
package com.telnono.game.match3.view;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.telnono.gamelib.utils.DensityUtils;
import com.telnono.gamematch3.R;

public class ArrowBounce extends FrameLayout {
    private ObjectAnimator scaleAnimator4;
    private ObjectAnimator scaleAnimator5;
    /**
     * Vertical offset at the top of the bounce, in pixels; stored negative so translationY moves
     * the arrows up, since Android's Y axis grows downward.
     */
    private float bounceDistance;
    private AnimatorSet animatorSet;
    private ImageView arrowImage0;
    private ImageView arrowImage1;
    private ImageView arrowImage2;
    private ImageView arrowImage3;
    private ImageView arrowImage4;
    private ImageView arrowImage5;
    private ObjectAnimator translateAnimator0;
    private ObjectAnimator translateAnimator1;
    private ObjectAnimator translateAnimator2;
    private ObjectAnimator translateAnimator3;
    private ObjectAnimator translateAnimator4;
    private ObjectAnimator translateAnimator5;
    private ObjectAnimator scaleAnimator0;
    private ObjectAnimator scaleAnimator1;
    private ObjectAnimator scaleAnimator2;
    private ObjectAnimator scaleAnimator3;

    public ArrowBounce(Context context) {
        super(context);
        initViews(context);
    }

    public ArrowBounce(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    /**
     * Both constructors call this, so the layout and animators exist before any public method
     * runs. The images must be looked up before initAnimations() because each animator is bound to
     * its target when it is created.
     */
    private void initViews(Context context) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View root = inflater.inflate(R.layout.arrow_bounce, this);
        arrowImage0 = root.findViewById(R.id.arrow0);
        arrowImage1 = root.findViewById(R.id.arrow1);
        arrowImage2 = root.findViewById(R.id.arrow2);
        arrowImage3 = root.findViewById(R.id.arrow3);
        arrowImage4 = root.findViewById(R.id.arrow4);
        arrowImage5 = root.findViewById(R.id.arrow5);
        // Must be set before initAnimations(), which copies this value into every translation
        // animator; changing it later does not affect the animators already built.
        bounceDistance = -DensityUtils.dp2px(context, 20f);
        initAnimations();
    }

    private void initAnimations() {
        animatorSet = new AnimatorSet();
        // Every arrow gets the same pair: translationY 0 → bounceDistance → 0 and scaleX 1 → 0.9 →
        // 1, so the arrow narrows to 90% width at the top of the hop.
        translateAnimator0 = ObjectAnimator.ofFloat(arrowImage0, "translationY", 0, bounceDistance, 0);
        scaleAnimator0 = ObjectAnimator.ofFloat(arrowImage0, "scaleX", 1f, .9f, 1f);
        translateAnimator1 = ObjectAnimator.ofFloat(arrowImage1, "translationY", 0, bounceDistance, 0);
        scaleAnimator1 = ObjectAnimator.ofFloat(arrowImage1, "scaleX", 1f, .9f, 1f);
        translateAnimator2 = ObjectAnimator.ofFloat(arrowImage2, "translationY", 0, bounceDistance, 0);
        scaleAnimator2 = ObjectAnimator.ofFloat(arrowImage2, "scaleX", 1f, .9f, 1f);
        translateAnimator3 = ObjectAnimator.ofFloat(arrowImage3, "translationY", 0, bounceDistance, 0);
        scaleAnimator3 = ObjectAnimator.ofFloat(arrowImage3, "scaleX", 1f, .9f, 1f);
        translateAnimator4 = ObjectAnimator.ofFloat(arrowImage4, "translationY", 0, bounceDistance, 0);
        scaleAnimator4 = ObjectAnimator.ofFloat(arrowImage4, "scaleX", 1f, .9f, 1f);
        translateAnimator5 = ObjectAnimator.ofFloat(arrowImage5, "translationY", 0, bounceDistance, 0);
        scaleAnimator5 = ObjectAnimator.ofFloat(arrowImage5, "scaleX", 1f, .9f, 1f);
        // Infinite repeats in REVERSE mode. Each path starts and ends at the same value, so the
        // reversed pass looks like the forward one and the loop has no visible jump.
        translateAnimator0.setRepeatCount(ValueAnimator.INFINITE);
        translateAnimator0.setRepeatMode(ValueAnimator.REVERSE);
        scaleAnimator0.setRepeatCount(ValueAnimator.INFINITE);
        scaleAnimator0.setRepeatMode(ValueAnimator.REVERSE);
        translateAnimator1.setRepeatCount(ValueAnimator.INFINITE);
        translateAnimator1.setRepeatMode(ValueAnimator.REVERSE);
        scaleAnimator1.setRepeatCount(ValueAnimator.INFINITE);
        scaleAnimator1.setRepeatMode(ValueAnimator.REVERSE);
        translateAnimator2.setRepeatCount(ValueAnimator.INFINITE);
        translateAnimator2.setRepeatMode(ValueAnimator.REVERSE);
        scaleAnimator2.setRepeatCount(ValueAnimator.INFINITE);
        scaleAnimator2.setRepeatMode(ValueAnimator.REVERSE);
        translateAnimator3.setRepeatCount(ValueAnimator.INFINITE);
        translateAnimator3.setRepeatMode(ValueAnimator.REVERSE);
        scaleAnimator3.setRepeatCount(ValueAnimator.INFINITE);
        scaleAnimator3.setRepeatMode(ValueAnimator.REVERSE);
        translateAnimator4.setRepeatCount(ValueAnimator.INFINITE);
        translateAnimator4.setRepeatMode(ValueAnimator.REVERSE);
        scaleAnimator4.setRepeatCount(ValueAnimator.INFINITE);
        scaleAnimator4.setRepeatMode(ValueAnimator.REVERSE);
        translateAnimator5.setRepeatCount(ValueAnimator.INFINITE);
        translateAnimator5.setRepeatMode(ValueAnimator.REVERSE);
        scaleAnimator5.setRepeatCount(ValueAnimator.INFINITE);
        scaleAnimator5.setRepeatMode(ValueAnimator.REVERSE);
        // with() makes all twelve animators start at the same moment, keeping the six arrows in
        // phase.
        animatorSet.play(translateAnimator0).with(scaleAnimator0).with(translateAnimator1).with(scaleAnimator1)
                .with(translateAnimator2).with(scaleAnimator2).with(translateAnimator3).with(scaleAnimator3)
                .with(translateAnimator4).with(scaleAnimator4).with(translateAnimator5).with(scaleAnimator5);
        // A duration and interpolator set on the AnimatorSet override those of every child, so
        // each up-and-down pass takes 1000 ms and eases in and out.
        animatorSet.setDuration(1000);
        animatorSet.setInterpolator(new AccelerateDecelerateInterpolator());
    }

    /**
     * Each argument is a View visibility constant applied in order to arrow0 through arrow5. For
     * example, VISIBLE, GONE, GONE, GONE, GONE, VISIBLE shows only the first and last arrows. The
     * set starts after the visibilities are applied.
     */
    public void showArrows(int visibility1, int visibility2, int visibility3, int visibility4, int visibility5, int visibility6) {
        if (animatorSet != null) {
            arrowImage0.setVisibility(visibility1);
            arrowImage1.setVisibility(visibility2);
            arrowImage2.setVisibility(visibility3);
            arrowImage3.setVisibility(visibility4);
            arrowImage4.setVisibility(visibility5);
            arrowImage5.setVisibility(visibility6);
            animatorSet.start();
        }
    }

    /**
     * end() stops the whole set; showArrows() can start it again.
     */
    public void stopAnimations() {
        if (animatorSet != null) {
            animatorSet.end();
        }
    }
}
