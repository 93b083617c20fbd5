/*
 * Dialog that applies its window layout again each time content is set. Every setContentView
 * overload calls super, marks contentLaidOut and then calls the overridable applyWindowLayout. By
 * default that hook makes the window full width and as tall as its content, and subclasses change
 * the layout by overriding just that hook.
 */
package com.lanvalix.md.base.ui;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import lib.basement.R;

public class FullWindowDialog extends Dialog {

    /**
     * Set to true before applyWindowLayout runs, so an override can tell that content has been
     * set.
     */
    protected boolean contentLaidOut;

    public FullWindowDialog(Context context) {
        // Theme used when the caller gives no theme id.
        super(context, R.style.Theme_Dialog);
    }

    public FullWindowDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    protected void applyWindowLayout() {
        Window window = getWindow();
        if (null != window) {
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        contentLaidOut = true;
        applyWindowLayout();
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        contentLaidOut = true;
        applyWindowLayout();
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        contentLaidOut = true;
        applyWindowLayout();
    }
}
