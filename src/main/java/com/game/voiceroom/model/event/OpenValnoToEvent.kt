package com.game.voiceroom.model.event

import com.game.voiceroom.model.RemainderValnoToBean
import com.lanvalix.data.bus.BusUtils

/**
 * 打开幸运红包弹窗
 * @param isAuto 是否自动打开
 */
class OpenValnoToEvent( val remainderValnoToBean: RemainderValnoToBean?, val isAuto: Boolean) {
    companion object{
        /**
         * remainderValnoToBean may be null and is posted as is, so subscribers must check it.
         */
        fun post(remainderValnoToBean: RemainderValnoToBean?, isAuto: Boolean){
            BusUtils.postEvent(OpenValnoToEvent(remainderValnoToBean,isAuto))
        }
    }
}
