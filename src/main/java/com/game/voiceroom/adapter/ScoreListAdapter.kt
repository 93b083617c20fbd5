/*
 * Lists one seat's income per row in a quick adapter whose layout id is 0, because rows are built
 * from view binding in onCreateDefViewHolder.
 */
package com.game.voiceroom.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import app.binding.VoiceRoomScoreBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.game.model.voiceroom.MikeSeatBean
import com.lanvalix.common.base.DelegateViewHolder

class ScoreListAdapter : BaseQuickAdapter<MikeSeatBean, DelegateViewHolder>(0) {
    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): DelegateViewHolder =
            ViewHolder(VoiceRoomScoreBinding.inflate(LayoutInflater.from(this.context), parent, false))

    override fun convert(holder: DelegateViewHolder, item: MikeSeatBean) {
        // A null income is shown as 0.
        val scoreStr = item.income?.toString() ?: "0"
        (holder as ViewHolder).binding.score.text = scoreStr
    }

    inner class ViewHolder(val binding: VoiceRoomScoreBinding) : DelegateViewHolder(binding.root)
}
