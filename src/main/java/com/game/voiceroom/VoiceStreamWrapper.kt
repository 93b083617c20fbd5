/*
 * Keeps one voice room's entry data and turns room events into play, stop and publish calls on a
 * lazily created RoomVoiceService. Callers set the passport with setVoiceRoomPassport before
 * startListening, because every login and seat lookup reads currentPassport and does nothing while
 * it is null. Input arrives two ways: Otto bus events through the @Subscribe methods, and
 * SocketManager broadcasts through onMsgBroadcast. Both paths end in reallyStartPlayStream or
 * reallyStopPlayStream, and roomSilenced gates only the start path. stopListening undoes the
 * registrations, stops every seat's stream and releases the service.
 */
package com.game.voiceroom

import android.app.Activity
import com.game.model.voiceroom.MikeSeatBean
import com.game.model.voiceroom.VoiceRoomModelConvert
import com.game.msg.model.voiceroom.VoiceMsgType
import com.game.ui.gameroom.service.StreamInfoHolder
import com.game.ui.gameroom.service.ZegoStreamUpdateEvent
import com.game.voiceroom.model.event.RoomEnterLimitEvent
import com.game.voiceroom.model.event.UserVoiceStateEvent
import com.game.voiceroom.model.event.VoiceStateEvent
import com.game.voiceroom.util.MikeSeatManager
import com.game.voiceroom.util.VoiceRoomLogger
import com.google.protobuf.ByteString
import com.lanvalix.MyLifecycleHandler
import com.lanvalix.data.bus.BusUtils
import com.lanvalix.micosocket.SocketManager
import com.lanvalix.util.GsonManager
import com.squareup.otto.Subscribe
import com.zego.zegoliveroom.entity.ZegoStreamInfo
import room.VoiceMsgEntity
import ixdevik.micosocket.ConnectionsManager

/**
 * desc   : 语音房流服务
 */
object VoiceStreamWrapper : SocketManager.SocketListener {

    // 语音房入口信息
    private var currentPassport: VoiceRoomPassport? = null

    // 是否已经启动
    private var registered: Boolean = false

    // 当前流服务
    private val roomVoiceService: RoomVoiceService by lazy {
        // Built on first access. stopListening releases the service, but lazy keeps the same
        // instance, so a later startListening reuses it.
        RoomVoiceService()
    }

    // 当前房间哑麦状态
    private var roomSilenced: Boolean = false

    // 房间切换时间
    var roomSwitchTime = System.currentTimeMillis()
        /**
         * Only setVoiceRoomPassport changes this value.
         */
        private set

    // 设置语音房入口
    fun setVoiceRoomPassport(voiceRoomPassport: VoiceRoomPassport) {
        // The time only updates when a passport already exists and the room id differs. Room A
        // then room B updates it, room A then room A does not, and the first passport keeps the
        // time from object creation.
        this.currentPassport?.let {
            if (it.roomId != voiceRoomPassport.roomId)
                roomSwitchTime = System.currentTimeMillis()
        }
        currentPassport = voiceRoomPassport
        // The comparison with true treats a null silenced as not silenced.
        roomSilenced = voiceRoomPassport.silenced == true
    }

    /**
     * The registered flag stops listeners from being added twice. loginRoom still runs on every
     * call, including when the object is already registered.
     */
    fun startListening() {
        if (!registered) {
            BusUtils.registerEvent(this)
            SocketManager.getInstance()
                    .addListener(this, SocketManager.CONNECTION_STATE_CHANGED)
                    .addListener(this, SocketManager.ROOM_RELOGIN_SUCCESS)
                    .addListener(this, SocketManager.ZEGO_ROOM_LOGIN_SUCCESS)
                    .addListener(this, SocketManager.ZEGO_STREAM_ADDED)
                    .addListener(this, SocketManager.ZEGO_STREAM_DELETED)
            // The listener is removed before it is added, so repeated registration cannot leave
            // two copies on the lifecycle handler.
            MyLifecycleHandler.getInstance().removeListener(lifecycleListener)
            MyLifecycleHandler.getInstance().addListener(lifecycleListener)
            registered = true
        }
        // This is a first login rather than a reconnect. It is a no-op until a passport has been
        // set.
        loginRoom(false)
    }

