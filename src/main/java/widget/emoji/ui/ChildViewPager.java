/*
 * RTL-aware ViewPager that claims a gesture once the finger moves more than 4 pixels horizontally,
 * and swallows any Throwable raised by the base touch handling, reporting the event as handled.
 */
package widget.emoji.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

public class ChildViewPager extends RtlViewPager {
    float lastX;

    public ChildViewPager(Context context) {
        super(context);
        this.lastX = 0.0f;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent motionEvent) {
        return super.dispatchTouchEvent(motionEvent);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent motionEvent) {
        boolean onInterceptTouchEvent = super.onInterceptTouchEvent(motionEvent);
        // Action 0 is ACTION_DOWN, which records the starting x.
        if (motionEvent.getAction() == 0) {
            this.lastX = motionEvent.getX();
        } else if (Math.abs(motionEvent.getX() - this.lastX) > 4.0f) {
            // take over horizontal drags beyond a small threshold
            return true;
        } else {
            // A move under 4 px resets lastX, so the threshold is measured from the previous event
            // rather than from the down. Steady 3 px steps never trigger interception, while a
            // single 5 px jump does.
            this.lastX = motionEvent.getX();
        }
        return onInterceptTouchEvent;
    }

    @Override
    public boolean onTouchEvent(MotionEvent motionEvent) {
        try {
            return super.onTouchEvent(motionEvent);
        } catch (Throwable ignored) {
            return true;
        }
    }

    public ChildViewPager(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        this.lastX = 0.0f;
    }
}
