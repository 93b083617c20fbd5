/*
 * Gives pixel sizes for emoji images in the keyboard and in each display context, recomputed from
 * dp through ResourceUtils.dipToPx on every access.
 */
package com.lanvalix.model.emoji

import base.common.utils.ResourceUtils

object EmojiSizes {
    // 键盘字大小24dp
    @JvmStatic
    val inputsSize: Int
        get() = ResourceUtils.dipToPx(24f)

    const val SHOWING_SIMPLE = 0

    // 聊天信息，字体大小20dp
    const val SHOWING_CHAT = 1

    const val SHOWING_CONV = 2

    const val SHOWING_LIVE_CHAT = 3

    /**
     * Any type without its own case falls back to 24dp.
     */
    @JvmStatic
    fun getShowingSize(type: Int = SHOWING_SIMPLE): Int = when (type) {
        SHOWING_CHAT -> ResourceUtils.dipToPx(20f)
        SHOWING_CONV -> ResourceUtils.dipToPx(18f)
        SHOWING_LIVE_CHAT -> ResourceUtils.dipToPx(21f)
        else -> ResourceUtils.dipToPx(24f)
    }
}
