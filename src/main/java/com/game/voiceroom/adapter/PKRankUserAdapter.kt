/*
 * Lists user scores for one PK team. The constructor flag fixes the team colour for the whole
 * adapter instance. Each row shows the user's avatar, nickname and formatted score. As in the
 * sibling adapters, convert only works because onCreateDefViewHolder returns the ViewHolder that
 * convert casts to.
 */
package com.game.voiceroom.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.game.friends.android.R
import com.game.image.GameImageSource
import com.game.image.loader.GameAvatarLoader
import app.binding.PkRankUserBinding
import proto.party.UserScore
import widget.ui.view.CountFormatHelper
import widget.ui.view.utils.TextViewUtils

/**
 * When isRedTeam is true the rows use the red gradient drawables, otherwise the blue ones. The
 * flag is fixed at construction, so showing both teams takes two adapter instances.
 */
class PKRankUserAdapter(private val isRedTeam: Boolean) : BaseQuickAdapter<UserScore, BaseViewHolder>(0) {
    inner class ViewHolder(val binding: PkRankUserBinding) : BaseViewHolder(binding.root)

    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val binding = PkRankUserBinding.inflate(LayoutInflater.from(context), parent, false)
        return ViewHolder(binding)
    }

    override fun convert(holder: BaseViewHolder, item: UserScore) {
        (holder as ViewHolder).binding.apply {
            // Both backgrounds are set again on every bind, so a row's colours depend only on
            // isRedTeam and never on what a recycled view showed before.
            avatarBackground.setBackgroundResource(if (isRedTeam) R.drawable.bg_ff668a_ff5353_circle else R.drawable.bg_00ddf5_0089ff_circle)
            mvpNameBackground.setBackgroundResource(if (isRedTeam) R.drawable.bg_ff5d79_ff4141_r8 else R.drawable.bg_00ddf5_0089ff_r8)
            GameAvatarLoader.loadSource(item.user.uinfo.avatar, GameImageSource.LARGE, avatarImage)
            TextViewUtils.setText(nameText, item.user.uinfo.nickname)
            // The raw score goes through CountFormatHelper before it is displayed, rather than
            // being shown as a plain number.
            TextViewUtils.setText(flowerValueText, CountFormatHelper.transformationStr(item.score))
        }
    }
}
