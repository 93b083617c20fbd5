/*
 * Restarts a sticker download when a sticker item is tapped on a screen that holds its own message
 * list. The tapped message id comes from the view tag, and its message is found by scanning the
 * list. Its download state is replaced, the hosting activity type decides which screen method is
 * told, and then the download starts again.
 */
package com.lanvalix.md.chat.listener;

import android.app.Activity;
import android.view.View;

import base.common.utils.CheckUtils;

import activityclick.ActivityClickListener;

import com.game.friends.android.R;
import com.game.model.StickerMsgDownloadState;
import com.game.net.utils.StickerManager;
import com.game.ui.friendroom.PrivateChatRoomActivity;
import com.game.ui.gameroom.GameRoomActivity;
import com.game.ui.luckymatch.LuckyMatchActivity;
import com.lanvalix.model.vo.newmsg.MsgEntity;
import com.lanvalix.model.vo.newmsg.MsgStickerEntity;

import java.util.List;

public class StickerListClickListener extends ActivityClickListener {

    private List<MsgEntity> msgList;
    private boolean downloadEnabled;
    public StickerListClickListener(Activity context, List<MsgEntity> msgList, boolean downloadEnabled) {
        super(context);
        this.msgList = msgList;
        this.downloadEnabled = downloadEnabled;
    }

    @Override
    protected void handleClick(View v, Activity activity) {
        String msgIdStr = (String) v.getTag(R.id.id_tag_msgId);
        // A blank id or an empty list ends the tap with no effect.
        if (CheckUtils.isBlank(msgIdStr) || !CheckUtils.isNotEmptyCollection(msgList)) {
            return;
        }
        String msgId;
        for (int i = 0; i < msgList.size(); i++){
            MsgEntity msgEntity = msgList.get(i);
            // Long.valueOf parses the tag, so a non-numeric tag throws NumberFormatException.
            if (Long.valueOf(msgIdStr) == msgEntity.msgId){
                // The cast assumes the matched message carries a MsgStickerEntity.
                MsgStickerEntity pictureEntity = (MsgStickerEntity) msgEntity.extensionData;
                msgId = msgEntity.getMsgIdStr();
                StickerManager.putDownloadState(msgIdStr, new StickerMsgDownloadState(true, 0, false));
                // Each of the three activity types gets its own call with the message id. For any
                // other host no screen is told, but the download still starts.
                if (activity instanceof GameRoomActivity) {
                    ((GameRoomActivity) activity).setSingleChatInput(msgIdStr);
                } else if (activity instanceof PrivateChatRoomActivity) {
                    ((PrivateChatRoomActivity) activity).setChatInputText(msgIdStr);
                } else if (activity instanceof LuckyMatchActivity) {
                    ((LuckyMatchActivity) activity).onStickerDownloadFailed(msgIdStr);
                }

                // downloadEnabled from the constructor is passed through unchanged.
                StickerManager.downloadSticker(pictureEntity.stickersEntity, false, msgId, downloadEnabled);
                // Stops at the first matching message, so a duplicated id is handled only once.
                return;
            }
        }

    }
}
