package libx.android.design.viewpager.pageindicator;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.widget.ViewPager2;

import app.pager.PagerAdapterProvider;
import libx.android.design.viewpager.ViewPagerCompat;

/**
 * Indicator for ViewPager pagination
 */

public abstract class AbsPagerIndicator extends View {

    /**
     * One listener serves every pager. attach() drops the previous pager's registrations before
     * taking on the new one.
     */
    private final PagerAdapterObserver pageListener = new IndicatorPagerListener();

    /**
     * ViewPager or ViewPager2
     */
    private View attachedView;

    /**
     * Adapter instance if attach to a ViewPager
     */
    private PagerAdapter pagerAdapter;

    /**
     * Adapter instance if attach to a ViewPager2
     */
    private RecyclerView.Adapter<?> pager2Adapter;


    /**
     * Holds the last value from onPageScrollStateChanged. It stays 0 until the first state
     * callback arrives.
     */
    private int scrollState;
    /**
     * A value of -1 means the position is unknown, and the next onDraw reads the pager's current
     * item instead.
     */
    private int currentPage;
    private float pageOffset;



    /**
     * Sets the unknown marker so the next draw reads the current item from the pager. Layout is
     * requested too, because the page count, and with it the wrapped width, may have changed.
     */
    private void resetPosition() {
        currentPage = -1;
        pageOffset = 0;
        requestLayout();
        invalidate();
    }

    private void clearAttachment() {
        attachedView = null;
        pagerAdapter = null;
        pager2Adapter = null;
    }

    /**
     * Draw indicator to the canvas
     *
     * @param canvas The canvas
     * @param count Page count
     * @param selected Current selected position
     * @param offset Current offset
     */
    protected abstract void drawIndicator(Canvas canvas, int count, int selected, float offset);

    /**
     * Called when page scrolling state changes.
     *
     * @param state The new scroll state: {@link ViewPager#SCROLL_STATE_IDLE},
     * {@link ViewPager#SCROLL_STATE_DRAGGING} or {@link ViewPager#SCROLL_STATE_SETTLING}
     */
    protected void onScrollStateChanged(int state) {

    }

    /**
     * Get page count from attached pager adapter
     *
     * @return Pager page count
     */
    protected int getPageCount() {
        if (attachedView == null) {
            return 0;
        }

        if (attachedView instanceof ViewPager) {
            // An adapter implementing PagerAdapterProvider is counted through the adapter it
            // returns, not by its own count.
            if (pagerAdapter instanceof PagerAdapterProvider) {
                return ((PagerAdapterProvider) pagerAdapter).getPagerAdapter().getCount();
            }

            return pagerAdapter == null ? 0 : pagerAdapter.getCount();
        }

        if (attachedView instanceof ViewPager2) {
            if (pager2Adapter instanceof PagerAdapterProvider) {
                return ((PagerAdapterProvider) pager2Adapter).getPagerAdapter().getCount();
            }

            return pager2Adapter == null ? 0 : pager2Adapter.getItemCount();
        }

        return 0;
    }

    /**
     * Get current scroll state
     *
     * @return Current scroll state
     */
    protected final int getScrollState() {
        return scrollState;
    }

    /**
     * Get attached view pager if is a ViewPager instance.
     *
     * @return Attached view if is a ViewPager instance
     */
    public final ViewPager getViewPager() {
        return (attachedView instanceof ViewPager) ? (ViewPager) attachedView : null;
    }

    /**
     * Get attached view pager if is a ViewPager2 instance.
     *
     * @return Attached view if is a ViewPager2 instance
     */
    public final ViewPager2 getViewPager2() {
        return (attachedView instanceof ViewPager2) ? (ViewPager2) attachedView : null;
    }

    protected void updateScrollPosition(int position, float positionOffset, int positionOffsetPixels) {
        currentPage = position;
        pageOffset = positionOffset;
        invalidate();
    }

    protected void updateCurrentPage(int position) {
        currentPage = position;
        pageOffset = 0;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // The layout preview has no pager, so the first slot is always shown selected with no
        // offset.
        if (isInEditMode()) {
            drawIndicator(canvas, getPageCount(), 0, 0);
        } else if (attachedView != null) {
            int count = getPageCount();
            if (count <= 0) {
                // Nothing to draw
            } else if (attachedView instanceof ViewPager) {
                int selected;
                // The position is read lazily and reduced modulo count, so a pager item past the
                // page count wraps. Item 7 with 5 pages selects 2.
                if (currentPage < 0) {
                    pageOffset = 0;
                    currentPage = ViewPagerCompat.getCurrentPage2((ViewPager) attachedView) % count;
                    selected = currentPage;
                } else {
                    // The stored position is reduced again at each draw, since the count can drop
                    // after it was stored.
                    selected = currentPage % count;
                }
                drawIndicator(canvas, count, selected, pageOffset);
            } else if (attachedView instanceof ViewPager2) {
                int selected;
                if (currentPage < 0) {
                    pageOffset = 0;
                    currentPage = ((ViewPager2)attachedView).getCurrentItem() % count;
                    selected = currentPage;
                } else {
                    selected = currentPage % count;
                }
                drawIndicator(canvas, count, selected, pageOffset);
            }
        }
    }


    /**
     * Setup with ViewPager
     *
     * @param pager the viewpager
     */
    public void setupWithViewPager(ViewPager pager) {
        clearAttachment();
        attachedView = pager;
        // The adapter is captured here. For a ViewPager, later swaps arrive through
        // onAdapterChanged.
        pagerAdapter = (pager == null) ? null : pager.getAdapter();
        // With a null pager, the listener is only detached from the previous one.
        pageListener.attach(pager);
        resetPosition();
    }

    /**
     * Setup with ViewPager2
     *
     * @param pager the view pager2
     */
    public void setupWithViewPager(ViewPager2 pager) {
        clearAttachment();
        attachedView = pager;
        pager2Adapter = (pager == null) ? null : pager.getAdapter();
        pageListener.attach(pager);
        resetPosition();
    }

    public AbsPagerIndicator(Context context) {
        super(context);
    }

    public AbsPagerIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AbsPagerIndicator(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }



    private class IndicatorPagerListener extends PagerAdapterObserver {

        @Override
        public void onAdapterChanged(ViewPager pager,
                                        PagerAdapter oldAdapter, PagerAdapter newAdapter) {
            // The field is set before the base class moves its data observer, so the redraw from
            // resetPosition already counts the new adapter's pages.
            pagerAdapter = newAdapter;
            super.onAdapterChanged(pager, oldAdapter, newAdapter);
            resetPosition();
        }

        @Override
        public void onChanged() {
            // Any data change drops the tracked position and offset, and the next draw re-reads
            // them from the pager.
            resetPosition();
        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            updateScrollPosition(position, positionOffset, positionOffsetPixels);
        }

        @Override
        public void onPageSelected(int position) {
            updateCurrentPage(position);
        }

        @Override
        public void onPageScrollStateChanged(int state) {
            // The state is stored before the hook runs, so getScrollState() already returns the
            // new state inside it.
            scrollState = state;
            AbsPagerIndicator.this.onScrollStateChanged(state);
        }
    }


}
