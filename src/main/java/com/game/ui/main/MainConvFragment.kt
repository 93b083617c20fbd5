/*
 * Shows a conversation list with swipe-refresh, an online-friends strip, the user's own avatar and
 * a notification-permission hint. Chat broadcasts, Otto bus events, resume and refresh all lead to
 * loadConversations. It reads conversations on an io thread, then on the main thread passes them
 * to cacheFriendUids and updateConvList. updateConvList either rebinds rows in place or replaces
 * the adapter data, depending on whether the order of conversation ids has changed. The
 * online-friends subscription follows the lifecycle: it is subscribed on resume when visible and
 * when shown, and unsubscribed on pause and when hidden.
 */
package com.game.ui.main

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.Group
import butterknife.BindView
import butterknife.OnClick
import com.game.friends.android.R
import com.game.image.GameImageSource
import com.game.image.loader.GameAvatarLoader
import com.game.model.event.SwitchAccountEvent
import com.game.model.user.GameUserInfo
import com.game.msg.model.FriendsOnlineUpdateNty
import com.game.net.utils.FriendsActionSubManager
import com.game.ui.dialog.OnlineFriendsDialog
import com.game.ui.util.ObtainSortedFriendUidHelper
import com.game.ui.util.event.GameEvent
import com.game.ui.util.event.GameEventType
import com.game.util.activity.GameActivityNavigator
import com.game.voiceroom.model.event.MemberApplyEvent
import com.game.widget.ChatsOnlineFriendsLayout
import com.game.widget.ShareCommonLayout
import com.lanvalix.data.model.MDConvInfo
import com.lanvalix.data.store.MDDataUserType
import com.lanvalix.event.model.MDUpdateUserType
import com.lanvalix.image.widget.MicoImageView
import com.lanvalix.md.base.ui.MDBaseActivity
import com.lanvalix.md.base.utils.ChatNavigator
import com.lanvalix.md.chat.event.ChattingEvent
import com.lanvalix.md.chat.event.ChattingEventReceiver
import com.lanvalix.md.chat.event.ChattingEventType
import com.lanvalix.md.chat.utils.ChatUserInfoRefresher
import com.lanvalix.md.dialog.LoadingDialog
import com.lanvalix.md.dialog.utils.DialogWhich
import com.lanvalix.md.main.chats.adapter.ConvListListeners
import com.lanvalix.md.main.chats.adapter.MDConvListAdapter
import com.lanvalix.micosocket.ChatSocketRequests
import com.lanvalix.model.service.MeService
import com.lanvalix.model.service.NewMessageService
import com.lanvalix.net.convert.ConvInfoConverter
import com.squareup.otto.Subscribe
import app.chat.draft.ChatDraftManager
import app.event.bus.UserUpdateEvent
import app.game.RelationRequests
import app.game.pref.GameTipPointPref
import base.common.logger.TestLogger
import base.common.logger.TopLog
import base.common.utils.CheckUtils
import base.common.utils.ResourceUtils
import base.sys.notify.NotifyPermissionHelper
import chat.event.ChattingEventBroadcaster
import chat.event.ChattingEventHandler
import chat.event.ChattingListener
import dialogcallback.GameDialogs
import rx.Observable
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers
import ui.lazy.LazyFragment
import user.cache.UserInfoFacade
import widget.md.view.swiperefresh.RecyclerSwipeLayout
import widget.ui.view.utils.ViewUtil
import widget.ui.view.utils.ViewVisibleUtils

class MainConvFragment : LazyFragment(), ChattingListener, RecyclerSwipeLayout.RefreshListener {

    @BindView(R.id.id_user_avatar_iv)
    lateinit var userAvatarIv: MicoImageView

    @BindView(R.id.id_chat_recycler_layout)
    lateinit var chatListLayout: RecyclerSwipeLayout
    /**
     * Not bound by ButterKnife; initView looks it up inside the empty view, which exists only
     * after setEmptyLayout has run.
     */
    private lateinit var shareCommonLayout: ShareCommonLayout

