/*
 * Wraps a caller's RecyclerView adapter in an inner adapter that puts header views, the caller's
 * items, footer views and an optional fixed footer into one position space, and draws item
 * dividers through its own single item decoration. setAdapter stores the caller's adapter as
 * outerAdapter and installs a fresh HeaderFooterAdapter. That adapter, the span lookup and the
 * decoration all shift positions by the header count, and they tell fixed rows from content with
 * isContentPosition and FixedViewHolder. Header and footer lists, divider settings and listeners
 * are fields that those inner classes read through the static accessors near the end. Layout
 * managers pass through setLayoutManager, which records the staggered case, installs the span
 * lookup for grids and forces plain linear managers to vertical.
 */
package widget.md.view.swiperefresh;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.lanvalix.common.logger.EventLog;
import com.lanvalix.md.base.ui.ActivityUiHelper;
import com.lanvalix.md.base.ui.MDBaseRecyclerAdapter;

import base.common.logger.TopLog;
import base.common.utils.CheckUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * item offset，分隔线扩展提供，其他事件仍然使用系统接口
 */
@SuppressWarnings("all")
public class ExtendRecyclerView extends FastRecyclerView {

    /**
     * 扩展item 分割线控制监听器
     */
    public interface DividerFilter {
        // 显示分割线
        boolean shouldDrawDivider(int adapterPosition);
    }

    /**
     * Alternative offset source, used only when no divider drawable is set; it is called for
     * content rows only, while fixed rows get zero offsets.
     */
    public interface OnItemOffsetListener {
        void getItemOffsets2(Rect outRect, View view, RecyclerView parent);
    }

    /**
     * Adapter actually handed to RecyclerView. Positions run headers, then the outer adapter's
     * items, then footers, then the fixed footer if one exists; content positions are shifted back
     * by the header count before reaching outerAdapter, and fixed rows are served from the stored
     * views.
     */
    private class HeaderFooterAdapter extends Adapter<ViewHolder> {
        public int getItemCount() {
            // Example: 2 headers, 5 items, 1 footer and a fixed footer give 2 + 1 + 5 + 1 = 9
            // rows.
            return getHeaderCount() + getFooterCount() + outerAdapter.getItemCount() + (fixedFooterLayout == null ? 0 : 1);
        }

        public long getItemId(int position) {
            if (isContentPosition(position)) {
                return outerAdapter.getItemId(position - getHeaderCount());
            }
            // Fixed rows have no outer item, and they all report id 0.
            return 0;
        }

        /**
         * Header i gets type 1000 + i, footer i gets 2000 + i and the fixed footer gets 3000,
         * while content keeps the outer adapter's type. With the counts above, positions 0 and 1
         * give 1000 and 1001, positions 2 to 6 ask outerAdapter about items 0 to 4, position 7
         * gives 2000 + 7 - 2 - 5 = 2000, and position 8 gives 3000.
         */
        public int getItemViewType(int position) {
            int headerCount = getHeaderCount();
            if (isContentPosition(position)) {
                return outerAdapter.getItemViewType(position - headerCount);
            } else if (position < headerCount) {
                return position + 1000;
            } else if (fixedFooterLayout != null && position == getItemCount() - 1) {
                return 3000;
            } else {
                return 2000 + position - headerCount - outerAdapter.getItemCount();
            }
        }

        public void onAttachedToRecyclerView(RecyclerView recyclerView) {
            outerAdapter.onAttachedToRecyclerView(recyclerView);
        }

        public void onBindViewHolder(ViewHolder holder, int position) {
        }

        /**
         * RecyclerView calls this payload overload, so all binding happens here; fixed holders are
         * skipped because their view is already built.
         */
        public void onBindViewHolder(ViewHolder holder, int position, List<Object> payloads) {
            if (!(holder instanceof FixedViewHolder)) {
                outerAdapter.onBindViewHolder(holder, position - getHeaderCount(), payloads);
            }
        }

