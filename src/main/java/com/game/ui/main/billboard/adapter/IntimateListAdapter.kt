/*
 * Binds IntimateBean ranking rows that pair two users side by side: the inviter on the left and
 * the invited user on the right, with a relation icon between them, the rank and the formatted
 * intimacy value. onCreateDefViewHolder inflates RankListIntimateBinding into the inner
 * ViewHolder, and convert casts back to it to fill each half. Each half is written either by the
 * run block for a present user or by the reset block that follows for a null one, so a recycled
 * row never shows stale data.
 */
package com.game.ui.main.billboard.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import base.common.utils.ResourceUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.game.friends.android.R
import com.game.image.loader.AvatarOptions
import com.game.image.loader.GameAvatarLoader
import com.game.image.loader.GamePictureLoader
import com.game.model.rank.IntimateBean
import com.lanvalix.common.base.DelegateViewHolder
import com.lanvalix.image.loader.BitmapImageLoader
import app.binding.RankListIntimateBinding
import com.chad.library.adapter.base.module.LoadMoreModule
import ui.textcolor.TextColors
import widget.ui.view.CountFormatHelper

class IntimateListAdapter(): BaseQuickAdapter<IntimateBean, DelegateViewHolder>(0), LoadMoreModule {
    override fun convert(helper: DelegateViewHolder, item: IntimateBean) {
        // The cast relies on onCreateDefViewHolder having produced this ViewHolder.
        val binding = (helper as ViewHolder).binding

        // A null inviterUser resets the left half to the default avatar, no frame and an empty
        // name for that row.
        item.inviterUser?.run {
            // Inside run, this is the inviter, so headFrame and vipLevel below read the inviter's
            // fields; a null or empty avatar URL loads the bundled default avatar drawable instead
            // of a remote image.
            if(userAvatar().isNullOrEmpty()) {
                BitmapImageLoader.loadResourceUri(R.drawable.icon_profile_default_avatar, binding.avatarLeft)
            } else {
                GameAvatarLoader.loadOriginImage(this.userAvatar(), binding.avatarLeft)
            }


            if (headFrame.isNullOrEmpty()) {
                // INVISIBLE rather than GONE keeps the frame's layout space whether or not a frame
                // is drawn.
                binding.frameLeft.visibility = View.INVISIBLE
            } else {
                binding.frameLeft.visibility = View.VISIBLE
                GamePictureLoader.loadPicSource(headFrame, AvatarOptions.emptyOptions, binding.frameLeft)
            }


            binding.nameLeft.text = this.userName()
            // The name colour is derived from the inviter's vipLevel, with color303030 as the
            // default.
            TextColors.applyTextColor(binding.nameLeft, vipLevel, ResourceUtils.getColor2(R.color.color303030))
        }
        // This separate check is needed because the run block is skipped for a null user and would
        // leave the previous row's avatar, frame and name in place.
        if (item.inviterUser == null) {
            BitmapImageLoader.loadResourceUri(R.drawable.icon_profile_default_avatar, binding.avatarLeft)
            binding.frameLeft.visibility = View.INVISIBLE
            binding.nameLeft.text = ""
        }

        // Mirrors the left side for the invited user; a null invitedUser resets the right half
        // the same way.
        item.invitedUser?.run {
            // Here this is the invited user; the same default-avatar fallback applies.
            if(userAvatar().isNullOrEmpty()) {
                BitmapImageLoader.loadResourceUri(R.drawable.icon_profile_default_avatar, binding.avatarRight)
            } else {
                GameAvatarLoader.loadOriginImage(this.userAvatar(), binding.avatarRight)
            }

            if (headFrame.isNullOrEmpty()) {
                binding.frameRight.visibility = View.INVISIBLE
            } else {
                binding.frameRight.visibility = View.VISIBLE
                GamePictureLoader.loadPicSource(headFrame, AvatarOptions.emptyOptions, binding.frameRight)
            }
            binding.nameRight.text = this.userName()
            TextColors.applyTextColor(binding.nameRight, vipLevel, ResourceUtils.getColor2(R.color.color303030))
        }
        // This is the counterpart of the left-side reset and is needed for the same reason.
        if (item.invitedUser == null) {
            BitmapImageLoader.loadResourceUri(R.drawable.icon_profile_default_avatar, binding.avatarRight)
            binding.frameRight.visibility = View.INVISIBLE
            binding.nameRight.text = ""
        }

        // The relation icon is loaded without a null check, unlike the avatars.
        GamePictureLoader.loadPicSource(item.relationIcon, AvatarOptions.emptyOptions, binding.relationship)

        // The rank is converted with toString here, while the other adapters assign rank to the
        // text directly.
        binding.number.text = item.rank.toString()
        binding.count.text = CountFormatHelper.transformationStr(item.intimacyValue)
    }

    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): DelegateViewHolder {
        val binding = RankListIntimateBinding.inflate(LayoutInflater.from(context), parent, false)
        return ViewHolder(binding)
    }

    inner class ViewHolder(val binding: RankListIntimateBinding) : DelegateViewHolder(binding.root)
}
