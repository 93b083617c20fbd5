package com.lanvalix.model.po;

/**
 * A downloaded sticker pack: its JSON description and the time it was stored. Table sticker_data, written by StickerDataDao.
 */
public class StickerData {

    private String stickerId;
    private String content;
    private long ctime;

    public StickerData() {
    }

    public StickerData(String stickerId, String content, long ctime) {
        this.stickerId = stickerId;
        this.content = content;
        this.ctime = ctime;
    }

    public String getStickerId() {
        return stickerId;
    }

    public void setStickerId(String stickerId) {
        this.stickerId = stickerId;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public long getCtime() {
        return ctime;
    }

    public void setCtime(long ctime) {
        this.ctime = ctime;
    }
}
