/*
 * Downloads splash ad images through Glide as plain files and moves each one to a path the caller
 * picks, usually the one getCachePath builds from a hash of the URL under the app's files
 * directory. The object keeps a list of URLs in flight, and both download and removeDownloading
 * hold the object's lock when they touch it. Download adds a URL to the list, and the listener
 * later clears it through removeDownloading, so a URL that is still being fetched is not requested
 * again.
 */
package com.lanvalix.login.util

import base.common.app.AppInfoUtils
import base.common.code.UrlHashUtils
import base.common.logger.TestLogger
import base.common.utils.LocalFileUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.game.downloader.ImageUrlHelper
import com.lanvalix.common.util.FileUtils
import java.io.File

object SplashAdDownloader {

    private val splashDir = "${AppInfoUtils.getAppContext().filesDir.path}${File.separator}download${File.separator}splash${File.separator}"
    /**
     * Read and changed only inside the synchronized download and removeDownloading.
     */
    private val downloadingUrls = arrayListOf<String>()


    fun getCachePath(url: String): String {
        return splashDir + UrlHashUtils.hash(url)
    }

    @Synchronized
    fun download(url: String, filePath: String) {
        // A second call for the same URL while the first is pending does nothing, even if it
        // passes a different filePath.
        if (downloadingUrls.contains(url)) return
        TestLogger.logTestError("SplashAdDownLoad", "开始下载了:$url")
        downloadingUrls.add(url)
        Glide.with(AppInfoUtils.getAppContext()).asFile()
            .load(ImageUrlHelper.toImageUrl(url))
            .addListener(SplashDownloadListener(url, filePath))
            .submit()
    }


    private class SplashDownloadListener(private val url: String, private val filePath: String) : RequestListener<File> {

        override fun onLoadFailed(
            e: GlideException?,
            model: Any?,
            target: Target<File>?,
            isFirstResource: Boolean
        ): Boolean {
            TestLogger.logTestError("SplashAdDownLoad", "失败了:url ${ImageUrlHelper.toImageUrl(url)}  ${e?.toString()}")
            removeDownloading(url)
            // Returning false lets Glide go on with its own failure handling.
            return false
        }

        override fun onResourceReady(
            resource: File?,
            model: Any?,
            target: Target<File>?,
            dataSource: DataSource?,
            isFirstResource: Boolean
        ): Boolean {
            resource?.let {
                TestLogger.logTestError("SplashAdDownLoad", "成功了:${Thread.currentThread().name}${ImageUrlHelper.toImageUrl(url)}")
                try {
                    FileUtils.copyFile(it.path, filePath)
                    LocalFileUtils.deleteFile(it.path)
                    // The URL leaves the in-flight list whether the copy succeeds or throws, so a
                    // later call can try again.
                    removeDownloading(url)
                } catch (e: Exception) {
                    removeDownloading(url)
                }
            }
            return false
        }

    }

    @Synchronized
    fun removeDownloading(url: String) {
        downloadingUrls.remove(url)
    }

}
