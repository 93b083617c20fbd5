/*
 * A small tip or progress Dialog whose text, progress visibility, cancelability and auto-dismiss
 * delay are set through chained setters. Values set before the first show are kept in fields and
 * applied in onCreate; after that, the setters also update the views directly. Auto-dismiss is one
 * Runnable posted on the tip TextView, and dismiss, hide, cancelTipDialog and every change of the
 * delay remove it.
 */
package com.lanvalix.md.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import base.common.logger.TopLog;
import base.common.utils.CheckUtils;

import lib.basement.R;

import widget.ui.view.utils.TextViewUtils;
import widget.ui.view.utils.ViewVisibleUtils;

public class TipDialog extends Dialog {

    public TipDialog(Context context) {
        super(context);
    }

    public TipDialog(Context context, int theme) {
        super(context, theme);
    }

    public TipDialog(Context context, int theme, boolean fullScreen) {
        super(context, theme);
        // onCreate reads fullScreen to choose between a full-screen window and a centred one, so
        // it has to be set before the first show.
        this.fullScreen = fullScreen;
    }

    /**
     * The view fields stay null until onCreate runs on the first show; setAutoDismissDelay and the
     * removal paths check for that.
     */
    public View progressView;
    public TextView tipContentView;
    private View rootView;//展示对话框最外层布局

    public String tipText;
    public boolean cancelableTip = false;
    public boolean progressVisible = false;
    public boolean fullScreen = false;
    /**
     * Milliseconds before autoDismissTask closes the dialog; 0 or less means no auto-dismiss.
     */
    public long autoDismissDelay = 0L;

    public static TipDialog createProgressDialog(Context context) {
        return new TipDialog(context, R.style.CustomProgressDialog);
    }

    public static TipDialog createTransparentProgressDialog(Context context) {
        // The transparent style is the one created full-screen, so it fills the window with no
        // decor padding.
        return new TipDialog(context, R.style.CustomProgressTransDialog, true);
    }

    public static void cancelTipDialog(TipDialog progress) {
        if (!CheckUtils.isNull(progress)) {
            try {
                if (CheckUtils.isNotNull(progress.tipContentView)) {
                    // Removing the pending auto-dismiss and clearing the listeners before dismiss
                    // stops both the timer and any caller's dismiss callback from running
                    // afterwards.
                    progress.tipContentView.removeCallbacks(progress.autoDismissTask);
                }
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

    public static void dismissTipDialog(TipDialog progress) {
        if (!CheckUtils.isNull(progress)) {
            try {
                progress.dismiss();
            } catch (Throwable e) {
                TopLog.logThrowable(e);
            }
        }
    }

    public static void showTipDialog(TipDialog progress) {
        if (!CheckUtils.isNull(progress)) {
            try {
                progress.show();
            } catch (Throwable e) {
                TopLog.logThrowable(e);
            }
        }
    }

    public static TipDialog showTip(Context context, String tip) {
        TipDialog transparentProgressDialog = createTransparentProgressDialog(context);
        // Called before show, so tipContentView is still null: the 3000 ms delay is only stored
        // here and posted in onCreate. The tip therefore closes about three seconds after it
        // appears, unless it is tapped or cancelled first.
        transparentProgressDialog.setCancelableTip(true).
                setProgressVisible(false)
                .setAutoDismissDelay(3000)
                .setTipText(tip);

        TipDialog.showTipDialog(transparentProgressDialog);
        return transparentProgressDialog;
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // Dismissing by any route, including the auto-dismiss itself and Dialog.cancel, which
        // calls dismiss, removes the pending Runnable.
        if (CheckUtils.isNotNull(tipContentView)) {
            tipContentView.removeCallbacks(autoDismissTask);
        }
    }

    public TipDialog setCancelableTip(boolean cancelableTip) {
        this.cancelableTip = cancelableTip;
        // One flag controls both back-key cancel and outside-touch cancel.
        setCanceledOnTouchOutside(cancelableTip);
        setCancelable(cancelableTip);
        return this;
    }

    public TipDialog setProgressVisible(boolean progressVisible) {
        this.progressVisible = progressVisible;
        ViewVisibleUtils.setVisibleGone(progressView, progressVisible);
        return this;
    }

    public TipDialog setAutoDismissDelay(long autoDismissDelay) {
        this.autoDismissDelay = autoDismissDelay;
        if (CheckUtils.isNotNull(tipContentView)) {
            // Any earlier post is removed first, so at most one timer is pending and a new delay
            // restarts the countdown from now; a delay of 0 only cancels it.
            tipContentView.removeCallbacks(autoDismissTask);
            if (autoDismissDelay > 0) {
                tipContentView.postDelayed(autoDismissTask, autoDismissDelay);
            }
        }
        return this;
    }

    public TipDialog setTipText(String tipText) {
        this.tipText = tipText;
        // Forces the text view visible even for empty text, unlike onCreate, which hides it when
        // the text is blank.
        ViewVisibleUtils.setVisibleGone(tipContentView, true);
        TextViewUtils.setText(tipContentView, tipText);
        return this;
    }

    @Override
    public void hide() {
        super.hide();
        if (CheckUtils.isNotNull(tipContentView)) {
            // hide keeps the dialog but removes the timer, and a later show() does not restart it,
            // because onCreate posts only once.
            tipContentView.removeCallbacks(autoDismissTask);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.include_tip_dialog);

        progressView = findViewById(R.id.id_progress_view);
        tipContentView = (TextView) findViewById(R.id.id_tip_content_tv);
        rootView = findViewById(R.id.layout_root);
        Window window = this.getWindow();
        if (window != null) {
            WindowManager.LayoutParams attributes = window.getAttributes();
            // Full-screen windows drop the decor padding and match the parent in both directions;
            // other windows are centred with a very light 0.04 dim.
            if(fullScreen){
                View decorView = window.getDecorView();
                decorView.setPadding(0,0,0,0);
                attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
                attributes.height = WindowManager.LayoutParams.MATCH_PARENT;
                window.setAttributes(attributes);
            }else{
                attributes.gravity = Gravity.CENTER;
                window.setDimAmount(0.04f);
                window.setAttributes(attributes);
            }
        }

        rootView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Any touch on the root layout dismisses the tip, even when cancelableTip is
                // false; returning false lets the event carry on to the view's normal handling.
                dismissTipDialog(TipDialog.this);
                return false;
            }
        });

        ViewVisibleUtils.setVisibleGone(progressView, progressVisible);
        if (CheckUtils.isNotBlank(tipText)) {
            ViewVisibleUtils.setVisibleGone(tipContentView, true);
            TextViewUtils.setText(tipContentView, tipText);
        } else {
            ViewVisibleUtils.setVisibleGone(tipContentView, false);
        }

        // The timer starts here for a delay set before the first show, counting from when the
        // views are created.
        if (autoDismissDelay > 0) {
            tipContentView.postDelayed(autoDismissTask, autoDismissDelay);
        }
    }

    /**
     * Created with the instance and reused for every post and removal, which is why
     * removeCallbacks finds the pending post.
     */
    public Runnable autoDismissTask = new Runnable() {
        @Override
        public void run() {
            TipDialog.dismissTipDialog(TipDialog.this);
        }
    };
}
