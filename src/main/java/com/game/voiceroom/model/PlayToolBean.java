/*
 * Mutable UI state for one tabletop game entry: the game data, whether download was tapped, and
 * the download progress. The fields start as null, false and 0, and setDownloadProcess stores any
 * int exactly as given.
 */
package com.game.voiceroom.model;

import proto.party.PlayToolInfo;

/**
 * 桌游JavaBean类
 */
public final class PlayToolBean {

    /** 是否点击了下载 */
    private boolean isStartDownload;

    /** 下载进度 */
    private int downloadProcess;

    /** 桌游数据 */
    private PlayToolInfo playTool;

    public final int getDownloadProcess() {
        return downloadProcess;
    }

    public final PlayToolInfo getPlayTool() {
        return playTool;
    }

    public final boolean isStartDownload() {
        return isStartDownload;
    }

    public final void setDownloadProcess(int v) {
        downloadProcess = v;
    }

    public final void setPlayTool(PlayToolInfo v) {
        playTool = v;
    }

    public final void setStartDownload(boolean v) {
        isStartDownload = v;
    }
}
