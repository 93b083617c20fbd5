/*
 * Click handler that toggles voice playback. Tapping the message that is playing stops it.
 * Otherwise a received message is marked read, and the clip plays from its local file or is
 * downloaded. The voice status lives in the message's extension data and is saved back through
 * NewMessageService.
 */
package com.lanvalix.md.chat.listener;

import android.view.View;

import app.api.ChatAudioDownloader;
import base.common.utils.CheckUtils;
import files.AssetPathChecker;
import base.sys.activity.BaseActivity;
import chat.event.ChattingEventBroadcaster;

import com.lanvalix.md.chat.event.ChattingEventType;
import com.lanvalix.md.chat.utils.MDChatVoicePlayUtils;
import com.lanvalix.model.file.AudioStore;
import com.lanvalix.model.service.NewMessageService;
import com.lanvalix.model.vo.message.ChatDirection;
import com.lanvalix.model.vo.message.ChatStatus;
import com.lanvalix.model.vo.newmsg.MsgEntity;
import com.lanvalix.model.vo.newmsg.MsgVoiceEntity;

public class VoicePlayListener extends BaseMessageClickListener {

    public VoicePlayListener(BaseActivity baseActivity) {
        super(baseActivity);
    }

    /**
     * Only received messages are marked, and MSG_READ is broadcast only when updateVoiceMsgToRead
     * returns true.
     */
    private void markVoiceRead(MsgEntity msgEntity, String msgId) {
        if (msgEntity.direction == ChatDirection.RECV) {
            if (NewMessageService.getInstance().updateVoiceMsgToRead(msgEntity.convId, msgId)) {
                ChattingEventBroadcaster.broadcastEvent(ChattingEventType.MSG_READ, "", msgId);
            }
        }
    }

    @Override
    protected void handleMessage(View v, BaseActivity activity, MsgEntity msgEntity) {
        MsgVoiceEntity msgVoiceEntity = (MsgVoiceEntity) msgEntity.extensionData;
        String msgId = msgEntity.getMsgIdStr();
        String voiceName = msgVoiceEntity.name;
        String mLocalPath = AudioStore.getAudioPath(msgEntity.convId, voiceName);

        //正在播放语音
        if (MDChatVoicePlayUtils.INSTANCE.isPlayingTag(msgId)) {
            MDChatVoicePlayUtils.INSTANCE.stopAudio();
        } else {
            // A failed sent message whose local file is gone is ignored before it is marked read
            // or downloaded.
            if (ChatDirection.SEND == msgEntity.direction &&
                    ChatStatus.SEND_FAIL == msgEntity.status &&
                    !AssetPathChecker.exists(mLocalPath)) {
                return;
            }

            markVoiceRead(msgEntity, msgId);

            //Get Voice status from extensionData field
            int voiceStatus = msgVoiceEntity.voice_status;
            if (CheckUtils.isNotNull(msgEntity)) {
                if (msgEntity.direction == ChatDirection.SEND) {
                    // A sent message with status -1 is reset to 0 and saved, so the sender's own
                    // clip, when its file exists, plays below instead of being downloaded.
                    if (msgVoiceEntity.voice_status == -1) {
                        voiceStatus = 0;
                        msgVoiceEntity.voice_status = 0;
                        NewMessageService.getInstance().updateChatMessage(msgEntity);
                    }
                }
            }

            // Status 0 with an existing file plays; any other case, such as status 1 or a missing
            // file, takes the download path.
            if (voiceStatus == 0 && AssetPathChecker.exists(mLocalPath)) {
                MDChatVoicePlayUtils.INSTANCE.playAudio(activity, msgId, mLocalPath, msgVoiceEntity.type, msgVoiceEntity.duration);
            } else {
                // Status 1 while ChatAudioDownloader is already downloading this path means no
                // second download starts.
                if (ChatAudioDownloader.isDownloading(mLocalPath) && voiceStatus == 1) {
                    return;
                }

                MsgEntity chatHistoryMessage = NewMessageService.getInstance().getMsgEntity(msgEntity.convId, msgId);
                ChatAudioDownloader.downloadChatAudio(chatHistoryMessage, true);
            }
        }
    }
}
