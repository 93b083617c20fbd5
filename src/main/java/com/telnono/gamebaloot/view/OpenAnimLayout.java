/*
 * Plays an opening sequence in which four triangle images slide in from the left, right, top and
 * bottom, then a pulsing VS image and an explosion image appear. Construction inflates the layout
 * and sizes the triangles. The left and right triangles become side-by-side halves of a box that
 * is screenWidth wide and 1.36 times as tall. The up and down triangles become the stacked halves
 * of the same box. playOpenAnimation starts all four 200 ms slides, waits about 100 ms, then
 * pulses the VS image and reveals it with the explosion.
 */
package com.telnono.gamebaloot.view;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.telnono.gamebaloot.R;
import com.telnono.gamebaloot.helper.ScreenLayout;
import com.telnono.gamelib.utils.DensityUtils;
import com.telnono.gamelib.utils.DraweeImageViews;

public class OpenAnimLayout extends FrameLayout{

    private View rootView;
    private ImageView upTriangle;
    private ImageView downTriangle;
    private ImageView leftTriangle;
    private ImageView rightTriangle;
    private SimpleDraweeView explodeView;
    private ImageView vsView;

    private int screenWidth;
    /**
     * Derived in initViews as screenWidth * 1.36, truncated to an int; a 1080 px width gives 1468
     * (1468.8 cast down).
     */
    private int layoutHeight;

    private TranslateAnimation upAnimation;
    private TranslateAnimation downAnimation;
    private TranslateAnimation leftAnimation;
    private TranslateAnimation rightAnimation;
    /**
     * One instance is shared by all four slides, so they all ease along the same curve.
     */
    private AccelerateDecelerateInterpolator interpolator = new AccelerateDecelerateInterpolator();

    private AnimatorSet scaleAnimatorSet;

    public OpenAnimLayout(Context context) {
        super(context);
        initViews(context);
    }

    public OpenAnimLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    /**
     * With width 1080 and height 1468, left and right become 540 x 1468, and the right one is
     * shifted by a 540 left margin. Up and down become 1080 x 734, and the down one is shifted by
     * a 734 top margin. Each cast requires the triangle's parent to be a FrameLayout, or it
     * throws.
     */
    private void resizeTriangles() {
        FrameLayout.LayoutParams params0 = (FrameLayout.LayoutParams)leftTriangle.getLayoutParams();
        params0.width = screenWidth / 2;
        params0.height = layoutHeight;
        leftTriangle.setLayoutParams(params0);

        FrameLayout.LayoutParams params1 = (FrameLayout.LayoutParams)rightTriangle.getLayoutParams();
        params1.width = screenWidth / 2;
        params1.height = layoutHeight;
        params1.leftMargin = screenWidth / 2;
        rightTriangle.setLayoutParams(params1);

        FrameLayout.LayoutParams params2 = (FrameLayout.LayoutParams)upTriangle.getLayoutParams();
        params2.width = screenWidth;
        params2.height = layoutHeight / 2;
        upTriangle.setLayoutParams(params2);

        FrameLayout.LayoutParams params3 = (FrameLayout.LayoutParams)downTriangle.getLayoutParams();
        params3.width = screenWidth;
        params3.height = layoutHeight / 2;
        params3.topMargin = layoutHeight / 2;
        downTriangle.setLayoutParams(params3);
    }

    private void initViews(Context context) {
        // Inflating with this as root attaches the views to this FrameLayout and returns this, so
        // rootView is this layout.
        rootView = LayoutInflater.from(context).inflate(R.layout.open_anim_layout, this);
        screenWidth = DensityUtils.getScreenWidth(context);
        layoutHeight = (int)(screenWidth * 1.36f);
        vsView = (ImageView)rootView.findViewById(R.id.vs);
        leftTriangle = (ImageView)rootView.findViewById(R.id.triangle_left);
        rightTriangle = (ImageView)rootView.findViewById(R.id.triangle_right);
        upTriangle = (ImageView)rootView.findViewById(R.id.triangle_up);
        downTriangle = (ImageView)rootView.findViewById(R.id.triangle_down);
        explodeView = (SimpleDraweeView)rootView.findViewById(R.id.explode);
        // Must follow the size fields and the four triangle lookups, since it reads both.
        resizeTriangles();
    }

