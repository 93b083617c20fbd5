/*
 * Downloads an animation resource by url, finds the extracted .mp4 inside it and plays it in a
 * container view through AlphaMp4Player, one file at a time. A result that arrives while something
 * is playing goes onto pendingFiles, and each play end pops the next file, so playback chains
 * until the queue is empty. Success callbacks move to the main thread before they touch the queue
 * or the views. Instances come only from Builder, which supplies the container and an optional end
 * listener.
 */
package com.game.vehicle

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.ViewGroup
import base.common.code.UrlHashUtils
import base.common.logger.TestLogger
import base.common.utils.LocalFileUtils
import com.game.downloader.DownloadHelper
import com.game.downloader.DownloadListener2
import com.game.downloader.ImageUrlHelper
import com.game.library.alphamp4player.AlphaMp4Player
import libx.android.alphamp4.MxExoVideoView
import java.io.File
import java.util.LinkedList

class MixedPlayer private constructor(private val builder: Builder) {
    private val container = builder.container
    private var playEndListener = builder.playEndListener
    private val downloadHelper by lazy {
        DownloadHelper("vehicles")
    }
    /**
     * Used as a stack: push adds to the front and pop takes from the front, so the file queued
     * most recently plays next.
     */
    private val pendingFiles = LinkedList<File>()

    /**
     * Releases a video view only at child index 0, drops the end listener so onPlayEnd stops
     * notifying, and clears the download helper.
     */
    fun release2() {
        if (hasVideoView) {
            val player = container.getChildAt(0)
            if (player is MxExoVideoView) {
                player.release()
            }
        }
        playEndListener = null
        downloadHelper.clear()
    }

    fun play(
        url: String,
        listener: DownloadListener2? = null,
        autoPlay: Boolean = false,
    ) {
        TestLogger.debug("MixedPlayer", "startPlay() uri = $url")
        downloadHelper.download(url, object :
            DownloadListener2 {
            // A cached file is queued or played whatever autoPlay says; only fresh downloads
            // depend on it.
            override fun onCached(file: File) {
                TestLogger.debug("MixedPlayer", "startPlay() real play result.path = " + file.path)
                listener?.onCached(file)
                queueOrPlay(file, url)
            }

            override fun onFailure() {
                listener?.onFailure()
            }

            override fun onStart() {
                listener?.onStart()
            }

            override fun onSuccess(result: File) {
                // Posts to the main looper when called from another thread, so the listener and
                // the queue are handled on the UI thread.
                if (Looper.getMainLooper().thread == Thread.currentThread()) {
                    listener?.onSuccess(result)
                    if (autoPlay) {
                        queueOrPlay(result, url)
                    }
                } else {
                    Handler(Looper.getMainLooper()).post(object : Runnable {
                        override fun run() {
                            listener?.onSuccess(result)
                            if (autoPlay) {
                                queueOrPlay(result, url)
                            }
                        }
                    })
                }
            }

        })
    }

    /**
     * Notifies the end listener first, then starts the next queued file, if there is one.
     */
    private fun onPlayEnd() {
        playEndListener?.onEnd()
        if (pendingFiles.isNotEmpty()) {
            playFile(pendingFiles.pop())
        }
    }

    private fun playFile(mp4Path: File) {
        AlphaMp4Player.play(container, mp4Path, true) {
            onPlayEnd()
        }
    }

    // Plays right away when nothing is playing, otherwise queues the file.
    private fun queueOrPlay(file: File, url: String) {
        val mp4 = findMp4File(file, url)
        // When no matching .mp4 is found, the download is dropped without playing.
        if (mp4 != null) {
            // A non-empty queue or a video view already in the container means playback is under
            // way, e.g. a second gift arriving mid-play is pushed and waits for onPlayEnd.
            if (pendingFiles.isEmpty() && !hasVideoView) {
                playFile(mp4)
            } else {
                pendingFiles.push(mp4)
            }
        }
    }

    // Looks for the extracted .mp4 inside the folder named after the url's hash.
    private fun findMp4File(file: File, url: String): File? {
        val imageUrl = ImageUrlHelper.toImageUrl(url)
        val fs =
            LocalFileUtils.listFiles(file, true)
        // The hash is taken of ImageUrlHelper.toImageUrl(url), not of url itself, and the first
        // file that matches is returned.
        for (f in fs) {
            if (LocalFileUtils.isFile(f)) {
                val hash = UrlHashUtils.hash(imageUrl)
                if (hash == f.parentFile?.name && f.name.endsWith(".mp4")) {
                    TestLogger.debug("MixedPlayer", "解压成功 path = ${f.path}")
                    return f
                }
            }
        }
        return null
    }

    /**
     * True when any child of the container is an MxExoVideoView; queueOrPlay reads this as
     * playback in progress.
     */
    private val hasVideoView: Boolean
        private get() {
            val childCount: Int = container.getChildCount()
            for (i in 0 until childCount) {
                if (container.getChildAt(i) is MxExoVideoView) {
                    return true
                }
            }
            return false
        }


    interface PlayEndListener {
        fun onEnd()
    }


    class Builder(private val context: Context, internal val container: ViewGroup) {

        internal var playEndListener: PlayEndListener? = null

        private var autoPlay = true

        fun setPlayEndListener(playEndListener: PlayEndListener): Builder {
            this.playEndListener = playEndListener
            return this
        }

        fun build(): MixedPlayer {
            return MixedPlayer(this)
        }
    }

}
