/*
 * Downloads the top show page zip to filePath through the base file download handler, unpacks it
 * into the entity's gift path, and posts a Result saying whether this worked. onDownloadSuccess
 * resets unzipFailed, runs unzipH5File and then reads the flag, so the unpacking must finish
 * within that call.
 */
package com.game.net.apihandler;

import base.common.logger.TopLog;
import base.common.utils.CheckUtils;
import com.game.model.topshow.TopShowH5Entity;
import com.lanvalix.data.bus.BusUtils;
import com.lanvalix.net.utils.BaseResult;
import com.lanvalix.net.utils.FileDownloadHandler;
import files.FileUtils2;
import logging2.TopShowLog;
import org.zeroturnaround.zip.ZipUtil;

import java.io.File;

/**
 * Downloads the top show web page zip (TopShowH5Entity.effect) and unpacks it into the entity's
 * getGiftFilePath(), where TopShowActivity loads TopShow/app/TopShow.html from. A Result is posted
 * on both success and failure, like GameGiftDownloadHandler.
 */
public class TopShowH5DownloadHandler extends FileDownloadHandler {

    public static class Result extends BaseResult {
        public TopShowH5Entity topShowH5Entity;

        public Result(Object callbackTarget, boolean flag, int errorCode, TopShowH5Entity topShowH5Entity) {
            super(callbackTarget, flag, errorCode);
            this.topShowH5Entity = topShowH5Entity;
        }
    }

    private TopShowH5Entity topShowH5Entity;
    /**
     * Set only when unpacking throws; reset before each unpack so an earlier failure does not
     * carry over.
     */
    private boolean unzipFailed;

    public TopShowH5DownloadHandler(Object callbackTarget, TopShowH5Entity topShowH5Entity, String filePath) {
        super(callbackTarget, filePath, topShowH5Entity.effect);
        this.topShowH5Entity = topShowH5Entity;
    }

    @Override
    protected void onDownloadSuccess() {
        unzipFailed = false;
        unzipH5File(new File(filePath));
        if (unzipFailed) {
            BusUtils.post(new Result(object, false, -1, topShowH5Entity));
            return;
        }
        BusUtils.post(new Result(object, true, 0, topShowH5Entity));
    }

    @Override
    public void onProgress3(long total, int progress) {

    }

    @Override
    protected void onDownloadFailed() {
        BusUtils.post(new Result(object, false, -1, topShowH5Entity));
    }

    private void unzipH5File(File zipFile) {
        // With a missing entity or file, unzipFailed stays false and success is posted although
        // nothing was unpacked.
        if (CheckUtils.isNull(topShowH5Entity) || CheckUtils.isNull(zipFile) || !zipFile.exists()) {
            return;
        }
        try {
            TopShowLog.logDebug("TopShow h5 downloaded: " + zipFile.getAbsolutePath());
            File outDirFile = new File(topShowH5Entity.getGiftFilePath());
            // The old folder is removed first so files from an earlier package do not mix with the
            // new ones.
            if (outDirFile.exists()) {
                FileUtils2.deleteRecursively(outDirFile.getAbsolutePath());
            }
            ZipUtil.unpack(zipFile, outDirFile);
            // The zip is deleted only after unpacking returns; the log shows whether the delete
            // succeeded.
            TopShowLog.logDebug("TopShow h5 zip deleted: " + zipFile.delete());
        } catch (Throwable e) {
            // Any Throwable from deleting, unpacking or removing the zip marks failure, and a
            // Result with error code -1 is then posted.
            TopLog.logThrowable(e);
            unzipFailed = true;
        }
    }
}
