package widget.md.view.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Title bar area for screens drawn under a transparent status bar: a FrameLayout whose top padding
 * is the status bar height, so its content (the title bar) starts below the status bar while its
 * background also colours the status bar.
 */
public class CommonTitleBarWithStatusBar extends FrameLayout {

    public CommonTitleBarWithStatusBar(Context context) {
        this(context, null);
    }

    public CommonTitleBarWithStatusBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CommonTitleBarWithStatusBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setPadding(getPaddingLeft(), getPaddingTop() + statusBarHeight(context), getPaddingRight(), getPaddingBottom());
    }

    private static int statusBarHeight(Context context) {
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return resourceId > 0 ? context.getResources().getDimensionPixelSize(resourceId) : 0;
    }
}
