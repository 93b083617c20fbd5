/*
 * Draws an indeterminate spinner: an arc that keeps rotating while its sweep repeatedly grows to
 * 300 degrees and shrinks back. Drawing drives the animation. The first onDraw at a new size
 * resets the state, sizes the arc's square through ProgressDrawHelper and starts two looping
 * animators. Their listeners write progressStart (where the arc is anchored) and progressValue
 * (its sweep) and post a redraw on each frame. Hiding or detaching the view stops the animators,
 * and the redraw after it becomes visible starts them again; colour and stroke width come from XML
 * attributes or from setters that only work before attachment.
 */
package widget.ui.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

import androidx.core.view.ViewCompat;

import lib.basement.R;

/**
 * 进度条View
 */
public class ProgressView extends View {
    private static final Interpolator LINEAR = new LinearInterpolator();
    private static final Interpolator ADI = new AccelerateDecelerateInterpolator();
    /**
     * True while the sweep is shrinking; the arc is then drawn backwards from progressStart, so
     * its tail catches up with its head.
     */
    private boolean isReverseTo0;
    private int progressStart;
    private int progressValue;
    /**
     * Size the draw rect was last built for; these start at zero, so the first draw with a nonzero
     * size builds it.
     */
    private int oldWidth;
    private int oldHeight;
    private final ProgressDrawHelper progressDrawHelper;
    /**
     * Set on attach and not cleared on detach, so the colour and size setters stop working from
     * the first attachment on.
     */
    private boolean attachedFlag;
    private ValueAnimator linearAnimator;
    private ValueAnimator progressValueAnimator;
    private AnimatorSet animatorSet;
    /**
     * Keeps onDraw from restarting the animators on every frame.
     */
    private boolean isAnimatorStart;
    private ProgressStartValueChangeHelper progressStartValueChangeHelper = new ProgressStartValueChangeHelper();
    private ProgressValueChangeHelper progressValueChangeHelper = new ProgressValueChangeHelper();

    public ProgressView(Context context) {
        super(context);
        progressDrawHelper = new ProgressDrawHelper(context, null);
    }

