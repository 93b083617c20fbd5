/*
 * Renders a voice-room chat row for a sent item and reports taps on the sender's avatar. The
 * constructor wires the avatar click once. bindItem stores the item in currentItem, which the
 * click handler reads later, so a tap refers to the last bound message. Binding picks the message
 * text by layout direction, loads the item picture, chooses a background from the item type and
 * fills the sender's profile views. Any exception during binding is logged and swallowed, so the
 * row may stay partly filled.
 */
package com.game.voiceroom.adapter.viewholder

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.View
import app.binding.ValnoToMsgBinding
import base.common.logger.TopLog
import com.game.friends.android.R
import com.game.image.GameImageSource
import com.game.image.loader.GamePictureLoader
import com.game.model.voiceroom.SendValnoToBean
import com.game.voiceroom.adapter.VoiceRoomMsgAdapter
import com.game.voiceroom.ui.util.VoiceUserViewBinder
import com.lanvalix.md.base.ui.ActivityUiHelper
import room.VoiceMsgEntity
import widget.ui.textview.MicoTextView
import java.util.HashMap

class SendValnoToViewHolder : VoiceRoomMsgAdapter.BaseMsgViewHolder {
    /**
     * Set by bindItem and read by onBagClick; while it is null, a tap on the avatar does nothing.
     */
    private var currentItem: VoiceMsgEntity? = null

    val context: Context?
    val binding: ValnoToMsgBinding
    val atClick: (Long) -> Unit
    private val sendMsgView: MicoTextView

    constructor(context: Context?, binding: ValnoToMsgBinding, smileyMap: HashMap<String, Drawable>?,
                atClick: (Long) -> Unit) : super(binding, smileyMap) {
        this.context = context
        this.binding = binding
        this.atClick = atClick
        this.sendMsgView = binding.tvSendMsg
        // The listener is attached once per holder; `this` is the holder, so the handler reads
        // whichever item was bound most recently.
        binding.profileMsg.setOnClickListener { onBagClick(this, it) }
    }

    /**
     * Reads the sender from the stored item rather than from any view and hands its uid to
     * atClick; the clicked view is not used.
     */
    private fun onBagClick(holder: SendValnoToViewHolder, v: View) {
        holder.currentItem?.apply {
            val content = this.content
            val luckBeg = if (content is SendValnoToBean) content.content?.fromUser else null
            // Passes uid 0 when the bound content is not a SendValnoToBean or has no sender.
            atClick(luckBeg?.uid ?: 0)
        }
    }

    override fun bindItem(item: VoiceMsgEntity) {
        super.bindItem(item)
        try {
            this.currentItem = item
            val content = this.currentItem?.content
            if (content is SendValnoToBean) {
                content.content?.apply {
                    valnoTo?.apply {
                        // RTL contexts show arText and others show enText; a missing languageText
                        // or text becomes an empty string.
                        binding.tvSendMsg.text = if (ActivityUiHelper.isRtl(context)) {
                            languageText?.arText ?: ""
                        } else languageText?.enText ?: ""
                        GamePictureLoader.loadPicPresetD(bagFid, GameImageSource.ORIGIN_IMAGE, binding.ivValnoTo)
                        val type = content.content?.valnoTo?.type

                        // Only ALL gets the badge background. NORMAL and any other type value
                        // share the same black background, so a new type falls back to the NORMAL
                        // look.
                        if (type == SendValnoToBean.SendLuckyType.NORMAL.value) {
                            binding.llContent.setBackgroundResource(R.drawable.bg_common_black50_r8)
                        }else if(type == SendValnoToBean.SendLuckyType.ALL.value){
                            binding.llContent.setBackgroundResource(R.drawable.bg_send_all_lucky_badge)
                        }else{
                            binding.llContent.setBackgroundResource(R.drawable.bg_common_black50_r8)
                        }
                    }
                }

                // This runs even when valnoTo is null; when fromUser is null, the profile views
                // are left untouched.
                content.content?.fromUser?.apply {
                    VoiceUserViewBinder.bindUserInfo(this, binding.nameMsg, binding.idUserRoleTv, binding.idNameplateBgImg,
                        binding.idNameplateLeftImg, binding.idNameplateRightImg, binding.idNameplateTopImg, binding.profileMsg,
                        binding.profileAvatarFrameIv, binding.idUserMedalIv, binding.idUserVipIv)
                }

            }
        } catch (error: Throwable) {
            // Logging instead of rethrowing keeps one malformed message from breaking the list;
            // views set before the failure keep their new values.
            TopLog.logThrowable(error)
        }
    }

    /**
     * Returns tvSendMsg, captured in the constructor, which is the same view bindItem writes the
     * text to.
     */
    override fun getTextView(): MicoTextView = sendMsgView
}
