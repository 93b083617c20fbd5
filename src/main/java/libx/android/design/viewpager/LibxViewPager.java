/*
 * Adds timed automatic paging to the directional pager through the Animatable start/stop/isRunning
 * contract. Auto-scroll exists only when bit 0x02 of the featuring attribute is set; an
 * AutoScrollTask then posts advancePage on the main looper after each interval. Running needs a
 * window attachment and more than one page, pauses while a finger is down, resumes on release and
 * is restarted after each adapter change.
 */
package libx.android.design.viewpager;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Animatable;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import lib.basement.R;

public class LibxViewPager extends DirectionalViewPager implements Animatable {

    /**
     * Each schedule makes one delayed post; advancePage reschedules after each move, so the chain
     * continues until cancel.
     */
    final class AutoScrollTask implements Runnable {
        private final int delayMillis;
        private final Handler handler = new Handler(Looper.getMainLooper());

        AutoScrollTask(int millis) {
            // Intervals below 600 ms are raised to 600.
            delayMillis = Math.max(millis, 600);
        }

        void schedule() {
            handler.postDelayed(this, delayMillis);
        }

        void cancel() {
            // Each task owns its own Handler, so clearing all its callbacks removes only this
            // task's pending posts.
            handler.removeCallbacksAndMessages(null);
        }

        @Override
        public void run() {
            advancePage();
        }
    }

    AutoScrollTask autoScroller;
    private boolean attached;
    private boolean running;

    public LibxViewPager(Context context) {
        this(context, null);
    }

    /**
     * Stopping on ACTION_DOWN and starting on up or cancel keeps pages from moving while touched;
     * start re-checks attachment and page count.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (autoScroller != null) {
            switch (ev.getAction()) {
                case MotionEvent.ACTION_DOWN: {
                    stop();
                    break;
                }
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL: {
                    start();
                    break;
                }
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public boolean isRunning() {
        return running;
    }

    /**
     * Moves one page forward and reschedules. Past the last page it wraps to 0, animating only
     * when there are two pages: with 3 pages on page 2, current becomes 3, so it jumps to 0
     * without animation. With 0 or 1 pages nothing is scheduled again.
     */
    void advancePage() {
        if (!running || autoScroller == null) return;

        final int count = getPageCount();
        if (count <= 1) return;

        int current = getCurrentPage() + 1;
        boolean smooth = true;
        if (current >= count) {
            smooth = count == 2;
            current = 0;
        }
        super.setCurrentPage(current, smooth);
        autoScroller.schedule();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        attached = true;
        start();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        attached = false;
        stop();
    }

    @Override
    protected void onVisibilityChanged(@NonNull View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
    }

    @Override
    public void start() {
        // The running flag prevents a second chain of posts.
        if (autoScroller != null && !running
                && attached && getPageCount() > 1) {
            running = true;
            autoScroller.schedule();
        }
    }

    @Override
    public void stop() {
        running = false;
        if (autoScroller != null) {
            autoScroller.cancel();
        }
    }

    /**
     * Defaults are featuring 1, a 4000 ms interval and no forced RTL; featuring 0 skips both
     * updateReversed and auto-scroll.
     */
    public LibxViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        int featuring = 1;
        int interval = 4000;
        boolean forceRtl = false;
        if (attrs != null) {
            TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.LibxViewPager);
            readAttributes(ta);
            featuring = ta.getInt(R.styleable.LibxViewPager_libxVp_featuring, 1);
            forceRtl = ta.getBoolean(R.styleable.LibxViewPager_libxVp_forceRtl, false);
            interval = ta.getInt(R.styleable.LibxViewPager_libxVp_autoScroll_interval, 4000);
            ta.recycle();
        }
        if (featuring != 0) {
            updateReversed(featuring, forceRtl);
            final boolean autoScroll = (featuring & 0x02) == 0x02;
            if (autoScroll) {
                autoScroller = new AutoScrollTask(interval);
            }
        }
    }

    /**
     * Stopping first clears any pending tick and the running flag, so start, which returns early
     * while running, schedules afresh against the new adapter's page count.
     */
    @Override
    public void setAdapter(final PagerAdapter adapter, final int page) {
        final boolean autoScroll = isRunning();
        if (autoScroll) {
            stop();
        }
        super.setAdapter(adapter, page);
        start();
    }
}
