/*
 * On start, looks up the service registered under BottomBar's class name and, if it implements
 * HasView, asks it for its view.
 */
package gameroom.bottombar

import android.view.View
import app.core.ServiceLocator
import com.game.gameroom.GameRoomItem
import com.game.gameroom.ui.GameRoomActivity
import ui2.HasView

class BottomBarLoader(activity: GameRoomActivity, container: View) :
    GameRoomItem<View?>(activity, container) {

    override fun onStart() {
        val name = BottomBar::class.java.name
        var any = ServiceLocator.getService<Any>(name)
        // A null lookup result or a service without HasView fails this check, so nothing else
        // runs.
        if (any is HasView) {
            any.getView()
        }
    }
}
