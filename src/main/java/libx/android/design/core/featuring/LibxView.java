/*
 * A plain view that takes optional aspect-ratio and edge-line featurings from its XML attributes.
 * The attribute constructors pass those attributes to FeaturingHelper.applyFeaturing, which can
 * call back applyFeaturings to store the two helpers. onMeasure then lets the aspect ratio rewrite
 * the measure specs, and dispatchDraw paints edge lines over the content.
 */
package libx.android.design.core.featuring;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import libx.android.design.core.abs.AbsView;
import libx.android.design.core.interfaces.AspectRatio;
import libx.android.design.core.interfaces.EdgeLines;
import libx.android.design.core.interfaces.Featurable;
import libx.android.design.core.interfaces.FeaturingDelegate;
import libx.android.design.core.interfaces.PercentLayoutHelper;

public class LibxView extends AbsView implements Featurable {

    private AspectRatio aspectRatio;
    private EdgeLines edgeLines;

    public LibxView(Context context) {
        super(context);
    }

    public LibxView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Runs after super, so the view is fully built before applyFeaturings or a background
        // reaches it.
        FeaturingHelper.applyFeaturing(context, attrs, this);
    }

    public LibxView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        FeaturingHelper.applyFeaturing(context, attrs, this);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);

        if (edgeLines != null) edgeLines.draw(canvas, this);
    }

    @Override
    public boolean handleFeaturing(int featuring, AttributeSet attrs) {
        return FeaturingDelegate.defaultHandleFeaturing(this, featuring, attrs);
    }

    /**
     * The percent helper is dropped because a plain view has no children to size by percent.
     */
    @Override
    public void applyFeaturings(AspectRatio aspectRatio, PercentLayoutHelper percentHelper, EdgeLines edgeLines) {
        this.aspectRatio = aspectRatio;
        this.edgeLines = edgeLines;
    }

    /**
     * Returns 0 when no aspect-ratio featuring was configured.
     */
    public float getAspectRatio() {
        return aspectRatio == null ? 0f : aspectRatio.getRatio();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (aspectRatio != null) {
            int[] ms = aspectRatio.measure(widthMeasureSpec, heightMeasureSpec);
            // A null result leaves the incoming specs untouched.
            if (ms != null) {
                widthMeasureSpec = ms[0];
                heightMeasureSpec = ms[1];
            }
        }

        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    public void setAspectRatio(float aspectRatio) {
        // Without an aspect-ratio featuring this does nothing, and a layout pass is requested only
        // when setRatio returns true.
        if (this.aspectRatio != null && this.aspectRatio.setRatio(aspectRatio)) requestLayout();
    }
}
