package libx.android.design.core.abs;

import android.content.Context;
import android.util.AttributeSet;

import android.widget.GridView;

/**
 * Base of the libx GridView: the platform widget with the three inflation constructors, so that
 * the featuring and shadowed widgets share one root.
 */
public class AbsGridView extends GridView {

    public AbsGridView(Context context) {
        super(context);
    }

    public AbsGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AbsGridView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
