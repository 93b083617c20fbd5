package com.game.vehicle

/**
 * Set up once at application start: registers the subscriber that plays vehicle and gift effects
 * posted on the bus.
 */
object VehicleManager {

    @JvmStatic
    fun init() {
        GiftAnimationSubscriber.register()
    }
}
