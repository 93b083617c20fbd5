/*
 * Makes a relative layout draw its children through a rounded-corner or circular clip.
 * dispatchDraw delegates to RoundedClipUtils.drawClipped, which applies the clip or mask and calls
 * drawRounded to run the parent's child drawing. The clip path is resized in onSizeChanged.
 */
package libx.android.design.core.clipping;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import libx.android.design.core.featuring.LibxRelativeLayout;
import libx.android.design.core.interfaces.AspectRatio;
import libx.android.design.core.interfaces.EdgeLines;
import libx.android.design.core.interfaces.PercentLayoutHelper;

/**
 * 圆角剪枝布局: {@link RelativeLayout}
 */
public class RoundedClipRelativeLayout extends LibxRelativeLayout implements RoundedClipView {

    public RoundedClipRelativeLayout(Context context) {
        super(context);
    }

    public RoundedClipRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RoundedClipRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    private RoundedClipHelper clipHelper;

    @Override
    public boolean handleFeaturing(int libxFeatures, AttributeSet attrs) {
        // Left null without attrs or when no positive radius or circle mode is configured, so
        // children draw unclipped.
        clipHelper = RoundedClipUtils.createHelper(getContext(), attrs, this);
        return false;
    }

    @Override
    public boolean shouldBypassClip() {
        return super.isInEditMode();
    }

    @Override
    public void drawRounded(Canvas canvas) {
        // Calls the superclass directly to avoid recursing back into drawClipped through
        // this.dispatchDraw.
        super.dispatchDraw(canvas);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // Children are clipped here; the background has already been drawn outside the clip.
        RoundedClipUtils.drawClipped(canvas, this);
    }

    @Override
    public void applyFeaturings(AspectRatio aspectRatio, PercentLayoutHelper percentLayoutHelper, EdgeLines edgeLines) {
        // Edge lines are switched off by passing null; the other two features still apply.
        super.applyFeaturings(aspectRatio, percentLayoutHelper, null);
    }

    @Override
    public RoundedClipHelper getRoundedClipHelper() {
        return clipHelper;
    }

    @Override
    protected void onSizeChanged(int width, int height, int prevWidth, int prevHeight) {
        super.onSizeChanged(width, height, prevWidth, prevHeight);
        RoundedClipUtils.updateClipSize(width, height, this);
    }
}
