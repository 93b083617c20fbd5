/*
 * Binds one VoiceUserInfo per row of the room member list, with load-more support from the
 * adapter's module. For each row, convert sets the head frame, the avatar and name (or a fixed
 * avatar and generic name for blocked users), a role tag, name colors and nameplate images, an age
 * and gender badge, and the VIP icon. Rows are reused, so each optional view has its visibility
 * set on both branches of its condition. The constructor flag showMemberTag only decides whether
 * plain members get a tag.
 */
package com.game.voiceroom.adapter

import android.graphics.Color
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import base.common.utils.CheckUtils
import base.common.utils.ResourceUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.game.friends.android.R
import com.game.image.GameImageSource
import com.game.image.loader.GameAvatarLoader
import com.game.image.loader.GamePictureLoader
import com.game.model.voiceroom.VoiceUserInfo
import com.game.widget.StreamerTextView
import com.lanvalix.image.widget.MicoImageView
import com.lanvalix.model.vo.user.Gender
import com.telnono.gamelib.utils.ViewVisibilityUtils
import com.chad.library.adapter.base.module.LoadMoreModule
import ui.userinfo.decor.UserInfoBinder
import app.vip.badge.VipLevelImageLoader
import ui.textcolor.TextColors

class VoiceRoomMemberAdapter(private val showMemberTag: Boolean = false) : BaseQuickAdapter<VoiceUserInfo, BaseViewHolder>(R.layout.item_voice_room_member_list), LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: VoiceUserInfo) {
        var userAvatarImage = holder.getView<MicoImageView>(R.id.avatarImage)
        val headFrameImage = holder.getView<MicoImageView>(R.id.headFrameImage)
        if (TextUtils.isEmpty(item.headFrameFid)) {
            headFrameImage.visibility = View.GONE
        } else {
            headFrameImage.visibility = View.VISIBLE
            GamePictureLoader.loadPicDefaultSource(item.headFrameFid, GameImageSource.LARGE, headFrameImage)
        }
        val nameText = holder.getView<StreamerTextView>(R.id.nameText)
        // Blocked users never show their own avatar or name; a fixed avatar source and a generic
        // string are used instead.
        if (item.isBlocked) {
            GameAvatarLoader.loadSource("678655496888360962", GameImageSource.LARGE, userAvatarImage)
            nameText.text = ResourceUtils.getString2(R.string.string_game_blocked_user_name)
        } else {
            GameAvatarLoader.loadSource(item.userAvatar(), GameImageSource.LARGE, userAvatarImage)
            nameText.text = item.userName()
        }

        // 被屏蔽标识显示状态设置
        ViewVisibilityUtils.setVisible(holder.getView<ImageView>(R.id.userShieldedStatusImg), item.isBlocked)

        val roleFlag = holder.getView<TextView>(R.id.roleFlag)
        // Owner outranks admin and admin outranks member, so a user who is both owner and admin
        // gets only the owner tag. A plain member is tagged only when showMemberTag is true;
        // anyone else has the tag hidden.
        if ((item.isMember() && showMemberTag) || item.roomOwner || item.isAdmin()) {
            roleFlag.visibility = View.VISIBLE
            if (item.roomOwner) {
                roleFlag.setBackgroundResource(R.drawable.bg_voice_room_member_profile_owner)
                roleFlag.text = ResourceUtils.getString2(R.string.voice_room_member_owner)
            } else if (item.isAdmin()) {
                roleFlag.setBackgroundResource(R.drawable.bg_voice_msg_admin_role)
                roleFlag.text = ResourceUtils.getString2(R.string.voice_room_admin_tag)
            } else if (item.isMember()) {
                roleFlag.setBackgroundResource(R.drawable.bg_voice_room_member_tag)
                roleFlag.text = ResourceUtils.getString2(R.string.voice_room_member_tag)
            }
        } else {
            roleFlag.visibility = View.GONE
        }

        try {
            // Streamer colors are used only when both color strings pass CheckUtils.
            // Color.parseColor throws IllegalArgumentException on a malformed value, and the catch
            // keeps that from leaving convert.
            if (CheckUtils.isValidString(item.nameStreamerColor) && CheckUtils.isValidString(item.nameColor)) {
                nameText.setTextColor(Color.parseColor(item.nameColor))
                nameText.setStreamerTextColor(Color.parseColor(item.nameStreamerColor), Color.parseColor(item.nameColor))
            } else {
                nameText.setNoStreamer(true)
                // 用户等级字体颜色
                TextColors.applyTextColor(nameText, item.userVip?.vipLevel, ResourceUtils.getColor2(R.color.color030303))//设置等级文本颜色
            }
        } catch (e: Exception) {
        }

