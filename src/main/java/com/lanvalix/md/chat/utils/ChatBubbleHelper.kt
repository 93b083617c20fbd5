/*
 * Binds a chat message bubble to the user's custom bubble: a nine-patch background image plus four
 * corner decoration images. The default send or receive drawable is the fallback. bindBubble
 * checks the user's ChatBubbleInfo, loads the background asynchronously, and then calls
 * layoutBubbleViews with success or failure. layoutBubbleViews reports the outcome through
 * BubbleLoadCallback and shows or hides the corner views. The nine-patch is applied, and
 * loadBubbleImages fetches the corner images, only on success; for received messages the corners
 * are mirrored left to right.
 */
package com.lanvalix.md.chat.utils

import android.graphics.Bitmap
import android.graphics.NinePatch
import android.graphics.Rect
import android.graphics.drawable.NinePatchDrawable
import android.view.View

import base.common.utils.CheckUtils
import base.common.utils.ResourceUtils

import com.game.friends.android.R
import com.game.image.loader.GamePictureLoader
import com.game.widget.ChatBubbleRtlMicoImageView
import com.lanvalix.constants.DisplayConstants
import com.lanvalix.image.utils.ImageLoader
import com.lanvalix.image.widget.MicoImageView
import com.lanvalix.model.vo.message.ChatDirection
import com.lanvalix.model.vo.user.ChatBubbleInfo
import com.lanvalix.model.vo.user.UserInfo

import widget.ui.view.utils.ViewVisibleUtils

/**
 * Chat 气泡视图绑定帮助类
 */
object ChatBubbleHelper {

    /**
     * 设置气泡背景
     */
    private fun setBubbleBackground(view: View, chatDirection: ChatDirection) {
        // SEND gets the send drawable; every other direction gets the receive drawable.
        if (CheckUtils.isNotNull(view)) {
            if (ChatDirection.SEND == chatDirection) {
                view.setBackgroundResource(R.drawable.bg_chat_bubble_send)
            } else {
                view.setBackgroundResource(R.drawable.bg_chat_bubble_recv)
            }
        }
    }

    /**
     * 加载气泡边缘装饰图片
     */
    private fun loadBubbleImages(bubbleInfo: ChatBubbleInfo, chatDirection: ChatDirection, leftTopView: MicoImageView,
                                 rightTopView: MicoImageView, leftBottomView: MicoImageView, rightBottomView: MicoImageView) {

        val leftTopUrl: String
        val rightTopUrl: String
        val leftBottomUrl: String
        val rightBottomUrl: String

        // 根据消息的收发方向，填充对应的气泡dx图片
        if (ChatDirection.SEND == chatDirection) {
            leftTopUrl = bubbleInfo.resourcesLeftTop
            rightTopUrl = bubbleInfo.resourcesRightTop
            rightBottomUrl = bubbleInfo.resourcesRightBottom
            leftBottomUrl = bubbleInfo.resourcesLeftBottom
        } else {
            leftTopUrl = bubbleInfo.resourcesRightTop
            rightTopUrl = bubbleInfo.resourcesLeftTop
            rightBottomUrl = bubbleInfo.resourcesLeftBottom
            leftBottomUrl = bubbleInfo.resourcesRightBottom
        }

        GamePictureLoader.loadPicWithRetry(leftTopUrl, leftTopView)
        GamePictureLoader.loadPicWithRetry(leftBottomUrl, leftBottomView)
        GamePictureLoader.loadPicWithRetry(rightTopUrl, rightTopView)
        GamePictureLoader.loadPicWithRetry(rightBottomUrl, rightBottomView)

    }

    /**
     * Given the outcome by layoutBubbleViews before the corner views are set up and shown or
     * hidden.
     */
    interface BubbleLoadCallback {
        fun onLoadSuccess()
        fun onLoadFailure()
    }

    /**
     * 布局气泡边缘的图片
     */
    private fun layoutBubbleViews(success: Boolean, chatDirection: ChatDirection, vipLevel: Int,
                                  leftTopView: ChatBubbleRtlMicoImageView,
                                  rightTopView: ChatBubbleRtlMicoImageView,
                                  leftBottomView: ChatBubbleRtlMicoImageView,
                                  rightBottomView: ChatBubbleRtlMicoImageView,
                                  contentView: View,
                                  loadResultCallback: BubbleLoadCallback) {

        // The callback fires first, so callers see the result before the corner views change.
        if (success) {
            loadResultCallback.onLoadSuccess()
        } else {
            loadResultCallback.onLoadFailure()
        }

        // Each corner gets the direction, the VIP level and its own fixed index: left-top 1,
        // left-bottom 2, right-top 3, right-bottom 4.
        leftTopView.setMessageDirection(chatDirection, vipLevel, 1)
        leftBottomView.setMessageDirection(chatDirection, vipLevel, 2)
        rightBottomView.setMessageDirection(chatDirection, vipLevel, 4)
        rightTopView.setMessageDirection(chatDirection, vipLevel, 3)

        // All four corners are switched together by the success flag; contentView is not touched
        // here.
        ViewVisibleUtils.setVisibleInVisible(success, leftBottomView, leftTopView, rightBottomView, rightTopView)
    }

