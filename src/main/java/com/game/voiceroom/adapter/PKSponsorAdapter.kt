/*
 * Shows PK sponsors as rows with an avatar, a nickname inside the nameplate view and, for the
 * leading ranks, a rank badge. Each PKSponsorBean's rank decides whether the badge is visible and
 * which drawable is decoded into it. convert is written above onCreateDefViewHolder, but its
 * holder cast still relies on that method returning ViewHolder.
 */
package com.game.voiceroom.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.chad.library.adapter.base.BaseQuickAdapter
import com.game.friends.android.R
import com.game.image.GameImageSource
import com.game.image.loader.GameAvatarLoader
import com.game.voiceroom.model.PKSponsorBean
import com.lanvalix.common.base.DelegateViewHolder
import com.lanvalix.image.loader.BitmapImageLoader
import app.binding.PkSponsorItemBinding
import widget.ui.view.utils.TextViewUtils
import widget.ui.view.utils.ViewVisibleUtils

class PKSponsorAdapter: BaseQuickAdapter<PKSponsorBean, DelegateViewHolder>(0) {

    inner class ViewHolder(val binding: PkSponsorItemBinding): DelegateViewHolder(binding.root)

    override fun convert(holder: DelegateViewHolder, item: PKSponsorBean) {
        (holder as ViewHolder).binding.run {
            // The sponsor chain is read with safe calls. A missing sponsor, user or uinfo
            // therefore passes null to the loader and the text setter instead of throwing.
            GameAvatarLoader.loadSource(item.sponsor?.user?.uinfo?.avatar, GameImageSource.LARGE, avatarImage)
            TextViewUtils.setText(nameplate.binding.userName, item.sponsor?.user?.uinfo?.nickname)
            // ranks are zero-based here; only the top three get a badge
            val visible = item.rank < 3
            // Visibility is set on every bind. A recycled row that showed a badge therefore hides
            // it when the rank is 3 or more.
            ViewVisibleUtils.setVisibleGone(rankFlagImage, visible)
            if (visible) {
                // Rank 0 maps to the first badge and rank 1 to the second. Any other visible rank,
                // 2 or a negative value, gets the third badge.
                BitmapImageLoader.decodeAndSetResource(
                    rankFlagImage,
                    when (item.rank) {
                        0 -> R.drawable.pk_first
                        1 -> R.drawable.pk_second
                        else -> R.drawable.pk_third
                    }
                )
            }
        }

    }

    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): DelegateViewHolder {
        val binding = PkSponsorItemBinding.inflate(LayoutInflater.from(context), parent, false)
        return ViewHolder(binding)
    }

}
