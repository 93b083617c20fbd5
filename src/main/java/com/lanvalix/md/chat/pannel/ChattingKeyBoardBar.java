/*
 * Chat input bar that switches the area below a text field between the soft keyboard, a
 * voice-recording layout and registered content panels such as the emoji panel. Callers register
 * panel views with addPanel, which appends each one to the bottom LinearLayout and records its
 * child index per AppPanelItemType in panelIndexMap. showPanel2 and hidePanel2 then find the views
 * by type. selectedPanel holds the panel currently open, with UNKNOWN meaning none, and the
 * soft-keyboard callbacks and the back key keep it in step. User actions leave through
 * OnKeyBoardBarViewListener, and setConvInfo supplies the activity used for dialogs and permission
 * requests.
 */
package com.lanvalix.md.chat.pannel;

import android.app.Activity;
import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import base.common.logger.TestLogger;
import base.common.utils.CheckUtils;
import base.sys.activity.BaseActivity;
import base.sys.permission.PermissionSource;
import base.sys.permission.utils.PermissionCallback;

import app.permission2.PermissionHelper;

import butterknife.BindView;
import butterknife.OnClick;

import com.game.friends.android.R;
import com.game.model.event.ChatGuideStateChangedEvent;
import com.game.model.vip.UserVip;
import com.game.ui.touristmode.GuideTouristLoginPositionEnum;
import com.game.ui.touristmode.TouristLoginGuide;
import com.game.util.VipUtils;
import com.game.widget.voice.GameChatVoiceLayout;
import com.game.ui.vip.VipDialogLauncher;
import com.lanvalix.data.bus.BusUtils;
import com.lanvalix.image.loader.BitmapImageLoader;
import com.lanvalix.image.widget.MicoImageView;
import com.lanvalix.md.base.event.ImageFilterSourceType;
import com.lanvalix.md.base.ui.ActivityUiHelper;
import com.lanvalix.md.base.utils.ImageNavigator;
import com.lanvalix.md.chat.listener.TextChangeListener;
import com.lanvalix.model.pref.extend.MeExtendPref;
import com.lanvalix.model.vo.newmsg.TalkType;
import com.lanvalix.sys.utils.TextLimitUtils;

import chat.ChatConversation;

import java.util.HashMap;
import java.util.Map;

import watcher.TextWatcherAdapter;
import widget.ui.keyboard.EmojiKeyBoardBar;
import widget.ui.keyboard.KeyboardUtils;
import widget.ui.view.utils.ViewUtil;
import widget.ui.view.utils.ViewVisibleUtils;

public class ChattingKeyBoardBar extends EmojiKeyBoardBar {

    /**
     * Receives gift, send-text and keyboard-state callbacks; reset() sets it back to null.
     */
    protected OnKeyBoardBarViewListener keyBoardBarViewListener;

    @BindView(R.id.bottomPanel)
    LinearLayout bottomPanel;
    @BindView(R.id.inputPanel)
    View inputPanel;

    @BindView(R.id.id_voice_keyboard_iv)
    ImageView voiceKeyboardIv;
    @BindView(R.id.id_emoji_keyboard_iv)
    ImageView emojiKeyBoardIv;
    @BindView(R.id.editText)
    EditText editText;
    @BindView(R.id.id_input_voice_layout)
    GameChatVoiceLayout gameChatVoiceLayout;

    @BindView(R.id.chatPanel)
    View chatPanel;
    @BindView(R.id.sendGiftOrText)
    MicoImageView sendGiftOrTextView;
    @BindView(R.id.id_chat_pic_img)
    ImageView chatPicImg;

    private TextChangeListener messageEditWatcher;

    AppPanelItem.OnItemClickListener panelItemClickListener;
    /**
     * Maps each type passed to addPanel to its view's child index in bottomPanel; reset() clears
     * this map and the children together so the indexes keep matching.
     */
    Map<AppPanelItem.AppPanelItemType, Integer> panelIndexMap = new HashMap<>();

    /**
     * The one panel currently open; UNKNOWN means none, and isChatPanelShowing and the back-key
     * handler test for it.
     */
    private AppPanelItem.AppPanelItemType selectedPanel = AppPanelItem.AppPanelItemType.UNKNOWN;
    /**
     * True while the text field is empty: the send button then shows the gift icon and opens the
     * gift flow. The text watcher sets it on every change.
     */
    private boolean sendGiftMode = true;

