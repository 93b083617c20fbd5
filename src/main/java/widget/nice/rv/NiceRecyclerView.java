/*
 * A RecyclerView base that shows header views, the caller's adapter, extra footer views and a
 * load-more row. It does this by wrapping the adapter given to setAdapter in a HeaderFooterAdapter
 * that shares this view's header and footer lists. Layout managers can be set only through the
 * helper methods, because setLayoutManager ignores its argument; decorations can be added only
 * through withDecoration. A grid must be set before setAdapter, since the full-row span lookup is
 * installed when the adapter attaches. A downward scroll that stops near the end, or a footer
 * click, moves loadStatus from Normal to Loading and calls the listener; the caller then reports
 * back through finishLoadMore, setNoMore or setLoadStatus.
 */
package widget.nice.rv;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import base.common.logger.TopLog;
import base.common.utils.CheckUtils;

import com.lanvalix.common.logger.EventLog;
import com.lanvalix.md.base.ui.MDBaseRecyclerAdapter;

import java.util.ArrayList;
import java.util.List;

public abstract class NiceRecyclerView extends RecyclerView implements View.OnLayoutChangeListener {

    /**
     * Its RecyclerView hooks are final and forward only when the parent is a NiceRecyclerView, so
     * subclasses override the three protected methods instead; the older overloads without State
     * are sealed empty.
     */
    public static class NiceItemDecoration extends RecyclerView.ItemDecoration {

        @Override
        public final void onDraw(Canvas canvas, RecyclerView parent) {
        }

        @Override
        public final void onDrawOver(Canvas canvas, RecyclerView parent) {
        }

        @Override
        public final void getItemOffsets(Rect outRect, int itemPosition, RecyclerView parent) {
        }

        protected void drawItems(Canvas canvas, NiceRecyclerView niceRecyclerView, State state) {
        }

        protected void drawItemsOver(Canvas canvas, NiceRecyclerView niceRecyclerView, State state) {
        }

        /**
         * adapterPosition is the wrapped adapter's position, with headers excluded.
         */
        protected void applyItemOffsets(Rect outRect, NiceRecyclerView niceRecyclerView, View view, int adapterPosition, State state) {
        }

        @Override
        public final void onDraw(Canvas canvas, RecyclerView parent, State state) {
            if (parent instanceof NiceRecyclerView) {
                drawItems(canvas, (NiceRecyclerView) parent, state);
            }
        }

        @Override
        public final void onDrawOver(Canvas canvas, RecyclerView parent, State state) {
            if (parent instanceof NiceRecyclerView) {
                drawItemsOver(canvas, (NiceRecyclerView) parent, state);
            }
        }

        @Override
        public final void getItemOffsets(Rect outRect, View view, RecyclerView parent, State state) {
            if (parent instanceof NiceRecyclerView) {
                NiceRecyclerView niceRecyclerView = (NiceRecyclerView) parent;
                int itemPosition = parent.getChildAdapterPosition(view);
                int headerCount = niceRecyclerView.getHeaderCount();
                int adapterCount = niceRecyclerView.getAdapterCount();
                // Only wrapped items get offsets. Headers, footers, the load-more row and a view
                // with no adapter position (-1, below any header count) get zero. With 1 header,
                // list position 3 reaches applyItemOffsets as 2.
                if (itemPosition >= headerCount && itemPosition < headerCount + adapterCount) {
                    applyItemOffsets(outRect, niceRecyclerView, view, itemPosition - headerCount, state);
                } else {
                    outRect.set(0, 0, 0, 0);
                }
            }
        }
    }

    /**
     * None means loading is off. Normal is the only state in which the scroll and click triggers
     * here start a load. CustomNoMore is reached only through setLoadStatus.
     */
    public enum LoadStatus {
        Normal,
        Loading,
        NoMore,
        CustomNoMore,
        None
    }

    public interface OnLoadMoreListener {
        void onLoadMore();
    }

    public interface AdapterWrapperProvider {
        AdapterWrapper getAdapterWrapper();
    }

    public static abstract class LoadMoreView {

        /**
         * HeaderFooterAdapter reads this directly and places it in the load-more container; a null
         * view means no footer is installed.
         */
        View view;

        public LoadMoreView(View view) {
            this.view = view;
        }

        /**
         * Called after each status change this class makes, always with an empty message.
         */
        protected abstract void onStatusChanged(LoadStatus loadStatus, String msg);
    }

