/*
 * Binds the room's onlooker rows, each with an avatar, a shielded-status marker and a VIP badge.
 * Each OnlookerBean's isBlocked flag decides both the avatar source and whether the marker is
 * shown.
 */
package com.game.voiceroom.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.game.friends.android.R
import com.game.image.GameImageSource
import com.game.image.loader.GameAvatarLoader
import com.game.model.voiceroom.OnlookerBean
import com.lanvalix.common.base.DelegateViewHolder
import com.telnono.gamelib.utils.ViewVisibilityUtils
import app.binding.VoiceRoomOnlookerBinding
import app.vip.badge.VipLevelImageLoader

class RoomOnlookersAdapter : BaseQuickAdapter<OnlookerBean, DelegateViewHolder>(0) {
    inner class ViewHolder(val binding: VoiceRoomOnlookerBinding) :
        DelegateViewHolder(binding.root)

    /**
     * Declares the concrete ViewHolder as the return type. convert casts back to this type to
     * reach the binding.
     */
    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding =
            VoiceRoomOnlookerBinding.inflate(LayoutInflater.from(context), parent, false)
        return ViewHolder(binding)
    }

    override fun convert(holder: DelegateViewHolder, item: OnlookerBean) {
        val binding = (holder as ViewHolder).binding

        // Both branches load at MID size into the same avatar view; only the source passed to the
        // loader differs.
        if (item.isBlocked) {
            // blocked users get a fixed placeholder avatar
            GameAvatarLoader.loadSource("678655496888360962", GameImageSource.MID, binding.avatar)
        } else {
            GameAvatarLoader.loadSource(item.getUserAvatar(), GameImageSource.MID, binding.avatar)
        }
        // The marker is looked up by resource id through the holder rather than through the
        // binding. It is visible only when isBlocked is true.
        ViewVisibilityUtils.setVisible(
            holder.getView<ImageView>(R.id.userShieldedStatusImg),
            item.isBlocked
        )
        // The VIP badge is loaded from the bean's vipIcon value for every row, blocked or not.
        VipLevelImageLoader.loadImage(binding.vipIcon, item.vipIcon)
    }
}
