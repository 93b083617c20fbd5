/*
 * Draws a text message bubble the same way as the gift bubble, adding text colour and padding.
 * setData loads the resourcesBg image asynchronously from the user's ChatBubbleInfo. A nine-patch
 * result becomes the background, and the corner images, the bubble's textColor and the larger
 * padding are applied. Every other case uses the default send or receive background, text colour
 * and the smaller padding, and hides the corners.
 */
package com.lanvalix.md.chat.ui

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.NinePatch
import android.graphics.Rect
import android.graphics.drawable.NinePatchDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import app.binding.ChatBubbleTextBinding
import base.common.utils.CheckUtils
import base.common.utils.ResourceUtils
import com.game.friends.android.R
import com.game.image.loader.GamePictureLoader
import com.lanvalix.constants.DisplayConstants
import com.lanvalix.image.utils.ImageLoader
import com.lanvalix.model.vo.message.ChatDirection
import com.lanvalix.model.vo.user.ChatBubbleInfo
import com.lanvalix.model.vo.user.UserInfo
import widget.ui.view.utils.ViewVisibleUtils

class ChatItemTextBubbleLayout : FrameLayout {

    /**
     * Attaching on inflation makes the bubble views children of this FrameLayout as soon as it is
     * constructed.
     */
    private val binding = ChatBubbleTextBinding.inflate(LayoutInflater.from(context), this, true)
    val url = "https://images.cdn.example/895380913125171202"

