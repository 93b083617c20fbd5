package decor

import com.game.model.RoomFromType

/**
 * Where a profile opened from a user's decoration (guardian) section comes from: outside any room.
 */
object UserDecorFrom {

    @JvmStatic
    fun roomFromType(): RoomFromType = RoomFromType.OTHER
}
