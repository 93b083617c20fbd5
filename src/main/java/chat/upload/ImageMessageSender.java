/*
 * Sends an image chat message in two stages: sendImage stores the entity as SENDING and starts the
 * upload, and UpLoadHelper reports back through onSuccess5 or onFailure. Success writes the
 * returned file id into the picture extension and sends the protobuf bytes via doSend; failure
 * ends the send with code 3005.
 */
package chat.upload;

import base.common.logger.TopLog;
import base.common.utils.ResourceUtils;
import base.sys.router.SocialRouter;

import com.game.msg.MsgSummaryFormatter;
import com.lanvalix.md.main.chat.utils.UploadFileProgress;
import com.lanvalix.micosocket.ChatSendListener;
import com.lanvalix.micosocket.UpLoadHelper;
import com.lanvalix.model.file.ImageStore;
import com.lanvalix.model.image.ChatImgFileUtils;
import com.lanvalix.model.protobuf.convert.JavaBean2Pb;
import com.lanvalix.model.service.NewMessageService;
import com.lanvalix.model.vo.message.ChatStatus;
import com.lanvalix.model.vo.newmsg.MsgEntity;
import com.lanvalix.model.vo.newmsg.MsgExtensionData;
import com.lanvalix.model.vo.newmsg.MsgPictureEntity;

import lib.basement.R;

public class ImageMessageSender extends ChatSendListener implements ChatSendListener.SendCallback {

    public ImageMessageSender(MsgEntity msgEntity) {
        super(msgEntity);
    }

    private void uploadImage(String path) {
        // Progress is keyed by the message id as a string and reset to 0 before each upload.
        UploadFileProgress.INSTANCE.setProgressRecord(msgEntity.msgId + "", 0);
        String localImagePath = "";
        // GIFs upload from their original stored file, and other images from the chat image path.
        if (msgEntity.isGifPic()) {
            localImagePath = ImageStore.getOriginGifFullPath(path);
        } else {
            localImagePath = ChatImgFileUtils.getChatImgPath(path);
        }
        TopLog.logDebug("开始上传，localImagePath：" + localImagePath);

        new UpLoadHelper(this).uploadWithRetry(localImagePath, 2);
    }

    @Override
    public void onSuccess5(String fid) {
        TopLog.logDebug("上传成功，fid..." + fid);
        MsgExtensionData msgExtensionData = msgEntity.extensionData;
        if (msgExtensionData instanceof MsgPictureEntity) {
            MsgPictureEntity msgPictureEntity = (MsgPictureEntity) msgExtensionData;
            // Runs before the overwrite below, so it receives both the new id and the previous
            // fileId.
            SocialRouter.shareGameResult(fid, msgPictureEntity.fileId, msgPictureEntity.width, msgPictureEntity.heigh);
            msgPictureEntity.fileId = fid;
        }
        // A non-picture extension is left untouched, yet the id still goes into the protobuf.
        super.doSend(JavaBean2Pb.toMsgPb(msgEntity, fid, null).toByteArray(),false);
    }

    @Override
    public void onFailure() {
        TopLog.logDebug("上传失败...");
        onSendFailed(3005, ResourceUtils.getString2(R.string.chatting_ixdevik_fail_file));
    }

    public void sendImage(String text) {
        msgEntity.status = ChatStatus.SENDING;
        NewMessageService.getInstance().sendChatMessage(convType, msgEntity, MsgSummaryFormatter.getNotifyText(msgEntity));
        reportSending();
        uploadImage(text);
    }
}
