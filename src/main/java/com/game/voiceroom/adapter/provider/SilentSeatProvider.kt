/*
 * Shows a silenced seat: a non-blocked user gets the silent icon and a mask over the avatar.
 */
package com.game.voiceroom.adapter.provider

import androidx.core.view.isVisible
import com.game.friends.android.R
import com.game.model.voiceroom.MikeSeatBean

/**
 * 禁言
 */
class SilentSeatProvider : AbstractOnSeatProvider() {

    override val itemViewType: Int
        get() = 7

    /**
     * A blocked seat stays free of the silent icon and mask. convert has already hidden the mask,
     * so only seatState needs to be set on that path.
     */
    override fun renderSeatContent(holder: ViewHolder, item: MikeSeatBean) {
        if (item.isBlocked) {
            holder.binding.seatState.isVisible = false
        } else {
            holder.binding.seatState.isVisible = true
            holder.binding.seatState.setImageResource(R.drawable.ic_voice_room_mike_seat_on_silent)
            holder.binding.seatMask.isVisible = true
        }
    }
}
