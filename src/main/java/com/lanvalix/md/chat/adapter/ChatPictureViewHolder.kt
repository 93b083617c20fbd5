/*
 * Binds a picture chat message to its view. It reads the MsgPictureEntity from the message's
 * extensionData and sizes picImg to a computed thumbnail size. It then shows either the local
 * file, when one still exists, or a resized remote image built from fileId. It fills an
 * ImgPathBean that a click hands to BigImageActivity. Messages whose extensionData is not a
 * MsgPictureEntity are left unbound.
 */
package com.lanvalix.md.chat.adapter

import android.app.Activity
import android.net.Uri
import android.view.View
import base.auth.model.BigDataPoint
import base.common.utils.CheckUtils
import com.game.image.GameImageSource
import com.game.image.loader.GamePictureLoader
import com.game.model.ImgPathBean
import com.game.ui.bigimg.BigImageActivity
import com.game.ui.chat.room.viewholder.GameChatBaseViewHolder
import com.game.ui.gameroom.util.GameRoomViewHelper
import com.game.util.FidImageLoader
import com.lanvalix.model.vo.message.ChatDirection
import com.lanvalix.model.vo.message.ChatType
import com.lanvalix.model.vo.message.ConvType
import com.lanvalix.model.vo.newmsg.MsgEntity
import com.lanvalix.model.vo.newmsg.MsgPictureEntity
import image.ImageUrls
import chatitem.ChatItemCallback
import java.io.File

// 图片消息
class ChatPictureViewHolder(view: View, convType : ConvType, disableProfileClick: Boolean) : GameChatBaseViewHolder(view, convType, disableProfileClick) {
    companion object {
        /**
         * Opens the full-screen viewer with the bean built during binding, then records the click
         * through BigDataPoint.
         */
        private fun openBigImage(baseActivity: Activity, imgPathBean: ImgPathBean, view: View) {
            imgPathBean.apply {
                BigImageActivity.open(baseActivity, this)
                BigDataPoint.iMBigImgClick()
            }
        }
    }

    /**
     * The thumbnail URL is built from the same fileId, width and height as loadThumbnail, so it
     * matches the image already shown in the cell.
     */
    private fun setImagePaths(bean: ImgPathBean, entity: MsgPictureEntity, width: Int, height: Int) {
        bean.bigImgPath = ImageUrls.buildCdnUrl(entity.fileId, GameImageSource.ORIGIN_IMAGE)
        bean.thumbnailPath = ImageUrls.buildResizedUrl(entity.fileId, width, height)
    }

    /**
     * Loads the resized remote image straight into picImg.
     */
    private fun loadThumbnail(fileId: String, width: Int, height: Int) {
        GamePictureLoader.loadPicDefault(
                ImageUrls.buildResizedUrl(fileId, width, height),
                picImg
        )
    }

    override fun onBindContent(baseActivity: Activity, msgEntity: MsgEntity<*>, entity: MsgEntity<*>?, msgId: String, chatDirection: ChatDirection, chatType: ChatType, chatListener: ChatItemCallback) {
        (msgEntity.extensionData as? MsgPictureEntity)?.run {
            // Fits the picture's own width and heigh into the FidImageLoader thumbnail bounds; the
            // resulting pair sizes both the view and the resized URL.
            val (thumbWidth, thumbHeight) = FidImageLoader.calcThumbnailSize(FidImageLoader.thumbWidth, FidImageLoader.thumbHeight, this@run.width, this@run.heigh)
            // Sizing the layout params before loading lets the view take its final size up front;
            // if picImg is null, every step here is skipped.
            val params = picImg?.layoutParams
            params?.width = thumbWidth
            params?.height = thumbHeight
            picImg?.layoutParams = params
            // A new bean on each bind is captured by the click listener below, so a recycled
            // holder opens this message's image and not an earlier one.
            val imgPathBean = ImgPathBean()
            if (localPath.isNullOrEmpty()) {
                loadThumbnail(fileId, thumbWidth, thumbHeight)
                setImagePaths(imgPathBean, this, thumbWidth, thumbHeight)
            } else {
                val imgFile = File(localPath)
                // A local path wins only while the file is still on disk; a deleted file falls
                // back to the remote thumbnail below.
                if (imgFile.exists()) {
                    GameRoomViewHelper.loadImageFile(picImg, imgFile)
                    // Only the full-size path is set here, as the file's URI (a bare path would be
                    // taken for a CDN path), and thumbnailPath stays unset for local images.
                    imgPathBean.bigImgPath = Uri.fromFile(imgFile).toString()
                } else {
                    loadThumbnail(fileId, thumbWidth, thumbHeight)
                    setImagePaths(imgPathBean, this, thumbWidth, thumbHeight)
                }
            }
            // The listener is replaced on each bind, so it always refers to the current
            // imgPathBean.
            picImg?.setOnClickListener { openBigImage(baseActivity, imgPathBean, it) }
            if (CheckUtils.isNotNull(picImg)) {
                bindItemListener(picImg, chattingCardContent, msgId, entity, chatListener)
            }
        }
    }
}
