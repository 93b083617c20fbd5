/*
 * Shows PartySubOpText entries as text chips colored from each item's color string. convert tints
 * the text and builds a rounded background stroked in that color. Every path sets both the text
 * color and the background, so a recycled row never keeps the previous item's colors.
 */
package com.game.voiceroom.adapter

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import app.binding.VoiceRoomOptMemberBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.game.friends.android.R
import com.lanvalix.common.base.DelegateViewHolder
import libx.android.design.core.drawable.CornerGradientDrawable
import proto.party.PartySubOpText
import base.common.utils.ResourceUtils

class VoiceRoomRoleOptItemAdapter : BaseQuickAdapter<PartySubOpText, DelegateViewHolder>(0) {
    override fun convert(holder: DelegateViewHolder, item: PartySubOpText) {
        val b = (holder as ViewHolder).binding
        // A null text is shown as an empty string.
        b.text.text = item.text ?: ""
        // Color.parseColor throws on a null or unparsable item.color; the row then falls back to
        // the text color and background it was inflated with.
        try {
            b.text.setTextColor(Color.parseColor(item.color))
            // The fill is white with an 8dp corner radius; only the 1dp stroke takes the item
            // color.
            val drawable = CornerGradientDrawable.builder(ResourceUtils.getColor2(R.color.white))
                    .withRadius(ResourceUtils.dipToPxFloat(8f))
                    .withStroke(ResourceUtils.dipToPx(1f), Color.parseColor(item.color))
                    .build()
            b.text.setBackgroundDrawable(drawable)
        } catch (e: Exception){
            b.text.setTextColor(holder.defaultTextColors)
            b.text.setBackgroundDrawable(holder.defaultBackground)
        }
    }

    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): DelegateViewHolder {
            val viewBinding = VoiceRoomOptMemberBinding.inflate(LayoutInflater.from(this.context), parent, false)
            return ViewHolder(viewBinding)
    }

    inner class ViewHolder(val binding: VoiceRoomOptMemberBinding) : DelegateViewHolder(binding.root) {
        /**
         * Captured once when the holder is created, before convert can change them, so they stay
         * the inflated defaults.
         */
        val defaultTextColors = binding.text.textColors
        val defaultBackground = binding.text.background
    }
}
