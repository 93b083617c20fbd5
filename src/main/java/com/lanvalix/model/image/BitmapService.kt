/*
 * Bitmap helpers: the validity check treats null or recycled bitmaps as unusable, recycling skips
 * invalid bitmaps and swallows errors, and decodeBitmapRightDegree decodes a Uri and then rotates
 * it by readPicDegree(uri) plus degCount.
 */
package com.lanvalix.model.image

import android.graphics.Bitmap
import android.net.Uri

fun isValidBitmap(bitmap: Bitmap?): Boolean {
    return null != bitmap && !bitmap.isRecycled
}

fun bitmapRecycle(bitmap: Bitmap?) {
    if (isValidBitmap(bitmap)) {
        bitmap?.let {
            try {
                it.recycle()
            } catch (ignored: Throwable) {
            }
        }
    }
}

fun decodeBitmapRightDegree(
    uri: Uri?,
    targetSide: BitmapTargetSide?,
    degCount: Int = 0): Bitmap? {
    val bitmap = decodeBitmapUri(uri, targetSide)
    //rotate
    val picDegree = readPicDegree(uri) + degCount
    return rotateBitmapAndRecycle(bitmap, picDegree)
}
