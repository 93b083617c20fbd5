/*
 * Shows the signed-in user's friend list in a pull-to-refresh recycler, with a friend-request
 * header at the top and an empty-state or network-error header swapped in as needed. Every refresh
 * path (pull, retry, resume, several bus events) sends a friends-list request tagged with
 * languageKey. Matching QueryUserInfoByUidsHandler results are sorted on an IO thread, then
 * applied on the main thread by applyFriendList. Accept, ignore and unbuddy requests go out
 * through RelationRequests, and their replies arrive in onRelationModifyHandler, which updates the
 * request header and reloads the list on success. needsReload, needScrollToUser and scrollUid
 * carry state between these paths.
 */
package com.game.ui.main

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import base.common.logger.TopLog
import base.common.utils.CheckUtils
import base.common.utils.ResourceUtils
import base.sys.activity.BaseActivity
import butterknife.BindView
import butterknife.OnClick
import com.game.friends.android.R
import com.game.image.GameImageSource
import com.game.image.loader.GameAvatarLoader
import com.game.model.ModifyFriendRelationFromEnum
import com.game.model.RoomFromType
import com.game.model.event.MainFriendApplyRequestEvent
import com.game.model.event.MainFriendRedPointUpdateEvent
import com.game.model.event.SwitchAccountEvent
import com.game.model.event.UpdateFriendRequestNumEvent
import com.game.model.user.ApplyUser
import com.game.model.user.GameBuddyExtendInfo
import com.game.model.user.GameBuddyInfo
import com.game.model.user.UserGameBuddyExtendInfoListBean
import com.game.net.apihandler.QueryUserInfoByUidsHandler
import com.game.net.sockethandler.RelationModifyHandler
import com.game.net.utils.ErrorMessageUtils
import com.game.sys.notify.DefaultNotify
import com.game.ui.adapter.GameMainFriendsAdapter
import com.game.ui.dialog.GameOptTranslationDialog
import com.game.ui.util.BuddyListSorter
import com.game.ui.util.ObtainSortedFriendUidHelper
import com.game.ui.util.event.GameEvent
import com.game.ui.util.event.GameEventType
import com.game.util.FriendApplyCache
import com.game.util.activity.GameActivityNavigator
import com.game.widget.MainFriendHeaderView
import com.game.widget.ShareCommonLayout
import com.lanvalix.event.model.MDUpdateTipType
import com.lanvalix.event.model.MDUpdateUserType
import com.lanvalix.image.widget.MicoImageView
import com.lanvalix.md.base.ui.MDBaseActivity
import com.lanvalix.md.base.listener.RecyclerItemClickListener
import com.lanvalix.md.base.listener.NoOpLongClickListener
import com.lanvalix.md.base.utils.GameProfileNavigator
import com.lanvalix.md.chat.utils.ChatUserInfoRefresher
import com.lanvalix.md.dialog.LoadingDialog
import com.lanvalix.md.dialog.utils.DialogWhich
import com.lanvalix.md.main.widget.PullRefreshLayout
import com.lanvalix.model.protobuf.PbGameBuddy
import com.lanvalix.model.service.MeService
import com.lanvalix.model.vo.user.Gender
import com.squareup.otto.Subscribe
import dialogcallback.GameDialogs
import app.event.bus.UpdateTipEvent
import app.event.bus.UserUpdateEvent
import app.game.pref.GamePref
import goods.GoodsEvent
import app.game.RelationRequests
import constants.FriendsPageConstants
import rx.Observable
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers
import ui.lazy.LazyFragment
import widget.nice.swipe.MultiSwipeRefreshLayout
import widget.nice.swipe.NiceSwipeRefreshLayout
import widget.ui.textview.MicoTextView
import widget.ui.view.utils.TextViewUtils
import widget.ui.view.utils.ViewUtil

class MainFriendsFragment : LazyFragment(), NiceSwipeRefreshLayout.NiceRefreshListener {

