/*
 * Binds a user row that offers to build a relationship: avatar, head frame, flower count, VIP
 * badge, gender icon, nameplate and a status button. It serves item view type 3 inside a
 * multi-type adapter. It inflates IntimacyBuildRelationBinding and hands convert the inner
 * ViewHolder, which convert casts back. pendingAccept drives the status button, which switches
 * between an enabled establish action and a disabled waiting state.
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

class IntimacyBuildRelationProvider : BaseItemProvider<IntimacyRelationUserInfo>() {
    override fun convert(helper: BaseViewHolder, item: IntimacyRelationUserInfo) {
        // The cast relies on onCreateViewHolder returning this ViewHolder.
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
            // Female and Male each make the icon visible and set a matching drawable. Every other
            // Gender hides the icon, so a recycled row never keeps a stale icon.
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

        // A fresh UserInfo gets only the name, VIP level and nameplate. A null vipLevel becomes 0
        // here, while the VIP badge above receives the raw value.
        val info = UserInfo()
        info.displayName = item.name
        info.vipLevel = item.vipLevel ?: 0

        // The item's new*NameplateIcon fields go into the matching *NameplateStr fields. With no
        // nameplate, the UserInfo keeps the nameplate it was constructed with.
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


        //确认建立关系
        if (item.pendingAccept == 0) {
            // pendingAccept 0 shows the enabled establish button, and 1 shows the disabled grey
            // waiting label. Any other value sets nothing, so the row keeps the text, background
            // and enabled state from its previous bind.
            holder.binding.relationStatusText.text = ResourceUtils.getString2(R.string.string_establish)
            holder.binding.relationStatusText.setBackgroundResource(R.drawable.bg_ff70d6_f06a9f_r8)
            holder.binding.relationStatusText.isEnabled = true
        } else if (item.pendingAccept == 1) {
            holder.binding.relationStatusText.isEnabled = false
            holder.binding.relationStatusText.text = ResourceUtils.getString2(R.string.string_waite_response)
            holder.binding.relationStatusText.setBackgroundResource(R.drawable.bg_d8d8d8_r8)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = IntimacyBuildRelationBinding.inflate(LayoutInflater.from(context), parent, false)
        return ViewHolder(binding)
    }

    /**
     * Items of type 3 are routed here. Type 4 shares the same layout through
     * IntimacyCanNotBuildRelationProvider.
     */
    override val itemViewType: Int get() = 3

    override val layoutId: Int get() = R.layout.item_intimacy_build_relation

    inner class ViewHolder(val binding: IntimacyBuildRelationBinding) : BaseViewHolder(binding.root)
}
