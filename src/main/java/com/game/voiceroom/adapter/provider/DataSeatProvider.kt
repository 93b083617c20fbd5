/*
 * An occupied seat that passes its seat data to the water animation view, which convert hides on
 * every bind.
 */
package com.game.voiceroom.adapter.provider

import com.game.model.voiceroom.MikeSeatBean

class DataSeatProvider : AbstractOnSeatProvider() {

    override val itemViewType: Int
        get() = 4

    override fun renderSeatContent(holder: ViewHolder, item: MikeSeatBean) {
        holder.binding.waterAnimView.setData(item)
    }
}
