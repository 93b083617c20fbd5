/*
 * Event giving the source of a red-point update plus friend and message counts; post sends it
 * through BusUtils.
 */
package com.game.model.event

import com.game.model.RedPointFromEnum
import com.lanvalix.data.bus.BusUtils

class RedPointUpdateEvent(val redPointFromEnum: RedPointFromEnum, val friendRedPointNum: Int, val messageRedPoint: Int) {

    companion object {
        @JvmStatic
        fun post(redPointFromEnum: RedPointFromEnum, friendRedPointNum: Int, messageRedPoint: Int) {
            BusUtils.postEvent(RedPointUpdateEvent(redPointFromEnum, friendRedPointNum, messageRedPoint))
        }
    }
}
