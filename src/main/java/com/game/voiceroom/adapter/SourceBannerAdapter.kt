/*
 * Shows each SourceBannerBean of the given list as one banner page. onCreateHolder inflates the
 * item layout and keeps its binding in the holder, and onBindView loads the bean's icon into that
 * binding's image at mid size.
 */
package com.game.voiceroom.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.game.image.GameImageSource
import com.game.image.loader.GamePictureLoader
import com.game.voiceroom.model.SourceBannerBean
import com.youth.banner.adapter.BannerAdapter
import app.binding.ItemVoiceRoomSourceAreaBinding

class SourceBannerAdapter(list: List<SourceBannerBean>) : BannerAdapter<SourceBannerBean, SourceBannerAdapter.BannerViewHolder>(list) {

    override fun onBindView(holder: BannerViewHolder, data: SourceBannerBean, position: Int, size: Int) {
        // Only the image is bound, and position and size are unused, so pages differ only by their
        // icon.
        GamePictureLoader.loadPicDefaultSource(data.icon, GameImageSource.MID, holder.binding.sourceImage)
    }

    override fun onCreateHolder(parent: ViewGroup, viewType: Int): BannerViewHolder {
        val binding = ItemVoiceRoomSourceAreaBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return BannerViewHolder(binding.root, binding)
    }

    class BannerViewHolder(view: View, val binding: ItemVoiceRoomSourceAreaBinding) : RecyclerView.ViewHolder(view) {
    }
}