    @BindView(R.id.id_notify_group)
    lateinit var notifyGroup: Group

    @BindView(R.id.id_online_friends_group)
    lateinit var onlineFriendsGroup: Group

    @BindView(R.id.id_online_friends_layout)
    lateinit var onlineFriendsLayout: ChatsOnlineFriendsLayout

    private var dialog: LoadingDialog? = null
    /**
     * Wraps this fragment as the ChattingListener; onCreate registers it and keeps the returned
     * receiver so onDestroy can unregister the same object.
     */
    private var conversationListener: ChattingEventHandler? = null
    private var chattingEventReceiver: ChattingEventReceiver? = null
    private var chatAdapter: MDConvListAdapter? = null
    /**
     * True from the start of a load until its subscriber runs on the main thread; any
     * loadConversations call in that window is dropped, not queued.
     */
    private var loading = false

    private fun loadMeAvatar() {
        GameAvatarLoader.loadProfileImage(MeService.getMeAvatar(), GameImageSource.MID, userAvatarIv)
    }

    override fun getLayoutId(): Int {
        return R.layout.md_fragment_main_chat
    }

    override fun onLazyLoad() {
    }

    /**
     * Removes the conversation locally and clears its draft, then broadcasts CONV_UPDATE, which
     * returns through onChattingEvent2 and reloads the list.
     */
    private fun deleteConversation(convId: Long) {
        NewMessageService.getInstance().removeConversation(convId, true)
        ChatDraftManager.clearDraft(convId)
        ChattingEventBroadcaster.sendEventType(ChattingEventType.CONV_UPDATE)

        // 删除会话协议
        if (10000000L != convId) {
            // Not sent for conversation id 10000000L, so that id is deleted only locally.
            ChatSocketRequests.sendDelChatSession(convId)
        }
    }

    /**
     * Does nothing until initView has created chatAdapter. For GAME_DELETE_CONV_ITEM, extendInfo
     * must be a Long conversation id, and anything else is ignored. For GAME_CONV_FRAGMENT_SHOW,
     * it requests the apply list.
     */
    @Subscribe
    fun gameEvent(gameEvent: GameEvent) {
        if (CheckUtils.isNotNull(chatAdapter)) {
            if (GameEventType.GAME_DELETE_CONV_ITEM == gameEvent.gameEventType && CheckUtils.isNotNull(gameEvent.extendInfo)) {
                gameEvent.extendInfo?.run {
                    if (this is Long) {
                        val extendInfo = this
                        val mdConvInfo = NewMessageService.getInstance().getConversation(extendInfo)
                        val userProfileVO = UserInfoFacade.getUserInfoWithFetch(extendInfo)
                        if (10000000L == extendInfo) {
                            // Id 10000000L gets the dialog from showDeleteSysMsgDialog, and
                            // deletion waits for the positive button.
                            GameDialogs.showDeleteSysMsgDialog(activity as AppCompatActivity?) { _, which, _ ->
                                if (DialogWhich.DIALOG_POSITIVE == which) {
                                    deleteConversation(extendInfo)
                                }
                            }
                        } else if (CheckUtils.isNotNull(mdConvInfo) && CheckUtils.isNotNull(userProfileVO)) {
                            // A stored conversation with a known profile asks for confirmation,
                            // showing the user's display name.
                            GameDialogs.showDeleteConvDialog(activity as AppCompatActivity?, userProfileVO.displayName, false) { _, which, _ ->
                                if (DialogWhich.DIALOG_POSITIVE == which) {
                                    deleteConversation(extendInfo)
                                }
                            }
                        } else {
                            // With no stored conversation or no profile, the conversation is
                            // deleted at once without a dialog.
                            deleteConversation(extendInfo)
                        }
                    }
                }
            } else if (GameEventType.GAME_CONV_FRAGMENT_SHOW == gameEvent.gameEventType) {
                if (CheckUtils.isNotNull(chatAdapter)) {
                    RelationRequests.fetchApplyListBySeq("", 0L, true)
                }
            }
        }
    }

