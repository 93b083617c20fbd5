/*
 * Keeps one process-wide list of game users: setGameUsers replaces its contents and containsUid
 * scans it by uid. Before the first set the list is null, so every lookup returns false.
 */
package com.game.util

import com.game.model.user.GameUserInfo

object GameUserCache {
    private var gameUsers: MutableList<GameUserInfo>? = null

    @JvmStatic
    fun containsUid(uid: Long): Boolean {
        gameUsers?.forEach {
            if (it.uid == uid) {
                return true
            }
        }
        return false
    }

    @JvmStatic
    fun setGameUsers(list: List<GameUserInfo>) {
        if (gameUsers == null) {
            gameUsers = arrayListOf()
        }
        gameUsers?.clear()
        gameUsers?.addAll(list)
    }
}
