/*
 * Fixes the height from the measured width: onMeasure replaces the height spec with an exact one,
 * while the width spec passes through untouched.
 */
package widget.ui.ratio;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.game.friends.android.R;

/**
 * FrameLayout whose height is its width times the "ratio" attribute (height / width). Without a
 * positive ratio it measures as a plain FrameLayout.
 */
public class RatioFrameLayout extends FrameLayout {

    /**
     * A single attribute, read at index 0 in the constructor.
     */
    private static final int[] ATTRS = new int[]{R.attr.ratio};

    private float ratio;

    public RatioFrameLayout(Context context) {
        this(context, null);
    }

    public RatioFrameLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RatioFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, ATTRS);
            ratio = a.getFloat(0, 0f);
            a.recycle();
        }
    }

    public void setRatio(float ratio) {
        // Layout is requested only when the value really changes.
        if (this.ratio != ratio) {
            this.ratio = ratio;
            requestLayout();
        }
    }

    public float getRatio() {
        return ratio;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (ratio > 0) {
            int width = MeasureSpec.getSize(widthMeasureSpec);
            // For example, a width of 300 px and a ratio of 0.5 give an exact height of 150 px; a
            // width spec of size 0 gives a height of 0.
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(Math.round(width * ratio), MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
