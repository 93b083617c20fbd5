package libx.android.design.core.abs;

import android.content.Context;
import android.util.AttributeSet;

import android.widget.RelativeLayout;

/**
 * Base of the libx RelativeLayout: the platform widget with the three inflation constructors, so that
 * the featuring and shadowed widgets share one root.
 */
public class AbsRelativeLayout extends RelativeLayout {

    public AbsRelativeLayout(Context context) {
        super(context);
    }

    public AbsRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AbsRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
