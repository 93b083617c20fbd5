/*
 * A chat input bar built on SimpleKeyboardLayout. After inflation it finds an edit text, a switch
 * button and a send button, and the switch button toggles between the soft keyboard and an emoji
 * panel shown in the widget area. Keyboard open and close events detected by the base class are
 * mirrored onto the switch button's status and forwarded to an InputActionListener, with the
 * height change as the keyboard height. setupWith must run after inflation to bind the emoji panel
 * to the edit text; the panel is released on detach or on the next setupWith.
 */
package com.game.voiceroom.ui.chat;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import base.common.utils.CheckUtils;

import com.game.friends.android.R;

import libx.android.design.core.multiple.MultiStatusImageView;

import widget.emoji.ui.BaseEmojiPanel;
import widget.emoji.ui.WeakEditorCallback;

public abstract class LiveSimpleInputLayout extends SimpleKeyboardLayout {
    protected InputActionListener listener;
    protected EditText editText;
    protected MultiStatusImageView switchButton;
    protected ImageView sendButton;
    private WeakEditorCallback emojiPanel;
    /**
     * The absolute height change from the latest size change, later reported to the listener as
     * the keyboard height.
     */
    private int lastKeyboardHeight;

    public LiveSimpleInputLayout(Context context) {
        super(context);
    }

    public LiveSimpleInputLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LiveSimpleInputLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public EditText getEditText() {
        return this.editText;
    }

    public void setupWith(FragmentActivity activity, InputActionListener listener) {
        this.setupWith(activity, null, listener);
    }

    public void setupWith(FragmentActivity activity, FragmentManager fragmentManager, InputActionListener listener) {
        // The previous panel callback is cleared first so repeated setup leaves nothing attached.
        // The edit text is captured here, so this must follow onFinishInflate or it captures null.
        this.releaseEmojiPanel();
        this.listener = listener;
        this.emojiPanel = new WeakEditorCallback(this.editText, activity);
        // When no FragmentManager is given, the activity's support fragment manager hosts the
        // panel.
        BaseEmojiPanel.createLiveEmojiPanel(CheckUtils.isNull(fragmentManager) ? activity.getSupportFragmentManager() : fragmentManager, this.getViewPager(), this.emojiPanel);
    }

