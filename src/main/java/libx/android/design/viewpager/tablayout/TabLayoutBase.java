/*
 * Every constructor calls the overridable init, every addView overload is redirected to
 * addTabView, and addViewInLayout is blocked so that addViewInternal is the one way to place the
 * scroll child. One PagerObserver serves as page change listener, adapter change listener and data
 * set observer. setupWithViewPager moves it from the old pager to the new one and then calls
 * setPagerAdapter, which moves its data set registration to the new adapter. Events reach the
 * subclass through the dispatch methods, setPagerAdapter and onDataSetChanged, and page events
 * also reach the optional pageChangeListener.
 */
package libx.android.design.viewpager.tablayout;

import android.content.Context;
import android.database.DataSetObserver;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import libx.android.design.viewpager.ViewPagerCompat;

/**
 * Horizontal scroll container that forwards ViewPager page and adapter events to its subclass.
 */
abstract class TabLayoutBase extends HorizontalScrollView{
    /**
     * Created by a field initializer, which runs before init is called in the constructors.
     */
    final PagerObserver observer = new PagerObserver();
    /**
     * Optional extra receiver of page events, called from the dispatch methods.
     */
    private ViewPager.OnPageChangeListener pageChangeListener;

    ViewPager viewPager;
    /**
     * Adapter that the observer is currently registered with.
     */
    PagerAdapter pagerAdapter;

    public TabLayoutBase(Context context) {
        super(context);
        // Subclass overrides of init run here, before the subclass's own field initializers.
        init(context, null);
    }

    public TabLayoutBase(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public TabLayoutBase(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    void init(Context context, AttributeSet attrs) {
        // Calls the superclass methods, because the overrides below ignore every call.
        super.setHorizontalScrollBarEnabled(false);
        super.setFillViewport(false);
    }

    /**
     * Bypasses the blocked addViewInLayout override. The child fills the height and wraps its
     * width.
     */
    final void addViewInternal(View view) {
        super.addViewInLayout(view, -1, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT), true);
    }

    void dispatchPageScrollStateChanged(int state) {
        if (pageChangeListener != null) {
            pageChangeListener.onPageScrollStateChanged(state);
        }
    }

    void dispatchPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (pageChangeListener != null) {
            pageChangeListener.onPageScrolled(position, positionOffset, positionOffsetPixels);
        }
    }

    void dispatchPageSelected(int position) {
        if (pageChangeListener != null) {
            pageChangeListener.onPageSelected(position);
        }
    }

    void addTabView(View child, ViewGroup.LayoutParams tabLayoutParams) {}

    void onDataSetChanged() {}

    /**
     * The boolean is not used here. Observers move only when the adapter really changes, so
     * passing the same adapter again registers nothing twice.
     */
    void setPagerAdapter(PagerAdapter adapter, boolean addObserver) {
        final PagerAdapter old = pagerAdapter;
        pagerAdapter = adapter;

        if (old != adapter) {
            ViewPagerCompat.unregisterObserver(old,observer);
            ViewPagerCompat.registerObserver(adapter,observer);
        }
    }

    void setOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
        this.pageChangeListener = listener;
    }

    void setupWithViewPager(ViewPager viewPager) {
        final ViewPager oldPager = this.viewPager;
        this.viewPager = viewPager;

        // Listeners move only when the pager changes, while the adapter is refreshed on every
        // call.
        if (viewPager != oldPager) {
            if (oldPager != null) {
                oldPager.removeOnPageChangeListener(observer);
                oldPager.removeOnAdapterChangeListener(observer);
            }
            if (viewPager != null) {
                viewPager.addOnPageChangeListener(observer);
                viewPager.addOnAdapterChangeListener(observer);
            }
        }

        setPagerAdapter(viewPager != null ? viewPager.getAdapter() : null, false);
    }

    /**
     * The index arguments of these overloads are dropped, so the subclass decides where children
     * go.
     */
    @Override
    public final void addView(View child) {
        addTabView(child, null);
    }

    @Override
    public final void addView(View child, int index) {
        addTabView(child, null);
    }

    @Override
    public final void addView(View child, ViewGroup.LayoutParams params) {
        addTabView(child, params);
    }

    @Override
    public final void addView(View child, int index, ViewGroup.LayoutParams params) {
        addTabView(child, params);
    }

    @Override
    public final void addView(View child, int width, int height) {
        // Width and height become LinearLayout params for the strip.
        final LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(width, height);

        addTabView(child, params);
    }

    /**
     * This override and the next are final and ignore their argument, so the values set in init
     * stay fixed.
     */
    @Override
    public final void setFillViewport(boolean fillViewport) {
        //IGNORE
    }

    @Override
    public final void setHorizontalScrollBarEnabled(boolean enabled) {
        //IGNORE
    }

    /**
     * Any addViewInLayout call on this view is swallowed and reports failure.
     */
    @Override
    protected final boolean addViewInLayout(View child, int index, ViewGroup.LayoutParams params, boolean preventRequestLayout) {
        return false;
    }

    /**
     * A single object registered on the pager and the adapter, passing every callback to the outer
     * hooks.
     */
    private class PagerObserver extends DataSetObserver implements ViewPager.OnPageChangeListener, ViewPager.OnAdapterChangeListener {
        @Override
        public void onChanged() {
            onDataSetChanged();
        }

        @Override
        public void onInvalidated() {
            // Invalidation is handled the same way as a change.
            onChanged();
        }

        @Override
        public void onAdapterChanged(ViewPager viewPager, PagerAdapter oldAdapter, PagerAdapter newAdapter) {
            // Adapter swaps reported by the pager are passed on with true, which the subclass
            // reads as a changed adapter.
            setPagerAdapter(newAdapter, true);
        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            dispatchPageScrolled(position, positionOffset, positionOffsetPixels);
        }

        @Override
        public void onPageSelected(int position) {
            dispatchPageSelected(position);
        }

        @Override
        public void onPageScrollStateChanged(int state) {
            dispatchPageScrollStateChanged(state);
        }
    }

    /**
     * Indicator drawable of fixed size, centred under the tab bounds and lifted margin pixels
     * above the bottom.
     */
    static final class Slider {
        private final int width, height, margin;
        private Drawable drawable;

        Slider(int width, int height, int margin, Drawable drawable) {
            this.width = width;
            this.height = height;
            // Negative margins become 0.
            this.margin = Math.max(0, margin);
            this.drawable = drawable;
        }

        /**
         * Example: bounds 100..220 give centre 160, and width 40 gives 140..180. barHeight 48,
         * margin 4 and height 3 give top 41 and bottom 44. Halving with integers makes an odd
         * width draw one pixel narrower, and nothing is drawn without a drawable.
         */
        void drawSlider(Canvas canvas, int barHeight, int indicatorLeft, int indicatorRight) {
            if (drawable != null && width > 0 && height > 0) {
                final int centerX = (indicatorLeft + indicatorRight) / 2;
                int left = centerX - width/2;
                int right = centerX + width/2;
                int bottom = barHeight - margin;
                int top = bottom - height;
                drawable.setBounds(left,top,right,bottom);
                drawable.draw(canvas);
            }
        }

        void setDrawable(Drawable drawable) {
            this.drawable = drawable;
        }
    }
}
