/*
 * Wraps one GameStreamManager, created with GameType.NotSupport when this service is constructed,
 * and forwards each call to it. Most calls log first. Stream ids are passed straight through, null
 * included, and every call goes through a safe call on service.
 */
package com.game.voiceroom

import android.view.TextureView
import base.common.logger.LogFacade
import com.game.ui.gameroom.service.GameStreamManager
import com.lanvalix.data.model.GameType

// 房间语音流服务
class RoomVoiceService {
    private val service: GameStreamManager? = GameStreamManager(GameType.NotSupport)

    fun stopPlayStream3(streamId: String?) {
        LogFacade.debug(TAG, "stopPlayStream() streamId = $streamId")
        service?.closeStream(streamId)
    }

    /**
     * 停止推流
     */
    fun stopPublishing2() {
        LogFacade.debug(TAG, "stopPublishing()")
        service?.startPlay()
    }

    // 开始推流
    fun startPublishing2() {
        LogFacade.debug(TAG, "startPublishing()")
        service?.stopPlay()
    }

    // Publishes the seat's stream, with no extra info
    fun publishStream(streamId: String?) {
        LogFacade.debug(TAG, "publishStream() streamId = $streamId")
        service?.playWithKey(streamId, null)
    }

    fun startPlayStream(streamId: String?) {
        LogFacade.debug(TAG, "startPlayStream() streamId = $streamId")
        service?.playWithView(streamId, null as TextureView?, false)
    }


    fun stopStream(streamId: String?) {
        service?.stopStream(streamId, null)
    }

    /**
     * The room id becomes its decimal string for playUrl; for example, 1024 is passed as "1024".
     */
    fun startPlayRoom(roomId: Long, isComp: Boolean) {
        LogFacade.debug(TAG, "startPlayRoom() roomId = $roomId")
        service?.playUrl(roomId.toString(), isComp)
    }

    // 资源释放
    fun releaseService() {
        // Tears down in three steps, in order: clear the player, stop all streams, then release
        // the manager.
        service?.clearPlayer()
        service?.stopAll()
        service?.release()
    }

    // 停止播放
    fun pausePlayback() {
        // Unlike releaseService, this only clears the player; streams are not stopped and the
        // manager is not released.
        service?.clearPlayer()
    }

    /**
     * Back in the foreground the player cleared by pausePlayback is created again.
     */
    fun onForeground() {
        service?.ensurePlayer()
    }

    companion object {
        private const val TAG = "RoomVoiceService"
    }
}
