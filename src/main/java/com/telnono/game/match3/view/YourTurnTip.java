/*
 * Flashes a tip layout: show() fades it in, holds it, fades it out and sets it gone at the end,
 * while hide() stops the flash and hides it at once. Both cancel the animator from the previous
 * show() first.
 */
package com.telnono.game.match3.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;

import com.telnono.gamematch3.R;

public class YourTurnTip extends FrameLayout {
    private View tipView;

    public YourTurnTip(Context context, AttributeSet attrs) {
        super(context, attrs);

        initView(context);
    }

    public YourTurnTip(Context context) {
        super(context);
        initView(context);
    }

    private void initView(Context context){
        // With the layout attached to this view, inflate returns this view itself, so tipView
        // visibility changes apply to the whole tip.
        tipView = LayoutInflater.from(context).inflate(R.layout.crazy_your_turn, this);
    }

    private ObjectAnimator animator;
    public void hide(){
        if(animator != null){
            animator.cancel();
        }

        tipView.setVisibility(View.GONE);
    }

    public void show(){
        if(animator != null){
            animator.cancel();
        }
        // Seven evenly spaced alpha keyframes over 1500 ms with linear timing give 250 ms
        // segments: fade in over 250 ms, full opacity for 1000 ms, then fade out over the last 250
        // ms.
        animator = ObjectAnimator.ofFloat(tipView, "alpha",
                new float[] { 0.f, 1.0f, 1.0f, 1.0f,1.0f,1.0f, 0.0f });
        animator.setRepeatCount(0);
        animator.setDuration(1500);
        animator.setInterpolator(new LinearInterpolator());
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                tipView.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
                tipView.setVisibility(View.VISIBLE);
            }
        });
        animator.start();
    }
}
