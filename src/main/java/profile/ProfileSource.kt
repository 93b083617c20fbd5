package profile

import com.game.model.RoomFromType
import constants.FriendsPageConstants

/**
 * Where a profile is opened from when the caller has no particular source: ACTIVITY_RESULT is the
 * from-page of a profile opened with a uid an activity handed back, current() the room source of
 * a profile opened outside any room.
 */
object ProfileSource {

    const val ACTIVITY_RESULT: Int = FriendsPageConstants.DEFAULT_FROM_PAGE

    @JvmStatic
    fun current(): RoomFromType = RoomFromType.OTHER
}
