/*
 * Binds PK supporter rows: a rank shown as a badge or as text, an avatar with an optional head
 * frame, a flower count, a styled name and a VIP icon. The nameplate view takes a UserInfo model,
 * so convert builds a throwaway UserInfo, with an optional NameplateInfo, from the bean's flat
 * fields. Each pair of alternative views gets its visibility set in both branches, so recycled
 * rows never keep a stale mix.
 */
package com.game.voiceroom.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import base.common.utils.ResourceUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.game.friends.android.R
import com.game.image.GameImageSource
import com.game.image.loader.GamePictureLoader
import com.game.voiceroom.model.PKSupporterBean
import com.lanvalix.image.loader.BitmapImageLoader
import com.lanvalix.model.vo.user.NameplateInfo
import com.lanvalix.model.vo.user.UserInfo
import app.binding.PkSponsorItemBinding
import app.vip.badge.VipLevelImageLoader

/**
 * The layout id passed to the base class is not what produces the rows. onCreateDefViewHolder
 * inflates PkSponsorItemBinding itself.
 */
class PKSupporterListAdapter : BaseQuickAdapter<PKSupporterBean, BaseViewHolder>(R.layout.item_pk_sponsor) {

    inner class ViewHolder(val binding: PkSponsorItemBinding) :
        BaseViewHolder(binding.root)

    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val binding = PkSponsorItemBinding.inflate(LayoutInflater.from(context), parent, false)
        return ViewHolder(binding)
    }

    override fun convert(holder: BaseViewHolder, item: PKSupporterBean) {
        (holder as ViewHolder).binding.run {
            // Ranks here start at 1. Ranks up to 3 get a badge, and anything above 3 is printed as
            // text; for example, rank 4 shows "4" with the badge hidden.
            if (item.rank > 3) {
                rankFlagImage.visibility = View.GONE
                rankText.visibility = View.VISIBLE
                rankText.text = item.rank.toString()
            } else {
                rankFlagImage.visibility = View.VISIBLE
                rankText.visibility = View.GONE
                BitmapImageLoader.decodeAndSetResource(
                    rankFlagImage,
                    when (item.rank) {
                        // Ranks 1 and 2 each have their own drawable. Every other rank reaching
                        // this branch, which means 3 and also 0 or below, gets the third badge.
                        1 -> R.drawable.help_list_first
                        2 -> R.drawable.help_list_second
                        else -> R.drawable.help_list_third
                    }
                )
            }
            GamePictureLoader.loadPicPresetD(
                item.avatar,
                GameImageSource.ORIGIN_IMAGE,
                avatarImage
            )

            // A null head-frame icon and an empty one are treated the same way.
            if (item.headframeIcon.isNullOrEmpty()) {
                // Setting the image resource to 0 drops any frame left from a recycled row before
                // the view is hidden. INVISIBLE keeps the view's space in the layout.
                headFrameImage.setActualImageResource(0)
                headFrameImage.visibility = View.INVISIBLE
            } else {
                GamePictureLoader.loadPicPresetD(
                    item.headframeIcon,
                    GameImageSource.ORIGIN_IMAGE,
                    headFrameImage
                )
                headFrameImage.visibility = View.VISIBLE
            }

            flowerNumText.text = item.flowerValue.toString()
            // A new UserInfo is built on each bind and carries only the name, the VIP level and,
            // when present, the nameplate fields.
            val userInfo = UserInfo().apply {
                displayName = item.name
                vipLevel = item.vipLevel
                val nameplate = item.nameplate
                // When the bean has no nameplate, the UserInfo's nameplate property is never
                // assigned here.
                if (nameplate != null) {
                    this.nameplate = NameplateInfo().apply {
                        nameColor = nameplate.nameColor
                        nameStreamerColor = nameplate.nameStreamerColor
                        leftNameplateStr = nameplate.newLeftNameplateIcon
                        rightNameplateStr = nameplate.newRightNameplateIcon
                        bgNameplateStr = nameplate.newBgNameplateIcon
                        topNameplateStr = nameplate.newTopNameplateIcon
                    }
                }
            }
            // The name is rendered from the built UserInfo, with the color303030 resource passed
            // as the colour argument.
            nameplate.setNameplateInfo(userInfo, ResourceUtils.getColor2(R.color.color303030))
            VipLevelImageLoader.loadVipIcon(vipImage, item.vipLevel)
        }
    }
}
