/*
 * Builds a GradientDrawable background from XML attributes: a two-color gradient or a solid fill,
 * plus an optional stroke and corner radius. Without attributes, or when no fill or stroke color
 * is set, no background is applied. Measuring uses only the minimum width and height, so
 * wrap_content shrinks to those minimums instead of filling the parent.
 */
package widget.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.view.ViewCompat;

import com.lanvalix.R;

public class FastEffectView extends View{

    private GradientDrawable mDrawable;

    public FastEffectView(Context context) {
        super(context);
        initContext(context, null);
    }

    public FastEffectView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initContext(context, attrs);
    }

    public FastEffectView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initContext(context, attrs);
    }

    private void ensureDrawable(){
        if (mDrawable == null) {
            mDrawable = new GradientDrawable();
        }
    }

    private void initContext(Context context, AttributeSet attrs) {
        if (attrs == null) {
            return;
        }
        // Values are read by their positions in the R.styleable.FastEffectView array, not by named
        // constants, so the order of the declared attributes decides which value each read gets.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.FastEffectView);
        int bgColor = a.getColor(6, 0);
        int cRadius = a.getDimensionPixelSize(5, 0);
        int strokeColor = a.getColor(0,0);
        int strokeWidth = a.getDimensionPixelSize(1,0);

        int gradientDrc = a.getInt(3,-1);
        int gradientStartColor = a.getColor(4,0);
        int gradientEndColor = a.getColor(2,0);
        a.recycle();

        //bg color or gradient
        if (hasGradient(gradientStartColor, gradientEndColor)) {
            if (gradientDrc < 0) gradientDrc = 0;
            GradientDrawable.Orientation orientation;
            // Direction 1 is top to bottom and 2 and 3 are diagonals. 0, negative and unknown
            // values fall back to left to right.
            switch (gradientDrc) {
                case 1:
                    orientation = GradientDrawable.Orientation.TOP_BOTTOM;
                    break;
                case 2:
                    orientation = GradientDrawable.Orientation.TL_BR;
                    break;
                case 3:
                    orientation = GradientDrawable.Orientation.BL_TR;
                    break;
                default:
                    orientation = GradientDrawable.Orientation.LEFT_RIGHT;
                    break;
            }
            mDrawable = new GradientDrawable(orientation, new int[]{gradientStartColor, gradientEndColor});
        } else if (bgColor != 0) {
            ensureDrawable();
            mDrawable.setColor(bgColor);
        }

        // The stroke can sit on a gradient, on a solid fill, or on a new drawable with no fill. A
        // negative width becomes 0.
        if (strokeColor != 0) {
            ensureDrawable();
            mDrawable.setStroke(Math.max(0, strokeWidth), strokeColor);
        }

        if (mDrawable != null) {
            // The radius applies only when a fill or stroke created a drawable, so a radius alone
            // leaves the view without a background.
            if (cRadius > 0) {
                mDrawable.setCornerRadius(cRadius);
            }
            ViewCompat.setBackground(this, mDrawable);
        }
    }

    private static boolean hasGradient(int startc, int endc) {
        return startc != 0 || endc != 0;
    }


    @Override
    protected int getSuggestedMinimumHeight() {
        // Returns the plain minimum height, whereas View's default also takes the background's
        // minimum size into account.
        return getMinimumHeight();
    }

    @Override
    protected int getSuggestedMinimumWidth() {
        return getMinimumWidth();
    }

    /**
     * Convenience method to match the results of getDefaultSize() and
     * getSuggestedMinimum[Width|Height] to their corresponding
     * MeasureSpec counterparts in {@link #onMeasure(int, int)}.
     *
     * @param size
     *            How big the view wants to be.
     * @param measureSpec
     *            A MeasureSpec passed into the onMeasure() method.
     * @return The measured dimensions to be passed to
     *         {@link #setMeasuredDimension(int, int)}
     */
    private static int getDefaultSize2(int size, int measureSpec) {
        int result = size;

        int specMode = MeasureSpec.getMode(measureSpec);
        int specSize = MeasureSpec.getSize(measureSpec);

        switch (specMode) {
            case MeasureSpec.UNSPECIFIED:
                result = size;
                break;
            case MeasureSpec.AT_MOST:
                // View.getDefaultSize uses the spec size here, but this takes the smaller of the
                // two: a minimum of 40 with an AT_MOST of 300 gives 40.
                result = Math.min(size, specSize);
                break;
            case MeasureSpec.EXACTLY:
                result = specSize;
                break;
        }
        return result;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        final int w = getDefaultSize2(getSuggestedMinimumWidth(), widthMeasureSpec);
        final int h = getDefaultSize2(getSuggestedMinimumHeight(), heightMeasureSpec);
        setMeasuredDimension(w, h);
    }

}
