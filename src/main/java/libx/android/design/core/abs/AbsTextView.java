package libx.android.design.core.abs;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Base of the libx AppCompatTextView: the platform widget with the three inflation constructors, so that
 * the featuring and shadowed widgets share one root.
 */
public class AbsTextView extends AppCompatTextView {

    public AbsTextView(Context context) {
        super(context);
    }

    public AbsTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AbsTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
