/*
 * Shows the signed-in user's own profile panel: avatar, name with gender icon, ID line, level
 * badge with a level popup, VIP label, a home entry with reminder points, and an audit entry. Each
 * section has its own refresh method. It reads cached user data from MeService, the pref objects
 * and helper objects, then writes it into ButterKnife-bound views. refreshAll runs most of them
 * when the view is created, and the Otto @Subscribe handlers rerun single sections when account,
 * profile, tip, VIP or audit results arrive. onViewClick routes every bound click, and
 * showLevelInfo(true) only refreshes the level popup while it is already open.
 */
package com.game.ui.profile

import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import base.auth.model.BigDataPoint
import base.common.app.AppInfoUtils
import base.common.logger.TestLogger
import base.common.utils.CheckUtils
import base.common.utils.ClipboardUtils
import base.common.utils.ResourceUtils
import base.sys.utils.MeExtendHelper
import base.sys.utils.RegionUtils
import base.sys.web.WebLinkLauncher
import butterknife.BindView
import butterknife.OnClick
import com.game.friends.android.R
import com.game.image.GameImageSource
import com.game.image.loader.GameAvatarLoader
import com.game.image.loader.GamePictureLoader
import com.game.model.RoomFromType
import com.game.model.UserDataStatisticsEnum
import com.game.model.event.CloseDrawerLayoutEvent
import com.game.model.event.SwitchAccountEvent
import com.game.model.event.VipLevelChangeNotifyEvent
import com.game.net.apihandler.GetCivilizedPoliceHandler
import com.game.net.apihandler.GetSpecialNumHandler
import com.game.sys.GameWebRouter
import com.game.sys.share.GameShareUtil
import com.game.ui.gameroom.util.GameStatsReporter
import com.game.ui.touristmode.GuideTouristLoginPositionEnum
import com.game.ui.touristmode.TouristLoginGuide
import com.game.ui.util.GameGradeViewUtils
import com.game.ui.util.event.GameEvent
import com.game.ui.util.event.GameEventType
import com.game.udesk.UdeskUnReadWrapper
import com.game.util.SuperIconInfoProvider
import com.game.util.VipUtils
import com.game.util.activity.GameActivityNavigator
import com.game.util.activity.GameCoinNavigator
import com.game.widget.StreamerTextView
import com.lanvalix.event.model.MDUpdateTipType
import com.lanvalix.event.model.MDUpdateUserType
import com.lanvalix.image.widget.MicoImageView
import com.lanvalix.md.base.ui.ActivityUiHelper
import com.lanvalix.md.base.utils.GameNavigator
import com.lanvalix.md.base.utils.GameProfileNavigator
import com.lanvalix.md.dialog.ToastUtils
import com.lanvalix.model.pref.data.NoticePref
import com.lanvalix.model.pref.extend.MeExtendPref
import com.lanvalix.model.service.MeService
import com.lanvalix.model.vo.user.Gender
import com.lanvalix.net.handler.UserProfileHandler
import com.lanvalix.net.utils.ErrorTipUtils
import com.squareup.otto.Subscribe
import app.event.bus.UpdateTipEvent
import app.event.bus.UserUpdateEvent
import app.game.GameApiRequests
import app.game.pref.GamePref
import app.game.pref.GameTipPointPref
import logging2.GameLog
import ui.lazy.LazyFragment
import constants.FriendsPageConstants
import widget.ui.textview.MicoTextView
import widget.ui.view.utils.TextViewUtils
import widget.ui.view.utils.ViewVisibleUtils

/**
 * Lazy-loading fragment whose views are bound by ButterKnife from the layout returned by
 * getLayoutId; the lateinit fields below must only be touched after that binding.
 */
class MainMeProfileFragment : LazyFragment() {

    /**
     * Audit entry, its divider and its pending-count badge; onResume and
     * onGetCivilizedPoliceHandlerResult both drive these three views.
     */
    @BindView(R.id.id_profile_audit_view)
    lateinit var auditView: View


    @BindView(R.id.id_audit_line_view)
    lateinit var auditLineView: View

    @BindView(R.id.id_audit_num_text)
    lateinit var auditNumView: TextView

    //用户头像
    @BindView(R.id.id_user_avatar_iv)
    lateinit var userAvatarIv: MicoImageView

    //用户名字
    @BindView(R.id.id_user_name_tv)
    lateinit var userNameTv: TextView

