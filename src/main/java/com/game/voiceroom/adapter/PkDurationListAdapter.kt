/*
 * Shows selectable PK durations as minute labels. The selection is stored on each bean's selected
 * flag rather than in the adapter. convert mirrors that flag into the label's selected state, and
 * the two helpers read or reset it across the data list.
 */
package com.game.voiceroom.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import base.common.utils.ResourceUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.game.friends.android.R
import com.game.model.voiceroom.PkDurationBean
import com.lanvalix.common.base.DelegateViewHolder
import app.binding.ItemVoiceRoomPkDurationBinding

class PkDurationListAdapter : BaseQuickAdapter<PkDurationBean, DelegateViewHolder>(0) {
    inner class ViewHolder(val binding: ItemVoiceRoomPkDurationBinding) :
        DelegateViewHolder(binding.root)

    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): DelegateViewHolder {
        val binding = ItemVoiceRoomPkDurationBinding.inflate(LayoutInflater.from(context), parent, false)
        return ViewHolder(binding)
    }

    override fun convert(holder: DelegateViewHolder, item: PkDurationBean) {
        (holder as ViewHolder).binding.apply {
            // the string resource contains an "AAA" placeholder for the minutes
            val duration = ResourceUtils.getString2(R.string.aaa_min).replace(
                "AAA",
                item.duration.toString()
            )
            durationText.text = duration
            durationText.isSelected = item.selected
        }
    }

    /**
     * Returns the duration of the first selected item in list order. If nothing is selected, or
     * the list is empty, it returns 1.
     */
    fun getSelectedDuration(): Int {
        data.forEach { item ->
            if (item.selected) {
                return item.duration
            }
        }
        return 1
    }

    fun clearSelection() {
        // Only rows whose flag actually changes are redrawn. For example, if only item 2 is
        // selected, just notifyItemChanged(2) runs.
        data.forEachIndexed { index, item ->
            if (item.selected) {
                item.selected = false
                notifyItemChanged(index)
            }
        }
    }
}
