/*
 * Shows a dialog for one RemainderValnoToBean read from its arguments, with the sender's avatar
 * and name, the item name and its total coin worth. If the bag has a countdown, the dialog
 * attaches a listener to the shared ValnoToTimerManager timer, updates the text on each tick and
 * shows the grab button on finish; otherwise the button appears at once. A grab click sends a
 * request tagged with this fragment's tag. The Otto subscriber matches the result to that tag,
 * then either shrinks the dialog and opens ValnoToResultDialog or re-enables the button and shows
 * an error. ValnoToDialogDismissEvent is posted with true in initView and with false in onDestroy,
 * where the timer listener is also detached.
 */
package com.game.voiceroom.valnoto

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import app.binding.DialogGetValnoToBinding
import app.game.VoiceRoomRequests
import base.common.app.AppInfoUtils
import base.common.utils.ResourceUtils
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieCompositionFactory
import com.game.friends.android.R
import com.game.image.GameImageSource
import com.game.image.loader.GameAvatarLoader
import com.game.net.apihandler.voiceroom.GrabValnoToHandler
import com.game.voiceroom.model.ValnoToResultBean
import com.game.voiceroom.model.RemainderValnoToBean
import com.game.voiceroom.model.event.ValnoToDialogDismissEvent
import com.lanvalix.image.loader.BitmapImageLoader
import com.lanvalix.md.base.ui.ActivityUiHelper
import com.lanvalix.md.base.ui.BaseMdDialogFragment
import com.lanvalix.md.dialog.LoadingDialog
import com.lanvalix.net.utils.ErrorTipUtils
import com.squareup.otto.Subscribe
import widget.ui.view.utils.TextViewUtils
import widget.ui.view.utils.ViewVisibleUtils

class ValnoToDialog : BaseMdDialogFragment<DialogGetValnoToBinding>() {

    /**
     * Shown while a grab request is pending and dismissed when its result arrives.
     */
    private var loadingDialog: LoadingDialog? = null
    private var remainderBag: RemainderValnoToBean? = null
    /**
     * Stays 0 if the arguments lack the key, since Bundle.getLong defaults to 0.
     */
    private var roomId: Long = 0L
    /**
     * Remaining milliseconds from the most recent tick.
     */
    private var countdownMillis: Long = 0L
    /**
     * Kept so onDestroy detaches the same listener from the shared timer; it stays null when no
     * countdown was started, and ValnoToTimerManager.removeCallback ignores null.
     */
    private var countdownCallback: ValnoToListener? = null


    private fun onCloseClicked(view: View?) {
        dismiss()
    }

    private fun onCancelClicked(view: View?) {
        dismiss()
    }

    public override fun initView(view: View) {
        val arguments = getArguments()
        if (arguments != null) {
            remainderBag = (arguments.getSerializable("data") as RemainderValnoToBean?)
            roomId = (arguments.getLong("roomId"))
        }
        // Arguments without a bag close the dialog before any views or listeners are set up.
        if (remainderBag == null) {
            dismiss()
            return
        }
        BitmapImageLoader.loadResourceUri(R.drawable.lucky_bag_bg, binding.bgImg)
        // Matched by the post with false in onDestroy.
        ValnoToDialogDismissEvent.post(1, true)

        binding.closeImg.setOnClickListener { onCloseClicked(it) }
        // Tapping the root frame closes the dialog the same way the close icon does.
        binding.rootFrame.setOnClickListener { onCancelClicked(it) }
        loadingDialog = LoadingDialog.createLoadingDialog(getActivity())
        val bag: RemainderValnoToBean? = remainderBag
        if (bag != null) {
            GameAvatarLoader.loadSource(bag.avatar, GameImageSource.LARGE, binding.userAvatarImg)
            TextViewUtils.setText(binding.userNameText, bag.name)
            TextViewUtils.setText(binding.valnoToNameText, bag.valnoToName)
            TextViewUtils.setText(
                binding.coinValueText,
                ResourceUtils.getFormattedString(R.string.totally_worth, bag.worthCoins.toString())
            )
            // The bag can only be grabbed once its countdown has run out
            val hasCountdown = bag.countdown > 0
            // The countdown text and icon are visible only when countdown is above zero.
            ViewVisibleUtils.setVisibleGone(hasCountdown, binding.countdownText, binding.countdownImg)
            if (hasCountdown) {
                // The grab animation stays hidden until the countdown finishes.
                ViewVisibleUtils.setVisibleGone(binding.grabAnimView, false)
                startCountdown(bag.countdown)
            } else {
                showGrabButton()
            }
        }
    }

    /**
     * The value is in milliseconds and is shown as whole seconds by integer division, so 4500
     * shows as 4 and 999 as 0.
     */
    private fun startCountdown(l: Long) {

        // Sets the text once right away so it is filled before the first tick arrives.
        TextViewUtils.setText(
            binding.countdownText,
            ResourceUtils.getFormattedString(R.string.available_after, (l / 1000).toString())
        )
        // This listener only joins a timer that is already running.
        // ValnoToTimerManager.addCallback does nothing when no timer exists, so in that case no
        // tick or finish ever arrives here.
        val c = object : ValnoToListener {
            override fun onCountdownTick(it: Long) {
                countdownMillis = it
                TextViewUtils.setText(
                    binding.countdownText,
                    ResourceUtils.getFormattedString(R.string.available_after, (it / 1000).toString())
                )
            }

            // Hides the countdown text here; showGrabButton then hides the icon and shows the
            // animation.
            override fun onFinish() {
                ViewVisibleUtils.setVisibleGone(false, binding.countdownText)
                showGrabButton()
            }
        }
        countdownCallback = c
        ValnoToTimerManager.addCallback(c)
    }

