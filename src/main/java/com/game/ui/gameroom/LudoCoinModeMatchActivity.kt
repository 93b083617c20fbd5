/*
 * Runs the coin-mode Ludo matching screen. It shows the local player and animates a search while a
 * heartbeat task keeps the server matching. Once a match is found it reveals the opponent, moves
 * paid entrance fees into a pot, sends the ready request, and opens the game room when a
 * ready-success notice for this room arrives. Server replies arrive as Otto @Subscribe events
 * filtered by pageName, and the flags heartbeatRunning, heartbeatPaused, waitingForMatch,
 * matchResolved and resumed2 decide whether a reply may start, stop or complete a search. onPause
 * stops the heartbeat and quits the match; onResume restarts it or opens a room that was held
 * back. After a game the page is reused: the game-end event sets gameEnded, onResume plays the
 * winner animation, and play again reruns the matching animation.
 */
package com.game.ui.gameroom

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Intent
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnticipateOvershootInterpolator
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import android.widget.TextView
import base.common.app.AppInfoUtils
import base.common.logger.LogFacade
import base.common.logger.TopLog
import base.common.utils.CheckUtils
import base.common.utils.ResourceUtils
import base.sys.utils.MeExtendHelper
import butterknife.BindView
import butterknife.OnClick
import com.airbnb.lottie.LottieAnimationView
import com.game.event.RechargeSuccessEvent
import com.game.friends.android.R
import com.game.image.GameImageSource
import com.game.image.loader.GameAvatarLoader
import com.game.image.loader.GamePictureLoader
import com.game.model.LudoCoinModeMatchSuccessNty
import com.game.model.LudoCoinModeReadySuccessNty
import com.game.model.LudoModeType
import com.game.model.RoomFromType
import com.game.model.event.GameRoomActivityFinishEvent
import com.game.model.event.LudoCoinModeGameEndEvent
import com.game.model.event.RemoveMsgBroadcastEvent
import com.game.model.room.GameRoomIdentity
import com.game.model.room.GameRoomInfo
import com.game.model.user.BattleAwardsInfo
import com.game.model.user.GameUserInfo
import com.game.msg.model.GameMsgEntity
import com.game.net.apihandler.BattleAwardInfoHandler
import com.game.net.apihandler.LudoCoinModeCanEnterGameHandler
import com.game.net.rspmodel.InGameRoomRsp
import com.game.net.sockethandler.LudoCoinModeEnterMatchHandler
import com.game.net.sockethandler.LudoCoinModeQuitMatchHandler
import com.game.net.sockethandler.MatchReadyHandler
import com.game.net.sockethandler.RoomOutResultHandler
import com.game.net.utils.ErrorMessageUtils
import com.game.ui.GameRoomStateUtils
import com.game.ui.dialog.MDBasePayDialogFragment
import com.game.ui.gameroom.service.GameRoomService
import com.game.ui.gameroom.util.GameMsgCache
import com.game.ui.gameroom.util.GameRoomMsgHandler
import com.game.ui.gameroom.util.HeartbeatTaskManager
import com.game.util.NinePatchImageLoader
import com.game.util.SoundPoolPlayer
import com.game.util.activity.GameActivityNavigator
import com.game.widget.ScrollingImageView
import com.game.widget.StreamerTextView
import com.lanvalix.data.model.GameType
import com.lanvalix.image.loader.BitmapImageLoader
import com.lanvalix.image.widget.MicoImageView
import com.lanvalix.md.base.ui.MDBaseFullScreenActivity
import com.lanvalix.md.dialog.LoadingDialog
import com.lanvalix.md.dialog.ToastUtils
import com.lanvalix.micosocket.SocketManager
import com.lanvalix.model.pref.extend.MeExtendPref
import com.lanvalix.model.protobuf.PbGameCommon
import com.lanvalix.model.service.MeService
import com.lanvalix.model.vo.pay.PaySource
import com.lanvalix.model.vo.pay.PayStatSource
import com.lanvalix.model.vo.user.NameplateInfo
import com.lanvalix.model.vo.user.UserInfo
import com.lanvalix.net.utils.ErrorTipUtils
import com.squareup.otto.Subscribe
import app.game.GameApiRequests
import app.game.GameRoomRequests
import app.game.LudoMatchRequests
import app.game.pref.GamePref
import app.vip.badge.VipLevelImageLoader
import ui.textcolor.TextColors
import libx.android.billing.JustPay
import ixdevik.micosocket.ConnectionsManager
import widget.ui.textview.MicoTextView
import widget.ui.view.CenterImageSpan
import widget.ui.view.LudoNumberRunningTextView
import widget.ui.view.utils.TextViewUtils
import widget.ui.view.utils.ViewVisibleUtils

class LudoCoinModeMatchActivity : MDBaseFullScreenActivity() ,SocketManager.SocketListener{

    /**
     * Set only by an accepted match-success notice; its roomId goes into the ready request and its
     * gameRoomInfo is used to open the game room.
     */
    private var matchSuccessNty: LudoCoinModeMatchSuccessNty? = null
    /**
     * Filled by a successful match-ready reply and cleared once the game room opens. onResume and
     * the ready-success handler both need it non-null before they navigate.
     */
    private var inGameRoomRsp: InGameRoomRsp? = null

    /**
     * Root content that playAgain2 fades to alpha 0 and then restores to 1 before matching
     * restarts.
     */
    @BindView(R.id.id_content_layout)
    lateinit var contentLayout: View

    // 我的头像框
    @BindView(R.id.id_left_headframe_img)
    lateinit var leftHeadframeImg: MicoImageView

    /**
     * Its view also posts the 1300 ms delayed search start in startMatchAnim2.
     */
    @BindView(R.id.id_right_headframe_img)
    lateinit var rightHeadframeImg: MicoImageView

    // 我的国旗
    @BindView(R.id.id_left_national_flag_layout)
    lateinit var leftNationalFlagLayout: View
    @BindView(R.id.id_left_national_flag_img)
    lateinit var leftNationalFlagImg: MicoImageView

    @BindView(R.id.id_left_user_layout)
    lateinit var leftUserLayout: ViewGroup
    // 左边头像
    @BindView(R.id.id_left_avatar_img)
    lateinit var leftAvatarImg: MicoImageView
    @BindView(R.id.id_left_avatar_bg_img)
    lateinit var leftAvatarBgImg: ImageView
    /**
     * Star effect shown and played only on the winning side by showWinnerAnim, and cancelled by
     * playAgain2.
     */
    @BindView(R.id.id_left_star_anim_view)
    lateinit var leftStarAnimView: LottieAnimationView
    // 左边名字
    @BindView(R.id.id_left_name_text)
    lateinit var leftUserNameTv: StreamerTextView
    // 左边vip
    @BindView(R.id.id_left_vip_img)
    lateinit var leftVipImg: ImageView
    // 左边大奖杯
    @BindView(R.id.id_left_user_win_img)
    lateinit var leftUserWinImg: ImageView
    // 左边昵称框
    @BindView(R.id.id_left_nameplate_bg_img)
    lateinit var leftNameplateBgImg: MicoImageView
    @BindView(R.id.id_left_nameplate_top_img)
    lateinit var leftNameplateTopImg: MicoImageView
    @BindView(R.id.id_left_nameplate_left_img)
    lateinit var leftNameplateLeftImg: MicoImageView
    @BindView(R.id.id_left_nameplate_right_img)
    lateinit var leftNameplateRightImg: MicoImageView
    // 左边光效
    @BindView(R.id.id_left_light_img)
    lateinit var leftLightImg: ImageView

    // 左边金币
    @BindView(R.id.id_left_coin_layout)
    lateinit var leftUserCoinLayout: ViewGroup
    /**
     * Shows the local player's entrance fee during a paid reveal, and the reward when the local
     * player wins.
     */
    @BindView(R.id.id_left_coin_text)
    lateinit var leftCoinText: LudoNumberRunningTextView

