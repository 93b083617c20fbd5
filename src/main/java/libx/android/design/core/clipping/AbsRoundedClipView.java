/*
 * Provides an abstract base view whose own drawing is clipped to a rounded rectangle or an oval.
 * onDraw hands the canvas to RoundedClipUtils, which sets up the clip or mask and calls back
 * drawRounded, which runs the subclass's drawContent. The helper is built once from XML attributes
 * in handleFeaturing, and its path is rebuilt on every size change.
 */
package libx.android.design.core.clipping;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import libx.android.design.core.featuring.LibxView;
import libx.android.design.core.interfaces.AspectRatio;
import libx.android.design.core.interfaces.EdgeLines;
import libx.android.design.core.interfaces.PercentLayoutHelper;

/**
 * 圆角剪枝布局(无实现)
 */
public abstract class AbsRoundedClipView extends LibxView implements RoundedClipView {

    public AbsRoundedClipView(Context context) {
        super(context);
    }

    public AbsRoundedClipView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AbsRoundedClipView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    private RoundedClipHelper clipHelper;

    @Override
    public boolean handleFeaturing(int libxFeatures, AttributeSet attrs) {
        // Stays null when attrs is null or when neither a radius nor circle mode is set; drawing
        // then falls back to unclipped content.
        clipHelper = RoundedClipUtils.createHelper(getContext(), attrs, this);
        return false;
    }

    @Override
    public boolean shouldBypassClip() {
        // In the layout editor this makes the helper clip the path directly instead of using a
        // mask layer.
        return super.isInEditMode();
    }

    @Override
    public final void drawRounded(Canvas canvas) {
        drawContent(canvas);
    }

    @Override
    public void applyFeaturings(AspectRatio aspectRatio, PercentLayoutHelper percentLayoutHelper, EdgeLines edgeLines) {
        // Percent layout and edge lines are passed as null, so only the aspect ratio reaches the
        // base view.
        super.applyFeaturings(aspectRatio, null, null);
    }

    @Override
    public RoundedClipHelper getRoundedClipHelper() {
        return clipHelper;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Clipped content is drawn after super.onDraw, so whatever the base class draws there
        // stays outside the clip.
        RoundedClipUtils.drawClipped(canvas, this);
    }

    @Override
    protected void onSizeChanged(int width, int height, int prevWidth, int prevHeight) {
        super.onSizeChanged(width, height, prevWidth, prevHeight);
        RoundedClipUtils.updateClipSize(width, height, this);
    }

    /**
     * 绘制内容逻辑
     *
     * @param canvas 画布
     */
    protected abstract void drawContent(Canvas canvas);
}
