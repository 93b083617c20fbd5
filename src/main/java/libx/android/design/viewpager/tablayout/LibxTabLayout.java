/*
 * Tab bar that lays out tab views in a horizontal strip, tracks one selected tab id, and keeps
 * that selection, a sliding indicator and the scroll position in step with a ViewPager. Tabs come
 * either from XML children, registered by their view ids, or, when an inflate layout is set, from
 * a TabAdapter found on the pager's adapter, with one inflated view per item. Clicks and
 * setSelectedTab update selectedId and go through TabStrip.selectTab, which moves the pager and
 * notifies the listener. Pager callbacks from TabLayoutBase come back through dispatchPageSelected
 * and dispatchPageScrolled to mark the tab and move the indicator. The strip caches the indicator
 * bounds, and resetIndicator clears them so the next draw re-reads them from the selected tab.
 */
package libx.android.design.viewpager.tablayout;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.Log;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.ColorInt;
import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import app.flags.FeatureFlags;
import util.MathUtil;
import app.pager.PagerAdapterProvider;

import lib.basement.R;

import libx.android.design.viewpager.ViewPagerCompat;

public class LibxTabLayout extends TabLayoutBase {
    /**
     * Instances built in code are marked finished at once, so later addView calls put nothing into
     * the strip.
     */
    public LibxTabLayout(Context context) {
        super(context);
        finishedInflate = true;
    }

    /**
     * Inflated instances keep finishedInflate false until onFinishInflate, so their XML children
     * are placed into the strip.
     */
    public LibxTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LibxTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Single scroll child holding the tabs. It is created in init and has no initializer of its
     * own, so the value survives this class's field initialization.
     */
    private TabStrip tabStrip;

    private boolean sliderEnabled = true;
    /**
     * Id of the selected tab, or -1 when none. Callers update it before calling selectTab, passing
     * the old id along.
     */
    private int selectedId = -1;
    /**
     * Holds the previous selection while dispatchPageSelected runs, so a page change listener can
     * read through getTempSelectedTabId the id that was selected before the page changed.
     */
    private int tempSelectedId = -1;

    /**
     * Layout resource inflated for each adapter tab, or -1 when tabs come from XML children.
     */
    private int inflateId;
    /**
     * When true, tabs share the width equally through zero width and weight 1, and onMeasure
     * stretches the strip to the viewport.
     */
    private boolean fixedMode;
    /**
     * When true, the slider is drawn only if more than one tab is registered.
     */
    private boolean sliderDetermined;
    /**
     * Chooses adapter-driven tabs over XML children; it cannot change after construction.
     */
    private final boolean hasInflateId ;
    /**
     * Null unless both slider width and height attributes are positive. The slider setters and
     * drawing do nothing without it.
     */
    private Slider slider;
    /**
     * Once true, addTabView drops further children.
     */
    private boolean finishedInflate;

    private OnTabSelectedListener onTabSelectedListener;
    private TabAdapter adapter;

    {
        // inflateId has already been set by init(), which runs from the super constructor
        hasInflateId = inflateId != -1;
    }

    /**
     * The TabLayoutBase constructor calls this before this class's field initializers run, so it
     * assigns only fields that have no initializer of their own. Locals collect the attributes
     * first.
     */
    @Override
    void init(Context context, AttributeSet attrs) {
        int inflateId = -1;
        int tabPaddingStart = 0;
        int tabPaddingEnd = 0;
        boolean fixedMode = false;
        boolean sliderDetermined = true;
        int sliderColor = 0;
        int sliderId = -1;
        int sliderWidth = 0;
        int sliderHeight = 0;
        int sliderMargin = 0;

        if (attrs != null) {
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.LibxTabLayout);
            inflateId = typedArray.getResourceId(R.styleable.LibxTabLayout_libxTl_inflateId,-1);
            fixedMode = typedArray.getBoolean(R.styleable.LibxTabLayout_libxTl_isFixedMode,false);
            tabPaddingStart = typedArray.getDimensionPixelSize(R.styleable.LibxTabLayout_libxTl_tabPaddingStart,tabPaddingStart);
            tabPaddingEnd = typedArray.getDimensionPixelSize(R.styleable.LibxTabLayout_libxTl_tabPaddingEnd,tabPaddingEnd);

            sliderColor = typedArray.getColor(R.styleable.LibxTabLayout_libxTl_sliderColor,0);
            sliderId = typedArray.getResourceId(R.styleable.LibxTabLayout_libxTl_slider,-1);
            // Size, margin and determined attributes are read only when a color or drawable is
            // given. Otherwise width and height stay 0 and no slider is built.
            if (sliderColor != 0 || sliderId != -1) {
                sliderWidth = typedArray.getDimensionPixelSize(R.styleable.LibxTabLayout_libxTl_sliderWidth,sliderWidth);
                sliderHeight = typedArray.getDimensionPixelSize(R.styleable.LibxTabLayout_libxTl_sliderHeight,sliderHeight);
                sliderMargin = typedArray.getDimensionPixelSize(R.styleable.LibxTabLayout_libxTl_sliderMargin,sliderMargin);
                sliderDetermined = typedArray.getBoolean(R.styleable.LibxTabLayout_libxTl_sliderDetermined,sliderDetermined);
            }

            typedArray.recycle();
        }

