/*
 * A ViewGroup that detects the soft keyboard opening and closing from large changes in its own
 * measured height between onMeasure passes. It keeps a four-value status (init, open, hide,
 * switch) that subclasses use to swap between the keyboard and an alternate panel. The action and
 * widget children are inflated from XML attributes during construction, and addView accepts one
 * extra content child. On each size change, onMeasure calls onLayoutSizeChanged, which runs
 * checkKeyboardStatus and fires the shown or closed hooks; measuring is then delegated to
 * onMeasureContent. Pressing back in hide status returns the status to init.
 */
package com.game.voiceroom.ui.chat;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import base.common.logger.TestLogger;
import base.common.logger.TopLog;

public abstract class BaseKeyboardLayout extends ViewGroup {
    /**
     * Index 0 of the obtained TypedArray is widgetLayout and index 1 is actionLayout, matching the
     * two getResourceId calls in readAttributes.
     */
    private static final int[] layoutAttrs = new int[]{android.R.attr.widgetLayout, android.R.attr.actionLayout};
    protected static final int KEYBOARD_STATUS_INIT = 0;
    protected static final int KEYBOARD_STATUS_OPEN = 1;
    protected static final int KEYBOARD_STATUS_HIDE = 2;
    protected static final int KEYBOARD_STATUS_SWITCH = 3;
    /**
     * Read once at construction and used as the scale for the keyboard detection thresholds in
     * checkKeyboardStatus.
     */
    private final int screenWidth;
    /**
     * These hold the size from the previous onMeasure. They start at 0, so the first measure
     * always counts as a size change with oldHeight 0.
     */
    int lastWidth;
    int lastHeight;
    protected int keyboardStatus;
    protected View contentView;
    protected View actionLayoutView;
    protected View widgetLayoutView;
    private InputMethodManager inputMethodManager;

    public BaseKeyboardLayout(Context context) {
        super(context);
        this.screenWidth = this.getResources().getDisplayMetrics().widthPixels;
        this.readAttributes(context, null);
    }