    /**
     * Plain setOnClickListener is ignored, so only setFooterClickListener, used by the adapter,
     * can set the click handler.
     */
    static class LoadMoreContainer extends FrameLayout {

        /**
         * When false or childless, the container measures to zero height but keeps its adapter
         * position.
         */
        boolean visible;

        public LoadMoreContainer(Context context) {
            super(context);
        }

        @Override
        public void setOnClickListener(OnClickListener l) {
        }

        void setFooterClickListener(OnClickListener onClickListener) {
            super.setOnClickListener(onClickListener);
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            if (!visible || getChildCount() <= 0) {
                // The height spec is rebuilt with size 0; this is how the row collapses.
                heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, 1073741824);
            }
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }

    /**
     * Both lists are passed by reference to each new HeaderFooterAdapter, so changes here alter
     * its counts at once, and a notify call is enough to update the list.
     */
    private List<View> headerViews = new ArrayList<>();
    private List<View> footerViews = new ArrayList<>();
    protected float density;
    /**
     * On by default; setAdapter sets loadStatus to Normal only while this is true.
     */
    private boolean loadEnable = true;
    private boolean loadOnClickEnabled = true;
    /**
     * Copied into the adapter at setAdapter, so a change takes effect with the next adapter.
     */
    private boolean showLoadNoOneScreen = false;
    /**
     * The caller's adapter; getAdapter returns the wrapper instead.
     */
    private RecyclerView.Adapter originalAdapter;
    /**
     * Vertical delta of the latest onScrolled call; only a positive value lets an idle state
     * trigger loading.
     */
    private int lastScrollDy;
    private GridLayoutManager.SpanSizeLookup spanSizeLookup;
    /**
     * How many rows before the end an idle scroll triggers loading; -1 turns the scroll trigger
     * off.
     */
    private int reachThreshold = -1;
    private OnLoadMoreListener loadMoreListener;
    protected LoadStatus loadStatus = LoadStatus.None;
    protected NiceRecyclerView.LoadMoreView loadMoreView;
    private HeaderFooterAdapter headerFooterAdapter;
    /**
     * Set by the first setAdapter call, even with null; until then setLoadEnable stores only the
     * flag.
     */
    private boolean adapterSet;

    public NiceRecyclerView(Context context) {
        super(context);
        init(context);
    }

    public NiceRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public NiceRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    /**
     * Runs from init inside the constructor, before a subclass's own field initializers, so an
     * override can rely only on the context passed. A null result leaves the list without a
     * load-more row.
     */
    protected abstract NiceRecyclerView.LoadMoreView createLoadMoreView(Context context);

    /**
     * Starts a load only from Normal, so clicks during Loading or NoMore do nothing.
     */
    protected void onLoadMoreClicked() {
        if (loadStatus == LoadStatus.Normal && loadOnClickEnabled) {
            onLoadMoreTriggered();
        }
    }

    public void setIsShowLoadNoOneScreen(boolean isTrue) {
        this.showLoadNoOneScreen = isTrue;
    }

    /**
     * Keeps the current wrapper's layout type in step. setAdapter does the same for a manager set
     * earlier, so either order yields the right type.
     */
    private void bindLayoutManager(LayoutManager layoutManager) {
        if (headerFooterAdapter != null) {
            headerFooterAdapter.setLayoutType(layoutManager);
        }
    }

