/*
 * Builds every click, long-click and clickable-span handler for chat message items once, storing
 * each in a field inherited from chatitem.ChatItemCallback so that item views can bind them. Every
 * handler gets the same activity. Only the image browser also receives the adapter, the long-click
 * listener the withdraw mode, and the system-URL span the conversation id.
 */
package com.lanvalix.md.chat.listener;

import base.sys.activity.BaseActivity;

import com.lanvalix.md.base.listener.ChatAvatarClickListener;
import com.lanvalix.md.chat.adapter.MDChatAdapter;

public class ChattingViewListeners extends chatitem.ChatItemCallback {

    public ChattingViewListeners(final Object _this, final BaseActivity activity,
                                 MDChatAdapter data, int withDrawMode, long convId) {
        super(activity);

        // 消息发送者头像点击
        avatarClickListener = new ChatAvatarClickListener(activity);

        // 重新发送点击
        resendClickListener = new ResendClickListener(activity);

        // 图片浏览点击
        imageBrowseClickListener = new ImageBrowseClickListener(activity, data);

        // 消息（语音,图片,文字）长按事件
        msgLongClickListener = new MsgWithdrawClickListener(activity, withDrawMode);

        // 语音消息点击事件处理
        voicePlayListener = new VoicePlayListener(activity);
        gameBuddyApplyListener = new GameBuddyApplyListener(activity);
        doubleGameRefuseListener = new DoubleGameRefuseListener(activity);
        doubleGameAcceptListener = new DoubleGameAcceptListener(activity);
        doubleGameSelectListener = new DoubleGameSelectListener(activity);
        wealthInviteClickListener = new WealthInviteClickListener(activity);
        activityCardClickListener = new ActivityCardClickListener(activity);
        // 文字连接点击事件
        this.chatHistorySpan = new span.ActionClickSpan(new ChatHistoryListener(activity));
        this.activityDismissSpan = new span.ActionClickSpan(new ActivityDismissListener(activity));
        this.sensitiveReportOnSpan = new span.ActionClickSpan(new SensitiveWordReportOnListener(activity));
        this.sensitiveReportOffSpan = new span.ActionClickSpan(new SensitiveWordReportOffListener(activity));

        // 语音下载listener
        voiceDownloadListener = new VoiceDownloadListener(activity);

        // 消息详情页
        messageDetailListener = new MessageDetailListener(activity, false, false);
        // A second detail listener that differs only in its first constructor flag. It has its own
        // field so items can use either one.
        messageDetailFlaggedListener = new MessageDetailListener(activity, true, false);

        // 文本消息点击交互
        textActionSpan = new span.ActionClickSpan(new MessageActionListener(activity, false));

        // 系统消息超链
        systemUrlSpan = new span.ActionClickSpan(new SystemUrlClickListener(activity, false, convId));

        // 贴纸点击
        stickerClickListener = new StickerMsgClickListener(activity);

        chatRoomOpenSpan = new span.ActionClickSpan(new ChatRoomOpenListener(activity));
    }
}