    //用户级别
    @BindView(R.id.id_user_level_view)
    lateinit var userLevelView: View
    /**
     * Container that GameGradeViewUtils fills with level icons; its screen position and width also
     * anchor the level popup.
     */
    @BindView(R.id.id_user_level_icon_view)
    lateinit var userLevelIconView: ViewGroup

    /**
     * Help marker beside the level icons, visible only while the GAME_LEVEL_HELP_TIP flag is still
     * set; its width shifts the popup when shown.
     */
    @BindView(R.id.id_profile_level_help_view)
    lateinit var profileLevelHelpView: View

    //用户等级信息
    @BindView(R.id.id_level_info_view)
    lateinit var userLevelInfoView: View
    /**
     * Full-screen root of the level popup; tapping it closes the popup, and its visibility decides
     * whether showLevelInfo(true) does anything.
     */
    @BindView(R.id.id_level_info_root_view)
    lateinit var userLevelInfoPopRootView: View
    @BindView(R.id.id_level_info_level_tv)
    lateinit var userLevelInfoLevelTv: TextView
    @BindView(R.id.id_level_info_time_tv)
    lateinit var userLevelInfoTimeTv: TextView
    @BindView(R.id.id_level_info_full_day_tv)
    lateinit var userLevelInfoFullDayTv: TextView



    //我的家族
    @BindView(R.id.id_my_home_view)
    lateinit var myHomeView: View
    @BindView(R.id.id_my_home_line_view)
    lateinit var myHomeLineView: View
    /**
     * Red point and gift image on the home entry, set by refreshMyHome from notice counts and
     * GamePref.
     */
    @BindView(R.id.id_user_push_red_my_home_view)
    lateinit var myHomePushRedView: View
    @BindView(R.id.id_user_push_red_my_gift_iv)
    lateinit var myHomePushGiftIv: MicoImageView

    //vip
    @BindView(R.id.ivVipUnReadPoint)
    lateinit var viewVipUnReadPoint: View


    /**
     * ID shown by refreshUserId, kept so the copy button copies the same value that was last
     * displayed; 0 means no ID and hides the ID line.
     */
    private var userId: Long = 0L
    @BindView(R.id.id_user_id_tv)
    lateinit var userIdTv: StreamerTextView
    @BindView(R.id.view_unread_point)
    lateinit var viewUnReadRedPoint: View


    @BindView(R.id.tvNotYetVip)
    lateinit var tvNotYetVip: MicoTextView

    @BindView(R.id.id_copy_img)
    lateinit var copyImg: ImageView

    @BindView(R.id.id_super_icon_img)
    lateinit var superIconImg: MicoImageView

    override fun getLayoutId(): Int {
        return R.layout.activity_me_pfofile
    }

    /**
     * Fills every section from cached data first, then ties the support unread point to the view
     * lifecycle so its updates stop with the view.
     */
    override fun initView(view: View, inflater: LayoutInflater, savedInstanceState: Bundle?) {
        refreshAll()

        UdeskUnReadWrapper(viewLifecycleOwner).bindView(viewUnReadRedPoint)
    }

    override fun onLazyLoad() {
    }

    /**
     * Hides the level popup before refreshing, so a view that is rebuilt or an account that is
     * switched never keeps a popup filled from old data. The VIP label is refreshed through
     * refreshLevel.
     */
    private fun refreshAll() {
        ViewVisibleUtils.setVisibleGone(userLevelInfoPopRootView, false)

        refreshAvatar()
        refreshName()
        refreshLevel()
        refreshMyHome()

        refreshUserId()
    }


    override fun onResume() {
        super.onResume()

        // The audit entry and divider follow the cached civilized-police flag on every resume. The
        // badge sums the two cached remainders, e.g. 2 avatars + 3 names shows "5", and a sum of 0
        // hides the badge.
        ViewVisibleUtils.setVisibleGone(GamePref.isCivilizedPolice(), auditView, auditLineView)
        if (GamePref.isCivilizedPolice()) {
            var remaiderNum = GamePref.getCivilizedPoliceAvatarRemainderNum() + GamePref.getCivilizedPoliceNameRemainderNum()
            if (remaiderNum > 0) {
                ViewVisibleUtils.setVisibleGone(auditNumView, true)
                TextViewUtils.setText(auditNumView, remaiderNum.toString() + "")
            } else {
                ViewVisibleUtils.setVisibleGone(auditNumView, false)
            }
        }
    }

