/*
 * Fetches and decodes an image through the Fresco pipeline and reports the outcome to a
 * LoadCallback. load builds a request that allows a full fetch, auto-rotates the image and
 * attaches the callback's postprocessor when one is supplied, then subscribes to the pipeline's
 * data source on the UI thread. Final results, failures and progress go to the callback, and the
 * data source and image reference are closed after a final result is handled. EmptyLoadCallback
 * supplies no-op defaults.
 */
package com.lanvalix.image.loader

import android.graphics.Bitmap
import android.net.Uri
import base.common.logger.TestLogger
import base.common.logger.TopLog
import com.facebook.common.executors.UiThreadImmediateExecutorService
import com.facebook.common.references.CloseableReference
import com.facebook.datasource.BaseDataSubscriber
import com.facebook.datasource.DataSource
import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.imagepipeline.common.RotationOptions
import com.facebook.imagepipeline.image.CloseableAnimatedImage
import com.facebook.imagepipeline.image.CloseableImage
import com.facebook.imagepipeline.image.CloseableStaticBitmap
import com.facebook.imagepipeline.request.ImageRequest
import com.facebook.imagepipeline.request.ImageRequestBuilder
import com.facebook.imagepipeline.request.Postprocessor
import cz.msebera.android.httpclient.util.TextUtils

object ImageLoader {


    @JvmStatic
    fun load(
            uri: String?,
            callback: LoadCallback?
    ) {

        // A null or empty uri is only logged; the callback hears nothing, not even onImageFail.
        if (TextUtils.isEmpty(uri)) {
            TestLogger.logTestError("ImageLoader", "uri is empty or null!")
            return
        }

        val imageRequest = buildRequest(
                uri,
                ImageRequest.RequestLevel.FULL_FETCH,
                callback
        )

        // The null second argument means no caller context is attached to the request.
        val dataSource = Fresco.getImagePipeline().fetchDecodedImage(imageRequest, null)
        // The immediate UI-thread executor runs every subscriber method, and so every callback, on
        // the main thread.
        dataSource.subscribe(object : BaseDataSubscriber<CloseableReference<CloseableImage>>() {
            override fun onNewResultImpl(dataSource: DataSource<CloseableReference<CloseableImage>>) {
                // Non-final results are skipped, so each request delivers at most one
                // onImageResult.
                if (!dataSource.isFinished) {
                    return
                }
                var imageReference: CloseableReference<CloseableImage>? = null
                try {
                    imageReference = dataSource.result
                    if (imageReference != null) {
                        val closeableImage = imageReference.get()
                        if (closeableImage != null && closeableImage is CloseableStaticBitmap) {
                            var bitmap = closeableImage.underlyingBitmap
                            if (bitmap != null) {
                                try {
                                    // Builds a bitmap over the decoded bitmap's full area with
                                    // filtering; if this throws, the error is logged and the
                                    // pipeline's own bitmap is passed on.
                                    val tmp = Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, null, true)
                                    if (tmp != null) {
                                        bitmap = tmp
                                    }
                                } catch (ex: Throwable) {
                                    TopLog.logMessage(ex.toString())
                                }
                            }
                            // Static images report the bitmap, their own dimensions and the
                            // request's source uri as a string.
                            callback?.onImageResult(bitmap,
                                    closeableImage.width,
                                    closeableImage.height,
                                    imageRequest.sourceUri.toString())
                        } else if (closeableImage != null && closeableImage is CloseableAnimatedImage) {
                            // Animated images report only their dimensions, with no bitmap.
                            callback?.onImageResult(null,
                                    closeableImage.width,
                                    closeableImage.height,
                                    imageRequest.sourceUri.toString())
                        }
                    } else {
                        // A finished request with no result still calls back with a null bitmap
                        // and zero size; image types that are neither static nor animated get no
                        // callback.
                        callback?.onImageResult(null, 0, 0, imageRequest.sourceUri.toString())
                    }
                } finally {
                    // Runs even if the callback throws, releasing the data source and the
                    // pipeline's reference to the decoded image.
                    dataSource.close()
                    CloseableReference.closeSafely(imageReference)
                }
            }

            override fun onFailureImpl(dataSource: DataSource<CloseableReference<CloseableImage>>) {
                // failureCause may be null and is passed on as is.
                val throwable = dataSource.failureCause
                callback?.onImageFail(imageRequest.sourceUri.toString(), throwable)
            }

            override fun onProgressUpdate(dataSource: DataSource<CloseableReference<CloseableImage>>) {
                val progress = dataSource.progress
                TestLogger.debug("ImageLoader", "onProgressUpdate() progress = $progress")
                // Progress from 0 to 1 is scaled to a whole percentage; 0.456 becomes 45 because
                // toInt truncates.
                callback?.onProgressUpdate((100 * progress).toInt())
            }
        }, UiThreadImmediateExecutorService.getInstance())
    }

    private fun buildRequest(
            uri: String?,
            requestLevel: ImageRequest.RequestLevel,
            loadCallback: LoadCallback?
    ): ImageRequest {

        // Rotation metadata in the image is applied while decoding.
        val requestBuilder: ImageRequestBuilder = ImageRequestBuilder
                .newBuilderWithSource(Uri.parse(uri))
                .setRotationOptions(RotationOptions.autoRotate())

        // FULL_FETCH as the lowest level lets the request go past the memory and disk caches to
        // the image's source.
        requestBuilder.setLowestPermittedRequestLevel(requestLevel)

        // obtainPostprocessor is called twice, so an implementation returning a fresh instance
        // each time hands the second one to the request.
        if (loadCallback?.obtainPostprocessor() != null) {
            requestBuilder.setPostprocessor(loadCallback.obtainPostprocessor())
        }

        return requestBuilder.build()
    }

    /**
     * Receives load's outcomes on the UI thread; obtainPostprocessor is read while the request is
     * built, null meaning none.
     */
    interface LoadCallback {

        fun onImageResult(
                bitmap: Bitmap?,
                width: Int,
                height: Int,
                uri: String
        )

        fun onImageFail(uri: String, throwable: Throwable?)

        fun onProgressUpdate(progress: Int)

        fun obtainPostprocessor(): Postprocessor?
    }

    /**
     * Open so subclasses override only the callbacks they need; by default no postprocessor is
     * supplied.
     */
    open class EmptyLoadCallback : LoadCallback {

        override fun onImageResult(bitmap: Bitmap?, width: Int, height: Int, uri: String) {

        }

        override fun onImageFail(uri: String, throwable: Throwable?) {

        }

        override fun onProgressUpdate(progress: Int) {

        }

        override fun obtainPostprocessor(): Postprocessor? {
            return null
        }
    }
}
