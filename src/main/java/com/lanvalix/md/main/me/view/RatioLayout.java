/*
 * Gives a frame layout a height tied to its width by rewriting the height measure spec before the
 * normal FrameLayout measure runs. The ratio is read once from XML in the constructor, and nothing
 * in the class changes it afterwards.
 */
package com.lanvalix.md.main.me.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.game.friends.android.R;

/**
 * A FrameLayout whose height follows its width: height = width * ratio (app:ratio). Without a
 * ratio (0) it measures like a plain FrameLayout.
 */
public class RatioLayout extends FrameLayout {

    private float ratio;

    public RatioLayout(Context context) {
        this(context, null);
    }

    public RatioLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RatioLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (attrs != null) {
            // The one-attribute array puts ratio at index 0. A missing attribute reads as 0, which
            // turns the resizing off.
            TypedArray a = context.obtainStyledAttributes(attrs, new int[]{R.attr.ratio});
            ratio = a.getFloat(0, 0f);
            a.recycle();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (ratio > 0 && MeasureSpec.getMode(widthMeasureSpec) != MeasureSpec.UNSPECIFIED) {
            int width = MeasureSpec.getSize(widthMeasureSpec);
            // The cast truncates: width 301 with ratio 0.75 gives 225.75, so the height becomes
            // 225.
            int height = (int) (width * ratio);
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
