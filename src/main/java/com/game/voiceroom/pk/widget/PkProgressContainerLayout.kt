/*
 * Shows a PK panel with red and blue scores, a status child view, and a PkProgressLayout bar, plus
 * effect images that follow the bar. setData makes the panel visible and runs a PkModuleBean
 * through updateFromPkModule, which sets scores and status, switches visibility and the guide
 * callback by status, then hands the scores to the bar to animate. The bar's width callback moves
 * the effect container, and its animator callbacks show the fight effect and hide it on a tie.
 * setVoiceRoomPassport must run before data arrives, or the owner or admin guide check sees no
 * user.
 */
package com.game.voiceroom.pk.widget

import android.animation.Animator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import app.binding.PkContainerBinding
import base.common.utils.ResourceUtils
import com.game.friends.android.R
import com.game.image.loader.GamePictureLoader
import com.game.model.voiceroom.PkModuleBean
import com.game.voiceroom.VoiceRoomPassport
import com.game.voiceroom.pk.util.PkCountDownManager
import com.lanvalix.md.base.ui.ActivityUiHelper

/**
 *说明:  PK 进度布局
 */
class PkProgressContainerLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    val binding = PkContainerBinding.inflate(LayoutInflater.from(context), this)

    /**
     * Last scores from the bean; the animator end callback compares them to decide whether to hide
     * the fight effect.
     */
    var redArmyScore = 0L
    var blueArmyScore = 0L
    /**
     * Drawable id last put into the fight effect, zero before the first load, so an unchanged
     * leader does not reload the image.
     */
    private var lastIconRes = 0

    private var passport: VoiceRoomPassport? = null
    private var showGuideListener: ShowGuideActionListener? = null

    init {
        binding.llPbContainer.setUpdateProgressListener(object :
            PkProgressLayout.ProgressUpdateListener {
            // Every bar width change reloads the special effect image and moves its container to
            // follow the red and blue boundary.
            override fun onProgressUpdate(progress: Int) {
                GamePictureLoader.loadResImageD(R.drawable.icon_animation_pk, binding.ivSpecialEffect)
                setAnimationContainerMargin(progress)
            }
        })

        binding.llPbContainer.setProgressAnimatorListener(object :
            PkProgressLayout.ProgressAnimatorListener {
            override fun onAnimationStart(animation: Animator?) {
                binding.ivSpecialFightEffect.visibility = View.VISIBLE
            }

            override fun onAnimationEnd(animation: Animator?) {
                // Only a tie hides the fight effect; otherwise it stays visible after the bar
                // settles.
                if (redArmyScore == blueArmyScore) {
                    binding.ivSpecialFightEffect.visibility = View.INVISIBLE
                }
            }
        })
    }

    /**
     * Sets the margin to the bar width minus MARGIN_OFFSET, on the right in RTL and the left
     * otherwise; at a density where MARGIN_OFFSET is 69 px, a width of 300 px gives a margin of
     * 231 px.
     */
    private fun setAnimationContainerMargin(margin: Int) {
        val layoutParams = binding.flEffectContainer.layoutParams as LinearLayout.LayoutParams
        if (ActivityUiHelper.isRtl(context)) {
            layoutParams.rightMargin = margin - MARGIN_OFFSET
        } else {
            layoutParams.leftMargin = margin - MARGIN_OFFSET
        }
        binding.flEffectContainer.layoutParams = layoutParams
    }

    private fun updateFromPkModule(bean: PkModuleBean) {
        val userInfo = passport?.enterRsp?.meUserInfo

        redArmyScore = bean.redArmyScore
        blueArmyScore = bean.blueArmyScore

        binding.pkStatusContainer.setPkStatus(bean)
        binding.tvRedArmyView.text = "$redArmyScore"
        binding.tvBlueArmyView.text = "$blueArmyScore"

        when (bean.status) {
            // Status 0 hides the panel but, unlike hide, leaves the countdown running.
            0 -> {
                visibility = View.GONE
                showGuideListener?.onShowGuide(false)
            }

            // Status 1 hides the fight effect and resets the bar to its half mark before the call
            // below animates it to the real scores.
            1 -> {
                show()
                binding.ivSpecialFightEffect.visibility = View.GONE
                binding.llPbContainer.refreshProgress()
                if (userInfo != null && (userInfo.isOwner() || userInfo.isAdmin())) {
                    showGuideListener?.onShowGuide(true)
                }
            }

            // Status 2 only turns the guide off; any other status changes no visibility.
            2 -> {
                showGuideListener?.onShowGuide(false)
            }

            else -> {

            }
        }

        binding.llPbContainer.setProgressPre(redArmyScore, blueArmyScore)

        // Two zero scores keep the last icon and load nothing.
        if (redArmyScore == 0L && blueArmyScore == 0L) {
            return
        }

        // A nonzero tie falls to the blue icon, for example 5 to 5.
        val iconRes = if (redArmyScore > blueArmyScore) {
            R.drawable.icon_red_army_fight
        } else {
            R.drawable.icon_blue_army_fight
        }

        if (lastIconRes != iconRes) {
            GamePictureLoader.loadResImageD(iconRes, binding.ivSpecialFightEffect)
            lastIconRes = iconRes
        }
    }

    fun stopCountdown() {
        PkCountDownManager.stop()
        binding.llPbContainer.cancelAnimator()
    }

    fun show() {
        visibility = View.VISIBLE
    }

    fun hide() {
        visibility = View.GONE
        stopCountdown()
    }

    fun setData(pkModuleBean: PkModuleBean) {
        show()
        updateFromPkModule(pkModuleBean)
    }

    /**
     * 显示指南
     */
    fun setShowGuide(showGuideActionListener: ShowGuideActionListener) {
        this.showGuideListener = showGuideActionListener
    }

    /**
     * 设置参数配置
     */
    fun setVoiceRoomPassport(voiceRoomPassport: VoiceRoomPassport) {
        this.passport = voiceRoomPassport
        binding.pkStatusContainer.setVoiceRoomPassport(voiceRoomPassport)
    }

    companion object {
        private val MARGIN_OFFSET = ResourceUtils.dipToPxFloat(23.0f).toInt()
    }

    interface ShowGuideActionListener {
        fun onShowGuide(get: Boolean)
    }
}
