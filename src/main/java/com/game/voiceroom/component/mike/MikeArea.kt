/*
 * Runs the eight-seat mic grid of a voice room. It builds the seat list from the room's enter
 * response, shows it in a four-column RecyclerView, and keeps it current from socket callbacks
 * (voice level, stream updates) and bus messages (seat changes, emotions, role changes, income,
 * PK). Seat beans are shared by the adapter and passport.enterRsp, and a seat-change message
 * replaces both lists. A PK update arriving within a second of the previous one goes through a
 * shared flow sampled once per second; otherwise it is applied at once. A role object, chosen from
 * the user's role, receives seat events and is rebuilt whenever the role changes.
 */
package com.game.voiceroom.component.mike

import android.os.SystemClock
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import base.common.logger.TestLogger
import base.common.utils.CheckUtils
import base.common.utils.ResourceUtils
import com.game.friends.android.R
import com.game.model.RoomFromType
import com.game.model.voiceroom.MikeSeatBean
import com.game.model.voiceroom.PkModuleBean
import com.game.model.voiceroom.SeatEmotionBean
import com.game.model.voiceroom.SeatPkBean
import com.game.model.voiceroom.VoiceRoomModelConvert
import com.game.model.voiceroom.VoiceUserOperatorType
import com.game.msg.model.voiceroom.VoiceMsgType
import com.game.net.sockethandler.voiceroom.CommonHandler
import com.game.net.sockethandler.voiceroom.SeatDownHandler
import com.game.ui.gameroom.service.GameRoomService
import com.game.ui.gameroom.service.ZegoStreamUpdateEvent
import com.game.voiceroom.BaseVoiceRoomComponent
import com.game.voiceroom.VoiceRoomPassport
import com.game.voiceroom.adapter.MikeSeatAdapter
import com.game.voiceroom.model.VoiceRoomUser
import com.game.voiceroom.model.event.MikeStateEvent
import com.game.voiceroom.model.event.UserVoiceStateEvent
import com.game.voiceroom.model.event.VoiceRoomBlockUserEvent
import com.game.voiceroom.pk.PkSupporterListDialogs
import com.game.voiceroom.tools.VoiceRoomToolsLauncher
import com.game.voiceroom.ui.NewRoomGiftDialog
import com.game.voiceroom.ui.VoiceRoomActivity
import com.game.voiceroom.util.MikeSeatManager
import com.game.voiceroom.util.VoiceRoomLogger
import com.google.protobuf.ByteString
import com.lanvalix.data.bus.BusUtils
import com.lanvalix.event.model.LinkVoiceEvent
import com.lanvalix.md.dialog.ToastUtils
import com.lanvalix.md.main.widget.GridSpacingItemDecoration
import com.lanvalix.micosocket.SocketManager
import com.lanvalix.net.utils.ErrorTipUtils
import com.lanvalix.util.GsonManager
import com.squareup.otto.Subscribe
import cz.msebera.android.httpclient.util.TextUtils
import app.game.VoiceRoomRequest
import room.VoiceMsgEntity
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.sample
import kotlinx.coroutines.launch
import proto.party.PartyEmotion
import proto.party.PartyForbidTalkStatus
import proto.party.PartySeatSettings
import kotlin.math.abs

/**
 * 麦位区域
 */