    @BindView(R.id.id_right_user_layout)
    lateinit var rightUserLayout: ViewGroup
    // 右边头像
    @BindView(R.id.id_right_avatar_img)
    lateinit var rightAvatarImg: MicoImageView
    @BindView(R.id.id_right_avatar_bg_img)
    lateinit var rightAvatarBgImg: ImageView
    /**
     * Flash over the opponent's avatar, faded 0 → 0.9 → 0 during a paid reveal and then hidden.
     */
    @BindView(R.id.id_right_avatar_light_view)
    lateinit var rightAvatarLightView: View
    @BindView(R.id.id_right_star_anim_view)
    lateinit var rightStarAnimView: LottieAnimationView
    // 右边名字
    @BindView(R.id.id_right_name_text)
    lateinit var rightUserNameTv: StreamerTextView
    // 右边vip
    @BindView(R.id.id_right_vip_img)
    lateinit var rightVipImg: ImageView
    // 右边大奖杯
    @BindView(R.id.id_right_user_win_img)
    lateinit var rightUserWinImg: ImageView
    // 右边光效
    @BindView(R.id.id_right_light_img)
    lateinit var rightLightImg: ImageView
    // 右边昵称框
    @BindView(R.id.id_right_nameplate_bg_img)
    lateinit var rightNameplateBgImg: MicoImageView
    @BindView(R.id.id_right_nameplate_top_img)
    lateinit var rightNameplateTopImg: MicoImageView
    @BindView(R.id.id_right_nameplate_left_img)
    lateinit var rightNameplateLeftImg: MicoImageView
    @BindView(R.id.id_right_nameplate_right_img)
    lateinit var rightNameplateRightImg: MicoImageView
    // 右边国旗
    @BindView(R.id.id_right_national_flag_img)
    lateinit var rightNationalFlagImg: MicoImageView
    @BindView(R.id.id_right_national_flag_layout)
    lateinit var rightNationalFlagLayout: View
    // 右边金币
    @BindView(R.id.id_right_coin_layout)
    lateinit var rightUserCoinLayout: ViewGroup
    /**
     * Shows the opponent's entrance fee during a paid reveal, and the reward when the opponent
     * wins.
     */
    @BindView(R.id.id_right_coin_text)
    lateinit var rightCoinText: LudoNumberRunningTextView

    // PK
    @BindView(R.id.id_vs_img)
    lateinit var vsImg: ImageView
    // 火花
    @BindView(R.id.id_fireworks_img)
    lateinit var fireworksImg: MicoImageView
    // 开始动画
    @BindView(R.id.id_start_anim_img)
    lateinit var startAnimImg: MicoImageView

    /**
     * Close button, hidden while backAllowed is false. Its view also hosts the 10 second wait-text
     * timer and the delayed finish for banned players.
     */
    @BindView(R.id.id_back_img)
    lateinit var backImg: ImageView

    // 玩币数量
    @BindView(R.id.id_coin_num_text)
    lateinit var coinNumText: LudoNumberRunningTextView

    // 模式标识
    @BindView(R.id.id_flag_img)
    lateinit var flagImg: ImageView

    // 获取金币动画
    @BindView(R.id.id_get_coin_anim_img)
    lateinit var getCoinAnimImg: MicoImageView

    /**
     * Room of the accepted match, 0 until a match-success notice is accepted. Ready-success
     * notices for any other room id are ignored.
     */
    private var roomId: Long = 0
    /**
     * Created in onCreate and dismissed when the can-enter reply for this page arrives.
     */
    private lateinit var customProgressDialog: LoadingDialog
    //音效
    private var soundPlayer: SoundPoolPlayer? = null
    /**
     * Keys that name each sound in soundPlayer, so a looping sound started under a key can later
     * be stopped or restarted by the same key.
     */
    private val matchingSoundName = "matchingSound"
    private val fireworkSoundName = "fireworkSound"
    private val matchSuccessSoundName = "matchSuccessSound"
    private val winBoomSoundName = "winBoomSound"
    private val winCoinSoundName = "winCoinSound"
    private val entranceFeeCoinSoundName = "entranceFeeCoinSound"

    //再来一次提示
    @BindView(R.id.id_play_again_free_tips)
    lateinit var againTips: TextView

    @BindView(R.id.id_play_again_text)
    lateinit var playAgainText: TextView

    // 总金币
    @BindView(R.id.id_total_big_coin_img)
    lateinit var totalBigCoinImg: ImageView

    @BindView(R.id.id_total_small_coin_img)
    lateinit var totalSmallCoinImg: ImageView

    // 总金币数
    @BindView(R.id.id_total_coin_layout)
    lateinit var totalCoinLayout: ViewGroup

    // 总金币数
    @BindView(R.id.id_total_coin_text)
    lateinit var totalCoinText: LudoNumberRunningTextView

    /**
     * Stays Ludo unless the gameId extra equals LudoQuick. It is passed to GameRoomService when
     * the matched room is saved.
     */
    private var gameType = GameType.Ludo
    /**
     * Game room held back because the ready-success notice arrived while resumed2 was false.
     * onResume opens it only once inGameRoomRsp is also present.
     */
    private var pendingRoomInfo: GameRoomInfo? = null

    @BindView(R.id.id_find_please_wait_text)
    lateinit var findPleaseWaitText: MicoTextView


    /**
     * Posted 10 seconds after each matching animation starts, to show the please-wait text.
     * startMatchCompleteAnim removes it, so the text appears only for searches that last longer
     * than that.
     */
    private val matchTimeoutTask = Runnable {
        ViewVisibleUtils.setVisibleGone(findPleaseWaitText, true)
    }

    //从结算页返回
    private var gameEnded: Boolean = false
    // Set with gameEnded; cleared by the finish event of the room whose end it marks.
    private var endedRoomOpen = false
    /**
     * Outcome from the game-end event. onResume uses it to choose the balance shown and the
     * winning side, then clears it.
     */
    private var meWin: Boolean = false
    /**
     * Infinite rotation of the winner's light, kept so that playAgain2 and onDestroy can cancel
     * it.
     */
    private var leftLightAnimator: ObjectAnimator? = null
    private var rightLightAnimator: ObjectAnimator? = null

    /**
     * Prize from the rewardCoin extra. It is shown in the pot and on the winner's counter, and
     * onResume subtracts it from the balance after a win so the animation can count back up.
     */
    private var rewardCoin = 0
    /**
     * Shown in the pot text after the coin prize fades out; starts at 0.
     */
    private var rewardProsperity = 0
    /**
     * Taken from the isFree extra, then overwritten by the battle-award and can-enter replies.
     * Free matches skip every fee and pot animation and send ready after a fixed 1000 ms.
     */
    private var freeMode = false
    /**
     * Flag reference for the local player; bindPlayerView hides the flag layout when it is null or
     * empty.
     */
    private var myNationalFlag: String? = null
    /**
     * Mode value from the mode extra, -1 when the extra is missing. It picks the mode badge and is
     * sent with heartbeats and quits. Match and ready notices carrying a different mode flag are
     * not treated as this page's match.
     */
    private var ludoMode = 0
    /**
     * Defaults to the Ludo value when the extra is missing, and is sent with every heartbeat and
     * quit request.
     */
    private var gameId = 0
    /**
     * Fee per player, from the intent and later from the battle-award and can-enter replies. Play
     * again compares it with the stored balance.
     */
    private var entranceFee = 0

    /**
     * Defaults to 1. Only level 2 can switch free mode on, and level N reads its fee from
     * activityInfoList index N - 2.
     */
    private var battleLevelMode: Int = 1
    /**
     * Passed unchanged to the game room navigator; the intent default here is 1.
     */
    private var gameModeType: Int = PbGameCommon.GameRoomModeType.GameRoomModeType_1v1_VALUE
    /**
     * Read from inGameRoomRsp just before the room opens, and 1 when the reply is absent.
     */
    private var matchMode: Int = 1
    /**
     * False from an accepted match until showWinnerAnim or the next matching animation;
     * dispatchKeyEvent swallows the back key while it is false.
     */
    private var backAllowed: Boolean = true

    // 心跳匹配机制
    private var heartbeatRunning = false
    /**
     * heartbeatRunning is true while HeartbeatTaskManager's task runs for this page.
     * heartbeatPaused marks a search that should run but was stopped or held because the page was
     * not resumed, and onResume starts the heartbeat only when it is set and heartbeatRunning is
     * not.
     */
    private var heartbeatPaused = false
    /**
     * True from onResume until onStop or finish. It gates every heartbeat start and the direct
     * opening of the game room.
     */
    var resumed2 = false
        private set
    /**
     * Set once a match-success notice is accepted, so later duplicates are ignored. Every
     * heartbeat start and the winner animation clear it.
     */
    var matchResolved = false
    /**
     * True while a heartbeat search is active. Match-success notices and enter-match replies are
     * handled only while it is true and matchResolved is false.
     */
    var waitingForMatch = false

