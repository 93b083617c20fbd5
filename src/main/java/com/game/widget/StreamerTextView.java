/*
 * Gives a text label a moving highlight band that sweeps across its glyphs. setStreamerTextColor
 * chooses the direction from the first character and posts a task that, once the view is laid out,
 * builds a narrow gradient shader on the text paint. Every onDraw moves that gradient by a
 * twentieth of the view width and schedules another frame 100 ms later, wrapping at the edges.
 * setNoStreamer(true) makes the next onDraw drop the shader and mark the sweep as stopped, so it
 * can be started again.
 */
package com.game.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Shader;
import android.util.AttributeSet;

import base.common.utils.CheckUtils;
import base.common.utils.ResourceUtils;
import com.game.util.ChineseCharUtils;

import widget.ui.textview.MicoTextView;

public class StreamerTextView extends MicoTextView {
    private Paint mPaint;
    private int mViewWidth;
    private int mTranslate;
    private Matrix mGrandientMatrix;
    private LinearGradient mLinearGradient;
    private boolean isRunning;
    private boolean isNoStreamer;

    private boolean isAr;

    public StreamerTextView(Context context) {
        this(context, null);
    }

    public StreamerTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StreamerTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (null != mGrandientMatrix && !isNoStreamer) {
            if (isAr) {
                // Arabic text sweeps leftward: a 300 px width gives 15 px steps, and the offset
                // resets to 300 once it goes negative.
                mTranslate -= mViewWidth / 20;
                if (mTranslate < 0) mTranslate = mViewWidth;
            } else {
                // Rightward sweep: the offset resets to 0 only after it exceeds the width, so one
                // pass of a 300 px view takes 21 frames.
                mTranslate += mViewWidth / 20;
                if (mTranslate > mViewWidth) mTranslate = 0;
            }
            mGrandientMatrix.setTranslate(mTranslate, 0F);
            mLinearGradient.setLocalMatrix(mGrandientMatrix);
            // Keeps the animation alive at about ten frames per second, with no end condition
            // other than isNoStreamer.
            postInvalidateDelayed(100);
        } else if (CheckUtils.isNotNull(mPaint) && isNoStreamer) {
            mPaint.setShader(null);
            invalidate();
            isRunning = false;
        }
    }

    public void setNoStreamer(boolean noStreamer) {
        this.isNoStreamer = noStreamer;
    }

    public void setStreamerTextColor(final int colorSteamer, final int textColor) {

        if (CheckUtils.isNotBlank(getText().toString()) && ChineseCharUtils.isArabicChar(getText().toString().charAt(0))) {  // 阿拉伯语从右往左
            isAr = true;
        } else {
            isAr = false;
        }
        isNoStreamer = false;

        if (!this.isRunning) {
            this.post(new Runnable() {
                @Override
                public void run() {
                    mViewWidth = getWidth();
                    if (mViewWidth > 0) {
                        isRunning = true;
                        mPaint = getPaint();
                        mGrandientMatrix = new Matrix();
                        int wpx = ResourceUtils.dipToPx(20F);
                        // With null positions the four colours are spaced evenly, so the band
                        // fades from the text colour to the streamer colour, holds it, and fades
                        // back.
                        int[] colors = {textColor, colorSteamer, colorSteamer, textColor};
                        float[] colorPos = null;
                        mLinearGradient = new LinearGradient(0F, 0F, wpx, 0F, colors, colorPos, Shader.TileMode.CLAMP);
                        mPaint.setShader(mLinearGradient);
                        invalidate();
                    }
                }
            });
        }
    }
}