    private long convId;

    /**
     * Closes the selected panel and clears the emoji button's highlight, so the previous panel is
     * gone before another is opened.
     */
    private void refreshSelectedPanel() {
        if (getSelectedItem() != AppPanelItem.AppPanelItemType.UNKNOWN) {
            ViewUtil.setSelect(emojiKeyBoardIv, false);
            this.hidePanel2(getSelectedItem());
        }
    }

    @Override
    protected int getRootLayout() {
        return R.layout.layout_chat_input_panel;
    }

    public ChattingKeyBoardBar(Context paramContext, AttributeSet paramAttributeSet) {
        super(paramContext, paramAttributeSet);
        initView(paramContext);
    }

    /**
     * One button does two jobs depending on sendGiftMode. Example: with the field empty, a tap
     * calls onGiftClick and collapses the panel area. After typing "hi", the same tap sends "hi"
     * and clears the field, and the watcher then switches back to gift mode.
     */
    @OnClick(R.id.sendGiftOrText)
    public void onSendGift() {
        if (sendGiftMode) {
            if (CheckUtils.isNotNull(keyBoardBarViewListener)) {
                keyBoardBarViewListener.onGiftClick(sendGiftOrTextView);
                hideAutoView(false);
            }
        } else {
            // When showLoginGuideDialog returns true, the tap ends here and the typed text stays
            // in the field.
            if (CheckUtils.isNotNull(baseActivity) && TouristLoginGuide.showLoginGuideDialog(baseActivity
                    .getSupportFragmentManager(), GuideTouristLoginPositionEnum.SEND_BTN_IN_PRIVATE_CHAT, false)) {
                return;
            }

            String msg = editText.getText().toString();
            // Blank input, as judged by CheckUtils.isBlank, is neither sent nor cleared.
            if (!CheckUtils.isBlank(msg)) {
                keyBoardBarViewListener.onSendText(msg);
                editText.setText("");
            }
        }
    }