    /**
     * If the old and new lists are non-empty, equal in size and list the same convIds in the same
     * order, the rows are rebound in place. Otherwise updateDatas replaces everything. For
     * example, old ids [5, 9, 3] and new [5, 9, 3] give three notifyItemChanged calls. New [9, 5,
     * 3], a fourth row, or an empty side goes to updateDatas(apply, false). chatAdapter must
     * already exist, because it is dereferenced with !!.
     */
    private fun updateConvList(apply: List<MDConvInfo>?) {
        // toList takes a copy, so clearing cacheDatas below does not also empty this list used for
        // comparing old rows.
        val oldCacheList = chatAdapter?.cacheDatas?.toList()
        if (CheckUtils.isNotEmptyCollection(oldCacheList) && CheckUtils.isNotEmptyCollection(apply)) {
            if (apply?.size == oldCacheList?.size) {
                val newConvIds = arrayListOf<Long?>()
                apply?.iterator()?.forEach {
                    newConvIds?.add(it?.convId)
                }

                val oldCacheConvIds = arrayListOf<Long?>()
                oldCacheList?.iterator()?.forEach {
                    oldCacheConvIds?.add(it?.convId)
                }

                // List equality compares element by element in order, so a reordering counts as a
                // change.
                if (newConvIds == oldCacheConvIds) {
                    chatAdapter!!.cacheDatas.clear()
                    chatAdapter!!.cacheDatas.addAll(apply ?: listOf())
                    apply?.indices?.forEach {
                        val newUserInfo = apply[it]?.userInfo
                        val oldUserInfo = oldCacheList?.get(it)?.userInfo
                        val newNameplate = newUserInfo?.nameplate
                        // The payload is used only when the new user info and nameplate are
                        // non-null and equal the old nameplate. A null old user info or a changed
                        // nameplate gets a full rebind.
                        if (newUserInfo != null && newNameplate != null && newNameplate == oldUserInfo?.nameplate) {
                            chatAdapter!!.notifyItemChanged(it, "no_refresh_nameplate")
                        } else {
                            chatAdapter!!.notifyItemChanged(it)
                        }
                    }
                } else {
                    chatAdapter!!.updateDatas(apply, false)
                }
            } else {
                chatAdapter!!.updateDatas(apply, false)
            }
        } else {
            chatAdapter!!.updateDatas(apply, false)
        }
        // When the list is empty, the notify hint is not re-evaluated and keeps whatever
        // visibility it had before.
        chatListLayout.showEmptyView(chatAdapter!!.isEmptyData)
        if (!chatAdapter!!.isEmptyData) {
            // The hint shows only while the tip flag is set and notifications are off. Tapping
            // close at id_notify_close_img clears the flag, so the hint stays hidden afterwards.
            ViewVisibleUtils.setVisibleGone(notifyGroup,
                    GameTipPointPref.getTipFlag("TIP_NOTIFY_PERMISSION_GUIDE") && !NotifyPermissionHelper.isNotifyEnabled())
        }
    }

