package libx.android.design.core.abs;

import android.content.Context;
import android.util.AttributeSet;

import android.widget.FrameLayout;

/**
 * Base of the libx FrameLayout: the platform widget with the three inflation constructors, so that
 * the featuring and shadowed widgets share one root.
 */
public class AbsFrameLayout extends FrameLayout {

    public AbsFrameLayout(Context context) {
        super(context);
    }

    public AbsFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AbsFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
