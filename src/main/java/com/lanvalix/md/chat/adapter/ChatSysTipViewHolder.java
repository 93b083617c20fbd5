/*
 * Fills the single system-tip TextView. The four one-to-one video invite chat types each map to a
 * fixed string resource, chosen by message direction. Any other chat type reads the content field
 * of the message's MsgSysTipEntity instead.
 */
package com.lanvalix.md.chat.adapter;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import base.common.logger.TopLog;
import base.common.utils.ResourceUtils;

import butterknife.BindView;

import chatitem.ChatItemCallback;

import com.game.friends.android.R;
import com.game.ui.chat.room.viewholder.GameChatBaseViewHolder;
import com.lanvalix.model.vo.message.ChatDirection;
import com.lanvalix.model.vo.message.ChatType;
import com.lanvalix.model.vo.message.ConvType;
import com.lanvalix.model.vo.newmsg.MsgEntity;
import com.lanvalix.model.vo.newmsg.MsgSysTipEntity;

import java.util.List;

import widget.ui.view.utils.TextViewUtils;

public class ChatSysTipViewHolder extends GameChatBaseViewHolder {

    @BindView(R.id.id_chatting_sys_tv)
    TextView chattingSysTv;

    public ChatSysTipViewHolder(View itemView, ConvType convType, boolean b) {
        super(itemView, convType, b);
    }

    @Override
    public void onBindPayloads(Activity activity, MsgEntity msgEntity, String convIdentity, ChatDirection chatDirection, ChatType chatType, ChatItemCallback listCallback, List<Object> payloads) {
        String sysTip = null;
        // Each video branch takes the first resource for RECV and the second for any other
        // direction. For example, VIDEO_CHAT_SINGLE_INVITE_REFUSE with RECV yields
        // string_chat_video_msg_refuse_send.
        if (ChatType.VIDEO_CHAT_SINGLE_INVITE == chatType) {
            if (ChatDirection.RECV == chatDirection) {
                sysTip = ResourceUtils.getString2(R.string.string_chat_video_msg_get_invite);
            } else {
                sysTip = ResourceUtils.getString2(R.string.string_chat_start_video_chat);
            }
        } else if (ChatType.VIDEO_CHAT_SINGLE_INVITE_CANCEL == chatType) {
            if (ChatDirection.RECV == chatDirection) {
                sysTip = ResourceUtils.getString2(R.string.string_chat_video_msg_other_end_invite);
            } else {
                sysTip = ResourceUtils.getString2(R.string.string_chat_video_cancel_invite_myself);
            }
        } else if (ChatType.VIDEO_CHAT_SINGLE_INVITE_TIME_OUT == chatType) {
            if (ChatDirection.RECV == chatDirection) {
                sysTip = ResourceUtils.getString2(R.string.string_chat_video_msg_out_time_send);
            } else {
                sysTip = ResourceUtils.getString2(R.string.string_chat_video_msg_no_response);
            }
        } else if (ChatType.VIDEO_CHAT_SINGLE_INVITE_REFUSE == chatType) {
            if (ChatDirection.RECV == chatDirection) {
                sysTip = ResourceUtils.getString2(R.string.string_chat_video_msg_refuse_send);
            } else {
                sysTip = ResourceUtils.getString2(R.string.string_chat_video_msg_refuse_receive);
            }
        } else {
            // If extensionData is not a MsgSysTipEntity the cast throws, and a null extensionData
            // throws on the field read. Both are logged, and sysTip is still null when the final
            // setText runs.
            try {
                MsgSysTipEntity data = (MsgSysTipEntity) msgEntity.extensionData;
                sysTip = data.content;
                TextViewUtils.setText(chattingSysTv, sysTip);
            } catch (Throwable throwable) {
                TopLog.logThrowable(throwable);
            }
        }
        // Runs for every branch, so this is where the video-type strings reach the view.
        TextViewUtils.setText(chattingSysTv, sysTip);
    }

}
