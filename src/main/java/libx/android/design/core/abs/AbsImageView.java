package libx.android.design.core.abs;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Base of the libx AppCompatImageView: the platform widget with the three inflation constructors, so that
 * the featuring and shadowed widgets share one root.
 */
public class AbsImageView extends AppCompatImageView {

    public AbsImageView(Context context) {
        super(context);
    }

    public AbsImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AbsImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** True when the layout direction is right-to-left. */
    public boolean isRtl() {
        return getLayoutDirection() == LAYOUT_DIRECTION_RTL;
    }
}