    override fun initView(v: View?, inflater: LayoutInflater?, savedInstanceState: Bundle?) {
        loadMeAvatar()

        onlineFriendsLayout.setItemOnClickListener(View.OnClickListener {
            // Items carry their user in the id_tag_userinfo tag. A user with a non-zero uid opens
            // that chat. Any other item opens OnlineFriendsDialog with the layout's cached user
            // list.
            val gameUserInfo: GameUserInfo? = ViewUtil.getTag(it, R.id.id_tag_userinfo) as GameUserInfo?
            if (CheckUtils.isNotNull(gameUserInfo) && !CheckUtils.isZeroLong(gameUserInfo!!.uid)) {
                ChatNavigator.openChat(it.context as Activity, gameUserInfo.uid)
            } else {
                OnlineFriendsDialog.newInstance(requireActivity().getSupportFragmentManager(), onlineFriendsLayout.userInfoListCache)
            }
        })
        chatListLayout.setEmptyLayout(R.layout.layout_main_message_empty)
        shareCommonLayout = chatListLayout.emptyView.findViewById<View>(R.id.id_share_common_layout) as ShareCommonLayout

        // Reloads come from code instead: onResume calls onRefresh, and chat events call
        // loadConversations.
        chatListLayout.setEnabled(false)

        chatListLayout.setNoMoreData(false)
        chatListLayout.setIRefreshListener(this)
        val layoutRecyclerView = chatListLayout.recyclerView
        layoutRecyclerView.setDivider(ResourceUtils.getDrawable2(R.drawable.md_line_f1f2f6))
        // The divider inset is 72 times the one-dip dimension. If that dimension resolves to 3 px,
        // the inset is 216 px.
        val leftSpace = (72f * ResourceUtils.getDimension2(R.dimen.dimen_1dip)).toInt()
        layoutRecyclerView.setLeftSpace(leftSpace)

        layoutRecyclerView.setLinearLayoutManager()
        // The adapter is kept across view recreation, so a rebuilt view reattaches the same
        // adapter and its cached data.
        if (null == chatAdapter) {
            chatAdapter = MDConvListAdapter(context, ConvListListeners(activity as MDBaseActivity?))
        }

        layoutRecyclerView.setAdapter(chatAdapter)
        shareCommonLayout.initView()
    }

    @OnClick(R.id.id_add_friend_img, R.id.id_user_avatar_iv, R.id.id_notify_close_img, R.id.id_go_set_text)
    fun onClick(view: View) {
        when (view.id) {
            R.id.id_add_friend_img -> {
                GameActivityNavigator.openFriendsSearch(activity)
            }
            R.id.id_user_avatar_iv -> {
                GameEvent.postGameEvent(GameEventType.OPEN_PROFILE_SLIDE)
            }
            R.id.id_notify_close_img -> {
                GameTipPointPref.disableTipFlag("TIP_NOTIFY_PERMISSION_GUIDE")
                ViewVisibleUtils.setVisibleGone(notifyGroup, false)
            }
            R.id.id_go_set_text -> {
                NotifyPermissionHelper.openNotifySetting(activity, 462)
            }
            else -> {

            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        conversationListener = ChattingEventHandler(this)
        // Registered in onCreate, before the view exists, and paired with the unregister call in
        // onDestroy.
        chattingEventReceiver = ChattingEventBroadcaster.registerReceiver(context, conversationListener)
        dialog = LoadingDialog.createLoadingDialog(context)
    }

    override fun onDestroy() {
        ChattingEventBroadcaster.unregisterReceiver(context, chattingEventReceiver)
        chattingEventReceiver = null
        super.onDestroy()
    }

    private fun loadConversations() {
        if (loading) {
            return
        }
        loading = true

        // fetchConversations runs inside the map step. The flag reset and the UI update happen in
        // the subscribe step, after switching to AndroidSchedulers.mainThread().
        Observable.just(0)
                .observeOn(Schedulers.io())
                .map {
                    fetchConversations()
                }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    loading = false
                    // If this check fails, the loaded list is discarded, though the loading flag
                    // has already been reset.
                    if (CheckUtils.allNotNull(chatListLayout, chatAdapter)) {
                        chatListLayout.finishLoading()

                        it.let {
                            cacheFriendUids(it)
                        }
                    }
                }, {
                    loading = false
                    TopLog.logThrowable(it)
                    chatListLayout.finishLoading()
                })
    }

    /**
     * Replaces the shared message uid list with each convId as a string, in list order, before
     * refreshing the UI. When getMessageUids returns null, the list steps are skipped, but the UI
     * still updates.
     */
    private fun cacheFriendUids(mutableList: MutableList<MDConvInfo>) {
        ObtainSortedFriendUidHelper.getMessageUids()?.clear()
        mutableList.forEach {
            ObtainSortedFriendUidHelper.getMessageUids()?.add(it.convId.toString())
        }

        updateConvList(mutableList)
    }

