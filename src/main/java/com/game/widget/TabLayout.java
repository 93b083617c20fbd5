/*
 * Subclasses the Material tab layout so that the tabs it makes are the nested Tab type, and adds
 * listeners typed to that Tab. createTabFromPool is the factory the base class uses when newTab
 * builds a tab, so newTab and getTabAt can cast their results. Selection listeners are wrapped in
 * Adapter, which casts each base tab back before forwarding it. Tab.getTabTextView finds a tab's
 * title view, looking first in a custom view and then among the direct children of the tab's own
 * view.
 */
package com.game.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * Material TabLayout whose tabs expose their title TextView ({@link Tab#getTabTextView()}), with a
 * tab-selection listener typed to these tabs.
 */
public class TabLayout extends com.google.android.material.tabs.TabLayout {

    public TabLayout(Context context) {
        super(context);
    }

    public TabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected com.google.android.material.tabs.TabLayout.Tab createTabFromPool() {
        return new Tab();
    }

    @Override
    public Tab newTab() {
        // super.newTab takes its tab from createTabFromPool, which builds this Tab class, so the
        // cast holds.
        return (Tab) super.newTab();
    }

    @Override
    public Tab getTabAt(int index) {
        // The base returns null for an index out of range, and a null passes through the cast
        // unchanged.
        return (Tab) super.getTabAt(index);
    }

    /**
     * Replaces all selection listeners with this one.
     */
    public void setOnTabSelectedListener(OnTabSelectedListener listener) {
        // Clearing removes every listener on the base layout, including ones added by other
        // callers; a null listener leaves none registered.
        clearOnTabSelectedListeners();
        if (listener != null) {
            addOnTabSelectedListener(listener);
        }
    }

    public void addOnTabSelectedListener(final OnTabSelectedListener listener) {
        // Adapter is not this class's OnTabSelectedListener, so this call resolves to the base
        // method and does not recurse. Each call makes a new Adapter, so adding the same listener
        // twice makes it fire twice, and only clearing removes it.
        addOnTabSelectedListener(new Adapter(listener));
    }

    /** A tab of this layout. */
    public static class Tab extends com.google.android.material.tabs.TabLayout.Tab {

        /**
         * The title TextView: the custom view's android:id/text1 when the tab has a custom view
         * holding one, else the tab's own text view; null when there is none.
         */
        public TextView getTabTextView() {
            View customView = getCustomView();
            if (customView != null) {
                View text = customView.findViewById(android.R.id.text1);
                if (text instanceof TextView) {
                    return (TextView) text;
                }
            }
            // Reached when there is no custom view or when it holds no TextView with that id;
            // findTextView returns null for a null root.
            return findTextView(view);
        }

        private static TextView findTextView(View root) {
            if (root instanceof TextView) {
                return (TextView) root;
            }
            if (root instanceof ViewGroup) {
                ViewGroup group = (ViewGroup) root;
                // Only direct children are scanned, and the first visible TextView wins; a
                // TextView that is nested deeper or not VISIBLE is not found.
                for (int i = 0; i < group.getChildCount(); i++) {
                    View child = group.getChildAt(i);
                    if (child instanceof TextView && child.getVisibility() == View.VISIBLE) {
                        return (TextView) child;
                    }
                }
            }
            return null;
        }
    }

    /** Selection events with this layout's tabs. */
    public interface OnTabSelectedListener {
        void onTabSelected(Tab tab);

        void onTabUnselected(Tab tab);

        void onTabReselected(Tab tab);
    }

    private static final class Adapter implements com.google.android.material.tabs.TabLayout.OnTabSelectedListener {
        private final OnTabSelectedListener listener;

        Adapter(OnTabSelectedListener listener) {
            this.listener = listener;
        }

        @Override
        public void onTabSelected(com.google.android.material.tabs.TabLayout.Tab tab) {
            listener.onTabSelected((Tab) tab);
        }

        @Override
        public void onTabUnselected(com.google.android.material.tabs.TabLayout.Tab tab) {
            listener.onTabUnselected((Tab) tab);
        }

        @Override
        public void onTabReselected(com.google.android.material.tabs.TabLayout.Tab tab) {
            listener.onTabReselected((Tab) tab);
        }
    }
}
