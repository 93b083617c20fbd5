/*
 * Binds occupied mic seats in a multi-type list. convert first resets views that a recycled holder
 * may still show, then fills in the avatar, name, emotion, score and PK visuals from a
 * MikeSeatBean, and last calls renderSeatContent so each subclass can add its own state icon. Tags
 * on the avatar and effect images record what was last loaded, so rebinding the same data does not
 * reload it. PK seats may post a one-time guide bubble, gated by a session flag and a stored
 * per-user, per-room flag. Holders are cast to the inner ViewHolder, so they must come from
 * onCreateViewHolder.
 */
package com.game.voiceroom.adapter.provider

import android.animation.Animator
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.animation.ValueAnimator
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import android.view.animation.LinearInterpolator
import androidx.core.view.isVisible
import app.binding.VoiceRoomOnSeatBinding
import app.vip.badge.VipLevelImageLoader
import base.common.logger.TestLogger
import base.common.utils.ResourceUtils
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.game.friends.android.R
import com.game.image.GameImageSource
import com.game.image.loader.GameAvatarLoader
import com.game.image.loader.GamePictureLoader
import com.game.model.voiceroom.MikeSeatBean
import com.game.voiceroom.RoomSessionHolder
import com.lanvalix.common.CommonStorage
import com.lanvalix.common.base.DelegateViewHolder
import com.lanvalix.design.bubble.BubbleView
import com.lanvalix.image.loader.BitmapImageLoader
import com.lanvalix.model.service.MeService
import com.telnono.gamelib.utils.ViewVisibilityUtils
import com.yy.mobile.rollingtextview.strategy.Direction
import com.yy.mobile.rollingtextview.strategy.Strategy
import ui.textcolor.TextColors
import widget.ui.view.CountFormatHelper

/**
 * 房间内麦位 Provider 抽象层
 * 绑定房间主逻辑内容，抽象出麦位状态特性
 */
abstract class AbstractOnSeatProvider : BaseSeatProvider() {

    /**
     * Ends one animator by cancelling the ValueAnimator passed in; pulseView passes the animator
     * that owns the listener, so it cancels itself when it ends.
     */
    private class AnimatorCancelListener(private val valueAnimator: ValueAnimator) : Animator.AnimatorListener {
        override fun onAnimationRepeat(animator: Animator) {
        }

        override fun onAnimationEnd(animator: Animator) {
            valueAnimator.cancel()
        }

        override fun onAnimationCancel(animator: Animator) {
        }

        override fun onAnimationStart(animator: Animator) {
        }
    }

    /**
     * Scales the view from 1 to 1.2 and back to 1 on both axes, at a steady speed over 600 ms, for
     * one cycle.
     */
    private fun pulseView(view: View) {
        val scaleXAnimator =
            PropertyValuesHolder.ofFloat(View.SCALE_X, 1f, 1.2f, 1f)
        val scaleYAnimator =
            PropertyValuesHolder.ofFloat(View.SCALE_Y, 1f, 1.2f, 1f)
        val pulseAnimator = ObjectAnimator.ofPropertyValuesHolder(
            view,
            scaleXAnimator,
            scaleYAnimator
        ).setDuration(600)
        pulseAnimator.interpolator = LinearInterpolator()
        pulseAnimator.addListener(AnimatorCancelListener(pulseAnimator))
        pulseAnimator.start()
    }


    /**
     * Shows the MVP guide bubble next to this seat and marks it as shown in CommonStorage once it
     * actually appears; it hides itself after 15 seconds.
     */
    private fun showMvpBubble(
        helper: BaseViewHolder,
        provider: AbstractOnSeatProvider,
        binding: VoiceRoomOnSeatBinding
    ) {
        val absoluteAdapterPosition = (helper as ViewHolder).absoluteAdapterPosition
        // Uses 8 when the adapter or its data is null; half the count is taken as the seats per
        // row.
        val seatCount = provider.getAdapter()?.data?.size ?: 8
        // 每行首个麦位为 1，每行末个麦位为 2，其余为 0
        val arrowDirection = when (absoluteAdapterPosition % (seatCount / 2)) {
            0 -> 1
            seatCount / 2 - 1 -> 2
            else -> 0
        }
        // The support button is hidden on the user's own seat, so the PK score bar is the fallback
        // anchor there.
        val anchor = if (binding.buttonSupport.isVisible) {
            binding.buttonSupport
        } else {
            binding.pkLayoutBar
        }
        val message = ResourceUtils.resourceString(R.string.mvp_guide)
        BubbleView.Builder(provider.context)
            .setMessage(message)
            .setAnchor(anchor)
            .setPlacement(1)
            .setArrowDirection(arrowDirection)
            .setShowListener(object : BubbleView.OnShowListener {
                override fun onShow() {
                    CommonStorage.seatMvpBubbleShowed(MeService.getMeUid(), RoomSessionHolder.getRoomId())
                }
            })
            .setDismissDelay(15000)
            .build().show()
    }

