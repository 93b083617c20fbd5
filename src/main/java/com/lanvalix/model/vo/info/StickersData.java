package com.lanvalix.model.vo.info;

/**
 * One cell of the sticker panel: the sticker, its local preview drawable and the download state
 * the cell shows (in progress, progress value, failed).
 */
public class StickersData {
    public StickersEntity stickersEntity;
    public int localDrawableName;
    public boolean isShowProgress;
    public int progress;
    public boolean isShowDownloadFail;

    public StickersData(StickersEntity stickersEntity, int localDrawableName) {
        this.stickersEntity = stickersEntity;
        this.localDrawableName = localDrawableName;
    }

    @Override
    public String toString() {
        return "StickersData{" +
                "stickersEntity=" + stickersEntity +
                ", isShowProgress=" + isShowProgress +
                ", progress=" + progress +
                ", isShowDownloadFail=" + isShowDownloadFail +
                '}';
    }
}
