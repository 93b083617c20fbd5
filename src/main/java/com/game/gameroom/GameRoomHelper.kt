/*
 * Drives the room's components through the activity lifecycle. start initializes a
 * ComponentManager and adds the factory's default items to it in list order. pause, resume and
 * stop are forwarded to the manager. destroy tears the manager down and then clears the items and
 * services.
 */
package com.game.gameroom

import app.binding.GameRoomBinding
import app.core.ComponentManager
import com.game.gameroom.ui.GameRoomActivity

class GameRoomHelper(
    private val activity: GameRoomActivity,
    private val passport: GameRoomPassport,
    private val binding: GameRoomBinding,
) {

    /**
     * Lazy without locking, so these must be first read from a single thread.
     */
    private val roomContainer by lazy(LazyThreadSafetyMode.NONE) {
        ComponentManager(activity)
    }
    private val componentFactory by lazy(LazyThreadSafetyMode.NONE) {
        GameRoomComponentFactory(activity, passport, binding)
    }

    fun start() {
        roomContainer.init()

        componentFactory.addDefaultItems()
        val children = componentFactory.getItems()
        children.forEach {
            roomContainer.addComponent(it)
        }
    }

    fun destroy() {
        roomContainer.onDestroy()

        componentFactory.clearItems()
    }

    fun pause() {
        roomContainer.onPause()
    }

    fun resume() {
        roomContainer.onResume()
    }

    fun stop() {
        roomContainer.onStop()
    }

}
