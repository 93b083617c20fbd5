/*
 * Click handler that restarts a voice message's download. It resets the voice status to 0, saves
 * the message and broadcasts VOICE_DOWNLOAD with the message id. It then starts
 * ChatAudioDownloader on the entity fetched again by conversation and id.
 */
package com.lanvalix.md.chat.listener;

import android.view.View;

import app.api.ChatAudioDownloader;
import base.sys.activity.BaseActivity;
import chat.event.ChattingEventBroadcaster;

import com.lanvalix.md.chat.event.ChattingEventType;
import com.lanvalix.model.service.NewMessageService;
import com.lanvalix.model.vo.newmsg.MsgEntity;
import com.lanvalix.model.vo.newmsg.MsgVoiceEntity;

public class VoiceDownloadListener extends BaseMessageClickListener {

    public VoiceDownloadListener(BaseActivity baseActivity) {
        super(baseActivity);
    }

    @Override
    protected void handleMessage(View v, BaseActivity activity, MsgEntity msgEntity) {
        // The cast has no type check, so attach this listener only to voice messages.
        MsgVoiceEntity msgVoiceEntity = (MsgVoiceEntity) msgEntity.extensionData;

        String msgId = msgEntity.getMsgIdStr();

        msgVoiceEntity.voice_status = 0;
        NewMessageService.getInstance().updateChatMessage(msgEntity);
        ChattingEventBroadcaster.broadcastEvent(ChattingEventType.VOICE_DOWNLOAD, "", "" + msgEntity.msgId);

        ChatAudioDownloader.downloadChatAudio(NewMessageService.getInstance().getMsgEntity(msgEntity.convId, msgId),true);
    }
}
