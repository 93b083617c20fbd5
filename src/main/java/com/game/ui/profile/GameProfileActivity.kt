/*
 * Shows a user's profile page, for the viewer's own account or for another user, and keeps it in
 * step with server and socket results. onCreate binds any gameUserInfo that is already present so
 * the page is not empty, then requests fresh profile data. Results come back to the Otto
 * @Subscribe handlers, which keep only those for this page (by pageName or uid2) and rebind every
 * section. Game-status and relation results are stored as view tags on roomStatusView and chatTv,
 * and onViewClick reads them back to choose between chat, add friend, accept, or entering a room.
 * Scrolling switches the toolbar between a transparent big header and a white compact title.
 * profileState combines two separate results so the "other profile shown" statistic is sent once.
 */
package com.game.ui.profile

import com.lanvalix.model.vo.user.GameMedalLevel
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.widget.NestedScrollView

import ui.userinfo.decor.UserInfoBinder

import base.auth.model.BigDataPoint
import base.common.logger.TestLogger
import base.common.utils.CheckUtils
import base.common.utils.ClipboardUtils
import base.common.utils.ResourceUtils
import base.sys.utils.RegionUtils

import butterknife.BindView
import butterknife.OnClick

import com.game.charm.view.widget.CharismaView
import com.game.friends.android.R
import com.game.image.GameImageSource
import com.game.image.loader.GameAvatarLoader
import com.game.image.loader.GamePictureLoader
import com.game.model.ImgPathBean
import com.game.model.ModifyFriendRelationFromEnum
import com.game.model.RoomFromType
import com.game.model.UserInfoInRoomBean
import com.game.model.event.PayCenterRechargeSuccessEvent
import com.game.model.user.GameBuddyInfo
import com.game.net.apihandler.BindNameplateHandler
import com.game.net.apihandler.GameUserAvatarUpdateHandler
import com.game.net.apihandler.GameUserUpdateHandler
import com.game.net.apihandler.SaveTopShowStreamHandler
import com.game.net.apihandler.SetHeadframeHandler
import com.game.net.apihandler.ShieldEquipHandler
import com.game.net.apihandler.UserInfoInRoomHandler
import com.game.net.apihandler.intimacy.ChangeIntimacyHandler
import com.game.net.sockethandler.GameStatusGetHandler
import com.game.net.sockethandler.RelationGetHandler
import com.game.net.sockethandler.RelationModifyHandler
import com.game.net.sockethandler.voiceroom.VoiceRoomMsgHandler
import com.game.net.utils.ErrorMessageUtils
import com.game.sys.GameWebRouter
import com.game.ui.bigimg.BigImageActivity
import com.game.ui.dialog.GameFriendsCountLimitDialog
import com.game.ui.gameroom.service.GameRoomService
import com.game.ui.profile.decoration.DecorationPlayer
import com.game.ui.profile.view.widget.ProfileIntimacyLayout
import com.game.ui.profile.view.widget.ProfilePendingStatusView
import com.game.ui.util.GameGradeViewUtils
import com.game.ui.util.GameUiHelper
import com.game.ui.vip.VipDialogLauncher
import com.game.util.VipUtils
import com.game.util.activity.GameActivityNavigator
import com.game.vehicle.view.activity.VehicleActivity
import com.game.widget.GameViewStub
import com.game.widget.StreamerTextView
import com.game.widget.user.GameLevelMedalsLayout
import com.game.widget.user.NameplateLayout
import com.game.widget.user.ProfileItemCarsLayout
import com.game.widget.user.UserAchievementLayout
import com.game.widget.user.UserGenderLayout
import com.game.widget.user.UserTopCarsLayout
import com.google.android.exoplayer2.ui.StyledPlayerView
import com.lanvalix.data.model.GameType
import com.lanvalix.data.model.GameType.NotSupport
import com.lanvalix.image.widget.MicoImageView
import com.lanvalix.md.base.ui.ActivityUiHelper
import com.lanvalix.md.base.utils.ChatNavigator
import com.lanvalix.md.dialog.LoadingDialog
import com.lanvalix.md.dialog.ToastUtils
import com.lanvalix.md.dialog.utils.DialogWhich
import com.lanvalix.micosocket.SocketManager
import com.lanvalix.model.pref.extend.MeExtendPref
import com.lanvalix.model.protobuf.PbGameBuddy.GameBuddyRelationOpt
import com.lanvalix.model.protobuf.PbGameBuddy.GameBuddyRelationStatus
import com.lanvalix.model.protobuf.PbGameBuddy.GameBuddyRelationStatus.kRelationApply
import com.lanvalix.model.protobuf.PbGameBuddy.GameBuddyRelationStatus.kRelationBeApply
import com.lanvalix.model.protobuf.PbGameBuddy.GameBuddyRelationStatus.kRelationBuddy
import com.lanvalix.model.protobuf.PbHandShake.OnlineStatus
import com.lanvalix.model.protobuf.PbHandShake.OnlineStatus.kNotOnline
import com.lanvalix.model.service.MeService
import com.lanvalix.model.service.RelationService
import com.lanvalix.net.utils.ErrorTipUtils
import com.lanvalix.util.GsonManager
import com.squareup.otto.Subscribe

import cz.msebera.android.httpclient.util.TextUtils

import app.game.GameApiRequests
import app.game.RelationRequests
import app.game.VoiceRoomRequest

import app.links.LinkHandler

import dialogcallback.GameDialogs

import logging2.GameLog

import constants.FriendsPageConstants

import gameinfo.GameInfoManager

import kotlin.math.max

import libx.android.billing.JustPay

import ixdevik.micosocket.ConnectionsManager

import widget.md.view.layout.CommonToolbar
import widget.ui.view.utils.TextViewUtils
import widget.ui.view.utils.ViewUtil
import widget.ui.view.utils.ViewVisibleUtils

/**
 * Implements toolbar callbacks for the back arrow and the extra options, and a socket listener
 * that is registered only between onResume and onPause.
 */
