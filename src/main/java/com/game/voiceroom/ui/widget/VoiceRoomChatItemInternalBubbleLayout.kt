/*
 * Styles a chat message bubble from a ChatBubbleInfo, either as a downloaded nine-patch background
 * with four corner decorations and a custom text colour, or as the built-in background with white
 * text. setData fetches the background image asynchronously and decides inside the image callback
 * which style to apply. Every failure path, whether missing or illegal info, a failed load, an
 * unusable bitmap or a thrown error, falls back to applyBubbleBackground plus hidden corners.
 * setViewVisible applies the same padding in both styles and only toggles the corner images.
 */
package com.game.voiceroom.ui.widget

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.NinePatch
import android.graphics.Rect
import android.graphics.drawable.NinePatchDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import app.binding.VoiceRoomTextBubbleBinding
import base.common.utils.CheckUtils
import base.common.utils.ResourceUtils
import com.game.friends.android.R
import com.game.image.loader.GamePictureLoader
import com.lanvalix.constants.DisplayConstants
import com.lanvalix.image.utils.ImageLoader
import com.lanvalix.md.base.ui.ActivityUiHelper
import com.lanvalix.model.vo.user.ChatBubbleInfo
import widget.ui.view.utils.ViewVisibleUtils

class VoiceRoomChatItemInternalBubbleLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding: VoiceRoomTextBubbleBinding = VoiceRoomTextBubbleBinding.inflate(LayoutInflater.from(context), this, true)
    val url = "https://images.app.example/895380913125171202"
    /**
     * This is the shared fallback: the default text colour plus the bundled bubble drawable.
     */
    private fun applyBubbleBackground() {
        if (CheckUtils.isNotNull(this)) {
            applyDefaultTextColor()
            val bg = ResourceUtils.getDrawable2(R.drawable.bg_common_voice_room_message_text)
            binding.bubbleBgImage.setBackgroundDrawable(bg)
        }
    }

    private fun applyDefaultTextColor() {
        binding.contentText.setTextColor(ResourceUtils.getColor2(R.color.white))
    }

    fun setData(chatBubbleInfo: ChatBubbleInfo?){
        // The explicit null check lets chatBubbleInfo be used as non-null inside the callback;
        // info that fails isLegal goes straight to the default style without loading anything.
        if (CheckUtils.isNotNull(chatBubbleInfo) && chatBubbleInfo != null && chatBubbleInfo.isLegal()) {
            ImageLoader.loadEncodedImage(chatBubbleInfo.resourcesBg, object : ImageLoader.EmptyImageCallback(){
                override fun onImageFail(uri: String) {
                    super.onImageFail(uri)
                    setViewVisible(false)
                    applyBubbleBackground()
                }

                override fun onImageResult(bitmap: Bitmap, width: Int, height: Int, uri: String) {
                    try {
                        if(CheckUtils.isNotNull(bitmap) && !bitmap.isRecycled) {
                            // Setting the display density makes the nine-patch scale with the
                            // screen instead of at the bitmap's native density.
                            bitmap.setDensity(DisplayConstants.density)
                            val found = bitmap.ninePatchChunk
                            // A bitmap with no valid nine-patch chunk cannot be stretched as a
                            // bubble, so it falls back to the default style.
                            if(NinePatch.isNinePatchChunk(found)) {
                                // The empty Rect is the padding argument; content inset comes from
                                // setViewVisible instead.
                                val drawable = NinePatchDrawable(ResourceUtils.getResources2(), bitmap, found, Rect(), null)
                                setViewVisible(true)
                                binding.bubbleBgImage.setBackgroundDrawable(drawable)
                                val isRtl = ActivityUiHelper.isRtl(context)
                                val leftTop: String
                                val rightTop: String
                                val leftBottom: String
                                val rightBottom: String
                                // corner decorations are mirrored for right-to-left layouts
                                if (isRtl) {
                                    // For example, in RTL the top-left view shows
                                    // resourcesRightTop, and an absent URL is passed on as an
                                    // empty string.
                                    leftTop = chatBubbleInfo.resourcesRightTop ?: ""
                                    rightTop = chatBubbleInfo.resourcesLeftTop ?: ""
                                    rightBottom = chatBubbleInfo.resourcesLeftBottom ?: ""
                                    leftBottom = chatBubbleInfo.resourcesRightBottom ?: ""
                                } else {
                                    leftTop = chatBubbleInfo.resourcesLeftTop ?: ""
                                    rightTop = chatBubbleInfo.resourcesRightTop ?: ""
                                    rightBottom = chatBubbleInfo.resourcesRightBottom ?: ""
                                    leftBottom = chatBubbleInfo.resourcesLeftBottom ?: ""
                                }
                                GamePictureLoader.loadPicWithRetry(leftTop, binding.bubbleLeftTopImage)
                                GamePictureLoader.loadPicWithRetry(leftBottom, binding.bubbleLeftBottomImage)
                                GamePictureLoader.loadPicWithRetry(rightTop, binding.bubbleRightTopImage)
                                GamePictureLoader.loadPicWithRetry(rightBottom, binding.bubbleRightBottomImage)
                                if(CheckUtils.isValidString(chatBubbleInfo.textColor)) {
                                    try {
                                        // A value parseColor rejects, such as "#12", throws and
                                        // falls back to white instead of leaving an earlier
                                        // colour.
                                        binding.contentText.setTextColor(Color.parseColor(chatBubbleInfo.textColor))
                                    } catch (e: Exception) {
                                        applyDefaultTextColor()
                                    }
                                } else {
                                    applyDefaultTextColor()
                                }
                            } else {
                                applyBubbleBackground()
                                setViewVisible(false)
                            }
                        } else {
                            applyBubbleBackground()
                            setViewVisible(false)
                        }
                    } catch (e: Throwable) {
                        applyBubbleBackground()
                        setViewVisible(false)
                    }
                }
            })
        } else {
            applyBubbleBackground()
            setViewVisible(false)
        }
    }

    private fun setViewVisible(isVisible: Boolean) {
        // All four sides use the same 20 dip padding in both styles, so the text inset stays
        // constant whether or not a custom bubble loads.
        val padding = ResourceUtils.dipToPx(20F)
        val paddingTop = padding
        val paddingLeft = padding
        val paddingRight = padding
        val paddingBottom = padding
        binding.contentText.setPadding(paddingLeft,paddingTop,paddingRight,paddingBottom)
        // Only the four corner decorations change visibility; the background image and text are
        // not affected.
        ViewVisibleUtils.setVisibleInVisible(isVisible, binding.bubbleLeftBottomImage, binding.bubbleLeftTopImage, binding.bubbleRightBottomImage, binding.bubbleRightTopImage)
    }
}
