/*
 * Binds one privilege row of the VIP detail list. The adapter routes items of view type 2 to this
 * provider. onCreateViewHolder inflates the row through view binding, and convert fills the row's
 * title, description and icon from the entity.
 */
package com.game.vip.view.adapter.provider

import app.binding.VipPrivilegeItemBinding
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.game.friends.android.R
import com.game.image.GameImageSource
import com.game.image.loader.GamePictureLoader
import com.game.model.vip.VipPrivilegeItemEntity

/**
 * vip 特权权益提供者
 */
class VipDetailPrivilegeProvider : BaseItemProvider<VipPrivilegeItemEntity>() {

    override val layoutId: Int get() = R.layout.item_vip_new_privilege
    override val itemViewType: Int get() = 2

    override fun convert(helper: BaseViewHolder, item: VipPrivilegeItemEntity) {
        // The cast works because holders for this provider come from onCreateViewHolder below,
        // which always returns this ViewHolder.
        val viewHolder = helper as ViewHolder
        viewHolder.binding.apply {
            privilegeName.text = item.title

            vipPrivilegeDesc.text = item.desc
            // INVISIBLE rather than GONE keeps the row's space when the description is blank, so
            // rows with and without a description stay the same height.
            vipPrivilegeDesc.visibility = if(item.desc.isBlank()) View.INVISIBLE else View.VISIBLE

            GamePictureLoader
                .loadPicPresetD(item.icon, GameImageSource.ORIGIN_IMAGE, privilegeImage)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = VipPrivilegeItemBinding.inflate(LayoutInflater.from(context), parent, false)
        return ViewHolder(binding)
    }

    inner class ViewHolder(val binding: VipPrivilegeItemBinding) : BaseViewHolder(binding.root)
}
