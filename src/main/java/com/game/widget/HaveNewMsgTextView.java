/*
 * A text view that slides and fades in or out over 800 ms. hide animates it down and out, then a
 * delayed handler message sets it INVISIBLE. show cancels any pending hide message and animates it
 * back up and in. The pending message is the shared state that lets show interrupt a hide that is
 * still running.
 */
package com.game.widget;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.game.msg.ScaledMotionParams;

public class HaveNewMsgTextView extends AppCompatTextView {

    public HaveNewMsgTextView(Context context) {
        super(context);
    }

    public HaveNewMsgTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HaveNewMsgTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * A handler created without a Looper argument uses the constructing thread's looper. Message 0
     * is the delayed switch to INVISIBLE.
     */
    private Handler mHandler = new Handler() {
        public void handleMessage(Message msg) {
            if (msg.what == 0) {
                HaveNewMsgTextView.this.setVisibility(INVISIBLE);
            }
        }
    };

    private void clearMessages() {
        mHandler.removeCallbacksAndMessages(null);
    }

    public void hide() {
        // Already hidden means there is nothing to animate.
        if (INVISIBLE == getVisibility()) {
            return;
        }

        clearMessages();

        // The view stays VISIBLE while the fade runs. INVISIBLE is only set by the delayed
        // message, so a show called within these 800 ms must drop that pending message.
        setVisibility(View.VISIBLE);
        // Slides down by its own measured height while alpha fades from 1 to 0, both over the
        // shared 800 ms.
        ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(this, "translationY", 0, getMeasuredHeight());
        objectAnimator.setInterpolator(new ScaledMotionParams(3, 40, 100));
        ObjectAnimator objectAnimator2 = ObjectAnimator.ofFloat(this, "alpha", 1.0f, 0);
        objectAnimator2.setInterpolator(new ScaledMotionParams(3, 40, 100));
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.setDuration(800L);
        animatorSet.playTogether(objectAnimator, objectAnimator2);
        animatorSet.start();

        // The delay matches the animation duration, so INVISIBLE is applied when the fade
        // finishes.
        mHandler.sendEmptyMessageDelayed(0, 800L);
    }

    public void show() {
        // Returns early only when the view is visible with no hide pending. During a running hide,
        // show restarts the entry animation instead.
        if (VISIBLE == getVisibility() && !mHandler.hasMessages(0)) {
            return;
        }

        clearMessages();

        setVisibility(View.VISIBLE);
        // Rises from its measured height back to zero while alpha goes from 0 to 1.
        ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(this, "translationY", getMeasuredHeight(), 0);
        objectAnimator.setInterpolator(new ScaledMotionParams(3, 40, 100));
        ObjectAnimator objectAnimator2 = ObjectAnimator.ofFloat(this, "alpha", 0, 1.0f);
        objectAnimator2.setInterpolator(new ScaledMotionParams(3, 40, 100));
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.setDuration(800L);
        animatorSet.playTogether(objectAnimator, objectAnimator2);
        animatorSet.start();
    }
}
