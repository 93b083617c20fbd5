package decor

import androidx.fragment.app.FragmentManager
import com.game.model.RoomFromType
import com.lanvalix.model.vo.user.UserInfo
import ui.userinfo.decor.GiftSender

/**
 * Opens the gift panel for a user from a chat (the stranger guide's send-gift button): giftId -1
 * preselects no gift, successType says where the sending started (SendGiftSuccessEnum value).
 * The panel opens as a chat's (IM_MODULE), so the gift goes out as a gift card in the chat.
 */
object UserDecorPanel {

    @JvmStatic
    fun show(user: UserInfo?, giftId: Long, successType: Int, fragmentManager: FragmentManager) {
        GiftSender.sendGift(user, giftId, successType, fragmentManager, RoomFromType.IM_MODULE.value)
    }
}
