/*
 * Binds a user's in-room profile data onto views the caller passes in: the header (block label,
 * avatar, name), head frames, nameplates and name colours, shield or guard badges, level icons,
 * and the gender, age, country and medal badges. All work happens in static companion functions.
 * Each one takes a UserInfoInRoomBean, or parts of it, plus the views to fill, so the caller owns
 * the views and no state is kept between calls. Most binders set both visibility and content on
 * every call. bindNameplate, bindGenderAge and bindUserNameColor leave their views untouched when
 * handed null. bindNameplate binds the name colour before the nameplate, and the click handlers
 * attached here open a decorate link or the guard-purchase dialog.
 */
package ui.userinfo.decor

import android.graphics.Color
import android.graphics.Typeface
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.fragment.app.FragmentActivity
import base.auth.model.BigDataPoint
import base.common.utils.CheckUtils
import base.common.utils.ResourceUtils
import com.game.friends.android.R
import com.game.image.GameImageSource
import com.game.image.loader.GameAvatarLoader
import com.game.image.loader.GamePictureLoader
import com.game.model.UserInfoInRoomBean
import com.game.ui.gameroom.service.GameRoomService
import com.game.ui.profile.BuyGuardProtectFriendDialog
import com.game.ui.util.GameGradeViewUtils
import com.game.ui.util.GameUiHelper
import com.game.util.NinePatchImageLoader
import com.game.widget.StreamerTextView
import com.game.widget.user.UserDialogMedalsLayout
import com.lanvalix.image.loader.BitmapImageLoader
import com.lanvalix.image.widget.MicoImageView
import com.lanvalix.micosocket.SocketManager
import com.lanvalix.model.protobuf.PbGameBuddy
import com.lanvalix.model.service.MeService
import com.lanvalix.model.vo.user.GameActivityMedal
import com.lanvalix.model.vo.user.Gender
import com.lanvalix.model.vo.user.NameplateInfo
import app.links.LinkHandler
import ui.textcolor.TextColors
import widget.ui.textview.MicoTextView
import widget.ui.view.utils.TextViewUtils
import widget.ui.view.utils.ViewUtil
import widget.ui.view.utils.ViewVisibleUtils

