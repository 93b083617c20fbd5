/*
 * Shows voice-room member-apply messages and lets the room owner accept or reject each one, or
 * join the room it refers to. On start it reads the current message index on an IO thread, parses
 * each message into a MemberApplyBean on the main thread and fills the adapter; scrolling to the
 * end pages in history the same way. Row taps set selectedBean, and accept or reject taps also
 * copy it into pendingBean before sending a request tagged with pageName. Results come back
 * through the two @Subscribe methods, which update the row held in pendingBean and the stored
 * message state.
 */
package com.game.voiceroom.notification

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.VoiceRoomMessageBinding
import app.game.GameApiRequests
import app.game.VoiceRoomRequest
import base.common.logger.TopLog
import base.common.utils.CheckUtils
import base.common.utils.ResourceUtils
import base.sys.activity.BaseActivity
import com.game.friends.android.R
import com.game.model.user.GameUserInfo
import com.game.net.apihandler.voiceroom.RoomMasterHandleMemberRequestHandler
import com.game.net.sockethandler.voiceroom.VoiceRoomEnterHandler
import com.game.service.DoubleGameInviteService
import com.game.sys.statusbar.StatusBarUtils
import com.game.voiceroom.adapter.MemberApplyMessageAdapter
import com.game.voiceroom.floatwindow.FloatWindowGuard
import com.game.voiceroom.model.MemberApplyBean
import com.game.voiceroom.ui.util.VoiceRoomEnterResultHandler
import com.google.gson.reflect.TypeToken
import com.lanvalix.md.base.utils.GameProfileNavigator
import com.lanvalix.md.dialog.ToastUtils
import com.lanvalix.model.service.NewMessageService
import com.lanvalix.model.vo.message.ConvType
import com.lanvalix.net.utils.ErrorTipUtils
import com.lanvalix.util.GsonManager
import com.lanvalix.data.bus.BusUtils
import com.squareup.otto.Subscribe
import java.util.concurrent.CopyOnWriteArrayList
import constants.FriendsPageConstants
import rx.Observable
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

/**
 * Lists voice-room member-apply messages. Results of accept, reject and join requests arrive on
 * the event bus and are matched to this page by pageName.
 */
class RoomMessageActivity : BaseActivity() {

