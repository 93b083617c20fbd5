package com.lanvalix.model.vo.info;

/**
 * A sticker being downloaded for a message: the sticker, the message it belongs to, whether to send it once downloaded, and whether the chat is in a room.
 */
public class DownloadStickersEntity {

    public StickersEntity stickersEntity;
    public String msgId;
    public boolean isNeedSend;
    public boolean isFromRoom;

    @Override
    public String toString() {
        return "DownloadStickersEntity{" +
                "stickersEntity=" + stickersEntity +
                ", msgId='" + msgId + '\'' +
                ", isNeedSend=" + isNeedSend +
                ", isFromRoom=" + isFromRoom +
                '}';
    }
}
