/*
 * Event carrying a LoginType; post builds it and sends it through BusUtils.
 */
package com.game.model.event

import base.auth.model.LoginType

import com.lanvalix.data.bus.BusUtils

class ThirdAccountLoginEvent(val loginType: LoginType) {
    companion object {
        fun post(loginType: LoginType) {
            BusUtils.postEvent(ThirdAccountLoginEvent(loginType))
        }
    }
}
