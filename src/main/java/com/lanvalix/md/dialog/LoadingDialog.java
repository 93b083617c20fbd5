/*
 * A centred progress Dialog with two preset styles, plus static helpers that accept a null dialog
 * and show, dismiss, cancel or query it. Every helper except isDialogShowing wraps its call in a
 * catch that logs any Throwable, so failures are logged rather than rethrown. The content layout
 * is applied in onCreate, which runs when the dialog is first shown.
 */
package com.lanvalix.md.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import base.common.logger.TopLog;
import base.common.utils.CheckUtils;

import lib.basement.R;

public class LoadingDialog extends Dialog {

    public LoadingDialog(Context context) {
        super(context);
    }

    public LoadingDialog(Context context, int theme) {
        super(context, theme);
    }

    public static LoadingDialog createLoadingDialog(Context context) {
        // The two factories differ only in theme: R.style.CustomProgressDialog here, the
        // transparent style below.
        return new LoadingDialog(context, R.style.CustomProgressDialog);
    }

    public static LoadingDialog createTransparentLoadingDialog(Context context) {
        return new LoadingDialog(context, R.style.CustomProgressTransDialog);
    }

    /**
     * 取消对像并清除所有监听器
     *
     * @param progress 对像
     */
    public static void cancelDialog(Dialog progress) {
        if (!CheckUtils.isNull(progress)) {
            try {
                // Listeners are cleared first, so dismissing does not run any dismiss callback a
                // caller installed; use dismissDialog when those callbacks should run.
                progress.setOnCancelListener(null);
                progress.setOnDismissListener(null);
                progress.setOnShowListener(null);
                progress.setOnKeyListener(null);
                progress.dismiss();
            } catch (Throwable e) {
                TopLog.logThrowable(e);
            }
        }
    }

    /**
     * 关闭进度对话框
     *
     * @param progress 进度对话框
     */
    public static void dismissDialog(LoadingDialog progress) {
        if (!CheckUtils.isNull(progress)) {
            try {
                // Unlike cancelDialog, installed listeners stay in place and the dismiss callback
                // runs.
                progress.dismiss();
            } catch (Throwable e) {
                TopLog.logThrowable(e);
            }
        }
    }

    /**
     * 进度对话框是否在显示
     *
     * @param progress 进度对话框
     * @return 是否在显示，true, 在显示，false，未显示
     */
    public static boolean isDialogShowing(LoadingDialog progress) {
        if (!CheckUtils.isNull(progress)) {
            // A null dialog counts as not showing.
            return progress.isShowing();
        }

        return false;
    }

    /**
     * 显示进度对话框
     *
     * @param progress 进度对话框
     */
    public static void showDialog(LoadingDialog progress) {
        if (!CheckUtils.isNull(progress)) {
            try {
                progress.show();
            } catch (Throwable e) {
                TopLog.logThrowable(e);
            }
        }
    }

    /**
     * 设置布局并居中显示
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is set in onCreate, which Dialog runs on the first show(), so a dialog that
        // was never shown has no content views.
        setContentView(R.layout.include_progress_dialog);
        Window window = this.getWindow();
        if (window != null) {
            WindowManager.LayoutParams attributes = window.getAttributes();
            attributes.gravity = Gravity.CENTER;
            window.setAttributes(attributes);
        }
    }
}
