/*
 * Requests a resized thumbnail for a file id and, once the loader reports a result, deletes the
 * locally stored chat image under the given file name. The thumbnail size is first fitted by
 * calcThumbnailSize, using thumbWidth as the square bound and thumbHeight as the minimum side;
 * both are pixel values computed once from 180 and 36 dp.
 */
package com.game.util

import android.graphics.Bitmap
import base.common.utils.ResourceUtils
import com.facebook.imagepipeline.request.Postprocessor
import com.lanvalix.image.loader.ImageLoader
import com.lanvalix.model.image.ChatImgFileUtils
import image.ImageUrls
import java.io.File

object FidImageLoader {

    @JvmStatic
    val thumbWidth: Int = ResourceUtils.dipToPx(180f)

    @JvmStatic
    val thumbHeight: Int = ResourceUtils.dipToPx(36f)

    @JvmStatic
    fun loadThumbnail(fid: String, fileName: String, width: Int, height: Int) {
        val (thumbW, thumbH) = calcThumbnailSize(thumbWidth, thumbHeight, width, height)
        val url = ImageUrls.buildResizedUrl(fid, thumbW, thumbH)
        ImageLoader.load(url, object : ImageLoader.LoadCallback {
            // Deletion runs on any reported result, including a null bitmap; a failure leaves the
            // local file in place.
            override fun onImageResult(bitmap: Bitmap?, width: Int, height: Int, uri: String) {
                // remove the locally stored chat image once the thumbnail is loaded
                val chatImgPath = ChatImgFileUtils.getChatImgPath(fileName)
                if (!chatImgPath.isNullOrEmpty()) {
                    val file = File(chatImgPath)
                    if (file.exists()) file.delete()
                }
            }

            override fun onImageFail(uri: String, throwable: Throwable?) {}
            override fun onProgressUpdate(progress: Int) {}
            override fun obtainPostprocessor(): Postprocessor? = null
        })
    }

    @JvmStatic
    fun calcThumbnailSize(maxWidth: Int, minSize: Int, srcW: Int, srcH: Int): Pair<Int, Int> {
        // A non-positive width or height yields a maxWidth square.
        if (srcW <= 0 || srcH <= 0) return Pair(maxWidth, maxWidth)
        val scale = minOf(maxWidth.toDouble() / srcW, maxWidth.toDouble() / srcH)
        val targetW = maxOf(minSize, (srcW * scale).toInt())
        val targetH = maxOf(minSize, (srcH * scale).toInt())
        return Pair(targetW, targetH)
    }
}
