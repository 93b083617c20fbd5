/*
 * One selectedIndex is shared by the pager, the tab strip and callers. Tab clicks and pager page
 * changes go through selectPage, which redraws only the two affected tabs, while setCurrentItem
 * and bindPasterAdapter redraw every tab. Tab content comes from the TabIndicatorAdapter held by
 * the inner TabAdapter, which builds one TabView per page and marks the selected one. The expected
 * order is setViewPager, then bindPasterAdapter once the pager adapter has items; calling
 * setSelectItem before binding chooses the starting tab.
 */
package widget.emoji.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import base.common.utils.ResourceUtils;

import com.lanvalix.image.widget.MicoImageView;
import com.lanvalix.md.base.ui.MDBaseRecyclerAdapter;

import lib.basement.R;

import widget.md.view.swiperefresh.FastRecyclerView;

/**
 * Horizontal tab strip kept in step with a ViewPager. It registers itself as the pager's page
 * listener, forwards every callback to an optional pageChangeListener, and draws one tab per page
 * of a TabIndicatorAdapter.
 */
public class EmojiPannelIndicator extends FastRecyclerView implements ViewPager.OnPageChangeListener {
    /**
     * Optional outside listener that receives every pager callback. For onPageSelected it runs
     * after the tab selection has already moved.
     */
    private ViewPager.OnPageChangeListener pageChangeListener;
    /**
     * Starts at 0 and may point past the tab count until bindPasterAdapter clamps it; a negative
     * value is not clamped.
     */
    private int selectedIndex;
    private TabAdapter tabAdapter;
    /**
     * One listener shared by every tab view. It finds the clicked tab's position through the
     * parent RecyclerView.
     */
    private final View.OnClickListener tabClickListener;
    private ViewPager viewPager;

    public class TabView extends FrameLayout {
        public MicoImageView icon;

