/*
 * Fills in the VIP guide sheet and wires its two buttons. vipType 1 uses the profile text, title
 * art and demo image from the user's VIP data, and vipType 2 uses the chat ones; any other value
 * leaves those views as inflated. Each button first asks the close listener to dismiss the sheet.
 * One button then opens the VIP detail page, and the other opens the pay dialog with a coin amount
 * taken from the VIP data.
 */
package com.game.ui.vip

import androidx.fragment.app.FragmentActivity
import base.auth.model.BigDataPoint
import binding.BaseBindingHolder
import com.game.friends.android.R
import com.game.image.GameImageSource
import com.game.image.loader.GamePictureLoader
import com.game.model.RoomFromType
import com.game.ui.dialog.MDBasePayDialogFragment
import com.game.util.VipUtils
import com.game.util.activity.GameActivityNavigator
import com.lanvalix.image.loader.BitmapImageLoader
import com.lanvalix.model.vo.pay.PayStatSource
import com.lanvalix.model.vo.pay.PaySource
import app.binding.VipGuideDialogBinding
import app.util.isContextAlive
import widget.ui.view.utils.TextViewUtils

class VipPrivilegeHolder(
    private val activity: FragmentActivity,
    binding: VipGuideDialogBinding,
    private val vipType: Int
) : BaseBindingHolder<VipGuideDialogBinding>(binding) {

    fun getVipType(): Int = vipType

    /**
     * Set by the launcher to dismiss the dialog. It is read only at click time, so it may be set
     * before or after registration, and while it is null a click still navigates but closes
     * nothing.
     */
    private var closeListener: CloseListener? = null

    override fun onRegister() {
        val userVip = VipUtils.getUserVip()
        // source passed to the VIP detail page: 3 for profile, 4 for chat
        var type = 3

        if (getVipType() == 1) {
            TextViewUtils.setText(binding.vipPrivilegesText, R.string.enjoy_profile_privileges)
            TextViewUtils.setText(binding.vipTipsText, userVip.profileStillDoc)
            BitmapImageLoader.decodeAndSetResource(binding.titleImage, R.drawable.become_vip)
            GamePictureLoader.loadPicDefaultSource(
                userVip.profileDemoImg,
                GameImageSource.ORIGIN_IMAGE,
                binding.vipGuideImage
            )
            type = 3
        } else if (getVipType() == 2) {
            TextViewUtils.setText(binding.vipPrivilegesText, R.string.enjoy_17_privileges)
            TextViewUtils.setText(binding.vipTipsText, userVip.chatStillDoc)
            BitmapImageLoader.decodeAndSetResource(binding.titleImage, R.drawable.become_vip4)
            GamePictureLoader.loadPicDefaultSource(
                userVip.chatDemoImg,
                GameImageSource.ORIGIN_IMAGE,
                binding.vipGuideImage
            )
            type = 4
        }

        // Copied into a val so the click lambda captures a fixed value; it stays 3 for any vipType
        // other than 1 or 2.
        val stillBenefits = type

        binding.vipPrivilegesIntroText.setOnClickListener { v ->
            closeListener?.close()
            if (getVipType() == 2) {
                BigDataPoint.imVipGuideKnowVipClick()
            }
            GameActivityNavigator.openVipDetailBySource(activity, stillBenefits)
        }

        binding.vipRechargeLayout.setOnClickListener { v ->
            closeListener?.close()
            // The sheet is closed first, and the pay dialog opens only while the activity is still
            // alive, because the dialog is attached through that activity's fragment manager.
            if (isContextAlive(activity)) {
                if (getVipType() == 1) {
                    BigDataPoint.vipDefaultRechargeGuideClick(3, 0)
                } else if (getVipType() == 2) {
                    // The second argument is 1 when VipUtils.getVipLevel2() is positive and 0
                    // otherwise; the profile entry always sends (3, 0).
                    BigDataPoint.vipDefaultRechargeGuideClick(2, if (VipUtils.getVipLevel2() > 0) 1 else 0)
                }

                val paySource = when (getVipType()) {
                    1 -> PaySource.VIPBigImgOfAvatar
                    2 -> PaySource.VIPImSendImg
                    else -> PaySource.SmallCoin
                }

                // The VIP data is read again at click time. For vipType 1 the amount is the coins
                // still needed for the next level, for example nextVipLevelExp 500 and exp 320
                // give 180. For vipType 2 it is stillVip4Exp, and for any other type it is 0.
                val vip = VipUtils.getUserVip()
                var minCoins = 0
                if (getVipType() == 1) {
                    minCoins = vip.nextVipLevelExp - vip.exp
                } else if (getVipType() == 2) {
                    minCoins = vip.stillVip4Exp
                }

                MDBasePayDialogFragment.create(
                    activity.supportFragmentManager,
                    RoomFromType.OTHER,
                    paySource,
                    0L,
                    minCoins,
                    PayStatSource.unKnow
                )
            }
        }
    }

    fun setCloseListener(listener: CloseListener?) {
        closeListener = listener
    }

    interface CloseListener {
        fun close()
    }
}
