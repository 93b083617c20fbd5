/*
 * Hosts a RecyclerView inside a pull-to-refresh layout and adds load-more paging through a footer
 * view that shows idle, loading or finished states. A pull, startRefreshing, a forward scroll past
 * a threshold or a tap on the footer each ends in dispatchLoad, which calls the RefreshListener's
 * onRefresh or onLoadMore. loadState is the shared state: setting it to 1 blocks further loads and
 * refreshes until finishLoading moves it back to 0, or to -1 once noMoreData is set. The footer
 * must be built, which happens in the inner view's setAdapter, before setLoadState runs, because
 * setLoadState forwards every state to stateSwitchHelper.
 */
package widget.md.view.swiperefresh;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.view.ContextThemeWrapper;
import androidx.core.view.MotionEventCompat;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.RecyclerView;
import widget.nice.swipe.SwipeRefreshLayout;

import base.common.logger.TopLog;
import base.common.utils.ResourceUtils;
import com.lanvalix.md.main.utils.AppResources;
import lib.basement.R;
import report.ErrorReporter;

import widget.ui.view.utils.ViewUtil;

public class RecyclerSwipeLayout extends MultiSwipeLayout {
    private RefreshListener refreshListener;
    private InnerRecyclerView recyclerView;

    private String rankType;
    private boolean rankEnabled;
    /**
     * True once the caller reports no more data; it blocks scroll and layout footer handling and
     * makes finishLoading end in state -1.
     */
    private boolean noMoreData = false;
    private boolean noScrollBars;
    /**
     * Number of items from the end at which load-more fires; the default -1 turns scroll-triggered
     * loading off, since isLoadBlocked rejects negative values.
     */
    private int preLoadPosition = -1;
    private StateSwitchHelper stateSwitchHelper;

    /**
     * 加载更多最新状态：0 初始，1 加载中，-1 已全部加载
     */
    private int loadState = 0;

    /**
     * 开始刷新前是否处于可用状态
     */
    private boolean wasEnabled = false;

    /**
     * Id of the pointer taken at ACTION_DOWN, or -1 before any touch; lastTouchY holds that
     * pointer's Y at the same moment.
     */
    private int activePointerId = -1;
    private float lastTouchY;
    private Runnable pendingTask;
    private ScrollListener scrollListener;

    /**
     * Installed by setOnRefreshListener whatever listener is passed, so a swipe always ends here;
     * a refresh while load-more is running is cancelled at once rather than started alongside it.
     */
    private SwipeRefreshLayout.OnRefreshListener onRefreshListener = new SwipeRefreshLayout.OnRefreshListener() {

        public void onRefresh() {
            if (loadState == 1) {
                // 正在加载更多，不触发刷新
                setRefreshing(false);
                return;
            }
            dispatchLoad(true);
        }
    };

    public RecyclerSwipeLayout(Context context) {
        super(context);
        init(context, null);
    }

    public RecyclerSwipeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    /**
     * Keeps the field and the footer display in step; stateSwitchHelper must already exist here.
     */
    private void setLoadState(int loadState) {
        this.loadState = loadState;
        stateSwitchHelper.setState(loadState);
    }

    /**
     * Builds the default footer: a frame with 12dp padding holding a centred 24dp progress spinner
     * (hidden at first) and a centred hint text, wrapped in a helper that maps load states to what
     * is shown.
     */
    private StateSwitchHelper createFooter(Context context) {
        FrameLayout frameLayout = new FrameLayout(context);

        int dp12 = Math.round(ResourceUtils.dipToPxFloat(12.0f));
        frameLayout.setPadding(dp12, dp12, dp12, dp12);

        // Progress
        final ProgressBar progress = new ProgressBar(context);
        final int progressBar = Math.round(ResourceUtils.dipToPxFloat(24.0f));
        progress.setIndeterminateDrawable(ResourceUtils.getDrawable2(R.drawable.md_progress_loading_orange_small));
        progress.setVisibility(View.INVISIBLE);

        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER);
        params.width = progressBar;
        params.height = progressBar;
        frameLayout.addView(progress, params);

        // Hint
        final TextView hint = new TextView(context);
        hint.setText(R.string.xlistview_footer_hint_normal);
        hint.setGravity(Gravity.CENTER);
        hint.setTextColor(-5852995);
        hint.setTextSize(14.0f);

