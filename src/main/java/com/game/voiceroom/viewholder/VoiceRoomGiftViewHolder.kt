/*
 * Binds one gift to a gift-panel cell and keeps it updated while it is on screen. bind stores the
 * bean in giftItem, then draws the selection, icons, owned count and price, and starts or stops a
 * pulsing scale on the gift image. Attach and detach register the holder on the event bus and
 * restart or stop the pulse, so only attached holders receive download results. Each result
 * updates the download ring and is written back into the bean, so the next bind redraws the same
 * progress.
 */
package com.game.voiceroom.viewholder

import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.animation.ValueAnimator
import android.graphics.Paint
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import base.common.utils.CheckUtils
import base.common.utils.ResourceUtils
import butterknife.BindView
import com.game.friends.android.R
import com.game.image.GameImageSource
import com.game.image.loader.GameAvatarLoader
import com.game.image.loader.GamePictureLoader
import com.game.voiceroom.giftdownload.VoiceRoomGiftDownloadHandler
import com.game.voiceroom.model.VoiceRoomGiftItemBean
import com.game.voiceroom.ui.util.AnimatorUtils
import com.game.voiceroom.ui.util.ViewScaleUtils
import com.lanvalix.data.bus.BusUtils
import com.lanvalix.image.loader.BitmapImageLoader
import com.lanvalix.image.widget.MicoImageView
import com.lanvalix.md.base.ui.BaseViewHolder2
import com.squareup.otto.Subscribe
import widget.ui.view.CircleProgressView
import widget.ui.view.utils.TextViewUtils
import widget.ui.view.utils.ViewUtil
import widget.ui.view.utils.ViewVisibleUtils

