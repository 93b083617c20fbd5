/*
 * Shows another user's profile (avatar, optional flag, name, gender icon) with a tip about coins
 * spent and a follow button priced in coins. show() puts a FollowInfo in the arguments, and
 * initView reads it back, binds the views and starts a countdown to cdTime. Until that time the
 * button is grey and a click only toasts the time left; when the timer finishes, the button is
 * bound again in blue. An enabled click goes through joinOrRecharge, which opens a payment dialog
 * when the coin balance is short and otherwise opens the room link and dismisses. A
 * recharge-success event repeats that check.
 */
package com.game.ui.dialog

import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import app.binding.BeKickedOutDialogBinding
import app.links.LinkHandler
import base.auth.model.BigDataPoint
import base.common.utils.ResourceUtils
import com.game.event.RechargeSuccessEvent
import com.game.friends.android.R
import com.game.image.GameImageSource
import com.game.image.loader.GameAvatarLoader
import com.game.image.loader.GamePictureLoader
import com.game.model.FollowInfo
import com.game.model.RoomFromType
import com.game.model.event.SelectGameEvent
import com.game.sys.GameWebRouter
import com.lanvalix.image.loader.BitmapImageLoader
import com.lanvalix.md.base.ui.BaseMdDialogFragment
import com.lanvalix.md.dialog.ToastUtils
import com.lanvalix.model.pref.extend.MeExtendPref
import com.lanvalix.model.vo.pay.PaySource
import com.lanvalix.model.vo.pay.PayStatSource
import com.lanvalix.model.vo.user.Gender
import com.lanvalix.util.TimeUtils
import com.squareup.otto.Subscribe
import widget.ui.view.CenterImageSpan
import widget.ui.view.utils.TextViewUtils
import widget.ui.view.utils.ViewVisibleUtils

class FollowUserDialog : BaseMdDialogFragment<BeKickedOutDialogBinding>() {

    /**
     * Read from the arguments in initView; when it is absent the dialog dismisses itself before
     * binding anything.
     */
    private var followInfo: FollowInfo? = null
    /**
     * Holds at most one running timer; startCountdown replaces it and cancelCountdown clears it,
     * so no finish callback fires after onDestroy.
     */
    private var countdownTimer: CountDownTimer? = null

    companion object {
        /**
         * The FollowInfo goes through the arguments bundle under "flag", so initView can read it
         * back even after the fragment is recreated.
         */
        fun show(fragmentManager: FragmentManager, followInfo: FollowInfo): FollowUserDialog {
            val dialog = FollowUserDialog()
            val bundle = Bundle()
            bundle.putSerializable("flag", followInfo)
            dialog.arguments = bundle
            dialog.show(fragmentManager)
            return dialog
        }
    }

    override fun initView(view: View) {
        // A missing argument gives null, and the dialog closes before logging the show stat or
        // binding any view.
        followInfo = arguments?.getSerializable("flag") as FollowInfo?
        if (followInfo == null) {
            dismiss()
            return
        }

        //埋点-显示踢掉用户弹框
        BigDataPoint.statKickedOutWindowShow()

        //头像
        GameAvatarLoader.loadSource(followInfo?.userAvatar, GameImageSource.MID, binding.avatarImage)
        val flag = followInfo?.nationalFlag
        // The flag row is hidden when nationalFlag is null or empty, and the image is only loaded
        // when the row is shown.
        ViewVisibleUtils.setVisibleGone(binding.nationalFlagLayout, flag != null && flag.isNotEmpty())
        if (flag != null && flag.isNotEmpty()) {
            GamePictureLoader.loadPicPresetA(followInfo?.nationalFlag, binding.nationalFlagImage)
        }
        //名字
        TextViewUtils.setText(binding.userNameText, followInfo?.userName)
        //性别
        val showGender = followInfo?.gender != null && followInfo?.gender != Gender.UNKNOWN
        // The icon is hidden for a null or UNKNOWN gender; Female picks the girl icon and any
        // other known gender picks the boy icon.
        ViewVisibleUtils.setVisibleGone(binding.genderImage, showGender)
        if (showGender) {
            BitmapImageLoader.decodeAndSetResource(binding.genderImage,
                if (Gender.Female == followInfo?.gender) R.drawable.ic_girl else R.drawable.ic_boy)
        }

        bindKickOutTips()
        bindFollowButton()
        // The button is bound before the countdown starts, because the timer's finish binds the
        // same button again.
        startCountdown()

        binding.playAgainText.setOnClickListener { onSelectGameClick(it) }
        binding.closeImage.setOnClickListener { onCloseClick(it) }
    }

