package ui.userinfo.decor

import androidx.fragment.app.FragmentManager
import com.lanvalix.model.vo.user.UserInfo
import gift.GiftPanelLauncher

/**
 * Opens the gift panel for sending a gift to a user from a profile or intimacy screen.
 * giftId -1 preselects no gift; successType says where the sending started
 * (SendGiftSuccessEnum value), roomFrom the room source (RoomFromType value, -1 for none).
 */
object GiftSender {

    @JvmStatic
    fun sendGift(user: UserInfo?, giftId: Long, successType: Int, fragmentManager: FragmentManager, roomFrom: Int) {
        GiftPanelLauncher.showGiftPanel(user, giftId, successType, fragmentManager, roomFrom)
    }

    @JvmStatic
    fun send(user: UserInfo?, giftId: Long, successType: Int, fragmentManager: FragmentManager) {
        sendGift(user, giftId, successType, fragmentManager, -1)
    }

    /** Same as send. */
    @JvmStatic
    fun show(user: UserInfo?, giftId: Long, successType: Int, fragmentManager: FragmentManager) {
        send(user, giftId, successType, fragmentManager)
    }
}
