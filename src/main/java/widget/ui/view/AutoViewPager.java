/*
 * Advances a ViewPager one page at a time on a fixed period, wrapping from the last page to the
 * first. An infinitely repeating ValueAnimator serves as the timer, and its repeat callback
 * changes the page. Touches stop the timer on press and restart it on release or cancel. Otherwise
 * callers start it with startAutoScroll once an adapter is set.
 */
package widget.ui.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import base.common.logger.TopLog;
import lib.basement.R;

public class AutoViewPager extends ViewPager {

    public AutoViewPager(Context context) {
        super(context);
        initContext(context, null);
    }

    public AutoViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        initContext(context, attrs);
    }


    private int pageDuration = DURATION;
    private static final int DURATION = 2000;
    /**
     * Index 0 of the obtained array maps to pageDuration, read in milliseconds with a default of
     * 2000.
     */
    private static final int[] ATTRS = new int[]{
            R.attr.pageDuration
    };

    private void initContext(Context context, AttributeSet attrs) {
        if (attrs != null) {
            TypedArray attributes = context.obtainStyledAttributes(attrs, ATTRS);
            pageDuration = attributes.getInteger(0, DURATION);
            attributes.recycle();
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {

        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                stopAutoScroll();
                break;

            // Release restarts the timer even if it was never started, so a touch alone begins
            // auto-advance.
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                startAutoScroll();

                break;
        }

        return super.dispatchTouchEvent(ev);
    }

    private ValueAnimator valueAnimator;

    /**
     * Needs more than one page and a positive duration; otherwise only the stop happens. Each
     * period of pageDuration ms triggers one page change through onAnimationRepeat.
     */
    public void startAutoScroll() {
        stopAutoScroll();
        PagerAdapter adapter = getAdapter();
        if (adapter == null) return;
        if (adapter.getCount() > 1 && pageDuration > 0) {
            valueAnimator = ValueAnimator.ofInt(0, 100);
            valueAnimator.setRepeatCount(ValueAnimator.INFINITE);
            valueAnimator.setRepeatMode(ValueAnimator.RESTART);
            valueAnimator.setDuration(pageDuration);
            valueAnimator.addListener(animatorListener);
            valueAnimator.start();
        }
    }


    private Animator.AnimatorListener animatorListener = new AnimatorListenerAdapter() {
        @Override
        public void onAnimationRepeat(Animator animation) {
            try {
                PagerAdapter adapter = getAdapter();
                if (adapter != null) {
                    // Example: with 3 pages at index 2, the next index is 3, which wraps to 0.
                    int nextPage = getCurrentItem() + 1;
                    if (nextPage >= adapter.getCount()) nextPage = 0;
                    setCurrentItem(nextPage);
                }
            } catch (Throwable throwable) {
                TopLog.logThrowable(throwable);
            }
        }
    };

    public void stopAutoScroll() {
        if (valueAnimator != null) {
            // Listeners are removed before cancel so no further callback changes the page.
            valueAnimator.removeAllListeners();
            valueAnimator.cancel();
            valueAnimator = null;
        }
    }
}