    /**
     * Colours the coin amount in the tip and swaps the four-character "*#*#" marker for an 18dp
     * coin icon.
     */
    private fun bindKickOutTips() {
        val text = ResourceUtils.getString2(R.string.string_be_kicked_out_dialog_tips)
        val tips = ResourceUtils.getFormattedString(R.string.string_be_kicked_out_dialog_tips, followInfo?.kickOutSpentCoin.toString())
        val spannableString = SpannableString(tips)
        // The start comes from the '%s' position in the unformatted string, which matches where
        // the amount begins when it is the first substitution; the end adds the amount's length,
        // so '%s' at index 10 with 250 coins colours indices 10 to 13.
        val textIndex1 = text.indexOf("%s")
        val textIndex2 = textIndex1 + (followInfo?.kickOutSpentCoin.toString().length)
        // The marker is searched in the formatted text, so its index already includes the inserted
        // amount; the image span covers exactly its four characters.
        val imgIndex1 = spannableString.indexOf("*#*#")
        val imgIndex2 = imgIndex1 + 4
        spannableString.setSpan(ForegroundColorSpan(ResourceUtils.getColor2(R.color.colorFF3357)), textIndex1, textIndex2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        val drawable: Drawable = ResourceUtils.getDrawable2(R.drawable.ic_game_coin_16)!!
        // A drawable's bounds start at zero size, so they must be set before it goes into the
        // span; here they are an 18dp square.
        drawable.setBounds(0, 0, ResourceUtils.dipToPx(18f), ResourceUtils.dipToPx(18f))
        spannableString.setSpan(CenterImageSpan(drawable), imgIndex1, imgIndex2, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        TextViewUtils.setText(binding.beKickedOutTips, spannableString)
    }

    /**
     * Builds the gendered follow label with the price in bold, styles the button grey while cdTime
     * is ahead and blue once it has passed, and attaches the click handler; the countdown's finish
     * runs this method again.
     */
    private fun bindFollowButton() {
        val text = ResourceUtils.getString2(if (Gender.Female == followInfo?.gender) R.string.follow_her else R.string.follow_him)
        val content = ResourceUtils.getFormattedString(if (Gender.Female == followInfo?.gender) R.string.follow_her else R.string.follow_him,
            followInfo?.followUserNeedCoin.toString())
        val spannableString = SpannableString(content)
        // Uses the same placeholder indexing as the tip: '%s' at index 7 and a price of 50 bolds
        // indices 7 to 9.
        val textIndex1 = text.indexOf("%s")
        val textIndex2 = textIndex1 + (followInfo?.followUserNeedCoin.toString().length)
        spannableString.setSpan(StyleSpan(Typeface.BOLD), textIndex1, textIndex2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        TextViewUtils.setText(binding.followText, spannableString)

        followInfo?.apply {
            // The clock is compared only when the button is bound; the colours change later only
            // because the countdown calls this method again.
            if (this.cdTime - System.currentTimeMillis() > 0) {
                TextViewUtils.setTextColor(binding.followText, ResourceUtils.getColor2(R.color.colorA6B0BD))
                BitmapImageLoader.setBackgroundResourceSafely(binding.followLayout, R.drawable.bg_a6b0bd_r8)
            } else {
                TextViewUtils.setTextColor(binding.followText, ResourceUtils.getColor2(R.color.color00A2FF))
                BitmapImageLoader.setBackgroundResourceSafely(binding.followLayout, R.drawable.bg_00a2ff_r8)
            }
        }

        binding.followLayout.setOnClickListener { onFollowButtonClick(it) }
    }

    private fun onCloseClick(view: View) {
        dismiss()
    }

    private fun onSelectGameClick(view: View) {
        //埋点-选择游戏
        BigDataPoint.kickedOutPlayAgainClick()
        // A null gameId is posted as 0.
        SelectGameEvent.post(followInfo?.gameId ?: 0)
        dismiss()
    }

    private fun onFollowButtonClick(view: View) {
        val info = followInfo ?: return
        //埋点-Folow按钮点击次数
        BigDataPoint.kickedOutFollowClick()

        // The check uses the current clock rather than the button colour, so a click exactly at
        // cdTime already proceeds.
        if (info.cdTime - System.currentTimeMillis() <= 0) {
            joinOrRecharge()
        } else {
            // Integer division drops the remainder, so 90,500 ms left is formatted as 90 seconds.
            ToastUtils.showToast(TimeUtils.formatSeconds((info.cdTime - System.currentTimeMillis()) / 1000))
        }
    }

    private fun refreshFollowButton() {
        bindFollowButton()
    }

    override fun onDestroy() {
        super.onDestroy()
        cancelCountdown()
    }

    /**
     * Starts a timer only while cdTime is still ahead; otherwise the button is already in its
     * enabled style.
     */
    private fun startCountdown() {
        val info = followInfo ?: return
        val ms = info.cdTime - System.currentTimeMillis()
        if (ms > 0) {
            // Cancelling first keeps only one timer alive if this runs again.
            cancelCountdown()
            countdownTimer = CountdownTimer(ms, this)
            countdownTimer?.start()
        }
    }

    private fun cancelCountdown() {
        countdownTimer?.cancel()
        countdownTimer = null
    }

    /**
     * Ticks every second, but only its finish acts, binding the follow button again once the
     * cooldown ends; it holds the dialog, which is why onDestroy cancels it.
     */
    private class CountdownTimer(ms: Long, private val dialog: FollowUserDialog) : CountDownTimer(ms, 1000) {
        override fun onTick(millisUntilFinished: Long) {

        }

        override fun onFinish() {
            dialog.refreshFollowButton()
        }
    }

    /**
     * Joins when balance minus price is zero or more. A balance of 100 against a price of 100
     * opens the room, while a balance of 80 gives -20 and opens the payment dialog for the price
     * instead, leaving this dialog open.
     */
    private fun joinOrRecharge() {
        val info = followInfo ?: return
        if (MeExtendPref.getMicoCoin() - info.followUserNeedCoin < 0) {
            MDBasePayDialogFragment.create(activity?.supportFragmentManager, RoomFromType.OTHER, PaySource.FollowRoom, info.followUserNeedCoin, null, PayStatSource.unKnow)
        } else {
            // The dialog dismisses only on this path; the payment path keeps it open so that a
            // later recharge event can retry.
            LinkHandler.openLink(activity, GameWebRouter.getGameRoomLinkWithUid(info.roomId.toString(), info.uid, 9))
            dismiss()
        }
    }

    /**
     * The Otto bus calls this for a posted RechargeSuccessEvent while the dialog is registered,
     * and the balance check runs again, so the room opens if the new balance covers the price.
     */
    @Subscribe
    fun onRechargeSuccessEvent(rechargeSuccessEvent: RechargeSuccessEvent) {
        joinOrRecharge()
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): BeKickedOutDialogBinding {
        return BeKickedOutDialogBinding.inflate(inflater, container, false)
    }
}
