package com.game.ui.profile.decoration

import android.content.Context
import android.net.Uri
import android.view.View
import base.common.logger.TestLogger
import com.google.android.exoplayer2.s_2
import com.google.android.exoplayer2.ui.StyledPlayerView
import com.google.android.exoplayer2.y1_2
import java.io.File

/**
 * Plays a downloaded decoration video. Call release() when finished, so the player is dropped and
 * the helper stops receiving bus events.
 */
class DecorationPlayer(private val context: Context, private val playerView: StyledPlayerView) {

    private var loaded: Boolean = false
    private val downloadHelper by lazy {
        DownloadHelper()
    }

    private var player: s_2? = null

    init {
        this.player = s_2.b_2(context).r()
        player?.p(true)
        player?.g(2)
        player?.f(0f)
        playerView.player = player
        player?.c()
    }

    fun pause() {
        player?.pause()
        playerView.z()
    }

    /**
     * If no download was ever started, clear() first creates the helper, which registers on the
     * bus and then unregisters.
     */
    fun release() {
        downloadHelper.clear()
        player?.release()
        player = null
        playerView.player = null
    }

    fun play() {
        player?.play()
        playerView.A()
    }

    /**
     * A file already unpacked for this URL is played at once. Otherwise playback waits for
     * download and unpacking.
     */
    fun startPlay2(uri: String) {
        TestLogger.debug("DecorationPlayer", "startPlay() uri = $uri")
        downloadHelper.startDownload(uri, object : DownloadHelper.DownloadCallback {
            override fun onFailure() {
                loaded = false
            }

            override fun onSuccess(file: File) {
                loaded = true
                playerView.setVisibility(View.VISIBLE)
                val realUri = y1_2.d(Uri.fromFile(file))
                player?.C(realUri)
                player?.play()
            }
        })
    }
}