    private void animateDownTriangle() {
        float fromX = downTriangle.getX();
        float fromY = ScreenLayout.getScreenHeight()/2f;
        float toY = fromY - ScreenLayout.getScreenHeight()/2f;
        // The float constructor takes pixel deltas from the laid-out position. Y runs from half
        // the screen height to 0, so the triangle rises into place from below, while X stays at
        // getX() throughout.
        downAnimation = new TranslateAnimation(fromX, fromX, fromY, toY);
        downAnimation.setDuration(200);
        downAnimation.setInterpolator(interpolator);
        // With fillAfter false the translation is dropped when the run ends, and the view is drawn
        // at its laid-out position.
        downAnimation.setFillAfter(false);
        downTriangle.startAnimation(downAnimation);
        downAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                downTriangle.setVisibility(VISIBLE);
            }
            @Override
            public void onAnimationEnd(Animation animation) {
            }
            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
    }

    private void animateLeftTriangle() {
        float x = leftTriangle.getX();
        float fromY = leftTriangle.getY();
        // X runs from half a screen width left of getX() to getX(). On a 1080 px screen with
        // getX() of 0 that is -540 to 0, so the triangle enters from the left.
        float fromX = x - ScreenLayout.getScreenWidth()/2f;
        float toX = ScreenLayout.getScreenWidth()/2f + fromX;
        leftAnimation = new TranslateAnimation(fromX, toX, fromY, fromY);
        leftAnimation.setDuration(200);
        leftAnimation.setInterpolator(interpolator);
        leftAnimation.setFillAfter(false);
        leftTriangle.startAnimation(leftAnimation);
        leftAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                leftTriangle.setVisibility(VISIBLE);
            }
            @Override
            public void onAnimationEnd(Animation animation) {

            }
            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }

    private void animateRightTriangle() {
        // The base is fixed at 0 instead of read from the view, so X runs from half a screen width
        // to 0, e.g. 540 to 0.
        float x = 0f;
        float fromY = rightTriangle.getY();
        float fromX = x + ScreenLayout.getScreenWidth()/2f;
        float toX = fromX - ScreenLayout.getScreenWidth()/2f;
        rightAnimation = new TranslateAnimation(fromX, toX, fromY, fromY);
        rightAnimation.setDuration(200);
        rightAnimation.setInterpolator(interpolator);
        rightAnimation.setFillAfter(false);
        rightTriangle.startAnimation(rightAnimation);
        rightAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                rightTriangle.setVisibility(VISIBLE);
            }
            @Override
            public void onAnimationEnd(Animation animation) {

            }
            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }

    private void animateUpTriangle() {
        float fromX = upTriangle.getX();
        // Y runs from half a screen height above getY() back to getY(), so the top triangle drops
        // in from above.
        float fromY = upTriangle.getY() - ScreenLayout.getScreenHeight()/2f;
        float toY = fromY + ScreenLayout.getScreenHeight()/2f;
        upAnimation = new TranslateAnimation(fromX, fromX, fromY, toY);
        upAnimation.setDuration(200);
        upAnimation.setInterpolator(interpolator);
        upAnimation.setFillAfter(false);
        upTriangle.startAnimation(upAnimation);
        upAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                upTriangle.setVisibility(VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animation animation) {

            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }

    /**
     * The slide calls only attach animations, so all four begin on the next frames at about the
     * same time.
     */
    public void playOpenAnimation() {
        long startTime = System.currentTimeMillis();
        // slide the four triangles into place
        animateLeftTriangle();
        animateRightTriangle();
        animateUpTriangle();
        animateDownTriangle();
        // VS
        while (System.currentTimeMillis() < (startTime + 100)) {
            SystemClock.sleep(10);
        }
        scaleAnimatorSet = new AnimatorSet();
        // Each axis scales 1 to 1.2 over 100 ms. Repeat count 1 with RESTART plays it twice,
        // jumping back to 1 between runs, so the pulse lasts 200 ms and leaves the image at 1.2.
        ObjectAnimator scaleX = ObjectAnimator.ofFloat(vsView, "scaleX", 1f, 1.2f).setDuration(100);
        scaleX.setRepeatMode(ValueAnimator.RESTART);
        scaleX.setRepeatCount(1);
        ObjectAnimator scaleY = ObjectAnimator.ofFloat(vsView, "scaleY", 1f, 1.2f).setDuration(100);
        scaleY.setRepeatMode(ValueAnimator.RESTART);
        scaleY.setRepeatCount(1);
        scaleAnimatorSet.play(scaleX).with(scaleY);
        scaleAnimatorSet.start();
        // The explosion drawable is loaded into the drawee view before that view is made visible.
        vsView.setVisibility(VISIBLE);
        DraweeImageViews.setResourceImage(explodeView, R.drawable.explosion);
        explodeView.setVisibility(VISIBLE);
    }
}