class VoiceRoomGiftViewHolder(itemView: View) : BaseViewHolder2(itemView),
    View.OnAttachStateChangeListener {

    @BindView(R.id.id_coin_img)
    lateinit var coinImg: ImageView

    @BindView(R.id.id_coin_text)
    lateinit var coinText: TextView

    @BindView(R.id.id_content_layout)
    lateinit var contentLayout: View

    @BindView(R.id.id_falling_flag_img)
    lateinit var fallingFlagImg: MicoImageView

    @BindView(R.id.id_gift_img)
    lateinit var giftImg: MicoImageView

    @BindView(R.id.id_gift_type_img)
    lateinit var giftTypeImg: MicoImageView

    @BindView(R.id.id_gift_num_text)
    lateinit var giftNumText: TextView

    @BindView(R.id.id_no_coin_text)
    lateinit var noCoinText: TextView

    @BindView(R.id.id_gift_progress_group)
    lateinit var progressGroup: Group

    @BindView(R.id.id_gift_progress_text)
    lateinit var progressText: TextView

    @BindView(R.id.id_gift_progress_view)
    lateinit var progressView: CircleProgressView

    @BindView(R.id.sponsorAvatarImg)
    lateinit var sponsorAvatarImg: MicoImageView

    /**
     * The bean from the last bind, possibly null. It is read on attach and on download results,
     * and updateDownloadProgress changes it.
     */
    private var giftItem: VoiceRoomGiftItemBean? = null

    init {
        // Registered once per holder, so attach and detach callbacks follow this row view through
        // every recycle.
        itemView.addOnAttachStateChangeListener(this)
    }

    /**
     * Writes the state into the bean before drawing it, which lets bind restore progress after
     * recycling. The ring and percentage change only while a download runs: for example, 42 shows
     * "42%".
     */
    private fun updateDownloadProgress(startDownload: Boolean, process: Int) {
        giftItem?.downloadProcess = process
        giftItem?.isStartDownload = startDownload

        ViewVisibleUtils.setVisibleGone(progressGroup, startDownload)
        if (startDownload) {
            TextViewUtils.setText(progressText, "$process%")
            progressView.setProgress(process)
        }
    }

    /**
     * Stops a second animator from starting over a running one, because both bind and attach call
     * startPulse.
     */
    private var animating: Boolean = false
    private var animator: ValueAnimator? = null

    private fun startPulse() {
        if (!animating) {
            animating = true
            // Scales from full size down to 80% over 500 ms and reverses forever, so one
            // shrink-and-grow cycle takes 1000 ms.
            val scaleXHolder = PropertyValuesHolder.ofFloat(View.SCALE_X, 1f, 0.80f)
            val scaleYHolder = PropertyValuesHolder.ofFloat(View.SCALE_Y, 1f, 0.80f)

            animator = ObjectAnimator.ofPropertyValuesHolder(giftImg, scaleXHolder, scaleYHolder)
            animator?.let { animator ->
                animator.duration = 500L
                animator.repeatCount = ObjectAnimator.INFINITE
                animator.repeatMode = ObjectAnimator.REVERSE
                animator.start()
            }
        }
    }

    private fun stopPulse() {
        if (animating) {
            animating = false
            // Cancelling partway through a cycle can leave the image shrunk, so the scale is then
            // set back to 1 for the reused cell.
            AnimatorUtils.cancelAnimator(animator, true)
            animator = null
            ViewScaleUtils.setScale(giftImg, 1f)
        }
    }

    fun bind(
        gift: VoiceRoomGiftItemBean?,
        onItemClickListener: View.OnClickListener
    ) {

        // Assigned even when null so that attach and events never act on an old bean. A null gift
        // leaves the views untouched.
        giftItem = gift

        gift?.let { gift ->

            ViewUtil.setOnClickListener(itemView, onItemClickListener)
            ViewUtil.setTag(itemView, gift, R.id.info_tag)

            // 更新下载进度
            updateDownloadProgress(gift.isStartDownload, gift.downloadProcess)

            // Selected cells get the orange rounded background; unselected ones pass resource id
            // 0.
            BitmapImageLoader.setBackgroundResourceSafely(
                contentLayout,
                if (gift.selected) {
                    R.drawable.bg_ff7833_r10
                } else {
                    0
                }
            )

            // 加载礼物图片
            GamePictureLoader.loadPicPresetC(
                gift.giftPic,
                GameImageSource.ORIGIN_IMAGE,
                giftImg
            )

            //加载业务类型图片
            ViewVisibleUtils.setVisibleGone(giftTypeImg, CheckUtils.isValidString(
                gift.giftTypeIcon
            )
            )
            // The type icon and the corner flag are each hidden when their string is not valid,
            // and loaded only when it is.
            if (CheckUtils.isValidString(gift.giftTypeIcon)) {
                GamePictureLoader.loadPicPresetD(
                    gift.giftTypeIcon,
                    GameImageSource.ORIGIN_IMAGE,
                    giftTypeImg
                )
            }


            // 加载角标图片
            ViewVisibleUtils.setVisibleGone(fallingFlagImg, CheckUtils.isValidString(gift.topLeftCornerPic))
            if (CheckUtils.isValidString(gift.topLeftCornerPic)) {
                GamePictureLoader.loadPicPresetD(
                    gift.topLeftCornerPic,
                    GameImageSource.ORIGIN_IMAGE,
                    fallingFlagImg
                )
            }

            // 更新角标数量
            ViewVisibleUtils.setVisibleGone(gift.ownerNum > 0, giftNumText, noCoinText)
            // An owned gift shows its count, capped as "999+" above 999, the price struck through,
            // and a coin cost of "0". For example, ownerNum 1500 and payCoinCount 200 show "999+",
            // a struck "200" and "0".
            if (gift.ownerNum > 0) {
                TextViewUtils.setText(
                    giftNumText,
                    if (gift.ownerNum > 999)  "999+" else gift.ownerNum.toString()
                )

                TextViewUtils.setText(noCoinText, "${gift.payCoinCount}")
                noCoinText.setPaintFlags(noCoinText.getPaintFlags() or Paint.STRIKE_THRU_TEXT_FLAG)
                TextViewUtils.setText(coinText, "0")
            } else {
                // With none owned, the plain price goes in coinText and the struck-price text
                // stays hidden.
                TextViewUtils.setText(coinText, "${gift.payCoinCount}")
            }

            BitmapImageLoader.setResourceImage(
                coinImg,
                R.drawable.ic_game_coin_16
            )

            TextViewUtils.setTextColor(
                coinText,
                ResourceUtils.getColor2(R.color.colorFFCF56)
            )

            TextViewUtils.setTextColor(
                noCoinText,
                ResourceUtils.getColor2(R.color.colorA87C0D)
            )

            // The pulse follows the bean's selected flag on every bind, including when a recycled
            // holder is bound again.
            if (gift.selected) {
                // 执行缩放动画
                startPulse()
            } else {
                stopPulse()
            }

            // An empty sponsorAvatar hides the sponsor badge; otherwise the small-size avatar is
            // loaded.
            var hasSponsor = gift.sponsorAvatar.isNotEmpty()
            ViewVisibleUtils.setVisibleGone(sponsorAvatarImg, hasSponsor)
            if (hasSponsor) {
                GameAvatarLoader.loadSource(
                    gift.sponsorAvatar,
                    GameImageSource.SMALL,
                    sponsorAvatarImg
                )
            }
        }
    }

    /******************   OnAttachStateChangeListener  **********************/
    override fun onViewAttachedToWindow(v: View) {
        // Registering here and unregistering on detach keeps off-screen holders from handling
        // download results. The pulse resumes if the bean is still selected.
        BusUtils.registerEvent(this)
        // 执行缩放动画
        var bean = giftItem
        if (bean is VoiceRoomGiftItemBean) {
            if (bean.selected) {
                startPulse()
            }
        }
    }

    override fun onViewDetachedFromWindow(v: View) {
        BusUtils.unregisterEvent(this)
        stopPulse()
    }

    /******************** VoiceRoomGiftDownloadHandler.Result  ***********************/
    @Subscribe
    fun onVoiceRoomGiftDownloadHandlerResult(result: VoiceRoomGiftDownloadHandler.Result) {
        // Only a selected cell shows progress. Any other cell, or one with no bean, is hidden and
        // 0 is written into its bean.
        if (
            null != giftItem
            && giftItem!!.selected
        ) {
            // Results for another gift id are ignored. The ring stays visible while flag is set
            // and progress is below 100, so a result of 100 hides it.
            if (result.voiceRoomGiftDownloadBean.giftId == giftItem?.giftId) {
                updateDownloadProgress(
                    result.flag && result.progress < 100,
                    result.progress
                )
            }
        } else {
            updateDownloadProgress(false, 0)
        }
    }
}
