/*
 * Draws a gift message bubble. setData decorates the bubble from the user's ChatBubbleInfo by
 * loading resourcesBg asynchronously. A nine-patch result becomes the background, and the four
 * corner images are loaded and shown. Any other result restores the default send or receive
 * background and hides the corners. setGiftData works independently on separate views: it shows
 * the gift image, the count drawn as digit images, and the animation marker.
 */
package com.lanvalix.md.chat.ui

import android.content.Context
import android.graphics.Bitmap
import android.graphics.NinePatch
import android.graphics.Rect
import android.graphics.drawable.NinePatchDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import app.binding.GiftMsgBubbleBinding
import base.common.utils.CheckUtils
import base.common.utils.ResourceUtils
import com.game.friends.android.R
import com.game.image.GameImageSource
import com.game.image.loader.GamePictureLoader
import com.lanvalix.constants.DisplayConstants
import com.lanvalix.image.utils.ImageLoader
import com.lanvalix.model.vo.message.ChatDirection
import com.lanvalix.model.vo.newmsg.GiftCardEntity
import com.lanvalix.model.vo.newmsg.GiftResourceType
import com.lanvalix.model.vo.user.ChatBubbleInfo
import com.lanvalix.model.vo.user.UserInfo
import widget.ui.view.utils.ViewVisibleUtils

class ChatItemGiftBubbleLayout : FrameLayout {
    /**
     * Inflating with attachToRoot true makes the layout's views children of this FrameLayout as
     * soon as it is constructed.
     */
    private val viewBinding = GiftMsgBubbleBinding.inflate(LayoutInflater.from(context), this, true)
    val url = "https://images.cdn.example/895380913125171202"