    /**
     * Inflates with attachToParent false because RecyclerView attaches the item view itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding =
            VoiceRoomOnSeatBinding.inflate(LayoutInflater.from(context), parent, false)
        return ViewHolder(binding)
    }

    override val layoutId: Int
        get() = R.layout.item_voice_room_on_seat_view

    /**
     * Everything a recycled holder may still show is set explicitly on each bind, so that state
     * from an earlier seat does not leak into this one.
     */
    override fun convert(helper: BaseViewHolder, item: MikeSeatBean) {
        val holder = helper as ViewHolder
        val binding = holder.binding

        // These four views belong to subclass states; renderSeatContent runs last and turns on
        // only the ones it needs.
        binding.waterAnimView.visibility = View.GONE
        binding.seatMute.visibility = View.GONE
        binding.seatState.visibility = View.GONE
        binding.seatMask.visibility = View.GONE

        holder.binding.bgView.isSelected = true
        ViewVisibilityUtils.setVisible(binding.blockedUserImg, item.isBlocked)

        // Blocked users always get a fixed avatar source and name. Writing the same value to the
        // tag makes a later unblocked bind see a different tag and reload the real avatar.
        if (item.isBlocked) {
            binding.seatAvatar.tag = "678655496888360962"
            GameAvatarLoader.loadSource(
                "678655496888360962",
                GameImageSource.MID,
                binding.seatAvatar
            )
            binding.tvSeatName.text = ResourceUtils.resourceString(R.string.string_game_blocked_user_name)
        } else {
            val newAvatar = item.userAvatar
            // Reloads only when the avatar source differs from the one stored in the tag, which
            // avoids flicker when the same seat is rebound.
            if (binding.seatAvatar.tag != newAvatar) {
                binding.seatAvatar.tag = newAvatar
                GameAvatarLoader.loadSource(newAvatar, GameImageSource.MID, binding.seatAvatar)
            }
            binding.tvSeatName.text = item.userName
            TextColors.applyTextColor(
                binding.tvSeatName,
                item.vipLevel,
                ResourceUtils.getColor2(R.color.white)
            )
        }
        // Shows the emotion view only while the seat carries an emotion and hides it otherwise.
        val hasEmotion = item.emotion != null
        item.emotion?.let { emotion ->
            binding.emotionView.isVisible = true
            binding.emotionView.showEmotion2(item, emotion)
        }
        if (!hasEmotion) {
            binding.emotionView.isVisible = false
        }
        binding.layoutScore.isVisible = false
        // The score view shows only when scoreSwitch is on; a null income is shown as 0.
        if (item.scoreSwitch) {
            binding.layoutScore.isVisible = true
            binding.imageUpdateScore.isVisible = false
            if (item.incomeChanged) {
                binding.imageUpdateScore.isVisible = true
                BitmapImageLoader.loadResourceUri(R.drawable.ic_voice_room_update_score, binding.imageUpdateScore)
                pulseView(binding.layoutScore)
                // Clearing the flag after the pulse keeps later rebinds of the same item from
                // pulsing again.
                item.incomeChanged = false
            }
            binding.textScore.text = CountFormatHelper.transformationStr(item.income ?: 0L)
        }

        VipLevelImageLoader.loadImage(binding.imageVip, item.vipIcon)
        // These PK views are hidden by default and shown again below only when the seat has a
        // pkBean.
        binding.pkBackgroundView.isVisible = false
        binding.layoutPk.isVisible = false
        binding.pkImageEffectLeft.isVisible = false
        binding.pkImageEffectRight.isVisible = false
        binding.tvSeatName.isVisible = true
        binding.pkImageMvp.isVisible = false
        item.pkBean?.also { pk ->
            binding.pkBackgroundView.isVisible = true
            binding.imagePkLogo.isVisible = true
            binding.buttonSupport.isVisible = true
            if (item.isSelf()) {
                binding.buttonSupport.isVisible = false
            }
            // Setting the session flag before posting makes later binds skip this branch while the
            // flag reads true. post waits until the item has been laid out, so the anchor has a
            // position.
            if (pk.isVip && !RoomSessionHolder.isInRoom()) {
                if (!CommonStorage.isSeatMvpBubbleShowed(MeService.getMeUid(), RoomSessionHolder.getRoomId())) {
                    RoomSessionHolder.setInRoom(true)
                    binding.root.post {
                        showMvpBubble(helper, this, binding)
                    }
                }
            }
            if (pk.isRed()) {
                binding.pkBackgroundView.setBackgroundResource(R.drawable.ic_oval_mike_seat_red)
                binding.pkLayoutBar.setBackgroundResource(R.drawable.bg_gradient_pk_seat_score_red)
            } else {
                binding.pkBackgroundView.setBackgroundResource(R.drawable.ic_oval_mike_seat_blue)
                binding.pkLayoutBar.setBackgroundResource(R.drawable.bg_gradient_pk_seat_score_blue)
            }
            // While a PK is in progress, other users' names are replaced by the PK score layout.
            // The MVP icon replaces the PK logo for a seat whose pk.isVip is true.
            if (pk.isPkGoing()) {
                if (!item.isSelf()) {
                    binding.tvSeatName.isVisible = false
                }
                binding.layoutPk.isVisible = true
                if (pk.isVip) {
                    binding.imagePkLogo.setVisibility(View.INVISIBLE)
                    binding.pkImageMvp.setVisibility(View.VISIBLE)
                }
                val rollingText = binding.textPkScore
                rollingText.setTextColor(ResourceUtils.getColor2(R.color.white))
                rollingText.setAnimationDuration(500L)
                rollingText.charStrategy = Strategy
                    .SameDirectionAnimation(Direction.SCROLL_UP)
                rollingText.addCharOrder("abcdefghijklmnopqrstuvwxyz")
                rollingText.addCharOrder("0123456789")
                rollingText.setAnimationInterpolator(
                    AccelerateInterpolator()
                )
                // Rolls the score only when it is positive, so a score of 0 is set with no
                // animation.
                val isAnim = pk.score > 0
                TestLogger.debug(
                    "AbstractOnSeatProvider",
                    "convert() PK分数 score = ${pk.score}")
                rollingText.setText(CountFormatHelper.transformationStr(pk.score), isAnim)
            }
            // Status 2 shows the in-progress effect and status 3 shows the punishment effect. Red
            // seats use the right effect view and blue seats the left. Any other status leaves
            // both hidden, as set above.
            when (pk.status) {
                2 -> {
                    // 进行中效果，对应ic_pk_on_going_red/ic_pk_on_going_blue
                    if (pk.isRed()) {
                        binding.pkImageEffectRight.isVisible = true
                        val tag = binding.pkImageEffectRight.tag
                        // The tag holds a drawable id here but a URL string after status 3. A null
                        // tag or a string tag is therefore not an Int and forces a reload, for
                        // example when a seat moves from punishment back to in progress.
                        if (tag !is Int || R.drawable.ic_pk_on_going_red != tag) {
                            binding.pkImageEffectRight.tag = R.drawable.ic_pk_on_going_red
                            GamePictureLoader.loadResImageD(R.drawable.ic_pk_on_going_red, binding.pkImageEffectRight)
                        }
                    } else {
                        binding.pkImageEffectLeft.isVisible = true
                        val tag = binding.pkImageEffectLeft.tag
                        if (tag !is Int || R.drawable.ic_pk_on_going_blue != tag) {
                            binding.pkImageEffectLeft.tag = R.drawable.ic_pk_on_going_blue
                            GamePictureLoader.loadResImageD(R.drawable.ic_pk_on_going_blue, binding.pkImageEffectLeft)
                        }
                    }
                }
                3 -> {
                    // 惩罚效果
                    pk.punishBean?.let { punish ->
                        if (pk.isRed()) {
                            // A null or blank red effect hides the view; otherwise the URL is
                            // compared with the tag, so the image is loaded only when it changes.
                            if (punish.getRedEffect().isNullOrBlank()) {
                                binding.pkImageEffectRight.isVisible = false
                            } else {
                                binding.pkImageEffectRight.isVisible = true
                                val tag = binding.pkImageEffectRight.tag
                                if (punish.getRedEffect() != tag) {
                                    binding.pkImageEffectRight.tag =
                                        punish.getRedEffect()
                                    GamePictureLoader.loadPicPresetD(punish.getRedEffect(),
                                        GameImageSource.ORIGIN_IMAGE, binding.pkImageEffectRight
                                    )
                                }
                            }
                        } else {
                            // The blue side does the same with getBlueEffect on the left view.
                            if (punish.getBlueEffect().isNullOrBlank()) {
                                binding.pkImageEffectLeft.isVisible = false
                            } else {
                                binding.pkImageEffectLeft.isVisible = true
                                val tag = binding.pkImageEffectLeft.tag
                                if (punish.getBlueEffect() != tag) {
                                    binding.pkImageEffectLeft.tag =
                                        punish.getBlueEffect()
                                    GamePictureLoader.loadPicPresetD(punish.getBlueEffect(),
                                        GameImageSource.ORIGIN_IMAGE, binding.pkImageEffectLeft
                                    )
                                }
                            }
                        }
                    }
                }
                else -> {}
            }
        }

        // Runs after all shared binding, so the subclass has the last word on the views it
        // touches.
        renderSeatContent(holder, item)
    }

    /**
     * Called at the end of every convert; implementations set only the views specific to their
     * seat state.
     */
    abstract fun renderSeatContent(holder: ViewHolder, item: MikeSeatBean)

    /**
     * Keeps the view binding on the holder so convert and renderSeatContent can reach views
     * without findViewById.
     */
    inner class ViewHolder(val binding: VoiceRoomOnSeatBinding) :
        DelegateViewHolder(binding.root)
}
