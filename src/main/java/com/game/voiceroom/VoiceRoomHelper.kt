/*
 * Runs the lifecycle of one voice room screen for VoiceRoomActivity around a fixed passport.
 * onRoomCreated publishes the passport to shared holders, registers for bus events and socket
 * connection changes, and initialises the components that the add* methods put into one
 * ComponentManager. Later activity callbacks are forwarded to that manager. Two flags shape
 * teardown: exiting, set by exitRoom, shortens onRoomDestroyed, and durationReported, set by
 * joinRoom, stops the stay duration from being sent twice. When the socket state reads 0 it asks
 * to enter the room again, and only results tagged with this class's name are handled.
 */
package com.game.voiceroom

import android.view.View
import android.widget.FrameLayout
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import app.binding.OnLookersBinding
import app.binding.RoomCardBinding
import app.binding.RoomChatItemBinding
import app.binding.RoomRankTabsBinding
import app.binding.VehicleLayoutBinding
import app.binding.VoiceRoomLayoutBinding
import app.core.ComponentManager
import app.game.GameApiRequests
import app.game.VoiceRoomRequest
import bigdata.BigDataTracker
import com.game.friends.android.R
import com.game.model.RoomFromType
import com.game.msg.model.voiceroom.VoiceMsgType
import com.game.net.sockethandler.voiceroom.VoiceRoomEnterHandler
import com.game.ui.gameroom.service.GameRoomService
import com.game.ui.util.HomePageRecommendHelper
import com.game.voiceroom.valnoto.ValnoToPicker
import com.game.voiceroom.model.SourceBannerBean
import com.game.voiceroom.model.event.RoomEnterLimitEvent
import com.game.voiceroom.ui.NewRoomGiftDialog
import com.game.voiceroom.ui.VoiceRoomActivity
import com.game.voiceroom.ui.util.VoiceRoomHeartService
import com.game.voiceroom.ui.widget.ValnoToGetEntranceView
import com.game.voiceroom.ui.widget.RecoverableImageView
import com.game.voiceroom.util.VoiceRoomLogger
import com.game.widget.GameRoomSlideMessageLayout
import com.game.widget.GameViewStub
import com.lanvalix.data.bus.BusUtils
import com.lanvalix.md.dialog.ToastUtils
import com.lanvalix.micosocket.SocketManager
import com.lanvalix.net.utils.ErrorTipUtils
import com.squareup.otto.Subscribe
import com.youth.banner.Banner
import com.youth.banner.adapter.BannerAdapter
import cz.msebera.android.httpclient.util.TextUtils
import base.common.logger.TestLogger
import base.common.utils.ResourceUtils
import ixdevik.micosocket.ConnectionsManager
import room.VoiceMsgEntity

class VoiceRoomHelper(val activity: VoiceRoomActivity, val passport: VoiceRoomPassport) : SocketManager.SocketListener {

    /**
     * Built on first access, whether that comes from an add* call or from init in onRoomCreated.
     * Every lifecycle call below goes to this same instance.
     */
    private val roomContainer by lazy { ComponentManager(activity) }

    /**
     * Set by joinRoom once it has reported the stay duration and stopped the heart service.
     * onRoomDestroyed checks it so it does not do both again, then clears it.
     */
    private var durationReported = false

    // 是否正在退出房间的标志位
    private var exiting = false

    /**
     * Hands the current enter response to VoiceRoomHeartService before starting it for this room
     * id. It runs again after a successful re-entry so the service sees the newer response.
     */
    private fun syncRoomInfo() {
        VoiceRoomHeartService.currentRoom = passport.enterRsp
        VoiceRoomHeartService.start(passport.roomId)
    }

    private fun openRoomEntry() {
        GameApiRequests.getVoiceRoomGiftList(activity.getPageName(), true, RoomFromType.VOICE_ROOM)
    }

    /**
     * The passport goes into RoomSessionHolder and VoiceStreamWrapper before bus and socket
     * listeners are registered, so it is in place when events start reaching this object.
     * Components are initialised before VoiceStreamWrapper starts listening, and the gift list
     * request comes last.
     */
    fun onRoomCreated() {
        VoiceRoomLogger.log("房间创建")
        RoomSessionHolder.setPassport(passport)

        VoiceStreamWrapper.setVoiceRoomPassport(passport)

        BusUtils.registerEvent(this)
        SocketManager.getInstance().addListener(this, SocketManager.CONNECTION_STATE_EVENT)

        syncRoomInfo()

        RoomLeaveHelper.registerResumeHandler()
        RoomKickHelper.registerKickListener()

        roomContainer.init()

        VoiceStreamWrapper.startListening()

        openRoomEntry()
    }

