/*
 * FrameLayout whose height follows its width by the ratio XML attribute, capped so that at least
 * 80dp of screen height stays free below it. onMeasure passes the incoming specs through
 * startMeasure, which writes the specs to use into measureSpecs, and then measures with them.
 * Without the attribute, or with a ratio of zero or less, both specs pass through unchanged.
 */
package com.game.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import base.common.utils.ResourceUtils;

import com.game.friends.android.R;

import logging2.GameLog;

public class GameSizeFrameLayout extends FrameLayout {
    /**
     * Starts at -1 when created from code. When XML attributes are given it becomes the first
     * attribute, defaulting to 0, and only values above zero turn on ratio sizing.
     */
    public float mRatio;
    /**
     * Output of startMeasure: index 0 holds the width spec and index 1 the height spec.
     */
    public final int[] measureSpecs = new int[2];
    /**
     * getFloat(0, …) reads by position in this array, so ratio must stay first.
     */
    private static final int[] ATTRS = new int[] {
            R.attr.ratio,
            R.attr.ratioWith
    };

    public GameSizeFrameLayout(Context context) {
        super(context);
        init(context, null);
    }

    public GameSizeFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public GameSizeFrameLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context, attrs);
    }

    /**
     * Field initializers run before the constructor body, so both values are already set when init
     * logs them. The screen height is read once per instance.
     */
    private final float OTHER_SIZE = ResourceUtils.dipToPxFloat(80);
    private final int SCREEN_HEIGHT = ResourceUtils.getScreenHeight();

    private void init(Context context, AttributeSet attrs) {
        mRatio = -1;
        GameLog.debug("SCREEN_HEIGHT:" + SCREEN_HEIGHT + ",OTHER_SIZE:" + OTHER_SIZE);
        if (context != null && attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, ATTRS);
            mRatio = a.getFloat(0, 0f);
            a.recycle();
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        startMeasure(widthMeasureSpec, heightMeasureSpec);
        super.onMeasure(measureSpecs[0], measureSpecs[1]);
    }

    public void startMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (mRatio > 0) {
            int width = MeasureSpec.getSize(widthMeasureSpec);
            int height = Math.round(width * mRatio);
            //如果出现穿屏幕的情况，强制适配
            if (SCREEN_HEIGHT - height < OTHER_SIZE) {
                GameLog.debug("窄屏幕,height:" + height);
                height = (int) (SCREEN_HEIGHT - OTHER_SIZE);
            }
            //重新赋值
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
        }

        measureSpecs[0] = widthMeasureSpec;
        measureSpecs[1] = heightMeasureSpec;
    }
}
