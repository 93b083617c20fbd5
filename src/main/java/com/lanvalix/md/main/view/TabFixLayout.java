/*
 * A fixed horizontal row, gravity end and centred vertically, that stretches its first child
 * across the free width and appends an ActionMenuView. At construction the styled attributes are
 * read: a menu resource, an overflow icon and an optional theme. The menu view exists only when a
 * menu resource was given. It is added in onFinishInflate, after the XML children, so it ends up
 * last. The public accessors forward to the menu view and do nothing, or return null, when there
 * is none.
 */
package com.lanvalix.md.main.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.ContextThemeWrapper;
import android.view.Gravity;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.ActionMenuView;

import com.lanvalix.R;

import k6.DimenConst;

import widget.md.view.layout.MicoTabLayout;

public class TabFixLayout extends LinearLayout {
    /**
     * Null when the menu resource attribute is absent, so every use is null-checked.
     */
    private ActionMenuView menuView;

    public TabFixLayout(Context context) {
        super(context);
        initAttributes(context, null);
    }

    public TabFixLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttributes(context, attrs);
    }

    public TabFixLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttributes(context, attrs);
    }

    /**
     * Ignored so that callers and XML cannot change the layout; initAttributes sets the real
     * values through super.
     */
    @Override
    public void setOrientation(int orientation) {

    }

    @Override
    public void setGravity(int gravity) {

    }

    /**
     * The one-argument constructor passes null attrs, so only theme-supplied values can be read
     * there.
     */
    private void initAttributes(Context context, AttributeSet attrs) {
        super.setOrientation(HORIZONTAL);
        super.setGravity(Gravity.END | Gravity.CENTER_VERTICAL);
        TypedArray attributes = context.obtainStyledAttributes(attrs, R.styleable.TabFixLayout);
        // The indices 0, 1 and 2 must match the attribute order of the TabFixLayout styleable; -1
        // marks an absent resource.
        int menuId = attributes.getResourceId(1, -1);
        Drawable overflowIicon = attributes.getDrawable(0);
        int themeId = attributes.getResourceId(2, -1);
        if (menuId != -1) {
            if (themeId == -1) {
                menuView = new ActionMenuView(context);
            } else {
                // Wrapping the context makes the menu view and its popups take their styling from
                // the given theme.
                menuView = new ActionMenuView(new ContextThemeWrapper(context, themeId));
            }
            MenuInflater inflater = new MenuInflater(context);
            inflater.inflate(menuId, menuView.getMenu());
            if (overflowIicon != null) {
                menuView.setOverflowIcon(overflowIicon);
            }
        }

        // Recycled only after every attribute has been read.
        attributes.recycle();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        // The first XML child is treated as the tab strip.
        View tabLayout = this.getChildAt(0);

        if (null != tabLayout) {
            ViewGroup.LayoutParams layoutParams = tabLayout.getLayoutParams();
            if (null != layoutParams && layoutParams instanceof LinearLayout.LayoutParams) {
                // Width 0 with weight 1 gives this child all the width left after the wrap_content
                // menu view.
                layoutParams.width = 0;
                layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
                ((LinearLayout.LayoutParams) layoutParams).weight = 1f;
            } else {
                // Params of any other type are replaced, so the weight always applies.
                tabLayout.setLayoutParams(new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1));
            }

            // Skipped in the layout editor preview; only MicoTabLayout children get the tab mode
            // and padding.
            if (!isInEditMode() && tabLayout instanceof MicoTabLayout) {
                MicoTabLayout mdTabLayout = (MicoTabLayout) tabLayout;
                mdTabLayout.setTabMode(0);
                // The tab layout's first child gets equal left and right padding of
                // DimenConst.TAB_PADDING.
                View indicatorLayout = mdTabLayout.getChildAt(0);
                int padding = DimenConst.TAB_PADDING;
                indicatorLayout.setPadding(padding, 0, padding, 0);
            }
        }

        if (null != menuView) {
            ViewGroup.LayoutParams menuParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // Index -1 appends after the tab strip, and true suppresses an extra layout request
            // while inflation is finishing.
            this.addViewInLayout(menuView, -1, menuParams, true);
        }
    }

    public ActionMenuView getActionMenuView() {
        return menuView;
    }

    public Drawable getOverflowIcon() {
        if (null != menuView) {
            return menuView.getOverflowIcon();
        }
        return null;
    }

    public void setOverflowIcon(Drawable icon) {
        if (null != menuView) {
            menuView.setOverflowIcon(icon);
        }
    }

    /**
     * With no menu the listener is dropped, not stored for later.
     */
    public void setOnMenuItemClickListener(ActionMenuView.OnMenuItemClickListener listener) {
        if (null != menuView) {
            menuView.setOnMenuItemClickListener(listener);
        }

    }
}