    /**
     * 刷新头像
     */
    private fun refreshAvatar() {
        // Loads the cached avatar at the largest image size into the round avatar view.
        GameAvatarLoader.loadSource(MeService.getMeAvatar(), GameImageSource.SUPER_LARGE, userAvatarIv)
    }

    /**
     * 刷新名字
     */
    private fun refreshName() {
        // Null or UNKNOWN gender gives no icon; Female gives the girl icon and any other gender
        // the boy icon.
        val gender = MeService.getMeGendar()
        val drawableGender: Drawable?
        if (Gender.UNKNOWN == gender || CheckUtils.isNull(gender)) {
            drawableGender = null
        } else {
            drawableGender = ResourceUtils.getDrawable2(if (Gender.Female == gender) R.drawable.ic_girl else R.drawable.ic_boy)
        }
        TextViewUtils.setText(userNameTv, MeService.getMeUserName())
        // setCompoundDrawablesWithIntrinsicBounds takes left, top, right, bottom, so the icon goes
        // on the left in RTL and on the right in LTR; either way it trails the name in reading
        // order. With no icon all four slots are cleared, so an old gender icon never stays.
        if (CheckUtils.isNotNull(drawableGender)) {
            val isRtl = ActivityUiHelper.isRtl(AppInfoUtils.getAppContext())
            userNameTv.compoundDrawablePadding = ResourceUtils.dipToPx(5F)

            if (isRtl) {
                userNameTv.setCompoundDrawablesWithIntrinsicBounds(drawableGender, null, null, null)
            } else {
                userNameTv.setCompoundDrawablesWithIntrinsicBounds(null, null, drawableGender, null)
            }
        } else {
            userNameTv.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
        }
    }

    private fun refreshUserId() {
        userId = MeExtendHelper.getUserId()
        // A zero ID hides both the ID text and the copy button. The super icon's visibility is
        // only changed in the non-zero branch.
        if (CheckUtils.isZeroLong(userId)) {
            ViewVisibleUtils.setVisibleGone(false, copyImg, userIdTv)
        } else {
            ViewVisibleUtils.setVisibleGone(true, userIdTv, copyImg)
            val superIcon = SuperIconInfoProvider.getSuperIconInfo()
            val hasSpecial = CheckUtils.isNotNull(superIcon)
            ViewVisibleUtils.setVisibleGone(superIconImg, hasSpecial)
            // With super icon info, the ID is drawn with the streamer and text colours parsed from
            // that info, in bold and without the "ID:" prefix. Without it, the streamer is turned
            // off and the text reads e.g. "ID:12345" in the default typeface.
            if (hasSpecial) {
                superIcon?.let {
                    GamePictureLoader.loadPicPresetD(superIcon.idIcon,
                        GameImageSource.LARGE, superIconImg)
                    userIdTv.setStreamerTextColor(Color.parseColor(superIcon.idStreamerColor), Color.parseColor(superIcon.idTextColor))
                    TextViewUtils.setText(userIdTv, MeExtendHelper.getUserId().toString())
                    userIdTv.typeface = Typeface.DEFAULT_BOLD
                }
            } else {
                userIdTv.setNoStreamer(true)
                TextViewUtils.setText(userIdTv, "ID:$userId")
                userIdTv.typeface = Typeface.DEFAULT
            }
        }
    }

    /**
     * 刷新等级
     */
    private fun refreshLevel() {

        // A null cached level hides the whole level row; otherwise the icons are rebuilt for the
        // level and the help marker follows the tip flag.
        val userLevel = MeService.getMeUserLevel()

        if (CheckUtils.isNotNull(userLevel)) {
            userLevel?.let {
                GameGradeViewUtils.addLevelIconsSized(userLevelIconView, it.level, false)
                ViewVisibleUtils.setVisibleGone(userLevelView, true)
                ViewVisibleUtils.setVisibleGone(profileLevelHelpView,
                        GameTipPointPref.getTipFlag("GAME_LEVEL_HELP_TIP"))
            }
        } else {
            ViewVisibleUtils.setVisibleGone(userLevelView, false)
        }

        refreshVip()
        // The VIP unread point follows the stored unread flag, which the VIP click clears.
        viewVipUnReadPoint.visibility = if (MeExtendPref.getVipLevelChangeUnRead()) View.VISIBLE else View.GONE
    }

