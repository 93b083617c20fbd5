/*
 * Draws its text through a narrow diagonal gradient band that slides across the view. onMeasure
 * rebuilds the gradient and puts it on the text paint, onDraw shifts it along x and schedules the
 * next frame, and setAnimation switches both the shader and the frame loop.
 */
package com.game.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Shader;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import base.common.utils.ResourceUtils;

public class ShimmerTextView extends AppCompatTextView {

    // 无缝渐变,移动渐变颜色图层
    private LinearGradient mLinearGradient = null;
    // 渐变矩阵
    private Matrix mGradientMatrix = null;
    // view的宽度
    private int mViewWidth = 0;

    // 矩阵坐标偏移量
    private int mTranslate = 0;

    // 是否处于动画状态
    private boolean mAnimating = true;

    /**
     * Delay in milliseconds between shimmer frames, passed to postInvalidateDelayed.
     */
    private int speed = 50;

    /**
     * The TextView's own text paint, so setting its shader changes how the text itself is filled.
     */
    private Paint mPaint = null;

    public ShimmerTextView(Context context) {
        this(context, null);
    }

    public ShimmerTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ShimmerTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        init(context);
    }

    private void init(Context context) {
        // 自身的画笔,TextView自带的
        mPaint = getPaint();
        // 移动矩阵
        mGradientMatrix = new Matrix();
    }

    @Override
    public void onDraw(Canvas canvas) {

        // 先让父类的方法画
        super.onDraw(canvas);


        // 文件需要动画并且移动矩阵不为null
        if (mAnimating && mGradientMatrix != null) {
            // 动画进行时,每次border移动8像素点(逐渐增大直到超出view宽度)
            mTranslate += 8;

            // 最大即文字整个处于高亮状态,然后重新开始
            if (mTranslate > mViewWidth + 50) {
                // With a measured width of 200 the limit is 250: the offset runs 8, 16 … 248, then
                // 256 resets it to 0, so one sweep is 32 frames, about 1.6 s at the 50 ms delay.
                mTranslate = 0;
            }

            mGradientMatrix.setTranslate(mTranslate, 0);
            mLinearGradient.setLocalMatrix(mGradientMatrix);
            // 间隔数十毫秒重画
            postInvalidateDelayed(speed);
        }
    }

    @SuppressLint("DrawAllocation")
    @Override

    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // 获取view的宽度
        mViewWidth = getMeasuredWidth();
        int dri = 10;
        double scan = ResourceUtils.dipToPx(dri);

        // 创建移动渐变颜色线性渐变图层
        // 参数：渐变起始点坐标x,y,终点坐标x,y, 渐变颜色集合,null表示渐变颜色平均分布,平铺方式
        double Percent10 = 0.1111111119389534d;
        // The gradient ends a little under 10dp along each axis; CLAMP extends the end colour,
        // which equals the start colour, so only this short band shows the middle colour.
        mLinearGradient = new LinearGradient(0, 0, (float) (Math.cos(Percent10) * scan), (float) (Math.cos(Percent10) * scan), new int[]{Color.parseColor("#FFDB63"), Color.parseColor("#FFFFAF"), Color.parseColor("#FFDB63")}, null, Shader.TileMode.CLAMP);
        // 如果动画状态,将渐变图层贴到画笔上
        if (mAnimating) {
            // The shader is also swapped by setAnimation, so a change reaches the paint on the
            // redraw it posts.
            mPaint.setShader(mLinearGradient);
        }
        // 否则移除渐变图层(为null)
        else {
            mPaint.setShader(null);
        }


    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
    }


    /**
     * Turning animation off ends the redraw loop after the next frame. The gradient is removed from
     * the paint at once.
     */
    public void setAnimation(boolean animating) {
        // Turning it on posts a redraw whose onDraw restarts the frame loop.
        mAnimating = animating;
        mPaint.setShader(animating ? mLinearGradient : null);
        postInvalidate();
    }
}
