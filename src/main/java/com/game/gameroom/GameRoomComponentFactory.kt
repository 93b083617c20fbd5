/*
 * Builds the game room's components, keeps them in one list, and registers any that are also
 * Service2 with ServiceLocator as they are added. GameRoomHelper calls addDefaultItems, reads
 * getItems to hand each item to its container, and calls clearItems on teardown.
 */
package com.game.gameroom

import android.view.View
import app.binding.GameRoomBinding
import app.core.Component
import app.core.Service2
import app.core.ServiceLocator
import com.game.gameroom.ui.GameRoomActivity
import gameroom.bottombar.BottomBar
import gameroom.bottombar.BottomBarLoader

class GameRoomComponentFactory(
    private val activity: GameRoomActivity,
    private val passport: GameRoomPassport,
    private val binding: GameRoomBinding,
) {


    // 组件集合
    private val items = createItemList()

    /**
     * 创建列表
     */
    fun createItemList(): MutableList<Component> = mutableListOf()

    /**
     * 构建组件的列表
     */
    fun addDefaultItems() {
        addItem(BottomBarLoader(activity, View(activity)))
        addItem(BottomBar(activity, View(activity)))
    }

    fun getItems(): List<Component> {
        return items
    }

    private fun addItem(item: Component){
        items.add(item)

        if (item is Service2) {//顺便注册service
            ServiceLocator.register(item)
        }
    }

    fun clearItems() {
        items.clear()

        // This empties the whole ServiceLocator, not only the services registered by this factory.
        ServiceLocator.clear()
    }


}
