package libx.android.design.core.abs;

import android.content.Context;
import android.util.AttributeSet;

import android.widget.LinearLayout;

/**
 * Base of the libx LinearLayout: the platform widget with the three inflation constructors, so that
 * the featuring and shadowed widgets share one root.
 */
public class AbsLinearLayout extends LinearLayout {

    public AbsLinearLayout(Context context) {
        super(context);
    }

    public AbsLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AbsLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
