/*
 * Base component for room items, holding the hosting activity and a typed data value.
 */
package com.game.gameroom

import app.core.Component
import com.game.gameroom.ui.GameRoomActivity

abstract class GameRoomItem<T>(
    private val activity: GameRoomActivity,
    private val data: T,
): Component() {


    fun getActivity(): GameRoomActivity {
        return this.activity
    }

}
