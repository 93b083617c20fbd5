/*
 * Shows selectable room tags, each with a title and an icon. The icon goes into one of two image
 * views depending on whether the tag is recommended. Selection is stored in each TagBean's
 * selected flag. convert mirrors it onto the container, and the two helpers read or reset it.
 */
package com.game.voiceroom.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.game.image.GameImageSource
import com.game.model.voiceroom.TagBean
import com.lanvalix.common.base.DelegateViewHolder
import app.binding.VoiceRoomRecommendTagBinding
import image.ImageUrls

class RecommendTagListAdapter : BaseQuickAdapter<TagBean, DelegateViewHolder>(0) {
    inner class ViewHolder(val binding: VoiceRoomRecommendTagBinding) : DelegateViewHolder(binding.root)

    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): DelegateViewHolder {
        val binding = VoiceRoomRecommendTagBinding.inflate(LayoutInflater.from(context), parent, false)
        return ViewHolder(binding)
    }

    override fun convert(holder: DelegateViewHolder, item: TagBean) {
        (holder as ViewHolder).binding.apply {
            title.text = item.title
            // Both images are hidden before the branch. A recycled row then shows at most the one
            // chosen below, and none at all when the icon is null or blank.
            logo.visibility = View.GONE
            recommend.visibility = View.GONE
            if (!item.icon.isNullOrBlank()) {
                if (item.isRecommend()) {
                    recommend.visibility = View.VISIBLE
                    // Both branches build the same original-image URL from the icon and load it
                    // with Glide; they differ only in the target view.
                    Glide.with(context)
                        .load(ImageUrls.buildUrl(item.icon, GameImageSource.ORIGIN_IMAGE))
                        .into(recommend)
                } else {
                    logo.visibility = View.VISIBLE
                    Glide.with(context)
                        .load(ImageUrls.buildUrl(item.icon, GameImageSource.ORIGIN_IMAGE))
                        .into(logo)
                }
            }
            container.isSelected = item.selected
        }
    }
    /**
     * Returns the first selected tag in list order. It returns null when no tag is selected or the
     * list is empty.
     */
    fun getSelectedTag(): TagBean? {
        data.forEach { item ->
            if (item.selected) {
                return item
            }
        }
        return null
    }

    /**
     * Clears every selected flag and redraws only the rows that were selected.
     */
    fun clearSelection() {
        data.forEachIndexed { index, item ->
            if (item.selected) {
                item.selected = false
                notifyItemChanged(index)
            }
        }
    }
}
