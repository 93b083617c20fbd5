/*
 * A locked empty seat: it shows the locked-seat image in the state image view.
 */
package com.game.voiceroom.adapter.provider

import com.game.friends.android.R
import com.game.model.voiceroom.MikeSeatBean

/**
 * 锁麦
 */
class LockedSeatProvider : AbstractEmptySeatProvider() {

    override val itemViewType: Int
        get() = 1

    override fun bindExtra(holder: AbstractEmptySeatProvider.ViewHolder, item: MikeSeatBean) {
        holder.binding.seatStateImage.setImageResource(R.drawable.ic_voice_room_mike_seat_empty_locked)
    }
}
