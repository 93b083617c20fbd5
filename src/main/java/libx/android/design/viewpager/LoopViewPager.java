/*
 * Turns a small data set into an endless pager: adapters must implement LoopItemSource and are
 * wrapped by wrapAdapter in a LoopPagerAdapter. With three or more items the wrapper reports
 * Integer.MAX_VALUE pages and maps each virtual position to a real one by modulo, mirrored when
 * isReversed() is true; with fewer it reports the plain count. Page objects are cached by item id
 * and reused while the data version is unchanged. LoopPageListener translates scroll callbacks
 * back to real positions, and after the first layout, adapter and page changes pass through a
 * zero-page spacer adapter first.
 */
package libx.android.design.viewpager;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.collection.LongSparseArray;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

public class LoopViewPager extends LibxViewPager {

    /**
     * Wraps a LoopItemSource and hands LoopItem objects to the pager, unwrapping them before they
     * reach the superclass.
     */
    private static class LoopPagerAdapter extends ReversedPagerAdapter {

        private final LoopItemSource source;
        private final LongSparseArray<LoopItem> itemCache = new LongSparseArray<>();
        /**
         * -1 means the count is recomputed on the next getCount.
         */
        private int cachedCount = -1;
        private int dataVersion;

        LoopPagerAdapter(PagerAdapter wrapped, boolean reversed) {
            super(wrapped, reversed);
            source = (LoopItemSource) wrapped;
            updateCount();
        }

        /**
         * Fewer than 3 items are shown as-is; 3 or more switch to looping with Integer.MAX_VALUE
         * pages. A negative source count is treated as 0.
         */
        private void updateCount() {
            if (cachedCount >= 0) return;
            final int count = Math.max(0, source.getCount());
            if (count >= 3) {
                cachedCount = Integer.MAX_VALUE;
            } else {
                cachedCount = count;
            }
        }

        /**
         * Maps a pager position to a real index: modulo count when looping, then mirrored when
         * reversed. With 5 items, looping and reversed, position 8 becomes 3 and then 5 - 3 - 1 =
         * 1. An empty source returns the position unchanged.
         */
        @Override
        int reversePosition(int position) {
            final int count = source.getCount();
            if (count > 0) {
                if (isLooping()) {
                    position %= count;
                }
                if (reversed) {
                    position = count - position - 1;
                }
            }
            return position;
        }

        /**
         * Objects built under the current dataVersion are cached by item id for reuse; older ones
         * are not, and the outdated flag tells the source so.
         */
        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            final LoopItem loopItem = (LoopItem) object;
            final boolean outdated = loopItem.version != dataVersion;
            if (!outdated) {
                itemCache.put(loopItem.itemId, loopItem);
            }
            source.destroyRealItem(container, loopItem.position, loopItem.itemId,
                    loopItem.item, outdated);
        }

        /**
         * Inverse of reversePosition: mirrors first, then adds the largest multiple of count not
         * above 0x3FFFFFFF, so position % count still recovers the index. With 5 items the offset
         * is 1073741820 and index 2 maps to 1073741822.
         */
        @Override
        int reverseIndex(int index) {
            final int count = source.getCount();
            if (count > 0) {
                if (reversed) {
                    index = count - index - 1;
                }
                if (isLooping()) {
                    // 移到整数范围中部、与数量对齐的位置，以便向两边循环
                    index += 0x3FFFFFFF - 0x3FFFFFFF % count;
                }
            }
            return index;
        }

        /**
         * 是否处于循环模式。
         */
        boolean isLooping() {
            return getCount() == Integer.MAX_VALUE;
        }

        /**
         * The count is cached, so it changes only after notifyDataSetChanged resets it.
         */
        @Override
        public int getCount() {
            updateCount();
            return cachedCount;
        }

        @Override
        public int getItemPosition(@NonNull Object object) {
            return super.getItemPosition(((LoopItem) object).item);
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            // From here on position is the real index, used for the id lookup and the source
            // calls.
            position = reversePosition(position);
            final long itemId = source.getItemId(position);
            LoopItem loopItem;

            // 检查缓存中是否有可以重用的实例
            loopItem = itemCache.get(itemId);
            // A reused LoopItem keeps the position and version recorded when it was first built;
            // the value returned by instantiateRealItem is not stored in this branch.
            if (loopItem != null) {
                // 从缓存中移除
                itemCache.remove(itemId);

                // 将缓存中存在的实例重新添加（绑定）到新的视图结构中
                source.instantiateRealItem(container, position, itemId, loopItem.item);
            } else {
                // 缓存中没有，提供新的实例
                Object item = source.instantiateRealItem(container, position, itemId, null);
                loopItem = new LoopItem(item, position, itemId, dataVersion);
            }
            return loopItem;
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return super.isViewFromObject(view, ((LoopItem) object).item);
        }

