/*
 * Connects a NiceRecyclerView content list to pull-to-refresh, so that both pull refresh and
 * scroll load-more reach one NiceRefreshListener, and blocks each of them while the other is
 * running. A private RefreshDispatcher receives both events and forwards them. The public
 * setOnRefreshListener is empty, so that dispatcher stays the only registered listener.
 * suppressRefresh is set when a pull is being prepared, and cleared when the refresh fires,
 * resets, or dispatches an event.
 */
package widget.nice.swipe;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ContextThemeWrapper;

import widget.nice.rv.NiceRecyclerView;

public abstract class NiceSwipeRefreshLayout extends MultiSwipeRefreshLayout<NiceRecyclerView> {
    private NiceRefreshListener refreshListener;
    private boolean suppressRefresh;
    private InnerRecyclerView recyclerView;

    public NiceSwipeRefreshLayout(Context context) {
        super(context);
    }

    public NiceSwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Blocks whenever suppressRefresh is set. Otherwise true checks whether a refresh is running,
     * and false checks whether the list is loading. startRefresh passes false so it won't start
     * during a load-more, and the inner list passes true.
     */
    private boolean shouldBlockRefresh(boolean isRefreshOp) {
        if (suppressRefresh) {
            return true;
        } else if (isRefreshOp) {
            return isRefreshing();
        } else {
            return recyclerView.isLoading();
        }
    }

    @Override
    public void startRefresh() {
        if (shouldBlockRefresh(false)) {
            return;
        }
        super.startRefresh();
    }

    /**
     * Ends whichever operation is running: the refresh spinner if refreshing, otherwise the
     * load-more footer.
     */
    public void finishRefresh() {
        if (isRefreshing()) {
            setRefreshing(false);
        } else {
            recyclerView.resetLoadMore();
        }
    }

    public void stopLoading() {
        recyclerView.resetLoadMore();
    }

    public void finishLoading() {
        recyclerView.notifyLoadComplete();
    }

    @Override
    protected final NiceRecyclerView createContentView(Context context) {
        final NiceRecyclerView.LoadMoreView adapter = createAdapter(context);
        recyclerView = new InnerRecyclerView(context) {
            @Override
            protected LoadMoreView createLoadMoreView(Context context) {
                return adapter;
            }
        };
        final RefreshDispatcher refresher = new RefreshDispatcher();
        recyclerView.setLoadMoreListener2(refresher);// 滚动加载更多
        super.setOnRefreshListener(refresher);// 下拉刷新
        return recyclerView;
    }

    @Override
    public void resetRefresh() {
        if (isRefreshing()) {
            setRefreshing(false);
        }
        // Returns the list's load-more state to Normal, even if no refresh was running.
        recyclerView.setLoadStatus(NiceRecyclerView.LoadStatus.Normal);
    }

    public NiceRecyclerView getRecyclerView() {
        return recyclerView;
    }

    protected abstract NiceRecyclerView.LoadMoreView createAdapter(Context context);

    @Override
    protected void onDetachedFromWindow() {
        // Drops any pending action so it can't run after the view is detached.
        pendingAction = null;
        super.onDetachedFromWindow();
    }


    /**
     * Both callbacks clear suppressRefresh before forwarding. With no listener set, the event is
     * dropped.
     */
    private class RefreshDispatcher implements SwipeRefreshLayout.OnRefreshListener, NiceRecyclerView.OnLoadMoreListener {

        @Override
        public void onLoadMore() {
            suppressRefresh = false;
            if (refreshListener != null) {
                refreshListener.onLoadMore();
            }
        }

        @Override
        public void onRefresh() {
            suppressRefresh = false;
            if (refreshListener != null) {
                refreshListener.onRefresh();
            }
        }
    }

    private abstract class InnerRecyclerView extends NiceRecyclerView {

        public InnerRecyclerView(Context context) {
            // Creates the list with the platform ScrollView widget style as its theme.
            super(new ContextThemeWrapper(context, android.R.style.Widget_ScrollView));
        }

        /**
         * These package-level wrappers expose the list's finishLoadMore, setNoMore and
         * setLoadMoreListener to the outer class.
         */
        void resetLoadMore() {
            super.finishLoadMore();
        }

        void notifyLoadComplete() {
            super.setNoMore();
        }

        void setLoadMoreListener2(NiceRecyclerView.OnLoadMoreListener listener) {
            super.setLoadMoreListener(listener);
        }

        @Override
        public void onScrollStateChanged(int state) {
            // Scroll-state changes and load-more triggers are ignored while a refresh is running
            // or suppressed.
            if (checkBlockRefresh(true)) {
                return;
            }
            super.onScrollStateChanged(state);
        }

        @Override
        protected void onLoadMoreTriggered() {
            if (checkBlockRefresh(true)) {
                return;
            }
            super.onLoadMoreTriggered();
        }
    }

    public interface NiceRefreshListener {
        void onRefresh();

        void onLoadMore();
    }

    private DeferredAction pendingAction;

    @Override
    protected void onRefreshReset() {
        super.onRefreshReset();
        suppressRefresh = false;
        DeferredAction deferredAction = pendingAction;
        pendingAction = null;
        if (deferredAction != null) {
            DeferredAction.runPending(deferredAction);
        }
    }

    //设置是否禁用刷新等操作
    @Override
    protected void onRefreshPrepare() {
        super.onRefreshPrepare();
        // Blocks load-more while the user is pulling.
        suppressRefresh = true;
    }

    @Override
    protected void onRefreshTriggered() {
        // If a load-more is already running, the refresh is cancelled; otherwise suppression is
        // lifted and the refresh goes ahead. onAutoRefreshTriggered follows the same rule.
        if (recyclerView.isLoading()) {
            setRefreshing(false);
        } else {
            suppressRefresh = false;
            super.onRefreshTriggered();
        }
    }

    @Override
    protected void onAutoRefreshTriggered() {
        if (recyclerView.isLoading()) {
            setRefreshing(false);
        } else {
            suppressRefresh = false;
            super.onAutoRefreshTriggered();
        }
    }

    /**
     * Left empty; use setNiceRefreshListener instead.
     */
    @Override
    public final void setOnRefreshListener(SwipeRefreshLayout.OnRefreshListener loader) {
    }

    public void setNiceRefreshListener(NiceRefreshListener refreshListener) {
        this.refreshListener = refreshListener;
    }

    /**
     * Keeps the value given at construction and passes it to performAction when runPending is
     * called.
     */
    public static abstract class DeferredAction<T> {
        private T value;

        public DeferredAction(T velocityValue) {
            value = velocityValue;
        }

        private void invokeAction() {
            performAction(value);
        }

        protected abstract void performAction(T velocity);

        static void runPending(DeferredAction action) {
            action.invokeAction();
        }
    }

    private boolean checkBlockRefresh(boolean isRefreshOp) {
        return shouldBlockRefresh(isRefreshOp);
    }
}