    /**
     * Stays true until applyFriendList receives a non-null sorted bean. While true, onResume runs
     * a full refresh with the spinner; once false, it only re-sends the list request quietly.
     */
    private var needsReload: Boolean = true
    /**
     * Set together with scrollUid by onCloneSuccessBean. The next applyFriendList consumes it once
     * and then clears it.
     */
    private var needScrollToUser: Boolean = false

    /**
     * Last raw list taken from a successful QueryUserInfoByUidsHandler result; it is what gets
     * passed to loadFriendList.
     */
    private var gameBuddyInfoList: List<GameBuddyInfo> = ArrayList()
    /**
     * Created lazily on first use and reused afterwards; onRelationModifyHandler dismisses it when
     * a reply for this fragment arrives.
     */
    private var loadingDialog: LoadingDialog? = null
    private var scrollUid: Long = 0
    private lateinit var gameFriendsListAdapter: GameMainFriendsAdapter

    private lateinit var friendHeaderView: MainFriendHeaderView

    private lateinit var shareCommonLayout: ShareCommonLayout

    @BindView(R.id.id_friends_recycler_layout)
    lateinit var pullRefreshLayout: PullRefreshLayout

    @BindView(R.id.id_user_avatar_img)
    lateinit var userAvatarImg: MicoImageView

    /**
     * The empty and failed headers are kept mutually exclusive: each code path that adds one first
     * removes the other and checks isHeaderView, so the same view is never added twice.
     */
    private lateinit var emptyHeaderView: View
    private lateinit var noFriendsText: MicoTextView
    private lateinit var failedHeaderView: View

    @OnClick(R.id.id_add_friend_img, R.id.id_user_avatar_img)
    fun onClick(view: View) {
        when (view.id) {
            R.id.id_add_friend_img -> {
                GameActivityNavigator.openFriendsSearch(activity)
            }

            // Opening the profile is only announced on the GameEvent bus; this fragment takes no
            // further action itself.
            R.id.id_user_avatar_img -> {
                //点击头像时打开个人中心页面
                GameEvent.postGameEvent(GameEventType.OPEN_PROFILE_SLIDE)
            }
            else -> {
            }
        }
    }

    /**
     * Also called from initView, from avatar-update events for the current uid and after an
     * account switch.
     */
    fun updateAvatar() {
        GameAvatarLoader.loadProfileImage(MeService.getMeAvatar(), GameImageSource.MID, userAvatarImg)
    }

    protected override fun getLayoutId(): Int {
        return R.layout.md_fragment_main_friends
    }

    /**
     * Headers are built before the adapter is attached, and startRefresh runs last, so the first
     * load finds every view initialised.
     */
    protected override fun initView(view: View?, inflater: LayoutInflater?, savedInstanceState: Bundle?) {
        initHeaderView()
        //空页面
        emptyHeaderView = LayoutInflater.from(activity).inflate(R.layout.layout_main_friends_empty, null)
        noFriendsText = emptyHeaderView.findViewById(R.id.id_empty_tips_text)
        shareCommonLayout = emptyHeaderView.findViewById(R.id.id_share_common_layout)
        shareCommonLayout.initView()
        // The empty-state text is chosen once from the user's gender at view creation; a later
        // gender change does not update it.
        if (Gender.Female == MeService.getMeGendar()) {
            TextViewUtils.setText(noFriendsText,
                    R.string.string_game_friends_playing_empty_female)
        } else {
            TextViewUtils.setText(noFriendsText,
                    R.string.string_game_friends_playing_empty)
        }

        // The retry button on the network-error header only restarts the pull refresh; the list
        // request itself is sent by onRefresh.
        failedHeaderView = View.inflate(context, R.layout.layout_load_network_error, null)
        ViewUtil.setOnClickListener(failedHeaderView.findViewById(R.id.id_load_refresh)) { view -> onRetryClick(view) }

        updateAvatar()
        // Clears any scroll request armed before the view existed, so the first list load never
        // scrolls.
        needScrollToUser = false
        pullRefreshLayout.setNiceRefreshListener(this)
        val mMeEditRecyclerView = pullRefreshLayout.recyclerView
        mMeEditRecyclerView.isVerticalScrollBarEnabled = false
        // Load-more is disabled because the whole list arrives in one response, which is why
        // onLoadMore is empty.
        mMeEditRecyclerView.setLoadEnable(false)
        // Both listeners read the GameBuddyExtendInfo stored under R.id.info_tag on each item
        // view, so the adapter must set that tag.
        this.gameFriendsListAdapter = GameMainFriendsAdapter(context,
                FriendItemClickListener(activity),
                FriendLongClickListener(activity),
                false)
        mMeEditRecyclerView.setLinearLayoutManager()
        mMeEditRecyclerView.setAdapter(gameFriendsListAdapter)
        // Starts the first load through the refresh listener registered above.
        pullRefreshLayout.startRefresh()
    }


