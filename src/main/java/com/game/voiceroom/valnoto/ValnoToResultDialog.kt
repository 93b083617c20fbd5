/*
 * Shows the outcome of grabbing a lucky bag as an animated dialog and can send a thank-you to the
 * bag's sender when it closes. Launcher.show packs the result bean and room id into the arguments.
 * initView reads them back, starts the entry animation, posts a shown event and binds either the
 * empty layout or the prize layout. The flagged field is shared between the thanks toggle in
 * initView and onDestroy. onDestroy posts the matching dismissed event, stops all three animations
 * and sends the thanks request only if flagged is still true at that point.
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
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import androidx.fragment.app.FragmentManager
import app.binding.DialogValnoToResultBinding
import app.game.VoiceRoomRequests
import app.links.LinkHandler
import com.game.friends.android.R
import com.game.image.GameImageSource
import com.game.image.loader.GamePictureLoader
import com.game.voiceroom.model.ValnoToResultBean
import com.game.voiceroom.model.event.ValnoToDialogDismissEvent
import com.lanvalix.image.loader.BitmapImageLoader
import com.lanvalix.md.base.ui.BaseMdDialogFragment
import com.lanvalix.model.service.MeService
import widget.ui.view.utils.TextViewUtils
import widget.ui.view.utils.ViewVisibleUtils

class ValnoToResultDialog : BaseMdDialogFragment<DialogValnoToResultBinding>() {

    companion object Launcher {
        /**
         * The keys "data" and "roomId" must match the reads in initView. A missing bean makes the
         * dialog dismiss itself, and a missing room id reads back as 0.
         */
        fun show(fragmentManager: FragmentManager, roomId: Long, result: ValnoToResultBean): ValnoToResultDialog {
            val valnoToResultDialog = ValnoToResultDialog()
            val extras = Bundle()
            extras.putSerializable("data", result)
            extras.putLong("roomId", roomId)
            valnoToResultDialog.arguments = extras
            valnoToResultDialog.show(fragmentManager)
            return valnoToResultDialog
        }
    }

    private var bagResult: ValnoToResultBean? = null
    private var roomId: Long = 0
    private var rotateAnimation: RotateAnimation? = null
    private var entryAnimatorSet: AnimatorSet? = null
    private var bounceAnimatorSet: AnimatorSet? = null
    /**
     * Set in initView to true only for a grabbed bag whose sender is not the current user, flipped
     * by each tap on thanksImage, and read once in onDestroy to decide whether the thanks request
     * is sent.
     */
    private var flagged = false

    private fun playEntryAnimation() {
        // 设置初始状态
        BitmapImageLoader.setResourceImage(binding.lightBackgroundImage, R.drawable.lucky_bag_light_bg)
        BitmapImageLoader.setResourceImage(binding.rotateImage, R.drawable.lucky_bag_rorate_light)
        BitmapImageLoader.setResourceImage(binding.topLightImage, R.drawable.lucky_bag_top_light)

        BitmapImageLoader.setResourceImage(binding.backgroundImage, R.drawable.lucky_bag_result_img)

        // The first stage grows the container and light background from 0.4 to 1.1 over 200 ms
        // while the lights fade in. onAnimationEnd then settles the scale 1.1 → 0.9 → 1 over
        // another 200 ms, so the entry takes about 400 ms in all.
        val backgroundImageX = ObjectAnimator.ofFloat(binding.container, "scaleX", 0.4f, 1.1f)
        val backgroundImageY = ObjectAnimator.ofFloat(binding.container, "scaleY", 0.4f, 1.1f)

        val backgroundImageX1 = ObjectAnimator.ofFloat(binding.lightBackgroundImage, "scaleX", 0.4f, 1.1f)
        val backgroundImageY1 = ObjectAnimator.ofFloat(binding.lightBackgroundImage, "scaleY", 0.4f, 1.1f)

        // The lights are made visible before their alpha animations start at 0, so they fade in
        // rather than appearing at full opacity.
        ViewVisibleUtils.setVisibleGone(true, binding.topLightImage, binding.rotateImage)
        val topLightAlpha = ObjectAnimator.ofFloat(binding.topLightImage, "alpha", 0F, 0.8f)
        val rotateAlpha = ObjectAnimator.ofFloat(binding.rotateImage, "alpha", 0F, 1f)

        entryAnimatorSet = AnimatorSet()
        entryAnimatorSet?.playTogether(backgroundImageX, backgroundImageY, backgroundImageX1, backgroundImageY1, topLightAlpha, rotateAlpha)
        entryAnimatorSet?.duration = 200
        entryAnimatorSet?.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationStart(animation: Animator) {
            }

            override fun onAnimationEnd(animation: Animator) {
                val backgroundImageX = ObjectAnimator.ofFloat(binding.container, "scaleX", 1.1f, 0.9f, 1f)
                val backgroundImageY = ObjectAnimator.ofFloat(binding.container, "scaleY", 1.1f, 0.9f, 1f)

                val backgroundImageX1 = ObjectAnimator.ofFloat(binding.lightBackgroundImage, "scaleX", 1.1f, 0.9f, 1f)
                val backgroundImageY1 = ObjectAnimator.ofFloat(binding.lightBackgroundImage, "scaleY", 1.1f, 0.9f, 1f)

                val topLightAlpha = ObjectAnimator.ofFloat(binding.topLightImage, "alpha", 0.8f, 0f)

                bounceAnimatorSet = AnimatorSet()
                bounceAnimatorSet?.playTogether(backgroundImageX, backgroundImageY, backgroundImageX1, backgroundImageY1, topLightAlpha)
                bounceAnimatorSet?.duration = 200
                bounceAnimatorSet?.start()
            }
        })
        entryAnimatorSet?.start()

        // Spins the rotate image about its own centre, one full turn every 4000 ms at constant
        // speed, repeating until onDestroy cancels it.
        rotateAnimation = RotateAnimation(0f, 360f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f)
        rotateAnimation?.interpolator = LinearInterpolator()
        rotateAnimation?.duration = 4000
        rotateAnimation?.repeatCount = Animation.INFINITE
        rotateAnimation?.repeatMode = Animation.RESTART
        binding.rotateImage.animation = rotateAnimation
    }

    override fun inflateBinding(inflater: LayoutInflater, parent: ViewGroup?): DialogValnoToResultBinding {
        return DialogValnoToResultBinding.inflate(inflater, parent, false)
    }

    override fun initView(view: View) {
        val arguments = arguments
        if (arguments != null) {
            bagResult = arguments.getSerializable("data") as ValnoToResultBean?
            roomId = arguments.getLong("roomId")
        }

        // Without a bean there is nothing to show, so the dialog closes before any animation or
        // event is started.
        if (null == bagResult) {
            dismiss()
            return
        }

        playEntryAnimation()

        // Paired with the post of false in onDestroy, so listeners see the dialog as open exactly
        // between initView and destruction.
        ValnoToDialogDismissEvent.post(2, true)

        binding.closeImage.setOnClickListener { dismiss() }
        binding.rootView.setOnClickListener { dismiss() }

        bagResult?.let {
            // Exactly one of the empty layout and the result layout is visible, chosen by
            // grabResult.
            ViewVisibleUtils.setVisibleGone(binding.emptyLayout, !it.grabResult)
            ViewVisibleUtils.setVisibleGone(it.grabResult, binding.resultLayout)

            flagged = it.grabResult && !MeService.isMe(it.senderUid)
            ViewVisibleUtils.setVisibleGone(binding.thanksLayout, flagged)
            // Each tap swaps the image and inverts flagged. A tap while flagged is true shows the
            // cancel image and turns thanking off, and a second tap restores it.
            binding.thanksImage.setOnClickListener {
                if (flagged) {
                    BitmapImageLoader.decodeAndSetResource(binding.thanksImage, R.drawable.lucky_bag_cancel)
                } else {
                    BitmapImageLoader.decodeAndSetResource(binding.thanksImage, R.drawable.lucky_bag_ok)
                }
                flagged = !flagged
            }

            if (it.grabResult) {
                // A bagType of 1 gets the ok button image, and every other type gets the check
                // image.
                if (it.bagType == 1) {
                    BitmapImageLoader.decodeAndSetResource(binding.goImage, R.drawable.lucky_bag_ok_btn)
                } else {
                    BitmapImageLoader.decodeAndSetResource(binding.goImage, R.drawable.go_check)
                }
                GamePictureLoader.loadPicDefaultSource(it.icon, GameImageSource.ORIGIN_IMAGE, binding.icon)
                TextViewUtils.setText(binding.descText, it.leftBottomDoc)
                // Opens the bean's link only when it is non-empty, and dismisses in both cases.
                binding.goImage.setOnClickListener { _ ->
                    if (it.link.isNotEmpty()) {
                        LinkHandler.openLink(requireActivity(), it.link)
                    }
                    dismiss()
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()

        ValnoToDialogDismissEvent.post(2, false)

        rotateAnimation?.cancel()
        rotateAnimation = null

        // AnimatorSet.cancel also delivers onAnimationEnd, which builds and starts a fresh bounce
        // set. The bounce set is therefore cancelled after the entry set so that this new one is
        // stopped too.
        entryAnimatorSet?.cancel()
        entryAnimatorSet = null

        bounceAnimatorSet?.cancel()
        bounceAnimatorSet = null

        // The thanks request goes out on destruction only when flagged is still true. This covers
        // a grabbed bag from another user whose toggle was left on, or was switched off and back
        // on.
        bagResult?.let {
            if (flagged) {
                VoiceRoomRequests.thankSender(fragmentTag ?: "", roomId, it.bid)
            }
        }
    }
}