    constructor(context: Context) : this(context, null) {}

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0) {}

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {}

    /**
     * Sent messages use the corner resources as named; received ones swap left and right, so the
     * top-left view shows resourcesRightTop.
     */
    private fun setBubbleImages(vo: ChatBubbleInfo, messageDirection: ChatDirection) {
        val topLeft: String?
        val topRight: String?
        val bottomLeft: String?
        val bottomRight: String?
        if (ChatDirection.SEND == messageDirection) {
            topLeft = vo.resourcesLeftTop
            topRight = vo.resourcesRightTop
            bottomLeft = vo.resourcesLeftBottom
            bottomRight = vo.resourcesRightBottom
        } else {
            topLeft = vo.resourcesRightTop
            topRight = vo.resourcesLeftTop
            bottomLeft = vo.resourcesRightBottom
            bottomRight = vo.resourcesLeftBottom
        }

        GamePictureLoader.loadPicWithRetry(topLeft, binding.bubbleLeftTop)
        GamePictureLoader.loadPicWithRetry(bottomLeft, binding.bubbleLeftBottom)
        GamePictureLoader.loadPicWithRetry(topRight, binding.bubbleRightTop)
        GamePictureLoader.loadPicWithRetry(bottomRight, binding.bubbleRightBottom)
    }

    /**
     * image visibility
     */
    private fun setDirectionAndVisibility(isVisible: Boolean, messageDirection: ChatDirection, userVipType: Int) {
        // Each corner view receives the direction, the VIP level and its own fixed constant (1 to
        // 4).
        binding.bubbleLeftBottom.setMessageDirection(messageDirection, userVipType, 2)
        binding.bubbleLeftTop.setMessageDirection(messageDirection, userVipType, 1)
        binding.bubbleRightBottom.setMessageDirection(messageDirection, userVipType, 4)
        binding.bubbleRightTop.setMessageDirection(messageDirection, userVipType, 3)
        // A decorated bubble gets 18dp of text padding on every side and a plain one 15dp, so
        // visibility and padding always change together.
        val paddingSize: Int = if (!isVisible) {
            ResourceUtils.dipToPx(15f)
        } else {
            ResourceUtils.dipToPx(18f)
        }

        binding.content.setPadding(paddingSize, paddingSize, paddingSize, paddingSize)

        ViewVisibleUtils.setVisibleInVisible(isVisible, binding.bubbleLeftBottom, binding.bubbleLeftTop,
                                             binding.bubbleRightBottom, binding.bubbleRightTop)
    }


    /**
     * The default background and text colour go together: white text on the send background,
     * color1D212C on the receive background.
     */
    private fun setBubbleBgView(messageDirection: ChatDirection) {
        if (CheckUtils.isNotNull(this)) {
            if (ChatDirection.SEND == messageDirection) {
                binding.content.setTextColor(ResourceUtils.getColor2(R.color.white))
                binding.bubbleBackground.setBackgroundResource(R.drawable.bg_chat_bubble_send)
            } else {
                binding.content.setTextColor(ResourceUtils.getColor2(R.color.color1D212C))
                binding.bubbleBackground.setBackgroundResource(R.drawable.bg_chat_bubble_recv)
            }
        }
    }

    /**
     * 设置气泡
     * @param userInfo
     * @param chatDirection //RECV接受 : SEND发出
     */
    fun setData(userInfo: UserInfo?, chatDirection: ChatDirection = ChatDirection.RECV) {
        // A null userInfo leaves the bubble untouched.
        userInfo?.let {
            val chatBubbleInfo = it.chatBubbleInfo
            // Without bubble info or a valid resourcesBg string, the default look is used with VIP
            // level 0.
            if (CheckUtils.isNotNull(chatBubbleInfo) && CheckUtils.isValidString(chatBubbleInfo?.resourcesBg)) {
                ImageLoader.loadEncodedImage(chatBubbleInfo?.resourcesBg, object : ImageLoader.EmptyImageCallback() {
                    // A failed load hides the corners, sets the small padding and then applies the
                    // default background and text colour.
                    override fun onImageFail(uri: String) {
                        super.onImageFail(uri)
                        setDirectionAndVisibility(false, chatDirection, chatBubbleInfo!!.vipLevel)
                        setBubbleBgView(chatDirection)
                    }

                    override fun onImageResult(bitmap: Bitmap, height: Int, width: Int, uri: String) {
                        try {
                            if (CheckUtils.isNotNull(bitmap) && !bitmap.isRecycled) {
                                bitmap.density = DisplayConstants.density
                                val chunk = bitmap.ninePatchChunk
                                // The nine-patch path applies visibility and padding, then the
                                // text colour, then the background drawable, then starts the
                                // corner image loads.
                                if (NinePatch.isNinePatchChunk(chunk)) {
                                    val drawable = NinePatchDrawable(ResourceUtils.getResources2(), bitmap, chunk, Rect(), null)
                                    setDirectionAndVisibility(true, chatDirection, chatBubbleInfo!!.vipLevel)
                                    setTextColor(chatBubbleInfo)
                                    binding.bubbleBackground.setBackgroundDrawable(drawable)
                                    setBubbleImages(chatBubbleInfo, chatDirection)
                                } else {
                                    setBubbleBgView(chatDirection)
                                    setDirectionAndVisibility(false, chatDirection, chatBubbleInfo!!.vipLevel)
                                }
                            } else {
                                setBubbleBgView(chatDirection)
                                setDirectionAndVisibility(false, chatDirection, chatBubbleInfo!!.vipLevel)
                            }
                        } catch (throwable: Throwable) {
                            setBubbleBgView(chatDirection)
                            setDirectionAndVisibility(false, chatDirection, chatBubbleInfo!!.vipLevel)
                        }
                    }
                })
            } else {
                setBubbleBgView(chatDirection)
                setDirectionAndVisibility(false, chatDirection, 0)
            }
        }
    }

    /**
     * Color.parseColor throws IllegalArgumentException for strings it cannot parse. A parse
     * failure, like a missing or invalid textColor, falls back to white text.
     */
    private fun setTextColor(vo: ChatBubbleInfo) {
        if (CheckUtils.isValidString(vo.textColor)) {
            try {
                binding.content.setTextColor(Color.parseColor(vo.textColor))
            } catch (e: Exception) {
                binding.content.setTextColor(ResourceUtils.getColor2(R.color.white))
            }
        } else {
            binding.content.setTextColor(ResourceUtils.getColor2(R.color.white))
        }
    }
}
