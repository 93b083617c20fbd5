/*
 * Keeps the entered room and drives a repeating heartbeat request for it on one shared Timer;
 * start replaces any running task, and stop cancels it.
 */
package com.game.voiceroom.ui.util

import app.game.VoiceRoomRequest
import base.common.logger.TopLog
import base.common.utils.CheckUtils
import com.game.model.voiceroom.VoiceRoomEnterRsp
import com.game.net.sockethandler.voiceroom.VoiceRoomHeartHandler
import com.lanvalix.data.bus.BusUtils
import com.squareup.otto.Subscribe
import java.util.Timer
import java.util.TimerTask

object VoiceRoomHeartService {

    private val TAG = VoiceRoomHeartService::class.java.name


    /**
     * Read by RoomInputViewModel to get the room id and host uid for chat requests.
     */
    var currentRoom: VoiceRoomEnterRsp? = null


    /**
     * Runs on first access of the object and registers it on the event bus.
     */
    init {
        BusUtils.registerEvent(this)
    }

    private var heartTimer: Timer? = null

    private fun createTimer() {
        if (CheckUtils.isNull(heartTimer)) {
            heartTimer = Timer()
        }
    }

    private var heartTask: TimerTask? = null

    private fun cancelTask() {
        try {
            if (CheckUtils.isNotNull(heartTask)) {
                heartTask!!.cancel()
                heartTask = null
            }
        } catch (e: Throwable) {
            TopLog.logThrowable(e)
        }
    }

    fun stop() {
        cancelTask()
    }

    /**
     * A new HeartbeatTask is made on each call because a cancelled TimerTask cannot be scheduled
     * again; it runs at once and then every 20000 ms, which is twenty seconds.
     */
    fun start(roomId: Long) {
        cancelTask()
        heartTask = HeartbeatTask(roomId)
        createTimer()
        heartTimer!!.schedule(heartTask, 0, 20000L)
    }

    @Subscribe
    fun onHeartbeatResult(result: VoiceRoomHeartHandler.Result) {

    }

    class HeartbeatTask(private val roomId: Long) : TimerTask() {
        override fun run() {
            VoiceRoomRequest.requestRoomHeartbeat(TAG, roomId)
        }
    }
}