    /**
     * Set on every item or child click and read by onMemberItemAction and jumpToRoom, so it always
     * refers to the most recently tapped row.
     */
    private var selectedBean: MemberApplyBean? = null
    /**
     * Row whose accept or reject request is awaiting a result. There is one slot, so a second
     * accept or reject before the first result arrives overwrites it and both results update the
     * second row.
     */
    private var pendingBean: MemberApplyBean? = null
    private lateinit var binding: VoiceRoomMessageBinding
    val adapter = MemberApplyMessageAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarUtils.setStatusBarColor(this, ResourceUtils.getColor2(R.color.white))
        // Registration is what lets the @Subscribe methods below receive request results.
        BusUtils.registerEvent(this)
        binding = VoiceRoomMessageBinding.inflate(LayoutInflater.from(this))
        setContentView(binding.root)
        init()
    }

    private fun init() {
        binding.backImage.setOnClickListener {
            finish()
        }

        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = adapter

        loadPendingApplies()

        // The list starts in the ended state with the footer hidden; loadHistory later switches it
        // to complete or ended depending on whether a page came back.
        adapter.loadMoreModule.loadMoreEnd(true)
        adapter.loadMoreModule.isAutoLoadMore = true
        adapter.loadMoreModule.setOnLoadMoreListener {
            loadHistory()
        }

        // Only these three views reach the child click listener; taps elsewhere on a row go to the
        // item click listener.
        adapter.addChildClickViewIds(R.id.avatarImage, R.id.leftButton, R.id.rightButton)

        // Tapping the body of a type 0 row does nothing, since only types 1 and 2 are handled
        // here.
        adapter.setOnItemClickListener { _, _, position ->
            selectedBean = adapter.getItem(position)
            selectedBean?.let {
                when (it.itemType) {
                    // Item types 1 and 2 open the room
                    2, 1 -> {
                        jumpToRoom()
                    }
                }
            }
        }

        // Type 0 rows route avatar, left and right taps to onMemberItemAction. On type 1 and 2
        // rows only the left button joins the room, and right and avatar taps are ignored.
        adapter.setOnItemChildClickListener { _, view, position ->
            selectedBean = adapter.getItem(position)
            selectedBean?.let {
                when (it.itemType) {
                    0 -> {
                        onMemberItemAction(view)
                    }

                    2, 1 -> {
                        if (view.id == R.id.leftButton) {
                            jumpToRoom()
                        }
                    }
                }
            }
        }
    }

    private fun onMemberItemAction(view: View) {
        when (view.id) {
            R.id.avatarImage -> {
                selectedBean?.let {
                    // Builds a minimal user object from the message fields so the profile page has
                    // the uid, avatar and name before loading anything else.
                    val userInfo = GameUserInfo()
                    userInfo.uid = it.uid
                    userInfo.userAvatar = it.avatar
                    userInfo.userName = it.nickName
                    GameProfileNavigator.openProfileFromGameUser(
                        this,
                        it.uid,
                        userInfo,
                        false,
                        FriendsPageConstants.ROOM_MESSAGE_SOURCE
                    )

                }
            }

            R.id.leftButton -> {
                // The left button sends 2 as the fourth argument and the right button sends 1.
                // Both pass pageName so the result handler can recognise its own replies.
                pendingBean = selectedBean
                GameApiRequests.handleRoomMemberRequest(
                    pageName,
                    selectedBean?.roomId,
                    selectedBean?.roomUid,
                    2,
                    selectedBean?.sign,
                    selectedBean?.uid,
                    2
                )
            }

            R.id.rightButton -> {
                pendingBean = selectedBean
                GameApiRequests.handleRoomMemberRequest(
                    pageName,
                    selectedBean?.roomId,
                    selectedBean?.roomUid,
                    1,
                    selectedBean?.sign,
                    selectedBean?.uid,
                    2
                )
            }
        }
    }

    /**
     * Index lookup runs on the IO thread, while entity lookup and JSON parsing run on the main
     * thread. Both loaders pass the same numeric constant to the index call.
     */
    private fun loadPendingApplies() {
        Observable.just(0)
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(Schedulers.io())
            .map { _ ->
                val indexList = CopyOnWriteArrayList<String>()
                NewMessageService.getInstance()
                    .initChatIndexList(202205190950L, indexList)
                DoubleGameInviteService.checkCountDownMsgs(indexList)
                // Copies the concurrent list into a plain ArrayList before handing it to the next
                // stage.
                ArrayList(indexList)
            }
            .observeOn(AndroidSchedulers.mainThread())
            .map {
                val data = ArrayList<MemberApplyBean>()
                // The try covers each entry. A thrown exception skips that entry, and the
                // remaining entries are still parsed.
                for (index in it.indices) {
                    try {
                        val entity =
                            NewMessageService.getInstance().getMsgEntity(it[index], ConvType.VOICE_ROOM_MEMBER_APPLY)
                        val recordBean = GsonManager.g().fromJson<MemberApplyBean>(entity.content, object : TypeToken<MemberApplyBean>() {}.type)
                        // The index string becomes msgId, which the mark calls in the result
                        // handler later use to find the stored message; a null index gives an
                        // empty msgId.
                        recordBean.msgId = it[index] ?: ""
                        data.add(recordBean)
                    } catch (e: Throwable) {
                        TopLog.logThrowable(e)
                    }
                }
                data
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { data ->
                VoiceRoomMemberApplyHandler.clearMemberApplyUnread()
                // The unread count is cleared even when nothing parsed, and an empty result leaves
                // the adapter's current list in place rather than clearing it.
                if (CheckUtils.isNotEmptyCollection(data)) {
                    adapter.setList(data.toMutableList())
                }
            }
    }

    /**
     * Same pipeline as loadPendingApplies but reads the history index and appends rather than
     * replaces. It does not touch the unread count.
     */
    private fun loadHistory() {
        if (CheckUtils.isNull(adapter)) return
        Observable.just(0)
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(Schedulers.io())
            .map { _ ->
                val indexList = CopyOnWriteArrayList<String>()
                NewMessageService.getInstance()
                    .historyChatIndexList(202205190950L, indexList)
                DoubleGameInviteService.checkCountDownMsgs(indexList)
                ArrayList(indexList)
            }
            .observeOn(AndroidSchedulers.mainThread())
            .map {
                val data = ArrayList<MemberApplyBean>()
                for (index in it.indices) {
                    try {
                        val entity =
                            NewMessageService.getInstance().getMsgEntity(it[index], ConvType.VOICE_ROOM_MEMBER_APPLY)
                        val recordBean = GsonManager.g().fromJson<MemberApplyBean>(entity.content, object : TypeToken<MemberApplyBean>() {}.type)
                        recordBean.msgId = it[index] ?: ""
                        data.add(recordBean)
                    } catch (e: Throwable) {
                        TopLog.logThrowable(e)
                    }
                }
                data
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { data ->
                if (CheckUtils.isNotEmptyCollection(data)) {
                    adapter.addData(data.toMutableList())
                    // A non-empty page marks loading complete so auto-load can ask for another
                    // page; an empty page ends loading and hides the footer, which stops further
                    // history requests.
                    adapter.loadMoreModule.loadMoreComplete()
                } else {
                    adapter.loadMoreModule.loadMoreEnd(true)
                }
            }
    }

    @Subscribe
    fun onRoomMasterHandleMemberRequestHandlerResult(result: RoomMasterHandleMemberRequestHandler.Result) {
        // Results sent by other pages are ignored. A failed request shows the common error for
        // errorCode and leaves the row unchanged.
        if (result.isSenderEqualTo(pageName)) {
            if (result.flag) {
                val selectedBean = pendingBean
                // Each code maps to a row state, 1 with markApplyAccepted, 2 with
                // markApplyRejected or 3 with markApplyExpired. Type 1 treats 0 as state 1 and
                // type 2 treats 0 as state 2. For example, type 2 with code 21156 sets state 1.
                // Codes not listed still show the prompt but change nothing.
                when (result.type) {
                    1 -> {
                        showPrompt(result)
                        when (result.code) {
                            0, 21156 -> {
                                selectedBean?.let {
                                    it.state = 1
                                    // selectedBean is the row whose button sent the request, so a
                                    // later tap on another row does not change it.
                                    adapter.notifyItemChanged(adapter.data.indexOf(it))
                                    VoiceRoomMemberApplyHandler.markApplyAccepted(selectedBean?.uid, selectedBean?.time, selectedBean?.msgId)
                                }
                            }

                            21133 -> {
                                selectedBean?.let {
                                    it.state = 3
                                    adapter.notifyItemChanged(adapter.data.indexOf(it))
                                    VoiceRoomMemberApplyHandler.markApplyExpired(selectedBean?.uid, selectedBean?.time, selectedBean?.msgId)
                                }
                            }

                            21157 -> {
                                selectedBean?.let {
                                    it.state = 2
                                    adapter.notifyItemChanged(adapter.data.indexOf(it))
                                    VoiceRoomMemberApplyHandler.markApplyRejected(selectedBean?.uid, selectedBean?.time, selectedBean?.msgId)
                                }
                            }
                        }
                    }

                    2 -> {
                        showPrompt(result)
                        when (result.code) {
                            0, 21157 -> {
                                selectedBean?.let {
                                    it.state = 2
                                    adapter.notifyItemChanged(adapter.data.indexOf(it))
                                    VoiceRoomMemberApplyHandler.markApplyRejected(selectedBean?.uid, selectedBean?.time, selectedBean?.msgId)
                                }
                            }

                            21133 -> {
                                selectedBean?.let {
                                    it.state = 3
                                    adapter.notifyItemChanged(adapter.data.indexOf(it))
                                    VoiceRoomMemberApplyHandler.markApplyExpired(selectedBean?.uid, selectedBean?.time, selectedBean?.msgId)
                                }
                            }

                            21156 -> {
                                selectedBean?.let {
                                    it.state = 1
                                    adapter.notifyItemChanged(adapter.data.indexOf(it))
                                    VoiceRoomMemberApplyHandler.markApplyAccepted(selectedBean?.uid, selectedBean?.time, selectedBean?.msgId)
                                }
                            }
                        }
                    }
                }
            } else {
                ErrorTipUtils.showCommonError(result.errorCode)
            }
        }
    }

    /**
     * The toast is skipped when the prompt is empty, so a successful result without text shows
     * nothing.
     */
    private fun showPrompt(it: RoomMasterHandleMemberRequestHandler.Result) {
        if (it.prompt.isNotEmpty())
            ToastUtils.showToast(it.prompt)
    }

    @Subscribe
    fun onVoiceRoomEnterHandlerResult(result: VoiceRoomEnterHandler.Result) {
        // Join results from jumpToRoom arrive here, and all handling of the enter result is passed
        // to VoiceRoomEnterResultHandler.
        if (result.isSenderEqualTo(pageName)) {
            VoiceRoomEnterResultHandler.handleEnterResult(this, pageName, result)
        }
    }

    private fun jumpToRoom() {
        selectedBean?.let {
            // The join request is sent only from the callback given to requireFloatWindowFor, not
            // directly. The bean is captured at tap time, so later taps do not change which room
            // is joined.
            FloatWindowGuard.requireFloatWindowFor(this, it.roomId) {
                VoiceRoomRequest.joinRoomSimple(pageName, it.roomId, it.roomUid, 7)
            }
        }
    }

    /**
     * The empty body means a relogin notice triggers no action on this page.
     */
    override fun relogin(errorCode: Long) {
    }
}