    private fun onRetryClick(view: View) {
        pullRefreshLayout.startRefresh()
    }

    /**
     * The request header is seeded from the count stored in GamePref and from FriendApplyCache.
     * The friend count shows 0 until applyFriendList supplies the real number.
     */
    private fun initHeaderView() {
        this.friendHeaderView = MainFriendHeaderView(requireActivity())
        friendHeaderView.initFriendsApplyListView(activity as MDBaseActivity)
        //请求
        friendHeaderView.setFriendsApplyViewOnclick({ openFriendApply() })
        //数量
        friendHeaderView.setFriendNum(0, false)
        friendHeaderView.setFriendRequestNum(GamePref.getFriendRequestNum())
        //请求
        friendHeaderView.setUnReadApplyUserList(FriendApplyCache.getApplyUsers())
        this.friendHeaderView.apply {
            // Guards against adding the header a second time if the view is initialised again on
            // the same recycler.
            if (!pullRefreshLayout.recyclerView.isHeaderView(this)) {
                pullRefreshLayout.recyclerView.addHeaderView(this)
            }
        }
    }

    private fun openFriendApply() {
        GameActivityNavigator.openFriendsApply(activity)
    }

    /**
     * Opens the profile of the tapped friend, passing the whole extend info along with the uid and
     * the friends-page origin.
     */
    private inner class FriendItemClickListener(activity: FragmentActivity?) : RecyclerItemClickListener(activity as AppCompatActivity?) {
        protected override fun onItemClick(rv: RecyclerView, view: View, position: Int, mdBaseActivity: AppCompatActivity) {
            val info = ViewUtil.getTag(view, R.id.info_tag) as GameBuddyExtendInfo
            val userInfo = info.userInfo
            if (CheckUtils.isNotNull(info) && CheckUtils.isNotNull(userInfo)) {
                GameProfileNavigator.launcher.openFromBuddy(this@MainFriendsFragment.activity, userInfo.uid, info,
                        RoomFromType.OTHER, FriendsPageConstants.FROM_FRIENDS)
            }
        }

    }

    /**
     * Being a nested, non-inner class, this listener holds no fragment reference. It therefore
     * reaches the fragment through a posted GameEvent instead of calling it directly.
     */
    private class FriendLongClickListener constructor(activity: FragmentActivity?) : NoOpLongClickListener(activity as BaseActivity?) {

        protected override fun onClick(view: View, activity: BaseActivity): Boolean {
            val info = ViewUtil.getTag(view, R.id.info_tag) as GameBuddyExtendInfo
            // Only entries whose type is 0 get the delete menu; long presses on other entries are
            // consumed and do nothing.
            if (CheckUtils.isNotNull(info) && info.type == 0) {
                val anchor = IntArray(2)
                // The on-screen position and the size of the pressed row are used to anchor the
                // option popup next to it.
                view.getLocationOnScreen(anchor)
                GameOptTranslationDialog.newInstance()
                        .setAnchorPosition(anchor)
                        .setSelectedIndex(10010)
                        .setContainerSize(view.height, view.width)
                        .addOption(ResourceUtils.getString(R.string.string_delete))
                        .show2(activity.supportFragmentManager) { index, which, pValue ->
                            onDeleteConfirmed(info, index, which, pValue)
                        }
            }
            return true
        }