    private void initView(Context paramContext) {
        ActivityUiHelper.rotateIfRtl(paramContext, this.sendGiftOrTextView);
        // Caps the typed length at the chat limit from TextLimitUtils; LengthFilter also truncates
        // pasted text that runs over it.
        this.editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(TextLimitUtils.getMaxLength(TextLimitUtils.CHAT_TEXT))});
        // Keeps the base class's editable state equal to the field's focus.
        this.editText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View paramAnonymousView, boolean paramAnonymousBoolean) {
                setEditableState(paramAnonymousBoolean);
            }
        });

        ActivityUiHelper.rotateIfRtl(paramContext, this.emojiKeyBoardIv);
        // afterTextChanged gets no start or count, so onTextChanged stores them for the call
        // forwarded to messageEditWatcher.
        this.editText.addTextChangedListener(new TextWatcherAdapter() {
            private int lastCount;
            private int lastStart;

            public void afterTextChanged(Editable editable) {
                if (CheckUtils.isNotNull(messageEditWatcher))
                    messageEditWatcher.onTextChanged(editable, this.lastStart, this.lastCount);
            }

            public void onTextChanged(CharSequence paramAnonymousCharSequence, int paramAnonymousInt1, int paramAnonymousInt2, int paramAnonymousInt3) {
                // Any non-empty text turns the button into a text-send button, and emptying the
                // field restores the gift icon.
                if (paramAnonymousCharSequence.length() > 0) {
                    sendGiftMode = false;
                    BitmapImageLoader.setResourceImage(sendGiftOrTextView, R.drawable
                            .image_select_panel_send_selector);
                } else {
                    sendGiftMode = true;
                    BitmapImageLoader.setResourceImage(sendGiftOrTextView, R.drawable.icon_im_send_gift);
                }
                this.lastStart = paramAnonymousInt1;
                this.lastCount = paramAnonymousInt3;
            }
        });
    }

    private void setSelectedPanel(AppPanelItem.AppPanelItemType type) {
        this.selectedPanel = type;
    }

    /**
     * When the soft keyboard closes, the emoji button stays highlighted only if EMOJI is the
     * selected panel. With any other panel, or none, it is cleared.
     */
    @Override
    public void OnSoftClose(int height) {
        super.OnSoftClose(height);
        if (getSelectedItem() != AppPanelItem.AppPanelItemType.UNKNOWN) {
            AppPanelItem.AppPanelItemType type = getSelectedItem();
            if (AppPanelItem.AppPanelItemType.EMOJI != type) {
                ViewUtil.setSelect(emojiKeyBoardIv, false);
            } else
                ViewUtil.setSelect(emojiKeyBoardIv, true);
        } else
            ViewUtil.setSelect(emojiKeyBoardIv, false);

    }

    @Override
    public void OnSoftPop(int height) {
        // When the soft keyboard opens, any open panel is hidden. PERMISSION is hidden too, which
        // only resets the selection and posts the event if that type was never added.
        super.OnSoftPop(height);
        ViewUtil.setSelect(emojiKeyBoardIv, false);
        if (this.getSelectedItem() != AppPanelItem.AppPanelItemType.UNKNOWN) {
            hidePanel2(getSelectedItem());
            hidePanel2(AppPanelItem.AppPanelItemType.PERMISSION);
        }
    }

    /**
     * The view is appended first so indexOfChild can find its position, then hidden until
     * showPanel2 opens it. Adding the same type twice keeps only the latest index.
     */
    public void addPanel(AppPanelItem.AppPanelItemType type, View view) {
        this.addViewToPannel(view);
        int index = getFooterPanelLayout().indexOfChild(view);
        this.hidePanelView(index);
        this.panelIndexMap.put(type, index);
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK && getSelectedItem() != AppPanelItem.AppPanelItemType.UNKNOWN) {
            this.setSelectedPanel(AppPanelItem.AppPanelItemType.UNKNOWN);
            this.hideAutoView(false);
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

    /**
     * Switches the input between text (true) and voice recording (false).
     *
     * @param isTextMode
     */
    public void setVoiceMode(boolean isTextMode) {
        // Closes any open panel first; the voice button is left selected exactly when the bar is
        // in voice mode.
        refreshSelectedPanel();
        ViewUtil.setSelect(voiceKeyboardIv, !isTextMode);
        if (isTextMode) {
            ViewVisibleUtils.setVisibleGone(gameChatVoiceLayout, false);
            ViewVisibleUtils.setVisibleGone(true, editText, emojiKeyBoardIv);
            setEditableState(true);
            KeyboardUtils.showKeyBoard(editText);
        } else {
            // Voice mode collapses the panel area, hides the text field and emoji button, shows
            // the recorder and turns off editing.
            hideAutoView(false);
            ViewVisibleUtils.setVisibleGone(false, editText, emojiKeyBoardIv);
            ViewVisibleUtils.setVisibleGone(gameChatVoiceLayout, true);
            setEditableState(false);
        }
    }

    /**
     * The type must have been added: the map value is unboxed to int, and a missing entry throws
     * NullPointerException. hidePanel2 checks the map before calling this.
     */
    public View getPanelView(AppPanelItem.AppPanelItemType paramAppPanelItemType) {
        return getFooterPanelLayout().getChildAt(panelIndexMap.get(paramAppPanelItemType));
    }

    @Override
    public EditText getFooterEditText() {
        return editText;
    }

    @Override
    protected LinearLayout getFooterPanelLayout() {
        return this.bottomPanel;
    }

    public AppPanelItem.AppPanelItemType getSelectedItem() {
        return this.selectedPanel;
    }

    public void hideAllPanels() {
        this.hideAutoView(false);
    }

    @Override
    public void hideAutoView(boolean paramBoolean) {
        ViewUtil.setSelect(emojiKeyBoardIv, false);
        TestLogger.debug("ChattingKeyBoardBar", "hideAutoView()");
        BusUtils.postEvent(new ChatGuideStateChangedEvent(true));
        super.hideAutoView(paramBoolean);
    }

    public void hidePanel2(AppPanelItem.AppPanelItemType paramAppPanelItemType) {
        TestLogger.debug("ChattingKeyBoardBar", "hidePanel()");

        // Clearing the selection first makes it UNKNOWN even for types never added; only added
        // types have their view hidden and told.
        this.setSelectedPanel(AppPanelItem.AppPanelItemType.UNKNOWN);
        Integer localInteger = this.panelIndexMap.get(paramAppPanelItemType);
        if (localInteger != null) {
            this.hidePanelView(localInteger);
            View localView = this.getPanelView(paramAppPanelItemType);
            if ((localView instanceof PanelView))
                ((PanelView) localView).onPanelHide(null);
        }
        BusUtils.postEvent(new ChatGuideStateChangedEvent(true));
    }

    @Override
    protected boolean isChatPanelShowing() {
        return getSelectedItem() != AppPanelItem.AppPanelItemType.UNKNOWN;
    }

    public boolean isKeyboardShowing() {
        return mKeyboardState == 103;
    }

    public boolean isVoiceRecording() {
        return gameChatVoiceLayout.isRecording();
    }

    /**
     * Hides the input panel as well as disabling it; setNormalMode turns the views back on but
     * does not change visibility.
     */
    public void disableInput() {
        ViewVisibleUtils.setVisibleGone(inputPanel, false);
        ViewUtil.setEnabled(false, inputPanel, editText, bottomPanel, voiceKeyboardIv, emojiKeyBoardIv,
                gameChatVoiceLayout, chatPanel);
    }

    /**
     * Listeners are dropped here, so addPanel and setOnKeyBoardBarViewListener are needed again
     * before the bar is reused.
     */
    public void reset() {
        // reset views.
        panelIndexMap.clear();

        // remove layout
        getFooterPanelLayout().removeAllViews();

        hideAutoView(false);

        panelItemClickListener = null;

        keyBoardBarViewListener = null;
    }

    /**
     * Closes the previous panel, records the new one, then has the base class reveal the child at
     * the registered index. The type must have been added, because the index is unboxed to int.
     * Posts ChatGuideStateChangedEvent(false), the opposite of the hide paths.
     */
    public void showPanel2(AppPanelItem.AppPanelItemType paramAppPanelItemType) {
        TestLogger.debug("ChattingKeyBoardBar", "showPanel()");

        refreshSelectedPanel();
        this.setSelectedPanel(paramAppPanelItemType);
        int index = panelIndexMap.get(paramAppPanelItemType);

        this.setPanelOnClick(index);
        View targetView = this.getPanelView(paramAppPanelItemType);
        if ((targetView instanceof PanelView))
            ((PanelView) targetView).onPanelShow();
        BusUtils.postEvent(new ChatGuideStateChangedEvent(false));
    }

    private BaseActivity baseActivity;

    /**
     * Keeps the activity used for login guides, permission requests and image selection, and
     * passes the conversation details on to the voice layout.
     */
    public void setConvInfo(long convId, TalkType talkType, BaseActivity baseActivity, ChatConversation chatConversation) {
        this.convId = convId;
        this.baseActivity = baseActivity;
        gameChatVoiceLayout.setConvInfo(convId, talkType, chatConversation);
    }

    public void setMessageEditWatcher(TextChangeListener paramMessageTextWatcher) {
        this.messageEditWatcher = paramMessageTextWatcher;
    }

    public void setNormalMode() {
        ViewUtil.setAlpha(inputPanel, 1.0F);
        ViewUtil.setEnabled(true, this.inputPanel, this.editText, this.bottomPanel, this.voiceKeyboardIv, this.emojiKeyBoardIv, this.gameChatVoiceLayout, this.chatPanel);
    }

    /**
     * Dims the input panel to half opacity and disables the same views that setNormalMode enables.
     */
    public void setNotSupportMode() {
        ViewUtil.setAlpha(inputPanel, 0.5F);
        ViewUtil.setEnabled(false, this.inputPanel, this.editText, this.bottomPanel, this.voiceKeyboardIv, this.emojiKeyBoardIv, this.gameChatVoiceLayout, this.chatPanel);
    }

    public void setOnKeyBoardBarViewListener(OnKeyBoardBarViewListener paramOnKeyBoardBarViewListener) {
        this.keyBoardBarViewListener = paramOnKeyBoardBarViewListener;
    }

    /**
     * Keeps selectedPanel matching the base class after it hides everything.
     */
    @Override
    protected void onKeyboardHideAll() {
        super.onKeyboardHideAll();
        this.setSelectedPanel(AppPanelItem.AppPanelItemType.UNKNOWN);
    }

    @Override
    protected void setOnKeyBoardStateChange(int paramInt) {
        this.keyBoardBarViewListener.onKeyBoardStateChanged(mKeyboardState, paramInt);
    }

    public void setPanelOnClickListener(AppPanelItem.OnItemClickListener paramOnItemClickListener) {
        this.panelItemClickListener = paramOnItemClickListener;
    }


    public interface OnKeyBoardBarViewListener {
        void onGiftClick(View paramView);

        void onSendText(String paramString);

        void onKeyBoardStateChanged(int paramInt1, int paramInt2);
    }

    /**
     * Implemented by views given to addPanel, which are told when showPanel2 or hidePanel2 acts on
     * them.
     */
    public interface PanelView {
        void onPanelShow();

        void onPanelHide(Runnable paramRunnable);
    }

    /**
     * Handles clicks on the voice, emoji, text input and picture buttons.
     *
     * @param view
     */
    @OnClick({R.id.id_voice_keyboard_iv, R.id.id_emoji_keyboard_iv, R.id.editText, R.id.id_chat_pic_img})
    public void onChangeStateKeyBoard(View view) {
        switch (view.getId()) {
            case R.id.id_voice_keyboard_iv:
                if (CheckUtils.isNotNull(baseActivity) && TouristLoginGuide.showLoginGuideDialog(baseActivity
                        .getSupportFragmentManager(), GuideTouristLoginPositionEnum.VOICE_CHAT_BTN_IN_PRIVATE_CHAT,
                        false)) {
                    return;
                }

                // A selected voice button means voice mode is on, so true switches back to text
                // and false switches to voice.
                boolean voiceFlag = this.voiceKeyboardIv.isSelected();

                // Entering voice mode without the record permission hides the keyboard and asks
                // for it. Voice mode is then entered only from the callback when permission is
                // granted; a denial leaves the bar as it was.
                if (!voiceFlag && !PermissionHelper.hasPermissions(PermissionSource.VOICE_RECORD_CHAT)) {
                    KeyboardUtils.hideKeyBoard(getContext(), this.editText);

                    PermissionHelper.requestPermissions(baseActivity, PermissionSource.VOICE_RECORD_CHAT, new PermissionCallback(baseActivity) {
                        @Override
                        public void onResult(Activity activity, boolean granted, boolean appRequestDenied, PermissionSource permissionSource) {
                            if (granted) {
                                setVoiceMode(false);
                            }
                        }
                    });
                    return;
                }

                setVoiceMode(voiceFlag);
                break;
            case R.id.id_emoji_keyboard_iv:
                if (CheckUtils.isNotNull(baseActivity) && TouristLoginGuide.showLoginGuideDialog(baseActivity
                        .getSupportFragmentManager(), GuideTouristLoginPositionEnum.EMOJI_BTN_IN_PRIVATE_CHAT, false)) {
                    return;
                }


                // The emoji button's selection follows the emoji panel. Selected closes the panel
                // and shows the keyboard; unselected opens it and hides the keyboard. Either way
                // the text field returns and voice mode ends.
                boolean selected = this.emojiKeyBoardIv.isSelected();
                ViewVisibleUtils.setVisibleGone(gameChatVoiceLayout, false);
                ViewVisibleUtils.setVisibleGone(true, this.editText, this.emojiKeyBoardIv);
                if (selected) {
                    this.hidePanel2(AppPanelItem.AppPanelItemType.EMOJI);
                    KeyboardUtils.showKeyBoard(this.editText);
                } else {
                    this.showPanel2(AppPanelItem.AppPanelItemType.EMOJI);
                    KeyboardUtils.hideKeyBoard(this.getContext(), this.editText);
                }

                ViewUtil.setSelect(voiceKeyboardIv, false);
                ViewUtil.setSelect(emojiKeyBoardIv, !selected);
                setEditableState(true);
                break;
            case R.id.editText:
                if (CheckUtils.isNotNull(baseActivity) && TouristLoginGuide.showLoginGuideDialog(baseActivity
                        .getSupportFragmentManager(), GuideTouristLoginPositionEnum.INPUT_BOX_IN_PRIVATE_CHAT, false)) {
                    return;
                }
                setVoiceMode(true);
                break;
            case R.id.id_chat_pic_img:
                UserVip userVip = VipUtils.getUserVip();
                // && binds tighter than ||, so level 4 or more with a non-null userVip passes, and
                // an official account passes even with userVip null. Everyone else gets the VIP
                // dialog.
                if (userVip != null && userVip.getVipLevel() >= 4 || MeExtendPref.getOfficialFlag()) {
                    // Uses an empty page name when no activity was set.
                    String pageName = this.baseActivity != null ? this.baseActivity.getPageName() : "";
                    ImageNavigator.openImageSelect(baseActivity, pageName, ImageFilterSourceType.ALBUM_EDIT_CHAT);
                } else {
                    VipDialogLauncher.show(baseActivity, 2);
                }
                break;
        }
    }
}