    constructor(context: Context) : this(context, null) {}

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0) {}

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {}

    /**
     * For a sent message each corner view gets the resource of the same name. For a received one,
     * left and right are swapped: the top-left view shows resourcesRightTop, the bottom-right view
     * shows resourcesLeftBottom, and so on.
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

        GamePictureLoader.loadPicWithRetry(topLeft, viewBinding.bubbleLeftTop)
        GamePictureLoader.loadPicWithRetry(bottomLeft, viewBinding.bubbleLeftBottom)
        GamePictureLoader.loadPicWithRetry(topRight, viewBinding.bubbleRightTop)
        GamePictureLoader.loadPicWithRetry(bottomRight, viewBinding.bubbleRightBottom)

    }

    /**
     * image visibility
     */
    private fun setDirectionAndVisibility(isVisible: Boolean, messageDirection: ChatDirection, userVipType: Int) {
        // Each corner view receives the direction, the VIP level and its own fixed constant (1 to
        // 4).
        viewBinding.bubbleLeftBottom.setMessageDirection(messageDirection, userVipType, 2)
        viewBinding.bubbleLeftTop.setMessageDirection(messageDirection, userVipType, 1)
        viewBinding.bubbleRightBottom.setMessageDirection(messageDirection, userVipType, 4)
        viewBinding.bubbleRightTop.setMessageDirection(messageDirection, userVipType, 3)

        // Shows or hides all four corner views together according to isVisible.
        ViewVisibleUtils.setVisibleInVisible(isVisible,
                viewBinding.bubbleLeftBottom,
                viewBinding.bubbleLeftTop,
                viewBinding.bubbleRightBottom,
                viewBinding.bubbleRightTop)

    }

    /**
     * Counts decimal digits by repeated division: for 120 the steps are 120, 12, 1, 0, so count is
     * 3. A giftNum of 0 or less gives a count of 0, so only the "x" image is added.
     */
    private fun renderGiftNumber(context: Context, giftNum: Long, giftNumLayout: LinearLayout) {
        var comboNumber = giftNum
        var count = 0
        while (comboNumber > 0) {
            comboNumber /= 10
            count++
        }

        // Clearing first stops digits from earlier binds piling up when the view is reused.
        giftNumLayout.removeAllViews()
        val xImage = ImageView(context)
        xImage.setImageDrawable(ResourceUtils.getDrawable2(R.drawable.chat_gift_num_x))
        xImage.setPadding(ResourceUtils.dipToPx(1f), 0, ResourceUtils.dipToPx(1f), 0)
        giftNumLayout.addView(xImage)
        // For positive numbers count equals the length of giftNum.toString(), so index i stays in
        // range. For 120 the characters '1', '2' and '0' become the drawables for 1, 2 and 0.
        for (i in 0 until count) {
            val numImage = ImageView(context)
            val c = giftNum.toString()[i]
            val number = Character.getNumericValue(c)
            numImage.setImageDrawable(ResourceUtils.getDrawable2(getDigitResource(number)))
            giftNumLayout.addView(numImage)
        }
    }


    /**
     * Fallback look: the fixed send or receive background chosen by direction.
     */
    private fun setBubbleBgView(messageDirection: ChatDirection) {
        if (CheckUtils.isNotNull(this)) {
            if (ChatDirection.SEND == messageDirection) {
                viewBinding.bubbleBg.setBackgroundResource(R.drawable.bg_chat_bubble_send)
            } else {
                viewBinding.bubbleBg.setBackgroundResource(R.drawable.bg_chat_bubble_recv)
            }
        }

    }

    /**
     * 设置气泡资源
     * @param userInfo
     * @param chatDirection //RECV收到 : SEND发出
     */
    fun setData(userInfo: UserInfo?, chatDirection: ChatDirection = ChatDirection.RECV) {
        // A null userInfo leaves the bubble exactly as it was.
        if (userInfo != null) {
            val chatBubbleInfo: ChatBubbleInfo? = userInfo.chatBubbleInfo
            // Without bubble info or a valid resourcesBg string, the default background is used
            // with VIP level 0.
            if (CheckUtils.isNotNull(chatBubbleInfo) && CheckUtils.isValidString(chatBubbleInfo?.resourcesBg)) {
                // The result arrives through this callback. Every outcome except a valid
                // nine-patch bitmap ends in the default background with hidden corners.
                ImageLoader.loadEncodedImage(chatBubbleInfo?.resourcesBg, object : ImageLoader.EmptyImageCallback() {
                    override fun onImageFail(uri: String) {
                        super.onImageFail(uri)
                        setDirectionAndVisibility(false, chatDirection, chatBubbleInfo?.vipLevel!!)
                        setBubbleBgView(chatDirection)
                    }

                    override fun onImageResult(bitmap: Bitmap, height: Int, width: Int, uri: String) {
                        try {
                            if (CheckUtils.isNotNull(bitmap) && !bitmap.isRecycled) {
                                // Setting the bitmap's density to the display density before
                                // wrapping it makes the nine-patch scale correctly on screen.
                                bitmap.density = DisplayConstants.density
                                val chunk = bitmap.ninePatchChunk
                                // Only a bitmap carrying nine-patch chunk data can be stretched as
                                // a bubble; a plain bitmap falls to the default background.
                                if (NinePatch.isNinePatchChunk(chunk)) {
                                    // An empty Rect gives the drawable zero padding.
                                    val drawable = NinePatchDrawable(ResourceUtils.getResources2(), bitmap, chunk, Rect(), null)
                                    // The corners are made visible first, then the background is
                                    // set, then the corner images start loading.
                                    setDirectionAndVisibility(true, chatDirection, chatBubbleInfo!!.vipLevel)
                                    viewBinding.bubbleBg.setBackgroundDrawable(drawable)
                                    setBubbleImages(chatBubbleInfo, chatDirection)
                                } else {
                                    setBubbleBgView(chatDirection)
                                    setDirectionAndVisibility(false, chatDirection, chatBubbleInfo?.vipLevel!!)
                                }
                            } else {
                                setBubbleBgView(chatDirection)
                                setDirectionAndVisibility(false, chatDirection, chatBubbleInfo?.vipLevel!!)
                            }
                        } catch (throwable: Throwable) {
                            setBubbleBgView(chatDirection)
                            setDirectionAndVisibility(false, chatDirection, chatBubbleInfo?.vipLevel!!)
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
     * 设置礼物资源
     * @param giftCardEntity
     */
    fun setGiftData(giftCardEntity: GiftCardEntity?) {
        // A null entity changes nothing.
        giftCardEntity?.let {
            GamePictureLoader.loadPicPresetD(
                    giftCardEntity.giftImgFid,
                    GameImageSource.ORIGIN_IMAGE,
                    viewBinding.giftImg
            )
            renderGiftNumber(context, giftCardEntity.giftNum, viewBinding.giftNumLayout)
            val resourceType = giftCardEntity.resourceType
            // The animation marker is shown only when resourceType is non-null and not
            // COMMON_RESOURCE_TYPE; otherwise it is set to gone.
            val animVisible = resourceType != null && resourceType != GiftResourceType.COMMON_RESOURCE_TYPE
            ViewVisibleUtils.setVisibleGone(viewBinding.playAnimImage, animVisible)
        }
    }

    /**
     * Digits 1 to 9 map to their own drawables. Every other value, including 0 and the -1 that
     * getNumericValue returns for a non-digit, maps to the 0 drawable.
     */
    private fun getDigitResource(giftNumber: Int): Int {
        return when (giftNumber) {
            1 -> R.drawable.chat_gift_num_1
            2 -> R.drawable.chat_gift_num_2
            3 -> R.drawable.chat_gift_num_3
            4 -> R.drawable.chat_gift_num_4
            5 -> R.drawable.chat_gift_num_5
            6 -> R.drawable.chat_gift_num_6
            7 -> R.drawable.chat_gift_num_7
            8 -> R.drawable.chat_gift_num_8
            9 -> R.drawable.chat_gift_num_9
            else -> R.drawable.chat_gift_num_0
        }
    }
}
