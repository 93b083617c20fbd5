/*
 * Renders an ordinary voice-room text message with the sender's profile, a chat bubble and
 * emoji-expanded text. A tap on the avatar passes the sender's uid to atClick. A long press on the
 * text opens RoomMsgWithdrawPopup for that message, with operateCallback as its listener. bindItem
 * stores the item for the avatar click and reattaches the long-press listener on each bind, so
 * both act on the message currently shown.
 */
package com.game.voiceroom.adapter.viewholder

import android.graphics.drawable.Drawable
import android.view.View
import android.widget.TextView
import app.binding.VoiceRoomChatItemBinding
import com.game.friends.android.R
import com.game.voiceroom.adapter.VoiceRoomMsgAdapter
import com.game.voiceroom.ui.pop.RoomMsgWithdrawPopup
import com.game.voiceroom.ui.util.VoiceUserViewBinder
import com.lanvalix.model.emoji.EmojiSizes
import com.lanvalix.model.emoji.EmojiService as SmilyService
import room.VoiceMsgEntity
import room.VoiceTextMsgEntity
import java.util.HashMap

class VoiceTextMsgViewHolder : VoiceRoomMsgAdapter.BaseMsgViewHolder {

    private val binding: VoiceRoomChatItemBinding
    val atClick: (Long) -> Unit
    private val operateCallback: RoomMsgWithdrawPopup.WithdrawActionListener
    private val msgContentView: TextView
    private var currentItem: VoiceMsgEntity? = null

    constructor(viewBinding: VoiceRoomChatItemBinding,
                smileyMap: HashMap<String, Drawable>?,
                atClick: (Long) -> Unit,
                operateCallback: RoomMsgWithdrawPopup.WithdrawActionListener
    ) : super(viewBinding, smileyMap) {
        this.binding = viewBinding
        this.atClick = atClick
        this.operateCallback = operateCallback
        // The text view is looked up by id inside chatBubbleLayout; the non-null assertion throws
        // at construction if that layout has no such view.
        this.msgContentView = viewBinding.chatBubbleLayout.findViewById(R.id.id_msg_content_tv)!!
        viewBinding.avatarLayout.setOnClickListener { onTextClick(this, it) }
    }

    /**
     * A missing userInfo or uid sends 0 to atClick.
     */
    private fun onTextClick(holder: VoiceTextMsgViewHolder, v: View) {
        holder.currentItem?.apply {
            val content = this.content
            val gold = (content as VoiceTextMsgEntity).userInfo
            atClick(gold?.uid ?: 0)
        }
    }

    override fun getTextView(): TextView = msgContentView

    override fun bindItem(item: VoiceMsgEntity) {
        super.bindItem(item)
        this.currentItem = item
        val textContent = this.currentItem?.content
        if (textContent is VoiceTextMsgEntity) {
            val userInfo = textContent.userInfo
            VoiceUserViewBinder.bindUserInfo(userInfo, binding.nameMsg, binding.idUserRoleTv,
                binding.idNameplateBgImg, binding.idNameplateLeftImg, binding.idNameplateRightImg,
                binding.idNameplateTopImg, binding.profileMsg, binding.profileAvatarFrameIv,binding.idUserMedalIv,
                binding.idUserVipIv)
            // userInfo may be null here, and its null chatBubbleInfo is passed on to the bubble
            // layout as is.
            binding.chatBubbleLayout.setData(userInfo?.chatBubbleInfo)
            // Emoji codes in the text are turned into images at the size EmojiSizes.getShowingSize
            // returns for 3.
            getTextView().text = SmilyService.getExpressionString(itemView.context, textContent.text,
                EmojiSizes.getShowingSize(3))
            // Each bind replaces the previous listener, so a recycled row opens the popup for its
            // new item and not its old one.
            getTextView().setOnLongClickListener { onTextLongClick(this, item, it) }
        }
    }


    /**
     * The popup is anchored on the text view, with 0 as its third argument. Returning true
     * consumes the long press, so no normal click follows it.
     */
    private fun onTextLongClick(holder: VoiceTextMsgViewHolder, entity: VoiceMsgEntity, view: View): Boolean {
        RoomMsgWithdrawPopup.show(holder.getTextView(), entity, 0, holder.operateCallback)
        return true
    }
}
