/*
 * A NiceRecyclerView whose load-more footer is inflated from a shared layout and run by
 * LoadFooterHolder. The holder switches between a progress view and a hint text according to
 * LoadStatus. The holder is a package-visible static class, and PullRefreshLayout builds the same
 * footer with it.
 */
package com.lanvalix.md.main.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import base.common.app.AppInfoUtils;

import lib.basement.R;

import widget.nice.rv.NiceRecyclerView;
import widget.ui.view.ProgressView;
import widget.ui.view.utils.TextViewUtils;

public class LoadRecyclerView extends NiceRecyclerView {

    public LoadRecyclerView(Context context) {
        super(context);
    }

    public LoadRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LoadRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected LoadMoreView createLoadMoreView(Context context) {
        // The parent is passed so the root gets proper layout params, but it is not attached; the
        // base class adds the footer itself.
        ViewGroup footerView = (ViewGroup) LayoutInflater.from(context).inflate(R.layout.layout_footer_common_load, this, false);
        return new LoadFooterHolder(footerView);
    }

    static class LoadFooterHolder extends LoadMoreView {

        TextView hintView;
        ProgressView progressView;

        LoadFooterHolder(ViewGroup itemView) {
            super(itemView);
            // The layout's first child must be a TextView and its second a ProgressView, or these
            // casts throw.
            hintView = (TextView) itemView.getChildAt(0);
            progressView = (ProgressView) (itemView.getChildAt(1));
            // The progress colour is one of two fixed ints, chosen by the AppInfoUtils flag.
            int progressColor = AppInfoUtils.INSTANCE.isKitty() ? -12659789 : -10465025;
            progressView.setProgressColor(progressColor);
            // Starting in Normal hides both views until loading begins.
            onStatusChanged(LoadStatus.Normal, "");
        }

        @Override
        protected void onStatusChanged(LoadStatus status, String stringText) {
            // A null status changes nothing; any status not listed below also leaves the views as
            // they were.
            if (null == status) {
                return;
            }
            switch (status) {
                case Normal:
                    // Normal hides both views; the text is reset but stays hidden.
                    progressView.setVisibility(GONE);
                    hintView.setVisibility(GONE);
                    hintView.setText(R.string.xlistview_footer_hint_normal);
                    break;
                case Loading:
                    // Loading shows only the progress view.
                    hintView.setVisibility(GONE);
                    progressView.setVisibility(VISIBLE);
                    break;
                case NoMore:
                    progressView.setVisibility(GONE);
                    hintView.setVisibility(VISIBLE);
                    // NoMore shows a fixed string, while CustomNoMore shows the caller's
                    // stringText.
                    TextViewUtils.setText(hintView, R.string.xlistview_footer_hint_finish);
                    break;
                case CustomNoMore:
                    progressView.setVisibility(GONE);
                    hintView.setVisibility(VISIBLE);
                    TextViewUtils.setText(hintView, stringText);
                    break;
            }
        }
    }
}
