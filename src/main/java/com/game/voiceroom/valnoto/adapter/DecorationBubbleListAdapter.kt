/*
 * Binds one bag's entries as small bubbles in a horizontal list. onCreateDefViewHolder inflates
 * the bubble binding and wraps it in the inner ViewHolder, and convert casts back to that holder
 * to fill the icon, count, days and selection mask.
 */
package com.game.voiceroom.valnoto.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.binding.ItemDecorationBagBubbleBinding
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.game.voiceroom.model.Item
import com.lanvalix.common.base.DelegateViewHolder

class DecorationBubbleListAdapter : BaseQuickAdapter<Item, DelegateViewHolder>(0) {

    override fun convert(holder: DelegateViewHolder, item: Item) {
        // The cast relies on onCreateDefViewHolder having returned this adapter's ViewHolder.
        val binding = (holder as ViewHolder).binding
        Glide.with(context).load(item.icon).into(binding.iconImage)
        binding.countText.text = item.rightTopDoc
        binding.daysText.text = item.leftBottomDoc
        // The mask is reset to GONE first so a recycled view does not keep the state of the item
        // it showed before. It is shown only for a selected entry.
        binding.maskView.visibility = View.GONE
        if (item.selected){
            binding.maskView.visibility = View.VISIBLE
        }
    }

    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): DelegateViewHolder {
        val binding: ItemDecorationBagBubbleBinding =
            ItemDecorationBagBubbleBinding.inflate(LayoutInflater.from(context), parent, false)
        return ViewHolder(binding)
    }

    inner class ViewHolder(val binding: ItemDecorationBagBubbleBinding) : DelegateViewHolder(binding.root)
}