    fun stopListening() {
        // There is no guard here. Each call unregisters and releases, even if startListening never
        // ran.
        registered = false
        BusUtils.unregisterEvent(this)
        SocketManager.getInstance()
                .removeListener(this, SocketManager.CONNECTION_STATE_CHANGED)
                .removeListener(this, SocketManager.ROOM_RELOGIN_SUCCESS)
                .removeListener(this, SocketManager.ZEGO_ROOM_LOGIN_SUCCESS)
                .removeListener(this, SocketManager.ZEGO_STREAM_ADDED)
                .removeListener(this, SocketManager.ZEGO_STREAM_DELETED)
        MyLifecycleHandler.getInstance().removeListener(lifecycleListener)
        // Every seat in the passport is stopped, playable or not, before the service is released.
        currentPassport?.enterRsp?.seatBeans?.forEach { stopPlayStream(it) }
        roomVoiceService.releaseService()
    }

    // 进入前台
    fun pause() {
        // This makes the same onForeground call that the lifecycle listener makes when the app
        // returns to the foreground.
        roomVoiceService.onForeground()
    }

    // 进入zego语音房
    private fun loginRoom(isReconnect: Boolean) {
        VoiceRoomLogger.log("VoiceStreamWrapper", "loginRoom() roomId = ${currentPassport?.roomId}, isReconnect = $isReconnect")
        currentPassport?.let {
            // Playback starts later, when the Zego login success arrives as a
            // ZEGO_ROOM_LOGIN_SUCCESS broadcast or a StreamInfoHolder event.
            roomVoiceService.startPlayRoom(it.roomId, isReconnect)
        }
    }

    // 房间进入限制变化
    @Subscribe
    fun onEnterRoomLimitChanged(event: RoomEnterLimitEvent) {
        // The limit is written into the passport's room module. It is dropped when there is no
        // passport.
        currentPassport?.enterRsp?.moduleRoom?.enterLimit = event.limit
    }

    // zego服务器连接成功
    @Subscribe
    fun onLoginZegoRoomSuccess(result: StreamInfoHolder) {
        VoiceRoomLogger.log("VoiceStreamWrapper", "onLoginZegoRoomSuccess() result = " + GsonManager.toJson(result.streamInfos))
        // The stream list in the result is only logged. Playback is decided from the passport's
        // seats after their silent state is restored.
        val seatBeans = currentPassport?.enterRsp?.seatBeans
        // 恢复静音状态
        MikeSeatManager.restoreSilentState(seatBeans)
        // 播放所有可播放麦位的流
        seatBeans?.forEach {
            if (it.isPlayAble) {
                VoiceRoomLogger.log("VoiceStreamWrapper", "onLoginZegoRoomSuccess() 可播放的麦位data = " + GsonManager.toJson(it))
                startPlayStream(it)
            }
        }
    }

    // 房间声音开关变化
    @Subscribe
    fun onRoomViceStateChanged(event: VoiceStateEvent) {
        VoiceRoomLogger.log("VoiceStreamWrapper", "onRoomViceStateChanged() event = " + GsonManager.toJson(event))
        // The passport's silenced field stays in step with roomSilenced. The flag is set before
        // any playback because reallyStartPlayStream checks it.
        roomSilenced = !event.openVoice
        currentPassport?.silenced = !event.openVoice
        // Opening the room's sound plays only playable seats. Closing it stops every seat.
        if (event.openVoice) {
            currentPassport?.enterRsp?.seatBeans?.forEach {
                if (it.isPlayAble) {
                    VoiceRoomLogger.log("VoiceStreamWrapper", "onRoomViceStateChanged() 打开房间声音 data = " + GsonManager.toJson(it))
                    startPlayStream(it)
                }
            }
        } else {
            currentPassport?.enterRsp?.seatBeans?.forEach {
                VoiceRoomLogger.log("VoiceStreamWrapper", "onRoomVceStateChanged() 关闭房间声音 data = " + GsonManager.toJson(it))
                stopPlayStream(it)
            }
        }
    }

