/*
 * Starts one HTTP GET per download and handles its result: the response is written to filePath, an
 * optional MD5 check runs, the archive is unpacked into the helper's unzip folder, and the outcome
 * goes back to DownloadHelper. start builds a DownloadCallback for each request and enqueues the
 * call, so results arrive through the callback after start returns. A throw while setting up the
 * request is reported as a failure for that URL.
 */
package com.game.downloader

import app.api.ChatAudioDownloader
import app.api.HttpRequestBase
import files.FileUtils2
import app.net.ApiClientFactory
import base.common.code.UrlHashUtils
import base.common.logger.TestLogger
import base.common.logger.TopLog
import base.common.utils.LocalFileUtils
import com.google.firebase.perf.network.FirebasePerfOkHttpClient
import com.lanvalix.net.utils.FileDownloadHandler
import okhttp3.OkHttpClient
import org.zeroturnaround.zip.ZipUtil
import java.io.File

class DownloadTask2(private val downloadHelper: DownloadHelper, private val fileHelper: FileHelper) : ChatAudioDownloader() {

    private var client: OkHttpClient? = null

    fun start(sender: Any, downloadUrl: String, md5: String?, filePath: String) {
        try {
            val handler = DownloadCallback(sender, downloadHelper, fileHelper, downloadUrl, md5, filePath)
            val request = HttpRequestBase.buildSignedGet(downloadUrl)
            val client: OkHttpClient = ApiClientFactory.getSignedClient(downloadUrl, handler)
            // Only the first client is kept in the field; each call still runs on the client built
            // for it.
            if (this.client == null) {
                this.client = client
            }
            FirebasePerfOkHttpClient.enqueue(client.newCall(request), handler)
        } catch (t: Throwable) {
            TopLog.logThrowable(t)
            downloadHelper.notifyFailure(downloadUrl)
        }
    }

    /**
     * One instance per request; downUrl and filePath are read from FileDownloadHandler, which
     * receives them from this constructor.
     */
    class DownloadCallback constructor(sender: Any, private val downloadHelper: DownloadHelper, private val fileHelper: FileHelper, downloadUrl: String, val md5: String?, filePath: String) :
        FileDownloadHandler(sender, filePath, downloadUrl) {

        override fun onProgress3(bytesWritten: Long, progress: Int) {
            TestLogger.debug("DownloadHandler", "onProgress() progress = $progress")
            downloadHelper.notifyProgress(downUrl, progress)
        }

        override fun onDownloadFailed() {
            TestLogger.logTestError("DownloadHandler", "下载失败 $downUrl")
            downloadHelper.notifyFailure(downUrl)
        }

        override fun onDownloadSuccess() {
            val downloadFile = File(filePath)
            // A null or blank md5 skips the check; a mismatch takes the failure path and nothing
            // is unpacked.
            if (!md5.isNullOrBlank()) {
                val downLoadedMd5 = LocalFileUtils.getFileMd5(downloadFile)
                TestLogger.debug("DownloadHandler", "md5 = $md5")
                TestLogger.debug("DownloadHandler", "downLoadedMd5 = $downLoadedMd5")
                if (downLoadedMd5 != md5) {
                    onDownloadFailed()
                    return
                }
            }

            val unZipFile = unzip(downloadFile)
            if (unZipFile == null) {
                onDownloadFailed()
                return
            }

            downloadHelper.notifySuccess(downUrl, unZipFile)
        }

        /**
         * 解压
         * @param zipFile
         * @return 返回文件的父目录
         */
        private fun unzip(zipFile: File): File? {
            // Uses the same MD5-of-URL name as DownloadHelper, so its cache check finds these
            // files. Old contents are deleted first so files from an earlier archive don't mix in;
            // the zip is deleted only after a successful unpack, and any throw yields null, which
            // onDownloadSuccess treats as a failure.
            return try {
                val fileName = UrlHashUtils.getMD5(downUrl)
                val unZipFile = fileHelper.getUnzipFile(fileName)
                if (unZipFile.exists()) {
                    FileUtils2.deleteDir(unZipFile.path)
                }
                ZipUtil.unpack(zipFile, unZipFile)
                zipFile.delete()
                TestLogger.debug("DownloadHandler", "unZip() 解压成功, unZipFile.path = ${unZipFile.path}")
                unZipFile
            } catch (t: Throwable) {
                TopLog.logThrowable(t)
                null
            }
        }
    }
}
