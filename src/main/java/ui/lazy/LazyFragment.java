/*
 * Defers a fragment's data load until its view exists and it has been marked visible, whichever
 * happens last. initViews and setUserVisibleHint both route into lazyLoadIfVisible, which calls
 * onLazyLoad once per view creation and onViewShow on every visible pass.
 */
package ui.lazy;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import base.common.logger.TopLog;
import base.common.utils.CheckUtils;

import com.lanvalix.md.base.ui.BaseFragment;

import reflect.ActivityUtils;

/**
 * desc: 延迟加载的Fragment
 */
public abstract class LazyFragment extends BaseFragment {
    /**
     * Fragment是否可见
     */
    private boolean userVisible = false;
    /**
     * 视图是否准备完毕
     */
    private boolean viewReady = false;
    /**
     * 是否重新刷新数据
     */
    private boolean pendingRefresh = false;

    @Override
    protected void initViews(View rootView, LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Set before initView, so a visibility hint that arrived earlier triggers the load right
        // here.
        viewReady = true;
        initView(rootView, inflater, savedInstanceState);
        lazyLoadIfVisible(userVisible);
    }

    /**
     * viewReady is cleared on load, so firstShow is true only on the pass that loads. Trace: hint
     * true before the view exists gives onViewShow(false); initViews then gives onViewShow(true)
     * and onLazyLoad; a later hint true gives onViewShow(false) only.
     */
    protected void lazyLoadIfVisible(boolean lazyLoadData) {
        if (lazyLoadData) {
            onViewShow(viewReady);
            if (viewReady) {
                viewReady = false;
                TopLog.logDebug("LazyFragment onLazyLoad:" + getLanguageKey());
                // Cleared before loading, so a later hint change does not also call
                // onPendingRefresh.
                pendingRefresh = false;
                onLazyLoad();
            }
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (this.getUserVisibleHint()) {
            ActivityUtils.logTag(ActivityUtils.getTag(this), "LazyFragment onHiddenChanged");
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Any Throwable from the parent check or logging is caught and logged, so resume itself
        // does not fail.
        try {
            if (this.getUserVisibleHint()) {
                if (!CheckUtils.isNull(this.getParentFragment()) && this.getParentFragment().isVisible()) {
                    ActivityUtils.logTag(ActivityUtils.getTag(this), "LazyFragment onResume");
                } else {
                    ActivityUtils.logTag(ActivityUtils.getTag(this), "LazyFragment onResume");
                }
            }
        } catch (Throwable e) {
            TopLog.logThrowable(e);
        }
    }

    @Override
    public void setUserVisibleHint(boolean tabIndex) {
        super.setUserVisibleHint(tabIndex);
        userVisible = tabIndex;
        // In both branches a set pendingRefresh is cleared and fires onPendingRefresh once.
        // Passing false to lazyLoadIfVisible does nothing.
        if (userVisible) {
            lazyLoadIfVisible(true);
            if (pendingRefresh) {
                pendingRefresh = false;
                onPendingRefresh();
            }
        } else {
            lazyLoadIfVisible(false);
            if (pendingRefresh) {
                pendingRefresh = false;
                onPendingRefresh();
            }
        }
    }

    /**
     * 仅仅触发展示
     */
    protected void onViewShow(boolean firstShow) {
        ActivityUtils.logTag(ActivityUtils.getTag(this), "LazyFragment onViewShow");
    }

    protected abstract void initView(View rootView, LayoutInflater inflater, Bundle savedInstanceState);

    /**
     * 数据真正的刷新
     */
    protected abstract void onLazyLoad();

    /**
     * Empty by default; subclasses override it to act on a pending refresh.
     */
    protected void onPendingRefresh() {
    }
}
