package libx.android.design.core.abs;

import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Base of the libx ConstraintLayout: the platform widget with the three inflation constructors, so that
 * the featuring and shadowed widgets share one root.
 */
public class AbsConstraintLayout extends ConstraintLayout {

    public AbsConstraintLayout(Context context) {
        super(context);
    }

    public AbsConstraintLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AbsConstraintLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
