package libx.android.design.core.abs;

import android.content.Context;
import android.util.AttributeSet;

import android.view.ViewGroup;

/**
 * Base of the libx ViewGroup: the platform widget with the three inflation constructors, so that
 * the featuring and shadowed widgets share one root.
 */
public abstract class AbsViewGroup extends ViewGroup {

    public AbsViewGroup(Context context) {
        super(context);
    }

    public AbsViewGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AbsViewGroup(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** True when the layout direction is right-to-left. */
    public boolean isRtl() {
        return getLayoutDirection() == LAYOUT_DIRECTION_RTL;
    }
}
