/*
 * Binds one relationship row: avatar, head frame, VIP badge, nameplate, intimacy value,
 * relationship name, and a per-type badge and setting icon. It serves view type 0. showDivider is
 * fixed at construction and decides, for every row alike, whether the setting icon is visible. The
 * relationship type picks the badge drawable, label colour and setting icon, and unknown types
 * clear them.
 */
package com.game.ui.intimate.view.adapter.provider

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.binding.IntimacyRelationBinding
import app.vip.badge.VipLevelImageLoader
import base.common.utils.ResourceUtils
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.game.friends.android.R
import com.game.image.GameImageSource
import com.game.image.loader.GamePictureLoader
import com.game.model.intimacy.IntimacyRelationEntity
import com.lanvalix.model.vo.user.NameplateInfo
import com.lanvalix.model.vo.user.UserInfo
import ui.userinfo.decor.UserInfoBinder

/**
 * showDivider controls settingImage, not a separate divider view.
 */
class IntimacyRelationItemProvider(private val showDivider: Boolean) : BaseItemProvider<IntimacyRelationEntity>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val binding = IntimacyRelationBinding.inflate(LayoutInflater.from(context), parent, false)
        return ViewHolder(binding)
    }

    override fun convert(helper: BaseViewHolder, item: IntimacyRelationEntity) {
        val holder = helper as ViewHolder
        holder.binding.let { binding ->
            GamePictureLoader.loadPicPresetD(
                item.avatar,
                GameImageSource.ORIGIN_IMAGE,
                binding.avatarImage
            )
            UserInfoBinder.bindFrameImage(item.headframeIcon, binding.ivHeadFrame)

            // A null vipLevel becomes 0 in UserInfo, while loadVipIcon receives the raw nullable
            // value.
            val info = UserInfo()
            info.displayName = item.name
            info.vipLevel = item.vipLevel ?: 0
            VipLevelImageLoader.loadVipIcon(binding.vipImage, item.vipLevel)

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
            // A null intimacyValue shows an empty label rather than 0; for example, 520 shows
            // "520".
            holder.binding.flowerNumText.text = item.intimacyValue?.toString() ?: ""
            binding.settingImage.visibility = if(showDivider) View.VISIBLE else View.GONE
            // This is set before the type switch, because unknown types overwrite it with an empty
            // string below.
            binding.relationStatusText.text = item.intimacyName?:""

            // Types 1 and 2 each set the badge, label colour and setting icon together. Other
            // types clear both images with resource 0 and blank the label, but they leave the text
            // colour from the previous bind.
            when(item.type){
                1 -> {//挚爱
                    binding.relationImage.setImageResource(R.drawable.bg_intimacy_cp)
                    binding.relationStatusText.setTextColor(ResourceUtils.getColor2(R.color.colorED4188))
                    binding.settingImage.setImageResource(R.drawable.icon_couple_setting)
                }
                2->{//密友
                    binding.relationImage.setImageResource(R.drawable.bg_intimacy_bf)
                    binding.relationStatusText.setTextColor(ResourceUtils.getColor2(R.color.color6141C6))
                    binding.settingImage.setImageResource(R.drawable.icon_bf_setting)
                }
                else ->{
                    binding.settingImage.setImageResource(0)
                    binding.relationImage.setImageResource(0)
                    binding.relationStatusText.text = ""
                }
            }
        }

    }
    override val itemViewType: Int get() = 0

    override val layoutId: Int get() = R.layout.item_intimacy_relation


    inner class ViewHolder(val binding: IntimacyRelationBinding) : BaseViewHolder(binding.root)
}
