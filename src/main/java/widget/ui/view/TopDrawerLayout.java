package widget.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.drawerlayout.widget.DrawerLayout;

/**
 * The main screen's DrawerLayout. DrawerLayout insists on an exact size, so a wrap_content size
 * is taken as the full size offered by the parent; and a touch stream with a lost pointer (the
 * platform's "pointerIndex out of range") is dropped instead of crashing.
 */
public class TopDrawerLayout extends DrawerLayout {

    public TopDrawerLayout(Context context) {
        super(context);
    }

    public TopDrawerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TopDrawerLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(exactly(widthMeasureSpec), exactly(heightMeasureSpec));
    }

    private static int exactly(int measureSpec) {
        if (MeasureSpec.getMode(measureSpec) == MeasureSpec.EXACTLY) {
            return measureSpec;
        }
        return MeasureSpec.makeMeasureSpec(MeasureSpec.getSize(measureSpec), MeasureSpec.EXACTLY);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        try {
            return super.onInterceptTouchEvent(ev);
        } catch (IllegalArgumentException e) {
            return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        try {
            return super.onTouchEvent(ev);
        } catch (IllegalArgumentException e) {
            return false;
        }
    }
}
