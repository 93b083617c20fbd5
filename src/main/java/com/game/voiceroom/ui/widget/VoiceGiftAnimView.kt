/*
 * Shows one voice-room gift banner. showGift fills in the sender, recipients, gift image, sponsor
 * badge and coin line, then slides the view in from the screen edge. When the slide ends, the
 * combo counts from GiftComboCalculator are shown one at a time. A coroutine on the IO dispatcher
 * posts each count to the main thread, then blocks on a one-count CountDownLatch until the scale
 * animation or the alpha-MP4 effect counts it down. After the last count the view slides out,
 * hides itself and tells the GiftAnimListener.
 */
package com.game.voiceroom.ui.widget

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import base.common.utils.CheckUtils
import base.common.utils.ResourceUtils
import butterknife.BindView
import butterknife.ButterKnife
import com.game.friends.android.R
import com.game.image.GameImageSource
import com.game.image.loader.GameAvatarLoader
import com.game.image.loader.GamePictureLoader
import com.game.library.alphamp4player.AlphaMp4Player
import com.game.model.RoomFromType
import com.game.model.user.GameUserInfo
import com.game.msg.model.voiceroom.VoiceSendGiftNty
import com.game.settings.EffectSettingsManager
import com.game.ui.gameroom.service.GameRoomService
import com.game.voiceroom.util.GiftComboCalculator
import com.lanvalix.image.loader.BitmapImageLoader
import com.lanvalix.image.widget.MicoImageView
import com.lanvalix.md.base.ui.ActivityUiHelper
import com.lanvalix.micosocket.SocketManager
import app.gift.GiftDownloadManager
import java.io.File
import java.util.concurrent.CountDownLatch
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import widget.ui.textview.MicoTextView
import widget.ui.view.utils.TextViewUtils
import widget.ui.view.utils.ViewVisibleUtils

