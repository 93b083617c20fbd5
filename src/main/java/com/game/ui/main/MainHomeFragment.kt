/*
 * Shows the home screen's content, balance and rankings, and turns taps on it into game-room
 * entries, links or dialogs. The content is a server-supplied home configuration: a three-column
 * game grid and an optional two-column event grid. The screen also shows the user's avatar and
 * coin balance, a top-three billboard and friends who are in games. `initView` first shows the
 * cached configuration from `GamePref`, or the empty state, and then requests fresh data;
 * `onRefresh` and `onResume` request again. The answers arrive through the `@Subscribe` bus
 * methods, which rebuild or patch the views. They share `homeConfigBean`, the lateinit adapters
 * and `pendingUpdate`. Handlers that touch `mainGameListAdapter` assume `showHomeConfig` has
 * already run with a non-null configuration. Game entry runs from an item tap through
 * `selectGameEvent`, an optional voice-type tip dialog and `onTipAction`, which asks for
 * microphone permission before navigating.
 */
package com.game.ui.main

import android.app.Activity
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import app.analytics.EventReporter
import app.game.GameApiRequests
import app.game.GameRequests
import app.game.RankRequests
import app.api.AuthApi
import base.auth.model.BigDataPoint
import base.common.logger.TopLog
import base.common.utils.CheckUtils as CommonUtils
import base.common.utils.ResourceUtils
import base.sys.permission.PermissionSource
import base.sys.permission.utils.PermissionCallback
import bigdata.BigDataTracker
import butterknife.BindView
import butterknife.OnClick
import com.game.friends.android.R
import com.game.image.GameImageSource
import com.game.image.loader.AvatarOptions
import com.game.image.loader.GameAvatarLoader
import com.game.image.loader.GamePictureLoader
import com.game.model.HomeConfigBean
import com.game.model.HomeEventBean
import com.game.model.HomeGameBean
import com.game.model.PlayGameUserBean
import com.game.model.RechargeTypeEnum
import com.game.model.event.SelectGameEvent
import com.game.model.event.SwitchAccountEvent
import com.game.model.event.UpdatePlayGameUserLayoutEvent
import com.game.model.rank.TopRankBean
import com.game.model.room.GameInfo
import com.game.model.room.GameRoomInfo
import com.game.net.apihandler.GameConfigHandler
import com.game.net.apihandler.GameToppingHandler
import com.game.net.apihandler.HomeBillboardHandler
import com.game.net.apihandler.HomeConfigHandler
import com.game.net.apihandler.RamadanConfigHandler
import com.game.net.apihandler.UserCoinsAndDiamondsHandler
import com.game.net.utils.PlayGameFriendList
import com.game.sys.ApkUpdateUtils
import com.game.sys.GameWebRouter
import com.game.ui.adapter.MainEventAdapter
import com.game.ui.adapter.MainGameAdapter
import com.game.ui.dialog.ChooseGameDialog
import com.game.ui.dialog.room.GameRoomVoiceTypeTipDialog
import com.game.ui.gameroom.service.GameRoomService
import com.game.ui.main.billboard.BillboardDialogLauncher
import com.game.ui.util.RamadanBannerHelper
import com.game.ui.util.event.GameEvent
import com.game.ui.util.event.GameEventType
import com.game.util.GameFileUtils
import com.game.util.GamePunishUtils
import com.game.util.GameRoomSource
import com.game.util.HomeConfigParser
import com.game.util.activity.GameActivityNavigator
import com.game.util.activity.GameCoinNavigator
import com.game.widget.GameViewStub
import com.game.widget.MainHomeGuideLayout
import com.game.widget.MainOptionalGuideLayout
import com.game.widget.MainPlayFriendsLayout
import com.game.widget.NoScrollGridLayoutManager
import com.game.widget.OnOffScrollView
import com.lanvalix.data.model.GameType
import com.lanvalix.event.model.MDUpdateUserType
import com.lanvalix.image.loader.BitmapImageLoader
import com.lanvalix.image.widget.MicoImageView
import com.lanvalix.md.base.listener.RecyclerItemClickListener
import com.lanvalix.md.dialog.LoadingDialog
import com.lanvalix.md.main.utils.AppResources
import com.lanvalix.model.pref.data.UserPref
import com.lanvalix.model.pref.dev.DeviceInfoPref
import com.lanvalix.model.pref.extend.MeExtendPref
import com.lanvalix.model.service.MeService
import com.lanvalix.net.utils.ErrorTipUtils
import com.squareup.otto.Subscribe
import app.dialog2.CommonDialog
import app.event.bus.MainGuideEvent
import app.event.bus.MatchDownloadEvent
import app.event.bus.U3dNotEnterEvent
import app.event.bus.UserUpdateEvent
import ui.lazy.LazyFragment
import gameinfo.GameInfoManager
import app.links.LinkHandler
import logging2.GameLog
import app.permission2.PermissionHelper
import app.game.pref.AppUpdatePref
import app.game.pref.GamePref
import app.game.pref.GameTimePref
import app.game.pref.TicketPref
import widget.ui.textview.MicoTextView
import widget.ui.view.utils.TextViewUtils
import widget.ui.view.utils.ViewUtil
import widget.ui.view.utils.ViewVisibleUtils

/**
 * Implements the tip-dialog listener and the swipe-refresh listener. `selectGameEvent` passes
 * itself to the dialog, and `initView` registers it on `refreshLayout`, so both call back here.
 */
