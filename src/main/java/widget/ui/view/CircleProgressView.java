/*
 * Draws a round progress ring: a full grey circle with a white arc on top whose sweep is progress
 * times 3.6 degrees, starting at the top. setProgress(int) animates over 50 ms through
 * ObjectAnimator, which calls the float setProgress and getProgress through the property name
 * "progress". Each float set triggers a redraw. A wrap_content side measures 24 dp.
 */
package widget.ui.view;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import base.common.utils.ResourceUtils;

public class CircleProgressView extends View {

    private Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Paint ringBgPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int paddingLeft, paddingRight, paddingBottom, paddingTop;
    private float ringWidth = ResourceUtils.dipToPx(2);
    private int ringBgColor = Color.parseColor("#B2B2B2");
    private int defaultWidth = ResourceUtils.dipToPx(24);
    private int defaultHeight = ResourceUtils.dipToPx(24);
    /**
     * 270 degrees in Android's clockwise angles is the 12 o'clock point, so progress 25 sweeps 90
     * degrees to 3 o'clock.
     */
    private int startAngle = 270;
    private float progress = 0;
    private int duration = 50;

    private void drawRing(Canvas canvas) {
        progressPaint.setColor(Color.WHITE);
        // The oval is inset by half the stroke width so the stroke, centered on its edge, stays
        // inside the view. A 24 dp view with a 2 dp ring and no padding gives an oval from 1 to 23
        // dp.
        RectF oval = new RectF(paddingLeft + ringWidth / 2, paddingTop + ringWidth / 2,
                getWidth() - ringWidth / 2 - paddingRight, getHeight() - ringWidth / 2 - paddingBottom);
        //绘制环背景
        canvas.drawArc(oval, 0, 360, false, ringBgPaint);

        canvas.drawArc(oval, startAngle, (float) (progress * 3.6), false, progressPaint);
    }

    private void init() {
        //绘制进度环
        progressPaint.setStrokeWidth(ringWidth);
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setAntiAlias(true);
        progressPaint.setStrokeCap(Paint.Cap.ROUND); // 设置圆角
        // 绘制环背景
        ringBgPaint.setStrokeWidth(ringWidth);
        ringBgPaint.setStyle(Paint.Style.STROKE);
        ringBgPaint.setColor(ringBgColor);
        ringBgPaint.setAntiAlias(true);
        ringBgPaint.setStrokeCap(Paint.Cap.ROUND); // 设置圆角
    }

    public CircleProgressView(Context context) {
        this(context, null);
    }

    public CircleProgressView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircleProgressView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * 设置进度
     */
    public void setProgress(int count) {

        // Only the upper bound is clamped; negative counts reach the animator unchanged.
        if (count >= 100) {
            count = 100;
        }

        // The animation starts from the value currently shown, not from zero.
        ObjectAnimator animator = ObjectAnimator.ofFloat(this, "progress", progress, count);
        animator.setDuration(duration);
        animator.start();
    }

    /**
     * 获得当前进度
     */
    public float getProgress() {
        return progress;
    }

    /**
     * 设置进度
     */
    public void setProgress(float progress) {
        // ObjectAnimator calls this setter on each frame. It stores the value without bounds and
        // redraws.
        this.progress = progress;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // If neither side is AT_MOST, the size set by super.onMeasure is kept.
        int widthSpecMode = MeasureSpec.getMode(widthMeasureSpec); //获取宽的模式

        int widthSpecSize = MeasureSpec.getSize(widthMeasureSpec); //获取宽的尺寸

        int heightSpecMode = MeasureSpec.getMode(heightMeasureSpec);//获取高的模式

        int heightSpecSize = MeasureSpec.getSize(heightMeasureSpec);//获取高的尺寸

        //a.当布局参数设置为wrap_content时(主要),设置默认宽高.
        if (widthSpecMode == MeasureSpec.AT_MOST && heightSpecMode == MeasureSpec.AT_MOST) {
            setMeasuredDimension(defaultWidth, defaultHeight);
        } else if (widthSpecMode == MeasureSpec.AT_MOST) { //宽度模式为AT_MOST 只设置宽度
            setMeasuredDimension(defaultWidth, heightSpecSize);
        } else if (heightSpecMode == MeasureSpec.AT_MOST) {//高度模式为AT_MOST 只设置高度
            setMeasuredDimension(widthSpecSize, defaultHeight);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Paddings are read at draw time and kept in fields only for drawRing, so padding changes
        // show on the next draw.
        paddingLeft = getPaddingLeft();
        paddingTop = getPaddingTop();
        paddingRight = getPaddingRight();
        paddingBottom = getPaddingBottom();
        drawRing(canvas);
    }
}
