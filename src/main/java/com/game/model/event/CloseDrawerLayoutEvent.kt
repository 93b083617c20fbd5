/*
 * Event with two Boolean flags, posted through BusUtils; each shorter post overload passes false
 * for the flags it omits.
 */
package com.game.model.event

import com.lanvalix.data.bus.BusUtils

//关闭审核页面
class CloseDrawerLayoutEvent(val isCloseAuditMain: Boolean,val isShowToast:Boolean) {

    companion object {
        @JvmStatic
        fun post() {
            post(false)
        }

        @JvmStatic
        fun post(isCloseAuditMain: Boolean) {
            post(isCloseAuditMain, false)
        }

        @JvmStatic
        fun post(isCloseAuditMain: Boolean, isShowToast: Boolean) {
            BusUtils.postEvent(CloseDrawerLayoutEvent(isCloseAuditMain,isShowToast))
        }
    }

}
