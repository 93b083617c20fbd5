/*
 * Wraps a RecyclerView adapter so the list shows header views, then the wrapped items, then extra
 * footer views, then one load-more row that is always counted. Positions and view types are mapped
 * between the combined list and the wrapped adapter. Header and footer rows get FixedViewHolders,
 * which never reach the wrapped adapter's bind, attach or recycle hooks. The header and footer
 * lists are held by reference, so NiceRecyclerView can add views without building a new adapter.
 * Load-more visibility lives in the container's visible flag, which its onMeasure turns into zero
 * height; setFooterView, setLoadEnabled and updateFooterVisibility keep that flag current.
 */
package widget.nice.rv;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import java.util.ArrayList;
import java.util.List;

class HeaderFooterAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements WrapperCallback {

    /**
     * Used when a null header or footer list is passed; this class only reads it, so it stays
     * empty and counts as zero.
     */
    private static final ArrayList<View> EMPTY_LIST = new ArrayList<>();

    static class FixedViewHolder extends RecyclerView.ViewHolder {

        FixedViewHolder(View itemView) {
            super(itemView);
            // Each header or footer View is a single instance, so its holder is kept out of the
            // shared pool, where another position could reuse it.
            setIsRecyclable(false);
        }
    }

    /**
     * Set to null by release; most delegating methods check it before forwarding.
     */
    private RecyclerView.Adapter wrappedAdapter;
    private List<View> footers;
    private List<View> headers;
    private boolean loadEnabled;
    /**
     * When true, the footer stays visible even if the content does not fill the list height.
     */
    private boolean loadNoOneScreen;
    /**
     * Height given to the load-more view, also used as the margin when judging whether the content
     * reaches the bottom.
     */
    private int footerHeight;
    /**
     * Single container reused as the load-more row; setFooterView replaces its child.
     */
    private final NiceRecyclerView.LoadMoreContainer footerContainer;
    /**
     * 0 means none, 1 grid, 2 linear, 3 staggered; onViewAttachedToWindow reads it to widen fixed
     * rows.
     */
    private int layoutType = 0;

    HeaderFooterAdapter(Context context, RecyclerView.Adapter adapter, List<View> headers, List<View> footers, boolean loadEnabled, boolean bLoadNoOneScreen) {
        this.wrappedAdapter = adapter;
        this.headers = headers == null ? EMPTY_LIST : headers;
        this.footers = footers == null ? EMPTY_LIST : footers;
        this.loadEnabled = loadEnabled;
        this.loadNoOneScreen = bLoadNoOneScreen;
        // Registers this adapter on the wrapped adapter's AdapterWrapper, if it has one; release
        // later clears it with null.
        attachCallback(adapter, this);
        this.footerContainer = new NiceRecyclerView.LoadMoreContainer(context);
    }

    void setLayoutType(RecyclerView.LayoutManager layoutManager) {
        layoutType = 0;
        if (layoutManager == null) {
            return;
        }
        // Grid is tested first and returns early, because GridLayoutManager is itself a
        // LinearLayoutManager. Staggered is not a linear subclass, so its check is independent.
        if (layoutManager instanceof GridLayoutManager) {
            layoutType = 1;
            return;
        }
        if (layoutManager instanceof LinearLayoutManager) {
            layoutType = 2;
        }
        if (layoutManager instanceof StaggeredGridLayoutManager) {
            layoutType = 3;
        }
    }

    /**
     * Emptying the container detaches the load-more view, so setAdapter can add it to a new
     * adapter's container; a View with a parent cannot be added again.
     */
    void release() {
        this.headers = null;
        this.footers = null;
        attachCallback(wrappedAdapter, null);
        this.wrappedAdapter = null;

        if (this.footerContainer != null) {
            this.footerContainer.removeAllViews();
        }
    }

    public int getHeaderCount() {
        return this.headers.size();
    }

    public int getFooterCount() {
        return this.footers.size();
    }