        /**
         * Any callback from the menu posts the delete event; index, which and pValue are not
         * inspected. onGameEvent then shows the confirmation dialog.
         */
        private fun onDeleteConfirmed(gameBuddyExtendInfo: GameBuddyExtendInfo, index: Int, which: Int, pValue: Any?) {
            GameEvent.postDeleteFriend(gameBuddyExtendInfo)
        }
    }


    /**
     * Observable.just(0) only starts the chain and its value is ignored. Sorting runs on the IO
     * scheduler, and the result is applied to views on the main thread.
     */
    private fun loadFriendList(buddyInfoList: List<GameBuddyInfo>?) {
        //此类操作，放在BG线程处理
        Observable.just(0)
                .observeOn(Schedulers.io())
                .map { i -> buildFriendListBean(buddyInfoList, i)}
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { bean -> applyFriendList(this,bean) }
    }

    /**
     * Any Throwable thrown while sorting is logged and turned into null, which applyFriendList
     * treats as "stop the spinner and change nothing".
     */
    private fun buildFriendListBean(buddyInfoList: List<GameBuddyInfo>?,   i : Any?): UserGameBuddyExtendInfoListBean? {
        return try {
            BuddyListSorter.buildSortedBuddyListWithOfficial(buddyInfoList, false)
        } catch (e: Throwable) {
            TopLog.logException("finallyHandle", e)
            null
        }
    }

    /**
     * Receives the fragment explicitly and reaches every field through it, although it is called
     * on the same instance.
     */
    private fun applyFriendList(fragment: MainFriendsFragment, userGameBuddyExtend: UserGameBuddyExtendInfoListBean?) {
        fragment.pullRefreshLayout.finishRefresh()
        fragment.pullRefreshLayout.setCurrentStatus(MultiSwipeRefreshLayout.ViewStatus.Normal)
        // On a null bean the spinner stops, but the adapter, the headers and needsReload stay as
        // they were, so the next resume refreshes fully again.
        if (CheckUtils.isNull(userGameBuddyExtend)) {
            return
        }
        val usersList: List<GameBuddyExtendInfo> = if (userGameBuddyExtend != null) {
            userGameBuddyExtend.list
        } else {
            ArrayList()
        }

        var usersSize = 0
        // The shared uid set is emptied and refilled from this list as decimal strings. usersSize
        // counts only entries that have userInfo; for example, 5 entries with one missing userInfo
        // gives a count of 4.
        val friendSet = ObtainSortedFriendUidHelper.getFriendUids()
        friendSet?.clear()
        for (i in 0 until usersList.size) {
            val gameBuddyExt = usersList.get(i)
            if (null != gameBuddyExt) {
                val userInfo = gameBuddyExt.userInfo
                if (null != userInfo) {
                    ObtainSortedFriendUidHelper.getFriendUids()?.add(userInfo.uid.toString())
                    usersSize = usersSize + 1
                }
            }
        }
        fragment.needsReload = false

        fragment.gameFriendsListAdapter.updateDatas(usersList)
        // isEmptyData is checked after updateDatas, so an empty result shows the empty header and
        // drops the failed one, while a non-empty result removes both.
        if (fragment.gameFriendsListAdapter.isEmptyData) {
            fragment.pullRefreshLayout.recyclerView.removeHeaderView(fragment.failedHeaderView)
            if (!fragment.pullRefreshLayout.recyclerView.isHeaderView(fragment.emptyHeaderView)) {
                fragment.pullRefreshLayout.recyclerView.addHeaderView(fragment.emptyHeaderView)
            }
        } else {
            fragment.pullRefreshLayout.recyclerView.removeHeaderView(fragment.failedHeaderView)
            fragment.pullRefreshLayout.recyclerView.removeHeaderView(fragment.emptyHeaderView)
        }
        fragment.friendHeaderView.setFriendNum(usersSize, true)
        // runCatching swallows any exception in the scroll step, so a failure here cannot break
        // the list update above it.
        runCatching {
            if (fragment.needScrollToUser) {
                var scrollPosition = -1
                val cacheDatas: MutableList<GameBuddyExtendInfo> = fragment.gameFriendsListAdapter.getCacheDatas()
                // The loop does not stop at the first hit, so if the uid appears more than once,
                // the last matching index is used.
                for (i in cacheDatas.indices) {
                    val bean = cacheDatas[i]
                    if (CheckUtils.isNotNull(bean.userInfo)) {
                        if (bean.userInfo.uid==fragment.scrollUid ){
                            scrollPosition = i
                        }
                    }
                }
                if (scrollPosition!=-1) {
                    // Header rows come before the data rows, so the header count is added. For
                    // example, a match at index 3 with 2 headers scrolls to position 5.
                    scrollPosition += fragment.pullRefreshLayout.recyclerView.headerCount
                    if (scrollPosition <= fragment.gameFriendsListAdapter.cacheDatas.size) {
                        fragment.pullRefreshLayout.recyclerView.scrollToPosition(scrollPosition)
                    }
                }
                fragment.needScrollToUser = false
            }
        }

    }

