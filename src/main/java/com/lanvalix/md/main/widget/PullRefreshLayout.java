/*
 * A swipe-refresh layout that supplies the same load-more footer as LoadRecyclerView through its
 * base class's createAdapter hook. After inflation it sets a single refresh indicator colour,
 * except in the layout editor preview.
 */
package com.lanvalix.md.main.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import lib.basement.R;

import widget.nice.rv.NiceRecyclerView;
import widget.nice.swipe.NiceSwipeRefreshLayout;

public class PullRefreshLayout extends NiceSwipeRefreshLayout {

    public PullRefreshLayout(Context context) {
        super(context);
        initView(context);
    }

    public PullRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    /**
     * Called from both constructors but currently does nothing.
     */
    private void initView(Context context) {

    }

    @Override
    protected NiceRecyclerView.LoadMoreView createAdapter(Context context) {
        ViewGroup footerView = (ViewGroup) LayoutInflater.from(context).inflate(R.layout.layout_footer_common_load, this, false);
        // Reusing LoadFooterHolder gives this footer the same status handling as LoadRecyclerView.
        return new LoadRecyclerView.LoadFooterHolder(footerView);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        if (!isInEditMode()) {
            // The colour is applied after super so that it is in place once inflation completes.
            setColorSchemeColors(-12659791);
        }
    }
}
