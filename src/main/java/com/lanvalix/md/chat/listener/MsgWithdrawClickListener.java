/*
 * Handles a long press on voice, text, sticker-image or picture messages by showing the withdraw
 * option popup over the message item. The message id, the id of the message after it, and an
 * optional anchor view come from view tags. The withdraw mode is set at construction and passed on
 * unchanged.
 */
package com.lanvalix.md.chat.listener;

import android.view.View;

import base.common.utils.CheckUtils;
import base.sys.activity.BaseActivity;

import com.game.friends.android.R;
import com.lanvalix.md.base.listener.BaseActivityLongClickListener;
import com.lanvalix.md.chat.ui.WithDrawOptPopView;
import com.lanvalix.model.service.NewMessageService;
import com.lanvalix.model.vo.message.ChatStatus;
import com.lanvalix.model.vo.message.ChatType;
import com.lanvalix.model.vo.newmsg.MsgEntity;

/**
 * <p>
 * 消息（语音,图片,文字）长按事件
 */
public class MsgWithdrawClickListener extends BaseActivityLongClickListener {

    private int withdrawMode;

    public MsgWithdrawClickListener(BaseActivity activity, int withdrawMode) {
        super(activity);
        this.withdrawMode = withdrawMode;
    }

    @Override
    protected boolean onClick(View v, BaseActivity activity) {
        final String msgIdStr = (String) v.getTag(R.id.id_tag_msgId);
        String afterMsgId = (String) v.getTag(R.id.id_tag_after_msgId);

        // 弹出撤回选项框在聊天item上面
        final View view = (View) v.getTag(R.id.id_tag_view);
        if (CheckUtils.isNotNull(view)) {
            // When a whole-item view is tagged, the popup anchors on it instead of on the pressed
            // child view.
            v = view;
        }

        // 消息不存在不处理
        if (CheckUtils.isBlank(msgIdStr)) {
            return true;
        }

        // The message is looked up in the current conversation only.
        MsgEntity msgEntity = NewMessageService.getInstance().getCurrentConvMsgEntity(msgIdStr);
        if (!CheckUtils.isNotNull(msgEntity)) {
            return true;
        }

        //只有voice，text 和图片才支持弹出menu列表
        ChatType chatType = msgEntity.msgType;
        ChatStatus chatStatus = msgEntity.status;
        // Other message types, and messages still in SENDING status, get no popup.
        if ((ChatType.VOICE == chatType || ChatType.TEXT == chatType || ChatType.PASTER_IMG == chatType || ChatType.PIC_FILE == chatType) && ChatStatus.SENDING != chatStatus) {

            // 展示撤回选项
            WithDrawOptPopView.show(v, msgEntity, afterMsgId, false, withdrawMode);

        }
        // Always returns true, so the long press is consumed even when no popup appears.
        return true;
    }


}
