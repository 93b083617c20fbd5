/*
 * Renders a voice-room rich message that can carry a lucky number badge of three digit images, and
 * reports taps on the sender's avatar through atClick. bindItem keeps the sender from the message
 * content and styles the sender's name and avatar. It then either plays the lucky number animation
 * once or shows the static badge, using the message's extra field to record whether the message
 * has been shown before.
 */
package com.game.voiceroom.adapter.viewholder

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.TextView
import app.binding.ItemLayoutPtroomMsgSendLuckyNumBinding
import com.game.image.GameImageSource
import com.game.image.loader.AnimationStopCallback
import com.game.image.loader.GamePictureLoader
import com.game.model.voiceroom.VoiceRoomModelConvert
import com.game.voiceroom.adapter.VoiceRoomMsgAdapter
import com.game.voiceroom.ui.util.VoiceUserViewBinder
import proto.party.PartyMemberInfo
import proto.party.PartyMsg
import room.VoiceMsgEntity
import widget.ui.view.utils.ViewVisibleUtils

class RichMsgViewHolder(private val context: Context?, val binding: ItemLayoutPtroomMsgSendLuckyNumBinding, map: HashMap<String, Drawable>?, val atClick: (Long) -> Unit) :
    VoiceRoomMsgAdapter.BaseMsgViewHolder(binding, map) {
    /**
     * Set on each rich-message bind; it is null when the message has no sender info, so avatar
     * taps then do nothing.
     */
    private var senderInfo : PartyMemberInfo? = null
    private var textView: TextView? = null

    init {
        binding.profileMsg.setOnClickListener(::onSenderClick)
    }

    private fun onSenderClick(view: View) {
        this.senderInfo?.let {
            atClick(it.uinfo.uid)
        }
    }

    /**
     * True only when extra holds Boolean true; null or a value of any other type counts as not yet
     * shown.
     */
    private fun isHandled(item: VoiceMsgEntity): Boolean {
        if (item.extra != null && item.extra is Boolean)
            if (item.extra as Boolean) {
                return true
            }
        return false
    }

    override fun getTextView(): TextView? {
        return textView
    }

    override fun bindItem(item: VoiceMsgEntity) {
        super.bindItem(item)
        if (item.content is PartyMsg.PTNtyRichMsg) {
            val content = item.content as PartyMsg.PTNtyRichMsg
            this.senderInfo = if (content.hasSenderInfo()) content.senderInfo else null

            content.senderInfo?.run {
                val voiceUserInfo = VoiceRoomModelConvert.toModelRoomUser(content.senderInfo)
                //show user info styles
                VoiceUserViewBinder.bindUserInfo(
                    info = voiceUserInfo,
                    nameMsgText = binding.nameMsg,
                    idUserRoleTv = binding.idUserRoleTv,
                    idNameplateBgImg = binding.idNameplateBgImg,
                    idNameplateLeftImg = binding.idNameplateLeftImg,
                    idNameplateRightImg = binding.idNameplateRightImg,
                    idNameplateTopImg = binding.idNameplateTopImg,
                    profileMsg = binding.profileMsg,
                    profileAvatarFrameIv = binding.profileAvatarFrameIv,
                    idUserMedalIv = binding.idUserMedalIv,
                    imageVip = binding.idUserVipIv
                )
            }

            // On the first bind the static badge is hidden while the animation plays. Later binds
            // of the same item show the static badge directly.
            val handled = isHandled(item)
            // At least three digit images are required because indexes 0 to 2 are read below; with
            // fewer, both the badge and the animation are hidden.
            val hasLuckyNum = content.richMsg.hasLuckyNum() && content.richMsg.luckyNum.numImgsList.size >= 3
            run {
                // When a badge exists, exactly one of the static badge and the animation is
                // visible.
                ViewVisibleUtils.setVisibleGone(handled && hasLuckyNum, binding.luckyNumBg, binding.luckyNumLayout)
                ViewVisibleUtils.setVisibleGone(!handled && hasLuckyNum, binding.luckyNumAnim)

                if (hasLuckyNum) {
                    // The static images load even on the first bind, so they are ready when the
                    // animation finishes and the callback swaps the views.
                    GamePictureLoader.loadPicPresetD(
                        content.richMsg.luckyNum.background,
                        GameImageSource.ORIGIN_IMAGE,
                        binding.luckyNumBg
                    )
                    GamePictureLoader.loadPicPresetD(
                        content.richMsg.luckyNum.numImgsList[0],
                        GameImageSource.ORIGIN_IMAGE,
                        binding.luckyNum1
                    )
                    GamePictureLoader.loadPicPresetD(
                        content.richMsg.luckyNum.numImgsList[1],
                        GameImageSource.ORIGIN_IMAGE,
                        binding.luckyNum2
                    )
                    GamePictureLoader.loadPicPresetD(
                        content.richMsg.luckyNum.numImgsList[2],
                        GameImageSource.ORIGIN_IMAGE,
                        binding.luckyNum3
                    )
                    if (!handled) {
                        // The finish callback reveals the static badge and hides the animation
                        // view.
                        GamePictureLoader.loadAnimatedUrl(content.richMsg.luckyNum.animUrl, binding.luckyNumAnim, 1, object : AnimationStopCallback {
                            override fun onFinished() {
                                ViewVisibleUtils.setVisibleGone(true, binding.luckyNumBg, binding.luckyNumLayout)
                                ViewVisibleUtils.setVisibleGone(false, binding.luckyNumAnim)
                            }
                        })
                    }
                }
            }

            // Marked right after the animation starts, so a rebind shows the static badge even if
            // the animation has not finished; messages without a lucky number are marked as well.
            item.extra = true
        }
    }
}