    /**
     * A positive height is used as given. Otherwise the view is measured alone and its measured
     * height is used, so a view whose layout height is 120 px gets 120.
     */
    void setFooterView(NiceRecyclerView.LoadMoreView loadMoreView, int height, View.OnClickListener footerClickListener) {
        if (loadMoreView == null || loadMoreView.view == null) {
            return;
        }
        this.footerContainer.setFooterClickListener(footerClickListener);

        int footHeight = 0;
        if (height > 0) {
            footHeight = height;
        } else {
            NiceRecyclerView.measureView(loadMoreView.view);
            footHeight = loadMoreView.view.getMeasuredHeight();
        }
        this.footerHeight = footHeight;
        if (!this.loadEnabled) {
            this.footerContainer.visible = false;
        }
        // Emptying first means repeated calls leave one load-more view, added at full container
        // width and the chosen height.
        this.footerContainer.removeAllViews();
        this.footerContainer.addView(loadMoreView.view, -1, footerHeight);
        this.footerContainer.requestLayout();
    }

    /**
     * The span lookup is installed only for a grid present at attach time; it makes headers and
     * footers fill the row. The attach is then forwarded to the wrapped adapter.
     */
    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        if (this.wrappedAdapter != null) {
            if (recyclerView instanceof NiceRecyclerView) {
                RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                if ((layoutManager instanceof GridLayoutManager) && layoutManager != null) {
                    ((GridLayoutManager) layoutManager).setSpanSizeLookup(((NiceRecyclerView) recyclerView).headerFooterSpanLookup);
                }
            }
            this.wrappedAdapter.onAttachedToRecyclerView(recyclerView);
        }
    }

    /**
     * Does nothing; RecyclerView binds through the payload overload below, which does not call
     * this one.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, List<Object> rjPayloads) {
        // Fixed rows are prebuilt views and need no binding.
        if (this.wrappedAdapter == null || (holder instanceof FixedViewHolder)) {
            return;
        }
        // Positions are shifted by the header count: with 2 headers, list position 2 binds wrapped
        // item 0.
        int wrappedPosition = position - getHeaderCount();
        if (wrappedPosition >= 0) {
            this.wrappedAdapter.onBindViewHolder(holder, wrappedPosition, rjPayloads);
        }
    }

    private int getWrappedItemCount() {
        return this.wrappedAdapter != null ? this.wrappedAdapter.getItemCount() : 0;
    }

    /**
     * With 2 headers, 5 items and 1 extra footer this is 9; the final 1 is the load-more row,
     * counted even when hidden.
     */
    @Override
    public int getItemCount() {
        return getHeaderCount() + getFooterCount() + getWrappedItemCount() + 1;
    }

    /**
     * Header positions give a negative offset and get RecyclerView.Adapter's default id; other
     * positions ask the wrapped adapter at the shifted position.
     */
    @Override
    public long getItemId(int position) {
        int wrappedPosition = position - getHeaderCount();
        return (this.wrappedAdapter == null || wrappedPosition < 0) ? super.getItemId(position) : this.wrappedAdapter.getItemId(wrappedPosition);
    }

    // headers use types from 10000, extra footers from 20000, the load-more footer 30000
    @Override
    public int getItemViewType(int position) {
        // With 2 headers, 5 items and 1 extra footer, positions 0 and 1 give 10000 and 10001, and
        // 2 to 6 give the wrapped types of items 0 to 4. Position 7 gives 7 - 2 - 5 + 20000 =
        // 20000, and position 8, the last, gives 30000.
        int headerCount = getHeaderCount();
        int footerCount = getFooterCount();
        int adapterCount = getWrappedItemCount();
        if (position < headerCount) {
            return position + 10000;
        }
        if (position < headerCount + adapterCount) {
            int adjPosition = position - headerCount;
            int viewType = this.wrappedAdapter.getItemViewType(adjPosition);
            // A wrapped type of 10000 or more could be read as a header or footer type in
            // onCreateViewHolder, so it is rejected with an exception.
            if (viewType < 10000) {
                return viewType;
            }
            throw new IllegalArgumentException("ItemViewType illegal! ItemViewType = " + viewType);
        } else if (position == headerCount + adapterCount + footerCount) {
            return 30000;
        } else {
            return (position - headerCount) - adapterCount + 20000;

        }
    }

    /**
     * Fixed rows are widened to the whole row. Linear lists get a match-parent width, plus
     * wrap-content height params when none exist. Staggered grids get full-span params. Grids rely
     * on the span lookup, so types 0 and 1 do nothing. Other holders are forwarded to the wrapped
     * adapter.
     */
    public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
        if (this.wrappedAdapter == null) {
            return;
        }
        if (holder instanceof FixedViewHolder) {
            ViewGroup.LayoutParams lp = holder.itemView.getLayoutParams();
            switch (this.layoutType) {
                case 0:
                    return;
                case 1:
                    return;
                case 2:
                    boolean needFullHorizontal = false;
                    if (lp == null) {
                        needFullHorizontal = true;
                    }
                    if (needFullHorizontal) {
                        holder.itemView.setLayoutParams(new RecyclerView.LayoutParams(-1, -2));
                        return;
                    } else if (lp.width != -1) {
                        lp.width = -1;
                        return;
                    } else {
                        return;
                    }
                case 3:
                    boolean needFullHorizontal2 = false;
                    // Params of any other class carry no span flag, so they are replaced rather
                    // than cast.
                    if (lp == null || !(lp instanceof StaggeredGridLayoutManager.LayoutParams)) {
                        needFullHorizontal2 = true;
                    }
                    if (needFullHorizontal2) {
                        StaggeredGridLayoutManager.LayoutParams yourLp = new StaggeredGridLayoutManager.LayoutParams(-1, -2);
                        yourLp.setFullSpan(true);
                        holder.itemView.setLayoutParams(yourLp);
                        return;
                    } else {
                        StaggeredGridLayoutManager.LayoutParams yourLp2 = (StaggeredGridLayoutManager.LayoutParams) lp;
                        if (!yourLp2.isFullSpan()) {
                            yourLp2.setFullSpan(true);
                            return;
                        }
                        return;
                    }
                default:
                    return;
            }
        } else {
            this.wrappedAdapter.onViewAttachedToWindow(holder);
        }
    }

    /**
     * Fixed rows are skipped here and in the recycle hooks below, because the wrapped adapter did
     * not create them.
     */
    public void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
        if (this.wrappedAdapter != null && !(holder instanceof FixedViewHolder)) {
            this.wrappedAdapter.onViewDetachedFromWindow(holder);
        }
    }

    /**
     * Fixed rows report false, which leaves RecyclerView's default handling for a view that could
     * not be recycled.
     */
    public boolean onFailedToRecycleView(RecyclerView.ViewHolder holder) {
        if (this.wrappedAdapter == null || (holder instanceof FixedViewHolder)) {
            return false;
        }
        return this.wrappedAdapter.onFailedToRecycleView(holder);
    }

    public void onViewRecycled(RecyclerView.ViewHolder holder) {
        if (this.wrappedAdapter != null && !(holder instanceof FixedViewHolder)) {
            this.wrappedAdapter.onViewRecycled(holder);
        }
    }

    /**
     * 10000 + i builds header i and 20000 + i builds extra footer i. 30000 reuses the load-more
     * container, and any other type goes to the wrapped adapter. With 2 headers, type 10001 gives
     * a holder for the second header view.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        int headerCount = getHeaderCount();
        int footerCount = getFooterCount();
        if (viewType >= 10000 && viewType < headerCount + 10000) {
            return new FixedViewHolder(this.headers.get(viewType - 10000));
        }
        if (viewType >= 20000 && viewType < footerCount + 20000) {
            return new FixedViewHolder(this.footers.get(viewType - 20000));
        }
        if (viewType == 30000) {
            // Keeps the row collapsed when it is created while loading is off.
            if (!this.loadEnabled) {
                this.footerContainer.visible = false;
            }
            return new FixedViewHolder(this.footerContainer);
        }
        return this.wrappedAdapter.onCreateViewHolder(parent, viewType);
    }

    /**
     * Does nothing when the state is unchanged, and disabling hides the footer. Enabling runs the
     * callback first, then shows the footer. It hides the footer again when it is on screen and
     * its top sits more than one footer height above the parent's bottom less padding. Unlike
     * updateFooterVisibility, this path does not consult loadNoOneScreen.
     */
    void setLoadEnabled(boolean enable, Runnable onLoadEnabledRunnable) {
        if (this.loadEnabled == enable) {
            return;
        }
        this.loadEnabled = enable;
        if (!enable) {
            this.footerContainer.visible = false;
        } else if (onLoadEnabledRunnable != null) {
            onLoadEnabledRunnable.run();
            this.footerContainer.visible = true;
            if (this.footerContainer.isShown()) {
                ViewGroup vg = (ViewGroup) this.footerContainer.getParent();
                int top = this.footerContainer.getTop();
                int bottom = vg.getHeight() - vg.getPaddingBottom();
                // Example: parent height 1000, no bottom padding, footer height 100. A footer top
                // at 600 is under 900, so it is hidden; a top at 950 stays visible.
                if (top < bottom - this.footerHeight) {
                    this.footerContainer.visible = false;
                }
            }
        } else {
            this.footerContainer.visible = true;
            if (this.footerContainer.isShown()) {
                ViewGroup vg2 = (ViewGroup) this.footerContainer.getParent();
                int top2 = this.footerContainer.getTop();
                int bottom2 = vg2.getHeight() - vg2.getPaddingBottom();
                if (top2 < bottom2 - this.footerHeight) {
                    this.footerContainer.visible = false;
                }
            }
        }
        // The container remeasures with its new flag.
        this.footerContainer.requestLayout();
    }

    /**
     * Receives the list height minus vertical padding. A detached footer counts as visible. Layout
     * is requested only when the flag flips, so an unchanged state adds no layout pass.
     */
    void updateFooterVisibility(int height) {
        if (this.loadEnabled) {
            ViewParent parent = this.footerContainer.getParent();
            boolean visible = true;
            // an attached footer is hidden for an empty list, or when the content ends above the bottom and loading within one screen is off
            if (parent != null && (getWrappedItemCount() <= 0 || !loadNoOneScreen && footerContainer.getTop() < height - footerHeight)) {
                visible = false;
            }
            if (this.footerContainer.visible != visible) {
                this.footerContainer.visible = visible;
                this.footerContainer.requestLayout();
            }
        }
    }

    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        if (this.wrappedAdapter != null) {
            this.wrappedAdapter.onDetachedFromRecyclerView(recyclerView);
        }
    }

    /**
     * RecyclerView registers its observer through this method, so the observer ends up on the
     * wrapped adapter. Notify calls on the wrapped adapter, including those NiceRecyclerView makes
     * for header and footer changes, reach the list with their positions as passed.
     */
    public void registerAdapterDataObserver(RecyclerView.AdapterDataObserver observer) {
        if (this.wrappedAdapter != null) {
            this.wrappedAdapter.registerAdapterDataObserver(observer);
        }
    }

    public void unregisterAdapterDataObserver(RecyclerView.AdapterDataObserver observer) {
        if (this.wrappedAdapter != null) {
            this.wrappedAdapter.unregisterAdapterDataObserver(observer);
        }
    }

    public void setHasStableIds(boolean hasStableIds) {
        if (this.wrappedAdapter != null) {
            this.wrappedAdapter.setHasStableIds(hasStableIds);
        }
    }

    /**
     * Only adapters implementing AdapterWrapperProvider take part; other adapters and a null
     * wrapper are left alone. The wrapper itself ignores the call if its callback was locked in at
     * construction.
     */
    private static void attachCallback(RecyclerView.Adapter adapter, WrapperCallback callback) {
        if (adapter != null && (adapter instanceof NiceRecyclerView.AdapterWrapperProvider)) {
            AdapterWrapper wrapper = ((NiceRecyclerView.AdapterWrapperProvider) adapter).getAdapterWrapper();
            if (wrapper != null) {
                wrapper.setCallback(callback);
            }
        }
    }
}
