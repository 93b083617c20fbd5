/*
 * Holds a PlayGameUserBean list; it has no post helper, and toString prints the list.
 */
package com.game.model.event

import com.game.model.PlayGameUserBean

import java.util.ArrayList

class MainInRoomFriendNty(val playGameUserBeanList: ArrayList<PlayGameUserBean>) {
    override fun toString(): String = "MainInRoomFriendNty(playGameUserBeanList=$playGameUserBeanList)"
}