    public BaseKeyboardLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.screenWidth = this.getResources().getDisplayMetrics().widthPixels;
        this.readAttributes(context, attrs);
    }

    public BaseKeyboardLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.screenWidth = this.getResources().getDisplayMetrics().widthPixels;
        this.readAttributes(context, attrs);
    }

    private View inflateAndAdd(LayoutInflater inflater, int layoutId) {
        View view = inflater.inflate(layoutId, this, false);
        LayoutParams layoutParams = view.getLayoutParams();
        // Goes through super.addViewInLayout because this class overrides addViewInLayout to add
        // nothing. A child without layout params gets match_parent width (-1) and wrap_content
        // height (-2).
        super.addViewInLayout(view, -1, layoutParams == null ? new LayoutParams(-1, -2) : layoutParams, true);
        return view;
    }

    private void readAttributes(Context context, AttributeSet attrs) {
        if (!this.isInEditMode()) {
            // Makes the layout able to hold focus, so key events such as back can reach onKeyDown
            // here.
            this.setFocusable(true);
            this.setFocusableInTouchMode(true);
        }

        int widgetLayoutId = -1;
        int actionLayoutId = -1;
        if (attrs != null) {
            TypedArray ta = context.obtainStyledAttributes(attrs, layoutAttrs);
            widgetLayoutId = ta.getResourceId(0, -1);
            actionLayoutId = ta.getResourceId(1, -1);
            ta.recycle();
        }

        // Both attributes must be set. If either is missing, neither child is inflated and addView
        // then rejects every content child.
        if (actionLayoutId != -1 && widgetLayoutId != -1) {
            LayoutInflater inflater = LayoutInflater.from(context);
            this.actionLayoutView = this.inflateAndAdd(inflater, actionLayoutId);
            this.widgetLayoutView = this.inflateAndAdd(inflater, widgetLayoutId);
        }
    }

    /**
     * Accepts a child only after both built-in children exist. The accepted child always goes to
     * index 0 and becomes contentView, and the index argument is ignored. With two built-in
     * children, the count check lets exactly one content child in.
     */
    public final void addView(View child, int index, LayoutParams params) {
        if (this.actionLayoutView == null || this.widgetLayoutView == null) {
            log("please check actionLayout/widgetLayout!");
            return;
        }

        if (super.getChildCount() < 3) {
            this.contentView = child;
            super.addView(child, 0, params);
        } else {
            log("Host most 3 direct children! invalid child = " + child);
        }
    }

    /**
     * Always returns false without adding anything, so inherited paths that add views through
     * addViewInLayout add nothing to this layout.
     */
    protected boolean addViewInLayout(View child, int index, LayoutParams params, boolean preventRequestLayout) {
        return false;
    }

    /**
     * Worked example with screenWidth 1080: the open/close threshold is 0.58 × 1080 = 626.4.
     * Height 2000 → 1200 (delta −800) counts as opening: status becomes open and onKeyboardShown
     * fires. Growing back by 800 counts as closing. Deltas above 216 (20%) but under 626.4 only
     * log, and only when shrinking in hide status. Deltas of 216 or less are ignored.
     */
    protected void checkKeyboardStatus(int width, int oldWidth, int height, int oldHeight) {
        int deltaHeight = height - oldHeight;
        log("deltaHeight = " + deltaHeight);
        int absDeltaHeight = Math.abs(deltaHeight);
        // A height change of at least 58% of the screen width counts as the soft keyboard opening or closing.
        if ((float)absDeltaHeight >= 0.58F * (float)this.screenWidth) {
            if (deltaHeight > 0) {
                // Growth that ends a switch (status 3) lands in hide, so the panel stays shown.
                // Growth from any other status returns to init.
                if (this.keyboardStatus != 3) {
                    this.keyboardStatus = KEYBOARD_STATUS_INIT;
                } else {
                    this.keyboardStatus = KEYBOARD_STATUS_HIDE;
                }

                // An oldHeight of 0 means this is the first measure, so the initial layout does
                // not fire the closed hook.
                if (oldHeight > 0) {
                    this.onKeyboardClosed();
                }

            } else {
                this.keyboardStatus = KEYBOARD_STATUS_OPEN;
                this.onKeyboardShown();
            }
        } else {
            if ((float)absDeltaHeight <= 0.2F * (float)this.screenWidth) {
                return;
            }

            if (deltaHeight < 0 && this.keyboardStatus == KEYBOARD_STATUS_HIDE) {
                TopLog.logDebug("Keyboard switch 'widget' to 'keyboard' failed! deltaHeight = " + absDeltaHeight + ", screenWidth = " + this.screenWidth);
            }

        }
    }

    protected static boolean isViewVisible(View view) {
        // 8 is View.GONE, so INVISIBLE views still count as visible here and keep their space.
        return view != null && view.getVisibility() != 8;
    }

    protected void onMeasureContent(int width, int height, int widthMeasureSpec, int heightMeasureSpec) {
        this.setMeasuredDimension(width, height);
    }

    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // getDefaultSize returns the spec size for AT_MOST and EXACTLY, and the suggested minimum
        // only for UNSPECIFIED.
        int width = getDefaultSize(this.getSuggestedMinimumWidth(), widthMeasureSpec);
        int height = getDefaultSize(this.getSuggestedMinimumHeight(), heightMeasureSpec);
        int oldWidth = this.lastWidth;
        int oldHeight = this.lastHeight;
        // Stored before the hook runs, so subclasses reacting to the change already see the new
        // size in lastWidth and lastHeight.
        this.lastWidth = width;
        this.lastHeight = height;
        // The hook runs only when the size differs from the previous pass, so repeated measures at
        // the same size never re-detect a keyboard change.
        if (oldWidth != this.lastWidth || oldHeight != this.lastHeight) {
            this.onLayoutSizeChanged(width, oldWidth, height, oldHeight);
        }

        this.onMeasureContent(width, height, widthMeasureSpec, heightMeasureSpec);
    }

    protected void onLayoutSizeChanged(int width, int oldWidth, int height, int oldHeight) {
        this.checkKeyboardStatus(width, oldWidth, height, oldHeight);
    }

    protected void onKeyboardClosed() {
        log("onKeyboardClose, currentStatus = " + this.keyboardStatus);
    }

    protected void onKeyboardShown() {
        log("onKeyboardShow");
    }

    protected void showKeyboard(View editText) {
        if (editText == null) {
            return;
        }

        if (this.inputMethodManager == null) {
            this.inputMethodManager = (InputMethodManager)this.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        }

        // Focus is requested first so that the input method targets this view when showSoftInput
        // is called.
        editText.requestFocus();
        if (this.inputMethodManager != null) {
            this.inputMethodManager.showSoftInput(editText, InputMethodManager.SHOW_FORCED);
        }
    }

    protected void hideKeyboard(View editText) {
        if (editText == null) {
            return;
        }

        if (this.inputMethodManager == null) {
            this.inputMethodManager = (InputMethodManager)this.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        }

        if (this.inputMethodManager != null) {
            this.inputMethodManager.hideSoftInputFromWindow(editText.getWindowToken(), 0);
        }

        editText.clearFocus();
    }

    protected static void log(String message) {
        TestLogger.logDebug("NiceKeyboard" + message);
    }

    /**
     * Does nothing when the status is unchanged. LiveSimpleInputLayout passes skipLayout true
     * before hiding the keyboard; the measure caused by the keyboard closing then picks up the new
     * status.
     */
    protected void setKeyboardStatus(int status, boolean skipLayout) {
        if (this.keyboardStatus != status) {
            this.keyboardStatus = status;
            if (!skipLayout) {
                this.requestLayout();
                this.invalidate();
            }

        }
    }

    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Cleared so the next show or hide looks up the input method service again. The status
        // returns to init so a reattached layout starts with no panel height.
        this.inputMethodManager = null;
        this.keyboardStatus = KEYBOARD_STATUS_INIT;
    }

    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // 4 is KeyEvent.KEYCODE_BACK. Back while the panel is shown (hide status) is consumed:
        // focus drops and the status returns to init with a relayout, which removes the widget
        // height from the measure.
        if (keyCode == 4 && this.keyboardStatus == KEYBOARD_STATUS_HIDE) {
            this.clearFocus();
            this.setKeyboardStatus(KEYBOARD_STATUS_INIT, false);
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }
}
