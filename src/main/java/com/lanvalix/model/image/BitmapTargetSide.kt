/*
 * Holds two side limits, short and long, each defaulting to zero.
 */
package com.lanvalix.model.image

data class BitmapTargetSide(val maxSideShort: Int = 0, val maxSideLong: Int = 0)