    override fun onLoadMore() {}

    ////事件订阅begin
    @Subscribe
    fun onUserUpdateUserEvent(userUpdateEvent: UserUpdateEvent?) {
        // The avatar reloads only for avatar updates that concern the current user; the header and
        // the list rows are offered every user update.
        if (UserUpdateEvent.isMatch(userUpdateEvent, MeService.getMeUid(), MDUpdateUserType.USER_AVATAR_UPDATE)) {
            updateAvatar()
        }

        if (CheckUtils.isNotNull(friendHeaderView)) {
            friendHeaderView.hasUpdateUserInfo(userUpdateEvent)
        }

        ChatUserInfoRefresher.updateBuddyUserInfo(gameFriendsListAdapter, userUpdateEvent)
    }

    @Subscribe
    fun onUpdateFriendRequestNumEvent(updateFriendRequestNumEvent: UpdateFriendRequestNumEvent) {
        val type = updateFriendRequestNumEvent.type
        // Type 2 removes the request row for uid, and type 3 updates that row. A uid of 0 is
        // ignored in both cases; any other type only re-reads the stored request count.
        if (type == 2) {
            if (0L != updateFriendRequestNumEvent.uid) {
                friendHeaderView.deleteItem(updateFriendRequestNumEvent.uid)
            }
        } else if (updateFriendRequestNumEvent.type == 3) {
            if (0L != updateFriendRequestNumEvent.uid) {
                friendHeaderView.updateItemData(updateFriendRequestNumEvent.uid, true, true)
            }
        } else {
            friendHeaderView.setFriendRequestNum(GamePref.getFriendRequestNum())
        }
    }

    @Subscribe
    fun onMainFriendRedPointUpdateEvent(mainFriendRedPointUpdateEvent: MainFriendRedPointUpdateEvent) {
        // Refreshes both the unread applicant list and the badge count from their stores, not from
        // data carried by the event.
        val applyUsers = FriendApplyCache.getApplyUsers()
        friendHeaderView.setUnReadApplyUserList(applyUsers)
        friendHeaderView.setFriendRequestNum(GamePref.getFriendRequestNum())
    }

