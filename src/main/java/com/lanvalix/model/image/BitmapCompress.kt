/*
 * Compresses a bitmap into memory and writes the bytes to a file, either at a fixed quality or
 * stepping the quality down to meet a size cap. Both public functions recycle the bitmap on every
 * path, success or not, so callers must not use it afterwards.
 */
package com.lanvalix.model.image

import android.graphics.Bitmap

private const val QUALITY_STEP = 6

private fun bitmapCompress(
    bitmap: Bitmap?,
    format: Bitmap.CompressFormat,
    quality: Int,
    stream: java.io.ByteArrayOutputStream
): Boolean {
    if (null != bitmap) {
        try {
            return bitmap.compress(format, quality, stream)
        } catch (e: Throwable) {
        }
    }
    return false
}

/**
 * Tries quality 100, 94, 88 and so on until the output is at most limitSize KB. After 100 - 16*6 =
 * 4, the next step is clamped to 0 and the loop ends, so the saved file can still be over the
 * limit.
 */
fun saveBitmapToFileLimitAndRecycle(
    outFileFullName: String?,
    bitmap: Bitmap?,
    format: Bitmap.CompressFormat,
    limitSize: Int
): Boolean {
    var result = false
    //判断是文件是否合法
    if (isValidBitmap(bitmap) && !outFileFullName.isNullOrEmpty()) {
        val stream = java.io.ByteArrayOutputStream()
        try {
            var quality = 100
            bitmapCompress(bitmap, format, quality, stream)
            var curSize = stream.toByteArray().size
            // This is integer division: with limitSize 200, any size up to 205,823 bytes passes.
            while (curSize / 1024 > limitSize) {
                //重置outputStream即清空outputStream
                stream.reset()
                quality -= QUALITY_STEP
                quality = quality.coerceAtLeast(0)
                if (bitmapCompress(bitmap, format, quality, stream)) {
                    curSize = stream.toByteArray().size
                    if (quality == 0) {
                        break
                    }
                } else {
                    break
                }
            }
            result = saveByteArrayToFile(outFileFullName, stream)
        } catch (e: Throwable) {
        }
        try {
            stream.close()
        } catch (e: Throwable) {
        }
    }
    bitmapRecycle(bitmap)
    return result
}

fun saveBitmapToFileQualityAndRecycle(
    outFileFullName: String?,
    bitmap: Bitmap?,
    format: Bitmap.CompressFormat,
    quality: Int
): Boolean {
    var result = false
    if (isValidBitmap(bitmap) && !outFileFullName.isNullOrEmpty()) {
        val stream = java.io.ByteArrayOutputStream()
        if (bitmapCompress(bitmap, format, quality, stream)) {
            result = saveByteArrayToFile(outFileFullName, stream)
        }
        try {
            stream.close()
        } catch (e: Throwable) {
        }
    }
    bitmapRecycle(bitmap)
    return result
}

/**
 * Returns true only once the whole buffer is written and flushed; any failure gives false, and the
 * stream is still closed.
 */
private fun saveByteArrayToFile(outFileFullName: String, stream: java.io.ByteArrayOutputStream): Boolean {
    var out: java.io.FileOutputStream? = null
    try {
        out = java.io.FileOutputStream(outFileFullName)
        stream.writeTo(out)
        out.flush()
        return true
    } catch (ignored: Throwable) {
    } finally {
        try {
            out?.close()
        } catch (e: Throwable) {
        }
    }
    return false
}
