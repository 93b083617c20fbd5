/*
 * Renders a voice-room thank-you row whose text and attached picture depend on the thanked item's
 * type, and reports taps on the sender's avatar. As in the sent-item row, bindItem stores the item
 * in currentItem for the click handler to read later. Coin thanks build a spannable with the count
 * and an inline coin icon and hide the picture area. Decoration and gift thanks load the picture
 * with Glide, and decorations also show extraInfo when it is not blank. Binding errors are logged
 * rather than thrown.
 */
package com.game.voiceroom.adapter.viewholder

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.view.View
import app.binding.ThankValnoToMsgBinding
import base.common.logger.TopLog
import base.common.utils.CheckUtils
import base.common.utils.ResourceUtils
import com.bumptech.glide.Glide
import com.game.friends.android.R
import com.game.image.GameImageSource
import com.game.model.voiceroom.ThankValnoToBean
import com.game.voiceroom.adapter.VoiceRoomMsgAdapter
import com.game.voiceroom.ui.util.VoiceUserViewBinder
import image.ImageUrls
import room.VoiceMsgEntity
import widget.ui.textview.MicoTextView
import widget.ui.view.CenterImageSpan
import java.util.HashMap

class ThankValnoToViewHolder : VoiceRoomMsgAdapter.BaseMsgViewHolder {
    /**
     * Written by bindItem and read by onThankClick; a tap before any bind does nothing.
     */
    private var currentItem: VoiceMsgEntity? = null
    private val context: Context?
    val binding: ThankValnoToMsgBinding
    val atClick: (Long) -> Unit
    private val sendMsgView: MicoTextView

    constructor(context: Context?, binding: ThankValnoToMsgBinding, smileyMap: HashMap<String, Drawable>?,
                atClick: (Long) -> Unit) : super(binding, smileyMap) {
        this.context = context
        this.binding = binding
        this.atClick = atClick
        this.sendMsgView = binding.tvSendMsg
        binding.profileMsg.setOnClickListener { onThankClick(this, it) }
    }

    private fun onThankClick(holder: ThankValnoToViewHolder, v: View) {
        holder.currentItem?.apply {
            val content = this.content
            val luckBeg = if (content is ThankValnoToBean) content.content?.fromUser else null
            // Passes uid 0 when the content is not a ThankValnoToBean or has no sender.
            atClick(luckBeg?.uid ?: 0)
        }
    }

    /**
     * Builds a CDN URL from bagFid with ORIGIN_IMAGE and loads it into the valnoTo view. When
     * context is null nothing is loaded, and a null URL is replaced by an empty string.
     */
    private fun loadBagImage(bagBean: ThankValnoToBean.ValnoToBean) {
        context?.apply {
            val bagImgUrl = ImageUrls.buildCdnUrl(bagBean.bagFid, GameImageSource.ORIGIN_IMAGE) ?: ""
            // Inside apply, `this` is the non-null Context, so Glide's request is tied to that
            // context.
            Glide.with(this)
                .load(bagImgUrl)
                .into(binding.valnoTo);
        }
    }

    override fun bindItem(item: VoiceMsgEntity) {
        super.bindItem(item)
        try {
            this.currentItem = item
            val content = this.currentItem?.content
            if (content is ThankValnoToBean) {
                content.content?.apply {
                    valnoTo?.apply {
                        var txt:CharSequence
                        // This plain notice, formatted with nickName, is the text for every type
                        // except COIN, including unknown types.
                        txt =  ResourceUtils.getFormattedString(R.string.thank_sender_notice, nickName)
                        if (type == ThankValnoToBean.ThanksLuckyType.COIN.value) {
                            binding.bagLayout.setVisibility(View.GONE)
                            // Worked example: for count 5, the result is the formatted notice,
                            // then " 5 ", then one character drawn as the coin icon.
                            txt = SpannableStringBuilder().apply {
                                append(SpannableString(ResourceUtils.getFormattedString(R.string.thank_sender_notice, nickName)))
                                append(" ").append(count.toString()).append(" ")
                                val coinDrawable = ResourceUtils.getDrawable2(R.drawable.ic_game_coin_16)
                                // The icon gets a 16 dp by 16 dp size converted to pixels, so the
                                // span has bounds to lay out.
                                coinDrawable.setBounds(0, 0, ResourceUtils.dipToPx(16f), ResourceUtils.dipToPx(16f))
                                val spanCoin = CenterImageSpan(coinDrawable)
                                // placeholder character replaced by the coin icon
                                val coinHold = SpannableString("$")
                                // The span covers exactly the one placeholder character, from
                                // index 0 to 1.
                                coinHold.setSpan(spanCoin, 0, 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                                append(coinHold)
                            }
                        } else if (type == ThankValnoToBean.ThanksLuckyType.DECORATION.value) {
                            binding.bagLayout.setVisibility(View.VISIBLE)
                            loadBagImage(this)
                            // When extraInfo has non-blank text it is shown in days; otherwise
                            // days is hidden.
                            if (CheckUtils.isNotBlank(extraInfo)) {
                                binding.days.text = extraInfo
                                binding.days.setVisibility(View.VISIBLE)
                            } else binding.days.setVisibility(View.GONE)
                        } else if (type == ThankValnoToBean.ThanksLuckyType.GIFT.value) {
                            // Gifts show the picture but always hide the days label.
                            binding.bagLayout.setVisibility(View.VISIBLE)
                            binding.days.setVisibility(View.GONE)
                            loadBagImage(this)
                        } else {
                            // Unknown types hide the picture area and keep the plain notice text.
                            binding.bagLayout.setVisibility(View.GONE)
                        }
                        // Sets the text once, after the branches have chosen between the plain
                        // notice and the spanned coin text.
                        getTextView().setText(txt)
                    }
                }

                content.content?.fromUser?.apply {
                    // 用户信息
                    VoiceUserViewBinder.bindUserInfo(this, binding.nameMsg, binding.idUserRoleTv, binding.idNameplateBgImg,
                        binding.idNameplateLeftImg, binding.idNameplateRightImg, binding.idNameplateTopImg, binding.profileMsg,
                        binding.profileAvatarFrameIv, binding.idUserMedalIv, binding.idUserVipIv)
                }

            }
        } catch (error: Throwable) {
            // Failures while building spans or loading resources end here; views already updated
            // keep their values.
            TopLog.logThrowable(error)
        }
    }

    /**
     * Returns tvSendMsg; bindItem writes the final text through this accessor.
     */
    override fun getTextView(): MicoTextView = sendMsgView


}
