package app.gift

import app.api.ChatAudioDownloader
import app.api.HttpRequestBase
import files.FileUtils2
import app.net.ApiClientFactory
import storage.GiftStorage
import storage.TempDirs
import base.common.logger.TopLog
import base.common.utils.CheckUtils
import com.game.voiceroom.giftdownload.VoiceRoomGiftDownloadBean
import com.game.voiceroom.giftdownload.VoiceRoomGiftDownloadHandler
import com.google.firebase.perf.network.FirebasePerfOkHttpClient
import com.lanvalix.data.bus.BusUtils
import java.io.File
import java.util.LinkedList
import java.util.Queue
import okhttp3.Call

/**
 * One download runs at a time: pendingQueue holds at most the active bean, and waitingQueue holds
 * the rest in order.
 */
internal object GiftDownloadManager :
    ChatAudioDownloader() {
    private val waitingQueue: LinkedList<VoiceRoomGiftDownloadBean> = LinkedList()
    private val pendingQueue: LinkedList<VoiceRoomGiftDownloadBean> = LinkedList()
    private var downloadCall: Call? = null
    @Synchronized
    private fun insertBean(download: VoiceRoomGiftDownloadBean, isHead: Boolean = false) {
        if (isHead) {
            waitingQueue.add(0, download)
        } else {
            waitingQueue.add(download)
        }
    }

    @Synchronized
    private fun offerPending(download: VoiceRoomGiftDownloadBean) {
        // A second bean is ignored while one is already active, so pendingQueue never grows past
        // one.
        if (pendingQueue.size == 0) {
            pendingQueue.add(download)
        }
    }

    private fun startDownload(download: VoiceRoomGiftDownloadBean) {
        offerPending(download)

        val giftResourceFileDir = if (download.interactGift) {
            File(GiftStorage.interactGiftDir(), download.effectFileDir)
        } else {
            File(GiftStorage.giftDir(), download.effectFileDir)
        }

        // 资源文件中含有礼物文件时，直接加载本地资源，取消下载
        if (giftResourceFileDir.exists()) {
            // The resource is already unpacked locally, so a result is posted without a network
            // request and the queue advances.
            BusUtils.post(VoiceRoomGiftDownloadHandler.Result("", true, 0, 100, false, download))
            downloadNext()
            return
        }

        // 下载的临时文件目录
        val tempDir = if (download.interactGift) {
            TempDirs.interactGiftTempDir()
        } else {
            TempDirs.giftTempDir()
        }
        if (CheckUtils.isBlank(tempDir)) {
            return
        }
        // The timestamp suffix gives each attempt its own temp file name.
        val tempFilePath = download.effectFileDir + "_" + System.currentTimeMillis()
        val tempFile = File(tempDir, tempFilePath)
        if (tempFile.exists()) {
            FileUtils2.deleteFile(tempFile.absolutePath)
        }

        if (CheckUtils.isNotNull(tempFile)) {
            try {
                val downUrl = download.resourceZipPath
                val voiceRoomGiftDownloadHandler =
                    VoiceRoomGiftDownloadHandler(
                        "DEFAULT_NET_TAG",
                        download,
                        tempFile.absolutePath
                    )
                downloadCall = ApiClientFactory.getSingleRequestClient(
                    downUrl,
                    voiceRoomGiftDownloadHandler
                ).newCall(HttpRequestBase.buildSignedGet(downUrl))

                // Timing is keyed by the download URL, so finishTiming must be called with the
                // same URL.
                GiftLoadTimer.startTiming(downUrl)

                FirebasePerfOkHttpClient.enqueue(downloadCall, voiceRoomGiftDownloadHandler)
            } catch (e: Throwable) {
                TopLog.logThrowable(e)
            }
        }
    }

    @JvmStatic
    fun enqueue(voiceRoomGiftDownloadBean: VoiceRoomGiftDownloadBean, addFirst: Boolean = false) {
        if (CheckUtils.isBlank(voiceRoomGiftDownloadBean.resourceZipPath)) {
            return
        }
        if (addFirst) {
            // Only the active download is checked here, so a copy already in waitingQueue stays
            // there and the new bean jumps to the head.
            if (!containsResource(voiceRoomGiftDownloadBean, pendingQueue)) {
                if (hasPendingItems()) {
                    insertBean(voiceRoomGiftDownloadBean, true)
                } else {
                    startDownload(voiceRoomGiftDownloadBean)
                }
            }
        } else {
            // Skips a bean whose zip path is already waiting or active.
            if (!containsResource(voiceRoomGiftDownloadBean, waitingQueue) &&
                !containsResource(voiceRoomGiftDownloadBean, pendingQueue)
            ) {
                if (hasPendingItems()) {
                    insertBean(voiceRoomGiftDownloadBean)
                } else {
                    startDownload(voiceRoomGiftDownloadBean)
                }
            }
        }
    }

    private fun containsResource(
        download: VoiceRoomGiftDownloadBean,
        queue: Queue<VoiceRoomGiftDownloadBean>
    ): Boolean {
        for (item in queue) {
            if (item.resourceZipPath == download.resourceZipPath) {
                return true
            }
        }
        return false
    }

    private fun hasPendingItems(): Boolean {
        return pendingQueue.size > 0
    }

    private fun pollPending(): VoiceRoomGiftDownloadBean? {
        return if (!pendingQueue.isEmpty()) {
            pendingQueue.remove()
        } else null
    }

    @Synchronized
    fun downloadNext() {
        // The finished bean is removed first, so offerPending accepts the next one.
        pollPending()
        if (!waitingQueue.isEmpty()) {
            val info = waitingQueue.first
            waitingQueue.removeFirst()
            startDownload(info)
        }
    }

    @JvmStatic
    fun addDownload(voiceRoomGiftDownloadBean: VoiceRoomGiftDownloadBean) {
        enqueue(voiceRoomGiftDownloadBean)
    }
}
