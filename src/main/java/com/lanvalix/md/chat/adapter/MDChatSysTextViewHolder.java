/*
 * Binds a system text message: an optional title, the body text with links, and an optional
 * underlined action line below it. The risk and sensitive-content tip views in the layout are
 * hidden on every bind for system messages. Only the first entry of sysTextActionTips is rendered.
 * Its URL is stored as a view tag, and the item callback's systemUrlSpan covers the whole action
 * text.
 */
package com.lanvalix.md.chat.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.UnderlineSpan;
import android.view.View;

import base.common.utils.CheckUtils;

import butterknife.BindView;

import com.game.friends.android.R;
import com.game.ui.chat.room.viewholder.GameChatBaseViewHolder;
import com.lanvalix.md.chat.utils.ChatMessageUtils;
import com.lanvalix.model.vo.message.ChatDirection;
import com.lanvalix.model.vo.message.ChatType;
import com.lanvalix.model.vo.message.ConvType;
import com.lanvalix.model.vo.newmsg.MsgEntity;
import com.lanvalix.model.vo.newmsg.MsgTextEntity;
import com.lanvalix.model.vo.newmsg.SysTextActionTip;

import java.util.List;

import chatitem.ChatItemCallback;
import widget.ui.textview.MicoTextView;
import widget.ui.view.utils.TextViewUtils;
import widget.ui.view.utils.ViewUtil;
import widget.ui.view.utils.ViewVisibleUtils;

public class MDChatSysTextViewHolder extends GameChatBaseViewHolder {

    @BindView(R.id.chatting_title_tv)
    MicoTextView titleTv;
    @BindView(R.id.chatting_content_tv)
    MicoTextView chattingContent;
    @BindView(R.id.id_chatting_sys_click_tv)
    MicoTextView sysClickTv;

    @BindView(R.id.id_chatting_has_sensitive_text_tip_tv)
    MicoTextView sensitiveTipTv;

    @BindView(R.id.id_chatting_has_sensitive_text_tip_view)
    View sensitiveTipView;

    @BindView(R.id.id_liar_tip_tv)
    MicoTextView liarTipsTv;

    @BindView(R.id.id_chatting_account_risk_tv)
    MicoTextView chattingAccountRiskTv;

    @BindView(R.id.id_chatting_password_risk_tv)
    MicoTextView chattingPasswordRiskTv;

    /**
     * System messages always pass false for disableProfileClick.
     */
    public MDChatSysTextViewHolder(View view, ConvType convType) {
        super(view, convType, false);
    }

    @Override
    public void onBindContent(Activity activity, MsgEntity entity, MsgEntity prevEntity, String tab, ChatDirection curDirection, ChatType chatType, ChatItemCallback itemCallback) {
        // The bubble background is chosen from the direction, the sender id and the chat type.
        setBubbleBackground(chattingCardContent, curDirection, entity.fromId, chatType);

        ViewVisibleUtils.setVisibleGone(false, sensitiveTipTv, sensitiveTipView, chattingAccountRiskTv, chattingPasswordRiskTv, liarTipsTv);

        bindItemListener(chattingContent, chattingCardContent, tab, prevEntity, itemCallback);

        // The cast requires the extension data to be a MsgTextEntity.
        MsgTextEntity msgTextEntity = (MsgTextEntity) entity.extensionData;
        String content = msgTextEntity.content;
        // 消息标题
        final String sysMsgTitle = msgTextEntity.sysMsgTitle;
        TextViewUtils.setText(titleTv, sysMsgTitle);
        // The title view is hidden when the title is null or blank.
        ViewVisibleUtils.setVisibleGone(titleTv, CheckUtils.isNotBlank(sysMsgTitle));
        ChatMessageUtils.setTextWithLinks(activity, chattingContent, entity.convId, tab, content, null);

        // 消息下方的小标题
        List<SysTextActionTip> sysTextActionTips = msgTextEntity.sysTextActionTips;
        // A null or empty tip list hides the action line.
        if (CheckUtils.isNotEmptyCollection(sysTextActionTips)) {
            ViewVisibleUtils.setVisibleGone(sysClickTv, true);

            StringBuilder actionSbr = new StringBuilder();
            // Only the first tip is used and any further entries are ignored; a null actionTip
            // would be appended as the text "null".
            actionSbr.append(sysTextActionTips.get(0).actionTip);
            SpannableString clickSpannable = new SpannableString(actionSbr);
            // Both spans cover the full text from 0 to its length; SPAN_EXCLUSIVE_EXCLUSIVE keeps
            // text inserted at either edge outside the spans.
            clickSpannable.setSpan(new UnderlineSpan(), 0, actionSbr.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            clickSpannable.setSpan(itemCallback.systemUrlSpan, 0, actionSbr.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            // The tip's URL is stored as a tag under id_url_text on the same view that carries the
            // span.
            ViewUtil.setTag(sysClickTv, sysTextActionTips.get(0).actionUrl, R.id.id_url_text);
            TextViewUtils.setText(sysClickTv, clickSpannable);
            // A transparent highlight color stops the tapped span from being drawn with a
            // highlight background.
            sysClickTv.setHighlightColor(Color.TRANSPARENT);
            // LinkMovementMethod is what routes taps on the text to the spans set on it.
            sysClickTv.setMovementMethod(LinkMovementMethod.getInstance());
        } else {
            ViewVisibleUtils.setVisibleGone(sysClickTv, false);
        }
    }
}