        FrameLayout.LayoutParams params2 = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER);
        frameLayout.addView(hint, params2);

        frameLayout.setBackgroundColor(Color.TRANSPARENT);

        return new StateSwitchHelper(frameLayout) {
            @Override
            public void setState(int state) {
                // State 0 shows the idle hint, 1 shows only the spinner, -1 shows a finished hint
                // or the rank text when setRankType enabled it; any other value leaves the views
                // unchanged.
                switch (state) {
                    case 0:
                        progress.setVisibility(View.INVISIBLE);
                        hint.setVisibility(View.VISIBLE);
                        hint.setText(R.string.xlistview_footer_hint_normal);
                        break;
                    case 1:
                        progress.setVisibility(View.VISIBLE);
                        hint.setVisibility(View.INVISIBLE);
                        break;
                    case -1:
                        hint.setVisibility(View.VISIBLE);
                        progress.setVisibility(View.INVISIBLE);
                        if (rankEnabled) {
                            hint.setText(rankType);
                        } else {
                            hint.setText(R.string.xlistview_footer_hint_finish);
                        }
                        break;
                }
            }
        };
    }

    private void init(Context context, AttributeSet attrs) {
        // Reads the scrollBarNone attribute, default false, and passes it to the inner
        // RecyclerView to pick its theme.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.RecyclerSwipeLayout);
        noScrollBars = a.getBoolean(R.styleable.RecyclerSwipeLayout_scrollBarNone, false);
        a.recycle();

        setColorSchemeColors(AppResources.getColor(R.color.color6050FF));
        // The argument is ignored by the override below; this call installs the internal refresh
        // listener.
        setOnRefreshListener(null);

        recyclerView = new InnerRecyclerView(context, noScrollBars);
        recyclerView.setHasFixedSize(true);

        addContentView(recyclerView);

    }

    /**
     * The single exit to the caller's listener; nothing happens when no RefreshListener is set,
     * though loadState may already have been set to 1 by the caller of this method.
     */
    private void dispatchLoad(boolean refresh) {
        if (refreshListener != null) {
            if (refresh) {
                refreshListener.onRefresh();
            } else {
                refreshListener.onLoadMore();
            }
        }
    }

    /**
     * 标记是否还有更多数据，false 表示没有更多数据并隐藏底部
     */
    public void setNoMoreData(boolean hasMoreData) {
        // With a footer present, noMoreData follows the argument in both directions and the footer
        // is shown or hidden to match; without one, false still sets noMoreData but true never
        // clears it. For example setNoMoreData(false) then setNoMoreData(true) before any footer
        // exists leaves noMoreData true.
        if (recyclerView.setFooterVisible(hasMoreData)) {
            noMoreData = !hasMoreData;
        } else {
            if (!hasMoreData) {
                noMoreData = true;
            }
        }
    }

    @Override
    protected void runPendingAfterLayout() {
        // Defers the pending task to the message queue so it runs after the current layout pass,
        // not inside it.
        if (pendingTask != null) {
            post(runPendingTask);
        }
    }

    @Override
    public boolean defaultChildScrollUp() {
        return canChildScrollUp(recyclerView);
    }

    @Override
    public boolean canScrollVertically(int direction) {
        // 空视图或失败视图显示时不可滚动
        View child = firstShownView(emptyScrollView,failedScrollView);
        if (child != null){
            return false;
        }
        return ViewCompat.canScrollVertically(recyclerView, direction);
    }

    public ExtendRecyclerView getRecyclerView() {
        return recyclerView;
    }

    public StateSwitchHelper getStateSwitchHelper() {
        return stateSwitchHelper;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        switch (MotionEventCompat.getActionMasked(event)) {
            case MotionEvent.ACTION_DOWN:
                // Remembers the first pointer and its Y so later moves can be measured from the
                // point of the press.
                activePointerId = MotionEventCompat.getPointerId(event, 0);
                lastTouchY = getMotionEventY(event, activePointerId);
                break;
            case MotionEvent.ACTION_MOVE:
                if (activePointerId == -1) {
                    return false;
                }
                if (null != scrollListener) {
                    // lastTouchY is not updated on moves, so the reported offset is cumulative
                    // since ACTION_DOWN: pressing at 300 and moving to 260 reports -40. A lifted
                    // pointer gives Y -1 here.
                    final float y = getMotionEventY(event, activePointerId);
                    final int yDiff = (int) (y - lastTouchY);
                    scrollListener.onScroll(yDiff);
                }
                break;
            case MotionEvent.ACTION_CANCEL:
                break;
            case MotionEvent.ACTION_UP:
                break;
        }
        // Apart from a move with no tracked pointer, interception is left entirely to the parent
        // class.
        return super.onInterceptTouchEvent(event);
    }

    /** Y of the tracked pointer, -1 when that pointer is gone. */
    private float getMotionEventY(MotionEvent event, int pointerId) {
        final int index = event.findPointerIndex(pointerId);
        if (index < 0) {
            return -1;
        }
        return event.getY(index);
    }

    @Override
    protected void onRestoreInstanceState(Parcelable savedState) {
        // Any failure while restoring saved state is reported and swallowed, so the view carries
        // on without the restored state.
        try {
            super.onRestoreInstanceState(savedState);
        } catch (Throwable e) {
            ErrorReporter.report(e);
        }

    }

    public void setIRefreshListener(RefreshListener refreshListener) {
        this.refreshListener = refreshListener;
    }

    @Override
    public void setOnRefreshListener(SwipeRefreshLayout.OnRefreshListener onRefreshListener) {
        // Always registers the internal listener, so the refresh path cannot be replaced; callers
        // receive events through setIRefreshListener.
        super.setOnRefreshListener(this.onRefreshListener);
    }

    public void setPreLoadPosition(int preLoadPosition) {
        this.preLoadPosition = preLoadPosition;
    }

    public void setRankType(boolean isRank, String rankType) {
        this.rankEnabled = isRank;
        this.rankType = rankType;
    }

    public void setScrollListener(ScrollListener scrollListener) {
        this.scrollListener = scrollListener;
    }

    public void setStateSwitchHelper(StateSwitchHelper stateSwitchHelper) {
        this.stateSwitchHelper = stateSwitchHelper;
    }

    /**
     * When noMoreData is set, a running load-more is marked as fully loaded.
     */
    public void finishLoading() {
        // Ends both kinds of load: a running refresh spinner is stopped, then the state returns to
        // 0, or to -1 when noMoreData is set and a load-more was running. Unless this is called
        // after onLoadMore, loadState stays 1 and every further load and refresh is blocked.
        if (isRefreshing()) {
            setRefreshing(false);
        }

        if (!noMoreData) {
            setLoadState(0);
        } else if (loadState == 1) {
            setLoadState(-1);
        }
    }

    public boolean isBusy() {
        return isRefreshing() || isLoadingMore();
    }

    public boolean isLoadingMore() {
        return loadState == 1;
    }

    /**
     * 开启刷新加载数据
     */
    public void startRefreshing() {
        // Ignored while a refresh or load-more is running; otherwise the layout is disabled until
        // the posted task runs, and wasEnabled records whether to enable it again then.
        if (!isBusy()) {
            if (isEnabled()) {
                wasEnabled = true;
            }
            setEnabled(false);
            // 延后开始刷新
            post(startRefreshTask);
        }
    }

    private Runnable startRefreshTask = new Runnable() {
        @Override
        public void run() {
            if (wasEnabled) {
                wasEnabled = false;
                setEnabled(true);
            }
            setRefreshing(true);
        }
    };

    private Runnable runPendingTask = new Runnable() {
        @Override
        public void run() {
            // The task runs once: failures are only logged, loading is finished either way and the
            // task is cleared.
            if (pendingTask == null) {
                return;
            }
            try {
                pendingTask.run();
            } catch (Throwable throwable) {
                TopLog.logThrowable(throwable);
            }

            finishLoading();
            pendingTask = null;
        }
    };

    /**
     * RecyclerView that owns the load-more footer, decides from layout changes whether the footer
     * is shown, and starts load-more when forward scrolling reaches the threshold.
     */
    private class InnerRecyclerView extends ExtendRecyclerView implements View.OnLayoutChangeListener {
        private View footerView;
        private int footerHeight;

        public InnerRecyclerView(final Context context, boolean noScrollBars) {
            // Picks the theme by the noScrollBars flag, turns off item animations and listens to
            // its own layout changes to manage the footer.
            super(new ContextThemeWrapper(context, noScrollBars ? R.style.InnerRecyclerView : R.style.InnerRecyclerView_NoneScrollBars));
            setItemAnimator(null);
            addOnLayoutChangeListener(this);
            setBackgroundColor(Color.TRANSPARENT);
        }

        private boolean isLoadBlocked() {
            // Load-more is refused without a footer container or adapter, with a negative
            // preLoadPosition, when no more data is expected, while busy, or after reaching state
            // -1.
            return fixedFooterLayout == null || outerAdapter == null || preLoadPosition < 0 || noMoreData || isBusy() || loadState == -1;
        }

        private void initFooterView() {
            // The helper's view becomes the fixed footer; its background moves to the footer
            // container and the view starts hidden until a layout change shows it.
            footerView = stateSwitchHelper.view;
            footerHeight = ViewUtil.getMeasuredHeight(footerView);

            footerView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A tap starts load-more just as scrolling would, but is ignored while busy or
                    // after everything has loaded.
                    if (RecyclerSwipeLayout.this.isBusy() || loadState == -1) {
                        return;
                    }
                    setLoadState(1);
                    dispatchLoad(false);
                }
            });
            setFixedFooterView(footerView);

            Drawable bg = footerView.getBackground();
            ViewCompat.setBackground(footerView, null);
            ViewCompat.setBackground(fixedFooterLayout, bg);
            footerView.setVisibility(GONE);
        }

        /**
         * Falls back to the first child of the footer container when no footer was set up here;
         * the return value tells setNoMoreData whether any footer existed.
         */
        private boolean setFooterVisible(boolean show) {
            if (footerView == null && fixedFooterLayout != null) {
                footerView = fixedFooterLayout.getChildAt(0);
            }

            boolean found = false;
            if (footerView != null) {
                found = true;
                footerView.setVisibility(show ? VISIBLE : GONE);
            }
            return found;
        }

        // 不添加任何分割线
        @Override
        public void addItemDecoration(RecyclerView.ItemDecoration decor, int index) {

        }

        @Override
        public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
            // Shows the footer when its container is not on screen, or when this view's bottom is
            // within one footer height of the container's top. For example bottom 1000, container
            // top 960 and footer height 48 give 40, which is at most 48, so the footer shows; a
            // bottom of 0 changes nothing.
            if (fixedFooterLayout != null && !noMoreData) {
                int shownBottom = bottom;

                if (shownBottom > 0) {
                    if (fixedFooterLayout.isShown()) {
                        int fixedTop = fixedFooterLayout.getTop();
                        if (shownBottom - fixedTop <= footerHeight) {
                            setFooterVisible(true);
                        } else {
                            setFooterVisible(false);
                        }
                    } else {
                        setFooterVisible(true);
                    }

                }
            }
        }

        @Override
        public void onScrolled(int dx, int dy) {
            super.onScrolled(dx, dy);
            if (isLoadBlocked()) {
                return;
            }
            // Only downward content scrolling (dy greater than 0) is checked, using the adapter
            // position of the last laid-out child.
            if (dy > 0) {
                View lastChild = getChildAt(getChildCount() - 1);
                if (lastChild == null) {
                    return;
                }

                int lastChildPosition = getChildAdapterPosition(lastChild);
                // Counts from the end of all rows including headers and footers: 20 items, 1
                // header, 1 footer and preLoadPosition 3 give 19, so load-more starts once the
                // last visible child reaches position 19.
                int loadMoreTriggeredPosition = outerAdapter.getItemCount() + getHeaderCount() + getFooterCount() - preLoadPosition;
                if (lastChildPosition >= loadMoreTriggeredPosition) {
                    setLoadState(1);
                    dispatchLoad(false);
                }
            }
        }

        /**
         * 支持无足部加载数据
         */
        @Override
        public void setAdapter(Adapter adapter) {
            // The footer is set up before the adapter is attached, and only while more data is
            // expected; a helper supplied through setStateSwitchHelper is kept and the default one
            // is built only when none exists.
            if (!noMoreData) {
                if (stateSwitchHelper == null) {
                    stateSwitchHelper = createFooter(getContext());
                }

                initFooterView();
            }

            super.setAdapter(adapter);
        }
    }

    /**
     * onRefresh answers a pull or startRefreshing; onLoadMore answers the scroll threshold or a
     * footer tap, with loadState already set to 1.
     */
    public interface RefreshListener {
        void onRefresh();

        void onLoadMore();
    }

    /**
     * Pairs the footer view with the code that shows a load state on it; setState receives 0, 1 or
     * -1 from setLoadState.
     */
    public abstract static class StateSwitchHelper {
        protected View view;

        public StateSwitchHelper(View view) {
            this.view = view;
        }

        public abstract void setState(int state);
    }

    /**
     * Receives the vertical pixel offset of the pressed pointer from where it went down, on each
     * intercepted move.
     */
    public interface ScrollListener {
        void onScroll(int dy);
    }
}