    private fun fetchConversations(): MutableList<MDConvInfo> {
        // Runs on the io thread inside the map step of loadConversations.
        return ConvInfoConverter.getConvInfosWithDefault(true)
    }

    @Subscribe
    fun onFinishMainActivityEvent(deleteAccountEvent: SwitchAccountEvent) {
        loadMeAvatar()
    }

    @Subscribe
    fun onReceivedMemberApply(event: MemberApplyEvent) {
        TestLogger.debug("MainConvFragment","onReceivedMemberApply()")
        // Any member-apply event reloads the whole conversation list.
        this.loadConversations()
    }

    @Subscribe
    fun onUserUpdateUserEvent(event: UserUpdateEvent) {
        // The avatar reloads only for an avatar update to the current user. The online-friends
        // strip and the conversation rows get every update event.
        if (UserUpdateEvent.isMatch(event, MeService.getMeUid(), MDUpdateUserType.USER_AVATAR_UPDATE)) {
            loadMeAvatar()
        }
        if (CheckUtils.isNotNull(onlineFriendsLayout)) {
            onlineFriendsLayout.hasUpdate(event)
        }
        ChatUserInfoRefresher.refreshConvUsers(chatAdapter, event, MDDataUserType.DATA_CONV_UIDS)
    }

    /**
     * There is no paging, because each load fetches the full conversation list.
     */
    override fun onLoadMore() {
    }

    override fun onRefresh() {
        loadConversations()
    }

    @Subscribe
    fun onFriendsOnlineUpdateNty(friendsOnlineUpdateNty: FriendsOnlineUpdateNty) {
        // A non-empty user list shows the strip, and an empty one hides it. The group's visibility
        // then follows the strip's actual visibility.
        if (CheckUtils.isNotEmptyCollection(friendsOnlineUpdateNty.gameUsers)) {
            onlineFriendsLayout.show(friendsOnlineUpdateNty.gameUsers)
        } else {
            ViewVisibleUtils.setVisibleGone(onlineFriendsLayout, false)
        }
        ViewVisibleUtils.setVisibleGone(onlineFriendsGroup, onlineFriendsLayout.visibility == View.VISIBLE)
    }

    override fun onChattingEvent2(chattingEvent: ChattingEvent?) {
        TestLogger.logDebug("GameConvFragment, chattingEvent:$chattingEvent")
        // A null event and any type not listed below are ignored. Bursts of events collapse into
        // one load through the loading flag.
        chattingEvent?.run {
            // 会话相关的更新
            if (ChattingEventType.CONV_UPDATE == chattingEventType
                    || ChattingEventType.SEND_FAIL == chattingEventType
                    || ChattingEventType.SEND_SUCC == chattingEventType
                    || ChattingEventType.SENDING == chattingEventType
                    || ChattingEventType.RECEIVE == chattingEventType
                    || ChattingEventType.SET_ZERO == chattingEventType
                    || ChattingEventType.MSG_READ_CONV == chattingEventType
                    || ChattingEventType.MSG_DELETE == chattingEventType) {
                loadConversations()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // The list reloads on every resume, but the online-friends subscription is made only when
        // the fragment is visible.
        onRefresh()

        if (isVisible) {
            FriendsActionSubManager.INSTANCE.subAction(FriendsActionSubManager.INSTANCE.TAG_FriendsOnline, pageTag)
        }
    }

    override fun onPause() {
        super.onPause()
        // Unsubscribes on every pause, whether or not a subscription was made in onResume.
        FriendsActionSubManager.INSTANCE.unSubAction(FriendsActionSubManager.INSTANCE.TAG_FriendsOnline, pageTag)
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Hiding unsubscribes and showing again subscribes, which covers visibility changes that
        // do not go through pause and resume.
        if (isHidden) {
            FriendsActionSubManager.INSTANCE.unSubAction(FriendsActionSubManager.INSTANCE.TAG_FriendsOnline, pageTag)
        } else {
            FriendsActionSubManager.INSTANCE.subAction(FriendsActionSubManager.INSTANCE.TAG_FriendsOnline, pageTag)
        }
    }
}
