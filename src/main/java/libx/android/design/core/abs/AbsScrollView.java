package libx.android.design.core.abs;

import android.content.Context;
import android.util.AttributeSet;

import android.widget.ScrollView;

/**
 * Base of the libx ScrollView: the platform widget with the three inflation constructors, so that
 * the featuring and shadowed widgets share one root.
 */
public class AbsScrollView extends ScrollView {

    public AbsScrollView(Context context) {
        super(context);
    }

    public AbsScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AbsScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
