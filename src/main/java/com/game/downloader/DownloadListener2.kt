/*
 * Download events with empty defaults, so a listener overrides only the ones it needs.
 */
package com.game.downloader

import java.io.File

interface DownloadListener2 {
    fun onStart() {}
    fun onFailure() {}
    fun onProgress(progress: Int) {}
    fun onSuccess(result: File) {}
    fun onCached(result: File) {}
}
