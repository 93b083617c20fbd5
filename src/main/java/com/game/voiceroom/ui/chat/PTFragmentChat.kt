/*
 * Turns room notifications into chat entries for the voice room message list. onVoiceMsgEntity
 * receives a VoiceMsgEntity, filters it by content type and often rebuilds it with VoiceMsgCopier.
 * It then hands it to PTVMChat.sendMessage; initWithViewModel collects the view model's
 * messageFlow and appends each batch to MsgRecyclerView through VoiceRoomMsgAdapter. The passport
 * read in initViews is shared state: its permitted and seatStatus fields remember the last seen
 * settings, so a change notice is shown only when a value actually changes. initViews must build
 * the recycler and adapter before initWithViewModel starts collecting.
 */
package com.game.voiceroom.ui.chat

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import base.common.logger.TestLogger
import base.common.logger.TopLog
import base.common.utils.ResourceUtils
import com.game.friends.android.R
import com.game.model.UserInfoFromLocation
import com.game.model.user.GameUserInfo
import com.game.model.voiceroom.BasePassThroughBean
import com.game.model.voiceroom.ClearScreenBean
import com.game.model.voiceroom.VoiceRoomModelConvert
import com.game.msg.model.voiceroom.ContentType
import com.game.msg.model.voiceroom.VoiceMsgType
import com.game.ui.gameroom.service.GameRoomService
import com.game.ui.profile.UserInfoBottomDialog
import com.game.voiceroom.VoiceRoomPassport
import com.game.voiceroom.adapter.VoiceRoomMsgAdapter
import com.game.voiceroom.model.ChatUnknownMsgBean
import com.game.voiceroom.model.PkResultBean
import com.game.voiceroom.model.RoomEnterLimitEntity
import com.game.voiceroom.model.RoomMemberOptType
import com.game.voiceroom.model.RoomMemberStatusEntity
import com.game.voiceroom.model.RoomOwnerModifyAnnouncementTitleEntity
import com.game.voiceroom.model.ScoreEndBean
import com.game.voiceroom.model.ScoreStartBean
import com.game.voiceroom.model.SeatEnterLimitEntity
import com.game.voiceroom.model.UserFollowRoomEntity
import com.game.voiceroom.model.VoiceGiveFlowerEntity
import com.game.voiceroom.model.VoiceGiveGiftEndEntity
import com.game.voiceroom.model.event.ToAnnouncementSettingsActivityEvent
import com.game.voiceroom.model.event.UserVoiceStateEvent
import com.game.voiceroom.model.event.VoiceRoomBlockUserEvent
import com.game.voiceroom.ui.AnnouncementSettingsActivity
import com.game.voiceroom.ui.VoiceRoomActivity
import com.game.voiceroom.ui.pop.RoomMsgWithdrawPopup
import com.game.voiceroom.ui.widget.HaveNewMsgView
import com.game.voiceroom.ui.widget.MsgRecyclerView
import com.game.voiceroom.util.VoiceMsgCopier
import com.google.protobuf.ByteString
import com.lanvalix.data.bus.BusUtils
import com.lanvalix.md.base.ui.ActivityUiHelper
import com.lanvalix.md.base.ui.BaseFragment
import com.lanvalix.util.GsonManager
import com.squareup.otto.Subscribe
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import proto.party.PartyMsg
import proto.party.PartyRichMessage
import proto.party.PartyBuddyRelation
import proto.party.PartyRoomInfo
import proto.party.PartySeatSettings
import proto.party.PartyStatusMsg
import room.RoomState
import room.VoiceMsgEntity
import room.VoiceNewComingMsgEntity
import room.VoiceTextMsgEntity

/**
 * voice room chat and notify message
 * 语音房消息
 */
class PTFragmentChat : BaseFragment(), View.OnClickListener {
    /**
     * Scoped to this fragment. onVoiceMsgEntity writes to it and initWithViewModel collects it, so
     * both ends of the message pipeline go through this one instance.
     */
    private val viewModel by viewModels<PTVMChat>()
    /**
     * Filled from the "data" argument in initViews and null before that. Handlers read userId to
     * flag room-owner messages, and they also write permitted and seatStatus back into it.
     */
    private var passport: VoiceRoomPassport? = null
    /**
     * Holds the new-message tips view and does the appending and scrolling. Every UI update from
     * the flow goes through it.
     */
    private var messageRecycler: MsgRecyclerView? = null
    /**
     * Receives batches from the flow and is cleared directly on a clear-screen notice. onDelete
     * also looks items up in its dataCopy.
     */
    private var adapter: VoiceRoomMsgAdapter? = null

