/*
 * Handles a finished gift-effect download. On success the zip at filePath is unpacked into the
 * gift storage folder under the entity's effect directory, the zip is deleted, and a Result goes
 * on the bus. unzipFailed carries the outcome from unzipGiftFile back to onDownloadSuccess, and
 * both the success and failure paths clear the entity's downloading mark before posting.
 */
package com.game.net.apihandler;

import base.common.logger.TopLog;
import base.common.utils.CheckUtils;
import com.game.model.goods.GiftAnimationEntity;
import com.game.net.utils.GiftEffectManager;
import com.lanvalix.data.bus.BusUtils;
import com.lanvalix.net.utils.BaseResult;
import com.lanvalix.net.utils.FileDownloadHandler;
import logging2.GiftLog;
import files.FileUtils2;
import storage.GiftStorage;
import org.zeroturnaround.zip.ZipUtil;

import java.io.File;

public class GameGiftDownloadHandler extends FileDownloadHandler {

    /**
     * Failure results carry resultType -1 and progress -1; success carries 0 and 100.
     */
    public static class Result extends BaseResult {
        public boolean isProgressUpdate;
        public int progress;
        public GiftAnimationEntity giftAnimationEntity;

        public Result(Object callbackTarget, boolean flag, int resultType, int progress, boolean isProgressUpdate, GiftAnimationEntity giftAnimationEntity) {
            super(callbackTarget, flag, resultType);
            this.progress = progress;
            this.isProgressUpdate = isProgressUpdate;
            this.giftAnimationEntity = giftAnimationEntity;
        }

        protected Result(Object object, boolean success, int errorCode) {
            super(object, success, errorCode);
        }
    }

    private GiftAnimationEntity giftEntity;

    /**
     * Reset at the start of each onDownloadSuccess and set only in the catch of unzipGiftFile.
     */
    private boolean unzipFailed;

    public GameGiftDownloadHandler(Object callbackTarget, GiftAnimationEntity giftEntity, String filePath) {
        // giftEntity must be non-null, since its effect is read in the call to the superclass.
        super(callbackTarget, filePath,giftEntity.effect);
        this.giftEntity = giftEntity;
    }

    /**
     * Success is posted with progress 100 even when unzipGiftFile returned early; an error while
     * unpacking posts a failure instead. The downloading mark is cleared in every case.
     */
    @Override
    protected void onDownloadSuccess() {
        unzipFailed = false;
        unzipGiftFile(new File(filePath));
        // 取消正在下载
        GiftEffectManager.unmarkEffectDownloading(giftEntity.effect);
        // The downloading mark is cleared before either result is posted.
        if (unzipFailed) {
            BusUtils.post(new Result(object, false, -1, -1, false, giftEntity));
            return;
        }
        BusUtils.post(new Result(object, true, 0, 100, false, giftEntity));
    }

    @Override
    public void onProgress3(long total, int progress) {

    }

    @Override
    protected void onDownloadFailed() {
        GiftEffectManager.unmarkEffectDownloading(giftEntity.effect);
        BusUtils.post(new Result(object, false, -1, -1, false, giftEntity));
    }


    /**
     * 解压礼物文件
     */
    private void unzipGiftFile(File zipFile) {
        if(CheckUtils.isNull(giftEntity) || CheckUtils.isNull(zipFile)) {
            return;
        }
        if (!zipFile.exists()) {
            return;
        }
        try {
            GiftLog.logDebug("Gift 文件下载成功" + zipFile.getAbsolutePath());
            File outDirFile = new File(GiftStorage.getDirectory(), giftEntity.getEffectFileDir());
            // The old directory is removed first, so files from an earlier unpack do not remain
            // beside the new ones.
            if (outDirFile.exists()) {
                FileUtils2.deleteRecursively(outDirFile.getAbsolutePath());
            }
            ZipUtil.unpack(zipFile, outDirFile);
            // The zip is deleted only after unpack returns; if unpacking throws, the zip stays on
            // disk.
            GiftLog.logDebug("Gift 解压完之后删除zip文件：" + zipFile.delete());
        } catch (Throwable e) {
            unzipFailed = true;
            TopLog.logThrowable(e);
        }
    }
}