        val bgMicoImage = holder.getView<MicoImageView>(R.id.id_nameplate_bg_img)
        val leftMicoImage = holder.getView<MicoImageView>(R.id.id_nameplate_left_img)
        val rightMicoImage = holder.getView<MicoImageView>(R.id.id_nameplate_right_img)
        val topMicoImage = holder.getView<MicoImageView>(R.id.id_nameplate_top_img)

        //判断是否有背景铭牌
        val haveBgNameplate = CheckUtils.isValidString(item.newBgNameplateIcon)
        // Whether a background nameplate icon is present is passed as a flag along with all four
        // icon ids, so the binder decides which nameplate images appear around nameText.
        UserInfoBinder.bindNameplateText(haveBgNameplate, item.newLeftNameplateIcon, item.newRightNameplateIcon, item.newTopNameplateIcon, item.newBgNameplateIcon, nameText, bgMicoImage, leftMicoImage, rightMicoImage, topMicoImage)

        //有铭牌，则不设置颜色
        if (!haveBgNameplate) {
            // 用户等级字体颜色
            TextColors.applyTextColor(nameText, item.vipLevel, ResourceUtils.getColor2(R.color.color1D212C))//设置等级文本颜色
        }

        val ageGenderText = holder.getView<TextView>(R.id.ageGenderText)
        // The badge has two shapes: with an age it is a padded pill holding the icon and text, and
        // without one it is a 16 dp square holding just the icon.
        val ageNotBlank = !TextUtils.isEmpty(item.getRealAge())
        ageGenderText.text = item.getRealAge()
        var backResId = R.drawable.bg_gender_unknow
        var genderIconResId = R.drawable.icon_gender_unknown
        if (ageNotBlank) {
            backResId = R.drawable.bg_gender_unknow
        } else {
            backResId = R.drawable.bg_gender_unknow_circle
        }
        var unknownGenderFlag = item.gender == null
        // Example: Female with age "20" gives bg_gender_female and the female icon, while Female
        // with no age gives bg_gender_female_circle. A value matching neither Female nor Male
        // keeps the unknown icon, uses the plain unknown background even when the age is empty,
        // and marks the gender unknown.
        item.gender?.let {
            if (it.value() == Gender.Female.value()) {
                if (ageNotBlank) {
                    backResId = R.drawable.bg_gender_female
                } else {
                    backResId = R.drawable.bg_gender_female_circle
                }
                genderIconResId = R.drawable.ic_gender_female_64
            } else if (it.value() == Gender.Male.value()) {
                if (ageNotBlank) {
                    backResId = R.drawable.bg_gender_male
                } else {
                    backResId = R.drawable.bg_gender_male_circle
                }
                genderIconResId = R.drawable.ic_gender_male_64
            } else {
                backResId = R.drawable.bg_gender_unknow
                unknownGenderFlag = true
            }
        }
        // The badge is first reset to a fixed 16 dp square with no padding, so a reused row keeps
        // no size from a previous user. The two checks below may then widen it.
        var lp = ageGenderText.layoutParams
        ageGenderText.compoundDrawablePadding = 0
        ageGenderText.setPadding(0, 0, 0, 0)
        lp.width = ResourceUtils.dpToPx(16.0f)
        lp.height = ResourceUtils.dpToPx(16.0f)
        ageGenderText.layoutParams = lp
        // An unknown gender, either null or unrecognised, drops the fixed square and wraps its
        // content instead.
        if (unknownGenderFlag) {
            ageGenderText.setPadding(0, 0, 0, 0)
            ageGenderText.compoundDrawablePadding = 0
            lp.width = ViewGroup.LayoutParams.WRAP_CONTENT
            lp.height = ViewGroup.LayoutParams.WRAP_CONTENT
            ageGenderText.layoutParams = lp
        }
        // This is applied last, so any age gets 5 dp side padding and 2 dp between icon and text,
        // whatever the gender.
        if (ageNotBlank) {
            val padding = ResourceUtils.dpToPx(5.0f)
            ageGenderText.setPadding(padding, 0, padding, 0)
            ageGenderText.compoundDrawablePadding = ResourceUtils.dpToPx(2.0f)
            lp.width = ViewGroup.LayoutParams.WRAP_CONTENT
            lp.height = ViewGroup.LayoutParams.WRAP_CONTENT
            ageGenderText.layoutParams = lp
        }
        ageGenderText.setBackgroundResource(backResId)
        ageGenderText.setCompoundDrawablesWithIntrinsicBounds(genderIconResId, 0, 0, 0)
        val vipImage = holder.getView<ImageView>(R.id.vipLevelImage)
        VipLevelImageLoader.loadVipIcon(vipImage, item.vipLevel)
    }
}
