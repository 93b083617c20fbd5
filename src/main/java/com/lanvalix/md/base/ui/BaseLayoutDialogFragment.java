/*
 * Base dialog fragment that builds its content from a layout resource. It sets the window to
 * resize for the soft keyboard, inflates getLayoutId(), binds views with ButterKnife, then hands
 * the root to initView. After destruction it passes itself to LeakCanaryUtils.watchObject.
 */
package com.lanvalix.md.base.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import butterknife.ButterKnife;

import com.lanvalix.sys.utils.LeakCanaryUtils;

public abstract class BaseLayoutDialogFragment extends BaseDialogFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getDialog().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        // Passing false for attachToParent is required because the fragment framework attaches the
        // returned view itself.
        View rootView = inflater.inflate(getLayoutId(), container, false);
        // Binding comes before initView so that ButterKnife-bound fields are already set when
        // initView reads them.
        ButterKnife.bind(BaseLayoutDialogFragment.this, rootView);
        initView(rootView);
        return rootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        LeakCanaryUtils.watchObject(BaseLayoutDialogFragment.this);
    }

}
