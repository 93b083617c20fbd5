/*
 * An abstract view group that takes only the edge-line featuring from its XML attributes and
 * paints those lines after its children. Its attribute constructors run
 * FeaturingHelper.applyFeaturing. There, handleFeaturing returns false through FeaturingDelegate,
 * so the featuring attributes are read and applyFeaturings keeps the edge lines alone.
 */
package libx.android.design.core.featuring;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import libx.android.design.core.abs.AbsView;
import libx.android.design.core.abs.AbsViewGroup;
import libx.android.design.core.interfaces.AspectRatio;
import libx.android.design.core.interfaces.EdgeLines;
import libx.android.design.core.interfaces.Featurable;
import libx.android.design.core.interfaces.FeaturingDelegate;
import libx.android.design.core.interfaces.PercentLayoutHelper;

/**
 * A Shapeable {@link android.view.ViewGroup}
 */
public abstract class LibxViewGroup extends AbsViewGroup implements Featurable {

    private EdgeLines edgeLines;

    public LibxViewGroup(Context context) {
        super(context);
    }

    public LibxViewGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
        FeaturingHelper.applyFeaturing(context, attrs, this);
    }

    public LibxViewGroup(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        FeaturingHelper.applyFeaturing(context, attrs, this);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // Children are drawn first, so the edge lines land on top of them.
        super.dispatchDraw(canvas);

        if (edgeLines != null) edgeLines.draw(canvas, this);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Only this group's own size is set, from a desired size of 0; this method leaves every
        // child unmeasured.
        setMeasuredDimension(AbsView.resolveDefaultSize(0, widthMeasureSpec), AbsView.resolveDefaultSize(0, heightMeasureSpec));
    }

    @Override
    public boolean handleFeaturing(int featuring, AttributeSet attrs) {
        return FeaturingDelegate.defaultHandleFeaturing(this, featuring, attrs);
    }

    @Override
    public void applyFeaturings(AspectRatio aspectRatio, PercentLayoutHelper percentHelper, EdgeLines edgeLines) {
        // The aspect ratio and percent helper are discarded here.
        this.edgeLines = edgeLines;
    }
}