    /**
     * Listeners are removed and components destroyed on every path. When exiting is set, only the
     * collector, service uids, picker, flag and last gift id are reset. Stopping stream listening,
     * the duration report, the heart service stop and RoomSessionHolder.reset are skipped on that
     * path.
     */
    fun onRoomDestroyed() {
        VoiceRoomLogger.log("房间销毁")

        BusUtils.unregisterEvent(this)
        SocketManager.getInstance().removeListener(this, SocketManager.CONNECTION_STATE_EVENT)

        roomContainer.onDestroy()

        if (exiting) {
            VoiceMsgCollector.resetCollecting()
            GameRoomService.getInstance().clearUids()
            ValnoToPicker.reset()

            durationReported = false
            NewRoomGiftDialog.setLastSelectedGiftId(0L)
            return
        }

        VoiceStreamWrapper.stopListening()

        // Skipped when joinRoom has already reported. Otherwise the stay is reported here and the
        // heart service is stopped.
        if (!durationReported) {
            // Example: 95,400 ms since construction is sent as 95, because integer division drops
            // the remainder.
            val duration = System.currentTimeMillis() - enterTimeMillis
            VoiceRoomRequest.requestRoomDetail(className, passport.roomId, duration / 1000)

            VoiceRoomHeartService.stop()
        }

        VoiceMsgCollector.resetCollecting()
        RoomSessionHolder.reset()
        GameRoomService.getInstance().clearUids()
        ValnoToPicker.reset()

        durationReported = false
        NewRoomGiftDialog.setLastSelectedGiftId(0L)
    }

    /**
     * Sender tag passed with room requests. onVoiceRoomEnterResult compares results against it to
     * pick out the requests this helper started.
     */
    private val className = VoiceRoomHelper::class.java.name
    /**
     * Property initialisers run at construction even though they are declared below the methods,
     * so this marks when the helper was built.
     */
    private val enterTimeMillis = System.currentTimeMillis()

    fun onRoomStop() {
        roomContainer.onStop()
    }

    /**
     * Components receive onStart and then onResume here, because there is no separate start hook.
     */
    fun onRoomResume() {
        roomContainer.onStart()
        roomContainer.onResume()
        // VoiceStreamWrapper.pause() brings the stream back to the foreground (see its comment).
        VoiceStreamWrapper.pause()
    }

    fun onRoomPause() {
        roomContainer.onPause()
        VoiceStreamWrapper.emptyHook()
    }

    /**
     * Only true is reported, with the value 2. False does nothing.
     */
    fun setAudioMode(isAudioMode: Boolean) {
        if (isAudioMode) {
            BigDataTracker.reportEnterRoomTime(2)
        }
    }

    /**
     * Takes the messages returned by VoiceMsgCollector.drainMsgs and reposts on the bus only those
     * whose room id equals this passport's. Messages for other rooms are not reposted.
     */
    fun removeMatchingMessages() {
        val msgs = VoiceMsgCollector.drainMsgs()
        for (msg in msgs) {
            if (msg.getRoomId() == passport.roomId) {
                BusUtils.postEvent(msg)
            }
        }
    }

    /**
     * Does nothing while exiting. Otherwise it resets the recommend timing to 0, reports the stay
     * in seconds and marks it reported so onRoomDestroyed will not send it again. It then stops
     * the heart service.
     */
    fun joinRoom() {
        if (exiting) {
            return
        }

        HomePageRecommendHelper.setShowTiming(0)

        durationReported = true
        val duration = System.currentTimeMillis() - enterTimeMillis
        VoiceRoomRequest.requestRoomDetail(className, passport.roomId, duration / 1000)

        VoiceRoomHeartService.stop()
    }

    /**
     * The flag is set before finish, so onRoomDestroyed takes its short path if it runs
     * afterwards, and any later joinRoom call returns at once.
     */
    fun exitRoom() {
        exiting = true
        activity.finish()
    }

    /**
     * Each add* method builds one component through ComponentFactory and adds it to roomContainer.
     * Here the activity parameter shadows the property, so the instance passed in is used.
     */
    fun addSeatComponent(activity: VoiceRoomActivity, contentBinding: VoiceRoomLayoutBinding) {
        roomContainer.addComponent(ComponentFactory.createInfoArea(activity, contentBinding, passport))
    }

