/*
 * Sends a voice chat message: sendVoice stores the entity as SENDING and, for group chats or game
 * buddies, uploads the audio file. UpLoadHelper answers through onSuccess5 or onFailure. On
 * success the file id is written into the voice extension, the stored message is updated, and the
 * protobuf bytes are sent via doSend.
 */
package chat.upload;

import base.common.logger.TopLog;
import base.common.utils.CheckUtils;
import base.common.utils.ResourceUtils;

import com.game.msg.MsgSummaryFormatter;
import com.lanvalix.micosocket.ChatSendListener;
import com.lanvalix.micosocket.UpLoadHelper;
import com.lanvalix.model.protobuf.PbGameBuddy;
import com.lanvalix.model.protobuf.convert.JavaBean2Pb;
import com.lanvalix.model.service.NewMessageService;
import com.lanvalix.model.service.RelationService;
import com.lanvalix.model.vo.message.ChatStatus;
import com.lanvalix.model.vo.newmsg.MsgEntity;
import com.lanvalix.model.vo.newmsg.MsgVoiceEntity;

import lib.basement.R;

import ixdevik.micosocket.UMengMsgNewSocketLog;

public class VoiceMessageSender extends ChatSendListener implements ChatSendListener.SendCallback {

    public VoiceMessageSender(MsgEntity msgEntity) {
        super(msgEntity);
    }

    private void uploadVoice(String path) {
        // Uses the plain upload call, without the retry count that the image sender passes.
        new UpLoadHelper(this).upload(path);
    }

    @Override
    public void onSuccess5(final String fid) {
        TopLog.logDebug("上传成功，fid..." + fid + "，发送消息：" + msgEntity.toString());
        try {
            // A non-voice extension throws ClassCastException here; the exception is only printed,
            // and the send below still runs.
            MsgVoiceEntity msgVoiceEntity = (MsgVoiceEntity) msgEntity.extensionData;
            // A blank id skips the update but still reaches doSend.
            if (msgVoiceEntity != null && !CheckUtils.isBlank(fid)) {
                msgVoiceEntity.fId = fid;
                NewMessageService.getInstance().updateSendChatMessage(msgEntity);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        super.doSend(JavaBean2Pb.toMsgPb(msgEntity, fid, null).toByteArray(), false);
    }

    @Override
    public void onFailure() {
        TopLog.logDebug("上传失败...");
        onSendFailed(3005, ResourceUtils.getString2(R.string.chatting_ixdevik_fail_file));
    }

    public void sendVoice(String path) {
        msgEntity.status = ChatStatus.SENDING;
        NewMessageService.getInstance().sendChatMessage(convType, msgEntity, MsgSummaryFormatter.getNotifyText(msgEntity));
        reportSending();
        // One-to-one chats fail early when the peer is not a buddy; by then the entity is already
        // stored and reported as sending, and no upload starts.
        if (!isGroup && PbGameBuddy.GameBuddyRelationStatus.kRelationBuddy != RelationService.getGameBuddyRelationStatus(msgEntity.convId)) {
            msgEntity.buildIsFriend(false);
            TopLog.logDebug("非好友关系 直接判断发送失败");
            onSendFailed(UMengMsgNewSocketLog.MsgSendFailReason.SEND_FAIL_NOT_FRIEND.value,"not friend");
            return;
        }
        uploadVoice(path);
    }
}