    @Subscribe
    fun onQueryUserInfoByUidsHandler(result: QueryUserInfoByUidsHandler.Result) {
        try {
            // Only results whose sender matches this fragment's languageKey are handled; results
            // from other senders are left alone.
            if (result.isSenderEqualTo(languageKey)) {

                // On failure or a null list, the spinner stops and the failed header appears only
                // when the adapter has no data, so an already loaded list stays visible.
                if (result.flag && CheckUtils.isNotNull(result.gameBuddyInfos)) {
                    gameBuddyInfoList = result.gameBuddyInfos
                    loadFriendList(gameBuddyInfoList)
                } else {

                    pullRefreshLayout.finishRefresh()
                    pullRefreshLayout.setCurrentStatus(MultiSwipeRefreshLayout.ViewStatus.Normal)

                    if (gameFriendsListAdapter.isEmptyData) {
                        pullRefreshLayout.recyclerView.removeHeaderView(emptyHeaderView)
                        if (!pullRefreshLayout.recyclerView.isHeaderView(failedHeaderView)) {
                            pullRefreshLayout.recyclerView.addHeaderView(failedHeaderView)
                        }
                    }
                }
            }
        } catch (t: Throwable) {
            TopLog.logThrowable(t)
            // If handling throws, the sort and apply steps still run with null input, which stops
            // the spinner.
            loadFriendList(null)
        }
    }

    @Subscribe
    fun onMainFriendApplyRequestEvent(event: MainFriendApplyRequestEvent?) {
        // Accepts the friend request for the event's uid; the reply comes back through
        // onRelationModifyHandler as kAccept.
        event?.also {
            RelationRequests.sendRelationModify(languageKey, event.uid, PbGameBuddy.GameBuddyRelationOpt.kAccept,
                    event.username, ModifyFriendRelationFromEnum.OUT_OF_ROOM.value,
                    ModifyFriendRelationFromEnum.FRIEND_APPLY.value)
        }
    }

    @Subscribe
    fun onCloneSuccessBean(cloneSuccessBean: GoodsEvent) {
        // Only type 2 arms the scroll, and it takes effect on the next list load rather than at
        // once.
        if (cloneSuccessBean.type == 2) {
            needScrollToUser = true
            scrollUid = cloneSuccessBean.uid
        }
    }

    @Subscribe
    fun onFinishMainActivityEvent(event: SwitchAccountEvent?) {
        updateAvatar()
    }

