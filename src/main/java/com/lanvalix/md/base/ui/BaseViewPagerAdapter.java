/*
 * Pager adapter that builds each page once per position and keeps it in a SparseArray cache.
 * destroyItem only removes the view from the container, so returning to a position reuses the
 * cached view. Each page view is its own key for isViewFromObject.
 */
package com.lanvalix.md.base.ui;

import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

public abstract class BaseViewPagerAdapter<T extends View> extends PagerAdapter {
    /**
     * The cache is keyed by position and is never pruned, so every page built stays referenced for
     * the adapter's lifetime.
     */
    protected SparseArray<T> views = new SparseArray<T>();

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        T view = getView(position);
        if (null == view) {
            view = createView(container, position);
            views.put(position, view);
        }
        // A cached view may still have a parent, and addView throws IllegalStateException for a
        // view that already has one. Detaching first avoids that, for example when position 2 is
        // instantiated a second time.
        detachFromParent(view);
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    private static void detachFromParent(View view) {
        if (null != view) {
            ViewGroup parent = (ViewGroup) view.getParent();
            if (null != parent) {
                parent.removeView(view);
            }
        }
    }

    protected abstract T createView(ViewGroup container, int position);

    public T getView(int position) {
        return views.get(position);
    }
}
