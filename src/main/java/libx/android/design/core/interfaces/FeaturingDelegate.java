package libx.android.design.core.interfaces;

import android.util.AttributeSet;

/**
 * A helper to implement the attribute handling for {@link libx.android.design.core.interfaces.Featurable}
 */
public final class FeaturingDelegate {

    /**
     * Always returns false, so the built-in featurings are applied.
     */
    public static boolean defaultHandleFeaturing(Featurable featurable, int mFeaturing, AttributeSet attrs) {
        return false;
    }
}
