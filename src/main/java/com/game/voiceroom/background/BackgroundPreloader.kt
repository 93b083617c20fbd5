/*
 * Warms the image cache for room backgrounds. start registers this singleton on the bus and
 * requests the list under its own tag. A matching successful reply then loads images for the first
 * three entries. stop removes the bus registration.
 */
package com.game.voiceroom.background

import app.game.VoiceRoomRequest
import com.game.net.sockethandler.voiceroom.BackgroundListHandler
import com.game.voiceroom.VoiceRoomPassport
import com.lanvalix.data.bus.BusUtils
import com.lanvalix.image.loader.ImageLoader
import com.squareup.otto.Subscribe

object BackgroundPreloader {
    private val tag = BackgroundPreloader::class.java.name

    fun start(passport: VoiceRoomPassport) {
        BusUtils.registerEvent(this)
        VoiceRoomRequest.requestBackgroundList(tag, passport.roomId, passport.userId)
    }

    fun stop() {
        BusUtils.unregisterEvent(this)
    }

    @Subscribe
    fun onBackgroundListResult(result: BackgroundListHandler.Result) {
        if (result.justSender(tag) && result.flag) {
            // Preload only the first three backgrounds
            var index = 0
            // index counts the images loaded so far. The whole list is walked, but only the first
            // three entries are loaded, and a two-item list loads both.
            result.list?.forEach {
                if (index < 3) {
                    index++
                    ImageLoader.load(it.background.fid, null)
                }
            }
        }
    }
}
