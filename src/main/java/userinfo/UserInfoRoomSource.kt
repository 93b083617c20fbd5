package userinfo

import com.game.model.RoomFromType

/**
 * Where a profile opened from a user list outside the rooms comes from: no room.
 */
object UserInfoRoomSource {

    @JvmStatic
    fun roomFromType(): RoomFromType = RoomFromType.OTHER
}
