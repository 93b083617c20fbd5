package decor

import androidx.fragment.app.FragmentManager
import com.lanvalix.model.vo.user.UserInfo
import ui.userinfo.decor.GiftSender

/**
 * Opens the gift panel for a user from a chat (the stranger guide's send-gift button): giftId -1
 * preselects no gift, successType says where the sending started (SendGiftSuccessEnum value).
 */
object UserDecorPanel {

    @JvmStatic
    fun show(user: UserInfo?, giftId: Long, successType: Int, fragmentManager: FragmentManager) {
        GiftSender.show(user, giftId, successType, fragmentManager)
    }
}
