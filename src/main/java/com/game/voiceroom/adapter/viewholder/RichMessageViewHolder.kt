/*
 * Shows a picture chat message in a voice room. bindItem reads a PTNtyRichMsg, sizes the image
 * view to a thumbnail, loads a resized image by its file id, and fills the sender's name, avatar,
 * nameplate, medal and VIP views. The sender kept from the latest bind backs the avatar click,
 * which passes the sender uid to atClick. A picture tap opens BigImageActivity with both the
 * thumbnail path and the original image path.
 */
package com.game.voiceroom.adapter.viewholder

import android.app.Activity
import android.content.Context
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.TextView
import app.binding.PtRoomMsgPictureBinding
import com.game.image.GameImageSource
import com.game.image.loader.GamePictureLoader
import com.game.model.ImgPathBean
import com.game.model.voiceroom.VoiceRoomModelConvert
import com.game.ui.bigimg.BigImageActivity
import com.game.util.FidImageLoader
import com.game.voiceroom.adapter.VoiceRoomMsgAdapter
import com.game.voiceroom.ui.util.VoiceUserViewBinder
import image.ImageUrls
import java.util.HashMap
import proto.party.PartyMsg.PTNtyRichMsg
import proto.party.PartyMemberInfo
import room.VoiceMsgEntity
import app.util.scaleFloat

class RichMessageViewHolder(
    private val context: Context?,
    private val adapter: VoiceRoomMsgAdapter,
    val binding: PtRoomMsgPictureBinding,
    map: HashMap<String, Drawable>?,
    val atClick: (Long) -> Unit
) : VoiceRoomMsgAdapter.BaseMsgViewHolder(binding, map) {

    /**
     * The bound message's sender, or null when it carries no sender info; read by the avatar
     * click.
     */
    private var userInfo: PartyMemberInfo? = null

    init {
        // The listener is set once per holder and reads userInfo only at click time, so it acts on
        // the sender of the latest rich-message bind.
        binding.profileMsg.setOnClickListener { v -> onAvatarClick(v) }
    }

    /**
     * Returns null because this layout has no text view for the base holder to use.
     */
    override fun getTextView(): TextView? {
        return null
    }

    override fun bindItem(item: VoiceMsgEntity) {
        super.bindItem(item)
        val any = item.content

        if (any is PTNtyRichMsg) {
            // Overwritten on each rich-message bind, so a reused holder does not keep an earlier
            // message's sender.
            userInfo = if (any.hasSenderInfo()) any.senderInfo else null


            // Fit the picture into a thumbnail between the two bounds
            val maxWidth = scaleFloat(120.0f).toInt()
            val minWidth = scaleFloat(40.0f).toInt()
            val widthHeight = any.richMsg.picture
            // The bounds are 120 and 40 passed through scaleFloat. The result's first value
            // becomes the view width and its second the view height.
            val thumbSize: Pair<Int, Int> =
                FidImageLoader.calcThumbnailSize(maxWidth, minWidth, widthHeight.width, widthHeight.heigh)
            val layoutParams = binding.picture.layoutParams
            layoutParams.width = thumbSize.first
            layoutParams.height = thumbSize.second
            binding.picture.layoutParams = layoutParams

            // The thumbnail URL is requested at the same pixel size as the view, while the
            // full-size URL uses ORIGIN_IMAGE for the big-image viewer.
            val thumbnailPath = ImageUrls.buildResizedUrl(widthHeight.fid, thumbSize.first, thumbSize.second)
            val bigImgPath = ImageUrls.buildCdnUrl(widthHeight.fid, GameImageSource.ORIGIN_IMAGE)
            // Without a context the image is not loaded, but the sizing above and the click
            // listener below are still applied.
            if (context != null) {
                  GamePictureLoader.loadPicPresetJ(thumbnailPath, binding.picture)
            }


            // The paths are captured on each bind, so a reused holder's listener is replaced with
            // the current message's URLs.
            binding.picture.setOnClickListener { v -> onPictureClick(thumbnailPath, bigImgPath, v) }
            val info = VoiceRoomModelConvert.toModelRoomUser(any.senderInfo)
            VoiceUserViewBinder.bindUserInfo(
                info,
                binding.nameMsg,
                binding.idUserRoleTv,
                binding.idNameplateBgImg,
                binding.idNameplateLeftImg,
                binding.idNameplateRightImg,
                binding.idNameplateTopImg,
                binding.profileMsg,
                binding.profileAvatarFrameIv,
                binding.idUserMedalIv,
                binding.idUserVipIv
            )
        }
    }

    private fun onAvatarClick(view: View?) {
        val info = userInfo
        if (info != null) {
            atClick.invoke(info.uinfo.uid)
        }
    }

    private fun onPictureClick(thumbnailPath: String, bigImgPath: String, view: View?) {
        val imagePath = ImgPathBean()
        imagePath.thumbnailPath = thumbnailPath
        imagePath.bigImgPath = bigImgPath

        // When the context is not an Activity, the as? cast yields null and that null is passed to
        // open.
        BigImageActivity.open(context as? Activity, imagePath)
    }

}
