/*
 * Works like the decoration bubble list but for gift entries. The inner ViewHolder carries the
 * gift binding, and convert loads the icon through GamePictureLoader with transparent avatar
 * options. It shows only the top-right count, with no days text.
 */
package com.game.voiceroom.valnoto.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.binding.GiftBagBubbleBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.game.image.loader.AvatarOptions
import com.game.image.loader.GamePictureLoader
import com.game.voiceroom.model.Item

class GiftBubbleListAdapter : BaseQuickAdapter<Item, com.lanvalix.common.base.DelegateViewHolder>(0) {

    override fun convert(holder: com.lanvalix.common.base.DelegateViewHolder, item: Item) {
        // The cast relies on onCreateDefViewHolder having returned this adapter's ViewHolder.
        val binding = (holder as ViewHolder).binding
        GamePictureLoader.loadPicSource(item.icon, AvatarOptions.transparentOptions,binding.icon)
        binding.textCount.text = item.rightTopDoc
        // The mask is reset before the check because bound views are reused. A selected entry gets
        // the mask and any other entry has it hidden.
        binding.viewMask.visibility = View.GONE
        if (item.selected){
            binding.viewMask.visibility = View.VISIBLE
        }
    }

    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): com.lanvalix.common.base.DelegateViewHolder {
        val binding: GiftBagBubbleBinding =
            GiftBagBubbleBinding.inflate(LayoutInflater.from(context), parent, false)
        return ViewHolder(binding)
    }

    inner class ViewHolder(val binding: GiftBagBubbleBinding) : com.lanvalix.common.base.DelegateViewHolder(binding.root)
}
