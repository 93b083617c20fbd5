/*
 * Static helpers that animate a view's alpha, scale, rotation or translation and tie its
 * visibility to the animation. The show helpers make the view visible: resetAndFadeIn does so at
 * once, and the others do so from onAnimationStart. The two hide helpers skip views that are
 * already not visible and hide the view when the animation ends. Most use nineoldandroids
 * animators, while shakeHorizontal builds a framework ObjectAnimator and resetAndFadeIn uses
 * ViewCompat's property animator. Every method starts its own animation except shakeHorizontal,
 * which returns it.
 */
package com.game.ui.util;

import android.animation.Keyframe;
import android.animation.PropertyValuesHolder;
import android.util.Property;
import android.view.View;
import android.view.animation.LinearInterpolator;

import androidx.core.view.ViewCompat;

import base.common.logger.TopLog;
import base.common.utils.CheckUtils;
import base.common.utils.ResourceUtils;

import com.game.friends.android.R;
import com.nineoldandroids.animation.Animator;
import com.nineoldandroids.animation.AnimatorListenerAdapter;
import com.nineoldandroids.animation.AnimatorSet;
import com.nineoldandroids.animation.ObjectAnimator;

import widget.ui.view.utils.Interpolators;
import widget.ui.view.utils.ViewUtil;
import widget.ui.view.utils.ViewVisibleUtils;

public class ViewAnimHelper {