        /**
         * The fixed-row ranges are tested first, so an outer adapter must not use types in
         * 1000..1000+headers-1, 2000..2000+footers-1 or 3000, or its rows would be built from
         * header or footer views.
         */
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            if (viewType >= 1000 && viewType < getHeaderCount() + 1000) {
                return new FixedViewHolder(headerViewsOf(ExtendRecyclerView.this).get(viewType - 1000));
            } else if (viewType >= 2000 && viewType < getFooterCount() + 2000) {
                return new FixedViewHolder(footerViewsOf(ExtendRecyclerView.this).get(viewType - 2000));
            } else if (viewType == 3000) {
                return new FixedViewHolder(fixedFooterLayout);
            } else {
                return outerAdapter.onCreateViewHolder(parent, viewType);
            }
        }

        public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
            outerAdapter.onDetachedFromRecyclerView(recyclerView);
        }

        /**
         * Fixed holders are marked non-recyclable, so only content holders are passed on to the
         * outer adapter.
         */
        public boolean onFailedToRecycleView(ViewHolder holder) {
            if (holder instanceof FixedViewHolder) {
                return false;
            }
            return outerAdapter.onFailedToRecycleView(holder);
        }

        public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
            if (holder instanceof FixedViewHolder) {
                // In a staggered grid every header and footer is made full-span so it stretches
                // across all columns; setLayoutParams runs only when the flag changes, so a row
                // that is already full-span is not relaid out on every attach.
                if (isStaggeredOf(ExtendRecyclerView.this)) {
                    ViewGroup.LayoutParams lp = holder.itemView.getLayoutParams();
                    if (lp == null) {
                        lp = new StaggeredGridLayoutManager.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT);
                    }
                    StaggeredGridLayoutManager.LayoutParams p = (StaggeredGridLayoutManager.LayoutParams) lp;
                    if (!p.isFullSpan()) {
                        p.setFullSpan(true);
                        holder.itemView.setLayoutParams(p);
                    }
                }
            } else {
                outerAdapter.onViewAttachedToWindow(holder);
            }
        }

        public void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
            if (!(holder instanceof FixedViewHolder)) {
                outerAdapter.onViewDetachedFromWindow(holder);
            }
        }

        public void onViewRecycled(RecyclerView.ViewHolder holder) {
            if (!(holder instanceof FixedViewHolder)) {
                outerAdapter.onViewRecycled(holder);
            }
        }

        /**
         * Observers are registered on both this adapter and outerAdapter, so notify calls made on
         * either one reach the same RecyclerView observer.
         */
        public void registerAdapterDataObserver(AdapterDataObserver observer) {
            super.registerAdapterDataObserver(observer);
            outerAdapter.registerAdapterDataObserver(observer);
        }

        public void setHasStableIds(boolean hasStableIds) {
            outerAdapter.setHasStableIds(hasStableIds);
        }

        public void unregisterAdapterDataObserver(AdapterDataObserver observer) {
            super.unregisterAdapterDataObserver(observer);
            outerAdapter.unregisterAdapterDataObserver(observer);
        }
    }

    /**
     * Gives headers, footers and the fixed footer the grid's full span count so each takes a whole
     * row; content positions are shifted by the header count and passed to the lookup set through
     * setSpanSizeLookup, or take one span when none is set. Example: with spanCount 3 and 1
     * header, position 0 returns 3 and position 4 asks the custom lookup about item 3.
     */
    private class HeaderSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
        @Override
        public int getSpanSize(int position) {
            LayoutManager manager = getLayoutManager();
            // Only grids use spans; under any other manager every row counts as one.
            if (manager == null || !(manager instanceof GridLayoutManager)) {
                return 1;
            }
            if (!isContentPosition(position)) {
                return ((GridLayoutManager) manager).getSpanCount();
            }
            if (spanSizeLookupOf(ExtendRecyclerView.this) != null) {
                return spanSizeLookupOf(ExtendRecyclerView.this).getSpanSize(position - ExtendRecyclerView.this.getHeaderCount());
            }
            return 1;
        }
    }

    /**
     * Wraps one persistent header, footer or fixed-footer view. Being non-recyclable keeps the
     * holder out of the recycled pool, so its view is never handed to another position; the
     * instanceof checks throughout use this class to tell fixed rows from content.
     */
    private static class FixedViewHolder extends RecyclerView.ViewHolder {
        public FixedViewHolder(View itemView) {
            super(itemView);
            setIsRecyclable(false);
        }
    }

    /**
     * 忽略外部添加的ItemDecoration，分割线由内部控制
     */
    @Override
    public void addItemDecoration(ItemDecoration decor, int index) {
    }

    /**
     * Container for the fixed footer, created by the first setFixedFooterView and reused
     * afterwards; while it is null the adapter has no fixed footer row.
     */
    protected FrameLayout fixedFooterLayout;
    /**
     * Caller-supplied lookup; HeaderSpanSizeLookup applies it to content positions only.
     */
    private GridLayoutManager.SpanSizeLookup spanSizeLookup;

    /**
     * The caller's adapter. It is null until setAdapter is first called, and every position helper
     * treats null as having no content.
     */
    protected Adapter outerAdapter;

    private List<View> headerViews = new ArrayList<>();
    private List<View> footerViews = new ArrayList<>();

    /**
     * When false, header (or footer) rows get zero offset and no divider line; both start false.
     */
    private boolean headerDividersEnabled;
    private boolean footerDividersEnabled;

    /**
     * Its intrinsic height is both the bottom gap reserved under each row and the height of the
     * drawn line; null turns divider handling off.
     */
    private Drawable divider;

    /**
     * item分割线左 起始
     */
    private int leftSpace;

    /**
     * item分割线右 结束
     */
    private int rightSpace;

    /**
     * Used only while drawing: a position the filter rejects keeps its bottom gap, but no line is
     * drawn in it.
     */
    private DividerFilter dividerFilter;
    private OnItemOffsetListener offsetListener;
    /**
     * When set, it replaces all built-in offset and drawing logic, and the internal decoration
     * forwards each call to it.
     */
    private ItemDecoration fixedItemDecoration;

    /**
     * Set by setLayoutManager; onViewAttachedToWindow reads it to decide whether fixed rows need
     * full-span params.
     */
    private boolean staggered = false;

    /**
     * Each constructor installs the internal decoration after the base constructor returns; field
     * initializers have run by then, so dividerDecoration is already built.
     */
    public ExtendRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initItemDecoration(context);
    }

    public ExtendRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initItemDecoration(context);
    }

    public ExtendRecyclerView(Context context) {
        super(context);
        initItemDecoration(context);
    }

    private boolean isHeaderPosition(int position) {
        return position < getHeaderCount();
    }

    /**
     * Passes the current header count to the outer adapter when it is an MDBaseRecyclerAdapter.
     * Any throwable from that call is logged and swallowed, so the header change still goes ahead.
     * It runs after header additions and removals and when a new adapter is installed.
     */
    private void updateHeaderCount() {
        if (!CheckUtils.isNull(outerAdapter) && outerAdapter instanceof MDBaseRecyclerAdapter) {
            try {
                EventLog.eventD("updateHeaderCount");
                MDBaseRecyclerAdapter adapter = (MDBaseRecyclerAdapter) outerAdapter;
                adapter.setHeaderCount(getHeaderCount());
            } catch (Throwable e) {
                TopLog.logThrowable(e);
            }
        }
    }

    /**
     * The only decoration attached to this view. getItemOffsets picks one source of offsets in
     * priority order: base behaviour for the fixed footer or a missing adapter, then
     * fixedItemDecoration, then the divider, then the offset listener.
     */
    private final ItemDecoration dividerDecoration = new ItemDecoration() {

        // Reused buffer for each child's decorated bounds, so onDraw allocates nothing per child.
        private Rect bounds = new Rect();

        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, State state) {
            // Adapter未设置，或者是固定尾部View，使用基类控制
            if (outerAdapter == null || view == fixedFooterLayout) {
                // The base decoration leaves the offsets at zero, so the fixed footer never gets a
                // divider gap.
                super.getItemOffsets(outRect, view, parent, state);
                return;
            }

            if (fixedItemDecorationOf(ExtendRecyclerView.this) != null) {
                fixedItemDecorationOf(ExtendRecyclerView.this).getItemOffsets(outRect, view, parent, state);
                return;
            }

            RecyclerView.ViewHolder holder = parent.getChildViewHolder(view);
            // 分割线
            if (dividerOf(ExtendRecyclerView.this) != null) {
                if (holder instanceof FixedViewHolder) {
                    // getAdapterPosition gives the wrapper position, which is what the header and
                    // footer checks expect.
                    int position = holder.getAdapterPosition();

                    // 头尾分割线控制
                    if (isHeaderPositionOf(ExtendRecyclerView.this, position)) {
                        if (!headerDividersOf(ExtendRecyclerView.this)) {
                            outRect.set(0, 0, 0, 0);
                            return;
                        }
                    } else if (isFooterPositionOf(ExtendRecyclerView.this, position)) {
                        if (!footerDividersOf(ExtendRecyclerView.this)) {
                            outRect.set(0, 0, 0, 0);
                            return;
                        }
                    }
                }
                // Content rows, and header or footer rows whose dividers are enabled, reserve a
                // bottom gap as tall as the drawable; onDraw fills that gap.
                outRect.set(0, 0, 0, dividerOf(ExtendRecyclerView.this).getIntrinsicHeight());

            } else if (offsetListenerOf(ExtendRecyclerView.this) != null) {
                // Fixed rows get no offsets, so only content views reach the listener. With
                // neither a divider nor a listener, outRect stays as RecyclerView passed it.
                if (holder instanceof FixedViewHolder) {
                    outRect.set(0, 0, 0, 0);
                } else {
                    offsetListenerOf(ExtendRecyclerView.this).getItemOffsets2(outRect, view, parent);
                }
            }
        }

        // Draws the divider under each visible child except the fixed footer, header or footer
        // rows whose dividers are disabled, and positions the divider filter rejects.
        public void onDraw(Canvas c, RecyclerView parent, State state) {
            if (fixedItemDecorationOf(ExtendRecyclerView.this) != null) {
                fixedItemDecorationOf(ExtendRecyclerView.this).onDraw(c, parent, state);
                return;
            }

            if (dividerOf(ExtendRecyclerView.this) == null || outerAdapter == null) {
                return;
            }

            c.save();
            final int width = parent.getWidth();
            // 这个count包含了头尾的view
            final int count = parent.getChildCount();

            RecyclerView.ViewHolder holder;
            View child;
            int adapterPosition;
            for (int i = 0; i < count; i++) {
                child = parent.getChildAt(i);
                if (child == fixedFooterLayout) {
                    continue;
                }

                holder = ExtendRecyclerView.this.getChildViewHolder(child);
                adapterPosition = holder.getAdapterPosition();
                // 头尾分割线控制
                if (holder instanceof FixedViewHolder &&
                        (isHeaderPositionOf(ExtendRecyclerView.this, adapterPosition) && !headerDividersOf(ExtendRecyclerView.this) ||
                                isFooterPositionOf(ExtendRecyclerView.this, adapterPosition) && !footerDividersOf(ExtendRecyclerView.this)) ||
                        (dividerFilterOf(ExtendRecyclerView.this) != null && !dividerFilterOf(ExtendRecyclerView.this).shouldDrawDivider(adapterPosition))) {
                } else {
                    parent.getDecoratedBoundsWithMargins(child, bounds);

                    // The line sits at the bottom of the decorated bounds and moves with the
                    // child's translationY, so it follows item animations. Example: decorated
                    // bottom 200, translationY 10.4 and a 2px drawable give bottom 210 and top
                    // 208.
                    final int bottom = bounds.bottom + Math.round(ViewCompat.getTranslationY(child));
                    final int top = bottom - dividerOf(ExtendRecyclerView.this).getIntrinsicHeight();
                    // Horizontally the line runs from leftSpace to width minus rightSpace, in
                    // absolute coordinates.
                    dividerOf(ExtendRecyclerView.this).setBounds(leftSpaceOf(ExtendRecyclerView.this), top, width - rightSpaceOf(ExtendRecyclerView.this), bottom);
                    dividerOf(ExtendRecyclerView.this).draw(c);
                }
            }
            c.restore();
        }

        // Nothing is drawn over children unless fixedItemDecoration takes over.
        public void onDrawOver(Canvas c, RecyclerView parent, State state) {
            if (fixedItemDecorationOf(ExtendRecyclerView.this) != null) {
                fixedItemDecorationOf(ExtendRecyclerView.this).onDrawOver(c, parent, state);
                return;
            }
            super.onDrawOver(c, parent, state);
        }
    };

    private void initItemDecoration(Context context) {
        // Calls the base method directly because this class's addItemDecoration override discards
        // everything; RecyclerView's one-argument addItemDecoration routes to the two-argument
        // form, so outside decorations are dropped either way.
        super.addItemDecoration(dividerDecoration, -1);
    }

    /**
     * Also true for the fixed-footer position, since it lies after all content.
     */
    private boolean isFooterPosition(int position) {
        return outerAdapter != null && position >= getHeaderCount() + outerAdapter.getItemCount();
    }

    /**
     * True when headers <= position < headers + items. Example: with 2 headers and 5 items,
     * positions 2 to 6 are content, 1 is a header, and 7 onward are footers. With no outer
     * adapter, nothing is content.
     */
    public boolean isContentPosition(int position) {
        if (outerAdapter == null) {
            return false;
        }

        int headerCount = getHeaderCount();
        return position < headerCount + outerAdapter.getItemCount() && position >= headerCount;
    }

    /**
     * A header's index equals its adapter position, so that index is reported as removed;
     * out-of-range indexes, including -1 from removeHeaderView, are ignored.
     */
    public void removeHeaderAt(int index) {
        if (index >= 0 && index < getHeaderCount()) {
            headerViews.remove(index);
            updateHeaderCount();
            final Adapter adapter = getAdapter();
            if (adapter != null) {
                adapter.notifyItemRemoved(index);
            }
        }
    }

    /**
     * A view that is not a header gives index -1, which removeHeaderAt ignores.
     */
    public void removeHeaderView(View view) {
        int index = headerViews.indexOf(view);
        removeHeaderAt(index);
    }

    public View getFixedFooterView() {
        return fixedFooterLayout;
    }

    public int getFooterCount() {
        return footerViews.size();
    }

    public List<View> getFooterViews() {
        return footerViews;
    }

    public int getHeaderCount() {
        return headerViews.size();
    }

    /**
     * Returns the live list; editing it directly skips the header-count update and adapter
     * notifications.
     */
    public List<View> getHeaderViews() {
        return headerViews;
    }

    /**
     * getAdapter returns the HeaderFooterAdapter wrapper; this returns the caller's adapter.
     */
    public Adapter getOutAdapter() {
        return outerAdapter;
    }

    /**
     * A null adapter is ignored and the current one stays in place. The old wrapper is detached
     * first, and outerAdapter is assigned before the new wrapper is installed because the wrapper
     * reads it for every count and position.
     */
    public void setAdapter(Adapter adapter) {
        if (adapter == null) {
            return;
        }
        if (getAdapter() != null) {
            super.setAdapter(null);
        }
        outerAdapter = adapter;
        updateHeaderCount();
        super.setAdapter(new HeaderFooterAdapter());
    }

    /**
     * No invalidate here; the new drawable is used from the next layout and draw pass.
     */
    public void setDivider(Drawable divider) {
        this.divider = divider;
    }

    /**
     * Likewise applied from the next layout and draw pass.
     */
    public void setFixedItemDecoration(ItemDecoration fixedItemDecoration) {
        this.fixedItemDecoration = fixedItemDecoration;
    }

    public void setFooterDividersEnabled(boolean footerDividersEnabled) {
        this.footerDividersEnabled = footerDividersEnabled;
        invalidate();
    }

    public void setHeaderDividersEnabled(boolean headerDividersEnabled) {
        this.headerDividersEnabled = headerDividersEnabled;
        invalidate();
    }

    /**
     * Records whether the layout is staggered and gives grids a HeaderSpanSizeLookup unless they
     * already have one; a grid's default lookup is replaced too, so custom lookups belong in
     * setSpanSizeLookup. Every other LinearLayoutManager is switched to vertical whatever
     * orientation it was built with. GridLayoutManager is also a LinearLayoutManager, but it is
     * matched first, so grids keep their orientation.
     */
    public void setLayoutManager(LayoutManager layout) {
        staggered = layout instanceof StaggeredGridLayoutManager;
        if (layout instanceof GridLayoutManager) {
            GridLayoutManager gridManager = (GridLayoutManager) layout;
            GridLayoutManager.SpanSizeLookup spanSizeLookup = gridManager.getSpanSizeLookup();
            if (spanSizeLookup == null || !(spanSizeLookup instanceof HeaderSpanSizeLookup)) {
                gridManager.setSpanSizeLookup(new HeaderSpanSizeLookup());
            }

        } else if (layout instanceof LinearLayoutManager) {
            ((LinearLayoutManager) layout).setOrientation(RecyclerView.VERTICAL);
        }

        super.setLayoutManager(layout);
    }

    /** Gives the list a vertical LinearLayoutManager (set through setLayoutManager above). */
    public LinearLayoutManager setLinearLayoutManager() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        setLayoutManager(layoutManager);
        return layoutManager;
    }

    /**
     * In right-to-left layouts the start space is stored as rightSpace because onDraw uses
     * absolute left and right; negative values become 0. Example: setLeftSpace(16) under RTL sets
     * rightSpace to 16, so the line ends 16px before the right edge.
     */
    public void setLeftSpace(int leftSpace) {
        if (ActivityUiHelper.isRtl(this.getContext())) {
            this.rightSpace = leftSpace <= 0 ? 0 : leftSpace;
        } else {
            this.leftSpace = leftSpace <= 0 ? 0 : leftSpace;
        }
    }

    public void setOnDividerDrawListener(DividerFilter listener) {
        this.dividerFilter = listener;
    }

    public void setOnItemOffsetListener(OnItemOffsetListener listener) {
        this.offsetListener = listener;
    }

    /**
     * Mirror of setLeftSpace: under RTL the end space becomes leftSpace.
     */
    public void setRightSpace(int rightSpace) {
        if (ActivityUiHelper.isRtl(this.getContext())) {
            this.leftSpace = rightSpace <= 0 ? 0 : rightSpace;
        } else {
            this.rightSpace = rightSpace <= 0 ? 0 : rightSpace;
        }
    }

    public void setSpanSizeLookup(GridLayoutManager.SpanSizeLookup spanSizeLookup) {
        this.spanSizeLookup = spanSizeLookup;
    }

    /**
     * Keeps one FrameLayout as the fixed footer row and swaps only its content, so the row's
     * holder and position stay the same; the first call creates the container. No adapter
     * notification is sent here.
     */
    public void setFixedFooterView(View view) {
        if (fixedFooterLayout != null) {
            fixedFooterLayout.removeAllViews();
        } else {
            fixedFooterLayout = new FrameLayout(getContext());
            fixedFooterLayout.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT));
        }

        fixedFooterLayout.addView(view, RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT);
    }

    /**
     * Footers are appended after existing ones, and views without params get full-width,
     * wrap-content RecyclerView params; no adapter notification is sent here.
     */
    public void addFooterView(View footerView) {
        if (footerView.getLayoutParams() == null)
            footerView.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT));
        footerViews.add(footerView);
    }

    /**
     * Like addFooterView, but the new count is also pushed to the outer adapter; each new header
     * shifts every content position by one.
     */
    public void addHeaderView(View headerView) {
        if (headerView.getLayoutParams() == null)
            headerView.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT));
        headerViews.add(headerView);
        updateHeaderCount();
    }

    /**
     * Package-level accessors through which the inner adapter, span lookup and decoration read
     * this view's state.
     */
    static Drawable dividerOf(ExtendRecyclerView view) {
        return view.divider;
    }

    static List<View> footerViewsOf(ExtendRecyclerView view) {
        return view.footerViews;
    }

    static List<View> headerViewsOf(ExtendRecyclerView view) {
        return view.headerViews;
    }

    static boolean isStaggeredOf(ExtendRecyclerView view) {
        return view.staggered;
    }

    static int leftSpaceOf(ExtendRecyclerView view) {
        return view.leftSpace;
    }

    static ItemDecoration fixedItemDecorationOf(ExtendRecyclerView view) {
        return view.fixedItemDecoration;
    }

    static boolean footerDividersOf(ExtendRecyclerView view) {
        return view.footerDividersEnabled;
    }

    static boolean headerDividersOf(ExtendRecyclerView view) {
        return view.headerDividersEnabled;
    }

    static GridLayoutManager.SpanSizeLookup spanSizeLookupOf(ExtendRecyclerView view) {
        return view.spanSizeLookup;
    }

    static DividerFilter dividerFilterOf(ExtendRecyclerView view) {
        return view.dividerFilter;
    }

    static OnItemOffsetListener offsetListenerOf(ExtendRecyclerView view) {
        return view.offsetListener;
    }

    static int rightSpaceOf(ExtendRecyclerView view) {
        return view.rightSpace;
    }

    static boolean isFooterPositionOf(ExtendRecyclerView view, int position) {
        return view.isFooterPosition(position);
    }

    static boolean isHeaderPositionOf(ExtendRecyclerView view, int position) {
        return view.isHeaderPosition(position);
    }
}
