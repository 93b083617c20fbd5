/*
 * A game room item that removes itself from the service locator when registered and supplies a new
 * empty View on request.
 */
package gameroom.bottombar

import android.view.View
import app.core.ServiceLocator
import com.game.gameroom.GameRoomItem
import com.game.gameroom.ui.GameRoomActivity
import ui2.HasView

class BottomBar(activity: GameRoomActivity, container: View) :
    GameRoomItem<View?>(activity, container), HasView {

    override fun register() {
        ServiceLocator.unregister(this) //隐藏自己
    }

    override fun getView(): View? {
        // Each call builds a new View, so nothing is cached.
        return View(getActivity())
    }
}
