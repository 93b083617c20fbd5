/*
 * Posts the dismissed dialog's type code and whether it was opened through BusUtils.
 */
package com.game.voiceroom.model.event

import com.lanvalix.data.bus.BusUtils

/**
 * 幸运红包弹窗dismiss
 */
class ValnoToDialogDismissEvent(val type: Int,val isOpen:Boolean) {
    companion object{
        fun post(type: Int,isOpen:Boolean){
            BusUtils.postEvent(ValnoToDialogDismissEvent(type, isOpen))
        }
    }
}
