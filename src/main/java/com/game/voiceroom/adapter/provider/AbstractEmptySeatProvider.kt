/*
 * Binds an empty mic seat. convert resets the seat number, mute icon, selection, score and PK
 * marker on the reused holder, then hands off to bindExtra, which each subclass implements for its
 * own additions.
 */
package com.game.voiceroom.adapter.provider

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.game.friends.android.R
import com.game.model.voiceroom.MikeSeatBean
import com.lanvalix.common.base.DelegateViewHolder
import app.binding.VoiceRoomEmptySeatBinding
import widget.ui.view.CountFormatHelper

abstract class AbstractEmptySeatProvider: BaseSeatProvider() {

    inner class ViewHolder(val binding: VoiceRoomEmptySeatBinding) : DelegateViewHolder(binding.root)

    override fun convert(helper: BaseViewHolder, item: MikeSeatBean) {
        /**
         * The cast holds because onCreateViewHolder below returns this ViewHolder type.
         */
        val holder = helper as ViewHolder
        val binding = holder.binding
        /**
         * Seat numbers are one-based, so the holder at adapter position 0 shows "1".
         */
        val dataIdx = holder.absoluteAdapterPosition + 1
        binding.seatIndexText.text = dataIdx.toString()
        binding.seatMuteImage.visibility = View.GONE
        binding.bgView.isSelected = false
        binding.scoreLayout.visibility = View.GONE
        if (item.scoreSwitch) {
            binding.scoreLayout.visibility = View.VISIBLE
            // A null income is shown as 0.
            binding.textScoreView.text = CountFormatHelper.transformationStr(item.income?:0L)
        }
        binding.pkView.visibility = View.GONE
        val pkBean = item.pkBean
        /**
         * Without a PK bean the marker stays hidden; otherwise the red or blue side picks its
         * background.
         */
        if (pkBean != null) {
            binding.pkView.visibility = View.VISIBLE
            if (pkBean.isRed()) {
                binding.pkView.setBackgroundResource(R.drawable.ic_oval_mike_seat_red)
            } else {
                binding.pkView.setBackgroundResource(R.drawable.ic_oval_mike_seat_blue)
            }
        }
        /**
         * This is called after all shared fields are set, so a subclass can override any of them.
         */
        bindExtra(holder, item)
    }

    abstract fun bindExtra(holder: ViewHolder, item: MikeSeatBean)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = VoiceRoomEmptySeatBinding.inflate(LayoutInflater.from(context), parent, false)
        val holder = ViewHolder(binding)
        return holder
    }

    override val layoutId: Int
        get() = R.layout.item_voice_room_empty_seat_view
}