    fun addListComponent(rvView: RecyclerView) {
        roomContainer.addComponent(ComponentFactory.createMikeArea(activity, passport, rvView))
    }

    fun addContentLayout(contentViewStub: GameViewStub, contentBinding: VoiceRoomLayoutBinding) {
        roomContainer.addComponent(ComponentFactory.createGameStub(activity, contentViewStub, contentBinding, passport))
    }

    fun addFragmentComponent(fragmentViewStub: GameViewStub, fragmentManager: FragmentManager) {
        roomContainer.addComponent(ComponentFactory.createFragmentHost(activity, fragmentViewStub, fragmentManager, passport))
    }

    fun addFragmentListComponent(fragmentViewStub: GameViewStub, fragmentManager: FragmentManager) {
        roomContainer.addComponent(ComponentFactory.createFragmentPanel(activity, fragmentViewStub, fragmentManager, passport))
    }

    fun addViewComponent(parent: View) {
        roomContainer.addComponent(ComponentFactory.createContainerArea(activity, passport, parent))
    }

    /**
     * The activity parameter shadows the property here too, and no passport is passed to this
     * factory.
     */
    fun addEffectComponent(activity: VoiceRoomActivity, effectLayer: View) {
        roomContainer.addComponent(ComponentFactory.createSideArea(activity, effectLayer))
    }

    /**
     * The component also receives the root view of the pkEntranceGuide inner binding.
     */
    fun addPkGuideComponent(binding: VoiceRoomLayoutBinding) {
        roomContainer.addComponent(
            ComponentFactory.createViewArea(
                activity,
                binding,
                passport,
                binding.pkEntranceGuide.root
            )
        )
    }

    fun addTopPanelComponent(cardBinding: RoomCardBinding, roomImage: RecoverableImageView) {
        roomContainer.addComponent(
            ComponentFactory.createTopPanel(
                activity,
                roomImage,
                cardBinding,
                passport,
                cardBinding.root
            )
        )
    }

    /**
     * No passport is passed to this factory.
     */
    fun addStatusComponent(sparseStatusLayer: View) {
        roomContainer.addComponent(
            ComponentFactory.createPanelArea(
                activity,
                sparseStatusLayer
            )
        )
    }

    /**
     * The activity parameter shadows the property, so the passed instance goes to the factory.
     */
    fun addValnoToEntrance(activity: VoiceRoomActivity, valnoToGetEntranceView: ValnoToGetEntranceView) {
        roomContainer.addComponent(
            ComponentFactory.createValnoToArea(
                activity,
                valnoToGetEntranceView,
                passport
            )
        )
    }

    fun addCarArea(carBinding: VehicleLayoutBinding) {
        roomContainer.addComponent(
            ComponentFactory.createCarArea(
                activity,
                passport,
                carBinding,
                carBinding.root
            )
        )
    }

    fun addRoomComponent(activity: VoiceRoomActivity) {
        roomContainer.addComponent(ComponentFactory.createFloatArea(activity, passport))
    }

    fun addRelativeComponent(onlookersBinding: OnLookersBinding) {
        roomContainer.addComponent(
            ComponentFactory.createOnlookers(
                activity,
                onlookersBinding,
                passport,
                onlookersBinding.root
            )
        )
    }

    fun addLayoutComponent(view: View) {
        roomContainer.addComponent(ComponentFactory.createFooterArea(activity, passport, view))
    }

    fun addValnoToComponent(activity: VoiceRoomActivity, popupLayer: View) {
        roomContainer.addComponent(ComponentFactory.createMessageArea(activity, popupLayer, passport))
    }

    /**
     * Both activity and passport shadow the properties, so the rank component gets the passport
     * passed in rather than this helper's.
     */
    fun addRankComponent(
        activity: VoiceRoomActivity,
        passport: VoiceRoomPassport,
        rankBinding: RoomRankTabsBinding
    ) {
        roomContainer.addComponent(ComponentFactory.createRankArea(activity, passport, rankBinding))
    }

    fun addContainerComponent(gameStub: GameViewStub) {
        roomContainer.addComponent(ComponentFactory.createGameArea(activity, gameStub, passport))
    }

    fun addBannerComponent(parent: FrameLayout, banner: Banner<SourceBannerBean, BannerAdapter<SourceBannerBean, *>>) {
        roomContainer.addComponent(ComponentFactory.createSourceArea(activity, passport, parent, banner))
    }