class UserInfoBinder {
    companion object {
        /**
         * Reached only from bindUserNameColor when the streamer colour pair is incomplete. It
         * hands the VIP level, which may be null, to TextColors together with color1D212C as the
         * fallback colour argument.
         */
        private fun bindVipLevel(level: Int?, userNameTv: StreamerTextView) {
            TextColors.applyTextColor(
                userNameTv,
                level,
                ResourceUtils.getColor2(R.color.color1D212C)
            )
        }
        /**
         * Click handler that bindNameplate attaches to the name of the current user. The steps run
         * in order: stat event, then the link, then the socket event. Worked example: if
         * decorateLink is "x?a=1" and uid is 1001, the opened link is "x?a=1&roomId=1001".
         */
        private fun onDecorateClick(
            activity: FragmentActivity,
            bean: UserInfoInRoomBean,
            uid: Long,
            view: View
        ) {
            BigDataPoint.statEvent(BigDataPoint.user_self_decorate_click)
            LinkHandler.openLink(activity, bean.decorateLink + "&roomId=" + uid)
            SocketManager.instance().sendEvent(SocketManager.EVENT_DECORATE_CLICK)
        }
        /**
         * Opens exactly the same decorate link with the same roomId suffix as onDecorateClick. It
         * differs in two ways: it records the shield-entry stat with location "1" instead, and it
         * sends no socket event.
         */
        private fun onShieldClick(
            activity: FragmentActivity,
            bean: UserInfoInRoomBean,
            uid: Long,
            view: View
        ) {
            BigDataPoint.statExtra(
                BigDataPoint.trade_shield_shieldentry_click,
                "location",
                "1"
            )
            LinkHandler.openLink(activity, bean.decorateLink + "&roomId=" + uid)
        }
        /**
         * Click handler for the buddy branch of bindShield. currentGuard is the first equipped
         * guard that bindShield found, or null when none is equipped; it is passed to the dialog
         * unchanged.
         */
        private fun onGuardClick(
            userInfoInRoomBean: UserInfoInRoomBean,
            activity: FragmentActivity,
            currentGuard: UserInfoInRoomBean.ShieldEntity?,
            uid: Long,
            view: View
        ) {
            // another_uid is the uid of the user whose profile is shown, not the uid argument.
            BigDataPoint.statExtra(
                BigDataPoint.trade_protect_protectentry_click,
                "location",
                "1",
                "another_uid",
                userInfoInRoomBean.user.uid.toString()
            )
            // The dialog gets the viewed user's uid, avatar, name and gender from the bean, plus
            // the separate uid argument that was passed through from bindShield.
            BuyGuardProtectFriendDialog.create(
                activity.supportFragmentManager,
                currentGuard,
                userInfoInRoomBean.user.uid,
                userInfoInRoomBean.user.avatar,
                userInfoInRoomBean.user.name,
                uid,
                userInfoInRoomBean.user.gendar
            )
        }
        /**
         * Runs from the NinePatchImageLoader callback in bindNameplateText, with the boolean that
         * callback reports. When true, the name becomes 14sp with 11dp horizontal padding and a
         * 72dp minimum width, and the loaded images stay as they are. When false, the name reverts
         * to plain 18sp with no padding and all four nameplate images are hidden, the same end
         * state as bindNameplateText's no-nameplate branch.
         */
        private fun applyNameplateLargeStyle(
            userNameTv: StreamerTextView,
            nameplateLeftImg: MicoImageView,
            nameplateRightImg: MicoImageView,
            nameplateTopImg: MicoImageView,
            nameplateBgImg: MicoImageView,
            isLarge: Boolean
        ) {
            if (isLarge) {
                userNameTv.setTextSize(14.0f)
                userNameTv.setPadding(
                    ResourceUtils.dipToPx(11.0f),
                    0,
                    ResourceUtils.dipToPx(11.0f),
                    0
                )
                userNameTv.setMinWidth(ResourceUtils.dipToPx(72.0f))
            } else {
                userNameTv.setTextSize(18.0f)
                userNameTv.setPadding(0, 0, 0, 0)
                userNameTv.setMinWidth(0)
                ViewVisibleUtils.setVisibleGone(
                    false,
                    nameplateLeftImg,
                    nameplateRightImg,
                    nameplateTopImg,
                    nameplateBgImg
                )
            }
        }
        /**
         * Small-size counterpart used by bindNameplateSmallText, with 12sp text in both branches.
         * When true, it uses the regular typeface, 11dp horizontal padding and a 50dp minimum
         * width. When false, it uses the bold typeface, no padding and no minimum width, and hides
         * all four nameplate images.
         */
        private fun applyNameplateSmallStyle(
            userNameTv: StreamerTextView,
            nameplateLeftImg: MicoImageView,
            nameplateRightImg: MicoImageView,
            nameplateTopImg: MicoImageView,
            nameplateBgImg: MicoImageView,
            isLarge: Boolean
        ) {
            if (isLarge) {
                userNameTv.setTypeface(Typeface.DEFAULT)
                userNameTv.setTextSize(12.0f)
                userNameTv.setPadding(
                    ResourceUtils.dipToPx(11.0f),
                    0,
                    ResourceUtils.dipToPx(11.0f),
                    0
                )
                userNameTv.setMinWidth(ResourceUtils.dipToPx(50.0f))
            } else {
                userNameTv.setTypeface(Typeface.DEFAULT_BOLD)
                userNameTv.setTextSize(12.0f)
                userNameTv.setPadding(0, 0, 0, 0)
                userNameTv.setMinWidth(0)
                ViewVisibleUtils.setVisibleGone(
                    false,
                    nameplateLeftImg,
                    nameplateRightImg,
                    nameplateTopImg,
                    nameplateBgImg
                )
            }
        }

        @JvmStatic
        fun bindUserHeader(
            uid: Long,
            name: String?,
            avatar: String?,
            blockTv: MicoTextView,
            userNameTv: StreamerTextView,
            userAvatarImg: MicoImageView,
        ) {
            // The block label is only meaningful for other users. For the current user it is
            // hidden through setVisibleInVisible and its text is not set.
            val notMe = !MeService.isMe(uid)
            ViewVisibleUtils.setVisibleInVisible(blockTv, notMe)
            if (notMe) {
                // The label follows GameRoomService.containsUid(uid): true picks
                // string_game_room_user_remove_blocked and false picks
                // string_game_room_user_blocked.
                TextViewUtils.setText(
                    blockTv,
                    if (GameRoomService.getInstance().containsUid(uid)) R.string.string_game_room_user_remove_blocked else R.string.string_game_room_user_blocked
                )
            }
            // The same containsUid check also chooses the avatar. When false, the user's own
            // avatar loads at LARGE size. When true, the fixed source in the else branch loads
            // instead, and the avatar argument is ignored.
            if (!GameRoomService.getInstance().containsUid(uid)) {
                GameAvatarLoader.loadSource(
                    avatar,
                    GameImageSource.LARGE,
                    userAvatarImg
                )
            } else {
                GameAvatarLoader.loadSource(
                    "678655496888360962",
                    GameImageSource.LARGE,
                    userAvatarImg
                )
            }
            // The name is written only when GameUiHelper.showBlockedUserName returns true. When it
            // returns false, this method never sets userNameTv's text.
            if (GameUiHelper.showBlockedUserName(uid, userNameTv)) {
                TextViewUtils.setText(userNameTv, name)
            }
        }

        @JvmStatic
        fun bindHeadframe(userInfoInRoomBean: UserInfoInRoomBean?, userFrameIv: MicoImageView) {
            var equippedHeadframe: UserInfoInRoomBean.HeadframeEntity? = null
            if (userInfoInRoomBean != null && CheckUtils.isNotEmptyCollection(userInfoInRoomBean.headframe)) {
                val size = userInfoInRoomBean.headframe.size
                run {
                    var i = 0
                    while (i < size) {
                        val headframeEntity: UserInfoInRoomBean.HeadframeEntity = userInfoInRoomBean.headframe.get(i)
                        // only the first equipped frame counts
                        if (headframeEntity.isEquipment) {
                            // An equipped frame whose icon equals this exact constant counts as
                            // having no frame. equippedHeadframe stays null, so the check after
                            // the loop hides the view.
                            if ("729094006699827202" != headframeEntity.headframeIcon) {
                                ViewVisibleUtils.setVisibleGone(userFrameIv, true)
                                GamePictureLoader.loadPicPresetD(
                                    headframeEntity.headframeIcon,
                                    GameImageSource.ORIGIN_IMAGE,
                                    userFrameIv
                                )
                                equippedHeadframe = headframeEntity
                            }
                            // The break sits outside the constant check, so the first equipped
                            // entry ends the search whether or not it was shown.
                            break
                        }
                        i++
                    }
                }
            }
            // The hidden state uses setVisibleInVisible, while the shown state uses
            // setVisibleGone(true). bindFrameImage, by contrast, uses setVisibleGone for both
            // states.
            if (CheckUtils.isNull(equippedHeadframe)) {
                ViewVisibleUtils.setVisibleInVisible(userFrameIv, false)
            }
        }

        @JvmStatic
        fun bindFrameImage(
            frameUrl: String?,
            userFrameImg: MicoImageView,
        ) {
            // The frame shows only when frameUrl passes CheckUtils.isValidString and differs from
            // the same constant bindHeadframe skips. For example, passing that constant makes the
            // view gone and triggers no load.
            var isFrameImageUse = "729094006699827202" != frameUrl && CheckUtils.isValidString(frameUrl)
            ViewVisibleUtils.setVisibleGone(userFrameImg, isFrameImageUse)
            if (isFrameImageUse) {
                GamePictureLoader.loadPicPresetD(
                    frameUrl,
                    GameImageSource.ORIGIN_IMAGE,
                    userFrameImg
                )
            }
        }

        @JvmStatic
        fun bindNameplate(
            activity: FragmentActivity,
            bean: UserInfoInRoomBean?,
            flag: Boolean,
            userNameTv: StreamerTextView,
            nameplateBgImg: MicoImageView,
            nameplateLeftImg: MicoImageView,
            nameplateRightImg: MicoImageView,
            nameplateTopImg: MicoImageView,
            uid: Long,
        ) {
            // A null bean leaves the name, its listener and all nameplate views exactly as they
            // were.
            if (bean != null) {
                var nameplateEntity: NameplateInfo? = null
                if (CheckUtils.isNotNull(bean.user)) {
                    nameplateEntity = bean.user.nameplateEntity
                    // The decorate listener is attached only when the bean's user is the current
                    // user. For anyone else this method attaches no listener and removes none.
                    if (MeService.isMe(bean.user.uid)) {
                        ViewUtil.setOnClickListener(
                            { view -> onDecorateClick(activity, bean, uid, view) },
                            userNameTv
                        )
                    }
                }
                // The ?. lets this line run when the user or its nameplate is absent. Only the
                // left piece decides whether nameplate images are used: an entity with a blank
                // left string but a background set still takes the plain-name branch.
                val isLeftUse = CheckUtils.isValidString(nameplateEntity?.leftNameplateStr)
                // The name colour is bound before the nameplate styling, which changes size,
                // padding and visibility but not colour.
                bindUserNameColor(bean, userNameTv)
                if (CheckUtils.isNotNull(nameplateEntity)) {
                    bindNameplateText(
                        isLeftUse,
                        nameplateEntity!!.leftNameplateStr,
                        nameplateEntity.rightNameplateStr,
                        nameplateEntity.topNameplateStr,
                        nameplateEntity.bgNameplateStr,
                        userNameTv,
                        nameplateBgImg,
                        nameplateLeftImg,
                        nameplateRightImg,
                        nameplateTopImg
                    )
                } else {
                    // With no nameplate data, the false flag routes to the plain-name branch,
                    // which never reads the four empty strings.
                    bindNameplateText(
                        false,
                        "",
                        "",
                        "",
                        "",
                        userNameTv,
                        nameplateBgImg,
                        nameplateLeftImg,
                        nameplateRightImg,
                        nameplateTopImg
                    )
                }
            }
        }

        /**
         * Has three outcomes. If useShieldMode is set, it shows a guard, a shield or the
         * empty-shield placeholder. Otherwise, for a buddy relation, it shows an equipped guard or
         * the no-guard image. In all other cases, including a null bean, all three views are
         * hidden.
         */
        @JvmStatic
        fun bindShield(
            activity: FragmentActivity,
            flag: Boolean,
            uid: Long,
            useShieldMode: Boolean,
            userInfoInRoomBean: UserInfoInRoomBean?,
            userShieldImg: MicoImageView,
            guardUserAvatarImg: MicoImageView,
            noGuardImg: ImageView,
        ) {
            if (userInfoInRoomBean != null) {
                if (useShieldMode) {
                    // With both lists empty, only userShieldImg shows, and it shows the
                    // ic_data_empty_shield placeholder.
                    if (CheckUtils.isEmptyCollection(userInfoInRoomBean.guardList) && CheckUtils.isEmptyCollection(
                            userInfoInRoomBean.shields
                        )
                    ) {
                        ViewVisibleUtils.setVisibleGone(false, guardUserAvatarImg, noGuardImg)
                        ViewVisibleUtils.setVisibleGone(true, userShieldImg)
                        BitmapImageLoader.loadResourceUri(R.drawable.ic_data_empty_shield, userShieldImg)
                    } else {
                        var findFirstEquipShieldExceptShields = false
                        var pic: String? = null
                        var shieldId: Long = 0
                        // Guards take priority over shields. The first equipped guard shows the
                        // giver's avatar (fromUidAvatar at MID size) under its guardFrame and
                        // hides the no-guard image.
                        if (CheckUtils.isNotEmptyCollection(userInfoInRoomBean.guardList)) {
                            val size = userInfoInRoomBean.guardList.size
                            var i = 0
                            while (i < size) {
                                if ((userInfoInRoomBean.guardList.get(i) as UserInfoInRoomBean.ShieldEntity).isEquipment) {
                                    val guardFrame = (userInfoInRoomBean.guardList.get(i) as UserInfoInRoomBean.ShieldEntity).guardFrame
                                    val fromUidAvatar =
                                        (userInfoInRoomBean.guardList.get(i) as UserInfoInRoomBean.ShieldEntity).fromUidAvatar
                                    findFirstEquipShieldExceptShields = true
                                    ViewVisibleUtils.setVisibleGone(false, noGuardImg)
                                    ViewVisibleUtils.setVisibleGone(true, userShieldImg, guardUserAvatarImg)
                                    GameAvatarLoader.loadSource(
                                        fromUidAvatar,
                                        GameImageSource.MID,
                                        guardUserAvatarImg
                                    )
                                    GamePictureLoader.loadPicWithRetry(guardFrame, userShieldImg)
                                    break
                                }
                                i++
                            }
                        }
                        // Shields are consulted only when no guard is equipped. Example: for [id 5
                        // pic p1 equipped, id 7 unequipped, id 9 pic p3 equipped], pic ends as p3
                        // and shieldId as 9, so p3 loads.
                        if (!findFirstEquipShieldExceptShields
                            && CheckUtils.isNotEmptyCollection(userInfoInRoomBean.shields)
                        ) {
                            ViewVisibleUtils.setVisibleGone(false, noGuardImg, guardUserAvatarImg)
                            ViewVisibleUtils.setVisibleGone(true, userShieldImg)
                            val size = userInfoInRoomBean.shields.size
                            // the last equipped shield in the list is the one shown
                            for (i in 0 until size) {
                                if ((userInfoInRoomBean.shields.get(i) as UserInfoInRoomBean.ShieldEntity).isEquipment) {
                                    pic = (userInfoInRoomBean.shields.get(i) as UserInfoInRoomBean.ShieldEntity).pic
                                    shieldId = (userInfoInRoomBean.shields.get(i) as UserInfoInRoomBean.ShieldEntity).shieldId
                                }
                            }
                            // Both a non-blank pic and a non-zero shieldId are required. If no
                            // shield is equipped, pic stays null and shieldId stays 0, so the
                            // placeholder loads.
                            if (CheckUtils.isNotBlank(pic) && shieldId != 0L) {
                                GamePictureLoader.loadPicWithRetry(pic, userShieldImg)
                            } else {
                                BitmapImageLoader.loadResourceUri(R.drawable.ic_data_empty_shield, userShieldImg)
                            }
                        } else if (!findFirstEquipShieldExceptShields) {
                            ViewVisibleUtils.setVisibleGone(false, guardUserAvatarImg, noGuardImg)
                            ViewVisibleUtils.setVisibleGone(true, userShieldImg)
                            BitmapImageLoader.loadResourceUri(R.drawable.ic_data_empty_shield, userShieldImg)
                        }
                    }
                    // In shield mode, a tap on userShieldImg always opens the decorate link,
                    // whichever image was chosen. noGuardImg gets no listener in this branch.
                    ViewUtil.setOnClickListener(
                        { view -> onShieldClick(activity,userInfoInRoomBean, uid, view);},
                        userShieldImg
                    )
                } else if (userInfoInRoomBean.gameBuddyRelationStatus === PbGameBuddy.GameBuddyRelationStatus.kRelationBuddy) {
                    var findFirstEquipShieldExceptBuddy = false
                    // Holds the first equipped guard so onGuardClick can pass it to the purchase
                    // dialog; it stays null if the loop finds none.
                    var currentGuard: UserInfoInRoomBean.ShieldEntity? = null
                    if (CheckUtils.isNotEmptyCollection(userInfoInRoomBean.guardList)) {
                        val size = userInfoInRoomBean.guardList.size
                        var i = 0
                        while (i < size) {
                            if ((userInfoInRoomBean.guardList.get(i) as UserInfoInRoomBean.ShieldEntity).isEquipment) {
                                currentGuard = userInfoInRoomBean.guardList.get(i) as UserInfoInRoomBean.ShieldEntity
                                val guardFrame = (userInfoInRoomBean.guardList.get(i) as UserInfoInRoomBean.ShieldEntity).guardFrame
                                val fromUidAvatar =
                                    (userInfoInRoomBean.guardList.get(i) as UserInfoInRoomBean.ShieldEntity).fromUidAvatar
                                findFirstEquipShieldExceptBuddy = true
                                ViewVisibleUtils.setVisibleGone(false, noGuardImg)
                                ViewVisibleUtils.setVisibleGone(true, userShieldImg, guardUserAvatarImg)
                                GameAvatarLoader.loadSource(
                                    fromUidAvatar,
                                    GameImageSource.MID,
                                    guardUserAvatarImg
                                )
                                GamePictureLoader.loadPicWithRetry(guardFrame, userShieldImg)
                                break
                            }
                            i++
                        }
                    }
                    // With no equipped guard, only noGuardImg shows. This line uses the
                    // setVisibleGone overload that takes the view first and the flag second.
                    if (!findFirstEquipShieldExceptBuddy) {
                        ViewVisibleUtils.setVisibleGone(noGuardImg, true)
                        ViewVisibleUtils.setVisibleGone(false, userShieldImg, guardUserAvatarImg)
                    }
                    // Both noGuardImg and userShieldImg get the same guard listener, so either the
                    // placeholder or the equipped guard opens the dialog.
                    ViewUtil.setOnClickListener(
                        { view -> onGuardClick(userInfoInRoomBean, activity, currentGuard, uid, view) },
                        noGuardImg, userShieldImg)
                } else {
                    // Not in shield mode and not a buddy: all three views are hidden, and
                    // listeners set by an earlier bind are not cleared.
                    ViewVisibleUtils.setVisibleGone(false, userShieldImg, guardUserAvatarImg, noGuardImg)
                }
            } else {
                ViewVisibleUtils.setVisibleGone(false, userShieldImg, guardUserAvatarImg, noGuardImg)
            }
        }

        @JvmStatic
        fun bindLevelIcon(
            level: Int?,
            userLevelIconLayout: LinearLayout
        ) {
            // The layout is always made visible, and a null level is passed on as 0.
            ViewVisibleUtils.setVisibleGone(userLevelIconLayout, true)
            if (level == null) {
                GameGradeViewUtils.addLevelIcons(userLevelIconLayout, 0)
            } else {
                GameGradeViewUtils.addLevelIcons(userLevelIconLayout, level)
            }
        }

        @JvmStatic
        fun bindGenderAge(
            entity: UserInfoInRoomBean.UserEntity?,
            genderAgeLayout: ViewGroup,
            genderImg: ImageView,
            unknownGenderImg: ImageView,
            ageTv: MicoTextView,
            countryFlagLayout: ViewGroup,
            countryFlagImg: MicoImageView,
            userDialogMedalsLayout: UserDialogMedalsLayout
        ) {
            // A null entity changes nothing. Otherwise the base gender and age styling runs first,
            // then the hidden-gender and hidden-birthday overrides, then country and medals.
            // Moving the overrides earlier would let the base styling overwrite them.
            if (entity != null) {
                // Gender counts as known only when it is non-null and not Gender.UNKNOWN.
                val isGenderUse =
                    CheckUtils.isNotNull(entity.gendar) && entity.gendar !== Gender.UNKNOWN

                val isAgeUse = CheckUtils.isNotBlank(entity.age)

                ViewVisibleUtils.setVisibleGone(genderAgeLayout, true)
                ViewVisibleUtils.setVisibleGone(ageTv, isAgeUse)
                if (isAgeUse) {
                    TextViewUtils.setText(ageTv, entity.age)
                }
                // Exactly one of genderImg and unknownGenderImg is visible, chosen by isGenderUse.
                ViewVisibleUtils.setVisibleGone(isGenderUse, genderImg)
                ViewVisibleUtils.setVisibleGone(!isGenderUse, unknownGenderImg)
                val genderRes: Int
                if (isGenderUse) {
                    // Female gets the female background and icon. Every other known gender gets
                    // the male assets.
                    if (Gender.Female == entity.gendar) {
                        genderRes = R.drawable.bg_gender_female
                        BitmapImageLoader.setBackgroundResourceSafely(
                            genderAgeLayout,
                            genderRes
                        )
                        BitmapImageLoader.setResourceImage(genderImg, R.drawable.ic_gender_female_64)
                    } else {
                        genderRes = R.drawable.bg_gender_male
                        BitmapImageLoader.setBackgroundResourceSafely(
                            genderAgeLayout,
                            genderRes
                        )
                        BitmapImageLoader.setResourceImage(genderImg, R.drawable.ic_gender_male_64)
                    }
                    // Age text is white on a known-gender badge and color5E5E5E on the unknown
                    // badge.
                    TextViewUtils.setTextColor(
                        ageTv,
                        ResourceUtils.getColor2(R.color.white)
                    )
                } else {
                    genderRes = R.drawable.bg_gender_unknow
                    BitmapImageLoader.setBackgroundResourceSafely(
                        genderAgeLayout,
                        genderRes
                    )
                    TextViewUtils.setTextColor(
                        ageTv, ResourceUtils.getColor2(
                            R.color.color5E5E5E
                        )
                    )
                }
                // A hidden gender swaps the background to bg_gender_unknow and genderImg to
                // icon_gender_unknown. Visibility is not changed here, so for a known gender
                // genderImg stays visible with the unknown icon while unknownGenderImg stays gone.
                if (entity.isHiddenGender) {
                    BitmapImageLoader.setBackgroundResourceSafely(
                        genderAgeLayout,
                        R.drawable.bg_gender_unknow
                    )
                    BitmapImageLoader.setResourceImage(genderImg, R.drawable.icon_gender_unknown)
                }
                if (entity.isHiddenBirthday) {
                    // This hides the age even when isAgeUse had just made it visible and set its
                    // text.
                    ageTv.setVisibility(View.GONE)
                }
                // The country flag container shows only for a countryIcon that passes
                // isValidString, and only then does the flag image load.
                val isCountryUse = CheckUtils.isValidString(entity.countryIcon)


                ViewVisibleUtils.setVisibleGone(countryFlagLayout, isCountryUse)
                if (isCountryUse) {
                    GamePictureLoader.loadPicPresetA(entity.countryIcon, countryFlagImg)
                }
                val isGameActivityMedalsUse =
                    CheckUtils.isNotEmptyCollection(entity.gameActivityMedals)
                ViewVisibleUtils.setVisibleGone(userDialogMedalsLayout, isGameActivityMedalsUse)
                if (isGameActivityMedalsUse) {
                    // at most the first three medals are shown
                    val partMedals = ArrayList<GameActivityMedal>()
                    // Example: with 5 medals, subList(0, 3) copies indices 0 to 2. With 2 medals,
                    // both are copied. The layout always receives a fresh ArrayList rather than
                    // the entity's own list.
                    if (entity.gameActivityMedals.size > 3) {
                        partMedals.addAll(entity.gameActivityMedals.subList(0, 3))
                    } else {
                        partMedals.addAll(entity.gameActivityMedals)
                    }
                    userDialogMedalsLayout.setUserMedals(partMedals)
                }
            }
        }

        @JvmStatic
        fun bindUserNameColor(
            bean: UserInfoInRoomBean?,
            userNameTv: StreamerTextView
        ) {
            // A null bean leaves the name untouched.
            if (bean != null) {
                // Streamer mode needs both colours to be valid strings, and both must be in a form
                // Color.parseColor accepts, such as "#RRGGBB" or "#AARRGGBB". The text colour
                // becomes nameColor, and setStreamerTextColor receives the streamer colour first
                // and nameColor second.
                if (CheckUtils.isValidString(bean.nameStreamerColor)
                    && CheckUtils.isValidString(bean.nameColor)
                ) {
                    userNameTv.setTextColor(Color.parseColor(bean.nameColor))
                    userNameTv.setStreamerTextColor(
                        Color.parseColor(bean.nameStreamerColor),
                        Color.parseColor(bean.nameColor)
                    )
                } else {
                    // If either colour is missing, the streamer effect is switched off and the
                    // colour comes from the VIP level through bindVipLevel.
                    userNameTv.setNoStreamer(true)
                    bindVipLevel(bean.userVipLevel, userNameTv)
                }
            }
        }

        @JvmStatic
        fun bindNameplateText(
            flag: Boolean,
            left: String?,
            right: String?,
            top: String?,
            bg: String?,
            userNameTv: StreamerTextView,
            nameplateBgImg: MicoImageView,
            nameplateLeftImg: MicoImageView,
            nameplateRightImg: MicoImageView,
            nameplateTopImg: MicoImageView
        ) {
            // bindNameplate passes isLeftUse as flag. When true, the four pieces load through
            // NinePatchImageLoader, and the final size, padding and visibility are applied only
            // when the loader invokes the callback with its boolean. When false, the plain style
            // is applied at once.
            if (flag) {
                NinePatchImageLoader.loadNinePatchImages(
                    left,
                    right,
                    top,
                    bg,
                    nameplateLeftImg,
                    nameplateRightImg,
                    nameplateTopImg,
                    nameplateBgImg
                ) { aBoolean ->
                    applyNameplateLargeStyle(
                        userNameTv,
                        nameplateLeftImg,
                        nameplateRightImg,
                        nameplateTopImg,
                        nameplateBgImg,
                        aBoolean
                    )
                }
            } else {
                // Same end state as applyNameplateLargeStyle(false): 18sp, no padding, no minimum
                // width, all four images hidden.
                userNameTv.setTextSize(18.0f)
                userNameTv.setPadding(0, 0, 0, 0)
                userNameTv.setMinWidth(0)
                ViewVisibleUtils.setVisibleGone(
                    false,
                    nameplateLeftImg,
                    nameplateRightImg,
                    nameplateTopImg,
                    nameplateBgImg
                )
            }
        }

        /**
         * Small-size version of bindNameplateText. The loading path is identical, but styling goes
         * through applyNameplateSmallStyle and the no-nameplate branch uses the bold 12sp style.
         */
        fun bindNameplateSmallText(
            flag: Boolean,
            left: String?,
            right: String?,
            top: String?,
            bg: String?,
            userNameTv: StreamerTextView,
            nameplateBgImg: MicoImageView,
            nameplateLeftImg: MicoImageView,
            nameplateRightImg: MicoImageView,
            nameplateTopImg: MicoImageView
        ) {
            if (flag) {
                NinePatchImageLoader.loadNinePatchImages(
                    left,
                    right,
                    top,
                    bg,
                    nameplateLeftImg,
                    nameplateRightImg,
                    nameplateTopImg,
                    nameplateBgImg
                ) { aBoolean ->
                    applyNameplateSmallStyle(
                        userNameTv,
                        nameplateLeftImg,
                        nameplateRightImg,
                        nameplateTopImg,
                        nameplateBgImg,
                        aBoolean
                    )
                }
            } else {
                // Same end state as applyNameplateSmallStyle(false), so the plain small name looks
                // the same whether it is reached directly or through the loader's callback.
                userNameTv.setTypeface(Typeface.DEFAULT_BOLD)
                userNameTv.setTextSize(12.0f)
                userNameTv.setPadding(0, 0, 0, 0)
                userNameTv.setMinWidth(0)
                ViewVisibleUtils.setVisibleGone(
                    false,
                    nameplateLeftImg,
                    nameplateRightImg,
                    nameplateTopImg,
                    nameplateBgImg
                )
            }
        }
    }
}