    private fun refreshVip() {
        val userVip = VipUtils.getUserVip()
        // A missing VIP record counts as level 0. Level 0 or below shows the "not VIP yet" text;
        // otherwise the VIP string is followed by the number, e.g. level 3 gives that string plus
        // "3".
        val level = userVip?.vipLevel ?: 0
        if (level <= 0)
            tvNotYetVip.text = ResourceUtils.getResources2().getString(R.string.string_not_vip_yet)
        else
            tvNotYetVip.text = ResourceUtils.getResources2().getString(R.string.string_vip) + level
    }

    /**
     * 刷新我的家
     */
    private fun refreshMyHome() {

        // In the regions that RegionUtils reports, the home entry and its divider are hidden and
        // no reminder is computed.
        if (RegionUtils.isJpOrBrRegion()) {
            ViewVisibleUtils.setVisibleGone(false, myHomeView, myHomeLineView)
        } else {
            ViewVisibleUtils.setVisibleGone(true, myHomeView, myHomeLineView)
            // When the two-year activity notice count is positive, the red point follows only the
            // GamePref flag and the gift image is shown. The animation is loaded only while the
            // gift image is not yet visible, so repeated refreshes do not restart it.
            if (NoticePref.getNoticeCount(MDUpdateTipType.TIP_TWO_YEAR_ACTIVITY_TOP_SHOW) > 0) {
                ViewVisibleUtils.setVisibleGone(myHomePushRedView, GamePref.isShowTopShowRedPoint())
                if (myHomePushGiftIv.visibility != View.VISIBLE) {
                    GamePictureLoader.loadResImageD(R.drawable.two_gift_free_enter_animation, myHomePushGiftIv)
                }
                ViewVisibleUtils.setVisibleGone(myHomePushGiftIv, true)
            } else {
                //按 topshow 性别取对应的提示数
                var tipTypeTypleSexNum = 0
                if (MeExtendHelper.getTopshowSex() == Gender.Male.value()) {
                    tipTypeTypleSexNum = NoticePref.getNoticeCount(MDUpdateTipType.TIP_NEW_TOP_SHOW_SYNTHESIS_ME_MALE)
                } else if (MeExtendHelper.getTopshowSex() == Gender.Female.value()) {
                    tipTypeTypleSexNum = NoticePref.getNoticeCount(MDUpdateTipType.TIP_NEW_TOP_SHOW_SYNTHESIS_ME_FEMALE)
                }

                // Red point rule: it shows if the sum of the gender-matched synthesis count and
                // the medal, top show, ticket and free-card counts is above 0, else it follows the
                // GamePref flag. E.g. a male top-show sex with 0 male synthesis and 2 medals gives
                // 2 > 0, which shows it. A sex that is neither male nor female adds 0.
                ViewVisibleUtils.setVisibleGone(myHomePushRedView, when {
                    tipTypeTypleSexNum + NoticePref.getNoticeCount(MDUpdateTipType.TIP_NEW_MEDAL_ME)
                            + NoticePref.getNoticeCount(MDUpdateTipType.TIP_NEW_TOP_SHOW_ME)
                            + NoticePref.getNoticeCount(MDUpdateTipType.TIP_NEW_TOP_SHOW_TICKET_ME)
                            + NoticePref.getNoticeCount(MDUpdateTipType.TIP_NEW_TOP_SHOW_CARD_FREE_ME) > 0 -> {
                        true
                    }
                    GamePref.isShowTopShowRedPoint() -> {
                        true
                    }
                    else -> false
                })

                // The gift image belongs only to the two-year activity case, so it is hidden on
                // this path.
                ViewVisibleUtils.setVisibleGone(myHomePushGiftIv, false)
            }
        }
    }

