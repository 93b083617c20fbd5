/*
 * Binds ChattingKeyBoardBar's fields to views in its layout and sends clicks to its handlers,
 * following the ButterKnife Unbinder pattern. The constructor finds each required view by id and
 * casts it to the field's type. It keeps a reference to each of the five clickable views and
 * attaches a DebouncingOnClickListener to each. Four of these call onChangeStateKeyBoard, and the
 * send button calls onSendGift. unbind undoes all of this, and it can run only once.
 */
package com.lanvalix.md.chat.pannel;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.game.friends.android.R;
import com.game.widget.voice.GameChatVoiceLayout;
import com.lanvalix.image.widget.MicoImageView;

public class ChattingKeyBoardBar_ViewBinding implements Unbinder {

    private ChattingKeyBoardBar target;
    private View voiceKeyboardView;
    private View emojiKeyboardView;
    private View editTextView;
    private View sendGiftView;
    private View chatPicView;

    /**
     * Searches for the views inside the bar itself.
     */
    public ChattingKeyBoardBar_ViewBinding(ChattingKeyBoardBar paramChatBottomKeyboardBar) {
        this(paramChatBottomKeyboardBar, paramChatBottomKeyboardBar);
    }

    public ChattingKeyBoardBar_ViewBinding(final ChattingKeyBoardBar paramChatBottomKeyboardBar, View paramView) {
        this.target = paramChatBottomKeyboardBar;
        // The findRequired calls throw if the id is absent; the string only names the field in
        // that error message.
        paramChatBottomKeyboardBar.bottomPanel = Utils.findRequiredViewAsType(paramView, R.id.bottomPanel, "field 'bottomPanel'", LinearLayout.class);
        paramChatBottomKeyboardBar.inputPanel = Utils.findRequiredView(paramView, R.id.inputPanel, "field 'inputPanel'");

        View voiceKeyboardViewTmp = Utils.findRequiredView(paramView, R.id.id_voice_keyboard_iv, "field 'voiceKeyboardIv' and method 'onChangeStateKeyBoard'");
        paramChatBottomKeyboardBar.voiceKeyboardIv = Utils.castView(voiceKeyboardViewTmp, R.id.id_voice_keyboard_iv, "field 'voiceKeyboardIv'", ImageView.class);
        this.voiceKeyboardView = voiceKeyboardViewTmp;
        // Debouncing drops a second click that arrives before the first one is released, so a
        // quick double tap runs the handler once.
        voiceKeyboardViewTmp.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View paramAnonymousView) {
                paramChatBottomKeyboardBar.onChangeStateKeyBoard(paramAnonymousView);
            }
        });

        View emojiKeyboardViewTmp = Utils.findRequiredView(paramView, R.id.id_emoji_keyboard_iv, "field 'emojiKeyBoardIv' and method 'onChangeStateKeyBoard'");
        paramChatBottomKeyboardBar.emojiKeyBoardIv = Utils.castView(emojiKeyboardViewTmp, R.id.id_emoji_keyboard_iv, "field 'emojiKeyBoardIv'", ImageView.class);
        this.emojiKeyboardView = emojiKeyboardViewTmp;
        emojiKeyboardViewTmp.setOnClickListener(new DebouncingOnClickListener() {

            public void doClick(View paramAnonymousView) {
                paramChatBottomKeyboardBar.onChangeStateKeyBoard(paramAnonymousView);
            }
        });

        // The edit text gets a click listener too, so tapping it switches the bar back to text
        // mode.
        View editTextViewTmp = Utils.findRequiredView(paramView, R.id.editText, "field 'editText' and method 'onChangeStateKeyBoard'");
        paramChatBottomKeyboardBar.editText = Utils.castView(editTextViewTmp, R.id.editText, "field 'editText'", EditText.class);
        this.editTextView = editTextViewTmp;
        editTextViewTmp.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View paramAnonymousView) {
                paramChatBottomKeyboardBar.onChangeStateKeyBoard(paramAnonymousView);
            }
        });
        paramChatBottomKeyboardBar.gameChatVoiceLayout = Utils.findRequiredViewAsType(paramView, R.id.id_input_voice_layout, "field 'gameChatVoiceLayout'", GameChatVoiceLayout.class);
        paramChatBottomKeyboardBar.chatPanel = Utils.findRequiredView(paramView, R.id.chatPanel, "field 'chatPanel'");


        View sendGiftViewTmp = Utils.findRequiredView(paramView, R.id.sendGiftOrText, "field 'sendGiftOrTextView' and method 'onSendGift'");
        paramChatBottomKeyboardBar.sendGiftOrTextView = Utils.castView(sendGiftViewTmp, R.id.sendGiftOrText, "field 'sendGiftOrTextView'", MicoImageView.class);
        this.sendGiftView = sendGiftViewTmp;

        // The send button goes to onSendGift, which sends either a gift or text depending on the
        // mode.
        sendGiftViewTmp.setOnClickListener(new DebouncingOnClickListener() {

            public void doClick(View paramAnonymousView) {
                paramChatBottomKeyboardBar.onSendGift();
            }
        });

        View imageSelectView = Utils.findRequiredView(paramView, R.id.id_chat_pic_img, "field 'chatPicImg' and method 'onChangeStateKeyBoard'");
        paramChatBottomKeyboardBar.chatPicImg = Utils.castView(imageSelectView, R.id.id_chat_pic_img, "field 'chatPicImg'", ImageView.class);
        this.chatPicView = imageSelectView;

        imageSelectView.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View paramAnonymousView) {
                paramChatBottomKeyboardBar.onChangeStateKeyBoard(paramAnonymousView);
            }
        });
    }

    /**
     * A second call throws IllegalStateException, because target is already null.
     */
    public void unbind() {
        ChattingKeyBoardBar localChatBottomKeyboardBar = this.target;
        if (localChatBottomKeyboardBar == null)
            throw new IllegalStateException("Bindings already cleared.");

        // Nulling target first marks the binding as released; the bar's fields are then cleared so
        // it holds no views.
        this.target = null;
        localChatBottomKeyboardBar.bottomPanel = null;
        localChatBottomKeyboardBar.inputPanel = null;
        localChatBottomKeyboardBar.voiceKeyboardIv = null;
        localChatBottomKeyboardBar.emojiKeyBoardIv = null;
        localChatBottomKeyboardBar.editText = null;
        localChatBottomKeyboardBar.gameChatVoiceLayout = null;
        localChatBottomKeyboardBar.chatPanel = null;
        localChatBottomKeyboardBar.sendGiftOrTextView = null;
        localChatBottomKeyboardBar.chatPicImg = null;

        // Listeners are removed from the saved views as well, because each anonymous listener
        // holds a reference to the bar.
        this.voiceKeyboardView.setOnClickListener(null);
        this.voiceKeyboardView = null;
        this.emojiKeyboardView.setOnClickListener(null);
        this.emojiKeyboardView = null;
        this.editTextView.setOnClickListener(null);
        this.editTextView = null;
        this.sendGiftView.setOnClickListener(null);
        this.sendGiftView = null;
        this.chatPicView.setOnClickListener(null);
        this.chatPicView = null;
    }
}
