/*
 * Binds a list of CpRelation items into rows that show an avatar, a head frame and an optional
 * relation badge. onCreateDefViewHolder inflates each row through view binding and wraps it in the
 * inner ViewHolder, which convert casts back to reach the binding.
 */
package com.game.ui.intimate.view.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.binding.ItemProfileIntimacyRelationshipBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.game.image.GameImageSource
import com.game.image.loader.GamePictureLoader
import com.game.model.intimacy.CpRelation
import com.lanvalix.common.base.DelegateViewHolder
import ui.userinfo.decor.UserInfoBinder

/**
 * The layout id 0 is never inflated, because onCreateDefViewHolder builds every row from the
 * binding instead.
 */
class ProfileIntimacyAdapter : BaseQuickAdapter<CpRelation, DelegateViewHolder>(0){
    override fun convert(holder: DelegateViewHolder, item: CpRelation) {
        (holder as ViewHolder).binding.let{ binding ->
            GamePictureLoader.loadPicPresetD(
                item.avatar,
                GameImageSource.ORIGIN_IMAGE,
                binding.avatarImage
            )

            UserInfoBinder.bindFrameImage(item.headframeIcon, binding.ivHeadFrame)
            // Visibility is set on every bind, so a recycled row that showed a badge hides it when
            // relationIcon is null or blank.
            binding.relationImage.visibility = if(item.relationIcon.isNullOrBlank()) View.GONE else View.VISIBLE
            item.relationIcon?.let {
                GamePictureLoader.loadPicPresetD(
                    it,
                    GameImageSource.ORIGIN_IMAGE,
                    binding.relationImage
                )
            }
        }
    }

    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): DelegateViewHolder {
        val binding = ItemProfileIntimacyRelationshipBinding.inflate(LayoutInflater.from(context), parent, false)
        return ViewHolder(binding)
    }

    inner class ViewHolder(val binding: ItemProfileIntimacyRelationshipBinding) : DelegateViewHolder(binding.root)
}
