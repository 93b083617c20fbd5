/*
 * Starts side work for each message in a batch before it is stored. Sticker messages post a
 * sticker download event and voice messages start an audio download, while other types pass
 * through untouched.
 */
package com.lanvalix.micosocket;

import app.api.ChatAudioDownloader;
import com.game.model.DownloadStickerEvent;
import com.lanvalix.common.logger.SocketLog;
import com.lanvalix.model.vo.message.ChatType;
import com.lanvalix.model.vo.newmsg.MsgEntity;
import com.lanvalix.model.vo.newmsg.MsgStickerEntity;

import java.util.List;

import base.common.utils.CheckUtils;

public class MsgPreprocessor {

    private static void preprocessMsg(MsgEntity msgEntity) {
        switch (msgEntity.msgType) {
            case PASTER_IMG:
                // Assumes a PASTER_IMG message carries a MsgStickerEntity. The message id, turned
                // into a string, goes with the download event.
                MsgStickerEntity imgEntity = (MsgStickerEntity) msgEntity.extensionData;
                DownloadStickerEvent.postDownloadStickerEvent(imgEntity.stickersEntity, msgEntity.msgId + "");
                break;
            case VOICE:
                // Voice messages with no extension data are skipped.
                if (!CheckUtils.isNull(msgEntity.extensionData)) {
                    ChatAudioDownloader.downloadChatAudio(msgEntity,false);
                }
                break;

        }
    }

    public static void preprocessMsgs(List<MsgEntity> msgList) {
        //对特殊消息进行提前处理， 如语音下载等
        SocketLog.d("需要提前处理的消息");
        if (CheckUtils.isEmptyCollection(msgList)) {
            return;
        }
        for (int i = 0; i < msgList.size(); i++) {
            MsgEntity msgEntity = msgList.get(i);
            preprocessMsg(msgEntity);
        }
    }
}
