/*
 * Measure-spec and attribute helpers for views.
 */
package libx.android.design.core.interfaces;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View.MeasureSpec;

import lib.basement.R;

public final class ViewUtils {
    private ViewUtils() {}

    /**
     * An EXACTLY spec passes through unchanged; any other becomes AT_MOST with size 536870911, so
     * the view may grow past the size it was offered.
     */
    public static int unboundedUnlessExact(int spec) {
        return MeasureSpec.getMode(spec) != MeasureSpec.EXACTLY
                ? MeasureSpec.makeMeasureSpec(536870911, MeasureSpec.AT_MOST)
                : spec;
    }

    /**
     * Returns false when the attribute is absent or reading fails; the array is recycled either
     * way.
     */
    public static boolean readFitsChildrenHeight(Context context, AttributeSet attrs) {
        boolean val = false;
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.FitsChildrenView, 0, 0);
        try {
            val = a.getBoolean(R.styleable.FitsChildrenView_libx_fitsChildrenHeight, false);
        } catch (Throwable ignore) {
        } finally {
            a.recycle();
        }

        return val;
    }
}
