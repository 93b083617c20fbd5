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
        b.text.text = item.text ?: ""
        // Color.parseColor throws on a null or unparsable item.color; the row then keeps its new
        // text but whatever color and background it had before.
        try {
            b.text.setTextColor(Color.parseColor(item.color))
            // White fill with 8dp corners and a 1dp stroke in the same color as the text.
            val drawable = CornerGradientDrawable.builder(ResourceUtils.getColor2(R.color.white))
                    .withRadius(ResourceUtils.dipToPxFloat(8f))
                    .withStroke(ResourceUtils.dipToPx(1f), Color.parseColor(item.color))
                    .build()
            b.text.setBackgroundDrawable(drawable)
        } catch (e: Exception){}
    }

    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): DelegateViewHolder {
            val viewBinding = VoiceRoomOptMemberBinding.inflate(LayoutInflater.from(this.context), parent, false)
            return ViewHolder(viewBinding)
    }

    inner class ViewHolder(val binding: VoiceRoomOptMemberBinding) : DelegateViewHolder(binding.root)
}
