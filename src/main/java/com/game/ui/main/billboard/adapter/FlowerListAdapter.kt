/*
 * Binds FlowerItem ranking rows into the ItemRankListFlowerBinding layout, and the base adapter
 * supplies load-more support. onCreateDefViewHolder inflates that layout into the nested
 * ViewHolder, and convert casts back to it to fill the head frame, avatar, rank, name, country
 * flag and formatted count. The constructor's listType decides whether a row shows a charisma view
 * or a VIP level icon.
 */
package com.game.ui.main.billboard.adapter

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import base.common.utils.ResourceUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.game.friends.android.R
import com.game.image.GameImageSource
import com.game.image.loader.GamePictureLoader
import com.game.model.rank.FlowerItem
import com.lanvalix.common.base.DelegateViewHolder
import app.binding.ItemRankListFlowerBinding
import com.chad.library.adapter.base.module.LoadMoreModule
import ui.textcolor.TextColors
import app.vip.badge.VipLevelImageLoader
import widget.ui.view.CountFormatHelper

/**
 * A listType of 1 shows charisma and hides the VIP icon; any other value hides charisma and loads
 * the VIP icon.
 */
class FlowerListAdapter(private var listType: Int) :
    BaseQuickAdapter<FlowerItem, DelegateViewHolder>(0),
    LoadMoreModule {
    override fun convert(helper: DelegateViewHolder, item: FlowerItem) {
       // The cast holds because onCreateDefViewHolder returns this ViewHolder, which is the one
       // that carries the binding.
       val binding = (helper as ViewHolder).binding

        // Both branches set visibility because rows are recycled, so a frame shown for one item
        // must be hidden again when the next bound item has none.
        if(TextUtils.isEmpty(item.headFrame)) {
            binding.headFrameImage.setVisibility(View.GONE)
        } else {
            binding.headFrameImage.setVisibility(View.VISIBLE)
            GamePictureLoader.loadPicDefaultSource(item.headFrame, GameImageSource.LARGE, binding.headFrameImage)
        }

        GamePictureLoader.loadPicPresetH(item.userAvatar(), binding.avatarImage)
        binding.numberText.text = item.rank
        binding.textName.text = item.userName()
        // The name colour is derived from vipLevel, with color303030 passed as the default.
        TextColors.applyTextColor(binding.textName, item.vipLevel, ResourceUtils.getColor2(R.color.color303030))

        if (listType == 1) {
            binding.vipLevelImage.visibility = View.GONE
            binding.charismaView.setCharisma(item.charismaInfo)
        } else {
            binding.charismaView.visibility = View.GONE
            VipLevelImageLoader.loadVipIcon(binding.vipLevelImage, item.vipLevel)
        }

        var country = item.country
        // The layout is hidden first and shown only for a non-null, non-empty country, so a
        // recycled row never keeps the previous item's flag.
        binding.countryLayout.visibility = View.GONE
        if (!country.isNullOrEmpty()) {
            binding.countryLayout.visibility = View.VISIBLE
            GamePictureLoader.loadPicDefaultSource(country, GameImageSource.ORIGIN_IMAGE, binding.countryImage)
        }

        binding.countText.text = CountFormatHelper.transformationStr(item.count)
    }

    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): DelegateViewHolder {
        val binding = ItemRankListFlowerBinding.inflate(LayoutInflater.from(context), parent, false)
        return ViewHolder(binding)
    }

    class ViewHolder(val binding: ItemRankListFlowerBinding) : DelegateViewHolder(binding.root)

}
