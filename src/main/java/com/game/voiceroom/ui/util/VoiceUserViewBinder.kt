/*
 * Fills a voice room user row from a VoiceUserInfo that may be null. bindUserInfo sets the name
 * and avatar, the name color or streamer effect, the role tag, the nameplate images, the head
 * frame and the medal, and then bindVipLevel loads the VIP icon. The role tag, head frame and
 * medal have their visibility set on every call, so each is hidden whenever its data is absent.
 */
package com.game.voiceroom.ui.util

import android.graphics.Color
import android.widget.ImageView
import android.widget.TextView
import app.vip.badge.VipLevelImageLoader
import base.common.utils.CheckUtils
import base.common.utils.ResourceUtils
import com.game.friends.android.R
import com.game.image.GameImageSource
import com.game.image.loader.GameAvatarLoader
import com.game.image.loader.GamePictureLoader
import com.game.model.voiceroom.VoiceUserInfo
import com.game.model.voiceroom.VoiceUserOperatorType
import com.game.ui.gameroom.service.GameRoomService
import com.game.widget.StreamerTextView
import com.lanvalix.image.widget.MicoImageView
import com.lanvalix.model.service.MeService
import ui.textcolor.TextColors
import ui.userinfo.decor.UserInfoBinder
import widget.ui.view.utils.TextViewUtils
import widget.ui.view.utils.ViewVisibleUtils

object VoiceUserViewBinder {

    /**
     * Passes null as the level when the info or its VIP data is missing.
     */
    private fun bindVipLevel(info: VoiceUserInfo?, imageVip: ImageView?) {
        VipLevelImageLoader.loadVipIcon(
            imageVip,
            info?.userVip?.vipLevel
        )
    }

    fun bindUserInfo(
        info: VoiceUserInfo?,
        nameMsgText: StreamerTextView,
        idUserRoleTv: TextView,
        idNameplateBgImg: MicoImageView,
        idNameplateLeftImg: MicoImageView,
        idNameplateRightImg: MicoImageView,
        idNameplateTopImg: MicoImageView,
        profileMsg: MicoImageView,
        profileAvatarFrameIv: MicoImageView,
        idUserMedalIv: MicoImageView,
        imageVip: ImageView
    ) {

            // Identity is chosen in this order: the current user gets the name and avatar from
            // MeService rather than from info; a uid that GameRoomService contains gets the
            // blocked-user name and a fixed avatar id; anyone else gets info's name and avatar. A
            // null info or uid is checked as uid 0.
            val userName = info?.userName
            val avatar = info?.userAvatar
            val nameColor: String?
            val nameStreamerColor: String?

            if (MeService.isMe(info?.uid ?: 0)) {
                TextViewUtils.setText(nameMsgText, MeService.getMeUserName())
                GameAvatarLoader.loadSource(
                    MeService.getMeAvatar(),
                    GameImageSource.SMALL,
                    profileMsg
                )
            } else if (GameRoomService.getInstance().containsUid(info?.uid ?: 0L)) {
                TextViewUtils.setText(nameMsgText, ResourceUtils.getString(com.game.friends.android.R.string.string_game_blocked_user_name))
                GameAvatarLoader.loadSource(
                    "678655496888360962",
                    GameImageSource.SMALL,
                    profileMsg
                )
            } else {
                TextViewUtils.setText(nameMsgText, userName)
                GameAvatarLoader.loadSource(avatar, GameImageSource.SMALL, profileMsg)
            }

            nameColor = info?.nameColor
            nameStreamerColor = info?.nameStreamerColor
            // The streamer effect needs both color strings to be valid and combines the streamer
            // color with the name color; otherwise the streamer is turned off and the color comes
            // from the VIP level, with white passed as the fallback.
            if (CheckUtils.isValidString(nameStreamerColor) && CheckUtils.isValidString(nameColor)) {
                nameMsgText.setTextColor(Color.parseColor(nameColor))
                nameMsgText.setStreamerTextColor(
                    Color.parseColor(nameStreamerColor),
                    Color.parseColor(nameColor)
                )
            } else {
                nameMsgText.setNoStreamer(true)
                TextColors.applyTextColor(
                    nameMsgText,
                    info?.userVip?.vipLevel,
                    ResourceUtils.getColor(R.color.white)
                )
            }

            val hasBgNameplate = CheckUtils.isValidString(info?.newBgNameplateIcon)
            val userRole = info?.userRole
            // Only the presenter, member and admin roles show the tag; any other value, including
            // null, hides it, which is why the when below needs no else.
            val isHasRole = (userRole == VoiceUserOperatorType.PTOperatorPresenter.value()
                    ||
                    userRole == VoiceUserOperatorType.PTOperatorMember.value()
                    ||
                    userRole == VoiceUserOperatorType.PTOperatorAdmin.value())
            ViewVisibleUtils.setVisibleGone(idUserRoleTv, isHasRole)
            if (isHasRole) {
                when (userRole) {
                    VoiceUserOperatorType.PTOperatorPresenter.value() -> {
                        idUserRoleTv.setBackgroundResource(com.game.friends.android.R.drawable.bg_voice_msg_owner_role)
                        TextViewUtils.setText(idUserRoleTv, com.game.friends.android.R.string.string_owner_1)
                    }

                    VoiceUserOperatorType.PTOperatorMember.value() -> {
                        idUserRoleTv.setBackgroundResource(com.game.friends.android.R.drawable.bg_voice_msg_member_role)
                        TextViewUtils.setText(idUserRoleTv, com.game.friends.android.R.string.voice_room_member_tag)
                    }

                    VoiceUserOperatorType.PTOperatorAdmin.value() -> {
                        idUserRoleTv.setBackgroundResource(com.game.friends.android.R.drawable.bg_voice_msg_admin_role)
                        TextViewUtils.setText(idUserRoleTv, com.game.friends.android.R.string.voice_room_admin_tag)
                    }
                }
            }

            // The icons are handed on as they are, possibly null; the background flag is derived
            // from the background icon alone.
            UserInfoBinder.bindNameplateText(
                hasBgNameplate,
                info?.newLeftNameplateIcon,
                info?.newRightNameplateIcon,
                info?.newTopNameplateIcon,
                info?.newBgNameplateIcon,
                nameMsgText,
                idNameplateBgImg,
                idNameplateLeftImg,
                idNameplateRightImg,
                idNameplateTopImg
            )

            // "729094006699827202" is the default head frame, which is not shown
            val hasHeadFrame =
                (CheckUtils.isValidString(info?.headFrameFid) && "729094006699827202"
                    != info?.headFrameFid)
            // The frame view is hidden and nothing is loaded when the fid is missing or equals the
            // constant above.
            ViewVisibleUtils.setVisibleGone(profileAvatarFrameIv, hasHeadFrame)
            if (hasHeadFrame) {
                GamePictureLoader.loadPicPresetD(info?.headFrameFid, GameImageSource.ORIGIN_IMAGE, profileAvatarFrameIv)
            }

            // The medal is shown and loaded with retry only when its fid is not blank.
            ViewVisibleUtils.setVisibleGone(idUserMedalIv, CheckUtils.isNotBlank(info?.medalFid))
            if (CheckUtils.isNotBlank(info?.medalFid)) {
                GamePictureLoader.loadPicWithRetry(info?.medalFid, idUserMedalIv)
            }

        // Runs after all the other bindings, whichever branch was taken.
        bindVipLevel(info, imageVip)
    }

}
