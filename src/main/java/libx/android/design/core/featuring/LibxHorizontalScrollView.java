/*
 * Adds an optional aspect-ratio adjuster and an optional over-children draw callback to a
 * horizontal scroll view. applyFeaturings is the only method that assigns them, and it drops the
 * percent helper. Constructors with an AttributeSet hand it to FeaturingHelper, while the
 * context-only constructor leaves both features off. onMeasure swaps in the adjusted specs before
 * the scroll view measures itself.
 */
package libx.android.design.core.featuring;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

import libx.android.design.core.abs.AbsHorizontalScrollView;
import libx.android.design.core.interfaces.AspectRatio;
import libx.android.design.core.interfaces.EdgeLines;
import libx.android.design.core.interfaces.Featurable;
import libx.android.design.core.interfaces.FeaturingDelegate;
import libx.android.design.core.interfaces.PercentLayoutHelper;

/**
 * HorizontalScrollView supporting aspect ratio and a draw callback.
 */
public class LibxHorizontalScrollView extends AbsHorizontalScrollView implements Featurable {

    /**
     * Null turns ratio handling off: measuring uses the specs as given, and setAspectRatio is a
     * no-op.
     */
    private AspectRatio sizeAdjuster;
    private EdgeLines drawCallback;

    public LibxHorizontalScrollView(Context context) {
        super(context);
    }

    // call for callbacks
    @Override protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        // The single read keeps the null check and the call on one reference. The callback paints
        // after the children.
        EdgeLines edgeLines = drawCallback;
        if (edgeLines != null) {
            edgeLines.draw(canvas, this);
        }
    }

    @Override public void applyFeaturings(@Nullable AspectRatio sizeAdjuster, @Nullable
            PercentLayoutHelper measureListener, @Nullable EdgeLines drawCallback) {
        // The measureListener argument is not stored, so percent measuring never applies to this
        // view.
        this.sizeAdjuster = sizeAdjuster;
        this.drawCallback = drawCallback;
    }

    public float getAspectRatio() {
        // Returns 0 when no adjuster exists, which callers should read as "no ratio".
        return sizeAdjuster != null ? sizeAdjuster.getRatio() : 0;
    }

    @Override protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (sizeAdjuster != null) {
            // A null array keeps the original specs. Index 0 replaces width and index 1 replaces
            // height, so the array must have at least two entries.
            int[] adjusted = sizeAdjuster.adjustSize(widthMeasureSpec, heightMeasureSpec);
            if (adjusted != null) {
                widthMeasureSpec = adjusted[0];
                heightMeasureSpec = adjusted[1];
            }
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    public void setAspectRatio(float ratio) {
        if (sizeAdjuster != null) {
            // The layout pass is requested only when applyRatio returns true, which avoids
            // relayout when nothing changed.
            if (sizeAdjuster.applyRatio(ratio)) {
                requestLayout();
            }
        }
    }

    public LibxHorizontalScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        FeaturingHelper.applyFeaturing(context, attrs, this);
    }

    public LibxHorizontalScrollView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        FeaturingHelper.applyFeaturing(context, attrs, this);
    }

    @Override
    public boolean handleFeaturing(int featuringFlags, AttributeSet attributeSet) {
        // All flag handling goes to FeaturingDelegate, and its result is returned unchanged.
        return FeaturingDelegate.defaultHandleFeaturing(this, featuringFlags, attributeSet);
    }
}
