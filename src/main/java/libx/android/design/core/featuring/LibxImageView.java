/*
 * Adds to an image view an optional aspect-ratio adjuster, an optional draw callback, and
 * mirroring of the image in right-to-left layouts. The mirroring flag comes from the
 * libx_srcFitsLayoutDirection attribute, falling back to getDefaultSrcFitsLayoutDirection.
 * readFlipAttribute reads it in the context-only constructor and in handleFeaturing.
 * applyFeaturings stores the adjuster and callback. onMeasure uses the adjuster to rewrite the
 * specs. onDraw flips the canvas only when the flag, a drawable and right-to-left layout all hold.
 */
package libx.android.design.core.featuring;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

import lib.basement.R;

import libx.android.design.core.abs.AbsImageView;
import libx.android.design.core.interfaces.AspectRatio;
import libx.android.design.core.interfaces.EdgeLines;
import libx.android.design.core.interfaces.Featurable;
import libx.android.design.core.interfaces.PercentLayoutHelper;

@SuppressWarnings("unused") public class LibxImageView extends AbsImageView implements Featurable {

    private AspectRatio sizeAdjuster;
    private EdgeLines drawCallback;
    /**
     * Assigned only by readFlipAttribute. False until that runs.
     */
    private boolean flipForLayoutDirection;

    public LibxImageView(Context context) {
        super(context);
        readFlipAttribute(context, null);
    }

    private void readFlipAttribute(Context context, AttributeSet attrs) {
        // The overridable default is used when attrs is null or the attribute is absent. This runs
        // inside constructors, so a subclass override executes before that subclass's own fields
        // are initialised and must not depend on them.
        boolean finalFlipAttr = getDefaultSrcFitsLayoutDirection();
        if (attrs != null) {
            // The TypedArray is recycled right after the single read, as the framework requires.
            TypedArray t = context.obtainStyledAttributes(attrs, R.styleable.LibxImageView);
            finalFlipAttr = t.getBoolean(R.styleable.LibxImageView_libx_srcFitsLayoutDirection, finalFlipAttr);
            t.recycle();
        }
        this.flipForLayoutDirection = finalFlipAttr;
    }

    @Override public boolean handleFeaturing(int featuringFlags, AttributeSet attrs) {
        // featuringFlags is ignored, and false is returned after reading the flip attribute.
        readFlipAttribute(getContext(), attrs);
        return false;
    }

    // call for callbacks
    @Override protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        EdgeLines edgeLines = drawCallback;
        // The callback is invoked after the base drawing, and the single read keeps the check and
        // the call on one reference.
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

    @Override protected void onDraw(Canvas canvas) {
        // All three conditions are needed: without a drawable there is nothing to mirror, and in
        // left-to-right layouts the image is drawn as is.
        if (flipForLayoutDirection && getDrawable() != null && isRtl()) {
            // save and restore confine the mirror to super.onDraw, so later drawing on the same
            // canvas is not flipped. For example, with width 200 the pivot is 100, and a point at
            // x 30 lands at x 170.
            canvas.save();
            // mirror the drawable horizontally around the view center
            canvas.scale(-1, 1, getWidth() / 2f, getHeight() / 2f);
            super.onDraw(canvas);
            canvas.restore();
        } else {
            super.onDraw(canvas);
        }
    }

    @Override protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (sizeAdjuster != null) {
            // A null result keeps the specs. Otherwise index 0 is width and index 1 is height.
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
            // Nothing happens without an adjuster. A layout is requested only when applyRatio
            // returns true.
            if (sizeAdjuster.applyRatio(ratio)) {
                requestLayout();
            }
        }
    }

    public LibxImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        FeaturingHelper.applyFeaturing(context, attrs, this);
    }

    public LibxImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        FeaturingHelper.applyFeaturing(context, attrs, this);
    }

    /**
     * By default the ImageView will not be flipped.
     * A subclass can override this to explicitly tell us whether it should be flipped
     * This value is overriden by the xml attribute {@link R.styleable#LibxImageView_libx_srcFitsLayoutDirection}.
     *
     * @return whether src of this ImageView should be flipped when layout is RTL
     */
    protected boolean getDefaultSrcFitsLayoutDirection() {
        return false;
    }
}
