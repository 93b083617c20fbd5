/*
 * RCFrameLayout subclass whose height is derived from its width through the ratio XML attribute,
 * clamped so at least 80dp of screen height stays free. onMeasure hands the parent's specs to
 * startMeasure, which stores the adjusted pair in measureSpecs, and then measures with that pair.
 * With no attribute or a ratio of zero or less, the specs are passed through as given.
 */
package com.game.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import base.common.utils.ResourceUtils;

import com.game.friends.android.R;

import logging2.GameLog;

import widget.ui.view.RCFrameLayout;

public class GameSizeRcFrameLayout extends RCFrameLayout {
    /**
     * Set to -1 for code-created views and to the attribute value, default 0, when inflated.
     * Sizing applies only above zero.
     */
    public float mRatio;
    /**
     * Filled by startMeasure: width spec at index 0, height spec at index 1.
     */
    public final int[] measureSpecs = new int[2];
    /**
     * Attributes are read by index, so ratio has to remain at position 0.
     */
    private static final int[] ATTRS = new int[] {
            R.attr.ratio,
            R.attr.ratioWith
    };

    public GameSizeRcFrameLayout(Context context) {
        super(context);
        init(context, null);
    }

    public GameSizeRcFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public GameSizeRcFrameLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context, attrs);
    }

    /**
     * Both are computed per instance before the constructor body runs, which is why init can log
     * them. The screen height is not refreshed later.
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
            // Example: width 720 with ratio 1.0 gives 720. On a 1280px screen at density 2 (80dp =
            // 160px), 560px stays free, so it is kept.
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