        this.inflateId = inflateId;
        this.fixedMode = fixedMode;
        this.sliderDetermined = sliderDetermined;

        Drawable drawable = null;
        // A drawable resource takes precedence over a color.
        if (sliderId != -1) {
            drawable = ContextCompat.getDrawable(context,sliderId);
        } else if (sliderColor != 0) {
            drawable = new ColorDrawable(sliderColor);
        }

        // For example, width 40 with height 0 gives no slider at all.
        if (sliderWidth > 0 && sliderHeight > 0) {
            slider = new Slider(sliderWidth,sliderHeight,sliderMargin,drawable);
        }

        // Base setup disables the scroll bar and fill-viewport through the superclass methods,
        // because the final overrides ignore such calls.
        super.init(context,attrs);

        tabStrip = new TabStrip(context);
        // Padding is applied only if one side is positive. Negative values are raised to 0, and
        // the vertical padding is kept.
        if (tabPaddingStart > 0 || tabPaddingEnd > 0) {
            int paddingTop = tabStrip.getPaddingTop();
            int paddingBottom = tabStrip.getPaddingBottom();
            ViewCompat.setPaddingRelative(tabStrip,
                    Math.max(0,tabPaddingStart),
                    paddingTop,
                    Math.max(0,tabPaddingEnd),
                    paddingBottom);
        }
        // This is the only route to the scroll view's child, because every addView overload is
        // redirected to addTabView.
        addViewInternal(tabStrip);
    }

    /**
     * Runs when the adapter data changes. In inflate mode the tabs are rebuilt from the
     * TabAdapter; then the pager is moved back to the selected tab's position and the indicator is
     * reset.
     */
    @Override
    void onDataSetChanged() {
        if (hasInflateId) {
            tabStrip.populateTabs(adapter,inflateId);
        }
        tabStrip.syncWithPagerAdapter("resolveAdapterDataSetChanged");
    }

    /**
     * Receives every addView call. In inflate mode, or after inflation, the child is dropped;
     * otherwise it is appended to the strip, where onViewAdded registers it by view id.
     */
    @Override
    void addTabView(View child, ViewGroup.LayoutParams tabLayoutParams) {
        if (hasInflateId || finishedInflate) {
            return;
        }

        ViewGroup.LayoutParams tabStripParams;

        // Fixed mode forces width 0 and weight 1 so tabs split the strip equally. Passed
        // LinearLayout params are changed in place, and other params are copied.
        if (fixedMode) {
            if (tabLayoutParams == null) {
                tabStripParams = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f);
            } else {
                LinearLayout.LayoutParams linearParams;
                if (tabLayoutParams instanceof LinearLayout.LayoutParams) {
                    linearParams = (LinearLayout.LayoutParams) tabLayoutParams;
                } else {
                    linearParams = new LinearLayout.LayoutParams(tabLayoutParams);
                }
                linearParams.width = 0;
                linearParams.weight = 1f;
                tabStripParams = linearParams;
            }
        } else {
            if (tabLayoutParams == null) {
                tabStripParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            } else {
                // Params that are not LinearLayout params are converted by
                // TabStrip.generateLayoutParams, which keeps their margins.
                tabStripParams = tabLayoutParams;
            }
        }

        tabStrip.addView(child, -1, tabStripParams);
    }

    /**
     * The page change listener is called first; then the indicator and scroll position follow the
     * current offset.
     */
    @Override
    void dispatchPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        super.dispatchPageScrolled(position, positionOffset, positionOffsetPixels);
        tabStrip.onPageOffset(position, positionOffset);
    }

    @Override
    void dispatchPageSelected(int position) {
        // Before the change tempSelectedId holds the outgoing id, so the listener called by super
        // can compare the old and new selection. Afterwards both fields match again.
        tempSelectedId = selectedId;
        // Passing false leaves the indicator to onPageOffset instead of resetting it.
        tabStrip.updateSelectedTab(position,false);
        super.dispatchPageSelected(position);
        tempSelectedId = selectedId;
    }

    /**
     * The TabAdapter may sit inside a PagerAdapterProvider. When neither the adapter nor its inner
     * adapter implements TabAdapter, adapter becomes null, and in inflate mode populateTabs leaves
     * the strip empty.
     */
    @Override
    void setPagerAdapter(PagerAdapter pagerAdapter, boolean adapterChanged) {
        PagerAdapter innerAdapter;
        if (pagerAdapter instanceof PagerAdapterProvider) {
            innerAdapter = ((PagerAdapterProvider) pagerAdapter).getPagerAdapter();
        } else {
            innerAdapter = pagerAdapter;
        }
        adapter = innerAdapter instanceof TabAdapter ? (TabAdapter) innerAdapter : null;
        super.setPagerAdapter(pagerAdapter, adapterChanged);
        if (hasInflateId) {
            tabStrip.populateTabs(adapter,inflateId);
        }
        // Only adapter swaps reported by the pager pass true. setupWithViewPager passes false and
        // selects the tab itself.
        if (adapterChanged) {
            tabStrip.syncWithPagerAdapter("adapter-changed");
        }
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        finishedInflate = true;
    }

    /**
     * In fixed mode the strip is measured again to exactly the viewport width minus this view's
     * horizontal padding and the strip's margins; for example, 360 wide with 8 padding per side
     * gives 344. With an unspecified width nothing is stretched.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        if (View.MeasureSpec.getMode(widthMeasureSpec) == View.MeasureSpec.UNSPECIFIED) {
            return;
        }

        final View child = getChildAt(0);
        if (fixedMode && child != null && child.getVisibility() != View.GONE) {
            // The cast holds because addViewInternal gives the strip FrameLayout params.
            FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) child.getLayoutParams();

            int spaceWidth = ViewCompat.getPaddingStart(this) +
                    ViewCompat.getPaddingEnd(this) + lp.leftMargin + lp.rightMargin;
            int spaceHeight = getPaddingTop() + getPaddingBottom() + lp.topMargin + lp.bottomMargin;

            spaceWidth = getMeasuredWidth() - spaceWidth;
            if (child.getMeasuredWidth() != spaceWidth) {
                final int childWidthMeasureSpec =
                        View.MeasureSpec.makeMeasureSpec(spaceWidth, View.MeasureSpec.EXACTLY);
                final int childHeightMeasureSpec = getChildMeasureSpec(
                        heightMeasureSpec, spaceHeight, lp.height);

                child.measure(childWidthMeasureSpec, childHeightMeasureSpec);
            }
        }

    }

    /**
     * The argument is used as a tab id key into tabViews, not as a child position. It returns null
     * when no tab has that id.
     */
    public View getTabAt(int index) {
        return tabStrip.tabViews.get(index);
    }

    public int getSelectedId() {
        return selectedId;
    }

    /**
     * Returns the previous selection while a page-selected event is being dispatched.
     */
    final int getTempSelectedTabId() {
        return tempSelectedId;
    }

    /**
     * Null when nothing is selected or the selected id has no tab.
     */
    public View getSelectedTab() {
        return getTabAt(selectedId);
    }

    public void setOnTabSelectedListener(OnTabSelectedListener listener) {
        this.onTabSelectedListener = listener;
    }

    /**
     * Not silent, so the listener is notified.
     */
    public void setSelectedTab(int id) {
        setSelectedTab(id,false);
    }

    /**
     * Does nothing when no slider was configured in XML. The new drawable keeps the configured
     * size.
     */
    public void setSlider(Drawable drawable) {
        if (slider != null) {
            slider.setDrawable(drawable);
            tabStrip.invalidate();
        }
    }

    public void setSliderColor(@ColorInt int color) {
        if (slider != null) {
            slider.setDrawable(new ColorDrawable(color));
            tabStrip.invalidate();
        }
    }

    public void setSliderColorRes(@ColorRes int resId) {
        setSliderColor(ContextCompat.getColor(getContext(),resId));
    }

    /**
     * Takes effect on the next draw, since no redraw is requested here.
     */
    public void setSliderDetermined(boolean determined) {
        this.sliderDetermined = determined;
    }

    /**
     * Takes effect on the next draw, since no redraw is requested here.
     */
    public void setSliderEnabled(boolean enabled) {
        this.sliderEnabled = enabled;
    }

    public void setSliderRes(@DrawableRes int resId) {
        setSlider(ContextCompat.getDrawable(getContext(),resId));
    }

    /**
     * After attaching, selects the tab at the pager's current page, with listener callbacks. A
     * page with no registered tab leaves the selection unchanged.
     */
    @Override
    public void setupWithViewPager(ViewPager viewPager) {
        super.setupWithViewPager(viewPager);
        if (viewPager != null) {
            final int tabId = tabStrip.getTabIdAt(ViewPagerCompat.getCurrentPage2(viewPager));
            if (tabId != -1) {
                setSelectedTab(tabId,false);
            }
        }
    }

    /**
     * selectedId changes before selectTab runs, so selectTab gets both the old and new ids. Silent
     * only suppresses listener callbacks; the pager and tab states still change.
     */
    public void setSelectedTab(final int tabId, boolean silent) {
        int oldId = selectedId;
        selectedId = tabId;
        tabStrip.selectTab(null ,tabId, oldId, silent);
    }

    /**
     * Selects tabId after attaching even if it differs from the pager's current page; selectTab
     * then moves the pager to that tab.
     */
    public void setupWithViewPager(ViewPager viewPager, int tabId) {
        super.setupWithViewPager(viewPager);
        setSelectedTab(tabId,false);
    }

    //region TabAdapter


    public interface TabAdapter {
        /**
         * Fills the view inflated for item index.
         */
        void bindTab(View view, int index);
        /**
         * Ids key tabViews and are reported to the listener. A duplicate id replaces the earlier
         * view in tabViews while both views stay in the strip.
         */
        int getTabId(int index);
        int getCount();
    }

    public interface OnTabSelectedListener {
        /**
         * Called when the selection changes; oldId is -1 when nothing was selected before.
         */
        void onTabSelected(View view,int tabId, int oldId);
        /**
         * Called when the already selected id is selected again without silent.
         */
        void onTabReselected(View view,int tabId);
    }
    //endregion
    private class TabStrip extends LinearLayout {
        /**
         * Maps tab id to tab view. It is filled by onViewAdded for XML children or by
         * populateTabs, and entries are removed by onViewRemoved.
         */
        final SparseArray<View> tabViews = new SparseArray<>();
        private final LayoutInflater inflater;
        /**
         * viewHeight comes from onSizeChanged and sets the slider's bottom edge. indicatorLeft and
         * indicatorRight cache the slider bounds, and -1 means they must be read again.
         */
        private int viewHeight, indicatorLeft, indicatorRight;

        TabStrip(Context context) {
            super(context);
            inflater = LayoutInflater.from(context);
            // Needed so that draw runs and the slider appears.
            setWillNotDraw(false);
            setOrientation(LinearLayout.HORIZONTAL);
            setGravity(Gravity.CENTER_VERTICAL);
        }

        /**
         * Children without an id (View.NO_ID, -1) are laid out but can never be selected. In
         * inflate mode populateTabs registers tabs itself.
         */
        @Override
        public void onViewAdded(View child) {
            super.onViewAdded(child);
            if (hasInflateId) {
                return;
            }

            final int childId = child.getId();
            if (childId != -1) {
                tabViews.put(childId, child);
                child.setOnClickListener(new TabClickListener(childId));
            }
        }

        @Override
        public void onViewRemoved(View child) {
            super.onViewRemoved(child);
            // Searches by value, since the key of the removed view is not known here.
            int remove = tabViews.indexOfValue(child);
            if (remove >= 0) {
                tabViews.removeAt(remove);
            }
        }

        @Override
        protected void onSizeChanged(int w, int h, int oldw, int oldh) {
            super.onSizeChanged(w, h, oldw, oldh);
            this.viewHeight = h;
        }

        /**
         * Keeps the margins of MarginLayoutParams when a params object that is not a LinearLayout
         * one reaches the strip.
         */
        @Override
        protected LinearLayout.LayoutParams generateLayoutParams(ViewGroup.LayoutParams lp) {
            return lp instanceof ViewGroup.MarginLayoutParams
                    ? new LinearLayout.LayoutParams((ViewGroup.MarginLayoutParams) lp)
                    : super.generateLayoutParams(lp);
        }

        /**
         * Uses addViewInLayout so building many tabs does not request a layout per tab;
         * populateTabs requests one at the end.
         */
        private void addTabToStrip(View child) {
            LinearLayout.LayoutParams lp;
            final ViewGroup.LayoutParams childLp = child.getLayoutParams();
            if (childLp == null) {
                lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            } else if(childLp instanceof LinearLayout.LayoutParams) {
                lp = (LinearLayout.LayoutParams) childLp;
            } else {
                lp = new LinearLayout.LayoutParams(childLp);
            }
            if (fixedMode) {
                lp.width = 0;
                lp.weight = 1.f;
            }
            this.addViewInLayout(child, -1, lp, true);
        }

        /**
         * Falls back to the pager's current page when nothing is selected, and stores that tab's
         * id in selectedId as a side effect. It returns null if that page has no registered tab.
         */
        private View populateFromPagerAdapter() {
            if (viewPager == null) {
                return null;
            }
            int currentPosition = ViewPagerCompat.getCurrentPage2(viewPager);
            int id = getTabIdAt(currentPosition);
            if (id != -1) {
                selectedId = id;
                return tabViews.get(id);
            }
            return null;
        }

        /**
         * Maps a child position to its tab id, or -1 when there is no child there or it is not
         * registered.
         */
        int getTabIdAt(int index) {
            final View tabView = getChildAt(index);
            if (tabView != null) {
                index = tabViews.indexOfValue(tabView);
                if (index >= 0) {
                    return tabViews.keyAt(index);
                }
            }

            return -1;
        }

        /**
         * Inverse of getTabIdAt: returns the child position of the tab with this id, or -1.
         */
        int findIndex(int id) {
            final View tabView = tabViews.get(id);
            int pos;
            if (tabView == null) {
                pos = -1;
            } else {
                pos = indexOfChild(tabView);
            }
            return pos;
        }

        /**
         * Setting both bounds to -1 makes the next draw take them from the selected tab.
         */
        private void resetIndicator() {
            if (slider == null) {
                return;
            }
            indicatorLeft = indicatorRight = -1;

            ViewCompat.postInvalidateOnAnimation(this);
        }

        @Override
        public void draw(Canvas canvas) {
            super.draw(canvas);
            if (slider == null || viewHeight <= 0) {
                return;
            }

            final int indicatorLeft;
            final int indicatorRight;
            // Cached bounds are reused unless they were reset or span no width, so during a scroll
            // the positions set by onPageOffset are drawn.
            boolean needUpdate = final_testNeedUpdate();
            if (needUpdate) {
                final View selectedTab;
                if (selectedId != -1) {
                    selectedTab = tabViews.get(selectedId);
                } else {
                    selectedTab = populateFromPagerAdapter();
                }

                // With no tab to measure, nothing is drawn this frame and the cache stays invalid,
                // so the next draw tries again.
                if (selectedTab == null) {
                    return;
                }

                indicatorLeft = this.indicatorLeft = selectedTab.getLeft();
                indicatorRight = this.indicatorRight = selectedTab.getRight();
            } else {
                indicatorLeft = this.indicatorLeft;
                indicatorRight = this.indicatorRight;
            }

            if (sliderEnabled) {
                if (sliderDetermined) {
                    if (tabViews.size() > 1) {//draw indicator only when there are at least two tabs.
                        slider.drawSlider(canvas, viewHeight, indicatorLeft, indicatorRight);
                    }
                    return;
                }
                // When not determined, the slider is drawn even for a single tab.
                slider.drawSlider(canvas, viewHeight, indicatorLeft, indicatorRight);
            }
        }

        /**
         * True when the cached bounds are unset or span no width.
         */
        private boolean final_testNeedUpdate() {
            return indicatorLeft < 0 || indicatorRight <= indicatorLeft;
        }

        /**
         * Moves the indicator from the tab at position toward the next tab in proportion to
         * positionOffset, and scrolls the bar the same way. Example: current tab 0..100, next tab
         * 100..240 and offset 0.25 give left 25 and right 135.
         */
        void onPageOffset(int position, float positionOffset) {
            int newLeft = -1;
            int newRight = -1;
            // current page's left and right side, moved towards the next page by the offset
            View current = this.getChildAt(position);
            int width;
            int scrollDistance;
            int viewWidth;
            int nextScrollX;
            if (current != null) {
                newLeft = current.getLeft();
                newRight = current.getRight();
                View next = this.getChildAt(position + 1);
                viewWidth = LibxTabLayout.this.getWidth();
                width = this.getWidth();
                // How far the strip can scroll. At 0 or less the strip fits, and no scroll
                // happens.
                scrollDistance = width - viewWidth;
                if (next != null) {
                    final int nextLeft = next.getLeft();
                    final int nextRight = next.getRight();
                    nextScrollX = 0;
                    if (scrollDistance > 0) {
                        // left + right - viewWidth is twice the scroll that centres the tab, hence
                        // the 0.5 factor before the value is passed to clamp with bounds 0 and
                        // scrollDistance. For example, a tab at 100..240 in a view 300 wide gives
                        // 0.5 * 40 = 20.
                        int currentScrollX = current.getLeft() + current.getRight() - viewWidth;
                        currentScrollX = (int) MathUtil.clamp(0.5f * currentScrollX, 0, scrollDistance);
                        int nextScrollTargetX = next.getLeft() + nextRight - viewWidth;
                        nextScrollTargetX = (int) MathUtil.clamp(0.5f * nextScrollTargetX , 0, scrollDistance);
                        // The scroll is interpolated between the two tabs' targets with the same
                        // offset as the indicator.
                        nextScrollX = (int) (currentScrollX + (nextScrollTargetX - currentScrollX) * positionOffset);
                    }

                    final float oTemp = 1.f - positionOffset;
                    newLeft = (int)(oTemp * newLeft + positionOffset * nextLeft);
                    newRight = (int)(oTemp * newRight + positionOffset * nextRight);

                    if (scrollDistance > 0) {
                        LibxTabLayout.this.scrollTo(nextScrollX, 0);
                    }
                } else {
                    // On the last tab the bar scrolls to the end of the strip, using a negative
                    // value in right-to-left layouts.
                    if (scrollDistance > 0) {
                        LibxTabLayout.this.scrollTo(ViewCompat.getLayoutDirection(LibxTabLayout.this) == ViewCompat.LAYOUT_DIRECTION_RTL ? -scrollDistance : scrollDistance, 0);
                    }
                }
            }

            // Redraws only when a slider exists and the bounds moved.
            if (slider != null && (newLeft != indicatorLeft || newRight != indicatorRight)) {
                this.indicatorLeft = newLeft;
                this.indicatorRight = newRight;

                ViewCompat.postInvalidateOnAnimation(this);
            }
        }

        /**
         * Callers update selectedId before calling. tabView may be null and is then looked up by
         * newId; if no tab has newId, the method returns without callbacks.
         */
        void selectTab(View tabView, final int newId, int oldId, boolean silent) {
            if (tabView == null) {
                tabView = tabViews.get(newId);
            }

            if (tabView == null) {
                return;
            }

            // Selecting the same id again gives only a reselect callback, with no pager move and
            // no indicator reset.
            if (oldId == newId) {
                if (!silent && onTabSelectedListener != null && newId != -1) {
                    onTabSelectedListener.onTabReselected(tabView,newId);
                }
                return;
            }

            int index = findIndex(newId);
            // The new tab is marked before the old one is cleared. With oldId -1 the second call
            // finds no view.
            setTabSelected(newId, true);
            setTabSelected(oldId, false);

            boolean smooth = false;
            if (viewPager != null && pagerAdapter != null) {
                // With no previous tab, the pager jumps without animation.
                if (oldId == -1) {
                    ViewPagerCompat.setCurrentPage2(viewPager, index,false);
                } else {
                    if (index >= 0) {
                        int oldIndex = findIndex(oldId);
                        if (oldIndex >= 0) {
                            // Only neighbouring pages scroll smoothly, for example index 2 from 3;
                            // a jump from 0 to 3 is instant.
                            smooth = Math.abs(index - oldIndex) <= 1;
                            ViewPagerCompat.setCurrentPage2(viewPager, index,smooth);
                        } else {
                            ViewPagerCompat.setCurrentPage2(viewPager, index,false);
                        }
                    }
                }
            }
            if (!silent && onTabSelectedListener != null) {
                onTabSelectedListener.onTabSelected(tabView,newId,oldId);
            }

            // a smooth page scroll moves the indicator through onPageOffset
            if (!smooth) {
                // An instant jump produces no offsets, so the cached bounds are cleared for the
                // next draw.
                resetIndicator();
            }
        }

        /**
         * Called on page selection. It marks the tab at position as selected and updates
         * selectedId, with no listener callbacks and no pager moves; unregistered children are
         * ignored.
         */
        void updateSelectedTab(int position, boolean smooth) {
            View child = this.getChildAt(position);
            if (child != null) {
                int index = tabViews.indexOfValue(child);
                if (index >= 0) {
                    int childId = tabViews.keyAt(index);
                    if (childId == selectedId) {
                        return;
                    }
                    int oldSelectedId = selectedId;
                    selectedId = childId;
                    setTabSelected(oldSelectedId, false);
                    setTabSelected(childId, true);
                    // Dispatch passes false, so the indicator stays where onPageOffset put it.
                    if (smooth) {
                        resetIndicator();
                    }
                }
            }
        }

        /**
         * Ids with no view, including -1, are ignored.
         */
        private void setTabSelected(final int tabId, boolean selected) {
            View tabView = tabViews.get(tabId);
            if (tabView != null) {
                tabView.setSelected(selected);
            }
        }

        /**
         * When an adapter is set, moves the pager back to the selected tab's position and resets
         * the indicator. A selected id with no tab is treated as no selection, and tag only labels
         * the debug log.
         */
        void syncWithPagerAdapter(String tag) {
            if (pagerAdapter == null) {
                return;
            }
            int id = selectedId;
            if (id != -1) {
                View current = tabViews.get(id);
                if (current == null) {
                    if (FeatureFlags.enabled) Log.d("NiceTabLayout", tag + ", populateFromPagerAdapter current tabId is valid! but has no tab!");
                    id = -1;
                }
            } else {
                if (FeatureFlags.enabled) Log.d("NiceTabLayout", tag + ", populateFromPagerAdapter current tabId is invalid!");
            }

            if (id != -1 && viewPager != null) {
                int index = findIndex(id);
                ViewPagerCompat.setCurrentPage2(viewPager,index,false);
            }

            resetIndicator();
        }

        /**
         * Rebuilds all tabs from scratch. The map and children are cleared; then one view per
         * adapter item is inflated from inflateId, keyed by getTabId, bound and wired for clicks.
         * With a null adapter the strip ends up empty, and selectedId is not changed.
         */
        void populateTabs(TabAdapter adapter,int inflateId) {
            tabViews.clear();
            removeAllViewsInLayout();
            if (adapter != null) {
                final int count = adapter.getCount();
                for (int i = 0; i < count; i++) {
                    int key = adapter.getTabId(i);
                    // Inflating with the strip as parent but not attached applies the layout
                    // root's params, which addTabToStrip then adjusts.
                    View child = inflater.inflate(inflateId, this, false);

                    tabViews.put(key, child);
                    adapter.bindTab(child, i);
                    child.setOnClickListener(new TabClickListener(key));
                    addTabToStrip(child);
                }
            }

            // One layout request after all tabs were added in layout.
            requestLayout();
        }
    }

    /**
     * Holds the tab id bound at creation, so a click selects that id whatever the clicked view's
     * own id is.
     */
    private class TabClickListener implements OnClickListener {
        final private int tabId;

        private TabClickListener(int tabId) {
            this.tabId = tabId;
        }

        @Override
        public void onClick(View v) {
            // The old id is captured before selectedId is updated, which lets selectTab tell a
            // reselect from a change.
            int oldId = selectedId;
            selectedId = tabId;
            tabStrip.selectTab(v,tabId,oldId,false);
        }
    }
}