class MainHomeFragment : LazyFragment(), GameRoomVoiceTypeTipDialog.OnTipActionListener,
    SwipeRefreshLayout.OnRefreshListener {
    companion object {
        /**
         * Value `newInstance` callers can pass as `order`; it is not applied automatically.
         */
        private val DEFAULT_ORDER = 1

        @JvmStatic
        val defaultOrder: Int
            get() = DEFAULT_ORDER

        /**
         * Stores `order` in the arguments under "order", where `initView` reads it back. A
         * fragment built without this method gets 0 there, not `DEFAULT_ORDER`.
         */
        fun newInstance(order: Int): MainHomeFragment {
            val bundle = Bundle()
            bundle.putInt("order", order)
            val fragment = MainHomeFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * 首页显示未读红点view
     */
    @BindView(R.id.view_unread_point)
    lateinit var viewUnReadRedPoint: View
    /**
     * `showHomeConfig`, `showNetworkError` and `showEmptyState` each make one of `contentLayout`,
     * `nullLayout` and `networkErrorLayout` visible and hide the other two.
     */
    @BindView(R.id.id_content_layout)
    lateinit var contentLayout: View
    @BindView(R.id.id_user_avatar_img)
    lateinit var userAvatarImg: MicoImageView
    @BindView(R.id.id_coin_num_text)
    lateinit var coinText: MicoTextView
    @BindView(R.id.id_game_recycler_view)
    lateinit var gameRecyclerView: RecyclerView
    @BindView(R.id.id_event_recycler_view)
    lateinit var eventRecyclerView: RecyclerView
    @BindView(R.id.id_scroll_view)
    lateinit var scrollView: OnOffScrollView
    @BindView(R.id.id_null_layout)
    lateinit var nullLayout: View
    @BindView(R.id.id_network_error_layout)
    lateinit var networkErrorLayout: View
    @BindView(R.id.id_refresh_layout)
    lateinit var refreshLayout: SwipeRefreshLayout
    @BindView(R.id.id_join_friends_tips)
    lateinit var joinFriendTips: View
    @BindView(R.id.id_play_anim_img)
    lateinit var playAnimImg: MicoImageView
    @BindView(R.id.id_play_game_friends_layout)
    lateinit var playGameFriendsLayout: MainPlayFriendsLayout
    @BindView(R.id.id_event_tips_text)
    lateinit var eventTitleView: View
    @BindView(R.id.id_ramadan_view_stub)
    lateinit var ramadanViewStub: GameViewStub
    @BindView(R.id.guide_layer)
    lateinit var guideLayer: MainHomeGuideLayout
    @BindView(R.id.id_optional_guide_layout)
    lateinit var optionalGuideLayout: MainOptionalGuideLayout
    /**
     * 排行榜
     */
    @BindView(R.id.layout_billboard)
    lateinit var billboard: FrameLayout

    /**
     * Assigned only inside `showHomeConfig` for a non-null configuration, as a new instance each
     * time. The topping result, main-guide events and guide helpers use it directly.
     */
    private lateinit var mainGameListAdapter: MainGameAdapter
    /**
     * Built only when a configuration has events. If a later configuration has none, the old
     * instance stays and its views are only hidden; `onMainGuideEvent` checks `isInitialized`
     * before passing it on.
     */
    private lateinit var mainEventListAdapter: MainEventAdapter
    /**
     * The configuration last shown, or the one from the last successful topping result. It is read
     * for the "select game" event and for optional-guide checks, and may still be null there.
     */
    private var homeConfigBean: HomeConfigBean? = null
    private var progressDialog: LoadingDialog? = null
    /**
     * Read from the arguments in `initView`. It is sent as "guestway" with every analytics event
     * and passed to `ChooseGameDialog` and the friends layout.
     */
    private var order = 0

    /**
     * Tagged with `pageTag`; the answer is handled in `onHomeBillboardResult`.
     */
    private fun requestHomeBillboard() {
        val tag = pageTag
        RankRequests.sendHomeBillboard(tag)
    }

    /**
     * A null configuration counts as a parse failure and switches to the network-error state.
     * Otherwise it stores the bean, reloads the avatar, shows the content and rebuilds both grids
     * from scratch, so earlier adapter state is discarded on every call.
     */
    private fun showHomeConfig(homeConfig: HomeConfigBean?) {
        if (homeConfig != null) {
            homeConfigBean = homeConfig
            refreshUserAvatar()
            ViewVisibleUtils.setVisibleGone(true, contentLayout)
            ViewVisibleUtils.setVisibleGone(false, networkErrorLayout, nullLayout)

            // 初始化游戏类型
            val gridLayoutManager = NoScrollGridLayoutManager(context, 3)
            // A new adapter and layout manager replace the previous ones. The data is loaded
            // before the click listener is attached.
            mainGameListAdapter = MainGameAdapter(activity)
            gameRecyclerView.layoutManager = gridLayoutManager
            gameRecyclerView.adapter = mainGameListAdapter
            mainGameListAdapter.updateDatas(homeConfig.game)
            mainGameListAdapter.setListener(HomeGameItemClickListener(this, activity))


            // 初始化活动
            val hasEvents = CommonUtils.isNotEmptyCollection(homeConfig.event)
            ViewVisibleUtils.setVisibleGone(
                hasEvents,
                eventRecyclerView,
                eventTitleView
            )

            // A new event adapter is created only in this branch, with a two-column grid.
            if (hasEvents) {
                mainEventListAdapter = MainEventAdapter(activity)
                val eventGridLayoutManager =
                    NoScrollGridLayoutManager(context, 2)
                eventRecyclerView.layoutManager = eventGridLayoutManager
                eventRecyclerView.adapter = mainEventListAdapter
                mainEventListAdapter.updateDatas(homeConfig.event)
                TopLog.logDebug("homeConfigBean.event " + homeConfig.event)

                mainEventListAdapter.setListener(HomeEventItemClickListener(this, activity))
            }
            // Marks the configuration as shown. `showNetworkError` and `showEmptyState` reset it.
            configLoaded = true
            // Runs after both grids have adapters and data, because the guide is given the game
            // grid and its adapter to position against.
            MainGuideHelper.showMainGuide(
                activity,
                scrollView,
                gameRecyclerView,
                guideLayer,
                optionalGuideLayout,
                mainGameListAdapter,
                homeConfig
            )
        } else {
            TopLog.logDebug("首页数据解析错误")
            showNetworkError()
        }
    }

    /**
     * Entered on a null configuration, or on a failed fetch with no parseable cache.
     */
    private fun showNetworkError() {
        configLoaded = false
        ViewVisibleUtils.setVisibleGone(true, networkErrorLayout)
        ViewVisibleUtils.setVisibleGone(false, contentLayout, nullLayout)
    }

    /**
     * Besides showing the empty layout, it marks the home page as loading and records the start
     * time. Only the path with no usable cache takes this. `onHomeConfigHandlerResult` reports the
     * data time on success and clears the loading flag.
     */
    private fun showEmptyState() {
        configLoaded = false
        BigDataTracker.setHomePageLoading(true)
        BigDataTracker.setHomePageStartTime(System.currentTimeMillis())
        ViewVisibleUtils.setVisibleGone(true, nullLayout)
        ViewVisibleUtils.setVisibleGone(false, contentLayout, networkErrorLayout)
    }

    /**
     * The tips text, the animation and the friends layout appear only for a non-empty list. The
     * animation resource is loaded and the layout is given the list and `order` either way.
     */
    private fun showPlayingUsers(list: ArrayList<PlayGameUserBean>) {
        ViewVisibleUtils.setVisibleGone(
            CommonUtils.isNotEmptyCollection(list),
            joinFriendTips,
            playAnimImg,
            playGameFriendsLayout
        )
        BitmapImageLoader.loadResourceUri(R.drawable.playing, playAnimImg)
        playGameFriendsLayout.show(list, order)
    }

    /**
     * Reads the avatar from `MeService` and the coins from `MeExtendPref`, both stored values
     * rather than network responses. The coin text is refreshed with it, so every avatar refresh
     * also updates the balance.
     */
    private fun refreshUserAvatar() {
        GameAvatarLoader.loadProfileImage(MeService.getMeAvatar(), GameImageSource.MID, userAvatarImg)
        refreshCoinText()
    }

    private fun refreshCoinText() {
        TextViewUtils.setText(coinText, MeExtendPref.getMicoCoin().toString())
    }

    /**
     * Room info takes precedence: with a `gameRoomInfo` it enters that room, otherwise with a
     * `gameType` it enters by that game's id. When both are null nothing happens. Each branch
     * enters at once if `GAME_LINK_MIC` permission is held, or else requests it and enters from
     * the callback.
     */
    override fun onTipAction(
        gameRoomInfo: GameRoomInfo?,
        position: Int,
        muteOperate: Boolean,
        gameType: GameInfo?
    ) {

        if (CommonUtils.isNotNull(gameRoomInfo) || CommonUtils.isNotNull(gameType)) {
            if (CommonUtils.isNotNull(gameRoomInfo)) {
                var permissionSource = PermissionSource.GAME_LINK_MIC
                if (PermissionHelper.hasPermissions(permissionSource)) {
                    GameLog.logDebug("GameTypeListFragment gameRoomInfo 麦克风权限-已经拥有")
                    // Source `ON_ONCLICK_MAIN_ROOM_LIST` tags this entry as coming from a room on
                    // the home screen.
                    GameActivityNavigator.enterGameRoom(
                        activity,
                        gameRoomInfo,
                        GameRoomSource.ON_ONCLICK_MAIN_ROOM_LIST,
                        0L,
                        1
                    )
                } else {
                    GameLog.logDebug("GameTypeListFragment gameRoomInfo 麦克风权限-没有")
                    PermissionHelper.requestPermissions(
                        activity,
                        permissionSource,
                        object : PermissionCallback(activity) {
                            // Logs the grant result and then enters the room; entry does not
                            // depend on `isGaintSuccess` or `hasPermission`.
                            override fun onResult(
                                weakActivity: Activity,
                                isGaintSuccess: Boolean,
                                hasPermission: Boolean,
                                permSource: PermissionSource
                            ) {
                                GameLog.logDebug("GameTypeListFragment gameRoomInfo 麦克风权限 onResult isGaintSuccess:$isGaintSuccess")
                                // Reads the fragment's current activity at callback time rather
                                // than using `weakActivity`.
                                GameActivityNavigator.enterGameRoom(
                                    this@MainHomeFragment.activity,
                                    gameRoomInfo,
                                    GameRoomSource.ON_ONCLICK_MAIN_ROOM_LIST,
                                    0L,
                                    1
                                )
                            }
                        })
                }
            } else if (CommonUtils.isNotNull(gameType)) {
                // Match entry by game id with source `SELECT_GAME_TYPE`. The `!!` on `gameType`
                // relies on the `isNotNull` check just above.
                var permissionSource = PermissionSource.GAME_LINK_MIC
                if (PermissionHelper.hasPermissions(permissionSource)) {
                    GameLog.logDebug("GameTypeListFragment GameType 麦克风权限-已经拥有")
                    // Start time and the "match" enter type are saved before every match entry in
                    // this class, here and in `selectGameEvent`.
                    GamePref.saveEnterRoomStartTime(System.currentTimeMillis())
                    GamePref.saveEnterType("match")
                    GameActivityNavigator.enterGameRoomById(
                        activity,
                        gameType!!.id,
                        0,
                        GameRoomSource.SELECT_GAME_TYPE,
                        false,
                        false,
                        0L,
                        1
                    )
                } else {
                    GameLog.logDebug("GameTypeListFragment GameType 麦克风权限-没有")
                    PermissionHelper.requestPermissions(
                        activity,
                        permissionSource,
                        object : PermissionCallback(activity) {
                            override fun onResult(
                                weakActivity: Activity,
                                isGaintSuccess: Boolean,
                                hasPermission: Boolean,
                                permSource: PermissionSource
                            ) {
                                // In the permission path these are written when the callback
                                // fires, so the start time is the grant time, not the tap time.
                                GamePref.saveEnterRoomStartTime(System.currentTimeMillis())
                                GamePref.saveEnterType("match")
                                GameLog.logDebug("GameTypeListFragment GameType 麦克风权限 onResult isGaintSuccess:$isGaintSuccess")
                                GameActivityNavigator.enterGameRoomById(
                                    this@MainHomeFragment.activity,
                                    gameType!!.id,
                                    0,
                                    GameRoomSource.SELECT_GAME_TYPE,
                                    false,
                                    false,
                                    0L,
                                    1
                                )
                            }
                        })
                }
            }
        }

    }

    /**
     * Cached configuration is shown first, then the spinner is started and `onRefresh` fetches
     * fresh data. This means a network request is made even when the cache is shown.
     */
    override fun initView(view: View?, inflater: LayoutInflater?, savedInstanceState: Bundle?) {
        val bundle = arguments
        if (bundle != null) {
            order = bundle.getInt("order", 0)
        }
        // Built here with the activity context.
        progressDialog = LoadingDialog.createLoadingDialog(activity)
        RamadanBannerHelper.bindRamadanBanner(ramadanViewStub)
        // If the cached string fails `isValidString`, or parses to null, the empty state is shown
        // instead of the content.
        val content = GamePref.getMainConfigData()
        if (CommonUtils.isValidString(content)) {
            val homeConfig = HomeConfigParser.parseHomeConfig(content)
            if (CommonUtils.isNotNull(homeConfig))
                showHomeConfig(homeConfig)
            else
                showEmptyState()
        } else {
            showEmptyState()
        }
        // Friends-in-game widgets stay hidden until an `UpdatePlayGameUserLayoutEvent` brings a
        // list.
        ViewVisibleUtils.setVisibleGone(false, joinFriendTips, playAnimImg, playGameFriendsLayout)
        refreshUserAvatar()
        refreshLayout.setColorSchemeColors(AppResources.getColor(R.color.color6050FF))
        refreshLayout.setOnRefreshListener(this)
        // The spinner is switched on by hand because `onRefresh` is called directly, not by a
        // swipe. `onHomeConfigHandlerResult` switches it off.
        refreshLayout.isRefreshing = true
        onRefresh()
        // Called with (false, false) here; the avatar tap uses (true, false).
        GameApiRequests.getCivilizedPolice(pageTag, false, false)
        // `authSecret` runs only while `TicketPref` reports that the user has no ticket.
        if (!TicketPref.isUserGetTicket()) {
            AuthApi.authSecret()
        }

        // Binds the unread red-point view through `HomePageRedPointWrapper`.
        HomePageRedPointWrapper(this).bindView(viewUnReadRedPoint)
    }

    @OnClick(
        R.id.id_coin_layout, R.id.id_create_room_bg_view, R.id.id_reload_text,
        R.id.id_create_room_null_view, R.id.id_user_avatar_layout, R.id.layout_billboard
    )
    /**
     * One handler for all six bound clickable ids; each branch logs analytics with `order` where
     * shown, then navigates.
     */
    fun onClick(view: View) {
        when (view.id) {
            R.id.id_coin_layout -> {
                //充值
                BigDataPoint.statExtra(
                    BigDataPoint.other_home_coin_click,
                    "guestway",
                    order
                )
                // Opens the coin recharge screen with type `RECHARGE_COIN`, after the click is
                // logged.
                GameCoinNavigator.openGameCoinWithType(activity, RechargeTypeEnum.RECHARGE_COIN)
            }
            // The two create-room views share the same analytics event and the same guide screen.
            R.id.id_create_room_null_view,
            R.id.id_create_room_bg_view -> {
                //创建房间
                BigDataPoint.statExtra(
                    BigDataPoint.other_home_createroom_click,
                    "guestway",
                    order
                )
                GameActivityNavigator.openCreateFriendRoomGuide(activity)
            }
            // Same path as a swipe: spinner on, then the three requests in `onRefresh`.
            R.id.id_reload_text -> {
                refreshLayout.isRefreshing = true
                onRefresh()
            }
            R.id.id_user_avatar_layout -> {
                //头像
                GameApiRequests.getCivilizedPolice(pageTag, true, false)
                GameEvent.postGameEvent(GameEventType.OPEN_PROFILE_SLIDE)
            }
            R.id.layout_billboard -> {
                // Quick repeated taps are dropped before the billboard dialog opens. The dialog
                // also needs an attached activity.
                if (CommonUtils.isQuickClick()) return
                if (activity != null) {
                    BillboardDialogLauncher.show(activity!!)
                }
            }
            else -> {
            }
        }
    }

    /**
     * After an account switch, the avatar and coins are reloaded from the stored values.
     */
    @Subscribe
    fun onFinishMainActivityEvent(event: SwitchAccountEvent?) {
        refreshUserAvatar()
    }

    /**
     * Any non-null game-config result rebinds the Ramadan banner, the same as `onRamadanHandler`.
     */
    @Subscribe
    fun onGameConfigHandler(result: GameConfigHandler.Result) {
        if (CommonUtils.isNotNull(result)) {
            RamadanBannerHelper.bindRamadanBanner(ramadanViewStub)
        }
    }

    /**
     * For `GAME_MAIN_SELECT_GAME`, every game entry with a non-empty `moreGameBeanList` gets its
     * own `ChooseGameDialog.show` call. For example, two such entries produce two calls. A null
     * `homeConfigBean` does nothing.
     */
    @Subscribe
    fun onGameEvent(gameEvent: GameEvent) {
        if (CommonUtils.isNotNull(gameEvent)) {
            val eventType = gameEvent.gameEventType
            if (GameEventType.GAME_MAIN_SELECT_GAME == eventType) {
                homeConfigBean?.game?.forEach {
                    if (CommonUtils.isNotEmptyCollection(it.moreGameBeanList))
                        ChooseGameDialog.show(
                            activity as AppCompatActivity,
                            it.moreGameBeanList, order
                        )
                }
            }
        }
    }
    /**
     * Only `flag == true` results apply. The configuration is replaced and the existing game
     * adapter is given the new list rather than being rebuilt, so `showHomeConfig` must have run
     * first. Either the game guide for `enterId` or the optional-guide check follows.
     */
    @Subscribe
    fun onGameToppingHandlerResult(result: GameToppingHandler.Result) {
        if (result.flag) {
            val config = result.homeConfigBean
            val homeGameBeans = config?.game
            homeConfigBean = result.homeConfigBean
            mainGameListAdapter.updateDatas(homeGameBeans)
            if (result.isShowGuide) {
                MainGuideHelper.showGameGuide(
                    activity,
                    scrollView,
                    gameRecyclerView,
                    guideLayer,
                    mainGameListAdapter,
                    result.enterId
                )
            } else {
                MainGuideHelper.checkOptionalGuide(homeConfigBean, guideLayer, optionalGuideLayout)
            }
        }

    }

    /**
     * Set when a friends update arrives while the fragment is not visible; consumed in
     * `onHiddenChanged`.
     */
    private var pendingUpdate: Boolean = false

    /**
     * When the fragment becomes shown with an update pending, it shows the shared list if
     * `listReady`. It then clears `listReady` so the list is shown once. `pendingUpdate` is
     * cleared even when the list is not ready.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!isHidden && pendingUpdate) {
            if (PlayGameFriendList.listReady) {
                showPlayingUsers(PlayGameFriendList.playGameList)
                PlayGameFriendList.listReady = false
            }
            pendingUpdate = false
        }
    }

    /**
     * Failed results change nothing, and a null or empty list hides the billboard. Otherwise only
     * the first item is used, for the background and up to three avatars. Slots with no avatar get
     * the default image; for example, two avatars fill slots one and two and default the third. A
     * size above three matches no branch and leaves the avatars as they were.
     */
    @Subscribe
    fun onHomeBillboardResult(result: HomeBillboardHandler.Result) {
        if (result.flag) {
            val top3RankAndCountList = result.list
            if (top3RankAndCountList != null && top3RankAndCountList.isNotEmpty()) {
                val imgAvatar1: MicoImageView = billboard.findViewById(R.id.image_avatar1)
                val imgAvatar2: MicoImageView = billboard.findViewById(R.id.image_avatar2)
                val imgAvatar3: MicoImageView = billboard.findViewById(R.id.image_avatar3)
                billboard.visibility = View.VISIBLE
                val item = top3RankAndCountList[0]
                val bg: MicoImageView = billboard.findViewById(R.id.image_background)

                // Background uses `AvatarOptions.emptyOptions`, unlike the avatars, which go
                // through `loadMidImage`.
                GamePictureLoader.loadPicSource(
                    item.background,
                    AvatarOptions.emptyOptions,
                    bg
                )
                val topAvatarList = item.top3Avatar
                val viewList = listOf(imgAvatar1, imgAvatar2, imgAvatar3)
                if (topAvatarList != null && topAvatarList.isNotEmpty()) {
                    when (topAvatarList.size) {
                        1 -> {
                            GameAvatarLoader.loadMidImage(
                                topAvatarList[0],
                                imgAvatar1
                            )
                            BitmapImageLoader.loadResourceUri(
                                R.drawable.icon_profile_default_avatar,
                                imgAvatar2
                            )
                            BitmapImageLoader.loadResourceUri(
                                R.drawable.icon_profile_default_avatar,
                                imgAvatar3
                            )
                        }
                        2 -> {
                            GameAvatarLoader.loadMidImage(
                                topAvatarList[0],
                                imgAvatar1
                            )
                            GameAvatarLoader.loadMidImage(
                                topAvatarList[1],
                                imgAvatar2
                            )
                            BitmapImageLoader.loadResourceUri(
                                R.drawable.icon_profile_default_avatar,
                                imgAvatar3
                            )
                        }
                        3 -> {
                            // Size is exactly three here, so each index 0..2 has a matching view
                            // in `viewList`.
                            topAvatarList.forEachIndexed { index, avatarInfo ->
                                GameAvatarLoader.loadMidImage(
                                    avatarInfo,
                                    viewList[index]
                                )
                            }
                        }
                    }
                } else {
                    // A null or empty avatar list resets all three slots to the default avatar.
                    viewList.forEachIndexed { index, imgAvatar ->
                        BitmapImageLoader.loadResourceUri(
                            R.drawable.icon_profile_default_avatar,
                            imgAvatar
                        )
                    }
                }
            } else {
                billboard.visibility = View.GONE
            }
        }
    }

    /**
     * Set by the three state methods; no other code in this class reads it.
     */
    private var configLoaded = false

    /**
     * Ignores results sent for other tags. Success passes the bean to `showHomeConfig`, where a
     * null bean still leads to the network-error state. On failure, a parseable cache leaves the
     * current view as it is, and no cache or a bad cache shows the network error. The error tip is
     * skipped for silent refreshes.
     */
    @Subscribe
    fun onHomeConfigHandlerResult(result: HomeConfigHandler.Result) {
        if (result.isSenderEqualTo(pageTag)) {
            refreshLayout.isRefreshing = false
            if (result.flag) {
                BigDataTracker.reportHomePageDataTime()
                val homeConfig = result.homeConfigBean
                showHomeConfig(homeConfig)
            } else {
                val cacheData = GamePref.getMainConfigData()
                if (CommonUtils.isValidString(cacheData)) {
                    val homeConfig =
                        HomeConfigParser.parseHomeConfig(cacheData)
                    if (CommonUtils.isNull(homeConfig))
                        showNetworkError()
                } else {
                    showNetworkError()
                }
                // `onRefresh` passes false as the second argument to `getHomeConfig`; `onResume`
                // passes true.
                if (!result.isSilentRefresh) {
                    ErrorTipUtils.showUnhandledError(result.errorCode)
                }
            }
            // Cleared for every result with this page's tag, whether it succeeded or not.
            BigDataTracker.setHomePageLoading(false)
        }
    }

    /**
     * The event adapter is passed as null when no configuration with events was ever shown. The
     * game adapter is passed directly and must already exist.
     */
    @Subscribe
    fun onMainGuideEvent(event: MainGuideEvent) {
        MainGuideHelper.showGuide(
            activity,
            pageTag,
            event,
            scrollView,
            gameRecyclerView,
            mainGameListAdapter,
            eventRecyclerView,
            if (::mainEventListAdapter.isInitialized) mainEventListAdapter else null,
            guideLayer
        )
    }

    /**
     * A non-null Ramadan result rebinds the banner stub.
     */
    @Subscribe
    fun onRamadanHandler(result: RamadanConfigHandler.Result?) {
        if (CommonUtils.isNotNull(result)) {
            RamadanBannerHelper.bindRamadanBanner(ramadanViewStub)
        }
    }

    /**
     * All three requests carry `pageTag`. Only the home-config result turns the spinner off.
     */
    override fun onRefresh() {
        GameApiRequests.getHomeConfig(pageTag, false)
        GameRequests.requestRamadanConfig(pageTag, false)
        requestHomeBillboard()
    }

    /**
     * Every resume reloads the avatar and coins and requests the billboard. It starts token init
     * when the stored auth token is empty. It re-fetches the configuration only when
     * `GameTimePref` reports 600000 ms (10 minutes) elapsed for that key. The optional-guide check
     * runs even when `homeConfigBean` is still null.
     */
    override fun onResume() {
        super.onResume()
        refreshUserAvatar()
        if (TextUtils.isEmpty(UserPref.getAuthToken())) {
            GameApiRequests.initToken(pageTag)
        }
        if (GameTimePref.isTimeElapsed("NewGameMainConfigRefreshTime", 600000L)) {
            GameApiRequests.getHomeConfig(pageTag, true)
        }
        requestHomeBillboard()
        MainGuideHelper.checkOptionalGuide(homeConfigBean, guideLayer, optionalGuideLayout)
    }

    /**
     * Shows a non-cancelable low-memory dialog whose OK listener has an empty `onClick`.
     * `context?.run` skips it when the fragment has no context.
     */
    @Subscribe
    fun onU3dNotEnterEvent(event: U3dNotEnterEvent) {
        if (CommonUtils.isNotNull(event)) {
            TopLog.logDebug("U3dMatch U3dNotEnterEvent : $event")
            context?.run {
                val message = resources.getString(R.string.string_match_low_mem)
                CommonDialog.Builder(this)
                    .setMessage(message)
                    .setCancelable(false)
                    .setPositiveButtonWithListener(
                        ResourceUtils.getString(R.string.string_ok),
                        OkClickListener()
                    )
                    .build()
                    .show()
            }

        }
    }



    /**
     * Shows the list now if the fragment is visible. Otherwise it defers to `onHiddenChanged`
     * through `pendingUpdate`. `listReady` is cleared after showing, so one prepared list is shown
     * once.
     */
    @Subscribe
    fun onUpdatePlayGameUserLayoutEvent(event: UpdatePlayGameUserLayoutEvent) {
        if (isVisible) {
            if (PlayGameFriendList.listReady) {
                showPlayingUsers(PlayGameFriendList.playGameList)
                PlayGameFriendList.listReady = false
            }
        } else {
            pendingUpdate = true
        }
    }

    /**
     * Shares its result type with `onUserCoinsAndDiamondsHandlerResult`, so both run for each
     * result. This one updates the text only when `flag` is true; the other does it
     * unconditionally.
     */
    @Subscribe
    fun onUserCoinHandler(result: UserCoinsAndDiamondsHandler.Result?) {
        if (result != null) {
            if (result.flag) {
                TextViewUtils.setText(
                    coinText,
                    MeExtendPref.getMicoCoin().toString()
                )
            }
        }
    }

    @Subscribe
    fun onUserCoinsAndDiamondsHandlerResult(result: UserCoinsAndDiamondsHandler.Result) {
        // Writes the stored coin value whatever the result's flag.
        refreshCoinText()
    }

    /**
     * Reacts only to avatar updates for the current user's uid.
     */
    @Subscribe
    fun onUserUpdateUserEvent(event: UserUpdateEvent?) {
        if (UserUpdateEvent.isMatch(
                event,
                MeService.getMeUid(),
                MDUpdateUserType.USER_AVATAR_UPDATE
            )
        ) {
            refreshUserAvatar()
        }
    }

    /**
     * Needs both a supported `GameType` and a `GameInfoManager` entry for the id; otherwise
     * nothing happens. If the voice-type tip dialog is shown, entry waits for `onTipAction` from
     * that dialog. Voice and kill games go through `onTipAction`, which adds the microphone check.
     * Other games enter directly, after clearing the playing flag and saving the start time and
     * "match" type.
     */
    @Subscribe
    fun selectGameEvent(selectGameEvent: SelectGameEvent) {
        val gameInfo = GameInfoManager.getGameInfo(selectGameEvent.gameId)
        val gameType = GameType.valueOf(selectGameEvent.gameId)
        if (GameType.NotSupport != gameType && CommonUtils.isNotNull(gameInfo)) {
            if (GameRoomVoiceTypeTipDialog.showIfNeeded(
                    fragmentManager,
                    null,
                    gameInfo,
                    0,
                    false,
                    this
                )
            ) {
                return
            } else {
                when {
                    GameType.isGameVoiceType(gameType) ||
                            GameType.isKillGame(gameType) -> {
                        onTipAction(null, 0, false, gameInfo)
                    }
                    // An outdated U3d ralsatra install posts a download event instead of entering.
                    // The room is entered only when the files are current.
                    GameType.isU3dRalsatra(gameInfo.id) -> {
                        val isOutdated =
                            GameFileUtils.isGameVersionOutdated(gameInfo.id)
                        if (isOutdated)
                            MatchDownloadEvent.post(
                                GameFileUtils.getGameFilesUrl(gameInfo.id),
                                gameInfo.id
                            )
                        else {
                            // Clears the service's playing flag for this type before the room
                            // opens.
                            GameRoomService.getInstance().setGamePlaying(false, gameType)
                            GamePref.saveEnterRoomStartTime(System.currentTimeMillis())
                            GamePref.saveEnterType("match")
                            GameActivityNavigator.enterGameRoomById(
                                activity,
                                gameInfo.id,
                                0,
                                GameRoomSource.SELECT_GAME_TYPE,
                                false,
                                false,
                                0L,
                                1
                            )
                        }
                    }
                    else -> {
                        GameRoomService.getInstance().setGamePlaying(false, gameType)
                        GamePref.saveEnterRoomStartTime(System.currentTimeMillis())
                        GamePref.saveEnterType("match")
                        GameActivityNavigator.enterGameRoomById(
                            activity,
                            gameInfo.id,
                            0,
                            GameRoomSource.SELECT_GAME_TYPE,
                            false,
                            false,
                            0L,
                            1
                        )
                    }
                }
            }
        }
    }

    /**
     * Layout inflated by `LazyFragment`, whose bound views come from this resource.
     */
    override fun getLayoutId(): Int {
        return R.layout.md_fragment_main_game_c
    }

    /**
     * Left empty; all loading happens in `initView`, `onRefresh` and `onResume`.
     */
    override fun onLazyLoad() {
    }

    /**
     * Routes taps on a game tile. A tile with a link either selects the game from its `gameId`
     * query parameter or opens the link. A tile without a link but with more games opens
     * `ChooseGameDialog`. A tile with neither, or with no bean tag, does nothing.
     */
    class HomeGameItemClickListener(private val homeFragment: MainHomeFragment, activity: FragmentActivity?) : RecyclerItemClickListener(activity as AppCompatActivity) {
        override fun onItemClick(rv: RecyclerView, view: View, position: Int, mdBaseActivity: AppCompatActivity) {
            // The first tap while the guide layer is showing records the guide as shown and hides
            // it before the tap is handled.
            if (homeFragment.guideLayer.visibility == View.VISIBLE) {
                DeviceInfoPref.savaMainGuideShowed()
                homeFragment.guideLayer.visibility = View.GONE
                // Replaces the scroll view's touch listener with `consumeTouch`, which never
                // consumes.
                homeFragment.scrollView.setOnTouchListener { v, event -> return@setOnTouchListener consumeTouch(v,event) }
            }
            // The bean comes from the `R.id.info_tag` view tag set on the tile.
            val bean = ViewUtil.getTag(view, R.id.info_tag) as HomeGameBean?
            bean?.run {
                var handledDirectly = false
                if (CommonUtils.isValidString(link)) {
                    if (LinkHandler.isTopTopWebLink(link) && GameWebRouter.isGameWebLink(link)) {
                        // handledDirectly is set only after gidValue converts to an Int, so a
                        // non-numeric gameId is logged and the link is opened as a fallback.
                        try {
                            // Counted before the `gameId` check, so the fallback to `openLink`
                            // also increments it.
                            GamePref.increaseEnterGameRoomTimes();
                            val gidValue = Uri.parse(link).getQueryParameter("gameId")
                            if (CommonUtils.isValidString(gidValue)) {
                                // Used as a check: a value that is not a number throws here and
                                // skips everything below. For example, "gameId=12" reports "12",
                                // logs gametype 12, then selects game 12 unless punish tips are
                                // shown.
                                gidValue!!.toInt()
                                handledDirectly = true
                                EventReporter.reportGameId("choose_game_click_home", gidValue)
                                BigDataPoint.statExtra(
                                    BigDataPoint.other_home_game_click,
                                    "guestway", homeFragment.order,
                                    "gametype", gidValue!!.toInt(),
                                    "path", "",
                                    "is_more_game", 0
                                )
                                // When `showPunishTips` returns true, the game is not selected.
                                if (!GamePunishUtils.showPunishTips(homeFragment.activity?.supportFragmentManager)) {
                                    homeFragment.selectGameEvent(SelectGameEvent(gidValue.toInt()))
                                }
                            }
                        } catch (throwable: Throwable) {
                            TopLog.logThrowable(throwable)
                        }
                    }

                    // Fallback analytics report the raw link as the id, gametype -1 and the link
                    // as path.
                    if (!handledDirectly) {
                        EventReporter.reportGameId("choose_game_click_home", link)
                        BigDataPoint.statExtra(
                            BigDataPoint.other_home_game_click, "guestway", homeFragment.order,
                            "gametype", -1,
                            "path", link,
                            "is_more_game", 0
                        )
                        LinkHandler.openLink(homeFragment.activity, link)
                    }
                } else if (CommonUtils.isNotEmptyCollection(moreGameBeanList)) {
                    BigDataPoint.statExtra(
                        BigDataPoint.other_home_game_click,
                        "guestway", homeFragment.order,
                        "gametype", -1,
                        "path", "",
                        "is_more_game", 1
                    )
                    ChooseGameDialog.show(
                        homeFragment.activity as AppCompatActivity,
                        moreGameBeanList,
                        homeFragment.order
                    )
                }
            }
        }

        // Never consumes the touch, so the scroll view keeps scrolling normally.
        private fun consumeTouch(view: View?, event: MotionEvent?): Boolean {
            return false
        }
    }

    /**
     * Routes taps on an event tile with a valid link. The click is logged first. An event that
     * needs an update opens the APK update screen and stops. Every other valid link is opened.
     */
    class HomeEventItemClickListener(private val homeFragment: MainHomeFragment, activity: FragmentActivity?) : RecyclerItemClickListener(activity as AppCompatActivity) {
        override fun onItemClick(rv: RecyclerView, view: View, position: Int, mdBaseActivity: AppCompatActivity) {
            val bean = ViewUtil.getTag(view, R.id.info_tag) as HomeEventBean?
            bean?.run {
                if (CommonUtils.isValidString(link)) {
                    BigDataPoint.statExtra(BigDataPoint.other_home_event_click, "guestway", homeFragment.order, "path", link)
                    if (needUpdate) {
                        val info = AppUpdatePref.getApkUpdateInfo()
                        ApkUpdateUtils.startUpdateActivity(
                            homeFragment.activity,
                            info,
                            false
                        )
                        return
                    }
                    // A link whose path is "/game/type" and that carries a `gameId` can be blocked
                    // by punish tips, which end the tap. Parse errors are swallowed, so the link
                    // still opens.
                    if (LinkHandler.isTopTopWebLink(link)) {
                        try {
                            val linkUri = Uri.parse(link)
                            val gameIdValue = linkUri.getQueryParameter("gameId")
                            val linkPath = linkUri.path
                            if (CommonUtils.isValidString(gameIdValue) && ("/game/type" == linkPath)) {
                                if (GamePunishUtils.showPunishTips(homeFragment.activity?.supportFragmentManager)) {
                                    return
                                }
                            }
                        } catch (err: Throwable) {}
                    }
                    LinkHandler.openLink(homeFragment.activity, link)
                }
            }
        }
    }

    /**
     * Passed as the OK listener of the low-memory dialog; its `onClick` body is empty.
     */
    class OkClickListener : CommonDialog.ButtonClickListener {
        override fun onClick(dialog: CommonDialog) {
        }
    }
}
