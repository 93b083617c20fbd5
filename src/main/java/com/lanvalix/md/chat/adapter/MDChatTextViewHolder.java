/*
 * Binds a plain text chat message and a guard-info variant that uses the same layout. The bubble
 * layout is given the sender's user info from UserInfoFacade when it is available, and
 * ChatMessageUtils binds the shared tip views. Guard messages show a spannable built by
 * GuardMessages, which is clickable only on received messages, and then return early. Other
 * messages take their text from ChatMessageUtils and fall back to a not-supported string when it
 * is blank. Received text also has sensitive URLs masked.
 */
package com.lanvalix.md.chat.adapter;

import android.app.Activity;
import android.view.View;

import base.common.utils.ResourceUtils;
import base.common.utils.CheckUtils;

import butterknife.BindView;

import com.game.friends.android.R;
import com.game.msg.GuardMessages;
import com.game.ui.chat.room.viewholder.GameChatBaseViewHolder;
import com.lanvalix.md.chat.ui.ChatItemTextBubbleLayout;
import com.lanvalix.md.chat.utils.ChatMessageUtils;
import com.lanvalix.model.vo.info.GameGuardInfo;
import com.lanvalix.model.vo.message.ChatDirection;
import com.lanvalix.model.vo.message.ChatType;
import com.lanvalix.model.vo.message.ConvType;
import com.lanvalix.model.vo.newmsg.MsgEntity;
import com.lanvalix.model.vo.user.UserInfo;

import chatitem.ChatItemCallback;
import widget.ui.textview.MicoTextView;
import widget.ui.view.utils.TextViewUtils;

import user.cache.UserInfoFacade;
import com.game.sys.sensitive.SensitiveWordFilter;

public class MDChatTextViewHolder extends GameChatBaseViewHolder {

    @BindView(R.id.chatting_content_tv)
    MicoTextView chattingContent;

    @BindView(R.id.id_chatting_has_sensitive_text_tip_tv)
    MicoTextView sensitiveTipTv;

    @BindView(R.id.id_chatting_has_sensitive_text_tip_view)
    View sensitiveTipView;

    @BindView(R.id.id_chatting_account_risk_tv)
    MicoTextView chattingAccountRiskTv;

    @BindView(R.id.id_chatting_password_risk_tv)
    MicoTextView chattingPasswordRiskTv;

    @BindView(R.id.id_liar_tip_tv)
    MicoTextView liarTipsTv;

    public MDChatTextViewHolder(View view, ConvType convType, boolean disableProfileClick) {
        super(view, convType, disableProfileClick);
    }

    /**
     * Convenience constructor that leaves profile clicks enabled.
     */
    public MDChatTextViewHolder(View view, ConvType convType) {
        super(view, convType, false);
    }

    @Override
    public void onBindContent(Activity activity, MsgEntity entity, MsgEntity prevEntity, String tab, ChatDirection curDirection, ChatType chatType, ChatItemCallback itemCallback) {
        UserInfo userInfo = UserInfoFacade.getUserInfoWithFetch(entity.fromId);
        // The user info is checked for null before use, and the cast requires the card content to
        // be a ChatItemTextBubbleLayout.
        if (CheckUtils.isNotNull(userInfo) && CheckUtils.isNotNull(chattingCardContent)) {
            ((ChatItemTextBubbleLayout) chattingCardContent).setData(userInfo, curDirection);
        }

        ChatMessageUtils.bindTextMsgTips(sensitiveTipView, sensitiveTipTv, chattingAccountRiskTv, chattingPasswordRiskTv, liarTipsTv, entity, tab, curDirection, chatType, itemCallback);
        // The item listener is bound only when the content view exists.
        if (CheckUtils.isNotNull(chattingContent)) {
            bindItemListener(chattingContent, chattingCardContent, tab, prevEntity, itemCallback);
        }

        // Guard messages require GameGuardInfo extension data.
        if (ChatType.GUARD_INFO == chatType) {
            GameGuardInfo guardInfo = (GameGuardInfo) entity.extensionData;

            // Sent guard messages get plain styled text; received ones get clickable text wired to
            // guardClickListener, which honors disableProfileClick.
            if (ChatDirection.SEND == curDirection) {
                TextViewUtils.setText(chattingContent, GuardMessages.buildGuardSpannable(chattingContent, guardInfo));
            } else {
                TextViewUtils.setText(chattingContent, GuardMessages.buildGuardClickableText(chattingContent, guardInfo, itemCallback.guardClickListener, disableProfileClick));
            }

            // Returning here skips the plain-text path, including the fallback and URL masking.
            return;
        }

        String text = ChatMessageUtils.getMessageText(entity, curDirection, chatType);
        // Blank text is replaced with the not-supported resource string, which is shown without
        // masking.
        if (CheckUtils.isBlank(text)) {
            text = ResourceUtils.getString2(R.string.string_game_chat_type_not_support);
        } else if (ChatDirection.RECV == curDirection) {
            // Only received text is masked; the sender sees their own text as it was typed.
            text = SensitiveWordFilter.maskSensitiveUrls(text);
        }

        ChatMessageUtils.setSizedTextWithLinks(activity, chattingContent, entity.convId, tab, text, null);
    }
}