    public ProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        progressDrawHelper = new ProgressDrawHelper(context, attrs);
    }

    public ProgressView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        progressDrawHelper = new ProgressDrawHelper(context, attrs);
    }

    private void startProgressAnimator() {
        // Clears any earlier animators and resets the angles first, so a restart never runs two
        // sets of listeners at once.
        stopProgressAnimator();
        isAnimatorStart = true;
        // Its values are never read; it acts as a clock whose updates advance the rotation and
        // whose repeats, every 750 ms, mark the sweep changing direction.
        linearAnimator = ValueAnimator.ofInt(0, 10);
        linearAnimator.setInterpolator(LINEAR);
        linearAnimator.setRepeatCount(-1);
        linearAnimator.setRepeatMode(ValueAnimator.RESTART);
        linearAnimator.setDuration(750);
        linearAnimator.addUpdateListener(progressStartValueChangeHelper);
        linearAnimator.addListener(progressStartValueChangeHelper);

        // Sweep in degrees; REVERSE with the same 750 ms duration makes it grow from 0 to 300 and
        // then shrink back, each half matching one repeat of the clock animator.
        progressValueAnimator = ValueAnimator.ofInt(0, 300);
        progressValueAnimator.setInterpolator(ADI);
        progressValueAnimator.setRepeatCount(-1);
        progressValueAnimator.setRepeatMode(ValueAnimator.REVERSE);
        progressValueAnimator.setDuration(750);
        progressValueAnimator.addUpdateListener(progressValueChangeHelper);
        animatorSet = new AnimatorSet();
        animatorSet.playTogether(progressValueAnimator, linearAnimator);
        animatorSet.start();
    }

    private void stopProgressAnimator() {
        // Zeroed angles and a false isAnimatorStart make the next onDraw start the animation again
        // from the beginning.
        progressValue = 0;
        progressStart = 0;
        isReverseTo0 = false;
        isAnimatorStart = false;
        if (null != animatorSet) {
            animatorSet.cancel();
            animatorSet = null;
        }

        if (null != linearAnimator) {
            linearAnimator.removeAllListeners();
            linearAnimator.removeAllUpdateListeners();
            linearAnimator = null;
        }
        if (null != progressValueAnimator) {
            progressValueAnimator.removeAllUpdateListeners();
            progressValueAnimator = null;
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        attachedFlag = true;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stops the endless animators from running and posting redraws once the view is off the
        // window.
        stopProgressAnimator();
    }

    @Override
    protected synchronized void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int progressWidth = getWidth();
        int progressHeight = getHeight();
        if (isInEditMode()) { // 预览效果绘制出够用就行了
            progressDrawHelper.drawablePreview(canvas, progressWidth, progressHeight);
            return;
        }

        if (progressValue < 0 || progressStart < 0) {
            return;
        }

        // A new size makes the old square wrong, so the animation is reset and the square rebuilt
        // before drawing.
        if (progressHeight != oldHeight || progressWidth != oldWidth) {
            oldWidth = progressWidth;
            oldHeight = progressHeight;
            // 释放资源
            stopProgressAnimator();

            progressDrawHelper.initDrawRect(progressWidth, progressHeight);
        }

        progressDrawHelper.drawProgress(canvas, isReverseTo0, progressStart, progressValue);
        // Starting here means the spinner animates only once it is drawn; because the reset above
        // clears isAnimatorStart, a resize restarts it.
        if (!isAnimatorStart) {
            startProgressAnimator();
        }
    }

    @Override
    protected void onVisibilityChanged(View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        if (visibility != View.VISIBLE) {
            stopProgressAnimator();
        } else {
            // This redraw lets onDraw restart the animators that the stop call ended.
            invalidate();
        }
    }

    public void setProgressColor(int progressColor) {
        if (!attachedFlag) {
            // Ignored once the view has been attached.
            progressDrawHelper.setProgressValue(progressColor, true);
        }
    }

    public void setProgressSize(int progressSize) {
        // Ignored once attached; the new stroke width reaches the draw rect through initDrawRect,
        // which onDraw runs on a size change.
        if (!attachedFlag) {
            progressDrawHelper.setProgressValue(progressSize, false);
        }
    }

    private class ProgressValueChangeHelper implements ValueAnimator.AnimatorUpdateListener {
        @Override
        public void onAnimationUpdate(ValueAnimator animation) {
            // Only stores the sweep; the clock animator's listener posts the redraw on the same
            // frames.
            progressValue = (int) animation.getAnimatedValue();
        }
    }

    private class ProgressStartValueChangeHelper extends AnimatorListenerAdapter implements ValueAnimator.AnimatorUpdateListener {

        @Override
        public void onAnimationRepeat(Animator animation) {
            // Each clock repeat is one half-cycle of the sweep animator, so flipping here tracks
            // whether the sweep is growing or shrinking.
            isReverseTo0 = !isReverseTo0;

            if (isReverseTo0) {
                // Moves the anchor to the arc's far end, so drawing backwards from it covers the
                // same span; e.g. start 100 and sweep 300 give 400, wrapped to 40, and
                // drawProgress then starts at 40 - 300 + 360 = 100, the same arc as before.
                int nextStart = progressStart + progressValue;
                if (nextStart >= 360) {
                    nextStart %= 360;
                }
                progressStart = nextStart;
            }
        }

        @Override
        public void onAnimationUpdate(ValueAnimator animation) {
            // Rotates 2 degrees per animation frame, so speed follows the frame rate; the angle
            // wraps to 0 at 360.
            progressStart += 2;
            if (progressStart >= 360) {
                progressStart = 0;
            }
            // Schedules the redraw for the next display frame.
            ViewCompat.postInvalidateOnAnimation(ProgressView.this);
        }
    }

    private static class ProgressDrawHelper {
        Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        RectF drawRect = new RectF();
        /**
         * defaultSize is 4 dp in pixels; progressSize is the stroke width actually used.
         */
        final int defaultSize; int progressSize;
        /**
         * Extra 4 dp margin between the view edge and the stroke.
         */
        final int edgeOffset;

        ProgressDrawHelper(Context context, AttributeSet attrs) {
            progressPaint.setStyle(Paint.Style.STROKE);
            int progressColor = Color.GRAY;
            int progressSize = -1;
            if (attrs != null) {
                TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.ProgressView);
                progressColor = array.getColor(R.styleable.ProgressView_progressColor, Color.GRAY);
                // -1 marks a missing attribute, which setProgressValue replaces with the default
                // width.
                progressSize = array.getDimensionPixelSize(R.styleable.ProgressView_progressSize, -1);
                array.recycle();
            }

            progressPaint.setColor(progressColor);

            defaultSize = Math.round(4 * context.getResources().getDisplayMetrics().density);
            edgeOffset = defaultSize;
            setProgressValue(progressSize, false);
        }

        void drawProgress(Canvas canvas, boolean drawBySub, int progressStart, int progressValue) {
            if(drawBySub) {
                // Anchors the arc at its end: it spans progressValue degrees ending at
                // progressStart, with a negative start wrapped by adding 360.
                int start = progressStart - progressValue;
                if(start < 0) {
                    start += 360;
                }
                canvas.drawArc(drawRect, start, progressValue, false, progressPaint);
            } else {
                canvas.drawArc(drawRect, progressStart, progressValue, false, progressPaint);
            }
        }

        void drawablePreview(Canvas canvas, int width, int height) {
            initDrawRect(width, height);
            // The layout preview shows a fixed 300-degree arc without animation.
            canvas.drawArc(drawRect, 0, 300, false, progressPaint);
        }

        void initDrawRect(int progressWidth, int progressHeight) {
            // Largest centred square; e.g. 100x60 gives r 30, centre (50,30) and square
            // (20,0)-(80,60).
            int r = Math.min(progressWidth, progressHeight) / 2;
            int x = progressWidth / 2;
            int y = progressHeight / 2;

            drawRect.set(x - r, y - r, x + r, y + r);
            // Inset by half the stroke, which Paint centres on the path, plus edgeOffset so the
            // stroke stays inside; with an 8 px stroke and an 8 px offset the example becomes
            // (32,12)-(68,48).
            r = progressSize / 2 + edgeOffset;
            drawRect.inset(r, r);
        }

        /**
         * colorFlag decides what the int means: a colour, or a stroke width in pixels.
         */
        void setProgressValue(int progressValue, boolean colorFlag) {
            if (colorFlag) {
                progressPaint.setColor(progressValue);
            } else {
                // Zero or negative widths fall back to the 4 dp default.
                progressSize = progressValue > 0 ? progressValue : defaultSize;
                progressPaint.setStrokeWidth(progressSize);
            }
        }
    }
}