    public abstract ViewPager getViewPager();

    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        this.releaseResources();
    }

    protected void onFinishInflate() {
        super.onFinishInflate();
        if (!this.isInEditMode()) {
            // Views are looked up only outside edit mode, so in the layout editor these fields
            // stay null.
            this.editText = (EditText)this.findViewById(R.id.id_input_edit_text);
            this.switchButton = (MultiStatusImageView)this.findViewById(R.id.id_input_switch_msiv);
            this.sendButton = (ImageView)this.findViewById(R.id.id_input_send_msiv);
            this.switchButton.setOnClickListener(new OnClickListener() {
                public void onClick(View view) {
                    // isFastClick filters out rapid repeat taps so one burst toggles only once.
                    if (!CheckUtils.isFastClick()) {
                        LiveSimpleInputLayout.this.toggleInputMode();
                    }

                }
            });
        }

    }

    @Override
    protected void onLayoutSizeChanged(int width, int oldWidth, int height, int oldHeight) {
        // Replaces the base behaviour. The delta is stored first so that onKeyboardShown, which
        // fires inside adjustWidgetHeight, can report it. For example, 2000 → 1200 stores 800.
        this.lastKeyboardHeight = Math.abs(oldHeight - height);
        this.adjustWidgetHeight(width, oldWidth, height, oldHeight);
    }

    @Override
    protected void onKeyboardClosed() {
        super.onKeyboardClosed();
        this.editText.clearFocus();
        // After a close, the status is hide when a switch to the panel was underway and init
        // otherwise, so the button shows true only in the panel case.
        this.switchButton.setStatus(this.keyboardStatus != 0);
        this.notifyKeyboardClosed();
    }

    @Override
    protected void onKeyboardShown() {
        super.onKeyboardShown();
        this.switchButton.setStatus(false);
        if (this.lastKeyboardHeight > 0) {
            this.notifyKeyboardShown(this.lastKeyboardHeight);
        }

    }

    protected void notifyKeyboardClosed() {
        if (this.listener != null) {
            this.listener.onKeyboardClosed();
        }

    }

    protected void notifyKeyboardShown(int height) {
        if (this.listener != null) {
            this.listener.onKeyboardShown(height);
        }

    }

    protected void notifyPanelHidden() {
        if (this.listener != null) {
            this.listener.onPanelClosed();
        }

    }

    /**
     * The steps depend on the current status. From init, the panel shows directly: status becomes
     * hide and a relayout adds the widget height. From open, the status is marked as switch
     * without a relayout and the keyboard hides, so the growth that follows ends in hide with the
     * panel shown. From hide, focus drops and the keyboard shows. Switch status does nothing.
     */
    protected void toggleInputMode() {
        switch (this.keyboardStatus) {
            case 0:
                this.switchButton.setStatus(true);
                this.setKeyboardStatus(2, false);
                // Moves focus off the edit text onto this focusable layout, so the back key
                // reaches onKeyDown while the panel is shown.
                this.requestFocus();
                break;
            case 1:
                this.setKeyboardStatus(3, true);
                this.switchButton.setStatus(true);
                this.hideKeyboard(this.editText);
                this.requestFocus();
                break;
            case 2:
                this.clearFocus();
                this.switchButton.setStatus(false);
                this.showKeyboard(this.editText);
        }

    }

    @Override
    protected void hidePanels() {
        // Called from dispatchTouchEvent on a down touch outside the layout when the status is not
        // init. In open status only the keyboard is hidden, and the resulting size change updates
        // the status. In hide status the layout returns to init with a relayout and tells the
        // listener. Switch status gets only the super call.
        super.hidePanels();
        switch (this.keyboardStatus) {
            case 1:
                this.switchButton.setStatus(false);
                this.hideKeyboard(this.editText);
                break;
            case 2:
                this.clearFocus();
                this.switchButton.setStatus(false);
                this.setKeyboardStatus(0, false);
                if (CheckUtils.isNotNull(this.listener)) {
                    this.listener.onPanelClosed();
                }
        }

    }

    protected void adjustWidgetHeight(int width, int oldWidth, int height, int oldHeight) {
        int formerKeyboardStatus = this.keyboardStatus;
        this.checkKeyboardStatus(width, oldWidth, height, oldHeight);
        // Runs only when a switch completes: status 3 becomes 2 on a height growth that followed a
        // real earlier height. The widget height is then set to that growth, so the panel fills
        // the space the keyboard left. For example, 1200 → 2000 gives a panel of 800.
        // onMeasureContent runs after this in the same pass, so the new height is used at once.
        if (formerKeyboardStatus == 3 && this.keyboardStatus == 2 && oldHeight > 0) {
            int diff = Math.abs(height - oldHeight);
            if (diff > 0) {
                LayoutParams params = this.widgetLayoutView.getLayoutParams();
                if (params != null) {
                    params.height = diff;
                }
            }
        }

    }

    public final void releaseEmojiPanel() {
        if (null != this.emojiPanel) {
            this.emojiPanel.clear();
            this.emojiPanel = null;
        }

    }

    protected void releaseResources() {
        this.releaseEmojiPanel();
    }

    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean clearTheInputButton = false;
        // Back in panel status resets the button before the base handles the key (which returns
        // the status to init), and tells the listener afterwards.
        if (keyCode == 4 && this.keyboardStatus == 2) {
            this.switchButton.setStatus(false);
            clearTheInputButton = true;
        }

        boolean consume = super.onKeyDown(keyCode, event);
        if (clearTheInputButton) {
            this.notifyPanelHidden();
        }

        return consume;
    }

    /**
     * onKeyboardShown receives the absolute height change in pixels that triggered the open
     * detection.
     */
    public interface InputActionListener {
        void onKeyboardClosed();

        void onPanelClosed();

        void onKeyboardShown(int height);
    }
}
