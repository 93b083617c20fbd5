/*
 * Extends a list view with an optional aspect-ratio adjuster, an optional draw callback run after
 * the children, and a fits-children-height flag read from attributes in handleFeaturing.
 * applyFeaturings keeps the adjuster and the callback but not the percent helper. onMeasure checks
 * the flag first: when it is true, the height spec is run through ViewUtils.unboundedUnlessExact
 * and the adjuster is skipped altogether.
 */
package libx.android.design.core.featuring;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

import libx.android.design.core.abs.AbsListView;
import libx.android.design.core.interfaces.AspectRatio;
import libx.android.design.core.interfaces.EdgeLines;
import libx.android.design.core.interfaces.Featurable;
import libx.android.design.core.interfaces.PercentLayoutHelper;
import libx.android.design.core.interfaces.ViewUtils;

public class LibxListView extends AbsListView implements Featurable {

    private AspectRatio sizeAdjuster;
    private EdgeLines drawCallback;
    /**
     * Set only in handleFeaturing. It stays false for the context-only constructor.
     */
    private boolean fixedHeight;

    public LibxListView(Context context) {
        super(context);
    }

    // call for fixed height
    @Override public boolean handleFeaturing(int featuringFlags, AttributeSet attrs) {
        // featuringFlags plays no part, and the method returns false after storing the flag. The
        // context comes from getContext.
        fixedHeight = ViewUtils.readFitsChildrenHeight(getContext(), attrs);
        return false;
    }

    // call for callbacks
    @Override protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        EdgeLines edgeLines = drawCallback;
        // The field is read once so the check and the draw use one reference. The callback runs
        // after the list items are drawn.
        if (edgeLines != null) {
            edgeLines.draw(canvas, this);
        }
    }

    @Override public void applyFeaturings(@Nullable AspectRatio sizeAdjuster, @Nullable
            PercentLayoutHelper measureListener, @Nullable EdgeLines drawCallback) {
        this.sizeAdjuster = sizeAdjuster;
        this.drawCallback = drawCallback;
    }

    public float getAspectRatio() {
        // Returns 0 when no adjuster is set.
        return sizeAdjuster != null ? sizeAdjuster.getRatio() : 0;
    }

    @Override protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (fixedHeight) {
            // Only the height spec changes on this path. The width spec is passed on untouched,
            // and any configured ratio is ignored.
            heightMeasureSpec = ViewUtils.unboundedUnlessExact(heightMeasureSpec);
        } else if (sizeAdjuster != null) {
            // A null result leaves both specs as they were. Otherwise index 0 is the width spec
            // and index 1 the height spec.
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
            // requestLayout runs only with an adjuster and only when applyRatio returns true. With
            // fixedHeight set, the new ratio still has no effect because onMeasure bypasses the
            // adjuster.
            if (sizeAdjuster.applyRatio(ratio)) {
                requestLayout();
            }
        }
    }

    public LibxListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        FeaturingHelper.applyFeaturing(context, attrs, this);
    }

    public LibxListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        FeaturingHelper.applyFeaturing(context, attrs, this);
    }
}
