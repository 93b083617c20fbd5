/*
 * Binds `HelpBean` rows to `GiftRankInfoBinding` views in a `BaseQuickAdapter`. The layout id is 0
 * because `onCreateDefViewHolder` inflates the binding itself, and `convert` casts each holder
 * back to `ViewHolder` to reach it.
 */
package com.game.ui.profile.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import app.binding.GiftRankInfoBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.game.friends.android.R
import com.game.image.GameImageSource
import com.game.image.loader.GameAvatarLoader
import com.game.model.GiftHelpListBean
import com.lanvalix.common.base.DelegateViewHolder
import com.lanvalix.image.loader.BitmapImageLoader
import widget.ui.view.utils.TextViewUtils
import widget.ui.view.utils.ViewVisibleUtils

class GiftHelpListAdapter : BaseQuickAdapter<GiftHelpListBean.HelpBean, DelegateViewHolder>(0) {

    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): DelegateViewHolder {
        return ViewHolder(GiftRankInfoBinding.inflate(LayoutInflater.from(context), parent, false))
    }

    override fun convert(holder: DelegateViewHolder, item: GiftHelpListBean.HelpBean) {
        (holder as ViewHolder).binding.run {
            // Only ranks 1 and 2 have their own badge; any other value, for example 3 or 7, gets
            // the third drawable.
            val rankImg = when (item.rank) {
                1 -> R.drawable.help_list_first
                2 -> R.drawable.help_list_second
                else -> R.drawable.help_list_third
            }

            BitmapImageLoader.decodeAndSetResource(this.rankImage, rankImg)

            GameAvatarLoader.loadSource(item.avatar, GameImageSource.MID, this.avatarImg)
            TextViewUtils.setText(this.nameText, item.name)

            // The light-up layout appears only on the rank 1 row.
            ViewVisibleUtils.setVisibleGone(lightUpLayout, item.rank == 1)
            // The gift count is prefixed with "x", so 12 becomes "x12".
            TextViewUtils.setText(this.flowerValueText, "x${item.giftNum}")
        }
    }

    inner class ViewHolder(val binding: GiftRankInfoBinding) : DelegateViewHolder(binding.root)
}
