/*
 * A FrameLayout with no behaviour of its own: each constructor passes its arguments to the
 * matching FrameLayout constructor, so it can be inflated from XML or built in code.
 */
package widget.md.view.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Base FrameLayout of the md screens' layouts.
 */
public class MDFrameLayout extends FrameLayout {

    public MDFrameLayout(Context context) {
        super(context);
    }

    public MDFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MDFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