    @Subscribe
    fun onGameEvent(gameEvent: GameEvent) {
        // The delete branch also needs a non-null buddy; it shows a confirmation dialog and defers
        // the request to onUnbuddyConfirmed.
        if (GameEventType.GAME_DELETE_FRIEND == gameEvent.gameEventType && CheckUtils.isNotNull(gameEvent.gameBuddyInfo) && CheckUtils.isNotNull(pullRefreshLayout)) {
            GameDialogs.showDeleteFriendInfoDialog(activity as AppCompatActivity?, gameEvent.gameBuddyInfo) { index, which, pValue ->
                onUnbuddyConfirmed(this@MainFriendsFragment, index, which, pValue)
            }
        } else if (GameEventType.GAME_FRIENDS_LIST_REFRESH == gameEvent.gameEventType) {
            // A list refresh is started only when both the refresh layout and the adapter are
            // non-null.
            if (CheckUtils.isNotNull(pullRefreshLayout)) {
                if (CheckUtils.isNotNull(gameFriendsListAdapter)) {
                    pullRefreshLayout.startRefresh()
                }
            }
        } else if (GameEventType.GAME_DELETE_FRIEND_APPLY == gameEvent.gameEventType) {
            // Ignoring an application shows the loading dialog first; onRelationModifyHandler
            // dismisses it when the kIgnore reply arrives.
            if (CheckUtils.isNotNull(gameEvent.extendInfo) && gameEvent.extendInfo is ApplyUser) {

                if (CheckUtils.isNull(loadingDialog)) {
                    loadingDialog = LoadingDialog.createLoadingDialog(activity)
                }
                LoadingDialog.showDialog(loadingDialog)
                val user = gameEvent.extendInfo as ApplyUser
                RelationRequests.sendRelationModify(languageKey, user.buddyApplyInfo.uin,
                        PbGameBuddy.GameBuddyRelationOpt.kIgnore, user.buddyApplyInfo.nickname,
                        ModifyFriendRelationFromEnum.OUT_OF_ROOM.value,
                        ModifyFriendRelationFromEnum.OTHER.value)

            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Cancels the default notification with id 36 each time the page resumes.
        DefaultNotify.cancelDefault(36)
        // A full refresh is used until one list load has succeeded; after that the request is only
        // re-sent, without the spinner.
        if (needsReload) {
            pullRefreshLayout.startRefresh()
        } else {
            RelationRequests.getRelationFriendsListByInvite(languageKey, false)
        }
    }

    @Subscribe
    fun onUpdateTipEvent(updateTipEvent: UpdateTipEvent) {
        // Reloads the list whenever a friend-added tip arrives.
        if (updateTipEvent.contains(MDUpdateTipType.TIP_FRIENDS_ADD)) {
            pullRefreshLayout.startRefresh()
        }
    }

    private fun onUnbuddyConfirmed(fragment: MainFriendsFragment, index: Int, which: DialogWhich?, pValue: Any?) {
        // Acts only on the positive button with index 10004 and a GameBuddyExtendInfo payload; a
        // zero uid stops the request before the loading dialog appears.
        if (DialogWhich.DIALOG_POSITIVE == which && 10004 == index && CheckUtils.isNotNull(pValue) && pValue is GameBuddyExtendInfo) {
            if (CheckUtils.isZeroLong(pValue.uid)) {
                return
            }
            if (CheckUtils.isNull(fragment.loadingDialog)) {
                fragment.loadingDialog = LoadingDialog.createLoadingDialog(fragment.activity)
            }
            LoadingDialog.showDialog(fragment.loadingDialog)
            RelationRequests.modifyRelationSimple(fragment.languageKey, pValue.uid, PbGameBuddy.GameBuddyRelationOpt.kUnbuddy,
                    ModifyFriendRelationFromEnum.OUT_OF_ROOM.value,
                    ModifyFriendRelationFromEnum.OTHER.value)
        }
    }

    @Subscribe
    fun onRelationModifyHandler(result: RelationModifyHandler.Result) {

        if (result.isSenderEqualTo(languageKey)) {
            // Every matching reply dismisses the loading dialog, whichever operation it answers.
            LoadingDialog.dismissDialog(loadingDialog)
            // kAccept updates the request row with the result flag. kUnbuddy and kIgnore both
            // re-read the stored request count and remove toUid from the request header.
            if (PbGameBuddy.GameBuddyRelationOpt.kAccept == result.gameBuddyRelationOpt) {
                friendHeaderView.updateItemData(result.toUid, result.flag, false)
            }

            if (PbGameBuddy.GameBuddyRelationOpt.kUnbuddy == result.gameBuddyRelationOpt) {
                friendHeaderView.setFriendRequestNum(GamePref.getFriendRequestNum())
                friendHeaderView.deleteItem(result.toUid)
            }

            if (PbGameBuddy.GameBuddyRelationOpt.kIgnore == result.gameBuddyRelationOpt) {
                LoadingDialog.dismissDialog(loadingDialog)
                friendHeaderView.setFriendRequestNum(GamePref.getFriendRequestNum())
                friendHeaderView.deleteItem(result.toUid)
            }

            // Any successful operation reloads the list; on failure the server error is shown and
            // the list is left unchanged.
            if (result.flag) {
                if (CheckUtils.isNotNull(pullRefreshLayout)) {
                    if (CheckUtils.isNotNull(gameFriendsListAdapter)) {
                        pullRefreshLayout.startRefresh()
                    }
                }
            } else {
                ErrorMessageUtils.showErrorWithMessage(result.errorCode, result.errorMsg)
            }
        }
    }

    /**
     * Called when a refresh starts; the response is handled in onQueryUserInfoByUidsHandler.
     */
    override fun onRefresh() {
        RelationRequests.getRelationFriendsListByInvite(languageKey, false)
    }

    override fun onLazyLoad() {}
}