    // 麦上用户静麦状态变化
    @Subscribe
    fun onMikeVoiceStateChanged(event: UserVoiceStateEvent) {
        // A silent user is always stopped. A user who is not silent starts only if their seat is
        // playable, otherwise nothing happens.
        if (event.silent) stopPlayStream(event.data)
        else if (event.data.isPlayAble) startPlayStream(event.data)
    }

    @Subscribe
    fun onReceiveMessage(entity: VoiceMsgEntity) {
        VoiceRoomLogger.log("VoiceStreamWrapper", "onReceiveMessage() content type = ${entity.contentType}")
        // Only seat-change notifications are handled. Every other content type is ignored.
        when (entity.contentType) {
            VoiceMsgType.PTNtyTypeSeatChange -> {
                // The content is cast to ByteString and parsed twice: once into the module seat
                // stored on the passport, and once into the seat list used below. Content of
                // another type throws here.
                val moduleSeat = VoiceRoomModelConvert.toModuleSeat(entity.content as ByteString)
                currentPassport?.enterRsp?.moduleSeat = moduleSeat
                VoiceRoomLogger.log("VoiceStreamWrapper", "onReceiveMessage() mike seat changed oldList = " + GsonManager.toJson(currentPassport?.enterRsp?.seatBeans))
                val list = VoiceRoomModelConvert.toModelSeat(entity.content as ByteString)
                VoiceRoomLogger.log("VoiceStreamWrapper", "onReceiveMessage() mike seat changed newList = " + GsonManager.toJson(list))
                // Silent state is restored before the play and stop sets are computed, so a muted
                // seat can be classified accordingly.
                MikeSeatManager.restoreSilentState(list)
                // 找到可播放的列表并播放
                val playList = MikeSeatManager.findPlayableAndTerminableList(list)
                VoiceRoomLogger.log("VoiceStreamWrapper", "onReceiveMessage() mike seat changed PlayOn playList = " + GsonManager.toJson(playList.playList))
                // Seats in the play list start. Seats in the stop list are stopped right after, so
                // a seat in both ends up stopped.
                playList.playList?.forEach { startPlayStream(it) }
                // 应该停止的播放
                VoiceRoomLogger.log("VoiceStreamWrapper", "onReceiveMessage() mike seat changed PlayOff stopList = " + GsonManager.toJson(playList.stopList))
                playList.stopList?.forEach { stopPlayStream(it) }
                // 找到可推流的麦位
                val pushData = MikeSeatManager.findPushAbleSeat(list)
                VoiceRoomLogger.log("VoiceStreamWrapper", "onReceiveMessage() mike seat changed pushData = " + GsonManager.toJson(pushData))
                // At most one seat is published, and only if MikeSeatManager finds one.
                pushData?.let { startPushStream(it) }
                // 找到应该停止推流的麦位
                val stopPushData = MikeSeatManager.takePendingPushSeat(list)
                VoiceRoomLogger.log("VoiceStreamWrapper", "onReceiveMessage() mike seat changed stopPushData = " + GsonManager.toJson(stopPushData))
                stopPushData?.let {
                    // Only whether stopPushData is non-null matters. Its value is not passed on.
                    roomVoiceService.stopPublishing2()
                }
            }
            else -> {}
        }
    }

