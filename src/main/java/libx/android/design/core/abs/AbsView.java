package libx.android.design.core.abs;

import android.content.Context;
import android.util.AttributeSet;

import android.view.View;

/**
 * Base of the libx View: the platform widget with the three inflation constructors, so that
 * the featuring and shadowed widgets share one root.
 */
public class AbsView extends View {

    public AbsView(Context context) {
        super(context);
    }

    public AbsView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AbsView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * The size for a measure spec: the spec's size when it is AT_MOST or EXACTLY, the given
     * default when it is UNSPECIFIED (as View.getDefaultSize).
     */
    public static int resolveDefaultSize(int size, int measureSpec) {
        return getDefaultSize(size, measureSpec);
    }
}
