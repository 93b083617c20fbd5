/*
 * Downloads zip archives by URL, unpacks each into a folder named by the MD5 of the URL, and
 * reports to listeners on the main thread. downloadWithMd5 turns the path into a full URL,
 * registers the listener, and ends at once with onCached when the unpack folder already holds
 * files; otherwise it marks the URL as in progress and hands it to DownloadTask2. That task calls
 * notifyProgress, notifySuccess or notifyFailure, which run the listener stored for the URL; the
 * last two also drop the URL from the in-progress list. callbacks is keyed by URL, so a later
 * listener for a URL replaces the earlier one.
 */
package com.game.downloader

import base.common.app.AppInfoUtils
import base.common.code.UrlHashUtils
import base.common.logger.TestLogger
import base.common.logger.TopLog
import base.common.utils.LocalFileUtils
import java.io.File
import android.content.Context
import android.os.Handler
import android.os.Looper
import java.util.concurrent.ConcurrentHashMap

class DownloadHelper constructor(folder: String) {

    private val TAG: String = DownloadHelper::class.java.name

    private val fileHelper by lazy {
        FileHelper.create(folder)
    }
    private val downloadService by lazy {
        DownloadTask2(this, fileHelper)
    }
    private val callbacks = ConcurrentHashMap<String, DownloadListener2>()
    /**
     * URLs started but not yet finished; every access holds the lock on this helper.
     */
    private val downloadingUrls = mutableListOf<String>()
    private val context by lazy {
        AppInfoUtils.getAppContext()
    }

    fun getUnzipPath(url: String): String {
        val fileName: String = UrlHashUtils.getMD5(url)
        TopLog.logDebug("U3dMatch getUnzipPath")
        return fileHelper.getUnzipFile(fileName).absolutePath
    }

    fun notifySuccess(url: String, unzipFile: File) {
        TestLogger.debug("DownloadHelper", "下载并解压成功 unzipFile.path = ${unzipFile.path}")
        context.runOnUiThread {
            callbacks[url]?.onSuccess(unzipFile)
        }
        synchronized(this) {
            downloadingUrls.remove(url)
        }
    }

    fun notifyFailure(url: String) {
        context.runOnUiThread {
            callbacks[url]?.onFailure()
        }
        synchronized(this) {
            downloadingUrls.remove(url)
        }
    }

    fun notifyProgress(url: String, progress: Int) {
        context.runOnUiThread {
            callbacks[url]?.onProgress(progress)
        }
    }

    fun clear() {
        callbacks.clear()
        synchronized(this) {
            downloadingUrls.clear()
        }
    }

    fun download(downloadPath: String, listener: DownloadListener2?) {
        downloadWithMd5(downloadPath, listener)
    }

    fun downloadWithMd5(
        downloadPath: String,
        listener: DownloadListener2? = null,
        md5: String? = null,
    ) {
        val url: String = ImageUrlHelper.toImageUrl(downloadPath)
        if (listener != null) {
            // A second call for a URL already downloading still replaces the listener, so the
            // earlier caller receives no further events.
            callbacks[url] = listener
        }
        TestLogger.debug("DownloadHelper", "startDownload() url = $url, md5 = $md5")
        val fileName: String = UrlHashUtils.getMD5(url)
        val unZipFile = fileHelper.getUnzipFile(fileName)
        val files = LocalFileUtils.listFiles(unZipFile, true)
        // Any file in the unpack folder counts as a cache hit, and listFiles is called with true,
        // so nested files count too.
        if (files.isNotEmpty()) {
            context.runOnUiThread {
                listener?.onCached(unZipFile)
            }
            return
        } else {
            // Check and add run under one lock, so two callers cannot both start the same URL; a
            // duplicate returns without onStart.
            synchronized(this) {
                if (downloadingUrls.contains(url)) {
                    TestLogger.debug("DownloadHelper", "duplicate download url = $url")
                    return
                }
                downloadingUrls.add(url)
            }
        }
        val zipFile = fileHelper.getZipFile(fileName)
        context.runOnUiThread {
            listener?.onStart()
        }
        downloadService.start(TAG, url, md5, zipFile.path)
    }
}

/** Runs the block on the main thread: at once when already there, else posted to the main looper. */
private fun Context.runOnUiThread(block: () -> Unit) {
    if (Looper.myLooper() == Looper.getMainLooper()) {
        block()
    } else {
        Handler(Looper.getMainLooper()).post(block)
    }
}