    private fun showGrabButton() {
        // Without a bag there is nothing to grab, so no button is shown.
        val bag: RemainderValnoToBean = remainderBag ?: return

        ViewVisibleUtils.setVisibleGone(binding.countdownImg, false)
        ViewVisibleUtils.setVisibleGone(binding.grabAnimView, true)
        // Right-to-left layouts use their own mirrored animation
        if (ActivityUiHelper.isRtl(AppInfoUtils.getAppContext())) {
            loadLottieAnimation(
                binding.grabAnimView,
                "grab_lucky_bag_btn_ar/images",
                "grab_lucky_bag_btn_ar/data-a.json"
            )
        } else {
            loadLottieAnimation(
                binding.grabAnimView,
                "grab_lucky_bag_btn/images",
                "grab_lucky_bag_btn/data.json"
            )
        }

        // The listener captures the bag, so every click requests this same bag id.
        binding.clickView.setOnClickListener { view -> onGrabClicked(bag, view) }
    }

    /**
     * Disabling clickView prevents repeated requests while one is pending; the result handler
     * re-enables it only on failure.
     */
    private fun onGrabClicked(bag: RemainderValnoToBean, it: View?) {
        LoadingDialog.showDialog(loadingDialog)
        binding.clickView.isEnabled = false
        // The fragment tag acts as the sender id, falling back to an empty string when there is
        // none; onGrabValnoToHandlerResult compares against it.
        VoiceRoomRequests.grabValnoTo(this.fragmentTag ?: "", roomId, bag.bid)
    }

    private fun loadLottieAnimation(lottieAnimationView: LottieAnimationView, assetsFolder: String, jsonFile: String) {
        // The images folder is set before the composition is requested, so images referenced by
        // the JSON resolve from that folder.
        lottieAnimationView.setImageAssetsFolder(assetsFolder)

        // The composition is requested from assets and applied to the view through the listener; a
        // failed load only reaches ignoreLoadError.
        LottieCompositionFactory.fromAsset(AppInfoUtils.getAppContext(), jsonFile  ) .addFailureListener(this::ignoreLoadError) .
          addListener(lottieAnimationView::setComposition)
        // playAnimation is called right after the load is requested rather than from the success
        // listener.
        lottieAnimationView.playAnimation()
    }

    /**
     * Load failures are discarded, leaving the view without a composition.
     */
    private fun ignoreLoadError(e: Throwable?) {
    }

    /**
     * Receives every GrabValnoToHandler.Result posted on the bus and acts only on those whose
     * sender matches this fragment's tag.
     */
    @Subscribe
    fun onGrabValnoToHandlerResult(result: GrabValnoToHandler.Result) {
        if (result.isSenderEqualTo(this.fragmentTag)) {
            LoadingDialog.dismissDialog(loadingDialog)
            // A successful flag with no result bean is still treated as a failure and shows an
            // error with an empty message.
            if (result.flag) {
                val resultBean: ValnoToResultBean? = result.valnoToResultBean
                if (resultBean != null) {
                    showResultAfterAnimation(resultBean)
                } else {
                    binding.clickView.isEnabled = true
                    ErrorTipUtils.showErrorOrMessage(result.errorCode, "")
                }
            } else {
                binding.clickView.isEnabled = true
                ErrorTipUtils.showErrorOrMessage(result.errorCode, result.errorMsg)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        ValnoToDialogDismissEvent.post(1, false)
        // Detaching here stops ticks from reaching views that no longer exist; if this was the
        // timer's last listener, the timer cancels itself.
        ValnoToTimerManager.removeCallback(countdownCallback)
    }

    private fun showResultAfterAnimation(resultBean: ValnoToResultBean) {
        // Both axes shrink from full size to 40% together over 200 ms before the result dialog
        // opens.
        val scaleX: ObjectAnimator = ObjectAnimator.ofFloat(binding.container, "scaleX", 1.0f, 0.4f)
        val scaleY: ObjectAnimator = ObjectAnimator.ofFloat(binding.container, "scaleY", 1.0f, 0.4f)
        val animatorSet: AnimatorSet = AnimatorSet()
        animatorSet.playTogether(*arrayOf<Animator?>(scaleX, scaleY))
        animatorSet.setDuration(200L)
        animatorSet.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationStart(animation: Animator) {
            }

            override fun onAnimationEnd(animation: Animator) {
                // requireActivity throws when the fragment is detached, so the result dialog opens
                // only while added; dismiss runs in either case.
                if (this@ValnoToDialog.isAdded()) {
                    val fragmentManager: FragmentManager =
                        this@ValnoToDialog.requireActivity().getSupportFragmentManager()
                    ValnoToResultDialog.Launcher.show(fragmentManager, roomId, resultBean)
                }
                this@ValnoToDialog.dismiss()
            }
        })
        animatorSet.start()
    }

    override fun inflateBinding(inflater: LayoutInflater, viewGroup: ViewGroup?): DialogGetValnoToBinding {
        return DialogGetValnoToBinding.inflate(inflater, viewGroup, false)
    }

    companion object {
        /**
         * Builds the dialog, stores the bag and room id in its arguments and shows it at once;
         * callers get back an instance that is already showing.
         */
        fun newInstance(
            fragmentManager: FragmentManager,
            roomId: Long,
            remainderValnoToBean: RemainderValnoToBean
        ): ValnoToDialog {
            val dialog: ValnoToDialog = ValnoToDialog()
            val bundle = Bundle()
            // These keys must match the ones initView reads.
            bundle.putSerializable("data", remainderValnoToBean)
            bundle.putLong("roomId", roomId)
            dialog.setArguments(bundle)
            dialog.show(fragmentManager)
            return dialog
        }
    }
}
