package com.game.udesk

import base.common.logger.TopLog

/**
 * App side of the Udesk customer-service chat: the Udesk session token and the user identity the
 * chat runs under, and the switch for Udesk offline push (on while the app is in the background,
 * off in the foreground). The Udesk SDK is not served here (cn.udesk holds stand-ins), so no
 * session is opened: token and identity stay null until a session sets them, and a null identity
 * is left out of the config request. The push switches only log.
 */
object UdeskChatManager {

    var sessionToken: String? = null

    var userIdentity: String? = null

    fun enablePush(sessionToken: String?, userIdentity: String?, onDone: Runnable?) {
        setPush(true, sessionToken, userIdentity, onDone)
    }

    fun disablePush(sessionToken: String?, userIdentity: String?, onDone: Runnable?) {
        setPush(false, sessionToken, userIdentity, onDone)
    }

    private fun setPush(on: Boolean, sessionToken: String?, userIdentity: String?, onDone: Runnable?) {
        // Without a Udesk session there is nothing to switch.
        if (sessionToken.isNullOrBlank() || userIdentity.isNullOrBlank()) {
            return
        }
        TopLog.logDebug("UdeskChatManager push " + (if (on) "on" else "off") + " for " + userIdentity)
        onDone?.run()
    }
}
