/*
 * Adds an optional draw callback to a constraint layout, which runs after the children are drawn.
 * Constructors that receive an AttributeSet pass it to FeaturingHelper. The context-only
 * constructor does not, so the callback stays null until applyFeaturings is called.
 */
package libx.android.design.core.featuring;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

import libx.android.design.core.abs.AbsConstraintLayout;
import libx.android.design.core.interfaces.AspectRatio;
import libx.android.design.core.interfaces.EdgeLines;
import libx.android.design.core.interfaces.Featurable;
import libx.android.design.core.interfaces.FeaturingDelegate;
import libx.android.design.core.interfaces.PercentLayoutHelper;

/**
 * ConstraintLayout supporting only the draw callback feature.
 */
public class LibxConstraintLayout extends AbsConstraintLayout implements Featurable {

    /**
     * Null means nothing extra is drawn. Only applyFeaturings assigns it.
     */
    private EdgeLines drawCallback;

    public LibxConstraintLayout(Context context) {
        super(context);
    }

    // call for callbacks
    @Override public void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        // The callback runs after super.dispatchDraw, so whatever it paints lies over the
        // children. The field is read once, so the null check and the call use the same reference.
        EdgeLines edgeLines = drawCallback;
        if (edgeLines != null) {
            edgeLines.draw(canvas, this);
        }
    }

    @Override public void applyFeaturings(@Nullable AspectRatio sizeAdjuster, @Nullable
            PercentLayoutHelper measureListener, @Nullable EdgeLines drawCallback) {
        // The aspect-ratio and percent arguments are ignored here. Only the draw callback is kept.
        this.drawCallback = drawCallback;
    }

    public LibxConstraintLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        FeaturingHelper.applyFeaturing(context, attrs, this);
    }

    public LibxConstraintLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        FeaturingHelper.applyFeaturing(context, attrs, this);
    }

    @Override public boolean handleFeaturing(int featuringFlags, AttributeSet attrs) {
        return FeaturingDelegate.defaultHandleFeaturing(this, featuringFlags, attrs);
    }
}