        /**
         * Raising the version marks every LoopItem still on screen as outdated, so destroyItem
         * will not cache it; with the count reset, looping is re-evaluated from the new source
         * count.
         */
        @Override
        public void notifyDataSetChanged() {
            dataVersion++;  // 提升版本号，需要废弃当前缓存
            itemCache.clear();  // 清空缓存
            cachedCount = -1;   // 标记为需要重新统计项目数量
            super.notifyDataSetChanged();
        }

        @Override
        public void setPrimaryItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            super.setPrimaryItem(container, position, ((LoopItem) object).item);
        }
    }

    /**
     * Pairs a page object from the source with its real position, stable id and the data version
     * it was created under.
     */
    private static class LoopItem {

        final Object item;
        final int position;
        final int version;
        final long itemId;

        LoopItem(Object item, int position, long itemId, int version) {
            this.item = item;
            this.position = position;
            this.itemId = itemId;
            this.version = version;
        }
    }

    /**
     * loopEnabled is set from isReversed() in wrapListener.
     */
    private class LoopPageListener extends PageChangeListenerWrapper {

        private final boolean loopEnabled;

        LoopPageListener(ViewPager.OnPageChangeListener delegate, boolean loopEnabled) {
            super(delegate);
            this.loopEnabled = loopEnabled;
        }

        /**
         * When looping and loopEnabled, virtual positions are converted to real ones for the
         * delegate. For offsets between 0 and 1 target is position + 1, and firstItem/lastItem are
         * the real indices of the two.
         */
        @Override
        public void onPageScrolled(int position, float offset, int offsetPixels) {
            if (getLoopAdapter(LoopViewPager.this) == null) return;
            final boolean looping = getLoopAdapter(LoopViewPager.this).isLooping();
            if (looping && loopEnabled) {
                final int target;
                if (offset > 0) {
                    target = position + Math.round(offset + 0.5f);
                } else {
                    target = position;
                }
                final int firstItem = getLoopAdapter(LoopViewPager.this).reversePosition(Math.min(position, target));
                final int lastItem = getLoopAdapter(LoopViewPager.this).reversePosition(Math.max(position, target));
                final int count = getLoopAdapter(LoopViewPager.this).wrapped.getCount();

                float realOffset;
                int realPosition, realOffsetPixels;

                // The pair spans the wrap point between real 0 and count-1, so it is reported as
                // page count-1 with the offset inverted. With 4 items and reversed, a position p
                // with p % 4 == 3 maps to 0 and p + 1 to 3, so offset 0.25 reports page 3 at 0.75.
                if (firstItem == 0 && lastItem == (count - 1)) {
                    realPosition = count - 1;
                    realOffset = 1f - offset;
                } else {
                    // Otherwise subtracting the offset steps backwards through real pages: real
                    // index 3 with offset 0.25 gives 2.75, reported as page 2 at offset 0.75.
                    final float realPositionOffset = getLoopAdapter(LoopViewPager.this).reversePosition(position) - offset;

                    realPosition = (int) realPositionOffset;
                    realOffset = realPositionOffset - realPosition;
                }
                // The pixel offset is taken from the other side, page width times its fraction
                // minus the pixels scrolled, floored at 0; a zero offset stays zero.
                if (offsetPixels > 0) {
                    final float pageWidth = getLoopAdapter(LoopViewPager.this).wrapped.getPageWidth(position);
                    realOffsetPixels = Math.max(0, Math.round(getWidth() * pageWidth) - offsetPixels);
                } else {
                    realOffsetPixels = 0;
                }
                delegate.onPageScrolled(realPosition, realOffset, realOffsetPixels);
            } else if (loopEnabled) {
                // loopEnabled but fewer than three items: the PageChangeListenerWrapper superclass
                // handles the call.
                super.onPageScrolled(position, offset, offsetPixels);
            } else {
                // Without loopEnabled the offsets pass through unchanged and only the position is
                // mapped when looping.
                int positionToReport = position;
                if (looping) {
                    positionToReport = getLoopAdapter(LoopViewPager.this).reversePosition(position);
                }
                delegate.onPageScrolled(positionToReport, offset, offsetPixels);
            }
        }
    }

    /**
     * Reports zero pages, so while installed the pager has nothing to show; it serves only as an
     * intermediate adapter between real ones.
     */
    private static class SpacerPagerAdapter extends PagerAdapter {

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }

        @Override
        public int getCount() {
            return 0;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            Space space = new Space(container.getContext());
            container.addView(space);
            return space;
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }
    }

    /**
     * The wrapper last built by wrapAdapter, read by advancePage and the page listener.
     */
    private LoopPagerAdapter loopAdapter;
    private SpacerPagerAdapter spacerAdapter;
    /**
     * True from attachment until the next onLayout completes.
     */
    private boolean firstLayoutPending = true;

    public LoopViewPager(Context context) {
        super(context);
    }

    private void installSpacerAdapter() {
        if (spacerAdapter == null) {
            spacerAdapter = new SpacerPagerAdapter();
        }
        setAdapter0(spacerAdapter);
    }

    /**
     * A null adapter clears the wrapper; the reversed flag is fixed when the wrapper is built.
     */
    @Override
    PagerAdapter wrapAdapter(final PagerAdapter adapter) {
        loopAdapter = adapter == null ? null : new LoopPagerAdapter(adapter, isReversed());
        return loopAdapter;
    }

    @Override
    ViewPager.OnPageChangeListener wrapListener(final ViewPager.OnPageChangeListener listener) {
        return new LoopPageListener(listener, isReversed());
    }

    /**
     * When looping, steps the raw item by one, backwards when reversed, and stops rescheduling at
     * 0 or Integer.MAX_VALUE; otherwise the parent's wrap-around logic applies.
     */
    @Override
    void advancePage() {
        if (!isRunning() || autoScroller == null) return;
        if (loopAdapter == null || !loopAdapter.isLooping()) {
            super.advancePage();
        } else {
            int current = getCurrentItem0();
            if (isReversed()) {
                if (current > 0) {
                    current--;
                } else {
                    return;
                }
            } else {
                if (current < Integer.MAX_VALUE) {
                    current++;
                } else {
                    return;
                }
            }
            setCurrentItem0(current);
            autoScroller.schedule();
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        firstLayoutPending = true;
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        firstLayoutPending = false;
    }

    /**
     * Adapters that are neither null nor LoopItemSource are ignored without error, since
     * LoopPagerAdapter casts the wrapped adapter to LoopItemSource. Once laid out, the spacer is
     * installed before the new adapter.
     */
    @Override
    public void setAdapter(PagerAdapter adapter, int page) {
        if (adapter == null || adapter instanceof LoopItemSource) {
            // 已经布局过时，先切换到占位适配器
            if (!firstLayoutPending) {
                installSpacerAdapter();
            }
            super.setAdapter(adapter, page);
        }
    }

    /**
     * These overloads are final and do nothing, so subclasses cannot re-enable them.
     */
    @Override
    @Deprecated
    public final void setupPagers() {
        /* nothing to do */
    }

    @Override
    @Deprecated
    public final void setupPagers(final int page) {
        /* nothing to do */
    }

    @Override
    @Deprecated
    public final void setupPagers(final InflatedPagerGroup.AdapterFactory factory) {
        /* nothing to do */
    }

    @Override
    @Deprecated
    public final void setupPagers(final InflatedPagerGroup.AdapterFactory factory, final int page) {
        /* nothing to do */
    }

    @Override
    public void setCurrentPage(int item) {
        setCurrentPage(item, false);
    }

    /**
     * Before the first layout the page is set directly; afterwards the current adapter is
     * re-installed through the spacer before jumping. The smooth argument is not used, and nothing
     * happens when there is no adapter.
     */
    @Override
    public void setCurrentPage(int item, boolean smooth) {
        // 处理第一次设置页面的情况
        if (firstLayoutPending) {
            super.setCurrentPage(item, false);
        } else {
            PagerAdapter oldAdapter = getAdapter0();
            if (oldAdapter != null) {
                installSpacerAdapter();
                setAdapter0(oldAdapter);
                super.setCurrentPage(item, false);
            }
        }
    }

    public LoopViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Static accessor used by LoopPageListener.
     */
    static LoopPagerAdapter getLoopAdapter(LoopViewPager viewPager) {
        return viewPager.loopAdapter;
    }

    /**
     * Contract the wrapped adapter must implement. getItemId keys reuse of page objects;
     * instantiateRealItem gets a cached object in reuse, or null to create one; destroyRealItem
     * learns through outdated whether the object predates the last notifyDataSetChanged and will
     * not be cached.
     */
    public interface LoopItemSource {

        int getCount();

        long getItemId(int position);

        Object instantiateRealItem(ViewGroup container, int position, long itemId, Object reuse);

        void destroyRealItem(ViewGroup container, int position, long itemId, Object realItem, boolean outdated);
    }
}
