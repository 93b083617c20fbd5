/*
 * Sends voice-room logs to LogFacade.debug under a "VoiceRoom" tag, optionally joined with a
 * sub-tag. debugLog drops messages unless the app reports a debug build.
 */
package com.game.voiceroom.util

import base.common.app.AppInfoUtils
import base.common.logger.LogFacade

object VoiceRoomLogger {
    @JvmStatic
    fun log(msg: String?) {
        LogFacade.debug("VoiceRoom", msg)
    }

    @JvmStatic
    fun log(tag: String, msg: String?) {
        LogFacade.debug("VoiceRoom, $tag", msg)
    }

    @JvmStatic
    fun debugLog(tag: String, msg: String?) {
        if (AppInfoUtils.INSTANCE.isDebug()) {
            LogFacade.debug("VoiceRoom, $tag", msg)
        }
    }
}