    override fun getLayoutId(): Int = R.layout.layout_ptroom_chat

    override fun initViews(
        view: View,
        inflater: LayoutInflater?,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) {
        // The key must match the one written in newInstance. Without it passport stays null, and
        // owner checks compare against null.
        passport = arguments?.getParcelable("data")
        messageRecycler = view.findViewById(R.id.id_message_rv)
        // The tips view is given to the recycler so the recycler can show or hide it. Its clicks
        // go to onClick, which scrolls to the newest message.
        messageRecycler?.apply {
            val newMsgTipsView = view.findViewById<HaveNewMsgView>(R.id.id_newmsg_tips_view)
            newMsgTipsView?.setOnClickListener(this@PTFragmentChat)
            this.newMsgTipsView = newMsgTipsView
        }
        // atClickListener is a property initialised when the fragment is constructed, so it is
        // already set when the adapter is built here. The withdraw listener covers the two actions
        // the message popup can trigger.
        adapter = VoiceRoomMsgAdapter(requireContext(), passport, atClickListener, null,
            object : RoomMsgWithdrawPopup.WithdrawActionListener {
                override fun onDelete(item: VoiceMsgEntity?) {
                    if (item != null) {
                        // The index is -1 both when the item is not in dataCopy and when adapter
                        // is null. That value is passed to removeItem as is.
                        val index =
                            adapter?.dataCopy?.indexOf(item) ?: -1
                        adapter?.removeItem(index)
                    }
                }

                // Recall blocks the sender rather than removing a single message. Later plain-text
                // messages from this uid are then skipped in onVoiceMsgEntity through containsUid.
                override fun onRecall(item: VoiceMsgEntity?) {
                    if (item != null) {
                        // A missing userInfo gives uid 0, and the uid > 0 check then skips all
                        // blocking steps.
                        val uid = (item.content as VoiceTextMsgEntity).userInfo?.uid ?: 0L
                        if (uid > 0) {
                            // Adding the uid to GameRoomService is what the PTNtyTypePlainText
                            // branch checks. The posted events tell other listeners about the
                            // block.
                            GameRoomService.getInstance().addUid(uid)
                            VoiceRoomBlockUserEvent.post(uid)
                            // The voice state event is only posted when the blocked user holds a
                            // seat. It marks that seat silent and records that a block caused it.
                            passport?.findSeatBean(uid)?.let {
                                BusUtils.postEvent(
                                    UserVoiceStateEvent(
                                        silent = true,
                                        blockOpt = true,
                                        data = it
                                    )
                                )
                            }
                        }
                    }
                }
            })
        // The adapter is attached before initWithViewModel starts collecting, so the first batch
        // already has an adapter to append into.
        messageRecycler?.adapter = adapter
        initWithViewModel()
    }

    /**
     * Only the new-message tips view is wired to this listener. Clicking it scrolls to the bottom
     * with the flag set to true.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.id_newmsg_tips_view -> {
                messageRecycler?.scrollToBottom(true)
            }
            else -> {}
        }
    }

    /**
     * Collection runs in lifecycleScope, so it stops when the fragment's lifecycle ends. reset is
     * called only after the collector has been launched.
     */
    private fun initWithViewModel() {
        lifecycleScope.launch {
            launch {
                // Each emission is a batch object. Its messages are appended in one call, and
                // nothing is appended while adapter is null.
                viewModel.messageFlow.collect {
                    adapter?.let { adt ->
                        messageRecycler?.appendMessages(it.getMessages(), adt)
                    }
                    // Recycle comes after the append, because the batch must not be read once it
                    // is recycled. It runs even when adapter is null, so that batch is then
                    // dropped.
                    it.recycle()
                }
            }
        }
        viewModel.reset()
    }

