/*
 * Plays a decoration video muted and on a loop inside a StyledPlayerView. The constructor builds
 * the player and attaches it to the view. startPlay2 passes the URL to a DownloadHelper, and its
 * success callback sets the local file as the media item and shows the view. pause and play act on
 * both the player and the view. release clears the helper's callback and bus registration, then
 * frees the player, so later player calls do nothing.
 */
package com.game.ui.profile.decoration

import android.content.Context
import android.net.Uri
import android.view.View
import base.common.logger.TestLogger
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.ui.StyledPlayerView
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import java.io.File

class DecorationPlayer(private val context: Context, private val playerView: StyledPlayerView) {

    private var loaded: Boolean = false
    /**
     * Lazy, so the helper registers on the bus only when it is first used, either by startPlay2 or
     * by release.
     */
    private val downloadHelper by lazy {
        DownloadHelper()
    }

    private var player: SimpleExoPlayer? = null

    init {
        this.player = SimpleExoPlayer.Builder(context).build()
        // With play-when-ready set, playback starts as soon as a media item arrives. Repeat-all
        // loops the video and volume 0 keeps it silent.
        player?.setPlayWhenReady(true)
        player?.setRepeatMode(Player.REPEAT_MODE_ALL)
        player?.setVolume(0f)
        playerView.player = player
        player?.prepare()
    }

    fun pause() {
        player?.pause()
        playerView.onPause()
    }

    fun release() {
        downloadHelper.clear()
        player?.release()
        player = null
        // The view is detached after the player is released, so the view keeps no reference to a
        // freed player.
        playerView.player = null
    }

    fun play() {
        player?.play()
        playerView.onResume()
    }

    fun startPlay2(uri: String) {
        TestLogger.debug("DecorationPlayer", "startPlay() uri = $uri")
        downloadHelper.startDownload(uri, object : DownloadHelper.DownloadCallback {
            override fun onFailure() {
                loaded = false
            }

            override fun onSuccess(file: File) {
                loaded = true
                playerView.setVisibility(View.VISIBLE)
                val realUri = MediaItem.fromUri(Uri.fromFile(file))
                player?.setMediaItem(realUri)
                player?.play()
            }
        })
    }
}