    public GridLayoutManager setGridLayoutManagerScrollable(int spanCount, boolean canScrollVertically) {
        // The subclass returns the captured flag, so passing false stops vertical scrolling.
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), spanCount) {
            @Override
            public boolean canScrollVertically() {
                return canScrollVertically;
            }
        };
        bindLayoutManager(layoutManager);
        // Goes to the superclass directly, because this class's setLayoutManager ignores its
        // argument.
        super.setLayoutManager(layoutManager);
        return layoutManager;
    }

    public LinearLayoutManager setLinearLayoutManager() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        bindLayoutManager(layoutManager);
        super.setLayoutManager(layoutManager);
        return layoutManager;
    }

    public GridLayoutManager setGridLayoutManager(int spanCount) {
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), spanCount);
        bindLayoutManager(layoutManager);
        super.setLayoutManager(layoutManager);
        return layoutManager;
    }

    /**
     * Starts a chained set-up of this list: decorations, then its layout manager. A cache size of
     * 0 or more sets how many off-screen rows are kept; -1 keeps the default.
     */
    public NiceLayoutConfig layoutConfig(int itemViewCacheSize) {
        if (itemViewCacheSize >= 0) {
            setItemViewCacheSize(itemViewCacheSize);
        }
        return new NiceLayoutConfig(this);
    }

    private void init(Context context) {
        density = getResources().getDisplayMetrics().density;
        // The list size is declared fixed and item animations are turned off; the layout listener
        // drives footer visibility after each layout.
        setHasFixedSize(true);
        setItemAnimator(null);
        addOnLayoutChangeListener(this);

        this.loadMoreView = createLoadMoreView(context);
    }

    /**
     * Returns null for any index outside 0 to count - 1.
     */
    public View getHeaderView(int index) {
        if (index < 0 || index >= headerViews.size()) {
            return null;
        }
        return headerViews.get(index);
    }

    /**
     * Matches by identity, not equals.
     */
    public boolean isHeaderView(View view) {
        if (view == null) {
            return false;
        }
        int count = getHeaderCount();
        for (int i = 0; i < count; i++) {
            if (view == headerViews.get(i)) {
                return true;
            }
        }
        return false;
    }

    /**
     * The index may equal the count, which appends. Headers come first, so the header index is
     * also its list position and goes to notifyItemInserted unchanged. Nothing is notified before
     * an adapter is set.
     */
    public void addHeaderViewAt(View view, int index) {
        if (view == null || index < 0 || index > getHeaderCount()) {
            return;
        }
        headerViews.add(index, view);
        if (getAdapter() != null && originalAdapter != null) {
            originalAdapter.notifyItemInserted(index);
            updateHeaderCount();
        }
    }

    public void addHeaderView(View view) {
        if (view == null) {
            return;
        }
        int size = headerViews.size();
        headerViews.add(view);
        if (getAdapter() != null && originalAdapter != null) {
            originalAdapter.notifyItemInserted(size);
            updateHeaderCount();
        }
    }

    /**
     * Removes the first identical view and notifies its position if an adapter is set; a view not
     * in the list is ignored.
     */
    public void removeHeaderView(View view) {
        if (view == null) {
            return;
        }
        int size = headerViews.size();
        for (int i = 0; i < size; i++) {
            if (view == headerViews.get(i)) {
                headerViews.remove(i);
                if (getAdapter() != null && originalAdapter != null) {
                    originalAdapter.notifyItemRemoved(i);
                }
                updateHeaderCount();
                return;
            }
        }
    }

    public void addFooterView(View view) {
        if (view == null) {
            return;
        }
        int size = getFooterCount();
        footerViews.add(view);
        if (getAdapter() != null && originalAdapter != null && size != getFooterCount()) {
            // Extra footers follow all wrapped items, so the new one goes in at items + headers +
            // old footer count. With 5 items, 2 headers and no footers it lands at 7, just before
            // the load-more row.
            originalAdapter.notifyItemInserted(originalAdapter.getItemCount() + getHeaderCount() + size);
        }
        updateHeaderCount();
    }

    /**
     * Pushes the current header count into an MDBaseRecyclerAdapter; anything that throws is
     * logged, so the header change still completes. Other adapters are left alone.
     */
    private void updateHeaderCount() {
        if (CheckUtils.isNull(originalAdapter)) {
            return;
        }

        if (originalAdapter instanceof MDBaseRecyclerAdapter) {
            try {
                MDBaseRecyclerAdapter baseRecyclerAdapter = (MDBaseRecyclerAdapter) originalAdapter;
                int headerCount = getHeaderCount();
                EventLog.eventD("updateHeaderCount");
                baseRecyclerAdapter.setHeaderCount(headerCount);
            } catch (Throwable e) {
                TopLog.logThrowable(e);
            }
        }
    }

    /**
     * Moves Loading back to Normal so the next trigger can fire; in any other state, or with
     * loading off, nothing happens.
     */
    public void finishLoadMore() {
        if (loadEnable && loadStatus == LoadStatus.Loading) {
            loadStatus = LoadStatus.Normal;
            if (loadMoreView != null) {
                loadMoreView.onStatusChanged(loadStatus, "");
            }
        }
    }

    /**
     * The position counts headers, because the layout manager works on the wrapper.
     * GridLayoutManager takes the linear branch as a subclass, and other managers are ignored.
     */
    public void setReachToPosition(int position, int offset) {
        LayoutManager layoutManager = getLayoutManager();
        if (layoutManager != null) {
            if (layoutManager instanceof LinearLayoutManager) {
                ((LinearLayoutManager) layoutManager).scrollToPositionWithOffset(position, offset);
            } else if (layoutManager instanceof StaggeredGridLayoutManager) {
                ((StaggeredGridLayoutManager) layoutManager).scrollToPositionWithOffset(position, offset);
            }
        }
    }

    public boolean isLoading() {
        return loadStatus == LoadStatus.Loading;
    }

    /**
     * Sets any state except None while loading is on, without checking the current state.
     */
    public void setLoadStatus(LoadStatus status) {
        if (loadEnable && status != null && status != LoadStatus.None) {
            loadStatus = status;
            if (loadMoreView != null) {
                loadMoreView.onStatusChanged(loadStatus, "");
            }
        }
    }

    /**
     * Only a running load can end as NoMore; from Normal this does nothing.
     */
    public void setNoMore() {
        if (loadEnable && loadStatus == LoadStatus.Loading) {
            loadStatus = LoadStatus.NoMore;
            if (loadMoreView != null) {
                loadMoreView.onStatusChanged(loadStatus, "");
            }
        }
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);

        // Loading starts only if scrolling comes to rest after a downward move, a threshold is
        // set, loading is on and Normal, and an adapter is present.
        if (loadEnable && originalAdapter != null && headerFooterAdapter != null && state == SCROLL_STATE_IDLE && lastScrollDy > 0 && reachThreshold >= 0 && loadStatus == LoadStatus.Normal) {
            View lastView = getChildAt(getChildCount() - 1);
            // The count includes headers, footers and the load-more row. With 9 rows and a
            // threshold of 2, loading starts once the last attached child is at position 6 or
            // later.
            if (getChildAdapterPosition(lastView) >= headerFooterAdapter.getItemCount() - reachThreshold - 1) {
                onLoadMoreTriggered();
            }
        }
    }

    /**
     * Status becomes Loading before the listener runs, so a listener that answers at once with
     * finishLoadMore or setNoMore finds the Loading state those methods require.
     */
    protected void onLoadMoreTriggered() {
        loadStatus = LoadStatus.Loading;
        if (loadMoreView != null) {
            loadMoreView.onStatusChanged(loadStatus, "");
        }
        if (loadMoreListener != null) {
            loadMoreListener.onLoadMore();
        }
    }

    @Override
    public void onScrolled(int dx, int dy) {
        super.onScrolled(dx, dy);
        lastScrollDy = dy;
    }

    public RecyclerView.Adapter getOutAdapter() {
        return originalAdapter;
    }

    /**
     * A null adapter installs no wrapper and leaves loadStatus as it was. The footer height is
     * passed as 0, so the load-more view is measured for its height.
     */
    @Override
    public void setAdapter(RecyclerView.Adapter adapter) {
        adapterSet = true;
        // The old wrapper is released first, which frees the load-more view from its container
        // before the new wrapper adds it again.
        HeaderFooterAdapter headerFooterAdapter = this.headerFooterAdapter;
        this.headerFooterAdapter = null;
        if (headerFooterAdapter != null) {
            headerFooterAdapter.release();
        }
        this.originalAdapter = adapter;
        if (adapter != null) {
            if (loadEnable) {
                loadStatus = LoadStatus.Normal;
            }
            this.headerFooterAdapter = new HeaderFooterAdapter(getContext(), adapter, this.headerViews, this.footerViews, loadEnable, showLoadNoOneScreen);
            this.headerFooterAdapter.setLayoutType(getLayoutManager());

            if (this.loadMoreView != null) {
                this.headerFooterAdapter.setFooterView(this.loadMoreView, 0, new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onLoadMoreClicked();
                    }
                });
            }
        }
        // RecyclerView sees the wrapper, not the caller's adapter; the wrapper's attach hook
        // installs the grid span lookup.
        super.setAdapter(this.headerFooterAdapter);
        updateHeaderCount();
    }

    /**
     * Ignored, including calls RecyclerView makes itself; only the helper methods above install a
     * layout manager.
     */
    @Override
    public final void setLayoutManager(LayoutManager layout) {
    }

    /**
     * Counts only the caller's items, and is 0 until an adapter is set.
     */
    public int getAdapterCount() {
        if (getAdapter() == null || originalAdapter == null) {
            return 0;
        }
        return originalAdapter.getItemCount();
    }

    public int getHeaderCount() {
        return headerViews.size();
    }

    public int getFooterCount() {
        return footerViews.size();
    }

    /**
     * Appends through the superclass; the public addItemDecoration overloads below are empty, so
     * this is the only way to add a decoration.
     */
    public NiceRecyclerView withDecoration(NiceItemDecoration niceItemDecoration) {
        super.addItemDecoration(niceItemDecoration, -1);
        return this;
    }

    @Override
    public void addItemDecoration(ItemDecoration decor) {
    }

    @Override
    public void addItemDecoration(ItemDecoration decor, int index) {
    }

    static void measureView(View view) {
        if (view == null) {
            return;
        }
        ViewGroup.LayoutParams p = view.getLayoutParams();
        if (p == null) {
            p = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        int width = p.width;
        int height = p.height;
        int tempWidthSpec = 0;
        int tempHeightSpec = 0;
        // A positive layout size becomes an exact spec of that size. Otherwise the parent spec
        // stays 0, which is unbounded, so wrap-content and match-parent measure without a limit;
        // missing params count as wrap-content in both directions.
        if (width > 0) {
            tempWidthSpec = 1073741824;
        }
        if (height > 0) {
            tempHeightSpec = 1073741824;
        }
        view.measure(ViewGroup.getChildMeasureSpec(tempWidthSpec, 0, width),
                ViewGroup.getChildMeasureSpec(tempHeightSpec, 0, height));
    }

    @Override
    public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        // The height passed excludes top and bottom padding; updateFooterVisibility compares it
        // with the footer's top.
        if (headerFooterAdapter != null && bottom > 0) {
            headerFooterAdapter.updateFooterVisibility(getHeight() - getPaddingBottom() - getPaddingTop());
        }
    }

    /**
     * A threshold of 0 triggers only when the last row, the load-more row, is attached; a negative
     * value disables the scroll trigger.
     */
    public NiceRecyclerView setReachThreshold(int reachThreshold) {
        this.reachThreshold = reachThreshold;
        return this;
    }

    public NiceRecyclerView setLoadMoreListener(OnLoadMoreListener loadMoreListener) {
        this.loadMoreListener = loadMoreListener;
        return this;
    }

    /**
     * Used only for wrapped items, with header-free positions; headers and footers always span the
     * full row.
     */
    public NiceRecyclerView setSpanSizeLookup(GridLayoutManager.SpanSizeLookup spanSizeLookup) {
        this.spanSizeLookup = spanSizeLookup;
        return this;
    }

    /**
     * Disabling sets None at once. Enabling changes loadStatus only when the wrapper's state
     * actually flips, and then the callback sets Normal and notifies the load-more view. Before
     * the first setAdapter only the flag is stored; a later setAdapter with an adapter sets
     * Normal.
     */
    public void setLoadEnable(final boolean enable) {
        this.loadEnable = enable;
        if (!enable) {
            loadStatus = LoadStatus.None;
        }
        if (adapterSet && headerFooterAdapter != null) {
            headerFooterAdapter.setLoadEnabled(enable, new Runnable() {
                @Override
                public void run() {
                    loadStatus = LoadStatus.Normal;
                    if (loadMoreView != null) {
                        loadMoreView.onStatusChanged(loadStatus, "");
                    }
                }
            });
        }
    }

    // headers, extra footers and the load-more footer span the whole row
    GridLayoutManager.SpanSizeLookup headerFooterSpanLookup = new GridLayoutManager.SpanSizeLookup() {
        // With 3 spans, 1 header and 4 items, position 0 spans 3, and positions 1 to 4 take the
        // caller's lookup with 0 to 3, or 1 span each. Position 5, the load-more row, spans 3, and
        // with no layout manager the result is 1.
        @Override
        public int getSpanSize(int position) {
            GridLayoutManager layoutManager = (GridLayoutManager) getLayoutManager();
            if (layoutManager != null) {
                int headHeight = getHeaderCount();
                int adapterCount = getAdapterCount();
                if (position >= headHeight && position < headHeight + adapterCount) {
                    return spanSizeLookup != null ? spanSizeLookup.getSpanSize(position - headHeight) : 1;
                }
                return layoutManager.getSpanCount();
            }
            return 1;
        }
    };
}