    /**
     * 透明度 1 到 0 渐变动画，结束后隐藏 View
     *
     * @param duration 总时长
     * @param delay    延迟
     */
    public static void fadeOutAndHide(final View view, int duration, int delay) {
        if (CheckUtils.isNull(view)) {
            return;
        }
        // 已经隐藏了就不需要把它徐徐取出了
        if (!ViewUtil.isVisibility(view)) {
            return;
        }

        // The fade always runs from 1 regardless of the view's current alpha.
        ObjectAnimator toGone = ObjectAnimator.ofFloat(view, "alpha", 1.0f, 0.f);
        toGone.setDuration(duration);
        toGone.setStartDelay(delay);
        toGone.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animator) {
                // The view is left with alpha 0 after hiding, so showing it again needs a helper
                // that restores alpha, such as fadeIn or resetAndFadeIn.
                ViewVisibleUtils.setVisibleGone(view, false);
            }
        });
        toGone.start();
    }

    /**
     * 透明度 0 到 1 渐变动画 ， duration时间渐变， delay延迟
     *
     * @param duration 总时长
     * @param delay    延迟
     */
    public static void resetAndFadeIn(View view, final int duration, final int delay) {
        if(CheckUtils.isNull(view)){
            return;
        }

        // Alpha is set to 0 before the view becomes visible so it never appears opaque; during the
        // delay it is visible but transparent.
        ViewUtil.setAlpha(view,0.0f);
        ViewVisibleUtils.setVisibleGone(view, true);

        ViewCompat.animate(view).setStartDelay(delay).alpha(1.0F).setDuration(duration).setInterpolator(Interpolators.LINEAR).start();
    }

    public static void fadeIn(View view, final int duration, final int delay) {
        if(CheckUtils.isNull(view)){
            return;
        }

        // Unlike resetAndFadeIn, nothing is changed before start(); visibility is switched on only
        // from onAnimationStart.
        ObjectAnimator toVisible = ObjectAnimator.ofFloat(view, "alpha", 0.0f, 1f);
        toVisible.setDuration(duration);
        toVisible.setStartDelay(delay);
        toVisible.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator anim) {
                ViewVisibleUtils.setVisibleGone(view, true);
            }
        });
        toVisible.start();
    }

    public static android.animation.ObjectAnimator shakeHorizontal(View view) {
        // The shake amplitude is eight times dimen_1dip, in pixels.
        int offset = view.getResources().getDimensionPixelOffset(R.dimen.dimen_1dip) * 8;
        Property<View, Float> translationX = View.TRANSLATION_X;
        // Keyframe fractions mark points in the 500 ms run. The view swings to -offset at 0.1 (50
        // ms), then alternates sides every 80 ms up to +offset at 0.9. It returns to 0 at the end,
        // so the shake finishes where it began.
        PropertyValuesHolder propertyValuesHolder = PropertyValuesHolder.ofKeyframe(translationX, Keyframe.ofFloat(0.0f, 0.0f), Keyframe.ofFloat(0.1f, -offset),
                Keyframe.ofFloat(0.26f, offset), Keyframe.ofFloat(0.42f, -offset),
                Keyframe.ofFloat(0.58f, offset), Keyframe.ofFloat(0.74f, -offset),
                Keyframe.ofFloat(0.9f, offset), Keyframe.ofFloat(1.0f, 0.0f));
        // Returned unstarted; the caller decides when to call start().
        return android.animation.ObjectAnimator.ofPropertyValuesHolder(view, propertyValuesHolder).setDuration(500);
    }

    /**
     * 旋转view 默认 3秒，周而复始！！！
     */
    public static void spinForever(View view) {
        // Three seconds per full turn. The animator is not returned, so this rotation cannot be
        // cancelled through this class.
        spin(view, 3000L);
    }

    /**
     * Same endless linear rotation as spin, but with a start delay, and the running animator is
     * returned so the caller can cancel it.
     */
    public static ObjectAnimator startSpinAnimator(View view, long duration, int delay) {
        ObjectAnimator animator = ObjectAnimator.ofFloat(view, "rotation", 0.0f, 360f);
        animator.setDuration(duration).setRepeatMode(-1);
        // A repeat count of -1 is ValueAnimator.INFINITE, so the rotation never ends on its own.
        // The linear interpolator keeps the speed even across each 360-to-0 wrap.
        animator.setRepeatCount(-1);
        animator.setInterpolator(new LinearInterpolator());
        animator.setStartDelay(delay);
        animator.start();
        return animator;
    }

    /**
     * 旋转view
     */
    public static void spin(View view, long duration) {
        ObjectAnimator animator = ObjectAnimator.ofFloat(view, "rotation", 0.0f, 360f);
        animator.setDuration(duration).setRepeatMode(-1);
        animator.setRepeatCount(-1);
        animator.setInterpolator(new LinearInterpolator());
        animator.start();
    }

    /**
     * 缩放进入
     */
    public static void pulseScale(final View view, int duration, long delay) {
        if (CheckUtils.isNull(view)) {
            return;
        }

        AnimatorSet animatorSet = new AnimatorSet();
        // Both axes shrink from 1.4 to 1 together, ending at normal size; alpha is left unchanged.
        ObjectAnimator scaleX = ObjectAnimator.ofFloat(view, "scaleX", 1.4f, 1f);
        scaleX.setDuration(duration);
        ObjectAnimator scaleY = ObjectAnimator.ofFloat(view, "scaleY", 1.4f, 1f);
        scaleY.setDuration(duration);

        animatorSet.playTogether(scaleX, scaleY);
        // The delay is set on the set, so both scales begin together once it passes.
        animatorSet.setStartDelay(delay);
        animatorSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator anim) {
                ViewVisibleUtils.setVisibleGone(view, true);
            }
        });
        animatorSet.start();
    }

    /**
     * 装在缩放进入
     */
    public static void popIn(final View view, int duration, long delay) {
        if(CheckUtils.isNull(view)){
            return;
        }
        // Alpha 0 is applied at once so the view does not show at full opacity during the delay.
        view.setAlpha(0.0F);

        AnimatorSet animatorSet = new AnimatorSet();
        ObjectAnimator alpha = ObjectAnimator.ofFloat(view, "alpha", 0.0f, 1f);
        alpha.setDuration(duration);
        // Three values make the scale overshoot: it goes from 1.2 down past normal to 0.9, then
        // back to 1. Each leg covers half of the animation's progress.
        ObjectAnimator scaleX = ObjectAnimator.ofFloat(view, "scaleX", 1.2f, 0.9f, 1f);
        scaleX.setDuration(duration);
        ObjectAnimator scaleY = ObjectAnimator.ofFloat(view, "scaleY", 1.2f, 0.9f, 1f);
        scaleY.setDuration(duration);
        animatorSet.playTogether(alpha, scaleX, scaleY);
        animatorSet.setStartDelay(delay);
        animatorSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator anim) {
                ViewVisibleUtils.setVisibleGone(view, true);
            }
        });
        animatorSet.start();
    }

    /**
     * 将View 从当前位置Y 轴向下滑动到指定位置
     * , duration时间渐变
     *
     * @param duration 总时长
     * @param distance 滑动距离(dp)
     */
    public static void slideDownAndHide(final View view, long duration, int distance) {
        if (CheckUtils.isNull(view)) {
            return;
        }
        if (!ViewUtil.isVisibility(view)) {
            return;
        }

        // Starts from translationY 0 whatever the current offset. The distance is given in dp and
        // converted to px, so 50 dp on a density-3 screen moves 150 px.
        ObjectAnimator animator = ObjectAnimator.ofFloat(view, "translationY", 0f,
                ResourceUtils.dipToPxFloat(distance));
        animator.setDuration(duration);
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // The view stays shifted down by distance after hiding, which is where
                // slideUpAndShow starts.
                ViewVisibleUtils.setVisibleGone(view, false);
            }
        });
        animator.start();
    }

    public static void slideUpAndShow(final View view, long duration, int distance, int delay) {
        if (CheckUtils.isNotNull(view)) {
            // Slides from distance dp below back to 0, the reverse of slideDownAndHide, and after
            // the given delay.
            ObjectAnimator animator = ObjectAnimator.ofFloat(view, "translationY", ResourceUtils.dipToPxFloat(distance), 0f);
            animator.setDuration(duration);
            animator.setStartDelay(delay);
            animator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationStart(Animator animation) {
                    ViewVisibleUtils.setVisibleGone(view, true);
                }
            });
            animator.start();
        }else {
            // A null view is only logged and no animation runs.
            TopLog.logMessage("translationYViewShow view is null");
        }
    }

}
