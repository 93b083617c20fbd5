/*
 * Applies a game-quit punishment experiment that is stored as JSON in GamePref. shouldPunish can
 * be true only when setGameStartTime has recorded a start and the experiment's abCase is set.
 * showPunishTips shows the punishment minutes that remain since a saved punishment time.
 */
package com.game.util

import androidx.fragment.app.FragmentManager
import base.common.utils.CheckUtils
import com.game.model.GamePunishExperimentBean
import com.game.model.room.GameStatus
import com.game.ui.dialog.GamePunishTipsDialog
import json.JsonReader2
import app.game.pref.GamePref

object GamePunishUtils {

    private var gameStartTime = 0L

    @JvmStatic
    fun shouldPunish(exempt: Boolean, alsoExempt: Boolean, gamePhase: GameStatus?, status: Boolean): Boolean {
        val exp = parseExperiment()
        if (exp != null) {
            // All conditions must hold: the game is Ongoing, status is true, neither exempt flag
            // is set, and a start is recorded no more than "seconds" ago. For example, with
            // seconds 60 a start 45 s ago qualifies and one 75 s ago does not.
            return (gamePhase == GameStatus.Ongoing && status &&
                    System.currentTimeMillis() - gameStartTime <= exp.timeSinceGameStarted * 1000L
                    && gameStartTime != 0L && !exempt && !alsoExempt) && exp.abCase
        }
        return false
    }

    @JvmStatic
    fun showPunishTips(fm: FragmentManager?): Boolean {
        if (fm != null) {
            val exp = parseExperiment()
            val timeWithGame = GamePref.getPunishTimeWithGame()
            val timeMinutes = (System.currentTimeMillis() - timeWithGame) / 1000 / 60
            if (exp != null && exp.abCase && timeWithGame != 0L) {
                // remaining punishment in minutes
                val remain = exp.punishTime / 60 - timeMinutes
                if (remain > 0) {
                    GamePunishTipsDialog.create(fm, remain)
                    return true
                }
            } else {
                // The saved time is cleared when there is no experiment, abCase is off, or no time
                // was saved; an expired remainder leaves it as is.
                GamePref.savePunishTimeWithGame(0L)
            }
        }
        return false
    }

    @JvmStatic
    fun parseExperiment(): GamePunishExperimentBean? {
        val exp = GamePref.getGamePunishExperiment()
        if (CheckUtils.isValidString(exp)) {
            val json = JsonReader2(exp)
            return GamePunishExperimentBean().apply {
                abCase = json.getBoolean("abCase")
                // The punishment length is converted from minutes to seconds, while the start
                // window stays in seconds.
                punishTime = json.getInt("minutes") * 60
                timeSinceGameStarted = json.getInt("seconds")
                quitMidway = json.getInt("times")
            }
        }
        return null
    }

    @JvmStatic
    fun setGameStartTime(time: Long) {
        gameStartTime = time
    }
}
