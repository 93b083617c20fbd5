/*
 * Lets children inflated from XML become pager pages rather than ordinary children. A view created
 * with attributes starts with addDirectly false, so every addView during inflation is stored in
 * inflatedViews; onFinishInflate then switches to direct adding, which is also the mode for a view
 * built in code. setupPagers wraps the stored list in a PagerAdapter, from the given
 * AdapterFactory or the built-in list adapter, and installs it.
 */
package libx.android.design.viewpager;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * {@link InflatedPagerGroup} 是一个允许将它内部的直接子 {@link View} 全部作为 Page 显示的 {@link android.view.ViewGroup}。
 * 这意味着你无需提供 {@link PagerAdapter}，就可以使用它。
 */
abstract class InflatedPagerGroup extends DetectingViewPager {

    /**
     * Receives the collected views, possibly null, and returns the adapter to install.
     */
    public interface AdapterFactory {
        PagerAdapter createAdapter(List<View> insideViews);
    }

    /**
     * Shows each stored view as one page, adding it to the container when instantiated and
     * removing it when destroyed.
     */
    private static class ListPagerAdapter extends PagerAdapter {

        private final List<View> views = new ArrayList<>();

        /**
         * Copies the list, so later changes to the caller's list do not alter the page count; null
         * or empty gives zero pages.
         */
        ListPagerAdapter(List<View> inflatedViews) {
            if (inflatedViews != null && !inflatedViews.isEmpty()) {
                views.addAll(inflatedViews);
            }
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }

        @Override
        public int getCount() {
            return views.size();
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            final View view = views.get(position);
            container.addView(view);
            return view;
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }
    }

    private List<View> inflatedViews;
    private boolean addDirectly;

    public InflatedPagerGroup(Context context) {
        super(context);
        addDirectly = true;
    }

    /**
     * While collecting, the child is not attached and its index and params are ignored.
     */
    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        if (addDirectly) {
            super.addView(child, index, params);
        } else {
            if (inflatedViews == null) {
                inflatedViews = new ArrayList<>();
            }
            inflatedViews.add(child);
        }
    }

    final PagerAdapter buildAdapter(AdapterFactory factory, List<View> insideViews) {
        PagerAdapter adapter;
        if (factory != null) {
            adapter = factory.createAdapter(insideViews);
        } else {
            adapter = new ListPagerAdapter(insideViews);
        }
        return adapter;
    }

    /**
     * Null when nothing was collected, for example for a view created without attributes.
     */
    public List<View> getInflatedViews() {
        return inflatedViews;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        addDirectly = true;
    }

    /**
     * Uses the views collected so far, so calling it after inflation includes every XML child.
     */
    public void setupPagers() {
        setAdapter(buildAdapter(null, inflatedViews));
    }

    public void setupPagers(AdapterFactory factory) {
        setAdapter(buildAdapter(factory, inflatedViews));
    }

    public InflatedPagerGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
        addDirectly = false;
    }
}
