/*
 * A locked seat that also shows the mute image, just as EmptySeatWithBadgeProvider does for a
 * plain empty seat.
 */
package com.game.voiceroom.adapter.provider

import androidx.core.view.isVisible
import com.game.friends.android.R
import com.game.model.voiceroom.MikeSeatBean

/**
 * 锁麦
 */
class LockedSeatWithBadgeProvider : AbstractEmptySeatProvider() {

    override val itemViewType: Int
        get() = 3

    /**
     * It uses the same locked image as LockedSeatProvider; only the visible mute image tells the
     * two apart.
     */
    override fun bindExtra(holder: AbstractEmptySeatProvider.ViewHolder, item: MikeSeatBean) {
        holder.binding.seatStateImage.setImageResource(R.drawable.ic_voice_room_mike_seat_empty_locked)
        holder.binding.seatMuteImage.isVisible = true
    }
}
