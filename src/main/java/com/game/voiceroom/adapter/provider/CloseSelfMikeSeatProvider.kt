/*
 * Shows the user's own seat with the mic closed, using a separate self-mute icon on the mute view.
 */
package com.game.voiceroom.adapter.provider

import androidx.core.view.isVisible
import com.game.friends.android.R
import com.game.model.voiceroom.MikeSeatBean

/**
 * 关麦
 */
class CloseSelfMikeSeatProvider : AbstractOnSeatProvider() {

    /**
     * View type 6 keeps this seat state apart from the closed-mic seat of type 5.
     */
    override val itemViewType: Int
        get() = 6

    override fun renderSeatContent(holder: ViewHolder, item: MikeSeatBean) {
        holder.binding.seatMute.isVisible = true
        holder.binding.seatMute.setImageResource(R.drawable.ic_voice_room_mike_seat_on_close_self_mike)
    }
}
