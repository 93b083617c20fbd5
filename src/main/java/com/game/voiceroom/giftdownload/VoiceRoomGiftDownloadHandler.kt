/*
 * Handles the download callbacks for one gift zip and turns them into Result events posted on the
 * bus. Progress events set isProgressUpdate to true. A failure posts code -1, and a success posts
 * code 0 with progress 100; both first set updateDownloadUI. On success the MD5 is checked for
 * non-interactive gifts, and then the zip is unpacked into the bean's gift folder. Every finished
 * or failed download calls GiftDownloadManager.downloadNext.
 */
package com.game.voiceroom.giftdownload

import base.common.code.UrlHashUtils
import base.common.logger.TopLog
import base.common.utils.CheckUtils
import com.lanvalix.data.bus.BusUtils
import com.lanvalix.net.utils.BaseResult
import com.lanvalix.net.utils.FileDownloadHandler
import app.gift.GiftDownloadManager
import app.gift.GiftLoadTimer
import files.FileUtils2
import storage.GiftStorage
import org.zeroturnaround.zip.ZipUtil
import java.io.File

class VoiceRoomGiftDownloadHandler(
    private val owner: Any?,
    private val bean: VoiceRoomGiftDownloadBean,
    filePath: String?
) : FileDownloadHandler(owner, filePath, bean.resourceZipPath) {

    /**
     * Bus payload. Progress is -1 on failure, the current percent while downloading and 100 on
     * success.
     */
    class Result(
        owner: Any?,
        success: Boolean,
        code: Int,
        var progress: Int,
        var isProgressUpdate: Boolean,
        var voiceRoomGiftDownloadBean: VoiceRoomGiftDownloadBean
    ) :
        BaseResult(
            owner, success, code
        ) {
        override fun toString(): String {
            return "Result(progress=$progress, isProgressUpdate=$isProgressUpdate, voiceRoomGiftDownloadBean=$voiceRoomGiftDownloadBean)"
        }
    }

    /**
     * The old folder is deleted first so files from an earlier extract don't mix with the new
     * ones. The zip is removed afterwards. On an error the folder is removed and the error is
     * logged and rethrown.
     */
    private fun unzipToGiftDir(zipFile: File) {
        // If the zip is not on disk, this returns normally, so onDownloadSuccess goes on to post
        // success.
        if (!CheckUtils.isNull(bean) && !CheckUtils.isNull(zipFile) && zipFile.exists()) {
            val giftFileDir = if (bean.interactGift) {
                File(GiftStorage.getInteractGiftDir(), bean.effectFileDir)
            } else {
                File(GiftStorage.getGiftDir(), bean.effectFileDir)
            }
            try {
                if (giftFileDir.exists()) {
                    FileUtils2.deleteFile(giftFileDir.absolutePath)
                }
                ZipUtil.unpack(zipFile, giftFileDir)
                zipFile.delete()
            } catch (throwable: Throwable) {
                TopLog.logThrowable(throwable)
                // A partly unpacked folder would later count as a downloaded gift.
                FileUtils2.deleteFile(giftFileDir.absolutePath)
                throw throwable
            }
        }
    }

    /**
     * Also reached from onDownloadSuccess on an MD5 mismatch or an unzip error. That makes it the
     * one place where a failed download moves the queue on.
     */
    override fun onDownloadFailed() {
        //失败之后需要让界面更新
        bean.updateDownloadUI = true
        BusUtils.postEvent(Result(owner, false, -1, -1, false, bean))
        GiftDownloadManager.downloadNext()
    }

    /**
     * Posts one event per progress callback, with success true and code 0.
     */
    override fun onProgress3(downloadSize: Long, progress: Int) {
        BusUtils.postEvent(
            Result(
                owner,
                true,
                0,
                progress,
                true,
                bean
            )
        )
    }

    override fun onDownloadSuccess() {
        // Timing ends here, before the MD5 result is known.
        GiftLoadTimer.finishTiming(bean.resourceZipPath)
        val downMd5 = UrlHashUtils.fileMd5(filePath)
        // The comparison ignores case. Interactive gifts skip the check, so their zip is unpacked
        // even when the hashes differ.
        if (!downMd5.equals(bean.md5, ignoreCase = true) && !bean.interactGift) {
            FileUtils2.deleteFile(filePath)
            onDownloadFailed()
        } else {
            try {
                unzipToGiftDir(File(filePath))
            } catch (throwable: Throwable) {
                // onDownloadFailed already calls downloadNext, so returning here stops the queue
                // from moving on twice.
                onDownloadFailed()
                return
            }
            bean.updateDownloadUI = true
            // Posted only after unzipping completed without an error.
            BusUtils.postEvent(Result(owner, true, 0, 100, false, bean))
            GiftDownloadManager.downloadNext()
        }
    }
}
