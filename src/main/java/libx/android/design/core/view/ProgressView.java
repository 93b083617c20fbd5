/*
 * Draws an indeterminate spinner as one arc centered in the largest square that fits the view.
 * onDraw first draws a resting 20° arc at 270°, then starts a repeating ValueAnimator. Detaching
 * or becoming invisible stops the animator and resets the angles, and the next draw starts a new
 * one. SpinnerAnimator alternates two 750 ms phases that lengthen and then shorten the arc while
 * one end advances 120°, so the arc keeps turning.
 */
package libx.android.design.core.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.ViewCompat;
import androidx.interpolator.view.animation.FastOutSlowInInterpolator;

import lib.basement.R;

import libx.android.design.core.abs.AbsView;

public class ProgressView extends AbsView {

    private static final Interpolator linearInterpolator = new LinearInterpolator();
    private static final Interpolator sweepInterpolator = new FastOutSlowInInterpolator();

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG) {
        {
            setStyle(Paint.Style.STROKE);
            setStrokeCap(Paint.Cap.SQUARE);
        }
    };

    private final RectF arcBounds = new RectF();
    /**
     * Extra gap in pixels (1.5dp) between the arc's outer edge and the square's edge. It is added
     * to half the stroke width when drawing.
     */
    private int strokeInset;

    private ValueAnimator animator;
    /**
     * Angles in degrees as Canvas.drawArc takes them: 0 points right and positive sweeps run
     * clockwise, so 270 is the top. They are written by onDraw, stopAnimation and SpinnerAnimator.
     */
    private int startAngle;
    private int sweepAngle;

    public ProgressView(Context context) {
        super(context);
        readAttributes(context, null);
    }

    public ProgressView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        readAttributes(context, attrs);
    }

    public ProgressView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        readAttributes(context, attrs);
    }

    /**
     * Linear interpolation rounded to int. For example, lerp(0.5f, 280, 20) = 280 + round(-130) =
     * 150.
     */
    private static int lerp(float progress, int start, int end) {
        return start + Math.round(progress * (end - start));
    }

    /**
     * Safe with no animator. Listeners are cleared so the old SpinnerAnimator can no longer write
     * the angles, and the null animator tells onDraw to start again from the resting arc.
     */
    private void stopAnimation() {
        if (animator != null) {
            animator.cancel();
            animator.removeAllUpdateListeners();
            animator.removeAllListeners();
            animator = null;
        }

        startAngle = 270;
        sweepAngle = 20;
    }

    /**
     * Resolves colorPrimary through references in the current theme. If the theme does not define
     * it, a fixed fallback color is returned instead.
     */
    private static int resolveThemeColor(Context context) {
        TypedValue typedValue = new TypedValue();
        if (!context.getTheme().resolveAttribute(androidx.appcompat.R.attr.colorPrimary, typedValue, true)) {
            return 0xFF888888;
        }

        return typedValue.data;
    }

    /**
     * Color precedence is the libx_strokeColor attribute, then the theme's colorPrimary, then the
     * fallback. A missing, zero or negative width becomes 2.5dp; at density 2 that is round(5.0) =
     * 5 px. The one-argument constructor passes null and so always takes the defaults.
     */
    private void readAttributes(Context context, @Nullable AttributeSet attributeSet) {
        int strokeColor = 0;
        int strokeWidth = 0;
        boolean hasStrokeColor = false;

        if (attributeSet != null) {
            TypedArray typedArray = context.obtainStyledAttributes(attributeSet, R.styleable.PTProgressView);
            // hasValue, not a sentinel color, decides whether a color was given, so an explicit
            // transparent color (0) is kept rather than replaced by the theme color.
            hasStrokeColor = typedArray.hasValue(R.styleable.PTProgressView_libx_strokeColor);
            if (hasStrokeColor) {
                strokeColor = typedArray.getColor(R.styleable.PTProgressView_libx_strokeColor, strokeColor);
            }
            strokeWidth = typedArray.getDimensionPixelSize(R.styleable.PTProgressView_libx_strokeWidth, strokeWidth);
            typedArray.recycle();
        }

        strokeInset = Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1.5f, getResources().getDisplayMetrics()));

        if (!hasStrokeColor) {
            strokeColor = resolveThemeColor(context);
        }

        if (strokeWidth <= 0) {
            strokeWidth = Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2.5f, getResources().getDisplayMetrics()));
        }

        applyStroke(strokeColor, strokeWidth);
    }

    /**
     * The arc bounds are the centered square of side min(width, height), shrunk on each side by
     * half the stroke plus strokeInset so the stroke stays inside the view. Example: a 100×60 view
     * with a 6 px stroke and a 3 px inset gives halfSquare 30, square (20,0,80,60), inset 6,
     * bounds (26,6,74,54).
     */
    private void drawProgress(Canvas canvas, int width, int height) {
        float halfSquare = Math.min(width, height) / 2f;
        float inset = paint.getStrokeWidth() / 2f + strokeInset;

        arcBounds.set(
                width / 2f - halfSquare,
                height / 2f - halfSquare,
                width / 2f + halfSquare,
                height / 2f + halfSquare
        );
        arcBounds.inset(inset, inset);

        canvas.drawArc(arcBounds, startAngle, sweepAngle, false, paint);
    }

    private void applyStroke(int color, float width) {
        paint.setColor(color);
        // Negative widths are clamped to 0, which Paint draws as a hairline.
        paint.setStrokeWidth(Math.max(0, width));
    }

    /**
     * One cycle runs over 750 ms and repeats forever. SpinnerAnimator reads only the animated
     * fraction, not the 0..100 values, and each repeat switches it to the other phase.
     */
    private void startAnimation() {
        SpinnerAnimator spinnerAnimator = new SpinnerAnimator();
        animator = ValueAnimator.ofInt(0, 100);
        animator.setInterpolator(linearInterpolator);
        animator.setDuration(750);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.addUpdateListener(spinnerAnimator);
        animator.addListener(spinnerAnimator);
        animator.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        stopAnimation();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // With no running animator the resting arc is drawn. In the layout editor it is widened to
        // 280° so the preview shows a visible ring, and no animator is ever started there.
        if (animator == null) {
            startAngle = 270;
            sweepAngle = isInEditMode() ? 280 : 20;
        }

        drawProgress(canvas, getWidth(), getHeight());

        // The animator starts only after the static frame has been drawn. Its start callback then
        // takes the current startAngle (270) as the first phase's origin.
        boolean start = animator == null && !isInEditMode();
        if (start) {
            startAnimation();
        }
    }

    @Override
    protected void onVisibilityChanged(@NonNull View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        // Any non-visible state stops the spinner and resets the angles. Becoming visible only
        // invalidates; the resulting onDraw sees a null animator and starts a fresh one.
        if (visibility != VISIBLE) {
            stopAnimation();
        } else {
            invalidate();
        }
    }

    /**
     * Two-phase spinner logic. While growing is false, the arc's start moves from startValue to
     * startValue+120 as the sweep eases from 20° to 280°. While it is true, the arc's end moves
     * the same 120° as the sweep eases back to 20°, and the start is derived as end minus sweep.
     */
    private class SpinnerAnimator extends AnimatorListenerAdapter implements ValueAnimator.AnimatorUpdateListener {

        private int startValue;
        private int endValue;
        private boolean growing;

        private void applyFraction(float fraction, boolean force) {
            // Normal updates at fraction 1 are ignored. A phase's last frame is applied only from
            // onAnimationRepeat with force, just before the phase flips, so the next phase's
            // origin is taken from those final angles.
            if (fraction >= 1f && !force) return;

            float sweepProgress = sweepInterpolator.getInterpolation(fraction);
            if (growing) {
                sweepAngle = lerp(sweepProgress, 280, 20);
                // Adding 360 before % keeps the angle non-negative. At fraction 0 with startValue
                // 310 and sweep 280: (310 - 280 + 360) % 360 = 30.
                startAngle = (lerp(fraction, startValue, endValue) - sweepAngle + 360) % 360;
            } else {
                sweepAngle = lerp(sweepProgress, 20, 280);
                startAngle = lerp(fraction, startValue, endValue) % 360;
            }

            ViewCompat.postInvalidateOnAnimation(ProgressView.this);
        }

        @Override
        public void onAnimationStart(Animator animation) {
            super.onAnimationStart(animation);
            growing = false;
            startValue = startAngle;
            endValue = startValue + 120;
        }

        @Override
        public void onAnimationRepeat(Animator animation) {
            super.onAnimationRepeat(animation);
            applyFraction(1f, true);
            growing = !growing;
            startValue = growing ? startAngle + sweepAngle : startAngle;
            endValue = startValue + 120;
        }

        @Override
        public void onAnimationUpdate(ValueAnimator animation) {
            float fraction = animation.getAnimatedFraction();
            applyFraction(fraction, false);
        }
    }
}
