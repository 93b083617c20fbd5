/*
 * Presents pages in logical order while, when reversed, the underlying ViewPager holds them
 * mirrored through a ReversedPagerAdapter. The page methods (getCurrentPage, setCurrentPage,
 * setAdapter with a page) clamp logical pages and translate them to adapter items, while the raw
 * item methods are deprecated and final so callers use the page ones. Listeners added while
 * reversed are wrapped to translate positions back, and listenerMap keeps each wrapper so removal
 * finds it. The reversed flag is read when setAdapter or addOnPageChangeListener runs, so
 * updateReversed must come first.
 */
package libx.android.design.viewpager;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;

import androidx.collection.ArrayMap;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import app.pager.PagerAdapterProvider;
import util.MathUtil;

abstract class DirectionalViewPager extends InflatedPagerGroup {
    /**
     * Maps each listener passed in by a caller to the wrapper actually registered with ViewPager.
     */
    private ArrayMap<ViewPager.OnPageChangeListener, ViewPager.OnPageChangeListener> listenerMap;
    private boolean reversed;
    /**
     * Whether the configuration's layout direction is right-to-left; it stays false below API 17.
     */
    private boolean rtl;

    // Translates the reversed adapter positions back to logical page positions.
    class PageChangeListenerWrapper implements ViewPager.OnPageChangeListener {
        final ViewPager.OnPageChangeListener delegate;

        PageChangeListenerWrapper(ViewPager.OnPageChangeListener delegate) {
            this.delegate = delegate;
        }

        @Override
        public void onPageScrollStateChanged(int state) {
            ViewPager.OnPageChangeListener delegate = this.delegate;
            delegate.onPageScrollStateChanged(state);
        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            // The mirroring applies only while the current adapter is a ReversedPagerAdapter;
            // otherwise the values pass through unchanged.
            PagerAdapter pager = DirectionalViewPager.this.getAdapter0();
            if (pager instanceof ReversedPagerAdapter) {
                ReversedPagerAdapter adapter = (ReversedPagerAdapter) pager;
                int reversePosition = adapter.reversePosition(position);
                float reversedFloat = reversePosition;
                // Moving forward in adapter positions moves backward through logical pages, so the
                // fraction is subtracted from the mirrored position and split back into whole page
                // and offset. With 5 pages, position 1 and offset 0.25 give 3 - 0.25 = 2.75,
                // reported as page 2 with offset 0.75.
                float offset = reversedFloat - positionOffset;
                int newPosition = (int) offset;
                positionOffset = offset - newPosition;
                // The pixel offset is mirrored against the page's width in pixels and kept at
                // least 0; a zero offset stays 0.
                if (positionOffsetPixels > 0) {
                    int width = DirectionalViewPager.this.getWidth();
                    float pageWidth = adapter.wrapped.getPageWidth(reversePosition);
                    positionOffsetPixels = Math.max(0, Math.round(pageWidth * width) - positionOffsetPixels);
                } else {
                    positionOffsetPixels = 0;
                }
                position = newPosition;
            }

            ViewPager.OnPageChangeListener delegate = this.delegate;
            delegate.onPageScrolled(position, positionOffset, positionOffsetPixels);
        }

        @Override
        public void onPageSelected(int position) {
            PagerAdapter adapter = DirectionalViewPager.this.getAdapter0();
            if (adapter instanceof ReversedPagerAdapter) {
                position = ((ReversedPagerAdapter) adapter).reversePosition(position);
            }
            ViewPager.OnPageChangeListener delegate = this.delegate;
            delegate.onPageSelected(position);
        }
    }

    public DirectionalViewPager(Context context) {
        super(context);
        updateLayoutDirection(context);
    }

    private int toClampedPosition(int position) {
        // Returns -1 when there is no adapter or no page so callers skip the change; otherwise
        // clamps into range and maps to the adapter item, e.g. page 7 of 4 when reversed clamps to
        // 3, then becomes item 0.
        PagerAdapter pager = getAdapter0();
        int count = getPageCount();
        if (pager == null || count <= 0) {
            position = -1;
        } else {
            int clamped = MathUtil.clamp(position, 0, count - 1);
            position = clamped;
            if (pager instanceof ReversedPagerAdapter) {
                position = ((ReversedPagerAdapter) pager).reverseIndex(clamped);
            }
        }
        return position;
    }

    private void updateLayoutDirection(Context context) {
        int sdkInt = Build.VERSION.SDK_INT;
        if (sdkInt >= 17) {
            int direction = context.getResources().getConfiguration().getLayoutDirection();
            // 1 is LAYOUT_DIRECTION_RTL.
            this.rtl = direction == 1;
        }
    }

