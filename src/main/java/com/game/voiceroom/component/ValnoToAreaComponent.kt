/*
 * Keeps the entrance view in sync with the room's remaining ValnoTo state. It requests valnoToInfo
 * on create, after a successful grab, on two pass-through message types and when the socket
 * connection state becomes 0. Each request stamps a fresh randomStr, and only a response carrying
 * the latest stamp is applied, so replies to earlier requests are dropped. Dialog-open flags from
 * ValnoToDialogDismissEvent block automatic dialogs and are passed to the entrance view.
 */
package com.game.voiceroom.component

import android.widget.FrameLayout
import com.game.model.voiceroom.BasePassThroughBean
import com.game.msg.model.voiceroom.VoiceMsgType
import com.game.net.apihandler.voiceroom.GrabValnoToHandler
import com.game.net.apihandler.voiceroom.ValnoToInfoHandler
import com.game.voiceroom.BaseVoiceRoomComponent
import com.game.voiceroom.VoiceRoomPassport
import com.game.voiceroom.valnoto.ValnoToDialog
import com.game.voiceroom.valnoto.ValnoToTimerManager
import com.game.voiceroom.model.event.ValnoToDialogDismissEvent
import com.game.voiceroom.model.event.OpenValnoToEvent
import com.game.voiceroom.ui.VoiceRoomActivity
import com.game.voiceroom.ui.widget.ValnoToGetEntranceView
import com.lanvalix.micosocket.SocketManager
import com.squareup.otto.Subscribe
import app.game.VoiceRoomRequests
import base.common.logger.TestLogger
import room.VoiceMsgEntity
import kotlin.random.Random
import ixdevik.micosocket.ConnectionsManager
import widget.ui.view.utils.ViewVisibleUtils

/**
 * 语音房红包区域组件
 * - 监听 Socket 消息和红包事件
 * - 执行红包信息请求
 * - 更新红包入口显示状态
 */
class ValnoToAreaComponent(
        activity: VoiceRoomActivity,
        val passport: VoiceRoomPassport,
        private val getValnoToLayout: ValnoToGetEntranceView
) : BaseVoiceRoomComponent<FrameLayout>(activity, getValnoToLayout), SocketManager.SocketListener {

    /**
     * Holds the token of the most recent info request; onValnoToInfoHandlerResult compares
     * responses against it.
     */
    private var randomStr: String = ""
    /**
     * Open state of the dialog of type 1; type2DialogOpen does the same for type 2, and events
     * with other types are ignored.
     */
    private var type1DialogOpen: Boolean = false
    private var type2DialogOpen: Boolean = false

    private fun generateRandomStr(): String {
        // The token is the current millis plus a random value from 0 to 9999; for example, millis
        // 5000 plus 123 gives "5123". Storing it here makes it the only token accepted.
        randomStr = (System.currentTimeMillis() + Random.nextLong(10000L)).toString()
        return randomStr
    }

    override fun onCreate() {
        SocketManager.getInstance().addListener(this, SocketManager.CONNECTION_STATE_CHANGED)
        VoiceRoomRequests.valnoToInfo(activity.pageName, passport.roomId, generateRandomStr())
    }

    override fun onDestroy() {
        super.onDestroy()
        SocketManager.getInstance().removeListener(this, SocketManager.CONNECTION_STATE_CHANGED)
        // Cancels ValnoToTimerManager along with the socket listener when the component is
        // destroyed.
        ValnoToTimerManager.cancel()
    }

    @Subscribe
    fun onGrabValnoToHandlerResult(result: GrabValnoToHandler.Result) {
        // Refreshes only after a successful grab.
        if (result.flag) {
            VoiceRoomRequests.valnoToInfo(activity.pageName, passport.roomId, generateRandomStr())
        }
    }

    @Subscribe
    fun onValnoToDialogDismissEvent(event: ValnoToDialogDismissEvent?) {
        if (event != null) {
            when (event.type) {
                1 -> type1DialogOpen = event.isOpen
                2 -> type2DialogOpen = event.isOpen
            }
        }
    }

    @Subscribe
    fun onValnoToInfoHandlerResult(result: ValnoToInfoHandler.Result) {
        // Both success and a matching token are required.
        if (result.flag && randomStr == result.randomStr) {
            val bean = result.remainderValnoToBean
            // The view is hidden only when a bean exists with bid 0. A null bean leaves the view
            // visible without updating its content.
            val shouldShow = !(bean != null && bean.bid == 0L)
            ViewVisibleUtils.setVisibleGone(getValnoToLayout, shouldShow)
            if (shouldShow && bean != null) {
                getValnoToLayout.setBagGetEntrance(bean, type1DialogOpen || type2DialogOpen)
            }
        }
    }

    @Subscribe
    fun onOpenValnoToEvent(event: OpenValnoToEvent?) {
        if (event != null) {
            val bean = event.remainderValnoToBean
            if (bean != null) {
                // An automatic open is skipped while either dialog is open; a manual open always
                // creates the dialog.
                if (event.isAuto) {
                    if (!type1DialogOpen && !type2DialogOpen) {
                        ValnoToDialog.newInstance(activity.supportFragmentManager, passport.roomId, bean)
                    }
                } else {
                    ValnoToDialog.newInstance(activity.supportFragmentManager, passport.roomId, bean)
                }
            }
        }
    }

    @Subscribe
    fun onReceiveMessage(entity: VoiceMsgEntity) {
        TestLogger.debug("VoiceRoomValnoToArea", "onReceiveMessage() content type = " + entity.contentType)
        val content = entity.contentType
        // Only pass-through messages of the lucky bag update or send types trigger a refresh.
        if (content == VoiceMsgType.PTNtyTypePassThrough) {
            val bean = entity.content
            if (bean != null && bean is BasePassThroughBean) {
                if (bean.type == BasePassThroughBean.PassThroughType.ROOM_LUCKY_BAG_UPDATE.value || 
                    bean.type == BasePassThroughBean.PassThroughType.SEND_LUCKY_BAG.value) {
                    VoiceRoomRequests.valnoToInfo(activity.pageName, passport.roomId, generateRandomStr())
                }
            }
        }
    }

    override fun onEvent(code: Int, vararg args: Any?) {
        // Refreshes only when the connection state changes to 0; other codes and states are
        // ignored.
        if (code == SocketManager.CONNECTION_STATE_CHANGED && ConnectionsManager.getInstance().connectionState == 0) {
            VoiceRoomRequests.valnoToInfo(activity.pageName, passport.roomId, generateRandomStr())
        }
    }
}
