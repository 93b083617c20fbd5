/*
 * Shows one row per PartyGameUsers record, building each row through view binding, which is why
 * the layout id passed to the base is 0.
 */
package com.game.voiceroom.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import app.binding.RoomBlacklistItemBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.game.friends.android.R
import com.game.image.GameImageSource
import com.game.image.loader.GameAvatarLoader
import proto.party.PartyGameUsers
import base.common.utils.ResourceUtils
import widget.ui.view.utils.TextViewUtils

class VoiceRoomBlackListAdapter : BaseQuickAdapter<PartyGameUsers, BaseViewHolder>(0) {
    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val viewBinding = RoomBlacklistItemBinding.inflate(LayoutInflater.from(context), parent, false)
        return ViewHolder(viewBinding)
    }

    /**
     * The avatar and name come from secondUserInfo, while the tip line is a formatted string whose
     * argument is firstUserInfo's nickname. The holder cast holds because onCreateDefViewHolder
     * creates every holder.
     */
    override fun convert(holder: BaseViewHolder, item: PartyGameUsers) {
        val b = (holder as ViewHolder).binding
        GameAvatarLoader.loadSource(item.secondUserInfo.avatar, GameImageSource.LARGE, b.userAvatarImage)
        TextViewUtils.setText(b.nameText, item.secondUserInfo.nickname)
        TextViewUtils.setText(b.tipsText, ResourceUtils.getFormattedString(R.string.kick_by_aaa, item.firstUserInfo.nickname))
    }

    inner class ViewHolder(val binding: RoomBlacklistItemBinding) : BaseViewHolder(binding.root)
}