    /**
     * Entry point for every room notification. Displayable messages are routed by contentType, and
     * most branches end in viewModel.sendMessage. Non-displayable messages are shown only when
     * isFlag is set; all others are dropped.
     */
    @Subscribe
    fun onVoiceMsgEntity(voiceMsgEntity: VoiceMsgEntity) {
        TestLogger.debug("PTFragmentChat", "voiceMsgEntity: " + GsonManager.toJson(voiceMsgEntity))
        if (voiceMsgEntity.isDisplayable) {
            when (voiceMsgEntity.contentType) {
                VoiceMsgType.PTNtyTypePlainText -> {
                    val text = voiceMsgEntity.content
                    if (text is VoiceTextMsgEntity) {
                        // Skips senders blocked through onRecall. A message without userInfo is
                        // checked as uid 0.
                        if (!GameRoomService.getInstance()
                                .containsUid(text.userInfo?.uid ?: 0L)
                        ) {
                            // Marks the sender as room owner when the uids match. With a null
                            // passport the comparison is false for any non-null uid.
                            text.userInfo?.roomOwner =
                                passport?.userId == text.userInfo?.uid
                            viewModel.sendMessage(voiceMsgEntity)
                        }
                    }
                }
                VoiceMsgType.PTNtyTypeNewComing -> {
                    when (val newComing = voiceMsgEntity.content) {
                        is VoiceNewComingMsgEntity -> {
                            // The flag is true when the newcomer is the room owner, using the same
                            // uid comparison as the other branches.
                            newComing.setFlag(
                                passport?.userId == newComing.user?.uid)
                            viewModel.sendMessage(voiceMsgEntity)
                        }
                    }
                }
                VoiceMsgType.PTNtyTypeSendGiftEnd -> {
                    when (val giftEnd = voiceMsgEntity.content) {
                        is VoiceGiveGiftEndEntity -> {
                            giftEnd.sendUserInfo?.roomOwner =
                                passport?.userId == giftEnd.sendUserInfo?.uid
                            viewModel.sendMessage(voiceMsgEntity)
                            TestLogger.debug("PTFragmentChat", "送礼结束的消息 content: ${GsonManager.toJson(giftEnd)}")
                        }
                    }
                }
                VoiceMsgType.PTNtyTypeSendFlower -> {
                    when (val flower = voiceMsgEntity.content) {
                        is VoiceGiveFlowerEntity -> {
                            flower.sendUserInfo?.roomOwner =
                                passport?.userId == flower.sendUserInfo?.uid
                            viewModel.sendMessage(voiceMsgEntity)
                        }
                    }
                }
                // The raw ByteString is parsed into PartySeatSettings, and a notice is sent only
                // when onlymember changes. For example, with permitted false and onlymember true,
                // permitted becomes true and the entity gets false (seats no longer open to all).
                // With a null passport the check is always true and nothing is stored. Parse
                // errors are logged and the message is dropped.
                VoiceMsgType.PTNtyTypeSeatChange -> {
                    when (val permit = voiceMsgEntity.content) {
                        is ByteString -> {
                            try {
                                val settings = PartySeatSettings.parseFrom(permit)
                                if (settings.onlymember != passport?.permitted) {
                                    passport?.permitted = settings.onlymember
                                    viewModel.sendMessage(
                                        VoiceMsgCopier.copyWithContent(
                                            voiceMsgEntity,
                                            SeatEnterLimitEntity(!settings.onlymember)
                                        )
                                    )
                                }
                            } catch (e: Throwable) {
                                TopLog.logThrowable(e)
                            }
                        }
                    }
                }
                // With a null passport a notice is sent every time. Otherwise it is sent only when
                // enterLimit differs from the stored seatStatus. For example, a stored 0 and a
                // received 2 store 2 and send RoomEnterLimitEntity(false).
                VoiceMsgType.PTNtyTypeRoomModuleUpdateChange -> {
                    when (val roomInfo = voiceMsgEntity.content) {
                        is PartyRoomInfo -> {
                            val limit = roomInfo.enterLimit
                            if (passport == null || limit != passport?.seatStatus) {
                                passport?.seatStatus = roomInfo.enterLimit
                                //enterLimit为0就是允许排麦，否则就是禁止排麦
                                viewModel.sendMessage(
                                    VoiceMsgCopier.copyWithContent(
                                        voiceMsgEntity,
                                        RoomEnterLimitEntity(roomInfo.enterLimit == 0)
                                    )
                                )
                            }
                        }
                    }
                }
                // Each handled operateType is turned into its own display entity. Types not listed
                // below produce no chat entry.
                VoiceMsgType.PTNtyTypeStatusMsg -> {
                    when (val msg = voiceMsgEntity.content) {
                        is PartyStatusMsg -> {
                            TestLogger.debug("PTFragmentChat", "PTNtyTypeStatusMsg content = " + GsonManager.toJson(msg))
                            when (msg.operateType) {
                                //添加管家
                                PartyMsg.PTStatusMsgType.kBecomeAdmin -> {
                                    // The four member cases build the same RoomMemberStatusEntity
                                    // and differ only in the RoomMemberOptType code.
                                    val statusEntity = RoomMemberStatusEntity().apply {
                                        type = RoomMemberOptType.BECOME_ADMIN.code
                                        nickname = msg.userBasic.nickname
                                        uid = msg.userBasic.uid
                                    }
                                    viewModel.sendMessage(
                                        VoiceMsgCopier.copyWithContent(
                                            voiceMsgEntity,
                                            statusEntity
                                        )
                                    )
                                }
                                //删除管家
                                PartyMsg.PTStatusMsgType.kAdminRemoved -> {
                                    val statusEntity = RoomMemberStatusEntity().apply {
                                        type = RoomMemberOptType.REMOVE_ADMIN.code
                                        nickname = msg.userBasic.nickname
                                        uid = msg.userBasic.uid
                                    }
                                    viewModel.sendMessage(
                                        VoiceMsgCopier.copyWithContent(
                                            voiceMsgEntity,
                                            statusEntity
                                        )
                                    )
                                }
                                //添加房间成员
                                PartyMsg.PTStatusMsgType.kMemberJoined -> {
                                    val statusEntity = RoomMemberStatusEntity().apply {
                                        type = RoomMemberOptType.BECOME_MEMBER.code
                                        nickname = msg.userBasic.nickname
                                        uid = msg.userBasic.uid
                                    }
                                    viewModel.sendMessage(
                                        VoiceMsgCopier.copyWithContent(
                                            voiceMsgEntity,
                                            statusEntity
                                        )
                                    )
                                }
                                //删除房间成员
                                PartyMsg.PTStatusMsgType.kMemberRemoved -> {
                                    val statusEntity = RoomMemberStatusEntity().apply {
                                        type = RoomMemberOptType.REMOVE_MEMBER.code
                                        nickname = msg.userBasic.nickname
                                        uid = msg.userBasic.uid
                                    }
                                    viewModel.sendMessage(
                                        VoiceMsgCopier.copyWithContent(
                                            voiceMsgEntity,
                                            statusEntity
                                        )
                                    )
                                }
                                //关注房间
                                PartyMsg.PTStatusMsgType.kFollow -> {
                                    // A follow notice keeps only the follower's nickname and uid.
                                    val followEntity = UserFollowRoomEntity().apply {
                                        nickname = msg.userBasic.nickname
                                        uid = msg.userBasic.uid
                                    }
                                    viewModel.sendMessage(
                                        VoiceMsgCopier.copyWithContent(
                                            voiceMsgEntity,
                                            followEntity
                                        )
                                    )
                                }
                                //公告更改
                                PartyMsg.PTStatusMsgType.kBillboard -> {
                                    // The change notice is sent first. The notice text in msg.text
                                    // follows as a separate room tip 300 ms later, which keeps the
                                    // two entries in that order.
                                    val modifyEntity = RoomOwnerModifyAnnouncementTitleEntity()
                                    viewModel.sendMessage(
                                        VoiceMsgCopier.copyWithContent(
                                            voiceMsgEntity,
                                            modifyEntity
                                        )
                                    )
                                    // The delay is posted on the recycler, so no tip is sent when
                                    // messageRecycler is null. Inside the lambda, this is the
                                    // fragment, which is what sendRoomTip expects as chat.
                                    messageRecycler?.postDelayed({
                                        sendRoomTip(msg, this, voiceMsgEntity)
                                    }, 300)
                                }
                                //打分开始
                                PartyMsg.PTStatusMsgType.kScoreStart -> {
                                    // The owner gets a different template from the one used when
                                    // an admin starts scoring.
                                    val owner = passport?.userId == msg.userBasic.uid
                                    val message = if (owner) {
                                        ResourceUtils.getString2(R.string.scoreboard_on_owner_message)
                                    } else {
                                        ResourceUtils.getString2(R.string.scoreboard_on_admin_message)
                                    }
                                    viewModel.sendMessage(
                                        VoiceMsgCopier.copyWithContent(
                                            voiceMsgEntity,
                                            ScoreStartBean(message)
                                        )
                                    )
                                }
                                //打分结束
                                PartyMsg.PTStatusMsgType.kScoreEnd -> {
                                    // msg.text must split on commas into exactly 8 parts, or
                                    // nothing is shown. Each part replaces the next "AAA" in the
                                    // template, left to right. If the template has fewer than
                                    // eight "AAA", the extra parts change nothing.
                                    val text = msg.text.split(",")
                                    if (text.size == 8) {
                                        val owner = passport?.userId == msg.userBasic.uid
                                        var message = if (owner) {
                                            ResourceUtils.getString2(R.string.scoreboard_off_owner_message)
                                        } else {
                                            ResourceUtils.getString2(R.string.scoreboard_off_admin_message)
                                        }
                                        // replaceFirst keeps the order of the fields. For example,
                                        // "a,b,…" puts "a" into the first "AAA" and "b" into the
                                        // second.
                                        text.forEach {
                                            message = message.replaceFirst("AAA", it)
                                        }
                                        viewModel.sendMessage(
                                            VoiceMsgCopier.copyWithContent(
                                                voiceMsgEntity,
                                                ScoreEndBean(message)
                                            )
                                        )
                                    }
                                }
                                else -> {}
                            }
                        }
                    }
                }
                // The content must be a ByteString. A null result from parsePkResult, or a group
                // count other than two, sends nothing.
                VoiceMsgType.PTNtyTypePkResult -> {
                    val stateEntity = VoiceRoomModelConvert.parsePkResult(voiceMsgEntity.content as ByteString)
                    stateEntity?.let {
                        val progress = it.progress.groups
                        if (progress.size == 2) {
                            val opponent1 = progress[0]
                            val opponent2 = progress[1]
                            //XXX、YYY 替换为双方分数，WWW 替换为用户昵称列表
                            var resultMsg = (if (opponent1.isWin) {
                                ResourceUtils.getString2(R.string.pk_result_red_win)
                            } else {
                                ResourceUtils.getString2(R.string.pk_result_blue_win)
                            })
                                .replace("XXX", opponent1.score.toString())
                                .replace("YYY", opponent2.score.toString())
                            // Right-to-left layouts join names with a space followed by the Arabic
                            // comma. Other layouts use a plain comma.
                            val divide = if (ActivityUiHelper.isRtl(context)) {
                                " \u060c"
                            } else {
                                ","
                            }
                            // The MVP's nickname comes first when present, then each ranked
                            // user's, each followed by the divider. For example, MVP "A" with
                            // ranks "B" and "C" gives "A,B,C," before the suffix is removed.
                            val names = StringBuilder()
                            if (it.progress.hasMvp()) {
                                names.append(it.progress.mvp.user.uinfo.nickname)
                                    .append(divide)
                            }
                            val rankList = it.progress.rankUsersList
                            TestLogger.logDebug(
                                "PTNtyTypePkResult PK排行榜 progress.rankUsersList = " + GsonManager.toJson(
                                    rankList
                                )
                            )
                            rankList.forEach {
                                val s = it.user.uinfo.nickname
                                names.append(s)
                                TestLogger.logDebug("PTNtyTypePkResult PK排行榜 name = $s")
                                names.append(divide)
                            }
                            // removeSuffix drops only the last divider, so "A,B,C," becomes
                            // "A,B,C". With no names at all, WWW becomes an empty string.
                            resultMsg = resultMsg.replace(
                                "WWW",
                                names.toString().removeSuffix(divide)
                            )
                            viewModel.sendMessage(
                                VoiceMsgCopier.copyWithContent(
                                    voiceMsgEntity,
                                    PkResultBean(resultMsg)
                                )
                            )
                        }
                    }
                }
                // The adapter is cleared at once, while any ClearScreenBean goes through the view
                // model. That entry therefore arrives in the list after the clear.
                VoiceMsgType.PTNtyTypeClearScreen -> {
                    adapter?.clear()
                    //如果有带内容的 那么将该消息“本地”显示，否则就丢弃此消息
                    if (voiceMsgEntity.content is ClearScreenBean) {
                        viewModel.sendMessage(voiceMsgEntity)
                    }
                }
                // tipText only decides whether the message is shown and what gets logged. The chat
                // entry carries the original PartyBuddyRelation, and options other than apply or
                // accept are dropped.
                VoiceMsgType.PTNtyTypeBuddyRelationOpt -> {
                    when (val buddy = voiceMsgEntity.content) {
                        is PartyBuddyRelation -> {
                            val tipText = when (buddy.opt) {
                                PartyMsg.PTBuddyRelationOpt.kApply -> {
                                    "申请好友"
                                }
                                PartyMsg.PTBuddyRelationOpt.kAccept -> {
                                    "接受了好友申请"
                                }
                                else -> {
                                    ""
                                }
                            }
                            TestLogger.debug(
                                "PTFragmentChat",
                                "PTNtyTypeBuddyRelationOpt $tipText msg = ${GsonManager.toJson(buddy)}"
                            )
                            if (tipText.isNotEmpty()) {
                                viewModel.sendMessage(
                                    VoiceMsgCopier.copyWithContent(
                                        voiceMsgEntity,
                                        buddy
                                    )
                                )
                            }
                        }
                    }
                }
                // The pass-through bean decides for itself whether it appears in chat, through
                // needAddMessage.
                VoiceMsgType.PTNtyTypePassThrough -> {
                    when (val pass = voiceMsgEntity.content) {
                        is BasePassThroughBean -> {
                            if (pass.needAddMessage()) {
                                viewModel.sendMessage(voiceMsgEntity)
                            }
                        }
                    }
                }
                // A rich message with none of text, image, emoji or link is not dropped. It is
                // turned in place into an unknown-message placeholder.
                VoiceMsgType.PTNtyTypeRichMsg -> {
                    TestLogger.debug(
                        "PTFragmentChat",
                        "富文本 voiceMsgEntity.content: ${GsonManager.toJson(voiceMsgEntity.content)}"
                    )
                    when (val rich = voiceMsgEntity.content) {
                        is PartyRichMessage -> {
                            if (rich.richMsg.hasText() ||
                                rich.richMsg.hasImage() ||
                                rich.richMsg.hasEmoji() ||
                                rich.richMsg.hasLink()
                            ) {
                                viewModel.sendMessage(
                                    VoiceMsgCopier.copyWithContent(
                                        voiceMsgEntity,
                                        rich
                                    )
                                )
                            } else {
                                voiceMsgEntity.contentType = VoiceMsgType.PTNtyTypeTextUnknown
                                voiceMsgEntity.content = ChatUnknownMsgBean()
                                viewModel.sendMessage(voiceMsgEntity)
                            }
                        }
                    }// 富文本
                }
                else -> {
                    // Every content type not handled above is forwarded unchanged.
                    viewModel.sendMessage(voiceMsgEntity)
                }
            }
        } else if (voiceMsgEntity.isFlag) {
            // A non-displayable message marked with isFlag is rewritten in place as an unknown
            // placeholder. Non-displayable messages without the flag never reach the list.
            voiceMsgEntity.contentType = VoiceMsgType.PTNtyTypeTextUnknown
            voiceMsgEntity.content = ChatUnknownMsgBean()
            viewModel.sendMessage(voiceMsgEntity)
        }
    }

