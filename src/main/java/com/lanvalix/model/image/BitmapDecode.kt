/*
 * Decodes bitmaps from a resource id, a file path or a Uri, optionally downsampled to a
 * BitmapTargetSide. Each public decoder passes two lambdas to decodeBitmapSafe: one runs with
 * inJustDecodeBounds to fill in the image dimensions, and the other does the real decode with the
 * computed inSampleSize. Every failure, including OutOfMemoryError, becomes null instead of an
 * exception. getBitmapInfo reads only the dimensions.
 */
package com.lanvalix.model.image

import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import java.io.FileInputStream

private fun decodeBitmapRes(
    resources: Resources,
    resResId: Int,
    decodeOptions: BitmapFactory.Options? = null
): Bitmap? {
    return try {
        BitmapFactory.decodeResource(resources, resResId, decodeOptions)
    } catch (e: Throwable) {
        null
    }
}

private inline fun decodeBitmapSafe(targetSide: BitmapTargetSide?,
                                    getOptionsInJustDecodeBounds: (BitmapFactory.Options) -> Unit,
                                    getBitmap: (BitmapFactory.Options) -> Bitmap?
): Bitmap? {
    return try {
        val options = BitmapFactory.Options()
        // With no target side, the bounds pass is skipped and the image decodes at full size, with
        // inSampleSize 1.
        if (targetSide != null) {
            // 加载尺寸 > 模块中支持尺寸，要算inSampleSize
            // 加载尺寸 <= 模块中支持尺寸，就不用
            // 第一步，先解析 outWidth  outHeight
            options.inJustDecodeBounds = true
            getOptionsInJustDecodeBounds(options)

            //第二部 计算 inSampleSize
            val calculateInSampleSize = calculateInSampleSize(options, targetSide)
            options.inSampleSize = calculateInSampleSize
        }
        // 第三步 inJustDecodeBounds 改为false
        options.inJustDecodeBounds = false
        //第四步 获取真正图片 bitmap
        getBitmap(options)
    } catch (e: Throwable) {
        null
    }
}

fun decodeBitmapResId(
    resources: Resources?,
    resResId: Int,
    targetSide: BitmapTargetSide? = null
): Bitmap? {
    // Resource id 0 never names a resource, so it short-circuits to null.
    if (null == resources || resResId == 0) {
        return null
    }

    return decodeBitmapSafe(
        targetSide,
        { decodeOptions -> decodeBitmapRes(resources, resResId, decodeOptions) },
        { decodeOptions -> decodeBitmapRes(resources, resResId, decodeOptions) }
    )
}

private fun decodeBitmapByFile(
    filePath: String?,
    decodeOptions: BitmapFactory.Options? = null
): Bitmap? {
    return try {
        BitmapFactory.decodeFile(filePath, decodeOptions)
    } catch (e: Throwable) {
        null
    }
}

private fun decodeBitmapByFileDescriptor(
    filePath: String,
    decodeOptions: BitmapFactory.Options? = null
): Bitmap? {
    var fis: FileInputStream? = null
    return try {
        fis = FileInputStream(filePath)
        BitmapFactory.decodeFileDescriptor(fis.fd, null, decodeOptions)
    } catch (e: Throwable) {
        null
    } finally {
        fis?.close()
    }
}

fun decodeBitmapFilePath(
    filePath: String?,
    targetSide: BitmapTargetSide? = null
): Bitmap? {
    if (filePath.isNullOrEmpty()) {
        return null
    }
    // Bounds come from a decode by path; the real decode tries a file descriptor first and falls
    // back to the path if that gives null.
    return decodeBitmapSafe(
        targetSide,
        getOptionsInJustDecodeBounds = { options ->
            decodeBitmapByFile(filePath, options)
        },
        getBitmap = { options ->
            decodeBitmapByFileDescriptor(filePath, options) ?: decodeBitmapByFile(filePath, options)
        }
    )
}

private fun decodeBitmapByFileDescriptor(uri: Uri, decodeOptions: BitmapFactory.Options? = null): Bitmap? {
    return try {
        BitmapFactory.decodeFileDescriptor(openFileDescriptorByRead(uri), null, decodeOptions)
    } catch (e: Throwable) {
        null
    }
}

fun decodeBitmapUri(
    fileUri: Uri?,
    targetSide: BitmapTargetSide? = null
    ): Bitmap? {
    if (null == fileUri) {
        return null
    }
    return decodeBitmapSafe(
        targetSide,
        getOptionsInJustDecodeBounds = { options ->
            decodeBitmapByFileDescriptor(fileUri, options)
        },
        getBitmap = { options ->
            decodeBitmapByFileDescriptor(fileUri, options)
        }
    )
}

/**
 * When the image is at least as tall as it is wide, height is paired with maxSideLong and width
 * with maxSideShort; wider images swap the pair. The result is the largest power of two that keeps
 * both halved sides at or above their targets. Example: w 3000, h 4000, maxSideLong 1920,
 * maxSideShort 1080 give halves 2000 and 1500; 1 passes and doubles to 2, then the loop stops
 * because 1000 < 1920, so the result is 2.
 */
private fun calculateInSampleSize(
    options: BitmapFactory.Options,
    targetSide: BitmapTargetSide
): Int {
    val (outHeight, outWidth) = options.outHeight to options.outWidth
    //max max , min min
    val targetMaxSide: Int
    val targetMinSide: Int
    if (outHeight >= outWidth) {
        // 长图
        targetMaxSide = targetSide.maxSideLong
        targetMinSide = targetSide.maxSideShort
    } else {
        //宽图
        targetMaxSide = targetSide.maxSideShort
        targetMinSide = targetSide.maxSideLong
    }

    // 等值两次缩小
    var inSampleSize = 1
    if (outHeight > targetMaxSide || outWidth > targetMinSide) {
        // The maxOf(..., 1) in the loop keeps a zero target from looping forever, since 0 >= 0
        // would always hold.
        val halfHeight = outHeight / 2
        val halfWidth = outWidth / 2

        // Calculate the largest inSampleSize value that is a power of 2 and keeps both
        // height and width larger than the requested height and width.
        while (halfHeight / inSampleSize >= maxOf(targetMaxSide, 1) &&
            halfWidth / inSampleSize >= maxOf(targetMinSide, 1)
        ) {
            val newCount = inSampleSize * 2
            inSampleSize = newCount
        }
    }
    return inSampleSize
}

/**
 * Decodes bounds only, without allocating pixels; an unreadable file leaves outWidth and outHeight
 * at -1, so the result is BitmapInfo(-1, -1) rather than null.
 */
fun getBitmapInfo(filePath: String?): BitmapInfo? {
    val options = BitmapFactory.Options()
    options.inJustDecodeBounds = true

    return try {
        BitmapFactory.decodeFile(filePath, options)
        BitmapInfo(
            options.outWidth,
            options.outHeight
        )
    } catch (e: Exception) {
        null
    } catch (e: OutOfMemoryError) {
        null
    }
}

/**
 * Does the same bounds-only read through the Uri's file descriptor.
 */
fun getBitmapInfo(fileUri: Uri?): BitmapInfo? {
    val options = BitmapFactory.Options()
    options.inJustDecodeBounds = true

    return try {
        BitmapFactory.decodeFileDescriptor(openFileDescriptorByRead(fileUri), null, options)
        BitmapInfo(
            options.outWidth,
            options.outHeight
        )
    } catch (e: Exception) {
        null
    } catch (e: OutOfMemoryError) {
        null
    }
}