class GameProfileActivity : GameProfileBaseActivity(), CommonToolbar.OnToolbarClickListener,
    SocketManager.SocketListener {
    /**
     * Set true in onCreate and onResume, false in onPause; updateRelationButtons only fills the
     * pending-status view while this is true.
     */
    private var isResumed: Boolean = false
    /**
     * Created in onCreate; shown before every relation-modify request and dismissed when the
     * matching RelationModifyHandler result arrives for this page.
     */
    private var loadingDialog: LoadingDialog? = null
    /**
     * Starts at 0, then holds STATE_PROFILE or STATE_GAME_STATUS, whichever arrived first, and
     * becomes STATE_SHOW once both have arrived; see updateProfileState.
     */
    private var profileState = 0
    /**
     * Null until bindUserInfo meets a magic profile; after that it follows the lifecycle: play in
     * onResume, pause in onPause, release in onDestroy.
     */
    private var decorationPlayer: DecorationPlayer? = null

    @BindView(R.id.id_user_avatar_iv)
    lateinit var userAvatarIv: MicoImageView

    @BindView(R.id.id_user_avatar_frame_iv)
    lateinit var userAvatarFrameIv: MicoImageView

    @BindView(R.id.id_user_topshow_iv)
    lateinit var topShowIv: MicoImageView

    @BindView(R.id.id_user_country_flag_iv)
    lateinit var countryFlag: MicoImageView

    @BindView(R.id.id_nested_scroll_view)
    lateinit var nestedScrollView: NestedScrollView

    /**
     * This stub and the other GameViewStub fields are inflated on demand through
     * GameUiHelper.inflateStubView when their section is bound.
     */
    @BindView(R.id.id_profile_achievement_vs)
    lateinit var achievementVs: GameViewStub

    @BindView(R.id.id_profile_activity_honors_vs)
    lateinit var honorsVs: GameViewStub

    @BindView(R.id.id_profile_game_level_medals_vs)
    lateinit var levelAndMedalVs: GameViewStub

    @BindView(R.id.id_user_top_big_iv)
    lateinit var topBigIv: MicoImageView

    @BindView(R.id.id_title_id_tv)
    lateinit var titleUserIdTv: TextView

    @BindView(R.id.id_title_name_tv)
    lateinit var titleUserNameTv: TextView

    /**
     * Styled in two ways by bindUserInfo: with streamer colours and a bare number when the user
     * has a super icon, otherwise plain with an "ID:" prefix.
     */
    @BindView(R.id.id_user_id_tv)
    lateinit var userIdTv: StreamerTextView

    @BindView(R.id.id_nameplate_layout_view)
    lateinit var nameplateLayout: NameplateLayout

    @BindView(R.id.id_user_country_flag_view)
    lateinit var countryFlagView: View

    @BindView(R.id.id_gender_age_layout)
    lateinit var userGenderLayout: UserGenderLayout

    @BindView(R.id.profileIntimacyLayout)
    lateinit var profileIntimacyLayout: ProfileIntimacyLayout

    @BindView(R.id.id_user_register_time_tv)
    lateinit var userRegisterTv: TextView

    @BindView(R.id.id_user_id_copy_view)
    lateinit var userIdCopy: View

    @BindView(R.id.id_super_icon_img)
    lateinit var superIconImg: MicoImageView

    @BindView(R.id.id_title_online_tv)
    lateinit var titleOnLineTv: View

    @BindView(R.id.id_title_online_view)
    lateinit var titleOnLineView: View

    @BindView(R.id.id_online_status_view)
    lateinit var onlineStatusView: View

    @BindView(R.id.id_room_status_game_view)
    lateinit var roomStatusGameView: View

    @BindView(R.id.id_room_status_view)
    lateinit var roomStatusView: View

    @BindView(R.id.id_room_status_ani_iv)
    lateinit var roomStatusAniIv: MicoImageView

    @BindView(R.id.id_room_status_game_iv)
    lateinit var roomStatusGameIv: MicoImageView

    /**
     * Full-screen overlay opened by the toolbar's second option; tapping the overlay itself or the
     * option inside it hides it again.
     */
    @BindView(R.id.id_user_opt_full_view)
    lateinit var userOptFullView: View

    @BindView(R.id.user_opt_layout)
    lateinit var userOptLayout: ViewGroup

    @BindView(R.id.id_user_id_layout)
    lateinit var userIdLayout: ViewGroup

    @BindView(R.id.id_user_level_icon_view)
    lateinit var userLevelLayout: LinearLayout

    @BindView(R.id.id_room_status_tv)
    lateinit var roomStatusTv: TextView

    @BindView(R.id.id_chat_view)
    lateinit var chatTv: TextView

    /**
     * Filled from equipmentVehicles in bindCarsInfo; tapping it opens the vehicle screen, but only
     * on the viewer's own profile.
     */
    @BindView(R.id.id_user_top_cars_view)
    lateinit var topCarsView: UserTopCarsLayout

    @BindView(R.id.id_profile_activity_cars_vs)
    lateinit var carViewVs: GameViewStub

    @BindView(R.id.flCharisma)
    lateinit var flCharisma: CharismaView

    /**
     * Visible only while the relation is kRelationApply; in that state it replaces userOptLayout.
     */
    @BindView(R.id.profile_pending_status_view)
    lateinit var profilePendingStatusView: ProfilePendingStatusView

    @BindView(R.id.decoration_player_view)
    lateinit var decorationPlayerView: StyledPlayerView

    /**
     * Null until a successful game-status result; read by updateOnlineStatusViews, onScrollChanged
     * and the show statistic.
     */
    private var onlineStatus: OnlineStatus? = null

    /**
     * Either STATE_BIG or STATE_SMALL; onScrollChanged changes it only when the scroll position
     * crosses scrollThreshold, so the toolbar is restyled once per crossing and not on every
     * scroll event.
     */
    private var scrollState = STATE_BIG
    /**
     * 218 dp scaled by 0.74; at a density of 3, for example, 218 dp is 654 px and the threshold is
     * about 484 px of scroll.
     */
    private val scrollThreshold = ResourceUtils.dipToPxFloat(218f) * 0.74f
    /**
     * Returned by the scroll view's touch listener: while true, touches are consumed and the page
     * cannot scroll. The first successful profile result sets it to false.
     */
    private var touchEnabled = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        isResumed = true
        commonToolbar.setToolbarClickListener(this)
        loadingDialog = LoadingDialog.createLoadingDialog(this)
        // When gameUserInfo is already available, every section is bound at once from it;
        // onProfileResult repeats the same sequence later with fresh data.
        if (gameUserInfo != null) {
            var userInfoRoom = gameUserInfo!!
            bindUserInfo(userInfoRoom)
            bindAchievements(achievementVs, userInfoRoom)
            bindCarsInfo(carViewVs, userInfoRoom)
            bindActivityMedals(honorsVs, userInfoRoom)
            bindLevelMedals(levelAndMedalVs, userInfoRoom)
            bindLevelAndRegister(userInfoRoom)
            // Passing false keeps cached data from counting toward the profile-shown statistic;
            // only a fresh result with isProfileInit can count.
            updateRelationButtons(userInfoRoom, false)
            bindTopShow(userInfoRoom)
        }
        refreshOwnerControls()
        // Pages opened from H5 look the user up by newUid; onProfileResult then copies the
        // returned uid into uid2 and sends the game-status request there, which is why the request
        // below is skipped for H5.
        if (!isFromH5) {
            GameApiRequests.queryUserInfoInRoomDetail(
                pageName,
                gameId,
                0,
                uid2,
                false,
                true
            )
        } else {
            GameApiRequests.queryUserInfoInRoomByUid(pageName, true, newUid)
        }

        // For another user's page the game status is requested, and its result arrives in
        // buildOnlineView. For the viewer's own page only the show statistic is recorded, with the
        // entry location.
        if (!MeService.isMe(uid2)) {
            if (!isFromH5) {
                RelationRequests.getGameStatus(pageName, uid2)
            }
        } else {
            // self profile page show
            BigDataPoint.statExtraInRoom(
                BigDataPoint.user_selfbigprofile_selfprofile_show,
                "location",
                location.toString()
            )
        }

        // Runs after the first bind so the margin changes and listeners apply to views that
        // already hold content.
        initView()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the decoration player only if bindUserInfo ever created it.
        decorationPlayer?.release()
    }

    /**
     * Positions the top-show image and the top-cars row as fractions of the screen width. For a
     * 1080 px screen at density 3, the side margin is 1080 × 0.2053 − 144 ≈ 77 px, the top-show
     * bottom margin is 1080 × 0.1333 × 0.8 ≈ 115 px, and the cars bottom margin is 1080 × 0.2 ×
     * 0.8 ≈ 172 px.
     */
    private fun adjustLayoutMargins() {
        val leftMargin =
            ResourceUtils.getScreenWidth() * TOP_ITEM_MARGIN_START - ResourceUtils.dipToPxFloat(48f)
        val bottomMargin =
            ResourceUtils.getScreenWidth() * COUNTRY_BIN_IV_WIDTH * 0.8
        val topShowLp = topShowIv.layoutParams as FrameLayout.LayoutParams
        // The same margin goes on the left in right-to-left layouts and on the right otherwise, so
        // the image stays against the same edge in both directions.
        if (ActivityUiHelper.isRtl(this)) {
            topShowLp.leftMargin = leftMargin.toInt()
        } else {
            topShowLp.rightMargin = leftMargin.toInt()
        }
        topShowLp.bottomMargin = bottomMargin.toInt()
        // Assigning the layout params back makes the view apply the edited margins.
        topShowIv.layoutParams = topShowLp
        val topCarsLp = topCarsView.layoutParams as FrameLayout.LayoutParams
        topCarsLp.bottomMargin = (ResourceUtils.getScreenWidth() * 0.2 * 0.8).toInt()
        topCarsView.layoutParams = topCarsLp
    }

    private fun initView() {
        adjustLayoutMargins()
        // The listener returns touchEnabled, which blocks scrolling until the first profile result
        // arrives.
        nestedScrollView.setOnTouchListener { _: View?, event: MotionEvent ->
            handleTouch(
                this,
                event
            )
        }
        // Each scroll change is forwarded to onScrollChanged, which decides whether the header
        // should switch between big and small.
        nestedScrollView.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { _, _, scrollY, _, _ ->
            onScrollChanged(
                this,
                scrollY
            )
        })

        // The first call uses RelationService's friend cache; onProfileResult calls this again
        // with the relation status from the server.
        setUserOptVisible(RelationService.isFriend(uid2))
    }

    /**
     * Takes effect only on pages opened from H5, where the option row and ID row appear only for
     * friends or on the viewer's own profile. On other pages their visibility is left as it is.
     */
    private fun setUserOptVisible(visible: Boolean) {
        if (isFromH5) {
            ViewVisibleUtils.setVisibleGone(
                visible || MeService.isMe(uid2),
                userOptLayout,
                userIdLayout
            )
        }
    }

    /**
     * Binds the header: avatar and frame, background picture, optional decoration video, ID, name,
     * nameplate, country flag, gender and age, and intimacy data. It is called both from cached
     * data and from each fresh result.
     */
    private fun bindUserInfo(userInfoRoom: UserInfoInRoomBean) {
        val user = userInfoRoom.user
        val source = GameImageSource.ORIGIN_IMAGE
        GameAvatarLoader.loadAvatar(user.avatar, source, userAvatarIv)
        UserInfoBinder.bindHeadframe(userInfoRoom, userAvatarFrameIv)
        GamePictureLoader.loadPicDefaultSource(userInfoRoom.topBg, source, topBigIv)
        val magicProfile = userInfoRoom.decorate?.magicProfile
        // A decoration plays only when the profile has a magic profile whose resources string is
        // not blank; otherwise the player is neither created nor started here.
        if (magicProfile != null && !TextUtils.isBlank(magicProfile.resources)) {
            // the decoration player is created lazily, only for users with a magic profile
            if (decorationPlayer == null) {
                decorationPlayer = DecorationPlayer(this, decorationPlayerView)
            }
            decorationPlayer?.startPlay2(magicProfile.resources)
        }
        TextViewUtils.setText(titleUserIdTv, "ID:" + user.userId)
        // The super-icon check picks the ID style. With an icon, the ID shows as a bare number in
        // bold with the server's streamer and text colours; without one, it shows plainly as "ID:"
        // followed by the number.
        val hasSuperIcon = CheckUtils.isNotNull(user.superIconInfo)
        ViewVisibleUtils.setVisibleGone(superIconImg, hasSuperIcon)
        if (hasSuperIcon) {
            val superIconInfo = user.superIconInfo
            if (superIconInfo != null) {
                GamePictureLoader.loadPicPresetD(
                    superIconInfo.idIcon,
                    GameImageSource.LARGE,
                    superIconImg
                )
                userIdTv.setStreamerTextColor(
                    Color.parseColor(superIconInfo.idStreamerColor),
                    Color.parseColor(superIconInfo.idTextColor)
                )
                TextViewUtils.setText(userIdTv, user.userId.toString())
                userIdTv.typeface = Typeface.DEFAULT_BOLD
            }
        } else {
            // Turns the streamer effect off, because the same view may have been styled with a
            // streamer by an earlier bind.
            userIdTv.setNoStreamer(true)
            TextViewUtils.setText(userIdTv, "ID:" + user.userId)
            userIdTv.typeface = Typeface.DEFAULT
        }
        TextViewUtils.setText(titleUserNameTv, user.name)
        nameplateLayout.setNameplateInfo(userInfoRoom, ResourceUtils.getColor2(R.color.color1D212C))
        // The flag image and its container are shown or hidden together, and only a valid icon
        // string shows them.
        if (CheckUtils.isValidString(user.countryIcon)) {
            ViewVisibleUtils.setVisibleGone(countryFlagView, true)
            ViewVisibleUtils.setVisibleGone(countryFlag, true)
            GamePictureLoader.loadPicPresetA(user.countryIcon, countryFlag)
        } else {
            ViewVisibleUtils.setVisibleGone(countryFlagView, false)
            ViewVisibleUtils.setVisibleGone(countryFlag, false)
        }
        userGenderLayout.setUserGenderAge(userInfoRoom)
        val profileIntimacyEntity = userInfoRoom.profileIntimacyEntity
        // isFromH5 is passed along so the intimacy layout can behave differently on H5-opened
        // pages.
        profileIntimacyLayout.setData(this, profileIntimacyEntity, isFromH5)
    }

    /**
     * Shows activity honours from user.gameActivityMedals. A non-empty list inflates the stub and
     * fills it, passing whether the profile is the viewer's and true as the last flag; an empty
     * list keeps the section hidden.
     */
    private fun bindActivityMedals(
        profileMedalsStub: GameViewStub,
        userInfoRoom: UserInfoInRoomBean
    ) {
        if (CheckUtils.isNotEmptyCollection(userInfoRoom.user.gameActivityMedals)) {
            val levelMedalsLayout =
                GameUiHelper.inflateStubView<GameLevelMedalsLayout>(profileMedalsStub, true)
            ViewVisibleUtils.setVisibleGone(levelMedalsLayout, true)
            levelMedalsLayout!!.setGameLevelView(
                this,
                userInfoRoom.user.gameActivityMedals as List<GameMedalLevel>,
                MeService.isMe(userInfoRoom.user.uid),
                true
            )
        } else {
            ViewVisibleUtils.setVisibleGone(
                GameUiHelper.inflateStubView<GameLevelMedalsLayout>(
                    profileMedalsStub,
                    false
                ),
                false
            )
        }
    }

    /**
     * The same flow as bindActivityMedals, but the medals come from gameEntityList and false is
     * passed as the last flag of setGameLevelView.
     */
    private fun bindLevelMedals(levelMedalsStub: GameViewStub, userInfoRoom: UserInfoInRoomBean) {
        if (CheckUtils.isNotEmptyCollection(userInfoRoom.gameEntityList)) {
            val levelMedalsLayout =
                GameUiHelper.inflateStubView<GameLevelMedalsLayout>(levelMedalsStub, true)
            ViewVisibleUtils.setVisibleGone(levelMedalsLayout, true)
            levelMedalsLayout!!.setGameLevelView(
                this,
                userInfoRoom.gameEntityList as List<GameMedalLevel>,
                MeService.isMe(userInfoRoom.user.uid),
                false
            )
        } else {
            ViewVisibleUtils.setVisibleGone(
                GameUiHelper.inflateStubView<GameLevelMedalsLayout>(
                    levelMedalsStub,
                    true
                ),
                false
            )
        }
    }

    /**
     * A level above 0 adds level icons and puts the middle-dot separator before the register text.
     * For example, level 5 and 120 days gives "· " followed by the formatted days string; at level
     * 0 the icons are hidden and the text has no separator.
     */
    private fun bindLevelAndRegister(userInfoRoom: UserInfoInRoomBean) {
        if (userInfoRoom.user.level > 0) {
            GameGradeViewUtils.addLevelIconsSized(userLevelLayout, userInfoRoom.user.level, false)
            ViewVisibleUtils.setVisibleGone(userLevelLayout, true)
            TextViewUtils.setText(
                userRegisterTv,
                "${DOT_STR} ${ResourceUtils.getFormattedString(R.string.string_days, userInfoRoom.user.registerDays)}"
            )
        } else {
            ViewVisibleUtils.setVisibleGone(userLevelLayout, false)
            TextViewUtils.setText(
                userRegisterTv,
                ResourceUtils.getFormattedString(R.string.string_days, userInfoRoom.user.registerDays)
            )
        }
        // hide the register days unless they are positive
        ViewVisibleUtils.setVisibleGone(
            userRegisterTv,
            userInfoRoom.user.registerDays > 0
        )
    }

    /**
     * Always inflates the achievement stub. A missing flower object counts as 0 received, so the
     * layout always gets a number.
     */
    private fun bindAchievements(stub: GameViewStub, userInfoRoom: UserInfoInRoomBean) {
        val achievementRecord = userInfoRoom.userVipLevel
        val flower = userInfoRoom.flower
        // isNotNull is checked first, so the later !! on flower does not run when flower is null.
        val receiveCount =
            if (CheckUtils.isNotNull(flower)) flower!!.receiveCount.toLong() else 0L
        val userAchievementLayout =
            GameUiHelper.inflateStubView<UserAchievementLayout>(stub, true)
        userAchievementLayout!!.setUserAchievementView(
            achievementRecord,
            userInfoRoom.userVipIcon,
            receiveCount,
            MeService.isMe(userInfoRoom.user.uid),
            userInfoRoom,
            gameRoomFrom,
            isFromH5
        )
    }

    /**
     * Binds two car views: the top row from equipmentVehicles and the list section from carInfos.
     * The list is filled only when it has entries, but toggleMore always runs so the layout knows
     * both owner status and emptiness.
     */
    private fun bindCarsInfo(stub: GameViewStub, userInfoRoom: UserInfoInRoomBean) {
        val carList = userInfoRoom.carInfos
        TestLogger.debug(
            "GameProfileActivity",
            "buildCarsInfo() carInfoList = " + GsonManager.toJson(carList)
        )
        topCarsView.setTopUserCars(userInfoRoom.equipmentVehicles)
        val me = MeService.isMe(uid2)
        val layout = GameUiHelper.inflateStubView<ProfileItemCarsLayout>(stub, true)
        if (CheckUtils.isNotEmptyCollection(carList)) {
            layout!!.setGameLevelView(me, carList)
        }
        // carList.isNullOrEmpty() covers both a null list and an empty one.
        layout!!.toggleMore(me, carList.isNullOrEmpty())
    }

    /**
     * On the viewer's own profile, roomStatusView becomes an edit-profile entry with the animation
     * and game parts hidden, and onViewClick opens profile edit for it. On other profiles it stays
     * hidden until a game-status or voice-room result shows it.
     */
    private fun refreshOwnerControls() {
        if (MeService.isMe(uid2)) {
            ViewVisibleUtils.setVisibleGone(roomStatusView, true)
            ViewVisibleUtils.setVisibleGone(false, roomStatusAniIv, roomStatusGameView)
            TextViewUtils.setText(roomStatusTv, R.string.profile_edit_title)
        } else {
            ViewVisibleUtils.setVisibleGone(roomStatusView, false)
        }
    }

    override fun onNavigationClick() {
        exitPage()
    }

    /**
     * This and the other flag-checked handlers below run after a successful change to the user's
     * own data (avatar, profile fields, shields, top show, head frame, nameplate) and re-query the
     * profile. The answer comes back through onProfileResult.
     */
    @Subscribe
    fun onUpdateUserInfoResult(profileResult: GameUserAvatarUpdateHandler.Result) {
        if (profileResult.flag) {
            GameApiRequests.queryUserInfoInRoom(pageName, gameId, 0, uid2, false)
        }
    }

    @Subscribe
    fun onUpdateUserInfoResult(updateEditResult: GameUserUpdateHandler.Result) {
        if (updateEditResult.flag) {
            GameApiRequests.queryUserInfoInRoom(pageName, gameId, 0, uid2, false)
        }

    }

    @Subscribe
    fun onShieldEquipHandlerResult(result: ShieldEquipHandler.Result) {
        if (result.flag) {
            GameApiRequests.queryUserInfoInRoom(pageName, gameId, 0, uid2, false)
        }
    }

    @Subscribe
    fun onTopShowUpdateHandler(result: SaveTopShowStreamHandler.Result) {
        if (result.flag) {
            GameApiRequests.queryUserInfoInRoom(pageName, gameId, 0, uid2, false)
        }
    }


    override fun onResume() {
        super.onResume()
        isResumed = true
        // Registered in onResume and removed in onPause, so onSocketEvent fires only while the
        // page is in the foreground.
        SocketManager.getInstance().addObserver(this, SocketManager.CONNECTION_STATE_CHANGED)
        // Resumes any decoration paused in onPause; this does nothing when no player was created.
        decorationPlayer?.play()
    }

    override fun onPause() {
        super.onPause()
        isResumed = false
        SocketManager.getInstance().removeObserver(this, SocketManager.CONNECTION_STATE_CHANGED)
        decorationPlayer?.pause()
    }

    @OnClick(
        R.id.layout_user_avatar,
        R.id.id_user_topshow_iv,
        R.id.id_chat_view,
        R.id.id_user_opt_view,
        R.id.id_user_top_cars_view,
        R.id.id_room_status_view,
        R.id.id_user_opt_full_view,
        R.id.id_user_id_tv,
        R.id.id_user_id_copy_view,
        R.id.flCharisma,
    )
    fun onViewClick(view: View) {
        when (view.id) {
            R.id.flCharisma -> {
                // Returns quietly when no profile data has loaded yet.
                val userInfoRoom = gameUserInfo ?: return
                val user = userInfoRoom.user ?: return
                GameActivityNavigator.openCharisma(
                    this@GameProfileActivity,
                    1,
                    user.uid
                )
            }

            R.id.layout_user_avatar -> {
                // Only a level above 0 from VipUtils.getVipLevel2(), or the official flag, opens
                // the avatar full size; otherwise the VIP dialog is shown. The avatar path is left
                // null when no user data exists.
                val vipLevel = VipUtils.getVipLevel2()
                val isVip = vipLevel > 0
                BigDataPoint.profileAvatarClick(isVip)
                if (isVip || MeExtendPref.getOfficialFlag()) {
                    val bigImgBeans = ImgPathBean()
                    val meInfoReward = gameUserInfo
                    bigImgBeans.bigImgPath = if (meInfoReward != null && meInfoReward.user != null) {
                        gameUserInfo!!.user.avatar
                    } else {
                        null
                    }
                    BigImageActivity.open(this, bigImgBeans)
                } else {
                    VipDialogLauncher.show(
                        this,
                        1
                    )
                }
            }

            R.id.id_user_topshow_iv -> {
                // The top-show image does nothing when the page was opened from a room-type
                // source; otherwise it opens the home-land screen.
                if (RoomFromType.isRoomType(gameRoomFrom)) {
                    return
                }
                BigDataPoint.statEventInRoom(BigDataPoint.user_selfbigprofile_gohome_click)
                GameActivityNavigator.openHomeLand(this)
            }

            R.id.id_user_top_cars_view -> {
                if (MeService.isMe(uid2)) {
                    BigDataPoint.socialProfileVehicleClick()
                    VehicleActivity.start(this)
                }
            }

            R.id.id_chat_view -> {
                // On the viewer's own profile this button is the decorate entry and opens
                // decorateLink, or an empty link when no data exists.
                if (MeService.isMe(uid2)) {
                    BigDataPoint.statEventInRoom(BigDataPoint.user_selfbigprofile_decorate_click)
                    LinkHandler.openLink(
                        this,
                        gameUserInfo?.decorateLink ?: ""
                    )
                    return
                }
                // The relation status comes from the tag that updateRelationButtons stored on
                // chatTv. kRelationBuddy opens chat, kRelationNone sends an apply, and
                // kRelationBeApply sends an accept. kRelationApply never reaches here, because the
                // button is disabled in that state.
                val buddyStatus = ViewUtil.getTag(chatTv, R.id.info_tag) as GameBuddyRelationStatus?
                if (CheckUtils.isNotNull(buddyStatus) && kRelationBuddy == buddyStatus) {
                    val tag = ViewUtil.getTag(roomStatusView, R.id.info_tag) as GameBuddyInfo?
                    val userstatus = if (CheckUtils.isNotNull(tag) && tag!!.roomId != 0L && NotSupport != tag.gameType) "1" else "2"
                    BigDataPoint.statExtraInRoom(
                        BigDataPoint.social_bigprofile_privatechat_click,
                        "userstatus",
                        userstatus
                    )
                    // Inside a game room, chat is opened by posting a socket event and closing
                    // this page instead of starting a chat screen on top of it.
                    if (isFromGameRoom) {
                        SocketManager.getInstance().postEvent(SocketManager.OPEN_CHAT_FROM_ROOM, uid2)
                        finish()
                        return
                    }
                    ChatNavigator.openChat(this, uid2)
                    return
                }
                val location = modifyFromType
                if (GameBuddyRelationStatus.kRelationNone == buddyStatus) {
                    // The dialog stays up until onRelationModifyHandlerResult dismisses it.
                    LoadingDialog.showDialog(loadingDialog)
                    RelationRequests.modifyRelationSimple(
                        pageName, uid2,
                        GameBuddyRelationOpt.kApply,
                        ModifyFriendRelationFromEnum.PROFILE.value, location
                    )
                } else if (kRelationBeApply == buddyStatus) {
                    LoadingDialog.showDialog(loadingDialog)
                    RelationRequests.modifyRelationSimple(
                        pageName, uid2,
                        GameBuddyRelationOpt.kAccept,
                        ModifyFriendRelationFromEnum.PROFILE.value, location
                    )
                }
            }

            R.id.id_user_opt_view -> {
                // Closes the options overlay before asking to confirm deleting the friend; a
                // positive answer goes to onUnbuddyConfirm.
                ViewVisibleUtils.setVisibleGone(userOptFullView, false)
                val userInfoRoom = gameUserInfo!!
                if (CheckUtils.isNull(userInfoRoom.user)) {
                    return
                }
                GameDialogs.showDeleteFriendDialog(
                    this,
                    userInfoRoom.user.name
                ) { i: Int, which: DialogWhich?, o: Any? ->
                    onUnbuddyConfirm(
                        this@GameProfileActivity,
                        i,
                        which,
                        o
                    )
                }
            }

            R.id.id_user_opt_full_view -> {
                ViewVisibleUtils.setVisibleGone(userOptFullView, false)
            }

            R.id.id_room_status_view -> {
                // On the viewer's own profile this view is the edit-profile entry. For others a
                // connection is required, and the room comes from the GameBuddyInfo tag set by
                // buildOnlineView.
                if (MeService.isMe(uid2)) {
                    GameActivityNavigator.openProfileEdit(this)
                    return
                }
                BigDataPoint.statEventInRoom(BigDataPoint.social_bigprofile_withroom_click)
                if (!ConnectionsManager.getInstance().isConnected) {
                    ToastUtils.showToastRes(R.string.common_error)
                    return
                }
                val buddyInfo = ViewUtil.getTag(view, R.id.info_tag) as GameBuddyInfo?
                if (CheckUtils.isNotNull(buddyInfo) && 0L != buddyInfo!!.roomId && NotSupport != buddyInfo.gameType) {
                    if (NotSupport != buddyInfo.gameType) {
                        // From a game room, the room switch is posted as a socket event. Otherwise
                        // a link is opened: PT_ROOM games get the PT room link and all other games
                        // get the game-room link. Both paths close this page.
                        if (isFromGameRoom) {
                            SocketManager.getInstance().postEvent(
                                SocketManager.ENTER_ROOM_FROM_PROFILE,
                                buddyInfo.roomId, buddyInfo.gameId, uid2
                            )
                        } else {
                            if (buddyInfo.gameId != GameType.PT_ROOM.value) {
                                LinkHandler.openLink(
                                    this, GameWebRouter.getGameRoomLinkWithUid(
                                        buddyInfo.roomId.toString(), uid2, 3
                                    )
                                )
                            } else {
                                LinkHandler.openLink(
                                    this, GameWebRouter.getPtRoomLinkWithUid(
                                        buddyInfo.roomId.toString(), uid2, 3
                                    )
                                )
                            }
                        }
                        finish()
                    }
                }
            }

            // Tapping the ID text and tapping the copy icon both copy the ID.
            R.id.id_user_id_tv -> {
                copyUserId()
            }

            R.id.id_user_id_copy_view -> {
                copyUserId()
            }
        }
    }

    /**
     * Copies the numeric user ID as a string. Nothing happens when profile data or its user is
     * missing, because the string stays null and fails the blank check.
     */
    private fun copyUserId() {
        var mUserId: String? = null
        if (CheckUtils.isNotNull(gameUserInfo) && CheckUtils.isNotNull(
                gameUserInfo!!.user
            )
        ) {
            mUserId = gameUserInfo!!.user.userId.toString()
        }
        if (CheckUtils.isNotBlank(mUserId)) {
            ToastUtils.showToastRes(R.string.string_copied)
            ClipboardUtils.copyText(this, mUserId)
        }
    }

    /**
     * Handles only results sent for this page's pageName. On success it replaces gameUserInfo and
     * rebinds every section; on failure it only shows the error.
     */
    @Subscribe
    fun onProfileResult(profileResult: UserInfoInRoomHandler.Result) {
        if (profileResult.isSenderEqualTo(pageName)) {
            if (profileResult.flag) {
                // uid2 is taken from the response so that pages opened by newUid from H5 then work
                // with the real uid.
                uid2 = profileResult.userInfoInRoomBean.user.uid
                // The game-status request that onCreate skipped for H5 pages is sent here for
                // other users; on the viewer's own page the owner controls are refreshed instead.
                if (isFromH5 && !MeService.isMe(uid2)) {
                    RelationRequests.getGameStatus(pageName, uid2)
                } else if (MeService.isMe(uid2)) {
                    refreshOwnerControls()
                }
                // Scrolling is unlocked from the first successful result onward.
                touchEnabled = false
                gameUserInfo = profileResult.userInfoInRoomBean
                val userInfoRoom = profileResult.userInfoInRoomBean
                bindUserInfo(userInfoRoom)
                bindAchievements(achievementVs, userInfoRoom)
                bindCarsInfo(carViewVs, userInfoRoom)
                bindActivityMedals(honorsVs, userInfoRoom)
                bindLevelMedals(levelAndMedalVs, userInfoRoom)
                bindLevelAndRegister(userInfoRoom)
                bindTopShow(userInfoRoom)
                // isProfileInit decides whether this result counts as the profile half of the show
                // statistic.
                updateRelationButtons(userInfoRoom, profileResult.isProfileInit)
                setUserOptVisible(profileResult.userInfoInRoomBean.gameBuddyRelationStatus == kRelationBuddy)
                gameUserInfo?.apply {
                    flCharisma.setCharisma(this.charismaInfo)
                }

            } else {
                ErrorTipUtils.showUnhandledError(profileResult.errorCode)
            }
        }
    }

    /**
     * Shows the top-show image only when topshow is a valid string and
     * RegionUtils.isJpOrBrRegion() is false; in every other case it is hidden.
     */
    fun bindTopShow(userInfoRoom: UserInfoInRoomBean) {
        var isAppStore = !RegionUtils.isJpOrBrRegion()
        if (CheckUtils.isValidString(userInfoRoom.topshow) && isAppStore) {
            ViewVisibleUtils.setVisibleGone(topShowIv, isAppStore)
            GamePictureLoader.loadPicPresetD(
                userInfoRoom.topshow,
                GameImageSource.ORIGIN_IMAGE,
                topShowIv
            )
        } else {
            ViewVisibleUtils.setVisibleGone(topShowIv, false)
        }
    }

    /**
     * Sets the relation controls from gameBuddyRelationStatus. On the viewer's own profile the
     * chat button becomes a decorate button. For others it stores the status as a tag on chatTv
     * for onViewClick, sets the button's text and enabled state, and chooses between the pending
     * view and the options row.
     */
    private fun updateRelationButtons(
        userInfoBean: UserInfoInRoomBean,
        profileInit: Boolean
    ) {
            if (MeService.isMe(uid2)) {
                ViewVisibleUtils.setVisibleGone(chatTv, true)
                TextViewUtils.setText(chatTv, R.string.string_user_decorate)
                commonToolbar.setExtraSecondOptionShow(false)
            } else {
                updateOnlineStatusViews()
                // A profile-init call passes STATE_PROFILE as the literal 1.
                if (profileInit) updateProfileState(1)
                commonToolbar.setExtraSecondOptionShow(kRelationBuddy == userInfoBean.gameBuddyRelationStatus)

                val gameBuddyRelationStatusTemp = userInfoBean.gameBuddyRelationStatus
                // Any relation other than buddy hides the room-status entry; buildOnlineView and
                // onVoiceRoomMsgHandlerResult can only show it for friends.
                if (kRelationBuddy != gameBuddyRelationStatusTemp) {
                    ViewVisibleUtils.setVisibleGone(roomStatusView, false)
                }
                ViewUtil.setTag(
                    chatTv,
                    gameBuddyRelationStatusTemp,
                    R.id.info_tag
                )
                // A null status hides the chat button entirely.
                ViewVisibleUtils.setVisibleGone(chatTv, CheckUtils.isNotNull(gameBuddyRelationStatusTemp))
                // A sent apply (kRelationApply) disables the button and makes it not clickable, so
                // the user cannot apply twice.
                ViewUtil.setEnabled(
                    chatTv,
                    kRelationApply != gameBuddyRelationStatusTemp
                )

                ViewUtil.setClickable(
                    chatTv,
                    kRelationApply != gameBuddyRelationStatusTemp
                )
                if (kRelationBuddy == gameBuddyRelationStatusTemp) {
                    profilePendingStatusView.visibility = View.GONE
                    userOptLayout.visibility = View.VISIBLE
                    TextViewUtils.setText(chatTv, R.string.string_chat)
                } else if (kRelationApply == gameBuddyRelationStatusTemp) {
                    profilePendingStatusView.visibility = View.VISIBLE
                    userOptLayout.visibility = View.GONE
                    // The pending view gets its data only while the page is resumed.
                    if (isResumed) profilePendingStatusView.setData(this, gameUserInfo)
                } else {
                    profilePendingStatusView.visibility = View.GONE
                    userOptLayout.visibility = View.VISIBLE
                    // kRelationBeApply shows the agree text; any other status that is neither
                    // buddy nor apply shows the add-friend text.
                    if (kRelationBeApply == gameBuddyRelationStatusTemp) {
                        TextViewUtils.setText(chatTv, R.string.string_game_friends_relation_agreed_in_card)
                    } else {
                        TextViewUtils.setText(chatTv, R.string.string_game_friends_relation_add)
                    }
                }
            }

    }

    /**
     * The user counts as online only when a status is known, it is not kNotOnline, and the
     * relation is buddy. The copy in the compact title also requires the small scroll state.
     */
    private fun updateOnlineStatusViews() {
        val online =
            (CheckUtils.isNotNull(onlineStatus) && kNotOnline != onlineStatus) && kRelationBuddy == gameUserInfo?.gameBuddyRelationStatus

        ViewVisibleUtils.setVisibleGone(onlineStatusView, online)
        ViewVisibleUtils.setVisibleGone(
            scrollState == STATE_SMALL && online,
            titleOnLineView,
            titleOnLineTv
        )
    }

    /**
     * Matched by toUid rather than by sender, so any relation result for this uid2 updates the
     * page.
     */
    @Subscribe
    fun onRelationGetResult(result: RelationGetHandler.Result) {
        if (uid2 == result.toUid) {
            try {
                if (result.flag) {
                    // A missing bean is replaced by an empty UserInfoInRoomBean so the relation
                    // status has somewhere to be stored before the full profile arrives.
                    if (CheckUtils.isNull(gameUserInfo)) {
                        gameUserInfo = UserInfoInRoomBean()
                    }
                    gameUserInfo!!.setGameBuddyRelationStatus(
                        result.gameBuddyRelationStatus.number
                    )
                    updateRelationButtons(gameUserInfo!!, false)
                }
            } catch (e: Throwable) {
                GameLog.logThrowable(e)
            }
        }
    }

    @Subscribe
    fun onSetHeadframeHandlerResult(result: SetHeadframeHandler.Result) {
        if (result.flag) {
            GameApiRequests.queryUserInfoInRoom(pageName, gameId, 0, uid2, false)
        }
    }

    @Subscribe
    fun onBindNameplateHandlerResult(result: BindNameplateHandler.Result) {
        if (result.flag) {
            GameApiRequests.queryUserInfoInRoom(pageName, gameId, 0, uid2, false)
        }
    }

    /**
     * Intimacy change types 1, 2 and 3 trigger a profile refresh; other types are ignored.
     */
    @Subscribe
    fun onChangeIntimacyHandlerResult(result: ChangeIntimacyHandler.Result) {
        if (result.flag) {
            when (result.type) {
                2, 1, 3 -> {
                    GameApiRequests.queryUserInfoInRoom(pageName, gameId, 0, uid2, false)
                }
                else -> {

                }
            }
        }
    }


    /**
     * A successful recharge refreshes the profile without any condition.
     */
    @Subscribe
    fun onRechargeCoinEvent(paySuccessEvent: PayCenterRechargeSuccessEvent) {
        GameApiRequests.queryUserInfoInRoom(pageName, gameId, 0, uid2, false)
    }


    /**
     * Combines two asynchronous signals. For example: the profile arrives first, so the state
     * becomes 1; game status then brings 2, the state becomes STATE_SHOW, and the statistic is
     * sent once if the profile is not the viewer's. The same signal twice leaves the state
     * unchanged.
     */
    private fun updateProfileState(profileState: Int) {
        if (profileState == STATE_GAME_STATUS && this.profileState == STATE_PROFILE || profileState == STATE_PROFILE && this.profileState == STATE_GAME_STATUS) {
            this.profileState = STATE_SHOW
            if (!MeService.isMe(uid2)) {
                // other profile page show
                BigDataPoint.statExtraInRoom(
                    BigDataPoint.social_bigprofile_otherprofile_show,
                    "location",
                    location.toString(),
                    "relation",
                    gameUserInfo!!.gameBuddyRelationStatus.number.toString(),
                    "onlinestatus",
                    onlineStatus!!.number.toString(),
                    "another_uid",
                    uid2.toString(),
                    "intimacyType",
                    gameUserInfo?.profileIntimacyEntity?.intimacyType ?: 0
                )
            }
        }
        // Once STATE_SHOW is reached it is never overwritten, so the statistic is sent at most
        // once per activity.
        if (this.profileState != STATE_SHOW) {
            this.profileState = profileState
        }
    }

    /**
     * Handles game-status results for this page. A failure hides the online indicators; a success
     * stores the status, advances profileState, and refreshes the indicators.
     */
    @Subscribe
    fun buildOnlineView(statusResult: GameStatusGetHandler.Result) {
        if (statusResult.isSenderEqualTo(pageName)) {
            if (!statusResult.flag) {
                ViewVisibleUtils.setVisibleGone(
                    false,
                    titleOnLineView,
                    titleOnLineTv,
                    onlineStatusView
                )
            } else {
                onlineStatus = statusResult.gameBuddyInfo.onlineStatus
                updateProfileState(STATE_GAME_STATUS)
                updateOnlineStatusViews()
            }

            // The tag that onViewClick reads is set only for a successful result with a supported
            // gameId and a buddy who is not idle; in every other case the tag is cleared, so a
            // click does nothing.
            if (CheckUtils.isNotNull(statusResult.gameBuddyInfo) && statusResult.flag) {
                if (GameType.NotSupport.value != statusResult.gameBuddyInfo.gameId) {
                    if (statusResult.gameBuddyInfo.idle) {
                        ViewUtil.setTag(roomStatusView, null, R.id.info_tag)
                    } else {
                        ViewUtil.setTag(
                            roomStatusView,
                            statusResult.gameBuddyInfo,
                            R.id.info_tag
                        )
                    }
                } else {
                    ViewUtil.setTag(roomStatusView, null, R.id.info_tag)
                }
            } else {
                ViewUtil.setTag(roomStatusView, null, R.id.info_tag)
            }
            if (statusResult.flag) {
                // A non-PT_ROOM game shows the room entry directly; PT_ROOM, or a missing buddy
                // info, falls through to a voice-room message request.
                if (null != statusResult.gameBuddyInfo && statusResult.gameBuddyInfo.gameId != GameType.PT_ROOM.value) {
                    if (statusResult.isSenderEqualTo(pageName)) {
                        if (statusResult.flag) {
                            if (CheckUtils.isNotNull(statusResult.gameBuddyInfo) && GameType.NotSupport.value != statusResult.gameBuddyInfo.gameId) {
                                if (statusResult.gameBuddyInfo.idle) {
                                    ViewVisibleUtils.setVisibleGone(roomStatusView, false)
                                } else {
                                    // Even while playing, the room entry and its parts are visible
                                    // only if RelationService reports the user as a friend.
                                    ViewVisibleUtils.setVisibleGone(
                                        RelationService.isFriend(
                                            uid2
                                        ), roomStatusView, roomStatusGameView, roomStatusGameIv,
                                        roomStatusAniIv
                                    )
                                    GamePictureLoader.loadResImageD(
                                        R.drawable.playing_game,
                                        roomStatusAniIv
                                    )
                                    val gameImgUrl =
                                        GameInfoManager.getGameIcon(
                                            statusResult.gameBuddyInfo.gameId
                                        )
                                    // The game icon is loaded only when GameInfoManager returns a
                                    // non-null value for the gameId.
                                    if (CheckUtils.isNotNull(gameImgUrl)) {
                                        GamePictureLoader.loadPicPresetA(gameImgUrl, roomStatusGameIv)
                                    }
                                    TextViewUtils.setText(roomStatusTv, R.string.string_find_me)
                                }
                            } else {
                                ViewVisibleUtils.setVisibleGone(roomStatusView, false)
                            }
                        } else {
                            ViewVisibleUtils.setVisibleGone(roomStatusView, false)
                        }
                    }
                } else {
                    // The result of this request arrives in onVoiceRoomMsgHandlerResult.
                    VoiceRoomRequest.requestRoomMessages(pageName, uid2)
                }
            }

        }
    }

    override fun onSocketEvent(what: Int, vararg objects: Any) {
        // When the connection state changes and ConnectionsManager reports a state of 0, the
        // profile is re-queried.
        if (what == SocketManager.CONNECTION_STATE_CHANGED && ConnectionsManager.getInstance().connectionState == 0) {
            GameApiRequests.queryUserInfoInRoom(pageName, gameId, 0, uid2, false)
        }
    }

    /**
     * Handles voice-room messages for this page. A live element with a non-blank cover shows the
     * room entry, for friends only, with that cover; otherwise the tag is cleared and the entry
     * hidden.
     */
    @Subscribe
    fun onVoiceRoomMsgHandlerResult(voiceRoomMsgResult: VoiceRoomMsgHandler.Result) {
        if (voiceRoomMsgResult.isSenderEqualTo(pageName) && voiceRoomMsgResult.flag) {
            if (voiceRoomMsgResult.flag && CheckUtils.isNotNull(voiceRoomMsgResult.liveElement) && CheckUtils.isNotBlank(
                    voiceRoomMsgResult.liveElement?.getCoverFid()
                )
            ) {
                ViewVisibleUtils.setVisibleGone(
                    RelationService.isFriend(uid2), roomStatusView,
                    roomStatusGameView, roomStatusGameIv, roomStatusAniIv
                )
                GamePictureLoader.loadResImageD(
                    R.drawable.playing_game,
                    roomStatusAniIv
                )
                GamePictureLoader.loadPicDefaultSource(
                    voiceRoomMsgResult.liveElement?.getCoverFid(),
                    GameImageSource.SMALL,
                    roomStatusGameIv
                )
                TextViewUtils.setText(roomStatusTv, R.string.string_find_me)
            } else {
                ViewUtil.setTag(roomStatusView, null, R.id.info_tag)
                ViewVisibleUtils.setVisibleGone(roomStatusView, false)
            }

        }
    }

    override fun onExtraFirstOptionClick2() {}
    /**
     * The second toolbar option appears only for buddies and opens the options overlay.
     */
    override fun onExtraSecondOptionClick(view: View) {
        ViewVisibleUtils.setVisibleGone(userOptFullView, true)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // JustPay gets the first chance to consume the result; only results it does not take go on
        // to the base class.
        if (JustPay.onActivityResult(requestCode, resultCode, data)) {
            return
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Reports where the relation change started from, with earlier branches taking priority. A
     * voice-room entry wins over any location: for example, a page opened from a voice room with
     * location FROM_SEARCH reports VOICE_ROOM. A game-room entry uses GameRoomService's private
     * room type. OTHER is the fallback.
     */
    private val modifyFromType: Int
        get() {
            var fromType = ModifyFriendRelationFromEnum.OTHER.value
            if (gameRoomFrom == RoomFromType.VOICE_ROOM.value) {
                fromType = ModifyFriendRelationFromEnum.VOICE_ROOM.value
            } else if (isFromGameRoom) {
                fromType = GameRoomService.getInstance().privateRoomType
            } else if (FriendsPageConstants.FROM_SEARCH == location) {
                fromType = ModifyFriendRelationFromEnum.SEARCH.value
            } else if (FriendsPageConstants.FROM_SINGLE_CHAT == location) {
                fromType = ModifyFriendRelationFromEnum.SINGLE_CHAT.value
            } else if (FriendsPageConstants.FROM_FRIEND_APPLY == location
                || FriendsPageConstants.FROM_FRIEND_APPLY_NOTICE == location
            ) {
                fromType = ModifyFriendRelationFromEnum.FRIEND_APPLY.value
            } else if (FriendsPageConstants.FROM_HOME_RECOMMEND == location) {
                fromType = ModifyFriendRelationFromEnum.HOME_PAGE_RECOMMEND_FRIEND.value
            }
            return fromType
        }

    /**
     * Handles relation changes sent by this page and always dismisses the loading dialog first. On
     * success it stores the new status, refreshes the buttons and toolbar option, and shows a
     * toast when the relation becomes kRelationNone.
     */
    @Subscribe
    fun onRelationModifyHandlerResult(result: RelationModifyHandler.Result) {
        if (result.isSenderEqualTo(pageName)) {
            LoadingDialog.dismissDialog(loadingDialog)
            if (result.flag) {
                if (CheckUtils.isNull(gameUserInfo)) {
                    gameUserInfo = UserInfoInRoomBean()
                }
                gameUserInfo!!.setGameBuddyRelationStatus(
                    result.gameBuddyRelationStatus.number
                )
                updateRelationButtons(gameUserInfo!!, false)
                commonToolbar.setExtraSecondOptionShow(kRelationBuddy == result.gameBuddyRelationStatus)
                if (GameBuddyRelationStatus.kRelationNone == result.gameBuddyRelationStatus) {
                    ToastUtils.showToastRes(R.string.string_friend_unbind)
                }
            } else {
                if (GameBuddyRelationOpt.kApply == result.gameBuddyRelationOpt) {
                    val errorCode = result.errorCode
                    // For a failed apply, error code 4 together with a non-zero friendsLimitCount
                    // opens the limit dialog with that count; every other failure shows the
                    // server's error message.
                    if (4 == errorCode && result.friendsLimitCount != 0) {
                        GameFriendsCountLimitDialog.showLimitDialog(
                            supportFragmentManager,
                            result.friendsLimitCount
                        )
                    } else {
                        ErrorMessageUtils.showErrorWithMessage(errorCode, result.errorMsg)
                    }
                } else {
                    ErrorMessageUtils.showErrorWithMessage(result.errorCode, result.errorMsg)
                }
            }
        }
    }

    companion object {

        private const val DOT_STR = "\u00b7"
        private const val TOP_ITEM_MARGIN_START = 0.20533333333333334
        private const val COUNTRY_BIN_IV_WIDTH = 0.13333333333333333
        /**
         * STATE_BIG and STATE_SMALL belong to scrollState, and STATE_PROFILE, STATE_GAME_STATUS
         * and STATE_SHOW belong to profileState; the values overlap, but the fields are separate.
         */
        private const val STATE_BIG = 1
        private const val STATE_SMALL = 2
        private const val STATE_PROFILE = 1
        private const val STATE_GAME_STATUS = 2
        private const val STATE_SHOW = 3
        /**
         * Returning true consumes the touch, so the scroll view does not scroll while touchEnabled
         * is true.
         */
        private fun handleTouch(activity: GameProfileActivity, event: MotionEvent): Boolean {
            return activity.touchEnabled
        }

        private fun onScrollChanged(
            activity: GameProfileActivity,
            scrollY1: Int
        ) {
            // Negative positions, such as those seen during overscroll, are treated as 0.
            val scrollY = max(scrollY1, 0)
            if (scrollY >= activity.scrollThreshold) {
                if (activity.scrollState == STATE_BIG) {
                    activity.scrollState = STATE_SMALL
                    activity.commonToolbar.setProfileTheme(
                        true,
                        !MeService.isMe(activity.uid2)
                    )
                    activity.commonToolbar.setBackgroundColor(ResourceUtils.getColor2(R.color.white))
                    ViewVisibleUtils.setVisibleGone(true, activity.titleUserNameTv)
                    // The compact title ID appears when the page was not opened from H5, is the
                    // viewer's own profile, is a friend with a non-zero uid2, or has buddy status.
                    ViewVisibleUtils.setVisibleGone(
                        !activity.isFromH5 || MeService.isMe(activity.uid2) ||
                                RelationService.isFriend(activity.uid2) && activity.uid2 != 0L || activity.gameUserInfo?.gameBuddyRelationStatus == kRelationBuddy,
                        activity.titleUserIdTv
                    )
                    ViewVisibleUtils.setVisibleGone(
                        activity.onlineStatus != null && activity.onlineStatus != kNotOnline &&
                                kRelationBuddy == activity.gameUserInfo?.gameBuddyRelationStatus,
                        activity.titleOnLineView, activity.titleOnLineTv
                    )
                }
            } else {
                // Scrolling back above the threshold restores the transparent toolbar and hides
                // every compact-title view together.
                if (activity.scrollState == STATE_SMALL) {
                    activity.scrollState = STATE_BIG
                    activity.commonToolbar.setProfileTheme(
                        false,
                        !MeService.isMe(activity.uid2)
                    )
                    activity.commonToolbar.setBackgroundColor(ResourceUtils.getColor2(R.color.transparent))
                    ViewVisibleUtils.setVisibleGone(
                        false, activity.titleUserIdTv,
                        activity.titleUserNameTv,
                        activity.titleOnLineView,
                        activity.titleOnLineTv
                    )
                }
            }
        }

        /**
         * Acts only on the positive button of the dialog with identify 10004. It sends an unbuddy
         * request, and onRelationModifyHandlerResult later dismisses the dialog and shows the
         * unbind toast.
         */
        private fun onUnbuddyConfirm(
            activity: GameProfileActivity,
            identify: Int,
            which: DialogWhich?,
            args: Any?
        ) {
            if (DialogWhich.DIALOG_POSITIVE == which && 10004 == identify) {
                LoadingDialog.showDialog(activity.loadingDialog)
                // The activity's modifyFromType is passed in the location slot of the request.
                RelationRequests.modifyRelationSimple(
                    activity.pageName, activity.uid2,
                    GameBuddyRelationOpt.kUnbuddy,
                    ModifyFriendRelationFromEnum.PROFILE.value, activity.modifyFromType
                )
            }
        }
    }
}
