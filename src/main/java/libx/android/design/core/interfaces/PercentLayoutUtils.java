/*
 * Creates percent helpers and loads a child's width and height percents from XML into its
 * PercentLayoutInfo, which PercentLayoutHelper reads later.
 */
package libx.android.design.core.interfaces;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import util.MathUtil;
import lib.basement.R;

/**
 * Utilities for implementing layouts that support percentage based dimensions.
 */
public final class PercentLayoutUtils {

    private PercentLayoutUtils() {}

    /**
     * The only public way to build a PercentLayoutHelper, whose constructor is package-private.
     */
    public static PercentLayoutHelper createHelper() {
        return new PercentLayoutHelper();
    }

    public static void applyPercentAttributes(Context context, AttributeSet attrs, PercentLayoutParams params) {
        float width = 0f;
        float height = 0f;

        if (attrs != null) {
            TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.PercentLayout_Layout, 0, 0);

            try {
                // A failure while reading is swallowed, leaving 0, and the array is still
                // recycled.
                width = array.getFloat(R.styleable.PercentLayout_Layout_libx_widthPercent, 0);
                height = array.getFloat(R.styleable.PercentLayout_Layout_libx_heightPercent, 0);
            } catch (Throwable ignore) {
            } finally {
                array.recycle();
            }
        }

        PercentLayoutInfo info = params.getPercentLayoutInfo();
        // Both percents pass through MathUtil.clamp with bounds 0 and 1. A value of 0, which is
        // also the result with null attrs, makes the helper ignore that dimension; params must
        // return a non-null info.
        info.setPercents(MathUtil.clamp(width, 0f, 1f), MathUtil.clamp(height, 0f, 1f));
    }
}