        public TabView(Context context) {
            super(context, null, R.attr.emojiTabPageIndicatorStyle);
            float density = ResourceUtils.getDensity();
            // Padding of 16 and 6 density units; at density 3 this is 48 px horizontally and 18 px
            // vertically.
            int horizontalPadding = (int) (16.0f * density);
            int verticalPadding = (int) (6.0f * density);
            setPadding(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding);
            this.icon = new MicoImageView(context) {
                @Override
                protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
                    // keep the icon square, sized by the height spec
                    super.onMeasure(heightMeasureSpec, heightMeasureSpec);
                }
            };
            // A 24-unit square icon, 72 px at density 3, centered by gravity 17 (Gravity.CENTER).
            int iconSize = (int) (density * 24.0f);
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(iconSize, iconSize);
            layoutParams.gravity = 17;
            addView(this.icon, layoutParams);
        }
    }

    public EmojiPannelIndicator(Context context) {
        super(context);
        // Each constructor builds the same click listener.
        this.tabClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ViewParent parent = view.getParent();
                if (parent instanceof RecyclerView) {
                    int childAdapterPosition = ((RecyclerView) parent).getChildAdapterPosition(view);
                    EmojiPannelIndicator.this.selectPage(childAdapterPosition);
                }
            }
        };
        initView(context);
    }

    private void initView(Context context) {
        // Overscroll mode 2 is View.OVER_SCROLL_NEVER. With no item animator, selection changes
        // redraw without animation.
        setOverScrollMode(2);
        setItemAnimator(null);
        createLinearLayoutManager(0);
        // The adapter is created here but attached to the RecyclerView only in onFinishInflate.
        this.tabAdapter = new TabAdapter(context);
    }

    /**
     * Only a TabIndicatorAdapter supplies tab content. Any other adapter leaves the tabs unchanged.
     */
    private void refreshTabs() {
        PagerAdapter adapter = this.viewPager.getAdapter();
        if (adapter != null && (adapter instanceof TabIndicatorAdapter)) {
            bindPasterAdapter((TabIndicatorAdapter) adapter);
        }
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Only indicators inflated from a layout reach this call, which sets the RecyclerView's
        // adapter.
        setAdapter(this.tabAdapter);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        ViewPager.OnPageChangeListener listener = this.pageChangeListener;
        if (listener != null) {
            listener.onPageScrollStateChanged(state);
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        ViewPager.OnPageChangeListener listener = this.pageChangeListener;
        if (listener != null) {
            listener.onPageScrolled(position, positionOffset, positionOffsetPixels);
        }
    }

    @Override
    public void onPageSelected(int position) {
        // selectPage ignores the position already selected. When a tab click has just moved the
        // pager, the echoed callback arrives here and changes nothing.
        selectPage(position);
        ViewPager.OnPageChangeListener listener = this.pageChangeListener;
        if (listener != null) {
            listener.onPageSelected(position);
        }
    }

    public void setCurrentItem(int position) {
        ViewPager viewPager = this.viewPager;
        if (viewPager != null) {
            // Unlike selectPage, this applies even to the current index and rebinds every tab. It
            // does nothing while no pager is set.
            this.selectedIndex = position;
            viewPager.setCurrentItem(position);
            this.tabAdapter.notifyDataSetChanged();
            smoothScrollToPosition(position);
        }
    }

    public void setOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
        this.pageChangeListener = listener;
    }

    public void setSelectItem(int position) {
        this.selectedIndex = position;
    }

    public void setViewPager(ViewPager viewPager, int position) {
        setViewPager(viewPager);
        setCurrentItem(position);
    }

    public EmojiPannelIndicator(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        this.tabClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ViewParent parent = view.getParent();
                if (parent instanceof RecyclerView) {
                    int childAdapterPosition = ((RecyclerView) parent).getChildAdapterPosition(view);
                    EmojiPannelIndicator.this.selectPage(childAdapterPosition);
                }
            }
        };
        initView(context);
    }

    public void bindPasterAdapter(TabIndicatorAdapter pagerAdapter) {
        // A null adapter is ignored. With a count of 0 the adapter is stored but no page is
        // selected. For example, selectedIndex 5 with 3 pages is clamped to 2 before
        // setCurrentItem(2).
        if (pagerAdapter != null) {
            this.tabAdapter.pasterAdapter = pagerAdapter;
            int count = pagerAdapter.getCount();
            if (count > 0) {
                int current = this.selectedIndex;
                if (current >= count) {
                    this.selectedIndex = count - 1;
                }
                setCurrentItem(this.selectedIndex);
            }
        }
    }

    public EmojiPannelIndicator(Context context, AttributeSet attributeSet, int defStyle) {
        super(context, attributeSet, defStyle);
        this.tabClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ViewParent parent = view.getParent();
                if (parent instanceof RecyclerView) {
                    int childAdapterPosition = ((RecyclerView) parent).getChildAdapterPosition(view);
                    EmojiPannelIndicator.this.selectPage(childAdapterPosition);
                }
            }
        };
        initView(context);
    }

    private void selectPage(int position) {
        int previous;
        ViewPager viewPager = this.viewPager;
        // Skips when no pager is set or the position is unchanged. selectedIndex is updated before
        // setCurrentItem, so the onPageSelected echo sees no change. Only the old and new tabs are
        // rebound.
        if (viewPager != null && (previous = this.selectedIndex) != position) {
            this.selectedIndex = position;
            viewPager.setCurrentItem(position);
            smoothScrollToPosition(position);
            this.tabAdapter.notifyItemChanged(previous);
            this.tabAdapter.notifyItemChanged(position);
        }
    }

    public void setViewPager(ViewPager viewPager) {
        // Passing the same pager again returns early, so this indicator is not added twice as its
        // listener.
        if (this.viewPager == viewPager) {
            return;
        }
        this.viewPager = viewPager;
        if (viewPager != null) {
            viewPager.addOnPageChangeListener(this);
        }
        // Picks up tab content at once if the pager already holds a TabIndicatorAdapter.
        refreshTabs();
    }

    private class TabAdapter extends MDBaseRecyclerAdapter<RecyclerView.ViewHolder, Object> {
        /**
         * Set by bindPasterAdapter; while it is null the strip has no tabs.
         */
        TabIndicatorAdapter pasterAdapter;

        public TabAdapter(Context context) {
            super(context);
        }

        @Override
        public int getItemCount() {
            TabIndicatorAdapter pagerAdapter = this.pasterAdapter;
            return pagerAdapter == null ? 0 : pagerAdapter.getCount();
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
            TabIndicatorAdapter pagerAdapter = this.pasterAdapter;
            if (pagerAdapter != null) {
                pagerAdapter.bindTab(position, (TabView) viewHolder.itemView);
            }
            // Selection state is set on every bind, so a recycled TabView never keeps an old
            // highlight.
            viewHolder.itemView.setSelected(position == EmojiPannelIndicator.this.selectedIndex);
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
            TabView tabView = new TabView(viewGroup.getContext());
            tabView.setOnClickListener(EmojiPannelIndicator.this.tabClickListener);
            // Width -2 is WRAP_CONTENT and height -1 is MATCH_PARENT.
            tabView.setLayoutParams(new RecyclerView.LayoutParams(-2, -1));
            return new RecyclerView.ViewHolder(tabView) {
            };
        }
    }
}