    @Override
    public void addOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
        ViewPager.OnPageChangeListener wrapped = wrapListener(listener);
        // A different object coming back means the listener was wrapped, so the mapping is kept
        // for removeOnPageChangeListener.
        if (wrapped != listener) {
            if (this.listenerMap == null) {
                this.listenerMap = new ArrayMap<>();
            }
            this.listenerMap.put(listener, wrapped);
            super.addOnPageChangeListener(wrapped);
            return;
        }
        super.addOnPageChangeListener(listener);
    }

    @Override
    public void clearOnPageChangeListeners() {
        super.clearOnPageChangeListeners();
        // Wrappers are dropped together with the registrations so the map does not hold on to old
        // listeners.
        if (this.listenerMap != null) {
            this.listenerMap.clear();
        }
    }

    final PagerAdapter getAdapter0() {
        return super.getAdapter();
    }

    @Override
    @Deprecated
    public final int getCurrentItem() {
        // Raw adapter item; under reversal it differs from the logical page returned by
        // getCurrentPage.
        return super.getCurrentItem();
    }

    final int getCurrentItem0() {
        return super.getCurrentItem();
    }

    public int getCurrentPage() {
        PagerAdapter pager = getAdapter0();
        int currentItem = super.getCurrentItem();
        return pager instanceof ReversedPagerAdapter ? ((ReversedPagerAdapter) pager).reversePosition(currentItem) : currentItem;
    }

    final int getPageCount() {
        PagerAdapter pager = getAdapter0();
        if (pager != null) {
            // A PagerAdapterProvider is counted through its inner adapter.
            return pager instanceof PagerAdapterProvider ? ((PagerAdapterProvider) pager).getPagerAdapter().getCount() : pager.getCount();
        }
        return 0;
    }

    final boolean isReversed() {
        return this.reversed;
    }

    final void updateReversed(int layoutDirection, boolean force) {
        // Reversal needs the low bit of layoutDirection plus either force or a right-to-left
        // configuration; e.g. layoutDirection 1 with force false in a left-to-right configuration
        // leaves pages in order.
        this.reversed = (layoutDirection & 1) == 1 && (force || this.rtl);
    }

    PagerAdapter wrapAdapter(PagerAdapter adapter) {
        PagerAdapter result = adapter;
        if (adapter != null && this.reversed) {
            // Without reversal the adapter is used as given, so no observer is registered on it.
            result = new ReversedPagerAdapter(adapter, true);
        }
        return result;
    }

    ViewPager.OnPageChangeListener wrapListener(ViewPager.OnPageChangeListener listener) {
        return this.reversed ? new PageChangeListenerWrapper(listener) : listener;
    }

    @Override
    public void removeOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
        // A mapped listener is removed through its wrapper; an unmapped one is removed directly.
        ViewPager.OnPageChangeListener wrapped = this.listenerMap != null ? this.listenerMap.remove(listener) : null;
        if (wrapped != null) {
            super.removeOnPageChangeListener(wrapped);
        } else {
            super.removeOnPageChangeListener(listener);
        }
    }

    @Override
    public void setAdapter(PagerAdapter adapter) {
        // A new adapter starts on logical page 0, which is the last item when reversed.
        setAdapter(adapter, 0);
    }

    final void setAdapter0(PagerAdapter adapter) {
        super.setAdapter(adapter);
    }

    @Override
    @Deprecated
    public final void setCurrentItem(int item) {
        super.setCurrentItem(item);
    }

    final void setCurrentItem0(int item) {
        super.setCurrentItem(item);
    }

    public void setCurrentPage(int page) {
        int position = toClampedPosition(page);
        if (position >= 0) {
            super.setCurrentItem(position);
        }
    }

    public void setupPagers(int currentPage) {
        // Builds an adapter from the inflated views with no factory and installs it on the given
        // logical page.
        setAdapter(buildAdapter(null, getInflatedViews()), currentPage);
    }

    public void setAdapter(PagerAdapter adapter, int currentPage) {
        PagerAdapter current = getAdapter0();
        // The old wrapper's observer is detached from its wrapped adapter so later changes there
        // no longer notify a wrapper the pager has dropped.
        if (current instanceof ReversedPagerAdapter) {
            ((ReversedPagerAdapter) current).unregisterObserver();
        }
        PagerAdapter pager = wrapAdapter(adapter);
        super.setAdapter(pager);
        int count = getPageCount();
        // The starting page is clamped and translated, then set without animation; with no pages
        // the item is left as ViewPager set it.
        if (count > 0) {
            int position = MathUtil.clamp(currentPage, 0, count - 1);
            if (pager instanceof ReversedPagerAdapter) {
                position = ((ReversedPagerAdapter) pager).reverseIndex(position);
            }
            super.setCurrentItem(position, false);
        }
    }

    @Override
    @Deprecated
    public final void setCurrentItem(int item, boolean smoothScroll) {
        super.setCurrentItem(item, smoothScroll);
    }

    public void setupPagers(InflatedPagerGroup.AdapterFactory factory, int currentPage) {
        setAdapter(buildAdapter(factory, getInflatedViews()), currentPage);
    }

    public DirectionalViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        updateLayoutDirection(context);
    }

    public void setCurrentPage(int page, boolean smoothScroll) {
        // Same as setCurrentPage(int) but with the caller's animation choice; a -1 from
        // toClampedPosition means nothing changes.
        int position = toClampedPosition(page);
        if (position >= 0) {
            super.setCurrentItem(position, smoothScroll);
        }
    }
}
