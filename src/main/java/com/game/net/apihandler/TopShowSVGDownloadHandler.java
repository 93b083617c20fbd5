/*
 * Reports the end of a single file download on the event bus. Both outcomes log the URL, unmark it
 * as downloading in TopShowSVGDownloadTracker and post a Result carrying the TopShowSVGEntity.
 * Progress callbacks are ignored, so every Result posted here has isProgressUpdate false.
 */
package com.game.net.apihandler;

import com.game.model.topshow.TopShowSVGEntity;
import com.game.net.utils.TopShowSVGDownloadTracker;
import com.lanvalix.data.bus.BusUtils;
import com.lanvalix.net.utils.BaseResult;
import com.lanvalix.net.utils.FileDownloadHandler;

import logging2.TopShowLog;

public class TopShowSVGDownloadHandler extends FileDownloadHandler {

    /**
     * The URL is kept in this handler's own field for logging and unmarking in both outcome
     * callbacks.
     */
    private String downloadUrl2;
    private TopShowSVGEntity topShowSVGEntity;

    public TopShowSVGDownloadHandler(Object owner, TopShowSVGEntity topShowSVGEntity, String filePath, String downloadUrl) {
        super(owner, filePath, downloadUrl);
        this.topShowSVGEntity = topShowSVGEntity;
        this.downloadUrl2 = downloadUrl;
    }


    public static class Result extends BaseResult {
        public int progress;
        public boolean isProgressUpdate;
        public TopShowSVGEntity topShowSVGEntity;

        protected Result(Object owner, boolean success, int errorCode) {
            super(owner, success, errorCode);
        }

        public Result(Object owner, boolean success, int errorCode, int progress,
                      boolean isProgressUpdate, TopShowSVGEntity topShowSVGEntity) {
            super(owner, success, errorCode);
            this.progress = progress;
            this.isProgressUpdate = isProgressUpdate;
            this.topShowSVGEntity = topShowSVGEntity;
        }
    }

    /**
     * Left empty, so no progress Results are posted for SVG downloads.
     */
    @Override
    public void onProgress3(long current, int progress) {

    }

    @Override
    protected void onDownloadSuccess() {
        TopShowLog.logDebug("onSuccess topShowSVG,downloadUrl: " + downloadUrl2);
        // On both paths, unmarking comes first, before the Result is posted.
        TopShowSVGDownloadTracker.unmarkDownloading(downloadUrl2);
        // Posted directly through BusUtils with this.object as owner rather than through
        // Result.post(); success uses progress 100.
        BusUtils.postEvent(new TopShowSVGDownloadHandler.Result(
                this.object,
                true,
                0,
                100,
                false,
                topShowSVGEntity
        ));
    }

    @Override
    protected void onDownloadFailed() {
        TopShowLog.logDebug("onFailed topShowSVG,downloadUrl: " + downloadUrl2);
        TopShowSVGDownloadTracker.unmarkDownloading(downloadUrl2);
        // Failure uses -1 for both errorCode and progress.
        BusUtils.postEvent(new TopShowSVGDownloadHandler.Result(
                this.object,
                false,
                -1,
                -1,
                false,
                topShowSVGEntity
        ));
    }
}
