/*
 * Handles the end of one decoration archive download and reports it as a bus event. On success the
 * archive is unpacked into an unzip directory named by the MD5 of the URL, and the archive is then
 * deleted. A Result is posted with the sender, a true flag, code 0 and that directory. A failed
 * download and a failed unpack both post a Result with a false flag, code -1 and no directory.
 */
package com.game.ui.profile.decoration

import files.FileUtils2
import base.common.code.UrlHashUtils
import base.common.logger.TestLogger
import base.common.logger.TopLog
import com.lanvalix.net.utils.BaseResult
import com.lanvalix.net.utils.FileDownloadHandler
import java.io.File
import org.zeroturnaround.zip.ZipUtil

class DownloadHandler(sender: Any, downloadUrl: String, filePath: String) :
    FileDownloadHandler(sender, filePath, downloadUrl) {
    override fun onProgress3(offsetBytes: Long, progress: Int) {
        TestLogger.debug("DownloadHandler", "onProgress() progress = $progress")
    }

    override fun onDownloadFailed() {
        TestLogger.logTestError("DownloadHandler", "主页装扮下载失败 $downUrl")
        Result(`object`, false, -1, downUrl, null).post()
    }

    override fun onDownloadSuccess() {
        val originalFile = File(filePath)
        // A null return means unpacking threw, and that case is reported through the same failure
        // path as a failed download.
        val unzipFile = unzip(originalFile)
        if (unzipFile == null) {
            onDownloadFailed()
        } else {
            Result(`object`, true, 0, downUrl, unzipFile).post()
        }
    }

    private fun unzip(file: File): File? {
        return try {
            val unzipFilename = UrlHashUtils.getMD5(downUrl)
            val unzipFile = DecorationFiles.getUnzipFile(unzipFilename)
            // getUnzipFile has just created this directory, so the delete runs whenever that call
            // succeeded, clearing any earlier extraction of the same URL before unpacking.
            if (unzipFile.exists()) {
                FileUtils2.deleteFile(unzipFile.path)
            }
            ZipUtil.unpack(file, unzipFile)
            // The archive is deleted only after unpack returns; if unpack throws, the zip file is
            // left in place.
            file.delete()
            TestLogger.debug("DownloadHandler", "unZip() 解压成功, unZipFile.path = ${unzipFile.path}")
            unzipFile
        } catch (throwable: Throwable) {
            TopLog.logThrowable(throwable)
            null
        }
    }

    /**
     * Event posted to the bus. downloadUrl lets subscribers compute the MD5 folder name again to
     * find the extracted file.
     */
    class Result(sender: Any, flag: Boolean, code: Int, val downloadUrl: String, val unzipFile: File?) :
        BaseResult(sender, flag, code)
}
