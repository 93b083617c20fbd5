/*
 * Handles the end of a sticker file download. The target path comes from the base class's
 * filePath. On failure the file at that path is deleted. On success a GIF-type sticker sends a
 * SENDING chat event, and when downloadGif is set a download event with the file and gifName is
 * posted.
 */
package com.lanvalix.net.handler;

import base.common.logger.TopLog;

import chat.event.ChattingEventBroadcaster;

import com.lanvalix.md.chat.event.ChattingEventType;
import com.lanvalix.md.sticker.ui.MDPasterPopupWindow;
import com.lanvalix.model.emoji.PasterType;
import com.lanvalix.net.utils.FileDownloadHandler;

import java.io.File;

public class PasterDownloadHandler extends FileDownloadHandler {

    private PasterType pasterType;
    private boolean downloadGif = false;
    private String gifName;

    public PasterDownloadHandler(PasterType pasterType, boolean downloadGif, String gifName, String fileName) {
        // Passes fileName on to the base handler with an empty second argument, and the base
        // handler is where filePath comes from.
        super("DEFAULT_NET_TAG", fileName, "");
        this.pasterType = pasterType;
        this.downloadGif = downloadGif;
        this.gifName = gifName;
    }

    @Override
    protected void onDownloadFailed() {
        // Removes whatever is at filePath so a failed download does not leave a file there;
        // File.delete returns false rather than throwing when no file exists.
        File gifFile = new File(filePath);

        try {
            gifFile.delete();
        } catch (Exception e) {
            TopLog.logThrowable(e);
        }
    }

    @Override
    protected void onDownloadSuccess() {
        // The sticker type check and the downloadGif check are independent, so one success can
        // fire both events.
        if (PasterType.PASTER_GIF == pasterType) {
            ChattingEventBroadcaster.sendEventType(ChattingEventType.SENDING);
        }

        if (downloadGif) {
            new MDPasterPopupWindow.MDPasterGifDownloadEvent(new File(filePath), gifName).post();
        }
    }

}
