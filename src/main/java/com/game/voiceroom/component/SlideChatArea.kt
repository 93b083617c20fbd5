package com.game.voiceroom.component

import android.os.Bundle
import android.view.Gravity
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope
import app.game.BuddySensitiveRequests
import app.game.GameRoomRequests
import app.game.RelationRequests
import app.game.WithdrawMsgRequests
import startup.AppInitializer
import base.common.logger.TopLog
import base.common.utils.CheckUtils
import base.common.utils.ResourceUtils
import base.sys.notify.NotificationUtils
import chat.event.ChattingEventBroadcaster
import chat.event.ChattingEventHandler
import chat.event.ChattingListener
import com.game.friends.android.R
import com.game.model.StickerMsgDownloadState
import com.game.model.event.ShowSingleChatEvent
import com.game.net.apihandler.ToptopStickersDownloadHandler
import com.game.net.sockethandler.WithdrawMsgHandler
import com.game.net.utils.ErrorMessageUtils
import com.game.net.utils.StickerManager
import com.game.sys.sensitive.SensitiveTextFilter
import com.game.ui.chat.room.GameRoomSingleChatFragment
import com.game.ui.gameroom.util.GameRoomCache
import com.game.ui.util.GameRoomEvent
import com.game.ui.util.event.GameEventType
import com.game.voiceroom.BaseVoiceRoomComponent
import com.game.voiceroom.model.event.ClickSingleChatBtnEvent
import com.game.voiceroom.model.event.SingleChatNumUpdateEvent
import com.game.voiceroom.ui.VoiceRoomActivity
import com.game.voiceroom.ui.util.VoiceRoomSocketObservers
import com.game.widget.GameRoomSlideMessageLayout
import com.lanvalix.MimiApplication
import com.lanvalix.common.logger.EventLog
import com.lanvalix.data.model.GameRoomConvInfo
import com.lanvalix.md.chat.event.ChattingEvent
import com.lanvalix.md.chat.event.ChattingEventReceiver
import com.lanvalix.md.chat.event.ChattingEventType
import com.lanvalix.md.chat.event.GameRoomSingleChatMsgInfo
import com.lanvalix.md.chat.utils.ChatMessageUtils
import com.lanvalix.md.dialog.ToastUtils
import com.lanvalix.md.dialog.utils.DialogWhich
import com.lanvalix.micosocket.MessageController
import com.lanvalix.micosocket.SocketManager
import com.lanvalix.model.pref.user.HashSetPref
import com.lanvalix.model.service.NewMessageService
import com.lanvalix.model.vo.message.ConvType
import com.lanvalix.model.vo.newmsg.MsgEntity
import com.lanvalix.model.vo.newmsg.TalkType
import com.lanvalix.model.vo.user.Gender
import com.lanvalix.net.convert.ConvInfoConverter
import com.lanvalix.sys.utils.TextLimitUtils
import com.squareup.otto.Subscribe
import dialogcallback.GameDialogs
import user.cache.UserInfoFacade
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SlideChatArea(
    activity: VoiceRoomActivity,
    container: GameRoomSlideMessageLayout,
    private val drawerLayout: DrawerLayout,
    private val fragmentManager: FragmentManager
) : BaseVoiceRoomComponent<GameRoomSlideMessageLayout>(activity, container), ChattingListener,
    SocketManager.SocketListener,
    GameRoomSingleChatFragment.SendListener {

    private var singleChatFragment: GameRoomSingleChatFragment? = null
    private var listener: ChattingEventHandler? = null
    private var chattingReceiver: ChattingEventReceiver? = null

    // ── 协程化加载 ──────────────────────────────────────────────────────────

    private fun loadConvList() {
        activity.lifecycleScope.launch {
            val convInfo = withContext(Dispatchers.IO) {
                GameRoomConvInfo().apply {
                    mdConvInfos = ConvInfoConverter.getConvInfos(false)
                }
            }
            data.loadConvListResult(convInfo)
        }
    }

    private fun openSingleChatDelayed(convId: Long) {
        SocketManager.getInstance().postEvent(SocketManager.CLOSE_DRAWER)
        openSingleChat(convId, ConvType.SINGLE, TalkType.C2CTalk)
    }

    private fun resumeSingleChat(msgInfo: GameRoomSingleChatMsgInfo?) {
        msgInfo?.also {
            RelationRequests.getRelation(activity.pageName, it.convId)
            NewMessageService.getInstance().onResumeChatActivity(it.convId)
            activity.lifecycleScope.launch {
                val result = withContext(Dispatchers.IO) {
                    runCatching {
                        val msgIdList = it.adapterCacheMsg?.let { list ->
                            list.map { e -> e.msgId.toString() }
                        }.orEmpty()
                        MessageController.getInstance().reportUnreadRecv(msgIdList)
                        AppInitializer.refresh(MimiApplication.getAppContext())
                    }.onFailure(TopLog::logThrowable)
                    it
                }
                NewMessageService.getInstance().updateConvToZero(result.convId)
                ChattingEventBroadcaster.sendEventType(ChattingEventType.SET_ZERO)
            }
            NotificationUtils.cancel2(1, it.convId.toString())
        }
    }

    // ── 消息发送 ────────────────────────────────────────────────────────────

    private fun sendChatText(
        text: String?,
        convId: Long,
        convType: ConvType?,
        talkType: TalkType?,
        hasSensitive: Int
    ) {
        val checkText = SensitiveTextFilter.getSensitiveWord(text)
        val hasSensitiveWord = CheckUtils.isNotBlank(checkText)
        if (HashSetPref.isCloseSendSensitiveCheck(convId)) {
            val trimmed = ChatMessageUtils.trimIncompleteSticker(
                text, TextLimitUtils.getMaxLength(TextLimitUtils.CHAT_TEXT)
            )
            MessageController.getInstance().sendTextMsg(talkType, convId, trimmed, hasSensitiveWord)
        } else {
            if (hasSensitive == -100 && hasSensitiveWord) {
                val trimmedStr = checkText.trim { it <= ' ' }
                GameRoomRequests.reportSensitiveText("", convId, trimmedStr)
                GameDialogs.showSingleChatSensitiveDialog(
                    activity, { _, which, _ ->
                        if (DialogWhich.DIALOG_POSITIVE == which) {
                            sendChatText(text, convId, convType, talkType, 1)
                        }
                    }, null
                )
            } else {
                val trimmed = ChatMessageUtils.trimIncompleteSticker(
                    text, TextLimitUtils.getMaxLength(TextLimitUtils.CHAT_TEXT)
                )
                MessageController.getInstance().sendTextMsg(talkType, convId, trimmed, hasSensitiveWord)
            }
        }
    }

    // ── 未读数 ──────────────────────────────────────────────────────────────

    private fun updateUnReadMsgCount(create: Boolean) {
        activity.lifecycleScope.launch {
            val msgInfo = withContext(Dispatchers.IO) {
                val unreadCount = NewMessageService.getInstance().getConvHasUnread(false)
                EventLog.eventD("updateUnReadMsgCount unreadCount:$unreadCount")
                GameRoomSingleChatMsgInfo().apply {
                    isCreate = create
                    unReadCount = unreadCount
                    mdConvInfos = ConvInfoConverter.getConvInfos(false)
                    notSupportUserChat = HashSetPref.getHashSet("TAG_USER_NOT_SUPPORT_CHAT")
                }
            }
            applyChatInfo(msgInfo)
        }
    }

    private val isSingleChatShowing: Boolean
        get() = singleChatFragment?.isShowing == true

    // ── 历史/加载 ───────────────────────────────────────────────────────────

    private fun loadHistoryMsg(msgInfo: GameRoomSingleChatMsgInfo?) {
        msgInfo?.also { src ->
            activity.lifecycleScope.launch {
                val result = withContext(Dispatchers.IO) {
                    val chatIndexList = CopyOnWriteArrayList<String>()
                    NewMessageService.getInstance()
                        .historyChatIndexList(src.convId, chatIndexList)
                    val adapterList = chatIndexList.toMutableList()
                    val msgEntities = mutableListOf<MsgEntity<*>>()
                    adapterList.forEach {
                        NewMessageService.getInstance().getMsgEntity(it)
                            ?.takeIf(CheckUtils::isNotNull)
                            ?.also(msgEntities::add)
                    }
                    GameRoomSingleChatMsgInfo().also {
                        it.convId = src.convId
                        it.adapterCacheMsg = msgEntities
                        it.adapterCacheMsgId = chatIndexList
                    }
                }
                runCatching {
                    SocketManager.getInstance().postEvent(SocketManager.HISTORY_MSG_LOADED, result)
                    MessageController.getInstance().reportUnreadRecv(result.adapterCacheMsgId)
                }.onFailure(TopLog::logThrowable)
            }
        }
    }

    private fun loadMsg(msgInfo: GameRoomSingleChatMsgInfo?) {
        msgInfo?.also { src ->
            activity.lifecycleScope.launch {
                runCatching {
                    val result = withContext(Dispatchers.IO) {
                        val chatIndexList = CopyOnWriteArrayList<String>()
                        NewMessageService.getInstance().initChatIndexList(src.convId, chatIndexList)
                        val adapterList = chatIndexList.toMutableList()
                        val msgEntities = mutableListOf<MsgEntity<*>>()
                        adapterList.forEach {
                            NewMessageService.getInstance().getMsgEntity(it)
                                ?.takeIf(CheckUtils::isNotNull)
                                ?.also(msgEntities::add)
                        }
                        GameRoomSingleChatMsgInfo().also {
                            it.convId = src.convId
                            it.adapterCacheMsg = msgEntities
                            it.adapterCacheMsgId = chatIndexList
                        }
                    }
                    MessageController.getInstance().reportUnreadRecv(result.adapterCacheMsgId)
                    SocketManager.getInstance().postEvent(SocketManager.MSG_LOADED, result)
                }.onFailure(TopLog::logThrowable)
            }
        }
    }

    private fun refreshMsg(msgInfo: GameRoomSingleChatMsgInfo?) {
        msgInfo?.also { src ->
            activity.lifecycleScope.launch {
                runCatching {
                    val result = withContext(Dispatchers.IO) {
                        val chatIndexList = CopyOnWriteArrayList<String>()
                        NewMessageService.getInstance().initChatIndexList(src.convId, chatIndexList)
                        val adapterList = chatIndexList.toMutableList()
                        val msgEntities = mutableListOf<MsgEntity<*>>()
                        adapterList.forEach {
                            NewMessageService.getInstance().getMsgEntity(it)
                                ?.takeIf(CheckUtils::isNotNull)
                                ?.also(msgEntities::add)
                        }
                        GameRoomSingleChatMsgInfo().also {
                            it.convId = src.convId
                            it.adapterCacheMsg = msgEntities
                            it.adapterCacheMsgId = chatIndexList
                        }
                    }
                    SocketManager.getInstance().postEvent(SocketManager.MSG_REFRESHED, result)
                    MessageController.getInstance().reportUnreadRecv(result.adapterCacheMsgId)
                }.onFailure(TopLog::logThrowable)
            }
        }
    }

    private fun onMsgEntityClick(msgInfo: GameRoomSingleChatMsgInfo?) {
        msgInfo?.also { src ->
            val msgId = src.msgId
            val convType = ConvType.SINGLE
            val convId = src.convId
            val msgEntity = NewMessageService.getInstance().getMsgEntity(msgId, convType)
            if (CheckUtils.isNotNull(msgEntity)
                && !HashSetPref.isCloseSendSensitiveCheck(convId)
                && msgEntity!!.isHasSensitive
            ) {
                GameDialogs.showSingleChatSensitiveDialog(
                    activity, { code, which, obj ->
                        onSensitiveMsgConfirm(convId, msgId, convType, code, which, obj)
                    }, msgEntity
                )
            } else {
                ChatMessageUtils.removeMessage(convId, msgId, convType)
            }
        }
    }

    private fun onSensitiveMsgConfirm(
        convId: Long,
        msgId: String,
        convType: ConvType,
        code: Int,
        which: DialogWhich,
        obj: Any?
    ) {
        if (DialogWhich.DIALOG_POSITIVE == which) {
            ChatMessageUtils.removeMessage(convId, msgId, convType)
        }
    }

    fun applyChatInfo(msgInfo: GameRoomSingleChatMsgInfo) {
        HashSetPref.saveNotSupportChatUsers(msgInfo.notSupportUserChat)
        SingleChatNumUpdateEvent.post(msgInfo.unReadCount)
    }

    fun withdrawMsg(msgEntity: MsgEntity<*>) {
        val timeDiff = GameRoomCache.currentServerTimeMillis() - msgEntity.timestamp
        if (timeDiff <= 0 || timeDiff >= 300000L) {
            if (CheckUtils.isNotNull(singleChatFragment)) {
                singleChatFragment!!.showTip(ResourceUtils.getString2(R.string.string_msg_opt_withdraw_tip_timeout))
            }
        } else {
            if (CheckUtils.isNotNull(singleChatFragment)
                && singleChatFragment!!.isShowing
            ) {
                singleChatFragment!!.showProgressTip()
            }
            Bundle().putSerializable("flag", msgEntity)
            WithdrawMsgRequests.withdrawMsg(activity.pageName, msgEntity)
        }
    }

    fun openSingleChat(convId: Long, convType: ConvType, talkType: TalkType) {
        if (HashSetPref.isNotSupportChat(convId)) {
            var gender = Gender.Male
            var target = ""
            UserInfoFacade.getUserInfoWithFetch(convId)?.also {
                gender = it.gendar
                target = it.displayName
            }
            val toastStr = ResourceUtils.getFormattedString(
                if (Gender.Female == gender) {
                    R.string.string_game_chat_low_version_female
                } else {
                    R.string.string_game_chat_low_version
                },
                target
            )
            ToastUtils.showToast(toastStr)
        } else {
            drawerLayout.closeDrawers()
            singleChatFragment = GameRoomSingleChatFragment.newInstance(
                convId,
                convType,
                talkType,
                false,
                fragmentManager
            )
            if (singleChatFragment != null) {
                singleChatFragment!!.setListener(this)
            }
            BuddySensitiveRequests.getBuddyInfoFromOther(activity.pageName, convId)
            BuddySensitiveRequests.getBuddyInfo(activity.pageName, convId)
        }
    }

    fun refreshStickerDownload() {
        if (isSingleChatShowing && singleChatFragment != null) {
            singleChatFragment!!.refreshAdapter()
        }
    }

    fun failStickerDownload(msgId: String) {
        if (isSingleChatShowing && singleChatFragment != null) {
            singleChatFragment!!.updateMessage(msgId)
        }
    }

    // ── 生命周期 ────────────────────────────────────────────────────────────

    override fun init() {
        VoiceRoomSocketObservers.registerObservers(this)
        data.initMessageLayout(fragmentManager)
        listener = ChattingEventHandler(this)
        chattingReceiver = ChattingEventBroadcaster.registerReceiver(activity, listener)
        updateUnReadMsgCount(true)
    }

    override fun release() {
        runCatching {
            VoiceRoomSocketObservers.unregisterObservers(this)
            ChattingEventBroadcaster.unregisterReceiver(activity, chattingReceiver)
            chattingReceiver = null
            listener = null
        }.onFailure(TopLog::logThrowable)
    }

    override fun onChattingEvent2(event: ChattingEvent?) {
        if (event == null) return

        val type = event.chattingEventType
        if (ChattingEventType.SET_ZERO == type
            || ChattingEventType.RECEIVE == type
            || ChattingEventType.CONV_UPDATE == type
        ) {
            updateUnReadMsgCount(false)
        }
        data.onChattingEvent(event)
        if (isSingleChatShowing && singleChatFragment != null) {
            singleChatFragment!!.handleChattingEvent(event)
        }
    }

    // ── 事件订阅 ──────────────────────────────────────────────────────────────

    @Subscribe
    fun onClickSingleChatBtnEvent(event: ClickSingleChatBtnEvent) {
        drawerLayout.openDrawer(Gravity.END)
    }

    @Subscribe
    fun onGameRoomEvent(gameRoomEvent: GameRoomEvent) {
        if (gameRoomEvent.isMatchEvent(GameEventType.GAME_CHAT_NOT_SUPPORT_UPDATE)) {
            updateUnReadMsgCount(false)
        }
    }

    @Subscribe
    fun onShowSingleChatEvent(showSingleChatEvent: ShowSingleChatEvent) {
        if (!CheckUtils.isZeroLong(showSingleChatEvent.convId)) {
            openSingleChat(
                showSingleChatEvent.convId,
                showSingleChatEvent.convType,
                showSingleChatEvent.talkType
            )
        }
    }

    @Subscribe
    fun onToptopStickersDownloadHandlerResult(result: ToptopStickersDownloadHandler.Result) {
        if (!result.isFromRoom) {
            if (result.flag) {
                if (!result.isNeedSend) {
                    if (result.isProgressUpdate) {
                        StickerManager.putDownloadState(
                            result.msgId,
                            StickerMsgDownloadState(true, result.progress, false)
                        )
                    } else {
                        StickerManager.removeDownloadState(result.msgId)
                    }
                    refreshStickerDownload()
                }
            } else {
                StickerManager.putDownloadState(
                    result.msgId,
                    StickerMsgDownloadState(false, 0, true)
                )
                failStickerDownload(result.msgId)
            }
        }
    }

    @Subscribe
    fun onWithdrawMsgHandler(result: WithdrawMsgHandler.Result) {
        if (result.isSenderEqualTo(activity.pageName)) {
            if (CheckUtils.isNotNull(singleChatFragment)) {
                singleChatFragment!!.hideTip()
            }
            if (!result.flag) {
                val errorCode = result.errorCode
                if (errorCode == 9) {
                    if (CheckUtils.isNotNull(singleChatFragment)) {
                        singleChatFragment!!.showTip(
                            ResourceUtils.getString2(R.string.string_msg_opt_withdraw_old_version)
                        )
                    }
                } else {
                    ErrorMessageUtils.showErrorCode(errorCode)
                }
            }
        }
    }

    override fun dispatchEvent(event: Int, vararg args: Any?) {
        when {
            event == SocketManager.LOAD_CONV_LIST -> loadConvList()
            event == SocketManager.LOAD_MSG -> loadMsg(args[0] as GameRoomSingleChatMsgInfo?)
            event == SocketManager.PAUSE_CHAT ->
                NewMessageService.getInstance().onPauseChatActivity()
            event == SocketManager.RESUME_SINGLE_CHAT ->
                resumeSingleChat(args[0] as GameRoomSingleChatMsgInfo?)
            event == SocketManager.LOAD_HISTORY_MSG ->
                loadHistoryMsg(args[0] as GameRoomSingleChatMsgInfo?)
            event == SocketManager.REFRESH_MSG ->
                refreshMsg(args[0] as GameRoomSingleChatMsgInfo?)
            event == SocketManager.ON_MSG_ENTITY_CLICK ->
                onMsgEntityClick(args[0] as GameRoomSingleChatMsgInfo?)
            event == SocketManager.OPEN_SINGLE_CHAT_DELAYED -> {
                val convId = args[0] as Long
                if (!CheckUtils.isZeroLong(convId)) {
                    drawerLayout.postDelayed({ openSingleChatDelayed(convId) }, 200L)
                }
            }
            event == SocketManager.WITHDRAW_MSG ->
                withdrawMsg(args[0] as MsgEntity<*>)
        }
    }

    // -100 marks a first send attempt, which still goes through the sensitive word check
    override fun sendText(text: String?, convId: Long, convType: ConvType?, talkType: TalkType?) {
        sendChatText(text, convId, convType, talkType, -100)
    }
}
