/*
 * Restarts the download of a sticker message when it is tapped in chat. It stores a new download
 * state for the message, asks MDChatActivity to refresh that message when it is the host, and then
 * starts the download. Unlike the list-based sticker listener, the last download argument is
 * always false.
 */
package com.lanvalix.md.chat.listener;

import android.view.View;

import base.sys.activity.BaseActivity;

import com.game.model.StickerMsgDownloadState;
import com.game.net.utils.StickerManager;
import com.lanvalix.md.chat.ui.MDChatActivity;
import com.lanvalix.model.vo.newmsg.MsgEntity;
import com.lanvalix.model.vo.newmsg.MsgStickerEntity;

/**
 * <p>
 * 聊天中的sticker类型消息点击事件处理
 */
public class StickerMsgClickListener extends BaseMessageClickListener {
    public StickerMsgClickListener(BaseActivity activity) {
        super(activity);
    }

    @Override
    protected void handleMessage(View v, BaseActivity activity, MsgEntity msgEntity) {
        // The cast assumes this listener is bound only to messages carrying a MsgStickerEntity.
        MsgStickerEntity pictureEntity = (MsgStickerEntity) msgEntity.extensionData;
        String msgId = msgEntity.getMsgIdStr();
        StickerManager.putDownloadState(msgId, new StickerMsgDownloadState(true, 0, false));
        // The row is refreshed after the new state is stored, so it redraws with that state.
        if (activity instanceof MDChatActivity) {
            ((MDChatActivity) activity).updateMessage(msgId);
        }
        StickerManager.downloadSticker(pictureEntity.stickersEntity, false, msgId, false);
    }
}
