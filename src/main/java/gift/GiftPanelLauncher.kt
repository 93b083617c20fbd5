package gift

import androidx.fragment.app.FragmentManager
import com.game.voiceroom.model.VoiceRoomUser
import com.game.voiceroom.ui.NewRoomGiftDialog
import com.lanvalix.model.vo.user.UserInfo

/**
 * Opens the gift panel for one user outside a room (private chat, profile, intimacy).
 * giftId -1 preselects no gift; successType says where the sending started (SendGiftSuccessEnum
 * value) and roomFrom the source (RoomFromType value, -1 for none).
 */
object GiftPanelLauncher {

    @JvmStatic
    fun showGiftPanel(user: UserInfo?, giftId: Long, successType: Int, fragmentManager: FragmentManager, roomFrom: Int) {
        // Without a user there is nobody to send to.
        if (user == null) {
            return
        }
        val users = arrayListOf(VoiceRoomUser(user.uid, user.avatar ?: "", user.displayName ?: "", -1, false))
        NewRoomGiftDialog.create(fragmentManager, giftId, true, roomFrom, 0L, 0L, successType, users)
    }
}
