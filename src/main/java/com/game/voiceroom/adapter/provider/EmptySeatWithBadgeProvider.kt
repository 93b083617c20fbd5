/*
 * An empty seat that shows the same empty image as EmptySeatProvider and also makes the mute image
 * visible.
 */
package com.game.voiceroom.adapter.provider

import androidx.core.view.isVisible
import com.game.friends.android.R
import com.game.model.voiceroom.MikeSeatBean

/**
 * 带勋章的空麦位
 */
class EmptySeatWithBadgeProvider : AbstractEmptySeatProvider() {

    override val itemViewType: Int
        get() = 2

    /**
     * Sets the mute image visible here, while the plain empty seat of type 0 leaves it alone.
     */
    override fun bindExtra(holder: AbstractEmptySeatProvider.ViewHolder, item: MikeSeatBean) {
        holder.binding.seatStateImage.setImageResource(R.drawable.ic_voice_room_mike_seat_empty)
        holder.binding.seatMuteImage.isVisible = true
    }
}
