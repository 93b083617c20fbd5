package com.game.model.splash

/**
 * One launch-screen ad from /api/splash/splash_list. Stored as JSON in SplashAdPref, so the show
 * counters survive between launches. Times are epoch milliseconds; a missing start or end leaves
 * that side of the validity period open.
 */
class SplashAdEntity {
    var sid: Long? = null
    var mid: String? = null
    var img: String? = null
    var link: String? = null
    var startTime: Long? = null
    var endTime: Long? = null
    var hasShowTimes: Int = 0

    /** 0 or less means no limit. */
    var maxTimes: Int = 0

    fun inValidityPeriod(time: Long): Boolean =
        time >= (startTime ?: Long.MIN_VALUE) && !isExpired(time)

    fun canShow(time: Long): Boolean = maxTimes <= 0 || hasShowTimes < maxTimes

    fun isExpired(time: Long): Boolean = endTime?.let { time > it } ?: false

    fun increaseShowTimes() {
        hasShowTimes += 1
    }
}
