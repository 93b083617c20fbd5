/*
 * Lists VoiceRoomGiftItemBean entries. Rows are inflated from item_voice_room_gift into a
 * VoiceRoomGiftViewHolder, and on each bind the holder receives the position's item and the single
 * click listener passed in at construction.
 */
package com.game.voiceroom.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.game.friends.android.R
import com.game.voiceroom.model.VoiceRoomGiftItemBean
import com.game.voiceroom.viewholder.VoiceRoomGiftViewHolder
import com.lanvalix.md.base.listener.RecyclerItemClickListener
import com.lanvalix.md.base.ui.MDBaseRecyclerAdapter

class VoiceRoomGiftAdapter(private val context: Context, private val listener: RecyclerItemClickListener) : MDBaseRecyclerAdapter<VoiceRoomGiftViewHolder, VoiceRoomGiftItemBean>(context) {

    override fun onBindViewHolder(holder: VoiceRoomGiftViewHolder, position: Int) {
        // The holder does the drawing and the click wiring; this adapter only pairs it with data.
        val item = getItem(position)
        holder.bind(item, listener)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VoiceRoomGiftViewHolder {
        val view: View = inflateLayout(R.layout.item_voice_room_gift, parent)
        return VoiceRoomGiftViewHolder(view)
    }
}
