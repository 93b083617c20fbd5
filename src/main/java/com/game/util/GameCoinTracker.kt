/*
 * Reports to analytics how many coins were spent in a game room, at most once every three minutes.
 * startTracking sets the baseline balance and clears additions, and addCoins accumulates coins
 * gained since then. reportCoins compares the baseline plus additions with the current stored
 * balance, reading the ids and time from a bundle made by buildArgs.
 */
package com.game.util

import android.os.Bundle
import bigdata.BigDataTracker
import com.lanvalix.model.pref.extend.MeExtendPref

object GameCoinTracker {

    private var lastReportTime = 0L
    private var coinBase = 0L
    private var pendingCoins = 0L

    @JvmStatic
    fun addCoins(coins: Long) {
        pendingCoins += coins
    }

    @JvmStatic
    fun buildArgs(gameId: Int, roomId: Long, time: Long): Bundle =
        Bundle().apply {
            putInt("gameId", gameId)
            putLong("roomId", roomId)
            putLong("time", time)
        }

    @JvmStatic
    fun startTracking(coins: Long) {
        coinBase = coins
        pendingCoins = 0L
    }

    @JvmStatic
    fun reportCoins(args: Bundle?) {
        val gameId = args?.getInt("gameId") ?: 0
        val roomId = args?.getLong("roomId") ?: 0L
        val time = args?.getLong("time") ?: 0L

        // The first call seeds the report clock from the bundle time, even when the ids then cause
        // an early return.
        if (lastReportTime == 0L) lastReportTime = time
        if (gameId == 0 || roomId == 0L || time == 0L) return

        val now = System.currentTimeMillis()
        // report the coins spent at most once every three minutes
        if (now - lastReportTime >= 3 * 60 * 1000) {
            val newCoin = MeExtendPref.getMicoCoin()
            val totalCoin = coinBase + pendingCoins
            // The reported amount is the coins spent: a base of 1000 plus 200 added, against a
            // balance now of 900, reports 300. The new balance then becomes the baseline.
            BigDataTracker.reportGameRoomInfo(gameId, roomId, totalCoin - newCoin)
            coinBase = newCoin
            pendingCoins = 0L
            lastReportTime = now
        }
    }
}
