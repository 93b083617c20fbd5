/*
 * Renders guardian list rows and supports paging through `LoadMoreModule`. Each bind sets a header
 * or divider by position, a rank badge or number, the avatar and optional head frame, the flower
 * value, and a nameplate. The nameplate is built from the item's name, VIP level and nameplate
 * colors and icons. Because views are recycled, every branch sets visibility in both directions.
 */
package com.game.ui.profile.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.chad.library.adapter.base.module.LoadMoreModule
import app.binding.ProfileGuardianItemBinding
import base.common.utils.ResourceUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.game.friends.android.R
import com.game.image.GameImageSource
import com.game.image.loader.GamePictureLoader
import com.game.model.user.ProfileGuardListEntity
import com.lanvalix.common.base.DelegateViewHolder
import com.lanvalix.image.loader.BitmapImageLoader
import com.lanvalix.model.vo.user.NameplateInfo
import com.lanvalix.model.vo.user.UserInfo

/**
 * The layout id passed here is not used for row creation, since `onCreateDefViewHolder` inflates
 * `ProfileGuardianItemBinding`.
 */
class ProfileGuardianListAdapter :BaseQuickAdapter<ProfileGuardListEntity.WatchEntity,DelegateViewHolder>(R.layout.item_layout_profile_guardian_list),
    LoadMoreModule{
    override fun convert(holder: DelegateViewHolder, item: ProfileGuardListEntity.WatchEntity) {
        (holder as ViewHolder).binding.apply {
            // Only the row at adapter position 0 shows the best-guardian header and no divider
            // line.
            if(holder.bindingAdapterPosition==0){
                lineView.visibility = View.GONE
                bestGuardianLayout.visibility = View.VISIBLE
            }else{
                lineView.visibility = View.VISIBLE
                bestGuardianLayout.visibility = View.GONE
            }
            // Ranks above 3 show plain text, so rank 5 shows "5"; ranks 1 and 2 get their own
            // badge and any other rank up to 3 gets the third.
            if(item.rank > 3){
                rankFlagImage.visibility = View.GONE
                rankText.visibility=View.VISIBLE
                rankText.text = item.rank.toString()
            }else{
                rankFlagImage.visibility = View.VISIBLE
                rankText.visibility=View.GONE
                BitmapImageLoader.decodeAndSetResource(
                    rankFlagImage,
                    when (item.rank) {
                        1 -> R.drawable.help_list_first
                        2 -> R.drawable.help_list_second
                        else -> R.drawable.help_list_third

                    }
                )

            }
            GamePictureLoader.loadPicPresetD(item.avatar, GameImageSource.ORIGIN_IMAGE,avatarImage )
            // Clearing the image with resource 0 and setting INVISIBLE stops a recycled row from
            // keeping a previous frame.
            if(item.headframeIcon.isNullOrEmpty()){
                headFrameImage.setActualImageResource(0)
                headFrameImage.visibility = View.INVISIBLE
            } else{
                GamePictureLoader.loadPicPresetD(item.headframeIcon, GameImageSource.ORIGIN_IMAGE,headFrameImage )
                headFrameImage.visibility = View.VISIBLE
            }
            flowerNumText.text = item.flowerValue.toString()

            // A fresh `UserInfo` is built on each bind and carries only the fields the nameplate
            // view needs.
            var hostInfo = UserInfo()
            hostInfo.displayName = item.name  //name

            hostInfo.vipLevel = item.vipLevel //vipLevel
            // With no nameplate on the item, `hostInfo.nameplate` is left unset.
            item.nameplate?.let {
                var nameplateInfo = NameplateInfo()

                nameplateInfo.nameColor = it.nameColor //nameColor
                nameplateInfo.nameStreamerColor = it.nameStreamerColor//nameStreamerColor
                nameplateInfo.leftNameplateStr = it.newLeftNameplateIcon
                nameplateInfo.rightNameplateStr = it.newRightNameplateIcon
                nameplateInfo.bgNameplateStr = it.newBgNameplateIcon
                nameplateInfo.topNameplateStr = it.newTopNameplateIcon

                hostInfo.nameplate = nameplateInfo
            }

            // `color303030` is passed to the nameplate view together with the built info.
            nameplate.setNameplateInfo(hostInfo, ResourceUtils.getColor2(R.color.color303030))
        }
    }

    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): DelegateViewHolder {
        val binding = ProfileGuardianItemBinding.inflate(LayoutInflater.from(context), parent, false)
        return ViewHolder(binding)
    }

    /**
     * The holder's root is `contentLayout` from the binding, not `binding.root`.
     */
    inner class ViewHolder(val binding: ProfileGuardianItemBinding) : DelegateViewHolder(binding.contentLayout)
}