    /**
     * The broadcast id selects the branch. Ids other than the five registered in startListening do
     * nothing.
     */
    override fun onMsgBroadcast(sid: Int, vararg args: Any?) {
        VoiceRoomLogger.log("VoiceStreamWrapper", "onReceiveMsgBroadcast() id= $sid, args = " + GsonManager.toJson(args))
        when (sid) {
            SocketManager.CONNECTION_STATE_CHANGED -> {
                // socket 重新连接成功
                if (ConnectionsManager.getInstance().connectionState == 0) {
                    VoiceRoomLogger.log("VoiceStreamWrapper", "onReceiveMsgBroadcast() 长连接重连成功 重新登录zego房间 startPlayRoom")
                    loginRoom(true)
                }
            }
            SocketManager.ROOM_RELOGIN_SUCCESS -> {
                VoiceRoomLogger.log("VoiceStreamWrapper", "onReceiveMsgBroadcast() 房间重新登录成功!")
                // The passport's current seats are replayed. Each seat is played if playable,
                // otherwise published if pushable.
                handleSeatList(currentPassport?.enterRsp?.seatBeans)
            }
            // 登录zego房间成功
            SocketManager.ZEGO_ROOM_LOGIN_SUCCESS -> {
                // The payload is read from the first argument. Anything other than a
                // ZegoStreamUpdateEvent is ignored.
                if (args[0] is ZegoStreamUpdateEvent) {
                    val event = args[0] as ZegoStreamUpdateEvent
                    VoiceRoomLogger.log("VoiceStreamWrapper", "onReceiveMsgBroadcast() 登录zego房间成功 event = " + GsonManager.toJson(event.listStream))
                    startPlayStreams(event.listStream)
                }
            }
            // 收到新流通知回调
            SocketManager.ZEGO_STREAM_ADDED -> {
                if (args[0] is ZegoStreamUpdateEvent) {
                    val event = args[0] as ZegoStreamUpdateEvent
                    VoiceRoomLogger.log("VoiceStreamWrapper", "onReceiveMsgBroadcast() 收到新流添加通知 streams = " + GsonManager.toJson(event.listStream))
                    startPlayStreams(event.listStream)
                }
            }
            // 流被删除
            SocketManager.ZEGO_STREAM_DELETED -> {
                if (args[0] is ZegoStreamUpdateEvent) {
                    val event = args[0] as ZegoStreamUpdateEvent
                    VoiceRoomLogger.log("VoiceStreamWrapper", "onReceiveMsgBroadcast() 收到流被删除的通知 streams = " + GsonManager.toJson(event.listStream))
                    // Deleted streams are stopped without checking the seats, unlike added
                    // streams, which are filtered.
                    stopPlayStreams(event.listStream)
                }
            }
        }
    }

    /**
     * 服务器推送的房间数据，循环处理麦位数据
     */
    private fun handleSeatList(seatBeans: List<MikeSeatBean>?) {
        // Playability is checked first, so a seat that is both playable and pushable is only
        // played. isOnMike affects logging only.
        seatBeans?.forEach {
            if (it.isOnMike) {
                VoiceRoomLogger.log("VoiceStreamWrapper", "onReceiveMessage() new data = " + GsonManager.toJson(it))
            }
            if (it.isPlayAble) {
                startPlayStream(it)
            } else if (it.isPushAble) {
                startPushStream(it)
            }
        }
    }

    /**
     * 真正的开始播放
     * @param streamId
     */
    private fun reallyStartPlayStream(streamId: String?) {
        VoiceRoomLogger.log("VoiceStreamWrapper", "reallyStartPlayStream() streamId = $streamId")
        // While the room is silenced no stream starts. Stopping is not gated, so streams can still
        // be stopped.
        if (roomSilenced) {
            VoiceRoomLogger.log("VoiceStreamWrapper", "reallyStartPlayStream() 当前房间静音了")
            return
        } else {
            VoiceRoomLogger.log("VoiceStreamWrapper", "reallyStartPlayStream() 当前房间没有静音")
        }
        roomVoiceService.startPlayStream(streamId)
        // This loop only logs the seats that are on mike after playback starts. It changes no
        // state.
        currentPassport?.enterRsp?.seatBeans?.forEach {
            if (it.isOnMike) {
                VoiceRoomLogger.log("VoiceStreamWrapper", "reallyStartPlayStream() mikeSeatBean = " + GsonManager.toJson(it))
            }
        }
    }

