/*
 * Draws a highlight band that sweeps across the text of an editable field. setStreamerTextColor
 * posts a task that runs once the view has a width, and that task puts a horizontal gradient
 * shader on the text paint. Each onDraw then shifts the gradient by a twentieth of the width and
 * asks for another redraw 100 ms later. The sweep runs left to right, or right to left when the
 * text starts with an Arabic character. After setNoStreamer(true), the next onDraw removes the
 * shader and clears the running flag, so a later setStreamerTextColor call can start the sweep
 * again.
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

public class StreamerEditView extends JellyBeanSpanFixEditText {
    private Paint mPaint;
    private int mViewWidth;
    private int mTranslate;
    private Matrix mGrandientMatrix;
    private LinearGradient mLinearGradient;
    private boolean isRunning;
    private boolean isNoStreamer;

    private boolean isAr;

    public StreamerEditView(Context context) {
        this(context, null);
    }

    public StreamerEditView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StreamerEditView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (null != mGrandientMatrix && !isNoStreamer) {
            if (isAr) {
                // Right-to-left step: with a width of 400 the offset moves 20 px per frame and
                // wraps from below 0 back to 400.
                mTranslate -= mViewWidth / 20;
                if (mTranslate < 0) mTranslate = mViewWidth;
            } else {
                // With a width of 400 the offset runs 0, 20, … 400, and the next step (420) wraps
                // to 0.
                mTranslate += mViewWidth / 20;
                if (mTranslate > mViewWidth) mTranslate = 0;
            }
            // CLAMP fills everything outside the 20dp band with the end colours, which are
            // textColor, so only the moving band shows the streamer colour.
            mGrandientMatrix.setTranslate(mTranslate, 0F);
            mLinearGradient.setLocalMatrix(mGrandientMatrix);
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
        isNoStreamer = false;
        if (CheckUtils.isNotBlank(getText().toString()) && ChineseCharUtils.isArabicChar(getText().toString().charAt(0))) {  // 阿拉伯语从右往左
            isAr = true;
        } else {
            isAr = false;
        }

        // While a sweep is running, a call only updates the direction; new colours are ignored
        // until the running flag is cleared.
        if (!this.isRunning) {
            this.post(new Runnable() {
                @Override
                public void run() {
                    // The width is 0 before layout, which is why this is posted. If it is still 0,
                    // nothing is set up and isRunning stays false, so a later call can retry.
                    mViewWidth = getWidth();
                    if (mViewWidth > 0) {
                        isRunning = true;
                        mPaint = getPaint();
                        mGrandientMatrix = new Matrix();
                        int wpx = ResourceUtils.dipToPx(20F);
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