    fun addBottomBar(bottomRoomBinding: RoomChatItemBinding, contentBinding: VoiceRoomLayoutBinding) {
        roomContainer.addComponent(
            ComponentFactory.createBottomBar(
                activity,
                bottomRoomBinding,
                contentBinding,
                passport,
                bottomRoomBinding.root
            )
        )
    }

    /**
     * No passport is passed to this factory. It receives the drawer and fragment manager instead.
     */
    fun addDrawerComponent(msgLayout: GameRoomSlideMessageLayout, drawerLayout: DrawerLayout, fragmentManager: FragmentManager) {
        roomContainer.addComponent(
            ComponentFactory.createSlideChat(
                activity,
                msgLayout,
                drawerLayout,
                fragmentManager
            )
        )
    }

    /**
     * Writes the new limit into the stored enter response. If enterRsp or moduleRoom is null, the
     * update is dropped.
     */
    @Subscribe
    fun onEnterRoomLimitChanged(msg: RoomEnterLimitEvent) {
        passport.enterRsp?.moduleRoom?.enterLimit = msg.getLimit()
    }

    /**
     * Only PTNtyTypeBan causes an action, which is leaving the room through RoomLeaveHelper. Other
     * content types are logged and ignored.
     */
    @Subscribe
    fun onReceiveMessage(entity: VoiceMsgEntity) {
        TestLogger.debug(VoiceRoomHelper::class.java.simpleName, "onReceiveMessage() content type = ${entity.getContentType()}")
        when (entity.getContentType()) {
            VoiceMsgType.PTNtyTypeBan -> {
                RoomLeaveHelper.leaveRoom(activity)
            }
            else -> {}
        }
    }

    /**
     * Results from other senders are ignored. On success the new response takes over the old
     * localTimestamp before it is stored, then the heart service is resynced and components get
     * onStop. On failure, 21105 kicks the user out with a hint string and 21118 leaves the room.
     * Any other code shows the server prompt, or the generic error for that code when the prompt
     * is null or empty.
     */
    @Subscribe
    fun onVoiceRoomEnterResult(result: VoiceRoomEnterHandler.Result) {
        if (!result.justSender(className)) return

        TestLogger.debug(VoiceRoomHelper::class.java.simpleName, "\u91cd\u65b0\u8bf7\u6c42\u8fdb\u5165\u623f\u95f4 \u8fd4\u56de\u7ed3\u679c result.flag = ${result.flag}")

        if (result.flag) {
            // If the new response is null, the safe call skips the copy and updateEnterRsp
            // receives null.
            result.voiceRoomEnterRsp?.localTimestamp = passport.enterRsp?.localTimestamp
            RoomPassportStore.updateEnterRsp(passport, result.voiceRoomEnterRsp)
            syncRoomInfo()
            roomContainer.onStop()
        } else {
            val prompt: String? = result.voiceRoomEnterRsp?.rspHeadEntity?.prompt
            when (result.errorCode) {
                21105 -> {// 已被踢出房间
                    val msg: String = ResourceUtils.resourceString(R.string.voice_room_enter_has_been_kicked_out_hint)
                    RoomKickHelper.kickOut(activity, msg)
                }
                21118 -> {
                    RoomLeaveHelper.leaveRoom(activity)
                }
                else -> {
                    if (!TextUtils.isEmpty(prompt)) {
                        ToastUtils.showToast(prompt)
                    } else {
                        ErrorTipUtils.showUnhandledError(result.errorCode)
                    }
                }
            }
        }
    }

    /**
     * Only connection state events are handled. When the state reads 0, it asks to join again
     * using the passport's room, user and timestamp under className, and the reply comes back
     * through onVoiceRoomEnterResult.
     */
    override fun onSocketEvent(eventType: Int, vararg params: Any?) {
        if (eventType == SocketManager.CONNECTION_STATE_EVENT) {
            TestLogger.debug(VoiceRoomHelper::class.java.simpleName, "\u957f\u94feconnectionState: ${ConnectionsManager.getInstance().getConnectionState()}")
            if (ConnectionsManager.getInstance().getConnectionState() == 0) {
                TestLogger.debug(VoiceRoomHelper::class.java.simpleName, "\u957f\u94fe\u65ad\u5f00\u91cd\u8fde\u6210\u529f\u4e86\uff0c\u91cd\u65b0\u8bf7\u6c42\u8fdb\u5165\u623f\u95f4")
                VoiceRoomRequest.joinRoomAsDefault(className, passport.roomId, passport.userId, passport.timestamp)
            }
        }
    }
}
