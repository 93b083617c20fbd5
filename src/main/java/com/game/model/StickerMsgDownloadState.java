/*
 * Holds the display state of a sticker message download: whether to show progress, the progress
 * value, and whether to show a failure.
 */
package com.game.model;

public class StickerMsgDownloadState {

    public boolean isShowDownloadFail;
    public boolean isShowProgress;
    public int progress;

    /**
     * The arguments come in a different order from the field declarations: progress flag, then
     * progress, then failure flag.
     */
    public StickerMsgDownloadState(boolean isShowProgress, int progress, boolean isShowDownloadFail) {
        this.isShowProgress = isShowProgress;
        this.progress = progress;
        this.isShowDownloadFail = isShowDownloadFail;
    }

    @Override
    public String toString() {
        return "StickerMsgDownloadState{" +
                "isShowProgress=" + isShowProgress +
                ", progress=" + progress +
                ", isShowDownloadFail=" + isShowDownloadFail +
                '}';
    }
}
