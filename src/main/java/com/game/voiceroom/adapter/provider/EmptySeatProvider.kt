/*
 * The plain empty seat: it uses its own layout and shows the empty-seat image in the state image
 * view.
 */
package com.game.voiceroom.adapter.provider

import com.game.friends.android.R
import com.game.model.voiceroom.MikeSeatBean

/**
 * 空麦位
 */
class EmptySeatProvider : AbstractEmptySeatProvider() {

    override val itemViewType: Int
        get() = 0

    /**
     * Overrides the layout with the empty-seat item layout.
     */
    override val layoutId: Int
        get() = R.layout.item_voice_room_empty_seat_view

    override fun bindExtra(holder: AbstractEmptySeatProvider.ViewHolder, item: MikeSeatBean) {
        holder.binding.seatStateImage.setImageResource(R.drawable.ic_voice_room_mike_seat_empty)
    }
}
