/*
 * Base for all seat providers: it logs a seat tap with a 1-based position, drops rapid repeat taps
 * and forwards the rest, with the position and seat, to an optional listener.
 */
package com.game.voiceroom.adapter.provider

import android.view.View
import base.common.logger.TestLogger
import base.common.utils.CheckUtils
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.game.model.voiceroom.MikeSeatBean

abstract class BaseSeatProvider : BaseItemProvider<MikeSeatBean>() {

    interface SeatClickListener {
        fun onSeatClick(position: Int, seat: MikeSeatBean)
    }

    // 麦位点击回调
    private var clickListener: SeatClickListener? = null

    override fun onClick(
        helper: BaseViewHolder,
        view: View,
        data: MikeSeatBean,
        position: Int
    ) {
        TestLogger.debug("AbstractSeatProvider", "点击了第" + (position + 1) + "个, view = $view")
        // Fast repeat taps are dropped before the listener runs; with no listener set, a tap has
        // no effect.
        if (CheckUtils.isFastClick()) return
        this.clickListener?.onSeatClick(position, data)
    }

    fun setSeatClickListener(listener: SeatClickListener?) {
        this.clickListener = listener
    }
}
