/*
 * RelativeLayout whose height is width × ratio from XML, capped so at least 80dp of screen height
 * remains free. onMeasure runs startMeasure on the incoming specs, which leaves the pair to use in
 * measureSpecs, and then lets RelativeLayout measure with it. When the ratio is zero or less,
 * including when the attribute is absent, nothing changes.
 */
package com.game.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import base.common.utils.ResourceUtils;

import com.game.friends.android.R;

import logging2.GameLog;

public class GameSizeRelativeLayout extends RelativeLayout {
    /**
     * Defaults to -1 for the code-only constructor and to 0 for a missing attribute. Either way
     * ratio sizing stays off.
     */
    public float mRatio;
    /**
     * Result slots written by startMeasure: [0] width spec, [1] height spec.
     */
    public final int[] measureSpecs = new int[2];
    /**
     * The first entry is the one read by getFloat(0, …), so order matters.
     */
    private static final int[] ATTRS = new int[] {
            R.attr.ratio,
            R.attr.ratioWith
    };

    public GameSizeRelativeLayout(Context context) {
        super(context);
        init(context, null);
    }

    public GameSizeRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public GameSizeRelativeLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context, attrs);
    }

    /**
     * Initialized before init runs, so the debug log shows real values. The screen height is
     * captured at construction only.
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
