/*
 * Gives a caller one local video file for a decoration URL, and downloads and unpacks the archive
 * only when no earlier extraction is found. Both the local lookup and the post-download lookup use
 * the URL's MD5 as the folder name. Each picks the first regular file whose direct parent folder
 * has that name. The instance registers on the event bus when it is built and stays registered
 * until clear. Its pageTag is sent as the download's sender, so onDownloadResult only handles
 * results for its own requests.
 */
package com.game.ui.profile.decoration

import base.common.code.UrlHashUtils
import base.common.logger.TestLogger
import base.common.utils.LocalFileUtils
import com.lanvalix.data.bus.BusUtils
import com.squareup.otto.Subscribe
import java.io.File

class DownloadHelper internal constructor() {

    /**
     * The identity hash keeps the tags of different helper instances apart.
     */
    private val pageTag = DownloadHelper::class.java.name + "@" + System.identityHashCode(this)
    private var callback: DownloadCallback? = null
    private val downloadService by lazy {
        DecorationDownloadService()
    }

    init {
        BusUtils.registerEvent(this)
    }

    fun clear() {
        callback = null
        BusUtils.unregisterEvent(this)
    }

    fun startDownload(downloadUrl: String, callback: DownloadCallback?) {
        // Only the latest callback is kept, so a result from an earlier request is delivered to
        // the newest caller.
        this.callback = callback
        val parentName: String = UrlHashUtils.getMD5(downloadUrl)
        val downloadFile: File = DecorationFiles.getZipFile(parentName)
        val unzipFile: File = DecorationFiles.getUnzipFile(parentName)
        val list = LocalFileUtils.listFiles(unzipFile, true)
        for (file in list) {
            if (LocalFileUtils.isFile(file)) {
                val parentDir = file.getParentFile()
                // Only files directly inside the MD5 folder count. For example, unzip/<md5>/a.mp4
                // matches, while unzip/<md5>/sub/a.mp4 is skipped.
                if (parentDir != null && parentName.equals(parentDir.name)) {
                    TestLogger.debug(
                        "DownloadHelper",
                        "本地已下载 path = " + file.getPath()
                    )
                    TestLogger.debug(
                        "DownloadHelper",
                        "本地已下载 file.parent = " + file.getParentFile()?.name
                    )
                    callback?.onSuccess(file)
                    return
                }
            }
        }
        // 不存在
        downloadService.enqueueDownload(pageTag, downloadUrl, downloadFile.getPath())
    }

    @Subscribe
    fun onDownloadResult(result: DownloadHandler.Result) {
        // Results from other helpers' downloads share the bus and are ignored here.
        if (result.justSender(pageTag)) {
            if (result.flag) {
                val unzipFile: File? = result.unzipFile
                if (unzipFile != null) {
                    val list = LocalFileUtils.listFiles(unzipFile, true)
                    for (file in list) {
                        if (LocalFileUtils.isFile(file)) {
                            val zipFilename = UrlHashUtils.getMD5(result.downloadUrl)
                            // The same direct-parent rule as in startDownload. A successful result
                            // with no matching file calls neither onSuccess nor onFailure.
                            if (zipFilename.equals(file.getParentFile()?.name)) {
                                TestLogger.debug(
                                        "DownloadHelper",
                                        "解压成功 path = " + file.getPath()
                                    )
                                callback?.onSuccess(file)
                                return
                            }
                        }
                    }
                }
            } else {
                callback?.onFailure()
            }
        }
    }

    interface DownloadCallback {
        fun onSuccess(file: File)
        fun onFailure()
    }
}