    /**
     * Opens the announcement settings screen. The passport is passed under "room_data".
     */
    @Subscribe
    fun toAnnouncementSettingsActivityEvent(event: ToAnnouncementSettingsActivityEvent) {
        Intent(activity, AnnouncementSettingsActivity::class.java).apply {
            putExtra("room_data", passport)
            startActivity(this)
        }
    }

    /**
     * Re-tags the original entity as official text carrying a ROOM_TIP_MSG RoomState with the
     * status text. It is called from the delayed billboard step with this fragment as chat.
     */
    private fun sendRoomTip(
        msg: PartyStatusMsg,
        chat: PTFragmentChat,
        voiceMsgEntity: VoiceMsgEntity
    ) {
        val roomState = RoomState().apply {
            contentType = ContentType.ROOM_TIP_MSG
            content = msg.text
        }
        chat.viewModel.sendMessage(
            VoiceMsgCopier.copyWithType(
                voiceMsgEntity,
                VoiceMsgType.PTNtyTypeOfficialText,
                roomState
            )
        )
    }

    /**
     * Shown when a name in a message is tapped. Only the uid is filled in. The seat bean is passed
     * when that user holds a seat and is null otherwise. The host activity is passed only when it
     * is a VoiceRoomActivity.
     */
    private val atClickListener: (Long) -> Unit = {
        val userInfo = GameUserInfo()
        userInfo.uid = it
        UserInfoBottomDialog.newVoiceRoomInstance(
            activity?.supportFragmentManager,
            userInfo,
            passport,
            passport?.findSeatBean(it),
            UserInfoFromLocation.ROOM_MESSAGE_AREA,
            activity as? VoiceRoomActivity
        )
    }

    companion object {
        /**
         * Stores the passport under "data", which initViews reads back. This is the only place
         * that argument is set.
         */
        fun newInstance(passport: VoiceRoomPassport): PTFragmentChat {
            return PTFragmentChat().apply {
                arguments = Bundle().apply {
                    putParcelable("data", passport)
                }
            }
        }
    }
}
