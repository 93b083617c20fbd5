/*
 * Starts an asynchronous signed GET download of a decoration archive. One DownloadHandler, built
 * from the sender, URL and target path, is given to the client factory and also receives the
 * call's result; any exception while setting up the call is logged, not thrown.
 */
package com.game.ui.profile.decoration

import app.api.ChatAudioDownloader
import app.api.HttpRequestBase
import app.net.ApiClientFactory
import base.common.logger.TopLog
import com.google.firebase.perf.network.FirebasePerfOkHttpClient

class DecorationDownloadService internal constructor() : ChatAudioDownloader() {
    fun enqueueDownload(sender: Any, downloadUrl: String, filePath: String) {
        try {
            val handler = DownloadHandler(
                sender, downloadUrl, filePath
            )
            // The handler is passed here as well as to enqueue, so both the client and the
            // response callback work with the same instance.
            val client = ApiClientFactory.getSingleRequestClient(downloadUrl, handler)
            val request = HttpRequestBase.buildSignedGet(downloadUrl)
            FirebasePerfOkHttpClient.enqueue(client.newCall(request), handler)
        } catch (throwable: Throwable) {
            TopLog.logThrowable(throwable)
        }
    }
}
