/*
 * Downloads a sticker file and reports progress and outcome on the event bus, together with the
 * sticker entity and the isNeedSend, msgId and isFromRoom values given to the constructor. On
 * success, any old file at the entity's stickers path is deleted. The downloaded file is then
 * renamed to a sibling named by getCompleteEffectFileDir(), and a failed move is turned into the
 * failure path. Both outcomes unmark the URL in StickerManager, then post the same outcome for
 * every entry queued in StickerDownloadRegistry before clearing it.
 */
package com.game.net.apihandler;

import base.common.logger.TopLog;
import base.common.utils.CheckUtils;

import com.game.net.utils.StickerManager;
import com.lanvalix.data.bus.BusUtils;
import com.lanvalix.model.vo.info.DownloadStickersEntity;
import com.lanvalix.model.vo.info.StickersEntity;
import com.lanvalix.net.utils.BaseResult;
import com.lanvalix.net.utils.FileDownloadHandler;

import com.lanvalix.common.util.FileUtils;
import gamelog.StickerLog;
import widget.emoji.ui.smily.StickerDownloadRegistry;

import java.io.File;
import java.util.List;

public class ToptopStickersDownloadHandler extends FileDownloadHandler {

    private StickersEntity stickersEntity;

    private boolean isNeedSend;
    private boolean isFromRoom;

    private String msgId;

    /**
     * Set by handleDownloadedFile and read right after it in onDownloadSuccess; it stays false
     * when handleDownloadedFile returns early.
     */
    private boolean moveFailed;

    public ToptopStickersDownloadHandler(Object owner, StickersEntity entity, String filePath, boolean isNeedSend, String msgId, boolean isFromRoom) {
        // The download URL is taken from entity.stickerUrl, so the entity is dereferenced here
        // before any later null check.
        super(owner, filePath, entity.stickerUrl);
        this.stickersEntity = entity;
        this.isNeedSend = isNeedSend;
        this.msgId = msgId;
        this.isFromRoom = isFromRoom;
    }

    public static class Result extends BaseResult {
        public int progress;
        public boolean isProgressUpdate;
        public StickersEntity stickersEntity;
        public boolean isNeedSend;
        public String msgId;
        public boolean isFromRoom;

        protected Result(Object owner, boolean success, int errorCode) {
            super(owner, success, errorCode);
        }

        public Result(Object owner, boolean success, int errorCode, int progress,
                      boolean isProgressUpdate, StickersEntity stickersEntity, boolean isNeedSend, String msgId, boolean isFromRoom) {

            super(owner, success, errorCode);
            this.progress = progress;
            this.isProgressUpdate = isProgressUpdate;
            this.stickersEntity = stickersEntity;
            this.isNeedSend = isNeedSend;
            this.msgId = msgId;
            this.isFromRoom = isFromRoom;
        }

        @Override
        public String toString() {
            // msgId and isFromRoom are not part of this text.
            return "Result{" +
                    "progress=" + progress +
                    ", isProgressUpdate=" + isProgressUpdate +
                    ", stickersGifEntity=" + stickersEntity +
                    ", isNeedSend=" + isNeedSend +
                    '}';
        }
    }


    @Override
    public void onProgress3(long current, int progress) {


        // Each progress step posts a success Result with isProgressUpdate true, unlike the final
        // Results, which set it false.
        BusUtils.postEvent(new Result(
                object,
                true,
                0,
                progress,
                true,
                stickersEntity,
                isNeedSend, msgId, isFromRoom));
    }


    @Override
    protected void onDownloadSuccess() {
        File resultFile = new File(filePath);

        // Must run before unmarking and posting, because it decides through moveFailed which path
        // follows.
        handleDownloadedFile(resultFile);
        if (moveFailed) {
            // A failed move is reported as a download failure; onDownloadFailed does the unmarking
            // and dispatch, so this method returns right away.
            onDownloadFailed();
            return;
        }

        StickerManager.unmarkStickerDownloading(stickersEntity.stickerUrl);

        BusUtils.postEvent(new Result(
                object,
                true,
                0,
                100,
                false,
                stickersEntity,
                isNeedSend,
                msgId,
                isFromRoom));

        // Queued entries receive the same outcome as this download, with their own entity and send
        // fields but this handler's owner.
        dispatchQueuedResults(true);

    }

    @Override
    protected void onDownloadFailed() {
        StickerManager.unmarkStickerDownloading(stickersEntity.stickerUrl);
        BusUtils.postEvent(new Result(
                object,
                false,
                -1,
                -1,
                false,
                stickersEntity,
                isNeedSend,
                msgId,
                isFromRoom));

        dispatchQueuedResults(false);
    }

    private void handleDownloadedFile(File resultFile) {

        // Any missing input returns without touching moveFailed, so the download is still reported
        // as a success.
        if (CheckUtils.isNull(stickersEntity)
                || CheckUtils.isBlank(stickersEntity.stickerUrl)
                || CheckUtils.isNull(resultFile) || !resultFile.exists()) {
            return;
        }

        try {
            StickerLog.logDebug("TOPTOP stickers 文件下载成功" + resultFile.getAbsolutePath());


            File stickersFile = new File(stickersEntity.getStickersFilePath());
            if (stickersFile.exists()) {
                FileUtils.deleteFile(stickersFile.getAbsolutePath());
            }

            // The move counts as failed if the old stickers file still exists after deletion or if
            // the rename did not succeed.
            moveFailed = stickersFile.exists()
                    || !renameToCompleteFile(resultFile, stickersEntity.getCompleteEffectFileDir());

        } catch (Throwable e) {
            TopLog.logThrowable(e);
            moveFailed = true;
        }
    }

    /**
     * Renames the downloaded file to completeFileDir inside the same parent directory; for
     * example, /d/a.tmp with completeFileDir x becomes /d/x. Returns false when the file or name
     * is missing, when the target already exists or when renameTo fails.
     */
    private boolean renameToCompleteFile(File resultFile, String completeFileDir) {
        boolean success = false;
        // The do-while(false) runs once and lets each check exit with break, so every case reaches
        // the single return.
        do {
            if (resultFile == null || !resultFile.exists() || CheckUtils.isBlank(completeFileDir)) {
                break;
            }

            final File completeDirFile = new File(resultFile.getParent() + File.separator + completeFileDir);
            // 已经存在，不重命名
            if (completeDirFile.exists()) {
                success = false;
                break;
            }

            success = resultFile.renameTo(completeDirFile);
        } while (false);
        return success;
    }

    private void dispatchQueuedResults(boolean success) {
        // No entry is filtered by URL: every queued entry gets this download's outcome.
        List<DownloadStickersEntity> list = StickerDownloadRegistry.getAll();
        if (CheckUtils.isNotEmptyCollection(list)) {
            for (int i = 0; i < list.size(); i++) {
                DownloadStickersEntity entity = list.get(i);
                if (success) {
                    BusUtils.postEvent(new Result(
                            object,
                            true,
                            0,
                            100,
                            false,
                            entity.stickersEntity,
                            entity.isNeedSend, entity.msgId, entity.isFromRoom));
                } else {
                    BusUtils.postEvent(new Result(
                            object,
                            false,
                            -1,
                            -1,
                            false,
                            entity.stickersEntity,
                            entity.isNeedSend, entity.msgId, entity.isFromRoom));
                }
            }
            // Cleared only when the list was non-empty, after all entries have been posted.
            StickerDownloadRegistry.clear();
        }
    }
}