    /**
     * 真正的停止播放
     * @param streamId
     */
    private fun reallyStopPlayStream(streamId: String?) {
        VoiceRoomLogger.log("VoiceStreamWrapper", "reallyStopPlayStream() streamId = $streamId")
        // The stop goes straight to the service for whatever id is given, including null.
        roomVoiceService.stopPlayStream3(streamId)
        currentPassport?.enterRsp?.seatBeans?.forEach {
            if (it.isOnMike) {
                VoiceRoomLogger.log("VoiceStreamWrapper", "reallyStopPlayStream() mikeSeatBean = " + GsonManager.toJson(it))
            }
        }
    }

    /**
     * 开始播放流
     * @param data
     */
    private fun startPlayStream(data: MikeSeatBean) {
        VoiceRoomLogger.log("VoiceStreamWrapper", "startPlayStream() data = " + GsonManager.toJson(data))
        // The seat's streamId is passed unchecked, and the silenced gate in reallyStartPlayStream
        // still applies.
        reallyStartPlayStream(data.streamId)
    }

    /**
     * 开始播放流
     * 再从服务器返回的房间信息中校验合法性
     * @param streams
     */
    private fun startPlayStreams(streams: Array<ZegoStreamInfo>?) {
        streams?.forEach { stream ->
            val streamId = stream.streamID
            VoiceRoomLogger.log("VoiceStreamWrapper", "startPlayStreams() streamId = $streamId")
            val seatBeans = currentPassport?.enterRsp?.seatBeans
            // Each Zego stream plays only if MikeSeatManager matches its id against the passport's
            // seats. Seats are re-read for each stream.
            if (MikeSeatManager.isStreamPlayable(streamId, seatBeans)) {
                VoiceRoomLogger.log("VoiceStreamWrapper", "startPlayStreams() 可以播放 streamId = $streamId")
                reallyStartPlayStream(streamId)
            }
        }
    }

    /**
     * 开始推流
     * @param data
     */
    private fun startPushStream(data: MikeSeatBean) {
        VoiceRoomLogger.log("VoiceStreamWrapper", "startPushStream() data = " + GsonManager.toJson(data))
        // Publishing bypasses the roomSilenced check, which applies only to playback.
        roomVoiceService.publishStream(data.streamId)
    }

    /**
     * 停止播放流
     * @param data
     */
    private fun stopPlayStream(data: MikeSeatBean) {
        VoiceRoomLogger.log("VoiceStreamWrapper", "stopPlayStream() data = " + GsonManager.toJson(data))
        reallyStopPlayStream(data.streamId)
    }

    /**
     * 停止播放流
     * @param streams
     */
    private fun stopPlayStreams(streams: Array<ZegoStreamInfo>?) {
        streams?.forEach { stream ->
            val streamId = stream.streamID
            VoiceRoomLogger.log("VoiceStreamWrapper", "stopPlayStreams() streamId = $streamId")
            // Each stream id is stopped in array order. A null array does nothing.
            reallyStopPlayStream(streamId)
        }
    }

    // 进入/退出前后台
    private val lifecycleListener = object : MyLifecycleHandler.ActivityStateListener {
        override fun onAppBackground(activity: Activity?) {
            // Going to the background pauses playback rather than stopping streams. Coming back
            // calls onForeground.
            roomVoiceService.pausePlayback()
        }

        override fun onAppForeground(activity: Activity?) {
            roomVoiceService.onForeground()
        }
    }

    // 空实现
    fun emptyHook() {
    }
}
