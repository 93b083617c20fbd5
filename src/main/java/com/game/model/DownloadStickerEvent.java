/*
 * Event object published on the bus after a sticker download, carrying the sticker and the message
 * id so listeners can update that message.
 */
package com.game.model;

import com.lanvalix.data.bus.BusUtils;
import com.lanvalix.model.vo.info.StickersEntity;

public class DownloadStickerEvent {
    public StickersEntity stickersEntity;
    public String msgId;

    public DownloadStickerEvent(StickersEntity stickersEntity, String msgId) {
        this.stickersEntity = stickersEntity;
        this.msgId = msgId;
    }

    /**
     * 下载贴纸成功
     * @param stickersEntity
     * @param msgId 可以检查下aio有没有这条消息 有再去执行更新就好
     */
    public static void postDownloadStickerEvent(StickersEntity stickersEntity,String msgId){
        // Wraps both values in a new event and posts it through BusUtils for whatever handles
        // DownloadStickerEvent.
        BusUtils.postEvent(new DownloadStickerEvent(stickersEntity,msgId));
    }
}
