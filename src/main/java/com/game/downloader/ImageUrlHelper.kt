/*
 * Prefixes relative paths with a fixed image host; paths starting with http pass through
 * unchanged.
 */
package com.game.downloader

object ImageUrlHelper {

    @JvmStatic
    fun toImageUrl(path: String): String {
        return if (!path.startsWith("http")) {
            "https://image.example/" + path.removePrefix("/")
        } else {
            path
        }
    }
}
