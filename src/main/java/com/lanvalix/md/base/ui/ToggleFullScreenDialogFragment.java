/*
 * Dialog fragment base whose fullscreen treatment can be turned off per instance. When fullScreen
 * is true, onCreateView removes the title feature and sets the fullscreen flag before inflating;
 * otherwise it only inflates, binds and initializes. It is watched for leaks after destruction.
 */
package com.lanvalix.md.base.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import butterknife.ButterKnife;

import com.lanvalix.sys.utils.LeakCanaryUtils;

/**
 * 该类主要用于全屏与非全屏自由切换的情况，其他情况可以使用FullScreenDialogFragment
 *
 */
public abstract class ToggleFullScreenDialogFragment extends BaseDialogFragment {

    /**
     * Defaults to true and is read only in onCreateView, so setFullScreen must be called before
     * the view is created.
     */
    private boolean fullScreen = true;

    public void setFullScreen(boolean fullScreen) {
        this.fullScreen = fullScreen;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (fullScreen) {
            // Requested before inflation, while the dialog has no content yet.
            getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
            getDialog().getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        View view = inflater.inflate(getLayoutId(), container, false);
        ButterKnife.bind(this, view);
        initView(view);
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        LeakCanaryUtils.watchObject(this);
    }
}