    /**
     * 显示等级信息
     * @param hIfNot true 时仅在等级信息已显示时刷新，false 时直接显示
     */
    private fun showLevelInfo(hIfNot: Boolean) {

        // Refresh-only calls stop here when the popup is closed, so event handlers never open it
        // by themselves.
        if (hIfNot && userLevelInfoPopRootView.visibility != View.VISIBLE) {
            return
        }
        val userLevel = MeService.getMeUserLevel()
        if (CheckUtils.isNotNull(userLevel)) {
            ViewVisibleUtils.setVisibleGone(userLevelInfoPopRootView, true)
            userLevel?.let { userInfo ->

                //等级
                val levelString = ResourceUtils.getString2(R.string.string_game_grade_lv) + userInfo.level
                // The level text, e.g. the grade prefix plus "12", is put into the rating
                // sentence. indexOf then finds where it landed, and that range is made bold and
                // coloured with the fixed highlight colour. The same pattern is used for the time
                // and full-day texts below.
                val levelInfoString = ResourceUtils.getFormattedString(R.string.string_game_level_current_rating, levelString)
                val levelIndex = levelInfoString.indexOf(levelString)
                val levelStartIndex = levelIndex
                val levelEndIndex = levelStartIndex + levelString.length
                val levelSpanString = SpannableString(levelInfoString)
                levelSpanString.setSpan(StyleSpan(Typeface.BOLD), levelStartIndex, levelEndIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                levelSpanString.setSpan(ForegroundColorSpan(Color.parseColor("#2BCA7E")), levelStartIndex, levelEndIndex, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                TextViewUtils.setText(userLevelInfoLevelTv, levelSpanString)

                //计算下一级所需时间
                if (userInfo.level < userInfo.maxLevel) {
                    ViewVisibleUtils.setVisibleGone(userLevelInfoTimeTv, true)
                    val tempTime = try {
                        // The days left are the remaining score divided by the daily upperLimit.
                        // At 1 or more they are rounded up to an integer: 250/100 = 2.5 gives "3".
                        // Below 1 they are rounded up to one decimal: 0.34 gives ceil(3.4) = 4,
                        // then 4/10 = "0.4". Any throwable falls back to "1".
                        var time = ((userInfo.nextLevelScore - userInfo.currentScore) * 1.0 / userInfo.upperLimit)
                        GameLog.logMessage("leftTime:$time")
                        var innerTime = ""
                        try {
                            if (time >= 1) {
                                innerTime = Math.ceil(time).toInt().toString()
                            } else {
                                var temp = Math.ceil(time * 100 / 10).toInt() * 1F / 10
                                innerTime = temp.toString()
                            }
                        } catch (e: Throwable) {
                            GameLog.logThrowable(e)
                            innerTime = "1"
                        }
                        innerTime
                    } catch (e: Throwable) {
                        GameLog.logThrowable(e)
                        "1"
                    }


                    val timeText = ResourceUtils.getFormattedString(R.string.string_game_level_next_level_need_time, tempTime)
                    val timeIndex = timeText.indexOf(tempTime)
                    val timeStartIndex = timeIndex
                    val timeEndIndex = timeStartIndex + tempTime.length

                    val timeSpanString = SpannableString(timeText)
                    timeSpanString.setSpan(StyleSpan(Typeface.BOLD), timeStartIndex, timeEndIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    timeSpanString.setSpan(ForegroundColorSpan(Color.parseColor("#2BCA7E")), timeStartIndex, timeEndIndex, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)

                    TextViewUtils.setText(userLevelInfoTimeTv, timeSpanString)

                    // Experience still obtainable today is the daily cap minus today's experience,
                    // e.g. 100 - 40 shows "60". A value of 0 or less hides this line.
                    val leftFullDayCount = (userInfo.upperLimit - userInfo.curDayExp)
                    if (leftFullDayCount > 0) {
                        ViewVisibleUtils.setVisibleGone(userLevelInfoFullDayTv, true)

                        val fullDayString = leftFullDayCount.toString()
                        val fullDayText = ResourceUtils.getFormattedString(R.string.string_game_level_full_day, fullDayString)
                        val fullDayIndex = fullDayText.indexOf(fullDayString)
                        val fullDayStartIndex = fullDayIndex
                        val fullDayEndIndex = fullDayStartIndex + fullDayString.length

                        val fullDaySpanString = SpannableString(fullDayText)
                        fullDaySpanString.setSpan(StyleSpan(Typeface.BOLD), fullDayStartIndex, fullDayEndIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                        fullDaySpanString.setSpan(ForegroundColorSpan(Color.parseColor("#2BCA7E")), fullDayStartIndex, fullDayEndIndex, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)

                        TextViewUtils.setText(userLevelInfoFullDayTv, fullDaySpanString)

                    } else {
                        ViewVisibleUtils.setVisibleGone(userLevelInfoFullDayTv, false)
                    }

                } else {
                    ViewVisibleUtils.setVisibleGone(userLevelInfoTimeTv, false)
                    ViewVisibleUtils.setVisibleGone(userLevelInfoFullDayTv, false)
                }

                // The popup card is made invisible and positioned in a posted runnable. It then
                // has a measured width, but it is not seen at its old spot before being moved.
                ViewVisibleUtils.setVisibleInVisible(userLevelInfoView, false)
                userLevelInfoView.post {
                    val marginLayoutParams = userLevelInfoView.layoutParams as FrameLayout.LayoutParams
                    val userLevelInfoIconLocation = IntArray(2)
                    userLevelIconView.getLocationOnScreen(userLevelInfoIconLocation)

                    // The top margin is the level icons' on-screen y minus 6dp, so the card sits
                    // just over the icons.
                    val topmargin = userLevelInfoIconLocation[1] - ResourceUtils.dipToPx(6F)

                    val margin: Int
                    // The horizontal offset centres the card on a point 98dp past the icons'
                    // start. With the help marker visible that point moves by the full icon width
                    // plus half the marker width. E.g. icons 120px, marker 40px, 98dp = 294px,
                    // card 400px gives 120 + 20 + 294 - 200 = 234. Without the marker it is 60 +
                    // 294 - 200 = 154.
                    if (profileLevelHelpView.visibility == View.VISIBLE) {
                        margin = userLevelIconView.measuredWidth + profileLevelHelpView.measuredWidth / 2 +
                                ResourceUtils.dipToPx(98F) - userLevelInfoView.width / 2
                    } else {
                        var margin1 = userLevelIconView.measuredWidth / 2 + ResourceUtils.dipToPx(98F) - userLevelInfoView.width / 2

                        margin = margin1
                    }

                    // Negative offsets are clamped to 0. In RTL the value becomes the right margin
                    // instead of the left one.
                    val margin1 = if (margin <= 0) 0 else margin
                    val isRtl = ActivityUiHelper.isRtl(context)
                    if (isRtl) {
                        marginLayoutParams.rightMargin = margin1
                    } else {
                        marginLayoutParams.leftMargin = margin1
                    }

                    marginLayoutParams.topMargin = topmargin

                    userLevelInfoView.layoutParams = marginLayoutParams

                    ViewVisibleUtils.setVisibleInVisible(userLevelInfoView, true)
                }


            }
        } else {
            // A null cached level closes the popup instead of showing it empty.
            ViewVisibleUtils.setVisibleGone(userLevelInfoPopRootView, false)
        }

    }

    @OnClick(R.id.id_edit_name_layout,
            R.id.id_profile_level_help_view,
            R.id.id_user_level_icon_view,
            R.id.id_level_info_view,
            R.id.id_level_info_root_view,
            R.id.id_user_avatar_iv,
            R.id.id_profile_coins_view,
            R.id.id_profile_instructions,
            R.id.id_shopping_center,
            R.id.id_profile_setting_view,
            R.id.id_setting_rule_view,
            R.id.id_profile_share_view,
            R.id.id_profile_audit_view,
            R.id.id_vip_view,
            R.id.id_my_home,
            R.id.id_back_img,
            R.id.id_copy_img)
    /**
     * Single ButterKnife click target for every listed view id. Several branches first call the
     * tourist login guide, and a true result returns before any navigation.
     */
    fun onViewClick(view: View) {
        when (view.id) {
            R.id.id_profile_coins_view -> {
                GameStatsReporter.reportStatistics(GameStatsReporter.buildFlagOnly(UserDataStatisticsEnum.FirstClickCoinLeft))
                GameCoinNavigator.openGameCoin(activity)
            }

            // Tapping the level icons or the help marker always opens or refills the popup (false
            // skips the visibility check).
            R.id.id_profile_level_help_view, R.id.id_user_level_icon_view -> {
                showLevelInfo(false)
            }

            // Tapping the card or its backdrop closes the popup and clears the help tip flag for
            // good, so later refreshLevel calls keep the help marker hidden.
            R.id.id_level_info_view, R.id.id_level_info_root_view -> {
                if (GameTipPointPref.getTipFlag("GAME_LEVEL_HELP_TIP")) {
                    GameTipPointPref.disableTipFlag("GAME_LEVEL_HELP_TIP")
                }

                ViewVisibleUtils.setVisibleGone(profileLevelHelpView, false)
                ViewVisibleUtils.setVisibleGone(userLevelInfoPopRootView, false)
            }

            R.id.id_edit_name_layout -> {
                //是否是游客登录
                val touristDialog = TouristLoginGuide.showLoginGuideDialog(activity?.supportFragmentManager!!, GuideTouristLoginPositionEnum.MODIFY_INFO, false)
                if (touristDialog) {
                    return
                }


                GameActivityNavigator.openProfileEdit(activity)
            }

            R.id.id_user_avatar_iv -> {

                //是否是游客登录
                val touristDialog = TouristLoginGuide.showLoginGuideDialog(activity?.supportFragmentManager!!, GuideTouristLoginPositionEnum.MODIFY_AVATAR, false)
                if (touristDialog) {
                    return
                }
                GameProfileNavigator.launcher.openProfileFromUser(activity, MeService.getMeUid(), MeService.getThisUser(), RoomFromType.OTHER, FriendsPageConstants.PROFILE_FROM_ME)
            }

            R.id.id_profile_instructions -> {
                GameStatsReporter.reportStatistics(GameStatsReporter.buildFlagOnly(UserDataStatisticsEnum.FirstOpenHelp))
                WebLinkLauncher.startWebViewActivity(activity, GameWebRouter.getIntroductionUrl(), true)

            }
            R.id.id_setting_rule_view -> {
                GameStatsReporter.reportStatistics(GameStatsReporter.buildFlagOnly(UserDataStatisticsEnum.FirstOpenCommunityGuidelines))
                WebLinkLauncher.openWebLink(activity, GameWebRouter.getCommunityGuidelinesUrl())
            }
            R.id.id_profile_share_view -> {
                GameShareUtil.share(activity as AppCompatActivity?)
            }

            R.id.id_profile_setting_view -> {
                //是否是游客登录
                val touristDialog = TouristLoginGuide.showLoginGuideWithDismiss(activity?.supportFragmentManager!!, GuideTouristLoginPositionEnum.USER_SETTING)
                if (touristDialog) {
                    return
                }

                GameActivityNavigator.openUserSetting(activity)
            }

            R.id.id_shopping_center -> {
                //是否是游客登录
                val touristDialog = TouristLoginGuide.showLoginGuideDialog(activity?.supportFragmentManager!!, GuideTouristLoginPositionEnum.SHOPPING_CENTER, false)
                if (touristDialog) {
                    return
                }
                GameStatsReporter.reportStatistics(GameStatsReporter.buildFlagOnly(UserDataStatisticsEnum.FirstClickGoShopping))
                GameActivityNavigator.openShopping(activity, true)
            }

            R.id.id_profile_audit_view -> {
                // The audit list is not opened here: the answer arrives in
                // onGetCivilizedPoliceHandlerResult, which opens the audit screen or hides the
                // entry.
                GameApiRequests.getCivilizedPolice(languageKey, true, true)
            }

            R.id.id_my_home -> {
                //是否是游客登录
                val touristDialog = TouristLoginGuide.showLoginGuideDialog(activity?.supportFragmentManager!!, GuideTouristLoginPositionEnum.MY_HOME, false)
                if (touristDialog) {
                    return
                }
                GameActivityNavigator.openHomeLand(activity)
            }
            R.id.id_vip_view ->{
                // With no attached activity the tap is ignored. Otherwise the stored unread flag
                // and the point are cleared before the VIP detail screen opens.
                val activityTemp = activity ?: return
                MeExtendPref.saveVipLevelChangeUnRead(false)
                viewVipUnReadPoint.visibility = View.GONE
                BigDataPoint.userSelfVipEntryClick()
                GameActivityNavigator.openVipDetailBySource(activityTemp, 1)
            }

            R.id.id_copy_img -> {
                ToastUtils.showToastRes(R.string.string_copied)
                // Copies the userId field as refreshUserId last set it, with no "ID:" prefix.
                ClipboardUtils.copyText(activity, userId.toString() + "")
            }

            R.id.id_back_img -> {
                // Posts the same drawer-close event type that onGameEvent reacts to by hiding the
                // level popup.
                GameEvent.postGameEvent(GameEventType.GAME_DRAWER_EVENT_CLOSE)
            }
        }
    }

    /************************ Update Event  */

    @Subscribe
    fun onFinishMainActivityEvent(event: SwitchAccountEvent) {
        // After an account switch every section is rebuilt from the new account's cached data;
        // refreshAll also hides the level popup.
        refreshAll()
        refreshLevel()
        showLevelInfo(true)
    }

    @Subscribe
    fun onGameEvent(gameEvent: GameEvent) {
        when (gameEvent.gameEventType) {
            GameEventType.GAME_DRAWER_EVENT_CLOSE -> {
                ViewVisibleUtils.setVisibleGone(userLevelInfoPopRootView, false)
            }
            else -> {
            }
        }
    }

    @Subscribe
    fun onGetSpecialNumHandlerResult(result: GetSpecialNumHandler.Result) {
        // A successful special-number result refreshes the ID line, which picks up any new super
        // icon info.
        if (result.flag && CheckUtils.isNotNull(userLevelView)) {
            refreshUserId()
        }
    }

    @Subscribe
    fun onGetCivilizedPoliceHandlerResult(result: GetCivilizedPoliceHandler.Result) {
        TestLogger.debug("xq_dnaksdnasda", "1111111")
        // Results marked isClick are answers to a tap on the audit entry. They close the drawer
        // and either open the audit screen or hide the entry. Other results update the entry and
        // badge from the result's own remainder counts, e.g. 1 + 0 shows "1". Errors are shown to
        // the user only for click results.
        if (result.flag) {
            if (result.isClick) {
                CloseDrawerLayoutEvent.post()
                if (result.isCivilizedPolice) {
                    GameNavigator.startAuditMain(activity,false)
                } else {
                    ViewVisibleUtils.setVisibleGone(false, auditView, auditLineView)
                }
            } else {
                if (result.isCivilizedPolice) {
                    ViewVisibleUtils.setVisibleGone(true, auditView, auditLineView)
                    var remaiderNum = result.residueAvatarNum + result.residueNameNum
                    if (remaiderNum > 0) {
                        ViewVisibleUtils.setVisibleGone(auditNumView, true)
                        TextViewUtils.setText(auditNumView, "" + remaiderNum)
                    } else {
                        ViewVisibleUtils.setVisibleGone(auditNumView, false)
                    }
                } else {
                    ViewVisibleUtils.setVisibleGone(false, auditView, auditLineView)
                }
            }
        } else {
            if (result.isClick) {
                ErrorTipUtils.showUnhandledError(result.errorCode)
            }
        }
    }

    @Subscribe
    fun onUpdateTipEvent(updateTipEvent: UpdateTipEvent) {
        // The listed tip types include every notice count that refreshMyHome reads, so any change
        // to them rebuilds the home entry's red point and gift image.
        if (updateTipEvent.containsAny(MDUpdateTipType.TIP_NEW_MEDAL_ME,
                        MDUpdateTipType.TIP_NEW_TOP_SHOW_SYNTHESIS_ME_FEMALE,
                        MDUpdateTipType.TIP_NEW_TOP_SHOW_SYNTHESIS_ME_MALE,
                        MDUpdateTipType.TIP_NEW_TOP_SHOW_ME,
                        MDUpdateTipType.TIP_NEW_TOP_SHOW_TICKET_ME,
                        MDUpdateTipType.TIP_TWO_YEAR_ACTIVITY_TOP_SHOW,
                        MDUpdateTipType.TIP_NEW_TOP_SHOW_CARD_FREE_ME,
                        MDUpdateTipType.TIP_NO_TOPSHOW)) {
            refreshMyHome()
        }
    }

    @Subscribe
    fun onUserProfileHandler(result: UserProfileHandler.Result) {
        // A successful profile fetch rebuilds the level row and VIP label, and refreshes the popup
        // only if it is already open.
        if (result.flag && CheckUtils.isNotNull(userLevelView)) {
            refreshLevel()
            showLevelInfo(true)
        }
    }

    @Subscribe
    fun onUserUpdateUserEvent(event: UserUpdateEvent) {
        // Only updates for the signed-in user's own uid are applied. Gender changes also go
        // through refreshName because the gender icon is drawn on the name text.
        if (UserUpdateEvent.isMatch(event, MeService.getMeUid(), MDUpdateUserType.USER_AVATAR_UPDATE)) {
            refreshAvatar()
        }

        if (UserUpdateEvent.isMatch(event, MeService.getMeUid(), MDUpdateUserType.USER_NAME_UPDATE)) {
            refreshName()
        }

        if (UserUpdateEvent.isMatch(event, MeService.getMeUid(), MDUpdateUserType.USER_GENDER)) {
            refreshName()
        }
    }

    /**
     * 监听vip等级变化
     */
    @Subscribe
    fun onVipLevelChangeNotify(result: VipLevelChangeNotifyEvent) {
        // The point is shown right away without writing the stored unread flag, and the label is
        // rebuilt from VipUtils.
        viewVipUnReadPoint.visibility = View.VISIBLE
        refreshVip()
    }

}
