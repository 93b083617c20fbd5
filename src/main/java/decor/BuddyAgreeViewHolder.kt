package decor

import androidx.fragment.app.FragmentManager
import com.lanvalix.model.vo.user.UserInfo
import ui.userinfo.decor.GiftSender

/**
 * Opens the gift panel from a user's decoration (gift help) list, preselecting giftId;
 * successType says where the sending started (SendGiftSuccessEnum value).
 */
object BuddyAgreeViewHolder {

    @JvmStatic
    fun showGiftPanel(user: UserInfo?, giftId: Long, successType: Int, fragmentManager: FragmentManager) {
        GiftSender.send(user, giftId, successType, fragmentManager)
    }
}
