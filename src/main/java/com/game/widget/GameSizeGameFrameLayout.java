/*
 * FrameLayout sized by the ratio attribute as height = width × ratio. When that would leave less
 * than 80dp of screen height free, it instead shrinks both sides to a height of screen minus
 * 150dp, keeping the ratio. onMeasure routes the specs through startMeasure, which stores the
 * result in measureSpecs for super.onMeasure. A ratio of zero or less leaves the specs untouched.
 */
package com.game.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import base.common.utils.ResourceUtils;

import com.game.friends.android.R;

import logging2.GameLog;

public class GameSizeGameFrameLayout extends FrameLayout {
    /**
     * Only values above zero enable sizing. It is -1 when created from code and 0 when the
     * attribute is missing from XML.
     */
    public float mRatio;
    public final int[] measureSpecs = new int[2];
    private static final int[] ATTRS = new int[] {
            R.attr.ratio,
            R.attr.ratioWith
    };

    public GameSizeGameFrameLayout(Context context) {
        super(context);
        init(context, null);
    }

    public GameSizeGameFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public GameSizeGameFrameLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context, attrs);
    }

    /**
     * The 80dp margin decides when to shrink, and the 150dp margin sets the size after shrinking.
     * A shrunk view therefore leaves more room free than the trigger requires.
     */
    private final float OTHER_SIZE_80 = ResourceUtils.dipToPxFloat(80);
    private final float OTHER_SIZE = ResourceUtils.dipToPxFloat(150);
    private final int SCREEN_HEIGHT = ResourceUtils.getScreenHeight();

    private void init(Context context, AttributeSet attrs) {
        mRatio = -1;
        if (context != null && attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, ATTRS);
            mRatio = a.getFloat(0, 0f);
            a.recycle();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        startMeasure(widthMeasureSpec, heightMeasureSpec);
        super.onMeasure(measureSpecs[0], measureSpecs[1]);
    }

    public void startMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (mRatio > 0) {
            int width = MeasureSpec.getSize(widthMeasureSpec) ;
            int height = Math.round(width * mRatio);
            //如果出现穿屏幕的情况，强制适配
            if (SCREEN_HEIGHT - height < OTHER_SIZE_80) {
                height = (int) (SCREEN_HEIGHT - OTHER_SIZE);
                // Width is derived back from the new height to keep the ratio, for example 1470 /
                // 1.7 ≈ 864.7, truncated to 864.
                width = (int) ((SCREEN_HEIGHT - OTHER_SIZE) / mRatio);
                GameLog.debug("height: " + height +",width:" + width);
                //重新赋值
                widthMeasureSpec = MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY);
            }
            //重新赋值
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
        }
        measureSpecs[0] = widthMeasureSpec;
        measureSpecs[1] = heightMeasureSpec;
    }
}
