/*
 * Lists VoiceRoomGiftUser entries. Each row comes from item_voice_room_gift_user wrapped in a
 * VoiceRoomGiftUserViewHolder, and every bind passes the holder that position's user along with
 * the one shared click listener supplied at construction.
 */
package com.game.voiceroom.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.game.friends.android.R
import com.game.voiceroom.model.VoiceRoomGiftUser
import com.game.voiceroom.viewholder.VoiceRoomGiftUserViewHolder
import com.lanvalix.md.base.listener.RecyclerItemClickListener
import com.lanvalix.md.base.ui.MDBaseRecyclerAdapter

class VoiceRoomGiftUserAdapter(private val context: Context, private val listener: RecyclerItemClickListener): MDBaseRecyclerAdapter<VoiceRoomGiftUserViewHolder, VoiceRoomGiftUser>(context) {

    override fun onBindViewHolder(holder: VoiceRoomGiftUserViewHolder, position: Int) {
        val item = getItem(position)
        // Display and click handling live in the holder.
        holder.bind(item, listener)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VoiceRoomGiftUserViewHolder {
        val view: View = inflateLayout(R.layout.item_voice_room_gift_user, parent)
        return VoiceRoomGiftUserViewHolder(view)
    }

}
