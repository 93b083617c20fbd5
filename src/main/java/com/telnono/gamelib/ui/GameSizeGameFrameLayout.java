/*
 * FrameLayout that, when given a positive height-to-width ratio through XML, forces its height to
 * width times ratio, and shrinks both sides when that height would leave too little of the screen.
 * resolveMeasure writes the adjusted MeasureSpecs into the public measuredSize array, and
 * onMeasure passes them on to FrameLayout.
 */
package com.telnono.gamelib.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import base.common.utils.ResourceUtils;

import com.telnono.gamelib.R;
import com.telnono.gamelib.utils.LogUtils;

public class GameSizeGameFrameLayout extends FrameLayout {
    private static final int[] ATTRS = new int[] {
            R.attr.ratio, R.attr.ratioWith,
    };
    public final int[] measuredSize = new int[2];
    private final float minWidth = ResourceUtils.dipToPxFloat(80);
    private final float reservedHeight = ResourceUtils.dipToPxFloat(150);
    /**
     * This is read once at construction, so later changes to the screen height are not seen.
     */
    private final int screenHeight = ResourceUtils.getScreenHeight();
    public float ratio; // height / width
    private void initRatio(Context context, AttributeSet attrs) {
        ratio = -1f;
        if (context == null || attrs == null) {
            return;
        }

        TypedArray a = context.obtainStyledAttributes(attrs, ATTRS);
        // Only the first of the two listed attributes is read; an unset ratio yields 0, which,
        // like the -1 default, leaves measuring unchanged.
        ratio = a.getFloat(0, 0);
        a.recycle();
    }

    public GameSizeGameFrameLayout(Context context) {
        super(context);
        initRatio(context, null);
    }

    public GameSizeGameFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initRatio(context, attrs);
    }

    public GameSizeGameFrameLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initRatio(context, attrs);
    }

    public void resolveMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        if (ratio > 0f) {
            int width = View.MeasureSpec.getSize(widthMeasureSpec);
            int height = Math.round(width * ratio);
            // Example in px: screen 800, width 760 and ratio 1 give height 760; 800 - 760 = 40 is
            // below a minWidth of 80, so with reservedHeight 150 both sides become 650.
            if (screenHeight - height < minWidth) {
                float available = screenHeight - reservedHeight;
                width = (int) (available / ratio);
                height = (int) available;
                LogUtils.d("height: " + height + ",width:" + width);
                widthMeasureSpec = View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY);
            }
            heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY);
        }
        // These are MeasureSpecs, not plain sizes; the width spec passes through untouched unless
        // the clamp fired.
        measuredSize[0] = widthMeasureSpec;
        measuredSize[1] = heightMeasureSpec;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        resolveMeasure(widthMeasureSpec, heightMeasureSpec);
        super.onMeasure(measuredSize[0], measuredSize[1]);
    }
}