class VoiceGiftAnimView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    @BindView(R.id.id_gift_ribbon_bg_view)
    lateinit var giftRibbonBgView: View

    @BindView(R.id.id_send_gift_avatar_img)
    lateinit var sendGiftAvatarImg: MicoImageView

    @BindView(R.id.id_to_gift_avatar_img1)
    lateinit var toGiftAvatar1Img: MicoImageView

    @BindView(R.id.id_to_gift_avatar_img2)
    lateinit var toGiftAvatar2Img: MicoImageView

    @BindView(R.id.id_to_gift_avatar_img3)
    lateinit var toGiftAvatar3Img: MicoImageView

    @BindView(R.id.id_to_gift_layout2)
    lateinit var toGift2Layout: View

    @BindView(R.id.id_to_gift_layout3)
    lateinit var toGift3Layout: View

    @BindView(R.id.id_to_gift_layout_more)
    lateinit var toGiftMoreLayout: View

    @BindView(R.id.id_to_gift_more_text)
    lateinit var toGiftMoreText: TextView

    @BindView(R.id.id_to_user_list_layout)
    lateinit var toUserAvatarLayout: View

    @BindView(R.id.id_gift_img)
    lateinit var giftImg: MicoImageView

    @BindView(R.id.id_gift_x_img)
    lateinit var giftXImg: ImageView

    @BindView(R.id.id_combo_num_linear)
    lateinit var comboNumLayout: LinearLayout

    @BindView(R.id.id_effect_anim_view)
    lateinit var effectAnimView: FrameLayout

    @BindView(R.id.titleSponsorImg)
    lateinit var titleSponsorImg: MicoImageView

    @BindView(R.id.flCoin)
    lateinit var flCoin: View

    @BindView(R.id.ivCoin)
    lateinit var ivCoin: MicoImageView

    @BindView(R.id.tvCoin)
    lateinit var tvCoin: MicoTextView

    /**
     * Created on the first showGift call and cancelled and nulled on detach. While it is null,
     * startComboAnim launches nothing, so the banner never slides out.
     */
    private var scope: CoroutineScope? = null
    /**
     * Set by each showGift call. It is called once, at the end of the slide-out, and cleared on
     * detach.
     */
    private var animListener: GiftAnimListener? = null
    /**
     * Passed to AlphaMp4Player on every play. setEffectEnabled also pushes it to the current
     * player.
     */
    private var effectEnabled: Boolean = true
    /**
     * Caches the effect file for the gift now on screen. While it is null, the next playEffect
     * call is treated as the first combo step. It is reset when the slide-out ends and on detach.
     */
    private var mp4File: File? = null

    init {
        initView(context)
    }
    /**
     * Drops the listener and the cached file so a detached view does not keep calling back or
     * reuse an old effect.
     */
    private fun clearReferences() {
        animListener = null
        mp4File = null
    }
    /**
     * Implemented by whoever queues banners, so it knows when this view is free for the next gift.
     */
    interface GiftAnimListener {
        /**
         * 礼物动画结束后的通知
         */
        fun onGiftAnimFinished(view: VoiceGiftAnimView)
    }

    /**
     * The slide-in starts from a full screen width off screen: off the right edge under RTL, off
     * the left edge otherwise. The combo sequence starts only after this 500 ms translation ends.
     */
    private fun animateIn(z: Boolean, nty: VoiceSendGiftNty) {
        ViewVisibleUtils.setVisibleGone(this, true)
        val a: ObjectAnimator = if (ActivityUiHelper.isRtl(context)) {
            ObjectAnimator.ofFloat(this, "translationX", ResourceUtils.getScreenWidth().toFloat(), 0f)
        } else {
            ObjectAnimator.ofFloat(this, "translationX", -ResourceUtils.getScreenWidth().toFloat(), 0f)
        }
        a.duration = 500

        a.start()
        // The listener is added right after start(). The end callback still fires, because the
        // animation ends later on the main thread.
        a.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {}

            override fun onAnimationEnd(animation: Animator) {
                startComboAnim(z, nty)
            }

            override fun onAnimationCancel(animation: Animator) {}

            override fun onAnimationRepeat(animation: Animator) {}
        })
    }

    private fun initView(context: Context) {
        // The layout is inflated into this FrameLayout. ButterKnife then binds every @BindView
        // field, so the fields must not be touched before init runs.
        val view: View = LayoutInflater.from(context).inflate(R.layout.voice_room_gift_anim_view, this)
        ButterKnife.bind(this, view)
    }

    /**
     * 退出动画
     */
    private fun animateOut() {
        // Mirrors animateIn, moving from 0 to one screen width toward the edge the banner came in
        // from.
        val a: ObjectAnimator = if (ActivityUiHelper.isRtl(context)) {
            ObjectAnimator.ofFloat(this, "translationX", 0f, ResourceUtils.getScreenWidth().toFloat())
        } else {
            ObjectAnimator.ofFloat(this, "translationX", 0f, -ResourceUtils.getScreenWidth().toFloat())
        }
        a.duration = 500
        a.start()
        a.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {}

            override fun onAnimationEnd(animation: Animator) {
                // Clearing the file here makes the next gift's first combo step load its own MP4
                // path.
                mp4File = null
                ViewVisibleUtils.setVisibleGone(this@VoiceGiftAnimView, false)
                // Hides the multiplier and digits so the next showGift starts without the previous
                // count showing.
                ViewVisibleUtils.setVisibleGone(false, giftXImg, comboNumLayout)
                animListener?.onGiftAnimFinished(this@VoiceGiftAnimView)
            }

            override fun onAnimationCancel(animation: Animator) {}

            override fun onAnimationRepeat(animation: Animator) {}
        })
    }

    /**
     * Must count the latch down exactly once per call, or the combo loop in startComboAnim waits
     * forever. The count happens when playback finishes or when the play count is not positive. If
     * the file is missing, the gift is queued for download and this method does not count down. In
     * that case showComboNum counts down when its scale animation ends.
     */
    private fun playEffect(nty: VoiceSendGiftNty, latch: CountDownLatch) {
        val existMp4File = nty.giftInfo.isFileExist()
        ViewVisibleUtils.setVisibleGone(effectAnimView, existMp4File)

        if (existMp4File) {
            // 获取mp4文件路径及播放的次数
            val mp4File = this.mp4File
            // The first step of a gift sets the cache field before playing. Later steps of the
            // same gift reuse the cached file.
            if (mp4File == null) {
                val mp4Time = nty.giftInfo.getMp4Time()
                val mp4Path = nty.giftInfo.getMp4Path()
                val newFile = File(mp4Path)
                this.mp4File = newFile
                // If the MP4 play count is zero or less, the effect area is hidden and the step
                // ends at once instead of waiting for a player callback.
                if (mp4Time > 0) {
                    AlphaMp4Player.play(effectAnimView, newFile, effectEnabled) {
                        countDownOnFinish(latch)
                    }
                } else {
                    ViewVisibleUtils.setVisibleGone(effectAnimView, false)
                    latch.countDown()
                }
            } else {
                AlphaMp4Player.play(effectAnimView, mp4File, effectEnabled) {
                    countDownOnLoopEnd(latch)
                }
            }
        } else {
            // Both branches enqueue the same gift info, so the room type does not change the
            // download.
            if (nty.roomFromType == RoomFromType.GAME_ROOM) {
                GiftDownloadManager.enqueue(nty.giftInfo)
            } else {
                GiftDownloadManager.enqueue(nty.giftInfo)
            }
        }
    }

    private fun countDownOnFinish(latch: CountDownLatch) {
        latch.countDown()
    }

    private fun countDownOnLoopEnd(latch: CountDownLatch) {
        latch.countDown()
    }

    /**
     * 显示指定用户头像
     */
    private fun loadAvatar(uid: Long, avatarUrl: String, imgView: MicoImageView) {
        // Members known to GameRoomService get a fixed image source instead of their own avatar
        // URL.
        if (GameRoomService.getInstance().containsUid(uid)) {
            GameAvatarLoader.loadSource(
                "678655496888360962",
                GameImageSource.MID,
                imgView
            )
        } else {
            GameAvatarLoader.loadSource(avatarUrl, GameImageSource.MID, imgView)
        }
    }

    /**
     * 开始Combo动画显示
     */
    private fun startComboAnim(z: Boolean, nty: VoiceSendGiftNty) {
        // z is the ribbon flag from showGift. It is passed with the notification's start and end
        // combo values. The returned sequence sets how many numbers are shown and in what order.
        val calculateCombos = GiftComboCalculator.INSTANCE.calculateCombos(z, nty.comboStart, nty.comboEnd)
        // Runs off the main thread because latch.await() blocks. Each view update runs back on
        // Main through withContext.
        scope?.launch(Dispatchers.IO) {
            // 依次显示每个数字,等当前数字的动画结束后再显示下一个
            for (comboNum in calculateCombos) {
                val latch = CountDownLatch(1)
                withContext(Dispatchers.Main) {
                    showComboNum(nty, z, comboNum, latch)
                }
                // Waits until showComboNum's animation or effect counts the latch down, so each
                // number stays until its own animation is done.
                latch.await()
            }
            // Reached only after every combo number's latch has been released.
            withContext(Dispatchers.Main) {
                animateOut()
            }
        }
    }

    /**
     * If the list is null or empty, the recipient row is hidden. If it has 1 to 3 users, that many
     * avatars are shown. If it has 4 or more, two avatars and a "+N" badge are shown.
     */
    private fun showToUserAvatars(list: List<GameUserInfo>) {
        val isEmpty = CheckUtils.isNotEmptyCollection(list)
        ViewVisibleUtils.setVisibleGone(toUserAvatarLayout, isEmpty)
        if (isEmpty) {
            val size = list.size
            when (size) {
                1 -> {
                    ViewVisibleUtils.setVisibleGone(false, toGift2Layout, toGift3Layout, toGiftMoreLayout)
                    loadAvatar(list[0].uid, list[0].userAvatar, toGiftAvatar1Img)
                }
                2 -> {
                    ViewVisibleUtils.setVisibleGone(true, toGift2Layout)
                    ViewVisibleUtils.setVisibleGone(false, toGift3Layout, toGiftMoreLayout)
                    loadAvatar(list[0].uid, list[0].userAvatar, toGiftAvatar1Img)
                    loadAvatar(list[1].uid, list[1].userAvatar, toGiftAvatar2Img)
                }
                3 -> {
                    ViewVisibleUtils.setVisibleGone(true, toGift2Layout, toGift3Layout)
                    ViewVisibleUtils.setVisibleGone(false, toGiftMoreLayout)
                    loadAvatar(list[0].uid, list[0].userAvatar, toGiftAvatar1Img)
                    loadAvatar(list[1].uid, list[1].userAvatar, toGiftAvatar2Img)
                    loadAvatar(list[2].uid, list[2].userAvatar, toGiftAvatar3Img)
                }
                else -> {
                    // The third slot stays hidden and the "more" badge takes its place. For
                    // example, 5 recipients show two avatars and "+3".
                    ViewVisibleUtils.setVisibleGone(true, toGift2Layout, toGiftMoreLayout)
                    ViewVisibleUtils.setVisibleGone(false, toGift3Layout)
                    loadAvatar(list[0].uid, list[0].userAvatar, toGiftAvatar1Img)
                    loadAvatar(list[1].uid, list[1].userAvatar, toGiftAvatar2Img)
                    TextViewUtils.setText(toGiftMoreText, "+" + (size - 2))
                }
            }
        }
    }

    /**
     * 更新礼物个数显示
     */
    private fun showComboNum(nty: VoiceSendGiftNty, z: Boolean, comboNum: Int, latch: CountDownLatch) {
        // Removing old digit views first keeps the previous count from remaining beside the new
        // one.
        ViewVisibleUtils.setVisibleGone(true, giftXImg, comboNumLayout)
        comboNumLayout.removeAllViews()

        // Counts decimal digits by repeated division. For example, 105 gives 3. A value of 0 or
        // less gives 0 digits, so no digit images are added.
        var num = comboNum
        var digit = 0
        while (num > 0) {
            num /= 10
            digit++
        }
        for (i in 0 until digit) {
            val imageView = ImageView(context)
            // Each character of the decimal string maps to a digit drawable. For 105, the images
            // are gift_num_1, gift_num_0 and gift_num_5.
            imageView.setImageDrawable(ResourceUtils.getDrawable2(getGiftNumDrawable(Character.getNumericValue(comboNum.toString()[i]))))
            comboNumLayout.addView(imageView)
        }

        val scaleNumX = ObjectAnimator.ofFloat(comboNumLayout, "scaleX", 0.5f, 1f)
        val scaleNumY = ObjectAnimator.ofFloat(comboNumLayout, "scaleY", 0.5f, 1f)
        val scaleXX = ObjectAnimator.ofFloat(giftXImg, "scaleX", 0.5f, 1f)
        val scaleXY = ObjectAnimator.ofFloat(giftXImg, "scaleY", 0.5f, 1f)

        // The digits and the "x" image grow together from half size to full size over 350 ms.
        val animSet = AnimatorSet()
        animSet.duration = 350
        animSet.playTogether(scaleNumX, scaleNumY, scaleXX, scaleXY)
        animSet.start()

        val existMp4File = nty.giftInfo.isFileExist()

        // Only ribbon gifts try the MP4 effect. If gift effects are turned off in settings, the
        // step is released at once.
        if (z) {
            if (EffectSettingsManager.isGiftEffectOpened()) {
                playEffect(nty, latch)
            } else {
                latch.countDown()
            }
        }
        // 没有特效文件时由缩放动画结束来计数
        if (!z || !existMp4File) {
            // Non-ribbon gifts, and ribbon gifts with no effect file, release the step when the
            // scale animation ends. Otherwise playEffect's callback releases it.
            animSet.addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {}

                override fun onAnimationEnd(animation: Animator) {
                    latch.countDown()
                }

                override fun onAnimationCancel(animation: Animator) {}

                override fun onAnimationRepeat(animation: Animator) {}
            })
        }
    }

    /**
     * Entry point for one notification. It resets per-gift visibility, and only when the slide-in
     * ends does it start the combo sequence, so listener and effectEnabled must be set before the
     * animation.
     */
    fun showGift(voiceSendGiftNty: VoiceSendGiftNty, effectEnabled: Boolean, listener: GiftAnimListener) {
        if (null == scope) {
            scope = MainScope()
        }

        this.animListener = listener
        this.effectEnabled = effectEnabled

        // Resource type 2 picks the orange-to-pink background. The same flag later enables the MP4
        // effect and is passed to the combo calculator.
        val isRibbonGift = voiceSendGiftNty.giftInfo.resourceType == 2
        BitmapImageLoader.setBackgroundResourceSafely(
            giftRibbonBgView,
            if (isRibbonGift) R.drawable.bg_ff8c10_ff3d76_r18 else R.drawable.bg_d428ff_4d3dff_r18
        )

        loadAvatar(voiceSendGiftNty.sendUserInfo.uid, voiceSendGiftNty.sendUserInfo.userAvatar, sendGiftAvatarImg)
        showToUserAvatars(voiceSendGiftNty.toUserInfoList)
        GamePictureLoader.loadPicDefaultSource(voiceSendGiftNty.giftInfo.giftImgPath, GameImageSource.ORIGIN_IMAGE, giftImg)

        val showTitleSponsor = CheckUtils.isValidString(voiceSendGiftNty.giftInfo.titleSponsor)
        ViewVisibleUtils.setVisibleGone(titleSponsorImg, showTitleSponsor)
        if (showTitleSponsor) {
            GameAvatarLoader.loadSource(voiceSendGiftNty.giftInfo.titleSponsor, GameImageSource.SMALL, titleSponsorImg)
        }
        ViewVisibleUtils.setVisibleGone(giftXImg, false)
        val giftCoinInfo = voiceSendGiftNty.giftInfo.giftCoinInfo
        // The coin line is shown only for gift type 6 with coin info that is present and passes
        // isLegal(). A missing coin number is shown as 0.
        if (CheckUtils.isNotNull(giftCoinInfo) && giftCoinInfo?.isLegal() == true && voiceSendGiftNty.giftInfo.giftType == 6) {
            flCoin.visibility = View.VISIBLE
            GamePictureLoader.loadPicDefaultSource(giftCoinInfo.coinIcon, GameImageSource.ORIGIN_IMAGE, ivCoin)
            tvCoin.text = ResourceUtils.getFormattedString(R.string.string_the_recipient_receives, "${giftCoinInfo.coinNum ?: 0L}")
        } else {
            flCoin.visibility = View.GONE
        }

        animateIn(isRibbonGift, voiceSendGiftNty)
    }


    /**
     * Releases the player and cancels the scope, so a later showGift after reattach builds a new
     * scope.
     */
    override fun onDetachedFromWindow() {
        AlphaMp4Player.release(effectAnimView)
        super.onDetachedFromWindow()
        scope?.cancel()
        scope = null
        clearReferences()
    }

    /**
     * Updates both the stored flag used by later plays and the player already attached to
     * effectAnimView.
     */
    fun setEffectEnabled(effectEnabled: Boolean) {
        this.effectEnabled = effectEnabled
        AlphaMp4Player.setEnabled(effectAnimView, this.effectEnabled)
    }

    /**
     * Maps 1 to 9 to their digit drawables. Any other value, including 0, falls back to
     * gift_num_0.
     */
    private fun getGiftNumDrawable(num: Int): Int {
        return when (num) {
            1 -> R.drawable.gift_num_1
            2 -> R.drawable.gift_num_2
            3 -> R.drawable.gift_num_3
            4 -> R.drawable.gift_num_4
            5 -> R.drawable.gift_num_5
            6 -> R.drawable.gift_num_6
            7 -> R.drawable.gift_num_7
            8 -> R.drawable.gift_num_8
            9 -> R.drawable.gift_num_9
            else -> R.drawable.gift_num_0
        }
    }

}
