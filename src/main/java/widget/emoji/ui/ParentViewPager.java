package widget.emoji.ui;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The outer pager of the emoji and double-game panels; the pages inside hold ChildViewPagers.
 */
public class ParentViewPager extends RtlViewPager {

    public ParentViewPager(Context context) {
        super(context);
    }

    public ParentViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
