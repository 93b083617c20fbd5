package libx.android.design.core.abs;

import android.content.Context;
import android.util.AttributeSet;

import android.widget.HorizontalScrollView;

/**
 * Base of the libx HorizontalScrollView: the platform widget with the three inflation constructors, so that
 * the featuring and shadowed widgets share one root.
 */
public class AbsHorizontalScrollView extends HorizontalScrollView {

    public AbsHorizontalScrollView(Context context) {
        super(context);
    }

    public AbsHorizontalScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AbsHorizontalScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
