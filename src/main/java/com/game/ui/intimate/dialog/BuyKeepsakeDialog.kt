/*
 * Backs a sheet dialog that lets the user pay coins for a keepsake to another user, either as an
 * invitation or as an exchange depending on mode. onRegister fills in the image, a tip chosen by
 * gender, a name-and-price line with a coin icon and the button label, then wires the three
 * buttons. Invite compares the local coin balance with the price: a shortfall opens the pay
 * dialog, otherwise a buildIntimacy request goes out tagged with tag. The @Subscribe handlers
 * finish the flow, answering the request result or retrying the request after a recharge with the
 * keepsake pay source.
 */
package com.game.ui.intimate.dialog

import android.text.Spannable
import android.text.SpannableString
import androidx.appcompat.app.AppCompatActivity
import app.social.analytics.SocialRelationshipEvents
import base.common.utils.ResourceUtils
import binding.BaseBindingHolder
import com.game.event.RechargeSuccessEvent
import com.game.friends.android.R
import com.game.image.GameImageSource
import com.game.image.loader.GamePictureLoader
import com.game.model.RoomFromType
import com.game.net.apihandler.intimacy.BuildIntimacyHandler
import com.game.ui.dialog.MDBasePayDialogFragment
import com.game.ui.intimate.model.KeepsakeBean
import com.lanvalix.md.dialog.LoadingDialog
import com.lanvalix.md.dialog.ToastUtils
import com.lanvalix.model.pref.extend.MeExtendPref
import com.lanvalix.model.vo.pay.PaySource
import com.lanvalix.model.vo.pay.PayStatSource
import com.lanvalix.model.vo.user.Gender
import com.lanvalix.net.utils.ErrorTipUtils
import com.squareup.otto.Subscribe
import app.binding.DialogBuyKeepsakeBinding
import app.game.GameApiRequests
import kotlin.LazyThreadSafetyMode
import app.util.isContextAlive
import widget.ui.view.CenterImageSpan
import widget.ui.view.utils.TextViewUtils

class BuyKeepsakeDialog(
    private val activity: AppCompatActivity,
    binding: DialogBuyKeepsakeBinding,
    private val targetUserId: Long,
    private val toGender: Gender,
    private val relationName: String,
    private val bean: KeepsakeBean,
    private val sourceId: Int,
    private val mode: Int//1-邀请 ，2-兑换
) : BaseBindingHolder<DialogBuyKeepsakeBinding>(binding) {

    /**
     * The class name, so it marks requests from any instance of this dialog, not one instance;
     * results whose sender doesn't match are ignored.
     */
    private val tag: String = BuyKeepsakeDialog::class.java.name
    /**
     * Built without synchronization the first time it is shown or dismissed.
     */
    private val progressDialog by lazy(LazyThreadSafetyMode.NONE) {
        LoadingDialog.createLoadingDialog(activity)
    }

    override fun onUnregister() {

    }

    override fun onRegister() {
        GamePictureLoader.loadPicPresetD(
            bean.icon,
            GameImageSource.ORIGIN_IMAGE,
            binding.keepsakeImg
        )
        // Only Gender.Female picks the female text; any other value gets the male one.
        if (toGender == Gender.Female)
            TextViewUtils.setText(
                binding.tipsText,
                ResourceUtils.getFormattedString(
                    R.string.string_invite_friends_give_keepsake_female,
                    relationName
                )
            )
        else TextViewUtils.setText(
            binding.tipsText,
            ResourceUtils.getFormattedString(
                R.string.string_invite_friends_give_keepsake_male,
                relationName
            )
        )

        binding.closeImg.setOnClickListener {
            releaseListener()
        }

        val ssb = SpannableString(
            ResourceUtils.getFormattedString(
                R.string.string_keepsake_and_coin, bean.name, bean.coin.toString()
            )
        )
        val content = ssb.toString()
        // The formatted text is expected to contain the four-character marker; for "Ring *#*# 100"
        // the index is 5 and the span covers 5 to 9.
        val replaceIndex = content.indexOf("*#*#")

        //把第一个占位符替换成图片
        var coinbitmap =
            ResourceUtils.getDrawable2(R.drawable.ic_game_coin_16)
        // An image span draws at the drawable's bounds, so it is sized to a 16dp square.
        coinbitmap.setBounds(0, 0, ResourceUtils.dipToPx(16f), ResourceUtils.dipToPx(16f))
        coinbitmap.apply {
            ssb.setSpan(
                CenterImageSpan(this),
                replaceIndex,
                replaceIndex + 4,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )
        }

        TextViewUtils.setText(binding.keepsakeIntroText, ssb)
        TextViewUtils.setText(
            binding.inviteText,
            if (mode == 2) ResourceUtils.getString2(R.string.string_convert)
            else ResourceUtils.getString2(R.string.string_invite)
        )

        binding.inviteText.setOnClickListener {
            // The last argument marks the button: 2 here for invite, 1 for think again.
            SocialRelationshipEvents.logKeepsakeSendClick(
                targetUserId,
                sourceId,
                bean.id,
                bean.coin,
                2
            )

            // Uses the locally stored balance: with 50 coins and a price of 100 the pay dialog
            // opens, and with 100 coins the request is sent.
            if (MeExtendPref.getMicoCoin().toLong() < bean.coin) {
                // The pay dialog is only shown while the activity is still alive.
                if (isContextAlive(activity))
                    MDBasePayDialogFragment.create(
                        activity.supportFragmentManager,
                        RoomFromType.OTHER,
                        PaySource.BUYKEEPSAKE,
                        bean.coin,
                        "",
                        PayStatSource.unKnow
                    )
            } else {
                sendKeepsakeRequest()
            }
        }

        binding.thinkAgainText.setOnClickListener {
            SocialRelationshipEvents.logKeepsakeSendClick(
                targetUserId,
                sourceId,
                bean.id,
                bean.coin,
                1
            )
            releaseListener()
        }

        SocialRelationshipEvents.logKeepsakeSendShow(targetUserId, sourceId, bean.id, bean.coin)
    }

    @Subscribe
    fun onBuildIntimacyHandlerResult(result: BuildIntimacyHandler.Result) {
        if (result.isSenderEqualTo(tag)) {
            LoadingDialog.dismissDialog(progressDialog)
            // On success the dialog closes; on failure it stays open so the user can try again.
            if (result.flag) {
                ToastUtils.showToastRes(R.string.string_invitation_sent_1)
                releaseListener()
            } else {
                ErrorTipUtils.showErrorOrMessage(result.errorCode, result.errorMsg)
            }
            // Runs in both outcomes, undoing the disable done in sendKeepsakeRequest.
            binding.inviteText.setClickable(true)
        }
    }

    @Subscribe
    fun onRechargeSuccessEvent(event: RechargeSuccessEvent) {
        // Sends the request straight away, without rechecking the balance against the price.
        if (event.paySource === PaySource.BUYKEEPSAKE) {
            sendKeepsakeRequest()
        }
    }

    private fun sendKeepsakeRequest() {
        // The button stays disabled until a matching result arrives, so repeated taps can't send
        // duplicate requests.
        binding.inviteText.setClickable(false)
        LoadingDialog.showDialog(progressDialog)
        GameApiRequests.buildIntimacy(
            tag,
            targetUserId,
            sourceId,
            if (mode == 1) true else false
        )
    }
}