    /**
     * Builds the paid play-again tip. The fee is formatted into the string, and the four-character
     * "*#*#" marker found in it is covered by a 16 dp coin icon through CenterImageSpan. For
     * example, a fee of 200 shows 200 beside the coin image. The formatted string must contain the
     * marker.
     */
    private fun showPlayAgainFee() {
        val coin = entranceFee.toString()
        val str = ResourceUtils.getFormattedString(R.string.string_play_again_fee, coin)
        val spannableString = SpannableString(str)
        val indexFrom = str.indexOf("*#*#", 0, false)
        val drawable: Drawable = ResourceUtils.getDrawable(R.drawable.ludo_coin)
        drawable.setBounds(0, 0, ResourceUtils.dipToPx(16f), ResourceUtils.dipToPx(16f))
        spannableString.setSpan(CenterImageSpan(drawable), indexFrom, indexFrom + 4, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        ViewVisibleUtils.setVisibleGone(true, againTips)
        TextViewUtils.setText(againTips, spannableString)
    }

    /**
     * Returns a name tag to its plain look (normal typeface, 8 dp side padding, no minimum width)
     * and hides the four nameplate image pieces. It is used when no nine-patch nameplate is
     * available.
     */
    private fun resetNameTagStyle(tvName: TextView, leftImg: MicoImageView, rightImg: MicoImageView, topImg: MicoImageView, bgImg: MicoImageView) {
        tvName.typeface = Typeface.DEFAULT
        tvName.setPadding(ResourceUtils.dipToPx(8f), 0, ResourceUtils.dipToPx(8f), 0)
        tvName.minWidth = 0
        ViewVisibleUtils.setVisibleGone(false, leftImg, rightImg, topImg, bgImg)
    }

    /**
     * Starts one search round. The vs badge pops in over 350 ms (alpha 0→1, scale 0→1.5→1), then
     * both player panels slide in. When the right slide ends, the looping matching sound starts,
     * and 1300 ms later the heartbeat starts or a stale match is quit first. The back button stays
     * usable throughout.
     */
    private fun startMatchAnim2() {
        TopLog.logDebug("LudoMatchActivity startMatchAnim() invoke ~~~~~")
        // The timer counts from the start of the animation, not from the heartbeat start, which
        // comes at least 1300 ms later.
        backImg.postDelayed(matchTimeoutTask, 10_000)
        ViewVisibleUtils.setVisibleInVisible(backImg, true)
        backAllowed = true
        // Posted to the view's queue, so the animation runs on a later pass of the main thread
        // rather than inside the caller.
        leftUserLayout.post {
            ViewVisibleUtils.setVisibleGone(vsImg, true)
            val vsImgHideAnim = ObjectAnimator.ofFloat(vsImg, "alpha", 0f, 1f)
            val vsImgScaleXAnim = ObjectAnimator.ofFloat(vsImg, "scaleX", 0f, 1.5f, 1f)
            val vsImgScaleYAnim = ObjectAnimator.ofFloat(vsImg, "scaleY", 0f, 1.5f, 1f)
            val vsImgAnimSet = AnimatorSet()
            vsImgAnimSet.duration = 350
            vsImgAnimSet.play(vsImgHideAnim).with(vsImgScaleXAnim).with(vsImgScaleYAnim)
            vsImgAnimSet.start()
            vsImgAnimSet.addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    super.onAnimationEnd(animation)
                    ViewVisibleUtils.setVisibleGone(true, leftUserLayout, rightUserLayout)
                    // The left panel slides in from +100 dp and the right from -100 dp. The chain
                    // continues only when the right slide ends, after 200 ms, which is before the
                    // 350 ms left slide finishes.
                    val leftAnim = ObjectAnimator.ofFloat(leftUserLayout, "translationX", ResourceUtils.dipToPxFloat(100f), 0f)
                    leftAnim.duration = 350
                    leftAnim.interpolator = AnticipateOvershootInterpolator()
                    leftAnim.start()
                    val rightAnim = ObjectAnimator.ofFloat(rightUserLayout, "translationX", -ResourceUtils.dipToPxFloat(100f), 0f)
                    rightAnim.duration = 200
                    rightAnim.start()
                    rightAnim.addListener(object : AnimatorListenerAdapter() {
                        override fun onAnimationEnd(animation: Animator) {
                            // 开始匹配
                            soundPlayer?.loadAndPlay(this@LudoCoinModeMatchActivity, matchingSoundName,
                                    R.raw.matching, 1f, true)

                            rightHeadframeImg.postDelayed({
                                // 存有上次的匹配模式时先退出上次的匹配
                                val gameMode = GamePref.getCurrentLudoGameMode()
                                // A non-zero saved mode means an earlier enter-match succeeded and
                                // no match-success notice has cleared it. Quitting with
                                // exitPreviousMatch true makes onLudoCoinModeQuitMatchHandler
                                // start the heartbeat once the quit succeeds.
                                if (gameMode != 0) {
                                    LudoMatchRequests.quitMatch(pageName, gameMode, true, gameId)
                                } else {
                                    LogFacade.debug("xq_dasopdadasdmal", "startHeartbeatTask in startMatchAnim")
                                    // When not resumed, heartbeatPaused lets onResume start the
                                    // search later instead.
                                    if (resumed2) {
                                        heartbeatRunning = true
                                        waitingForMatch = true
                                        matchResolved = false
                                        HeartbeatTaskManager.startHeartbeatTask(this@LudoCoinModeMatchActivity, pageName, ludoMode, gameId)
                                    } else {
                                        heartbeatPaused = true
                                    }
                                }
                            }, 1300)
                        }
                    })
                }
            })
        }

        // The avatar carousel starts at once, independent of the vs animation;
        // startMatchCompleteAnim slows it and then stops it.
        ViewVisibleUtils.setVisibleGone(avatarCarouselLayout, true)
        avatarCarouselView.start()
    }

    // 中间用户头像播放
    @BindView(R.id.id_avatar_carousel_layout)
    lateinit var avatarCarouselLayout: View

    @BindView(R.id.id_avatar_carousel_view)
    lateinit var avatarCarouselView: ScrollingImageView

    /**
     * Copies the local user's display name, VIP level, avatar and nameplate parts into a
     * GameUserInfo for bindPlayerView. The head frame comes from MeExtendHelper, not from
     * userInfo. A null user or a null nameplate leaves those fields at their defaults.
     */
    private fun buildGameUserInfo(userInfo: UserInfo?): GameUserInfo {
        val leftUser = GameUserInfo()
        if (userInfo != null) {
            leftUser.userName = userInfo.displayName
            leftUser.vipLevel = userInfo.vipLevel
            leftUser.userAvatar = userInfo.avatar
            leftUser.headFrameFid = MeExtendHelper.getHeadframeFid()
            val nameplateInfo: NameplateInfo? = userInfo.nameplate
            if (nameplateInfo != null) {
                leftUser.newBgNameplateIcon = nameplateInfo.bgNameplateStr
                leftUser.newTopNameplateIcon = nameplateInfo.topNameplateStr
                leftUser.newLeftNameplateIcon = nameplateInfo.leftNameplateStr
                leftUser.newRightNameplateIcon = nameplateInfo.rightNameplateStr
            }
        }
        return leftUser
    }

    /**
     * Only game-message commands are kept; their first argument is cast to GameMsgEntity and
     * cached through GameMsgCache, and other commands are ignored.
     */
    override fun onSocketMessage(command: Int, vararg objects: Any) {
        if (command == SocketManager.gameMsgType) {
            GameMsgCache.addMessage(objects[0] as GameMsgEntity, false)
        }
    }

    /**
     * Back closes the page through finish, which also quits matching. Play again compares the
     * locally stored balance with entranceFee. For example, a balance of 150 against a fee of 200
     * opens the pay dialog, and a later recharge-success event for this pay source restarts
     * matching.
     */
    @OnClick(R.id.id_back_img, R.id.id_play_again_text)
    fun onClick(view: View) {
        when (view.id) {
            R.id.id_back_img -> finish()
            R.id.id_play_again_text -> {
                if (MeExtendPref.getMicoCoin() >= entranceFee) {
                    // 本地金币可以直接进行匹配
                    ViewVisibleUtils.setVisibleGone(false, againTips)
                    playAgain2()
                } else {
                    // 本地金币不足，跳转充值页面
                    MDBasePayDialogFragment.create(supportFragmentManager,
                            RoomFromType.OTHER, PaySource.LudoCoinModeEntranceFee,
                            entranceFee.toLong(), null, PayStatSource.unKnow)
                }
            }
        }
    }

    /**
     * Acts only while gameEnded is true. Without a ban it shows the play-again controls: a free
     * game gets the play-for-fee tip and the button, and a paid game gets the fee tip.
     */
    private fun handleBattleAwards(awards: BattleAwardsInfo) {
        if (gameEnded && awards.bannedTime <= 0) {
            if (freeMode) {
                againTips.setText(R.string.string_play_for_fee)
                ViewVisibleUtils.setVisibleGone(true, againTips)
                ViewVisibleUtils.setVisibleGone(true, playAgainText)
            } else {
                showPlayAgainFee()
            }
            return
        }
        // With a ban, play again is hidden and the page closes itself, later after a win (6000 ms)
        // than after a loss (4500 ms), so the longer win animation can finish.
        if (awards.bannedTime > 0 && gameEnded) {
            ViewVisibleUtils.setVisibleGone(false, playAgainText)
            if (meWin) {
                backImg.postDelayed({
                    finish()
                }, 6000)
            } else {
                backImg.postDelayed({
                    finish()
                }, 4500)
            }
        }
    }

    /**
     * Plays the result after returning from a game. It marks the winner's side with the cup,
     * light, stars and coin animation, and moves the pot to the winner for paid games. After a
     * delay it fades the coins and shows play again. The back button is allowed again from here
     * on.
     */
    private fun showWinnerAnim(isMeWin: Boolean) {
        TopLog.logDebug("LudoMatchActivity winnerAnim() invoke ~~~~~")
        matchResolved = false
        leftUserCoinLayout.alpha = 1f
        rightUserCoinLayout.alpha = 1f

        // PK
        ViewVisibleUtils.setVisibleInVisible(vsImg, false)
        ViewVisibleUtils.setVisibleInVisible(true, backImg)
        backAllowed = true
        // 胜者
        ViewVisibleUtils.setVisibleGone(isMeWin, leftUserWinImg, leftLightImg)
        ViewVisibleUtils.setVisibleGone(!isMeWin, rightUserWinImg, rightLightImg)

        ViewVisibleUtils.setVisibleInVisible(isMeWin, leftStarAnimView)
        ViewVisibleUtils.setVisibleInVisible(!isMeWin, rightStarAnimView)

        // 煙花
        ViewVisibleUtils.setVisibleGone(true, fireworksImg, getCoinAnimImg)
        // The pot graphic and its text are shown only for paid games.
        if (!freeMode) {
            ViewVisibleUtils.setVisibleGone(true, totalBigCoinImg, totalCoinLayout)
        }

        BitmapImageLoader.loadResourceUri(R.drawable.fireworks_anim, fireworksImg)

        soundPlayer?.loadAndPlay(this@LudoCoinModeMatchActivity, fireworkSoundName,
                R.raw.ludo_firework, 1f, true)
        BitmapImageLoader.setResourceImage(totalBigCoinImg, R.drawable.ic_coin_bg_3)
        // The pot text starts at the full reward before the counting animations below run.
        TextViewUtils.setText(totalCoinText, rewardCoin.toString())
        // 获取奖励音效
        if (!freeMode) {
            soundPlayer?.loadAndPlay(this@LudoCoinModeMatchActivity, winCoinSoundName,
                    R.raw.got_coin, 1f, false)
        }

        if (isMeWin) {
            leftStarAnimView.playAnimation()
            // 获取奖励动画
            if (!freeMode) {
                BitmapImageLoader.loadResourceUri(R.drawable.left_user_get_coin_anim, getCoinAnimImg)
            }
            // 播放获得的金币数值
            if (!freeMode) {
                // The winner's counter runs from 0 up to the reward while the pot runs from the
                // reward down to 0, so the coins appear to move to the winner. setContent takes
                // the end value first and the start value second, as the balance count-up further
                // down shows with its raised and current totals.
                leftCoinText.setContent(rewardCoin.toLong(), 0L)
            }


            // 光效动画
            leftLightAnimator = ObjectAnimator.ofFloat(leftLightImg, "rotation", 0f, 360f)
            leftLightAnimator?.apply {
                duration = 8_000
                repeatCount = ObjectAnimator.INFINITE
                repeatMode = ObjectAnimator.RESTART
                interpolator = LinearInterpolator()
                start()
            }

            // 获取的奖励大于0，则动画
            if (rewardCoin > 0) {
                // 目前的玩币数值
                val myNowCoin = coinNumText.text.toString().toLong()
                // 增加后的总额
                val myNextCoin = rewardCoin + myNowCoin
                // Counts the balance up from the shown value. For example, 1100 shown with a
                // reward of 400 runs to 1500; onResume had already lowered the shown value by the
                // reward. The text must parse as a whole number.
                coinNumText.setContent(myNextCoin, myNowCoin)
            }
        } else {
            // An opponent win runs the same effects on the right side; the local balance text is
            // left unchanged.
            rightStarAnimView.playAnimation()
            if (!freeMode) {
                BitmapImageLoader.loadResourceUri(R.drawable.right_user_get_coin_anim, getCoinAnimImg)
            }

            if (!freeMode) {
                rightCoinText.setContent(rewardCoin.toLong(), 0L)
            }


            // 光效动画
            rightLightAnimator = ObjectAnimator.ofFloat(rightLightImg, "rotation", 0f, 360f)
            rightLightAnimator?.apply {
                duration = 8_000
                repeatCount = ObjectAnimator.INFINITE
                repeatMode = ObjectAnimator.RESTART
                interpolator = LinearInterpolator()
                start()
            }
        }

        //非免费房
        if (!freeMode) {
            totalCoinText.setContent(0L, rewardCoin.toLong())
        }


        // After 2050 ms for paid games (0 for free), the pot and both side counters fade out over
        // 350 ms. 800 ms later the pot shows rewardProsperity, and 850 ms after that the get-coin
        // animation is cleared and the play-again controls appear.
        rightStarAnimView.postDelayed({
            if (!freeMode) {
                val hideAlphaAnim = ObjectAnimator.ofFloat(totalCoinLayout, "alpha", 1f, 0f)
                val hideCoin = ObjectAnimator.ofFloat(totalBigCoinImg, "alpha", 1f, 0f)
                val leftHideAlphaAnim = ObjectAnimator.ofFloat(leftUserCoinLayout, "alpha", 1f, 0f)
                val rightHideAlphaAnim = ObjectAnimator.ofFloat(rightUserCoinLayout, "alpha", 1f, 0f)
                val hideAnimSet = AnimatorSet()
                hideAnimSet.duration = 350

                if (!freeMode) {
                    hideAnimSet.play(hideCoin).with(hideAlphaAnim).with(leftHideAlphaAnim).with(rightHideAlphaAnim)
                } else {
                    val hideAlphaAnim1 = ObjectAnimator.ofFloat(rightUserCoinLayout, "alpha", 1f, 0f)
                    hideAnimSet.play(hideCoin).with(hideAlphaAnim).with(leftHideAlphaAnim).with(rightHideAlphaAnim).with(hideAlphaAnim1)
                }
                hideAnimSet.start()
            }
            totalCoinLayout.postDelayed({
                totalCoinText.postDelayed({
                    totalCoinText.setContent(0L, rewardProsperity.toLong())

                    getCoinAnimImg.postDelayed({
                        ViewVisibleUtils.setVisibleGone(getCoinAnimImg, false)
                        // Swaps in the transparent resource so the hidden view no longer holds the
                        // get-coin animation image.
                        BitmapImageLoader.loadResourceUri(R.drawable.transparent, getCoinAnimImg)
                        ViewVisibleUtils.setVisibleGone(true, playAgainText)
                        if (freeMode) {
                            ViewVisibleUtils.setVisibleGone(false, againTips)
                        } else {
                            showPlayAgainFee()
                        }
                    }, 850)
                }, 0)//金币数变化
            }, 800)//播放获取金币动画
        }, if (!freeMode) 2050L else 0)

    }

    /**
     * Binds one player's avatar, name colour, VIP badge, head frame, flag and nameplate into the
     * given views. The parameters are named for the left side, but the opponent's right-side views
     * are passed in the same order. A null userInfo leaves every view unchanged.
     */
    private fun bindPlayerView(userInfo: GameUserInfo?, userNationalFlag: String?,
                               nameTv: TextView,
                               leftNameplateLeftImg: MicoImageView,
                               leftNameplateRightImg: MicoImageView,
                               leftNameplateTopImg: MicoImageView,
                               leftNameplateBgImg: MicoImageView,
                               leftHeadframeImg: MicoImageView,
                               leftNationalFlagLayout: View,
                               leftNationalFlagImg: MicoImageView,
                               leftAvatarImg: MicoImageView,
                               leftVipImg: ImageView) {
        // 头像
        val userAvatar = userInfo?.userAvatar
        if (userInfo != null) {
            GameAvatarLoader.loadSource(userAvatar, GameImageSource.LARGE, leftAvatarImg)

            TextColors.applyTextColor(nameTv, userInfo.vipLevel, ResourceUtils.getColor(R.color.white))
            // The badge is shown and loaded only for a VIP level above 0; otherwise it is hidden.
            if (userInfo.vipLevel > 0) {
                ViewVisibleUtils.setVisibleGone(leftVipImg, true)
                VipLevelImageLoader.loadBadge(leftVipImg, userInfo.vipLevel)
            } else {
                ViewVisibleUtils.setVisibleGone(leftVipImg, false)
            }

            TextViewUtils.setText(nameTv, userInfo.userName)
            ViewVisibleUtils.setVisibleGone(nameTv, true)
            // 头像框
            val headFrameFid = userInfo.headFrameFid
            // The head frame view is shown, and the image loaded, only when the frame id is a
            // non-empty string.
            ViewVisibleUtils.setVisibleGone(leftHeadframeImg, CheckUtils.isNonEmptyString(headFrameFid))
            if (CheckUtils.isNonEmptyString(headFrameFid)) {
                GamePictureLoader.loadPicPresetD(headFrameFid, GameImageSource.ORIGIN_IMAGE, leftHeadframeImg)
            }


            // 国旗
            val isNation = CheckUtils.isNonEmptyString(userNationalFlag)
            ViewVisibleUtils.setVisibleGone(leftNationalFlagLayout, isNation)
            if (isNation) {
                GamePictureLoader.loadPicWithRetry(userNationalFlag, leftNationalFlagImg)
            }

            // The nameplate loader reports through the callback whether nine-patch images exist.
            // With them, the name drops its background and gets 11 dp padding, a 70 dp minimum
            // width and bold text. Without them, it gets the bg_black20_r4 background, and
            // resetNameTagStyle reverts the style and hides the four pieces.
            NinePatchImageLoader.loadNinePatchImages(userInfo.newLeftNameplateIcon,
                    userInfo.newRightNameplateIcon,
                    userInfo.newTopNameplateIcon,
                    userInfo.newBgNameplateIcon,
                    leftNameplateLeftImg,
                    leftNameplateRightImg,
                    leftNameplateTopImg,
                    leftNameplateBgImg) { hasNineImg: Boolean ->
                if (hasNineImg) {
                    nameTv.setBackgroundResource(0)
                    nameTv.setPadding(ResourceUtils.dipToPx(11f), 0, ResourceUtils.dipToPx(11f), 0)
                    nameTv.minWidth = ResourceUtils.dipToPx(70f)
                    nameTv.typeface = Typeface.DEFAULT_BOLD
                } else {
                    nameTv.setBackgroundResource(R.drawable.bg_black20_r4)
                    resetNameTagStyle(nameTv, leftNameplateLeftImg, leftNameplateRightImg, leftNameplateTopImg, leftNameplateBgImg)
                }
            }
        }
    }

    /**
     * Runs once from onCreate. It fills the local player's side and the balance text, then picks
     * the mode badge for ludoMode. A mode value not listed leaves flagImg as the layout set it.
     */
    private fun show() {
        // 我的
        val meUser = buildGameUserInfo(MeService.getThisUser())
        bindPlayerView(meUser, myNationalFlag, leftUserNameTv, leftNameplateLeftImg, leftNameplateRightImg,
                leftNameplateTopImg, leftNameplateBgImg, leftHeadframeImg, leftNationalFlagLayout,
                leftNationalFlagImg, leftAvatarImg, leftVipImg)

        // 玩币数量
        val playCoin = MeExtendPref.getMicoCoin()
        // The fee and win animations later parse this text back as a number.
        TextViewUtils.setText(coinNumText, playCoin.toString())

        // 底饷展示不同类型
        // 获取当前游戏模式
        when (ludoMode) {
            LudoModeType.LudoFreeMode.value -> {
                BitmapImageLoader.setResourceImage(flagImg, R.drawable.free_mode_flag)
            }
            LudoModeType.Ludo3CoinMode.value -> {
                BitmapImageLoader.setResourceImage(flagImg, R.drawable.img_2_mode_coin_city)
            }
            LudoModeType.Ludo20CoinMode.value -> {
                BitmapImageLoader.setResourceImage(flagImg, R.drawable.img_3_mode_coin_city)
            }
            LudoModeType.Ludo200CoinMode.value -> {
                BitmapImageLoader.setResourceImage(flagImg, R.drawable.img_4_mode_coin_city)
            }
            LudoModeType.Ludo2000CoinMode.value -> {
                BitmapImageLoader.setResourceImage(flagImg, R.drawable.img_5_mode_coin_city)
            }
            LudoModeType.Ludo20000CoinMode.value -> {
                BitmapImageLoader.setResourceImage(flagImg, R.drawable.img_6_mode_coin_city)
            }
        }
    }

    // 匹配成功动画
    private fun startMatchCompleteAnim(userInfo: GameUserInfo, userNationalFlag: String) {
        // Plays the reveal after an accepted match and ends by sending the ready request for
        // matchSuccessNty's room; the heartbeat has already been stopped. The carousel slows for
        // 1000 ms, then the opponent is bound and faded in over 500 ms. Free matches send ready
        // 1000 ms later. Paid matches first run the fee sequence, and ready goes out 1000 ms after
        // the side coin counters finish fading.
        TopLog.logDebug("LudoMatchActivity matchCompleteAnim() invoke ~~~~~")
        // Cancels the 10 second timer so the wait text cannot appear after a match has been found.
        backImg.removeCallbacks(matchTimeoutTask)
        ViewVisibleUtils.setVisibleGone(findPleaseWaitText, false)
        avatarCarouselView.startSlowDown()
        avatarCarouselView.postDelayed({
            avatarCarouselView.stop()
            soundPlayer?.stop(matchingSoundName)
            ViewVisibleUtils.setVisibleGone(avatarCarouselLayout, false)
            soundPlayer?.loadAndPlay(this@LudoCoinModeMatchActivity, matchSuccessSoundName, R.raw.match_success, 1f, false)
            // 对手的
            bindPlayerView(userInfo, userNationalFlag, rightUserNameTv, rightNameplateLeftImg, rightNameplateRightImg,
                    rightNameplateTopImg, rightNameplateBgImg, rightHeadframeImg, rightNationalFlagLayout,
                    rightNationalFlagImg, rightAvatarImg, rightVipImg)
            ViewVisibleUtils.setVisibleGone(rightUserLayout, true)
            val rightAnim = ObjectAnimator.ofFloat(rightUserLayout, "alpha", 0f, 1f)
            rightAnim.duration = 500
            rightAnim.start()
            if (freeMode) {
                leftUserNameTv.postDelayed({
                    matchSuccessNty?.let {
                        LudoMatchRequests.sendMatchReady(pageName, it.roomId)
                    }
                }, 1000)
            } else {
                // Paid sequence: each side shows the entrance fee, the opponent's avatar flashes,
                // then the pot slides up from 100 dp below and the fees run into it.
                ViewVisibleUtils.setVisibleGone(true, rightAvatarLightView)
                ViewVisibleUtils.setVisibleGone(true, leftUserCoinLayout, rightUserCoinLayout)
                leftCoinText.setText(entranceFee.toString())
                rightCoinText.setText(entranceFee.toString())
                val leftAnim = ObjectAnimator.ofFloat(leftUserCoinLayout, "alpha", 0f, 1f)
                leftAnim.duration = 500
                leftAnim.start()
                val rightAnim1 = ObjectAnimator.ofFloat(rightUserCoinLayout, "alpha", 0f, 1f)
                rightAnim1.duration = 500
                rightAnim1.start()
                val avatarLightHideAnim = ObjectAnimator.ofFloat(rightAvatarLightView, "alpha", 0f, 0.9f, 0.9f, 0f)
                avatarLightHideAnim.duration = 400
                avatarLightHideAnim.start()
                avatarLightHideAnim.addListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        ViewVisibleUtils.setVisibleGone(rightAvatarLightView, false)
                        BitmapImageLoader.setResourceImage(totalBigCoinImg, R.drawable.ic_coin_bg_3)
                        BitmapImageLoader.setResourceImage(totalSmallCoinImg, R.drawable.ic_game_coin_16)
                        ViewVisibleUtils.setVisibleGone(true, totalCoinLayout)
                        totalCoinLayout.alpha = 1f
                        totalCoinText.setText("0")
                        val translateAnim = ObjectAnimator.ofFloat(totalCoinLayout, "translationY", ResourceUtils.dipToPxFloat(100f), 0f)
                        translateAnim.duration = 350
                        translateAnim.start()
                        translateAnim.addListener(object : AnimatorListenerAdapter() {
                            override fun onAnimationEnd(animation: Animator) {
                                // Both sides run their fee down to 0 while the pot counts up to
                                // rewardCoin. The balance is reduced by the fee; for example, a
                                // fee of 200 with a balance text of 1000 runs 1000 → 800.
                                leftCoinText.setContent(0L, entranceFee.toLong())
                                rightCoinText.setContent(0L, entranceFee.toLong())
                                totalCoinText.setContent(rewardCoin.toLong(), 0L)
                                // A balance text that does not parse skips only the balance
                                // deduction animation; the rest of the sequence continues.
                                try {
                                    if (!freeMode) {
                                        val myCoin = coinNumText.text.toString().toLong()
                                        coinNumText.setContent(myCoin - entranceFee, myCoin)
                                    }
                                } catch (e: Throwable) {
                                    // 金币文本无法解析时不播放扣除动画
                                }

                                soundPlayer?.loadAndPlay(this@LudoCoinModeMatchActivity, entranceFeeCoinSoundName,
                                        R.raw.got_coin, 1f, false)
                                // 开始游戏的动画
                                ViewVisibleUtils.setVisibleGone(startAnimImg, true)
                                BitmapImageLoader.loadResourceUri(R.drawable.ludo_coin_model_start_anim, startAnimImg)
                                // The start animation is cleared 1350 ms later; the timer below,
                                // posted at the same moment, fires at 1000 ms, so the pot coin
                                // appears while the start animation is still showing.
                                startAnimImg.postDelayed({
                                    BitmapImageLoader.loadResourceUri(R.drawable.transparent, startAnimImg)
                                    ViewVisibleUtils.setVisibleGone(startAnimImg, false)
                                }, 1350)

                                startAnimImg.postDelayed({
                                    ViewVisibleUtils.setVisibleGone(totalBigCoinImg, true)
                                    val bigCoinShowAnim = ObjectAnimator.ofFloat(totalBigCoinImg, "alpha", 0f, 1f)
                                    bigCoinShowAnim.duration = 350
                                    bigCoinShowAnim.start()

                                    val leftHideAnim = ObjectAnimator.ofFloat(leftUserCoinLayout, "alpha", 1f, 0f)
                                    leftHideAnim.duration = 500
                                    leftHideAnim.start()
                                    val rightHideAnim = ObjectAnimator.ofFloat(rightUserCoinLayout, "alpha", 1f, 0f)
                                    rightHideAnim.duration = 500
                                    rightHideAnim.start()
                                    rightHideAnim.addListener(object : AnimatorListenerAdapter() {
                                        override fun onAnimationEnd(animation: Animator) {
                                            // Ready is sent only if a match-success notice was
                                            // stored; the reply is handled in onMatchReadyHandler.
                                            vsImg.postDelayed({
                                                matchSuccessNty?.let {
                                                    LudoMatchRequests.sendMatchReady(pageName, it.roomId)
                                                }

                                            }, 1000)
                                        }
                                    })

                                }, 1000)
                            }
                        })
                    }
                })
            }
        }, 1000)
    }

    /**
     * Called with 0 when the ready request fails and with 2 when the ready-success notice reports
     * result 2. It resets the room state, drops the core message handlers, and shows a retry toast
     * for free games or a refunded-coins toast for paid ones. Debug builds also show the reason.
     * It closes through finish, which also quits matching.
     */
    private fun handleMatchError(type: Int) {
        GameRoomStateUtils.INSTANCE.resetGameRoomState()
        GameRoomMsgHandler.unregisterCoreHandlers(this)
        if (freeMode) {
            ToastUtils.showToastRes(R.string.game_error_retry)
        } else {
            ToastUtils.showToastRes(R.string.string_game_error_refunded_coins)
        }
        if (type == 0) {
            if (AppInfoUtils.INSTANCE.isDebug()) {
                ToastUtils.showToast("error reason = Network error!")
            }
        } else if (type == 2 && AppInfoUtils.INSTANCE.isDebug()) {
            ToastUtils.showToast("error reason = Match timeout!")
        }
        finish()
    }


    /**
     * Restarts matching on the same page. The content fades out over 350 ms and the firework sound
     * stops. Then the previous result's panels, cups, lights, stars and fireworks are hidden or
     * cancelled, the content is made opaque again, and startMatchAnim2 runs a new search.
     */
    private fun playAgain2() {
        TopLog.logDebug("LudoMatchActivity playAgain() invoke ~~~~~")
        val alphaAnim = ObjectAnimator.ofFloat(contentLayout, "alpha", 1f, 0f)
        soundPlayer?.stop(fireworkSoundName)
        val alphaAnimSet = AnimatorSet()
        alphaAnimSet.duration = 350
        alphaAnimSet.play(alphaAnim)
        alphaAnimSet.start()
        alphaAnimSet.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
                ViewVisibleUtils.setVisibleGone(false, leftUserLayout, rightUserLayout, playAgainText,
                        fireworksImg, leftUserWinImg, rightUserWinImg, leftLightImg, rightLightImg)

                // 结束动画
                leftLightAnimator?.cancel()
                rightLightAnimator?.cancel()

                leftLightAnimator = null
                rightLightAnimator = null

                BitmapImageLoader.loadResourceUri(R.drawable.transparent, fireworksImg)
                ViewVisibleUtils.setVisibleInVisible(false, leftStarAnimView, rightStarAnimView)
                leftStarAnimView.cancelAnimation()
                rightStarAnimView.cancelAnimation()

                contentLayout.alpha = 1f

                // Hides the previous opponent's identity so it does not show during the next
                // search; the next match's bindPlayerView shows the name, VIP badge, head frame
                // and flag again as its data allows.
                ViewVisibleUtils.setVisibleInVisible(false, rightHeadframeImg, rightNationalFlagLayout, rightNameplateBgImg,
                        rightNameplateTopImg, rightNameplateLeftImg, rightNameplateRightImg, rightUserNameTv, rightVipImg)
                startMatchAnim2()
            }

        })
    }

    //<editor-fold desc="生命周期相关">
    override fun onCreate(savedInstanceState: Bundle?) {
        // Reads the intent extras before show() and startMatchAnim2, because both use them. gameId
        // defaults to Ludo, mode to -1, and fee and reward to 0.
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_ludo_coin_mode_match)
        val intent: Intent = intent
        gameId = intent.getIntExtra("gameId", GameType.Ludo.value)

        if (gameId == GameType.LudoQuick.value) {
            gameType = GameType.LudoQuick
        }

        battleLevelMode = intent.getIntExtra("battle_level_mode", 1)
        gameModeType = intent.getIntExtra("game_mode_type", 1)
        freeMode = intent.getBooleanExtra("isFree", false)// 是否免费
        rewardCoin = intent.getIntExtra("rewardCoin", 0)

        myNationalFlag = intent.getStringExtra("myNationalFlag")
        ludoMode = intent.getIntExtra("mode", -1)

        entranceFee = getIntent().getIntExtra("entranceFee", 0)

        customProgressDialog = LoadingDialog.createLoadingDialog(this)
        soundPlayer = SoundPoolPlayer(5)

        LogFacade.debug("xq_dhasldnalda",
                "rewardCoin: $rewardCoin"
                        + ",rewardProsperity: $rewardProsperity"
                        + ",isFree: $freeMode"
                        + ",myNationalFlag: $myNationalFlag"
                        + ",ludoModeValue: $ludoMode"
                        + ",entranceCoins: $entranceFee")

        show()  // 界面展示

        startMatchAnim2()
    }

    /**
     * Sets resumed2 first, because the heartbeat start and room navigation below depend on it. It
     * refreshes the balance text, plays a pending winner animation, and then either resumes a
     * paused search or opens a room held back while the page was not resumed.
     */
    override fun onResume() {
        super.onResume()
        resumed2 = true

        // 玩币
        val meCoinText: Long
        val meCoin = MeExtendPref.getMicoCoin()
        // After a win the shown balance is the stored balance minus the reward, floored at 0, so
        // showWinnerAnim can count back up. For example, a stored 1500 with a reward of 400 shows
        // 1100. After a loss the stored balance is shown as is.
        if (meWin) {
            val delCoin = MeExtendPref.getMicoCoin() - rewardCoin
            meCoinText = if (delCoin > 0) {
                delCoin
            } else {
                0
            }
        } else {
            meCoinText = meCoin
        }
        coinNumText.setText(meCoinText.toString())


        soundPlayer?.resume()

        if (gameEnded) {
            showWinnerAnim(meWin)
        }

        // Cleared after the winner animation so a later resume does not replay it;
        // onGameRoomActivityFinishEvent relies on endedRoomOpen for that room's finish event
        // instead.
        gameEnded = false
        meWin = false
        // With nothing queued, a search paused by onPause, or one started while not resumed,
        // restarts here. With both a held room and a ready reply, the room opens now, with the
        // navigator's fifth argument true unlike the direct path, and both are cleared. With only
        // one of the two, this page waits.
        if (pendingRoomInfo == null && inGameRoomRsp == null) {
            if (!heartbeatRunning && heartbeatPaused) {
                LogFacade.debug("xq_dasopdadasdmal", "startHeartbeatTask in onResume")
                heartbeatRunning = true
                heartbeatPaused = false
                waitingForMatch = true
                matchResolved = false
                HeartbeatTaskManager.startHeartbeatTask(this, pageName, ludoMode, gameId)
            }
        } else if (pendingRoomInfo != null && inGameRoomRsp != null) {
            matchMode = (inGameRoomRsp?.matchMode ?: 1)
            GameActivityNavigator.openLudoCoinMode(this@LudoCoinModeMatchActivity, pendingRoomInfo!!, inGameRoomRsp!!,
                    !freeMode && rewardCoin != 0, true, battleLevelMode, gameModeType, matchMode)
            pendingRoomInfo = null
            inGameRoomRsp = null
        }
    }

    /**
     * The payment library handles its own results first; only results it does not consume reach
     * the base class.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (JustPay.onActivityResult(requestCode, resultCode, data)) {
            return
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Stops a running search, quits the match on the server with exitPreviousMatch false, and sets
     * heartbeatPaused so onResume restarts the search. If no search is running, nothing happens
     * beyond pausing the sounds.
     */
    override fun onPause() {
        super.onPause()
        soundPlayer?.pause()

        if (heartbeatRunning) {
            LogFacade.debug("xq_dasopdadasdmal", "stopHeartbeatTask in onPause")
            heartbeatRunning = false
            waitingForMatch = false
            HeartbeatTaskManager.stopHeartbeatTask()
            LudoMatchRequests.quitMatch(pageName, ludoMode, false, gameId)
            heartbeatPaused = true
        }
    }

    /**
     * Requests battle awards on every start; the reply for this page is handled in
     * onBattleAwardInfoHandler.
     */
    override fun onStart() {
        super.onStart()
        GameApiRequests.getBattleAwardInfo(pageName)
    }

    override fun onStop() {
        super.onStop()
        // resumed2 is cleared here, not in onPause, so replies that arrive between onPause and
        // onStop still see it set.
        resumed2 = false
    }

    /**
     * Drops the core handlers, ends the number and light animations, stops the carousel, releases
     * the sound pool, and discards any held room.
     */
    override fun onDestroy() {
        GameRoomMsgHandler.unregisterCoreHandlers(this)
        //停止动画
        leftCoinText.endAnim()
        rightCoinText.endAnim()
        totalCoinText.endAnim()
        coinNumText.endAnim()
        leftLightAnimator?.cancel()
        rightLightAnimator?.cancel()

        avatarCarouselView.stop()
        pendingRoomInfo = null
        soundPlayer?.release()
        soundPlayer = null
        super.onDestroy()
    }
    //</editor-fold>

    override fun dispatchKeyEvent(event: KeyEvent): Boolean {
        // Back key events are consumed while backAllowed is false. Every other key passes through
        // to the base class.
        if (event.keyCode == KeyEvent.KEYCODE_BACK) {
            if (backAllowed) {
                return super.dispatchKeyEvent(event)
            }
            return true
        }
        return super.dispatchKeyEvent(event)
    }

    /**
     * Runs on every close path, including errors, bans and the back button. It clears every search
     * flag, stops the heartbeat, and sends a quit with exitPreviousMatch false, so
     * onLudoCoinModeQuitMatchHandler does not restart the search.
     */
    override fun finish() {
        super.finish()
        resumed2 = false
        LogFacade.debug("xq_dasopdadasdmal", "stopHeartbeatTask in finish")
        heartbeatRunning = false
        heartbeatPaused = false
        waitingForMatch = false
        HeartbeatTaskManager.stopHeartbeatTask()
        LudoMatchRequests.quitMatch(pageName, ludoMode, false, gameId)
    }

    /**
     * On a remove-broadcast event, stops receiving core game-room messages on this page.
     */
    @Subscribe
    fun onGameEvent(event: RemoveMsgBroadcastEvent) {
        if (CheckUtils.isNotNull(event)) {
            GameRoomMsgHandler.unregisterCoreHandlers(this)
        }
    }

    /**
     * Handles only replies for this page. It recomputes free mode and the fee from the award list
     * before handleBattleAwards uses them, and a failed reply is only logged.
     */
    @Subscribe
    fun onBattleAwardInfoHandler(result: BattleAwardInfoHandler.Result) {
        if (!result.isSenderEqualTo(pageName)) {
            return
        }
        if (result.flag) {
            TopLog.logDebug("onBattleAwardInfoHandler CoinMatch flag true : ${result.awards}")
            val battleAwardsInfo = result.awards
            // activityInfoList[0] is read only when battleLevelMode is 2, because && stops at the
            // first false operand. For the fee, level 3 reads index 1; level 1 gives index -1,
            // getOrNull returns null, and the current fee is kept.
            freeMode = battleLevelMode == 2 && battleAwardsInfo.activityInfoList[0].entranceCoins == 0
            entranceFee = result.awards.activityInfoList.getOrNull(battleLevelMode - 2)?.entranceCoins ?: entranceFee
            handleBattleAwards(battleAwardsInfo)
        } else {
            TopLog.logDebug("onBattleAwardInfoHandler flag false : ${result.errorCode}")
        }
    }

    //充值成功 再来一局
    @Subscribe
    fun onRechargeSuccessEvent(rechargeSuccessEvent: RechargeSuccessEvent) {
        // Only recharges made for the entrance fee restart matching; the balance text is refreshed
        // first so the later fee deduction starts from the new value.
        if (CheckUtils.isNotNull(rechargeSuccessEvent)) {
            if (rechargeSuccessEvent.paySource === PaySource.LudoCoinModeEntranceFee) {
                coinNumText.setText(MeExtendPref.getMicoCoin().toString())
                //再来一局
                playAgain2()
            }
        }
    }

    /**
     * Apart from the one skipped event, any game room finish event closes this page unless a game
     * end is still waiting for onResume.
     */
    @Subscribe
    fun onGameRoomActivityFinishEvent(gameRoomActivityFinishEvent: GameRoomActivityFinishEvent) {
        // The room whose game end was shown keeps the page open (its finish event comes after
        // onResume has cleared gameEnded), so the winner animation can play.
        if (endedRoomOpen) { endedRoomOpen = false; return }
        if (!gameEnded) {
            finish()
        }
    }

    /**
     * A successful ready reply stores the room reply needed to open the game. A failure ends the
     * page through handleMatchError(0).
     */
    @Subscribe
    fun onMatchReadyHandler(result: MatchReadyHandler.Result) {
        if (result.isSenderEqualTo(pageName)) {
            if (result.flag) {
                inGameRoomRsp = result.inGameRoomRsp
            } else {
                handleMatchError(0)
            }
        }
    }

    /**
     * Dismisses the loading dialog for this page's reply. Allowed entry updates the fee and free
     * flag and restarts matching. Refused entry opens the pay dialog for the fee the server
     * returned. A failed request shows the error code.
     */
    @Subscribe
    fun onLudoCoinModeCanEnterGameHandler(result: LudoCoinModeCanEnterGameHandler.Result) {
        if (result.isSenderEqualTo(pageName)) {
            LoadingDialog.dismissDialog(customProgressDialog)
            if (result.flag) {
                if (result.isCanEnter) {
                    entranceFee = result.entranceFee
                    freeMode = result.isFree
                    playAgain2()
                } else {
                    MDBasePayDialogFragment.create(
                            supportFragmentManager,
                            RoomFromType.OTHER,
                            PaySource.LudoCoinModeEntranceFee,
                            result.entranceFee.toLong(),
                            "",
                            PayStatSource.unKnow)
                }
            } else {
                ErrorTipUtils.showUnhandledError(result.errorCode)
            }
        }
    }

    /**
     * Only records the outcome; onResume plays the winner animation when the page returns to the
     * foreground.
     */
    @Subscribe
    fun onLudoCoinModeGameEndEvent(ludoCoinModeGameEndEvent: LudoCoinModeGameEndEvent) {
        gameEnded = true
        endedRoomOpen = true
        meWin = ludoCoinModeGameEndEvent.isMeWin
    }

    /**
     * Accepts the first matching notice for this page's mode while a search is active. It locks
     * the back button, stops the heartbeat, saves the room id, reward and room, and starts the
     * reveal. Setting waitingForMatch false and matchResolved true at the end makes later notices
     * no-ops until a new search starts.
     */
    @Subscribe
    fun onLudoCoinModeMatchSuccessNty(ludoCoinModeMatchSuccessNty: LudoCoinModeMatchSuccessNty) {
        LogFacade.debug("xq_dhasldnalda", "收到匹配成功通知，ludoCoinModeMatchSuccessNty: $ludoCoinModeMatchSuccessNty")

        // Cleared for every notice, including ones this page ignores, so the next matching start
        // does not send a quit for a previous match.
        GamePref.saveCurrentLudoGameMode(0)
        if (ludoCoinModeMatchSuccessNty.ludoCoinModeFlag == ludoMode && waitingForMatch && !matchResolved) {
            // Core handlers are registered only for an accepted match; handleMatchError, the
            // remove-broadcast event and onDestroy unregister them.
            GameRoomMsgHandler.registerCoreHandlers(this)
            GameRoomStateUtils.INSTANCE.setGameRoomState(GameRoomStateUtils.GameRoomState.STATE_LOAD)
            matchSuccessNty = ludoCoinModeMatchSuccessNty
            backAllowed = false
            ViewVisibleUtils.setVisibleInVisible(backImg, false)
            LogFacade.debug("xq_dasopdadasdmal", "stopHeartbeatTask in onLudoCoinModeMatchSuccessNty")
            heartbeatRunning = false
            HeartbeatTaskManager.stopHeartbeatTask()
            roomId = ludoCoinModeMatchSuccessNty.roomId
            GamePref.saveCurrentGameRoomId(ludoCoinModeMatchSuccessNty.gameRoomInfo.gameRoomIdentity.roomId)
            GamePref.saveGameBattleRewardKey(rewardCoin)
            GameRoomService.getInstance().saveRoom(ludoCoinModeMatchSuccessNty.gameRoomInfo.gameRoomIdentity, gameType)
            startMatchCompleteAnim(ludoCoinModeMatchSuccessNty.gameUserInfo, ludoCoinModeMatchSuccessNty.userNationalFlag)
            waitingForMatch = false
            matchResolved = true
        }
    }

    /**
     * Handles enter-match replies only while this page's search is active. Success stores ludoMode
     * as the current mode, so a later search quits this match first unless a match-success notice
     * clears it.
     */
    @Subscribe
    fun onLudoCoinModeEnterMatchHandler(result: LudoCoinModeEnterMatchHandler.Result) {
        if (result.isSenderEqualTo(pageName) && waitingForMatch && !matchResolved) {
            LogFacade.debug("xq_dhasldnalda", "LudoCoinModeEnterMatchHandler result errorCode: ${result.errorCode}")
            if (!result.flag) {
                // 4112 shows the error and closes the page. 4101 stops the search and asks to
                // leave result.roomId, and onRoomOutResultHandlerResult restarts the search when
                // that succeeds. Other errors close the page only when the connection state is
                // non-zero; with state 0 nothing here stops the heartbeat.
                if (result.errorCode == 4112) {
                    ErrorMessageUtils.showErrorCode(result.errorCode)
                    finish()
                } else if (result.errorCode == 4101) {
                    heartbeatRunning = false
                    waitingForMatch = false
                    HeartbeatTaskManager.stopHeartbeatTask()
                    GameRoomRequests.requestLeaveRoom(pageName, GameRoomIdentity.buildGameRoomIdentity(result.roomId), 0)
                } else if (ConnectionsManager.getInstance().connectionState != 0) {
                    ErrorMessageUtils.showErrorCodeAndCheck(result.errorCode)
                    finish()
                }
            }  else {
                GamePref.saveCurrentLudoGameMode(ludoMode)
            }
        }
    }

    @Subscribe
    fun onRoomOutResultHandlerResult(result: RoomOutResultHandler.Result) {
        // Reply to the leave-room request sent from the enter-match error path, filtered by
        // pageName.
        if (result.isSenderEqualTo(pageName)) {
            LogFacade.debug("xq_dhasldnalda", "退出上次的房间是否成功，flag: ${result.flag} ,roomId: ${result.roomId} ,errorCode: ${result.errorCode}")

            if (result.flag) {
                LogFacade.debug("xq_dasopdadasdmal", "startHeartbeatTask in RoomOutResultHandler")
                // Restarts matching while resumed2 is set, otherwise onResume restarts it. A
                // failed leave shows the error and closes the page.
                if (resumed2) {
                    heartbeatRunning = true
                    waitingForMatch = true
                    matchResolved = false
                    HeartbeatTaskManager.startHeartbeatTask(this, pageName, ludoMode, gameId)
                } else {
                    heartbeatPaused = true
                }
            } else {
                ErrorMessageUtils.showErrorCodeAndCheck(result.errorCode)
                finish()
            }
        }
    }

    /**
     * Only a successful quit sent with exitPreviousMatch true, as startMatchAnim2 sends for a
     * stale match, starts the heartbeat. Quits from onPause, finish and the ready handler pass
     * false and are ignored here.
     */
    @Subscribe
    fun onLudoCoinModeQuitMatchHandler(result: LudoCoinModeQuitMatchHandler.Result) {
        if (result.isSenderEqualTo(pageName) && result.flag && result.exitPreviousMatch) {
            LogFacade.debug("xq_dasopdadasdmal", "startHeartbeatTask in LudoCoinModeQuitMatchHandler")
            if (resumed2) {
                heartbeatRunning = true
                waitingForMatch = true
                matchResolved = false
                HeartbeatTaskManager.startHeartbeatTask(this, pageName, ludoMode, gameId)
            } else {
                heartbeatPaused = true
            }
        }
    }

    /**
     * Handles the notice that all players are ready, for the accepted room only. Result 1 with
     * this page's mode opens the game room, or holds it for onResume when the page is not resumed.
     * Result 1 with another mode quits that mode's match. Result 2 ends the page as a match error,
     * and any other result is ignored.
     */
    @Subscribe
    fun onLudoCoinModeReadySuccessNty(ludoCoinModeReadySuccessNty: LudoCoinModeReadySuccessNty) {
        val currentInGameRoomRsp = inGameRoomRsp
        LogFacade.debug("xq_dhasldnalda", "收到所有用户准备成功的通知，LudoCoinModeReadySuccessNty: $ludoCoinModeReadySuccessNty+,currentInGameRoomRsp: $currentInGameRoomRsp")

        if (ludoCoinModeReadySuccessNty.roomId != roomId) {
            return
        }

        // 进入游戏主逻辑
        // 开始
        val gameMatchResult = ludoCoinModeReadySuccessNty.gameMatchResult
        if (gameMatchResult == 1) {
            if (ludoCoinModeReadySuccessNty.ludoCoinModeFlag == ludoMode) {
                matchSuccessNty?.let {
                    // With no ready reply stored, finish is called, but the lines below still run;
                    // inGameRoomRsp?.let then does nothing.
                    if (inGameRoomRsp == null) {
                        finish()
                    }
                    matchMode = (inGameRoomRsp?.matchMode ?: 1)
                    inGameRoomRsp?.let { rsp ->
                        if (resumed2) {
                            GameActivityNavigator.openLudoCoinMode(this@LudoCoinModeMatchActivity, it.gameRoomInfo, rsp, !freeMode && rewardCoin != 0, false, battleLevelMode, gameModeType, matchMode)
                            inGameRoomRsp = null
                            pendingRoomInfo = null
                        } else {
                            pendingRoomInfo = it.gameRoomInfo
                        }
                    }
                }
            } else {
                LudoMatchRequests.quitMatch(pageName, ludoCoinModeReadySuccessNty.ludoCoinModeFlag, false, gameId)
            }
        } else if (gameMatchResult == 2) {
            handleMatchError(2)
        }

    }


}
