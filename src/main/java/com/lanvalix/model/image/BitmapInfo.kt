/*
 * Holds the width and height of an image in pixels, both 0 by default.
 */
package com.lanvalix.model.image

data class BitmapInfo(
    val width: Int = 0,
    val height: Int = 0
)
