/*
 * Extends a frame layout with three optional behaviours, held in fields that only applyFeaturings
 * assigns. An aspect-ratio adjuster rewrites the measure specs. A percent helper joins the measure
 * pass and decides which layout params children get. A callback draws over the children. onMeasure
 * applies the adjuster first and then hands the adjusted specs to the percent helper, so both
 * shape the same pass. With all three fields null, every override falls back to plain frame layout
 * behaviour.
 */
package libx.android.design.core.featuring;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

import libx.android.design.core.abs.AbsFrameLayout;
import libx.android.design.core.interfaces.AspectRatio;
import libx.android.design.core.interfaces.EdgeLines;
import libx.android.design.core.interfaces.Featurable;
import libx.android.design.core.interfaces.FeaturingDelegate;
import libx.android.design.core.interfaces.PercentLayoutHelper;
import libx.android.design.core.interfaces.PercentLayoutInfo;
import libx.android.design.core.interfaces.PercentLayoutParams;
import libx.android.design.core.interfaces.PercentLayoutUtils;

/**
 * FrameLayout supporting aspect ratio, percent measuring of children and a draw callback.
 */
public class LibxFrameLayout extends AbsFrameLayout implements Featurable {

    /**
     * Null disables ratio handling. getAspectRatio then reports 0, and setAspectRatio does
     * nothing.
     */
    private AspectRatio sizeAdjuster;
    /**
     * Non-null turns on percent measuring and percent-aware child params in generateLayoutParams.
     */
    private PercentLayoutHelper measureListener;
    private EdgeLines drawCallback;

    public LibxFrameLayout(Context context) {
        super(context);
    }

    // call for callbacks
    @Override protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        EdgeLines edgeLines = drawCallback;
        if (edgeLines != null) {
            edgeLines.draw(canvas, this);
        }
    }

    @Override public void applyFeaturings(@Nullable AspectRatio sizeAdjuster, @Nullable
            PercentLayoutHelper measureListener, @Nullable EdgeLines drawCallback) {
        this.sizeAdjuster = sizeAdjuster;
        this.measureListener = measureListener;
        this.drawCallback = drawCallback;
    }

    public float getAspectRatio() {
        // 0 stands for "no adjuster", so callers cannot tell it apart from a ratio the adjuster
        // itself reports as 0.
        return sizeAdjuster != null ? sizeAdjuster.getRatio() : 0;
    }

    @Override protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // adjustSize may return null to keep the incoming specs. Otherwise index 0 replaces the
        // width spec and index 1 the height spec.
        if (sizeAdjuster != null) {
            int[] adjusted = sizeAdjuster.adjustSize(widthMeasureSpec, heightMeasureSpec);
            if (adjusted != null) {
                widthMeasureSpec = adjusted[0];
                heightMeasureSpec = adjusted[1];
            }
        }
        if (measureListener != null) {
            // The helper sees the specs before the first super.onMeasure, and remeasurePending
            // sees the sizes that pass produced, so this order is required. When it returns true,
            // the layout is measured once more with the same specs.
            measureListener.measureWithPercent(this, widthMeasureSpec, heightMeasureSpec);
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            if (measureListener.remeasurePending(this, getMeasuredWidth(), getMeasuredHeight())) {
                super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            }
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }

    public void setAspectRatio(float ratio) {
        // Without an adjuster the new ratio is dropped. A new layout is requested only when
        // applyRatio returns true.
        if (sizeAdjuster != null) {
            if (sizeAdjuster.applyRatio(ratio)) {
                requestLayout();
            }
        }
    }

    public LibxFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        FeaturingHelper.applyFeaturing(context, attrs, this);
    }

    @Override public FrameLayout.LayoutParams generateLayoutParams(AttributeSet attrs) {
        // The choice is made each time a child's params are generated. It therefore depends on
        // whether the percent helper has been set by then, not on the attributes alone.
        return measureListener != null
                ? new FrameLayoutParams(getContext(), attrs)
                : super.generateLayoutParams(attrs);
    }

    public LibxFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        FeaturingHelper.applyFeaturing(context, attrs, this);
    }

    @Override public boolean handleFeaturing(int featuringFlags, AttributeSet attrs) {
        return FeaturingDelegate.defaultHandleFeaturing(this, featuringFlags, attrs);
    }

    /**
     * Frame params that also carry a PercentLayoutInfo. PercentLayoutUtils fills it from the
     * child's XML attributes during construction.
     */
    private static class FrameLayoutParams extends FrameLayout.LayoutParams implements PercentLayoutParams {

        private final PercentLayoutInfo extras = new PercentLayoutInfo();

        FrameLayoutParams(Context c, AttributeSet attrs) {
            super(c, attrs);
            PercentLayoutUtils.applyPercentAttributes(c, attrs, this);
        }

        public PercentLayoutInfo getPercentLayoutInfo() {
            // Returns the same instance every time, so changes made through it persist in these
            // params.
            return extras;
        }
    }
}