    /**
     * A null user leaves every view unchanged and calls no callback. Missing bubble info or an
     * invalid resourcesBg falls back at once with VIP level 0. Otherwise the result arrives later
     * from the image callback, using the bubble's own VIP level.
     */
    fun bindBubble(imUserInfo: UserInfo?, contentView: View, leftTopView: ChatBubbleRtlMicoImageView, rightTopView: ChatBubbleRtlMicoImageView,
                   leftBottomView: ChatBubbleRtlMicoImageView, rightBottomView: ChatBubbleRtlMicoImageView, chatDirection: ChatDirection, loadResultCallback: BubbleLoadCallback) {
        if (imUserInfo != null) {
            val bubbleInfo = imUserInfo.chatBubbleInfo
            if (CheckUtils.isNotNull(bubbleInfo)) {
                if (!CheckUtils.isValidString(bubbleInfo.resourcesBg)) {
                    setBubbleBackground(contentView, chatDirection)
                    layoutBubbleViews(false, chatDirection, 0, leftTopView, rightTopView, leftBottomView, rightBottomView, contentView, loadResultCallback)
                    return
                }
                ImageLoader.loadEncodedImage(bubbleInfo.resourcesBg, object : ImageLoader.EmptyImageCallback() {

                    override fun onImageResult(bitmap: Bitmap, width: Int, height: Int, uri: String) {
                        try {
                            if (!CheckUtils.isNotNull(bitmap) || bitmap.isRecycled) {
                                setBubbleBackground(contentView, chatDirection)
                                layoutBubbleViews(false, chatDirection, bubbleInfo.vipLevel, leftTopView, rightTopView, leftBottomView, rightBottomView, contentView, loadResultCallback)
                                return
                            }
                            // Density is set before building the drawable so the nine-patch scales
                            // by DisplayConstants.density.
                            bitmap.density = DisplayConstants.density
                            val chunk = bitmap.ninePatchChunk
                            // A bitmap without a valid nine-patch chunk cannot stretch as a
                            // bubble, so it takes the default path.
                            if (!NinePatch.isNinePatchChunk(chunk)) {
                                setBubbleBackground(contentView, chatDirection)
                                layoutBubbleViews(false, chatDirection, bubbleInfo.vipLevel, leftTopView, rightTopView, leftBottomView, rightBottomView, contentView, loadResultCallback)
                                return
                            }
                            // An empty Rect is passed as the padding.
                            val ninePatchDrawable = NinePatchDrawable(ResourceUtils.getResources2(), bitmap, chunk, Rect(), null)
                            // Success is reported before the background is set. If setting the
                            // background or loading the corners then throws, the catch applies the
                            // default background and reports failure after that success.
                            layoutBubbleViews(true, chatDirection, bubbleInfo.vipLevel, leftTopView, rightTopView, leftBottomView, rightBottomView, contentView, loadResultCallback)
                            contentView.setBackgroundDrawable(ninePatchDrawable)
                            loadBubbleImages(bubbleInfo, chatDirection, leftTopView, rightTopView, leftBottomView, rightBottomView)
                        } catch (e: Throwable) {
                            setBubbleBackground(contentView, chatDirection)
                            layoutBubbleViews(false, chatDirection, bubbleInfo.vipLevel, leftTopView, rightTopView, leftBottomView, rightBottomView, contentView, loadResultCallback)
                        }

                    }

                    // Same fallback as the other failures, except the layout runs before the
                    // default background is applied.
                    override fun onImageFail(uri: String) {
                        super.onImageFail(uri)
                        layoutBubbleViews(false, chatDirection, bubbleInfo.vipLevel, leftTopView, rightTopView, leftBottomView, rightBottomView, contentView, loadResultCallback)
                        setBubbleBackground(contentView, chatDirection)
                    }
                })
            } else {
                setBubbleBackground(contentView, chatDirection)
                layoutBubbleViews(false, chatDirection, 0, leftTopView, rightTopView, leftBottomView, rightBottomView, contentView, loadResultCallback)
            }

        }
    }


}
