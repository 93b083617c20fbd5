/*
 * Binds the same user row as the build-relation provider for view type 4, filling avatar, head
 * frame, flower count, VIP badge, gender icon and nameplate. It reuses
 * IntimacyBuildRelationBinding, but its status label always shows the gift-guardian string instead
 * of a pending state.
 */
package com.game.ui.intimate.view.adapter.provider

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.binding.IntimacyBuildRelationBinding
import app.vip.badge.VipLevelImageLoader
import base.common.utils.ResourceUtils
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.game.friends.android.R
import com.game.image.GameImageSource
import com.game.image.loader.GamePictureLoader
import com.game.model.intimacy.IntimacyRelationUserInfo
import com.lanvalix.model.vo.user.Gender
import com.lanvalix.model.vo.user.NameplateInfo
import com.lanvalix.model.vo.user.UserInfo
import ui.userinfo.decor.UserInfoBinder

class IntimacyCanNotBuildRelationProvider : BaseItemProvider<IntimacyRelationUserInfo>() {
    override fun convert(helper: BaseViewHolder, item: IntimacyRelationUserInfo) {
        // The cast holds because onCreateViewHolder returns this ViewHolder.
        val holder = helper as ViewHolder
        //头像
        GamePictureLoader.loadPicPresetD(
            item.avatar,
            GameImageSource.ORIGIN_IMAGE,
            holder.binding.avatarImage
        )
        UserInfoBinder.bindFrameImage(item.headframeIcon, holder.binding.ivHeadFrame)

        //送花数量
        holder.binding.flowerNumText.text = "${item.guardValue ?: 0L}"

        //贵族等级
        VipLevelImageLoader.loadVipIcon(holder.binding.vipImage, item.vipLevel)

        //性别
        when (Gender.valueOf(item.gendar)) {
            // Female and Male are the only cases that show an icon. Anything else falls to else
            // and hides it.
            Gender.Female -> {
                holder.binding.genderImage.visibility = View.VISIBLE
                holder.binding.genderImage.setImageResource(R.drawable.ic_gender_female_s)
            }

            Gender.Male -> {
                holder.binding.genderImage.visibility = View.VISIBLE
                holder.binding.genderImage.setImageResource(R.drawable.ic_gender_male_s)
            }
            else -> {
                //不显示
                holder.binding.genderImage.visibility = View.GONE
            }
        }

        // Only the name, the VIP level (null becomes 0) and the nameplate are set on this fresh
        // UserInfo.
        val info = UserInfo()
        info.displayName = item.name
        info.vipLevel = item.vipLevel ?: 0
        item.nameplate?.let {
            info.nameplate = NameplateInfo().apply {
                nameColor = it.nameColor
                nameStreamerColor = it.nameStreamerColor
                leftNameplateStr = it.newLeftNameplateIcon
                rightNameplateStr = it.newRightNameplateIcon
                bgNameplateStr = it.newBgNameplateIcon
                topNameplateStr = it.newTopNameplateIcon
            }
        }
        holder.binding.nameplate.setNameplateInfo(info, ResourceUtils.getColor2(R.color.color303030))

        // Only the text is set here. This provider never touches the label's background or enabled
        // state.
        holder.binding.relationStatusText.text = ResourceUtils.getString2(R.string.string_gift_guardian)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = IntimacyBuildRelationBinding.inflate(LayoutInflater.from(context), parent, false)
        return ViewHolder(binding)
    }

    /**
     * Type 4 keeps these rows apart from type 3, even though both inflate the same layout.
     */
    override val itemViewType: Int get() = 4

    override val layoutId: Int get() = R.layout.item_intimacy_build_relation

    inner class ViewHolder(val binding: IntimacyBuildRelationBinding) : BaseViewHolder(binding.root)
}
