/*
 * Base for dialog fragments that open as a full-width window, as tall as its content, anchored to
 * the bottom of the screen with an animation style. Its dialog is a FullWindowDialog whose layout
 * hook runs applyBottomLayout each time content is set, so subclasses change the placement by
 * overriding that method. Attaching registers the fragment on the event bus and wraps the context
 * with its language key, and detaching unregisters it. Both show overloads ignore a second show
 * while the fragment is added, and log a failed transaction instead of throwing.
 */
package com.lanvalix.md.base.ui;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatDialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import base.common.logger.TopLog;
import base.common.utils.CheckUtils;
import base.sys.utils.BaseLanguageUtils;
import base.sys.utils.IdGenerator;

import com.lanvalix.data.bus.BusUtils;
import lib.basement.R;

/**
 * 从底部弹出的对话框基类
 *
 */
public class BaseBottomDialogFragment extends AppCompatDialogFragment {

    /**
     * Created lazily by getLanguageKey and then kept, so the page tag and the language wrapping
     * share one value.
     */
    private String languageKey;

    /**
     * The tag that this page's requests carry and its results are matched by: its language key.
     */
    protected String getPageTag() {
        return getLanguageKey();
    }

    protected String getLanguageKey() {
        if (CheckUtils.isNull(languageKey)) {
            languageKey = IdGenerator.generateId(getClass().getName());
        }

        return languageKey;
    }

    public boolean isShowing() {
        // True only while the fragment is added and its dialog exists and is visible.
        return isAdded() && CheckUtils.isNotNull(getDialog()) && getDialog().isShowing();
    }

    protected void applyBottomLayout(WindowManager.LayoutParams params) {
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.BOTTOM;
        params.windowAnimations = R.style.MDBottomDialogStyle_AnimationStyle;

    }

    @Override
    public void onAttach(Context context) {
        BusUtils.registerEvent(this);
        // The fragment is attached with the context that wrapContext returns for this key, not
        // with the raw context.
        super.onAttach(BaseLanguageUtils.wrapContext(context, getLanguageKey()));
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new FullWindowDialog(getContext()) {
            @Override
            protected void applyWindowLayout() {

                // Runs from FullWindowDialog.setContentView; the attributes are edited and then
                // passed to setAttributes so that the window applies them.
                Window window = getWindow();
                if (CheckUtils.isNotNull(window)) {
                    WindowManager.LayoutParams attr = window.getAttributes();
                    applyBottomLayout(attr);
                    window.setAttributes(attr);
                }
            }
        };
    }

    @Override
    public void onDetach() {
        BusUtils.unregisterEvent(this);
        super.onDetach();
    }

    @Override
    public void show(FragmentManager manager, String tag) {

        // The fragment is already added, and adding the same instance again is not allowed, so the
        // call returns without doing anything.
        if (isAdded()) {
            return;
        }

        try {
            super.show(manager, tag);
        } catch (Throwable e) {
            // Failures, such as a commit after the host has saved its state, are logged and do not
            // reach the caller.
            TopLog.logThrowable(e);
        }
    }

    @Override
    public int show(FragmentTransaction transaction, String tag) {
        // Stays -1 when the fragment is already added or the commit fails; otherwise it holds the
        // value returned by the commit.
        int show = -1;
        try {
            if (isAdded()) {
                return show;
            }
            show = super.show(transaction, tag);
        } catch (Throwable e) {
            TopLog.logThrowable(e);
        }
        return show;
    }
}