class MikeArea(
    activity: VoiceRoomActivity,
    private val passport: VoiceRoomPassport,
    container: RecyclerView
) : BaseVoiceRoomComponent<RecyclerView>(activity, container), SocketManager.EventListener {

    /**
     * Sender tag passed on seat requests; the result subscribers accept only results where
     * justSender(tag) matches it.
     */
    private val tag = this.javaClass::class.java.name
    /**
     * Assigned in onCreate; every handler below reads it.
     */
    private lateinit var adapter: MikeSeatAdapter

    //不同的角色，不同的操作
    private var role: AbstractMikeRole? = null

    // 上次声音变化时间
    private var lastVoiceChangeTime = 0L

    // 上次数据变化时间
    private var lastDataChangeTime = 0L

    /**
     * Has no replay and no extra buffer, so emit suspends until the sampled collector started in
     * onCreate takes the value.
     */
    private val pkModuleFlow = MutableSharedFlow<PkModuleBean>()

    /**
     * Receives sampled PK modules and applies each one to the adapter's list as it stands at
     * collect time, not the list current when the value was emitted.
     */
    private class PkModuleCollector(
        private val area: MikeArea,
    ) : FlowCollector<PkModuleBean> {
        override suspend fun emit(value: PkModuleBean) {
            collectPkModule(value)
        }

        private suspend fun collectPkModule(it: PkModuleBean) {
            TestLogger.debug(TAG, "collect it = ${GsonManager.toJson(it)}")
            val adapter = area.adapter
            val data = adapter.data
            area.updatePkState(data, it)
        }
    }

    fun getPassport() = passport

    /**
     * Sends a seat-up request with the given action for this room and user, tagged with tag.
     */
    fun reportSeatAction(action: Int) {
        VoiceRoomRequest.seatUp(tag, passport.roomId, passport.userId, action)
    }

    /**
     * Sends a seat-down request for seatIndex, tagged with tag like every request sent here.
     */
    fun reportSeatView(seatIndex: Int) {
        VoiceRoomRequest.seatDown(tag, passport.roomId, passport.userId, seatIndex)
    }

    /**
     * Order matters here: the adapter must be assigned before updatePkState, which notifies it,
     * and before switchRole, which gives the role to the adapter as its listener.
     */
    override fun onCreate() {
        // 监听声音变化和流更新
        SocketManager.getInstance()
            .addListener(this, SocketManager.LINK_VOICE_UPDATE)
            .addListener(this, SocketManager.ZEGO_STREAM_UPDATE)

        // Always holds exactly eight beans; see loadSeatBeans.
        val mikeSeatBeans: MutableList<MikeSeatBean> = loadSeatBeans()
        MikeSeatManager.setOnMikeList(mikeSeatBeans)
        // The user's own seat (kept from the float window) goes to the bottom bar, as a seat change
        // does; posted once the screen shows, as the bottom bar is made after the seats.
        data.post { mikeSeatBeans.find { it.isSelf() }?.let { postMikeState(it) } }
        adapter = MikeSeatAdapter(mikeSeatBeans)

        val pkModuleBean = passport.enterRsp?.pkModuleBean
        updatePkState(mikeSeatBeans, pkModuleBean)

        adapter.setHasStableIds(true)
        // Eight seats in four columns give two rows; the negative first-row and row spacings pull
        // the rows closer together.
        val itemDecoration = GridSpacingItemDecoration(activity, 4, ResourceUtils.dipToPx(5f))
        itemDecoration.setFirstRowSpacing(ResourceUtils.dipToPx(-10f))
            .setRowSpacing(ResourceUtils.dipToPx(-6f))
            .setLastRowSpacingAndCount(ResourceUtils.dipToPx(0f), mikeSeatBeans.size)
        // With no animator, the frequent notifyItemChanged calls from voice, PK and income updates
        // redraw the seats in place instead of running change animations.
        data.itemAnimator = null
        val layoutManager = GridLayoutManager(data.context, 4)
        data.layoutManager = layoutManager
        data.addItemDecoration(itemDecoration)
        data.adapter = adapter

        // 获取自己的角色
        val userRole: Int? = passport.enterRsp?.meUserInfo?.userRole
        VoiceRoomLogger.log("passport.voiceRoomEnterRsp?.meUserInfo?.userRole = ${GsonManager.toJson(userRole)}")
        // Runs only when meUserInfo exists; without it no role is made and the adapter gets no
        // mike listener.
        passport.enterRsp?.meUserInfo?.apply { switchRole(userRole = this.userRole) }

        // Taps on these three child views of a seat go to onSeatChildClick.
        adapter.addChildClickViewIds(R.id.layout_score, R.id.pkLayoutBar, R.id.buttonSupport)
        adapter.setOnItemChildClickListener { _, view, position ->
            onSeatChildClick(view, position)
        }

        // The collection lasts as long as the activity's lifecycleScope. sample(1000) passes on at
        // most the newest value in each one-second window and drops the earlier ones.
        activity.lifecycleScope.launch {
            val collector = PkModuleCollector(this@MikeArea)
            pkModuleFlow
                .sample(1000)
                .collect { collector.emit(it) }
        }
    }

    /**
     * Undoes onCreate's socket listeners and releases the role; the PK flow collection ends with
     * the activity scope instead.
     */
    override fun onDestroy() {
        role?.release()
        SocketManager.getInstance().removeListener(this, SocketManager.LINK_VOICE_UPDATE)
            .removeListener(this, SocketManager.ZEGO_STREAM_UPDATE)
    }

    /**
     * 加载麦上用户数据
     */
    private fun loadSeatBeans(): MutableList<MikeSeatBean> {
        // 麦位数据不是8个时，使用8个空麦位
        val seatBeans = passport.enterRsp?.seatBeans

        // A null list or any size other than 8 (for example 6 seats) is replaced by eight default
        // beans. Otherwise the passport's list is returned as is.
        if (seatBeans == null || seatBeans.size != 8) {
            val mockList = mutableListOf<MikeSeatBean>()
            for (i in 0 until 8) {
                mockList.add(MikeSeatBean())
            }
            return mockList
        }

        return seatBeans
    }

    /**
     * Tells listeners the user holds no seat and clears the seat MikeSeatManager remembers.
     */
    private fun postEmptyMikeState() {
        MikeSeatManager.clearPreviousSeat()
        BusUtils.postEvent(MikeStateEvent(null))
    }

    /**
     * Records the user's seat as the previous seat before posting it, so MikeSeatManager is up to
     * date when listeners handle the event.
     */
    private fun postMikeState(item: MikeSeatBean) {
        MikeSeatManager.setPreviousSeat(item)
        val event = MikeStateEvent(item)
        BusUtils.postEvent(event)
    }

    @Subscribe
    fun onControlSeatResult(result: CommonHandler.Result) {
        // Only type 5 results sent with this area's tag are handled.
        if (result.justSender(tag) && result.type == 5) {
            handleControlSeatResult(result)
        }
    }

    @Subscribe
    fun onMikeVoiceStateChanged(event: UserVoiceStateEvent) {
        processUserVoiceState(event)
    }

    @Subscribe
    fun onReceiveMessage(entity: VoiceMsgEntity) {
        val type = entity.contentType
        val content = entity.content?.toString()
        TestLogger.debug("VisitorMikeArea", "onReceiveMessage content type = $type, content = $content")
        processMessage2(entity)
    }

    @Subscribe
    fun onTakeSeatResult(result: SeatDownHandler.Result) {
        if (result.justSender(tag)) {
            handleTakeSeatResult(result)
        }
    }

    /**
     * Rebuilds the grid from the passport the same way a seat-change message does: silent state is
     * restored and PK state is applied before the list reaches the adapter.
     */
    override fun refreshSeats() {
        val mikeSeatBeans: MutableList<MikeSeatBean> = loadSeatBeans()
        MikeSeatManager.restoreSilentState(mikeSeatBeans)
        val pkModuleBean = passport.enterRsp?.pkModuleBean
        updatePkState(mikeSeatBeans, pkModuleBean)
        adapter.setList(mikeSeatBeans)
    }

    /**
     * On failure, shows the server's prompt if it is not empty; otherwise shows a generic message
     * from the error code.
     */
    private fun handleControlSeatResult(result: CommonHandler.Result) {
        // 控制麦位失败时提示
        if (!result.flag) {
            val entity = result.headEntity
            if (TextUtils.isEmpty(entity?.prompt)) {
                ErrorTipUtils.showUnhandledError(result.errorCode)
            } else {
                ToastUtils.showToast(entity?.prompt)
            }
        }
    }

    /**
     * 处理房间消息
     */
    private fun processMessage2(entity: VoiceMsgEntity) {
        when (entity.contentType) {
            // A seat change replaces the whole seat list, including seats taken or left.
            VoiceMsgType.PTNtyTypeSeatChange -> {
                //麦位状态变化，含上下麦
                val oldList = passport.enterRsp?.seatBeans
                VoiceRoomLogger.debugLog(TAG, "processMessage() oldList = ${GsonManager.toJson(oldList)}")
                val newList = VoiceRoomModelConvert.toModelSeat(entity.content as ByteString)
                MikeSeatManager.restoreSilentState(newList)
                // Becomes true if any new seat belongs to the current user; postMikeState runs
                // once for each such seat.
                var singDown = false
                newList?.forEach { item ->
                    if (item.isSelf()) {
                        singDown = true
                        //自己的状态，各自处理
                        postMikeState(item)
                    }
                }
                // When the user has no seat in the new list, listeners get a null seat state.
                if (!singDown) {
                    postEmptyMikeState()
                }
                if (newList != null) {
                    val pkModuleBean = passport.enterRsp?.pkModuleBean
                    updatePkState(newList, pkModuleBean)
                }
                adapter.setList(newList)
                // Stored back so that later emotion and income messages walk the same list the
                // adapter shows.
                passport.enterRsp?.seatBeans = newList
            }
            // The emotion goes to every on-mike seat whose user matches the sender uid, and only
            // that row is redrawn. The index comes from the passport list, so it assumes that list
            // has the adapter's order.
            VoiceMsgType.PTNtyTypeEmotion -> {
                //大表情
                val dataList = passport.enterRsp?.seatBeans
                val partyEmotion = PartyEmotion.parseFromByteString(entity.content as ByteString)
                val emotion = partyEmotion.emotion
                dataList?.forEachIndexed { index, data ->
                    if (data.isOnMike && data.isSameUser(partyEmotion.uid)) {
                        val bean = SeatEmotionBean(
                            emotion.type,
                            emotion.gifUrl,
                            emotion.showTime,
                            emotion.result,
                            emotion.resultShowTime,
                        )
                        VoiceRoomLogger.debugLog(TAG, "onReceiveMessage() 收到大表情 bean.hashCode() = ${bean.hashCode()}, data.emotion = ${data.emotion}")
                        data.emotion = bean
                        adapter.notifyItemChanged(index)
                    }
                }
            }
            // The old role is released before the new one is built, and the new role number is
            // written back into meUserInfo so the passport agrees with the role in use.
            VoiceMsgType.PTNtyTypeUserConfigUpdate -> {
                val parseFrom = PartyForbidTalkStatus.parseFrom(entity.content as ByteString)
                role?.release()
                role = null
                val newUserRole = parseFrom.userRole.number
                passport.enterRsp?.meUserInfo?.userRole = VoiceUserOperatorType.valueOf(newUserRole).value()
                switchRole(newUserRole)
            }
            // Every seat whose seatIndex matches an entry in the settings gets that entry's income
            // and is flagged as changed; all pairs are checked, seats × settings.
            VoiceMsgType.PTNtyTypeSeatUserUpdate -> {
                val dataList = passport.enterRsp?.seatBeans
                val moduleSeat = PartySeatSettings.parseFrom(entity.content as ByteString)
                VoiceRoomLogger.debugLog(TAG, "onReceiveMessage() 收到礼物积分变化通知 moduleSeat = ${GsonManager.toJson(moduleSeat)}")
                dataList?.forEachIndexed { index, data ->
                    moduleSeat.seatsList?.forEach {
                        if (it.seatIndex == data.seatIndex) {
                            data.income = it.income
                            data.incomeChanged = true
                            adapter.notifyItemChanged(index)
                        }
                    }
                }
            }
            // The module is stored in the passport even when null; a null module then leaves the
            // seats as they are. Example: messages at 0 s, 0.4 s and 0.9 s give a direct update
            // for the first and flow emits for the other two. Each check resets the timer, so a
            // steady run of messages under a second apart keeps going through the sampled flow.
            VoiceMsgType.PTNtyTypeModulePkChange -> {
                VoiceRoomLogger.debugLog(TAG, "onReceiveMessage() 收到PK变化通知")
                val pkModuleBean = VoiceRoomModelConvert.toPkModule(entity.content as ByteString)
                passport.enterRsp?.pkModuleBean = pkModuleBean
                if (pkModuleBean == null) {
                    return
                }
                if (isDataChangeTooFrequent()) {
                    // Launched because emit suspends until the collector takes the value.
                    activity.lifecycleScope.launch {
                        pkModuleFlow.emit(pkModuleBean)
                    }
                    VoiceRoomLogger.debugLog(TAG, "onReceiveMessage() 收到PK变化通知 1秒内收到多次")
                    return
                }
                VoiceRoomLogger.debugLog(TAG, "onReceiveMessage() 收到PK变化通知 间隔超过1秒")
                updatePkState(adapter.data, pkModuleBean)
            }
            else -> {}
        }
    }

    /**
     * Same failure handling as for control results, but the prompt comes from result.entity.
     */
    private fun handleTakeSeatResult(result: SeatDownHandler.Result) {
        // 上麦失败时提示
        if (!result.flag) {
            val entity = result.entity
            if (TextUtils.isEmpty(entity?.prompt)) {
                ErrorTipUtils.showUnhandledError(result.errorCode)
            } else {
                ToastUtils.showToast(entity?.prompt)
            }
        }
    }

    /**
     * Events marked blockOpt are ignored. Otherwise the seat is found by its position in the
     * adapter's list, muted or unmuted there, and then handed to MikeSeatManager.
     */
    private fun processUserVoiceState(voiceStateEvent: UserVoiceStateEvent) {
        if (!voiceStateEvent.blockOpt) {
            if (voiceStateEvent.silent) {
                muteSeat(adapter.data.indexOf(voiceStateEvent.data), voiceStateEvent.data)
            } else {
                unmuteSeat(adapter.data.indexOf(voiceStateEvent.data), voiceStateEvent.data)
            }

            MikeSeatManager.addOnMikeSeat(voiceStateEvent.data)
        }
    }

    /**
     * 开麦
     */
    private fun unmuteSeat(index: Int, itemData: MikeSeatBean) {
        itemData.silent = false
        adapter.notifyItemChanged(index)
    }

    /**
     * 闭麦
     */
    private fun muteSeat(index: Int, itemData: MikeSeatBean) {
        itemData.silent = true
        adapter.notifyItemChanged(index)
    }

    /**
     * 处理声音变化
     */
    private fun processLinkVoiceUpdate2(event: LinkVoiceEvent) {
        if (TextUtils.isEmpty(event.streamId)) {
            return
        }
        adapter.data.forEachIndexed { index, item ->
            if (event.streamId == item.streamId) {
                val showWaterAnim = event.voiceLevel > 5f
                val oldVoiceLevel = item.voiceLevel
                item.voiceLevel = event.voiceLevel
                // 声音变化超过 1 个量级或间隔超过2秒时才刷新
                if (isVoiceLevelChanged(oldVoiceLevel, event.voiceLevel) || isVoiceChangeIntervalExceeded()) {
                    TestLogger.logDebug("processLinkVoiceUpdate() 声音变化了")
                    if (item.showWaterAnim != showWaterAnim) {
                        item.showWaterAnim = showWaterAnim
                        adapter.notifyItemChanged(index)
                    }
                }
            }
        }
    }

    /**
     * Dispatches by event code. If args[0] is not the expected type, the event is ignored.
     */
    override fun onEvent(what: Int, vararg args: Any?) {
        if (what == SocketManager.LINK_VOICE_UPDATE) {
            (args[0] as? LinkVoiceEvent)?.let { processLinkVoiceUpdate2(it) }
        } else if (what == SocketManager.ZEGO_STREAM_UPDATE) {
            (args[0] as? ZegoStreamUpdateEvent)?.let { processZegoStreamUpdate(it) }
        }
    }

    /**
     * Updates only the first seat with the target uid. Its blocked flag comes from
     * GameRoomService, and the wave shows only when the user is not blocked, not silent and not
     * micOff.
     */
    @Subscribe
    fun blockUserEvent(event: VoiceRoomBlockUserEvent?) {
        if (event != null) {
            if (CheckUtils.isNotEmptyCollection(adapter.data)) {
                val size = adapter.data.size
                for (i in 0 until size) {
                    if (adapter.data[i].uid == event.targetUid) {
                        val blocked = GameRoomService.getInstance().containsUid(event.targetUid)
                        adapter.data[i].isBlocked = blocked
                        adapter.data[i].showWaterAnim = !blocked && !adapter.data[i].silent && !adapter.data[i].micOff
                        adapter.notifyItemChanged(i)
                        break
                    }
                }
            }
        }
    }

    /**
     * Every seat whose streamId matches a reported non-empty stream ID has its wave animation
     * stopped.
     */
    private fun processZegoStreamUpdate(event: ZegoStreamUpdateEvent) {
        event.listStream?.forEach { info ->
            if (!TextUtils.isEmpty(info.streamID)) {
                // 停止对应麦位的声波动画
                adapter.data.forEachIndexed { index, item ->
                    val streamId = info.streamID
                    if (streamId == item.streamId) {
                        item.showWaterAnim = false
                        adapter.notifyItemChanged(index)
                    }
                }
            }
        }
    }

    /**
     * Repeated taps are dropped. The gift button opens the gift dialog with only this seat's user
     * as recipient; null seat fields become 0 or an empty string.
     */
    private fun onSeatChildClick(view: View, position: Int) {
        if (CheckUtils.isRepeatedTap()) {
            return
        }
        val data = adapter.getItem(position)
        when (view.id) {
            R.id.layout_score -> {
                VoiceRoomToolsLauncher.showScoreBoard(activity, passport)
            }
            R.id.pkLayoutBar -> {
                PkSupporterListDialogs.showSupporterList(activity, passport, data)
            }
            R.id.buttonSupport -> {
                val users: ArrayList<VoiceRoomUser> = ArrayList()
                users.add(VoiceRoomUser(
                    data.uid ?: 0,
                    data.avatar ?: "",
                    data.nickname ?: "",
                    data.seatIndex ?: 0,
                    data.uid == passport.userId,
                ))

                NewRoomGiftDialog.create(
                    activity.supportFragmentManager,
                    -1,
                    true,
                    RoomFromType.VOICE_ROOM.value,
                    passport.roomId,
                    passport.userId,
                    2,
                    users
                )
            }
        }
    }

    /**
     * 数据变化间隔不足1秒时返回true
     */
    private fun isDataChangeTooFrequent(): Boolean {
        val elapsedRealtime = SystemClock.elapsedRealtime()
        if (lastDataChangeTime > 0 && elapsedRealtime - lastDataChangeTime < 1000) {
            VoiceRoomLogger.log("filterChangeTime() 数据变化不到1秒")
            lastDataChangeTime = SystemClock.elapsedRealtime()
            return true
        }
        VoiceRoomLogger.log("filterChangeTime() 数据变化超过1秒了")
        lastDataChangeTime = SystemClock.elapsedRealtime()
        return false
    }

    /**
     * 声音变换超过 1 个量级才执行
     */
    private fun isVoiceLevelChanged(oldVoiceLevel: Float, newVoiceLevel: Float): Boolean {
        // The bound is strict: a change of exactly 1 returns false.
        if (abs(oldVoiceLevel - newVoiceLevel) > 1f) {
            TestLogger.logDebug("processLinkVoiceUpdate() 声音变化超过1个量级")
            return true
        }
        return false
    }

    /**
     * 声音变化间隔超过2秒时返回true
     */
    private fun isVoiceChangeIntervalExceeded(): Boolean {
        val elapsedRealtime = SystemClock.elapsedRealtime()
        if (lastVoiceChangeTime > 0 && elapsedRealtime - lastVoiceChangeTime > 2000) {
            TestLogger.logDebug("processLinkVoiceUpdate() 声音变化间隔超过2秒")
            lastVoiceChangeTime = SystemClock.elapsedRealtime()
            return true
        }
        lastVoiceChangeTime = SystemClock.elapsedRealtime()
        return false
    }

    /**
     * A null module leaves the seats' PK data as it is. When PK is open, every seat gets a
     * SeatPkBean; its third value is 0 when the seat's index is in redSeats and 1 otherwise.
     * Example: with redSeats containing 2, the seat at index 2 gets 0. A seat whose uid has no
     * pkData entry gets uid 0 and no score. When PK is closed, every pkBean is cleared. The whole
     * range is redrawn at the end.
     */
    private fun updatePkState(dataList: List<MikeSeatBean>, pkModuleBean: PkModuleBean?) {
        if (pkModuleBean == null) {
            return
        }
        val pkOpened = pkModuleBean.isPkOpened()
        dataList.forEachIndexed { index, data ->
            if (pkOpened) {
                val uid = data.uid ?: 0L
                val userPkDataBean = pkModuleBean.pkData[data.uid]
                val seatUnfrozen = !pkModuleBean.redSeats.contains(index)
                if (userPkDataBean == null) {
                    data.pkBean = SeatPkBean(
                        0L,
                        pkModuleBean.status,
                        if (seatUnfrozen) 1 else 0
                    )
                }
                if (userPkDataBean != null) {
                    data.pkBean = SeatPkBean(
                        uid,
                        pkModuleBean.status,
                        if (seatUnfrozen) 1 else 0,
                        userPkDataBean.score,
                        userPkDataBean.isMvp,
                        pkModuleBean.punishBean
                    )
                }
            } else {
                data.pkBean = null
            }
        }

        adapter.notifyItemRangeChanged(0, dataList.size)
    }

    /**
     * The presenter value gives HostRole and the admin value gives AdministratorRole; any other
     * value, including an unknown one, gives VisitorRole. The role becomes the adapter's mike
     * listener before init runs.
     */
    private fun switchRole(userRole: Int) {
        role =
            if (userRole == VoiceUserOperatorType.PTOperatorPresenter.value()) {
                HostRole(activity, passport, this)
            } else if (userRole == VoiceUserOperatorType.PTOperatorAdmin.value()) {
                AdministratorRole(activity, passport, this)
            } else {
                VisitorRole(activity, passport, this)
            }
        adapter.setMikeListener(role!!)
        role?.init()
    }

    /**
     * Logging tag only; requests and result matching use the instance field tag.
     */
    companion object {
        private const val TAG = "MikeArea"
    }
}
