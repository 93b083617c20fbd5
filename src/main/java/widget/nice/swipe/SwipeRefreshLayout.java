package widget.nice.swipe;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * AndroidX SwipeRefreshLayout with hooks for subclasses: onRefreshPrepare when a pull starts,
 * onRefreshTriggered when a pull ends in a refresh, onAutoRefreshTriggered for a refresh started
 * from code (startRefresh), onRefreshReset when the refresh ends or a pull is let go without one,
 * and runPendingAfterLayout after each layout. The listener set with setOnRefreshListener is told
 * of both kinds of refresh by the default onRefreshTriggered / onAutoRefreshTriggered.
 */
public class SwipeRefreshLayout extends androidx.swiperefreshlayout.widget.SwipeRefreshLayout {

    /**
     * Refresh listener of this layout (an AndroidX listener too).
     */
    public interface OnRefreshListener extends androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener {
    }

    private androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener refreshListener;
    private boolean pulling;

    public SwipeRefreshLayout(Context context) {
        this(context, null);
    }

    public SwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        super.setOnRefreshListener(new androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                pulling = false;
                onRefreshTriggered();
            }
        });
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        this.refreshListener = listener;
    }

    @Override
    public void setOnRefreshListener(androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener listener) {
        this.refreshListener = listener;
    }

    /**
     * Shows the spinner and refreshes as if pulled, unless a refresh is running.
     */
    public void startRefresh() {
        if (isRefreshing()) {
            return;
        }
        setRefreshing(true);
        // After the caller's set-up has run, as a pull's refresh comes after it.
        post(this::onAutoRefreshTriggered);
    }

    /** Ends a running refresh. */
    public void resetRefresh() {
        setRefreshing(false);
    }

    /** The rank lists' name for resetRefresh. */
    public void G() {
        resetRefresh();
    }

    /** The rank lists' name for stopRefresh. */
    public void e() {
        stopRefresh();
    }

    /** Ends a running refresh. */
    public void stopRefresh() {
        setRefreshing(false);
    }

    /** Same as stopRefresh. */
    public void stopRefreshing() {
        stopRefresh();
    }

    /** Same as stopRefresh. */
    public void finishRefresh() {
        stopRefresh();
    }

    /** Same as stopRefresh. */
    public void refreshCompleted() {
        stopRefresh();
    }

    @Override
    public void setRefreshing(boolean refreshing) {
        boolean wasRefreshing = isRefreshing();
        super.setRefreshing(refreshing);
        if (wasRefreshing && !refreshing) {
            onRefreshReset();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        boolean wasRefreshing = isRefreshing();
        boolean handled = super.onTouchEvent(ev);
        int action = ev.getActionMasked();
        if (action == MotionEvent.ACTION_MOVE && handled && !pulling && !wasRefreshing) {
            pulling = true;
            onRefreshPrepare();
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            if (pulling && !isRefreshing()) {
                pulling = false;
                onRefreshReset();
            }
        }
        return handled;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        runPendingAfterLayout();
    }

    /** A pull has started. */
    protected void onRefreshPrepare() {
    }

    /** A pull ended in a refresh: tells the listener. */
    protected void onRefreshTriggered() {
        if (refreshListener != null) {
            refreshListener.onRefresh();
        }
    }

    /** A refresh started by startRefresh: tells the listener. */
    protected void onAutoRefreshTriggered() {
        if (refreshListener != null) {
            refreshListener.onRefresh();
        }
    }

    /** The refresh has ended, or a pull was let go without one. */
    protected void onRefreshReset() {
    }

    /** Runs after every layout pass. */
    protected void runPendingAfterLayout() {
    }
}
