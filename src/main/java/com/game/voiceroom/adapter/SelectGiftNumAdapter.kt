/*
 * Lists VoiceRoomGiftSelectNumBean items. Each row is inflated from item_gift_num_layout into a
 * SelectSendGIftNumViewHolder. On each bind the holder receives the position's item together with
 * the one click listener given at construction, and the holder handles both display and clicks.
 */
package com.game.voiceroom.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.game.friends.android.R
import com.game.voiceroom.model.VoiceRoomGiftSelectNumBean
import com.game.voiceroom.viewholder.SelectSendGIftNumViewHolder
import com.lanvalix.md.base.listener.RecyclerItemClickListener
import com.lanvalix.md.base.ui.MDBaseRecyclerAdapter

class SelectGiftNumAdapter(private val context: Context, private val listener: RecyclerItemClickListener) : MDBaseRecyclerAdapter<SelectSendGIftNumViewHolder, VoiceRoomGiftSelectNumBean>(context) {

    override fun onBindViewHolder(holder: SelectSendGIftNumViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item, listener)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SelectSendGIftNumViewHolder {
        val view: View = inflateLayout(R.layout.item_gift_num_layout, parent)
        return SelectSendGIftNumViewHolder(view)
    }
}
