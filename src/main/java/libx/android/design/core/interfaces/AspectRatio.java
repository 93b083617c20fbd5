package libx.android.design.core.interfaces;

/**
 * A view's width-to-height ratio, applied while measuring: when exactly one of the two specs is
 * exact, the other is made exact from it (see AspectRatioFactory.measure). A ratio of 0 or less
 * leaves the specs as they are.
 */
public class AspectRatio {

    private final int[] out = new int[2];
    private float ratio;

    public AspectRatio(float ratio) {
        this.ratio = ratio;
    }

    public float getRatio() {
        return ratio;
    }

    /** Sets the ratio; true when it changed, so the view needs a new layout. */
    public boolean setRatio(float ratio) {
        if (Float.compare(this.ratio, ratio) == 0) {
            return false;
        }
        this.ratio = ratio;
        return true;
    }

    public boolean applyRatio(float ratio) {
        return setRatio(ratio);
    }

    /** The adjusted {width spec, height spec}, or null to keep the given specs. */
    public int[] measure(int widthMeasureSpec, int heightMeasureSpec) {
        return AspectRatioFactory.measure(widthMeasureSpec, heightMeasureSpec, ratio, out);
    }

    public int[] adjustSize(int widthMeasureSpec, int heightMeasureSpec) {
        return measure(widthMeasureSpec, heightMeasureSpec);
    }
}
