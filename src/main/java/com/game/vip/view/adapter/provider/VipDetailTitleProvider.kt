/*
 * Binds a section title row of the VIP detail list. Items of view type 1 are routed to this
 * provider. onCreateViewHolder inflates the title layout through view binding, and convert sets
 * the heading and its optional description.
 */
package com.game.vip.view.adapter.provider

import app.binding.VipPrivilegeTitleBinding
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.game.friends.android.R
import com.game.model.vip.VipPrivilegeItemEntity

/**
 * vip 特权标题提供者
 */
class VipDetailTitleProvider : BaseItemProvider<VipPrivilegeItemEntity>() {

    override val layoutId: Int get() = R.layout.item_vip_new_title
    override val itemViewType: Int get() = 1

    override fun convert(helper: BaseViewHolder, item: VipPrivilegeItemEntity) {
        // The cast works because holders for this type come from onCreateViewHolder below.
        val viewHolder = helper as ViewHolder
        viewHolder.binding.apply {
            privilegeTitleText.text = item.title
            vipPrivilegeDescText.text = item.desc

            // A blank description is GONE, so the header collapses to just the title, unlike
            // privilege rows, which keep the empty space with INVISIBLE.
            if(item.desc.isBlank()) {
                vipPrivilegeDescText.visibility = View.GONE
            } else {
                vipPrivilegeDescText.visibility = View.VISIBLE
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = VipPrivilegeTitleBinding.inflate(LayoutInflater.from(context), parent, false)
        return ViewHolder(binding)
    }

    inner class ViewHolder(val binding: VipPrivilegeTitleBinding) : BaseViewHolder(binding.root)
}
