/*
 * Renders a voice-room chat row announcing that a buddy request was accepted, for messages whose
 * content is a PartyBuddyRelation. bindItem builds the message text from a formatted string and
 * turns the embedded name into a tappable colored link. It then loads the small avatar, and a tap
 * on either the name or the avatar goes to atClick with the relation's fromUin.
 */
package com.game.voiceroom.adapter.viewholder

import android.graphics.drawable.Drawable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import app.binding.FriendAcceptMessageBinding
import base.common.utils.ResourceUtils
import com.game.friends.android.R
import com.game.image.GameImageSource
import com.game.image.loader.GameAvatarLoader
import com.game.voiceroom.adapter.VoiceRoomMsgAdapter
import proto.party.PartyBuddyRelation
import room.VoiceMsgEntity
import java.util.HashMap

class BuddyAgreeViewHolder(
    private val adapter: VoiceRoomMsgAdapter,
    private val binding: FriendAcceptMessageBinding,
    emojiMap: HashMap<String, Drawable>?,
    val atClick: (Long) -> Unit
) : VoiceRoomMsgAdapter.BaseMsgViewHolder(binding, emojiMap) {
    override fun getTextView(): TextView {
        return binding.textMessage
    }

    override fun bindItem(item: VoiceMsgEntity) {
        super.bindItem(item)
        if (item.content is PartyBuddyRelation) {
            val content = item.content as PartyBuddyRelation
            val name = content.name
            val fs = ResourceUtils.getFormattedString(
                R.string.string_friends_apply_agree_content,
                name
            )
            // This is the first occurrence of the name in the formatted text. For example, "Ann"
            // found at 6 gives a span over [6, 9), and EXCLUSIVE_EXCLUSIVE keeps text inserted at
            // either edge out of the link.
            val index = fs.indexOf(name)

            val ssb = SpannableStringBuilder(fs)

            ssb.setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    atClick.invoke(content.fromUin)
                }

                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    // Drops the default link underline and sets the link color, so color alone
                    // marks the name.
                    ds.isUnderlineText = false
                    ds.color = ResourceUtils.getColor2(R.color.colorFFD338)
                }
            }, index, index + name.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            binding.textMessage.text = ssb
            // Without LinkMovementMethod the TextView does not pass touches to the ClickableSpan,
            // so the name would not react to taps.
            binding.textMessage.movementMethod = LinkMovementMethod.getInstance()

            GameAvatarLoader.loadSource(
                content.avatar,
                GameImageSource.SMALL,
                binding.imageAvatar
            )

            binding.layoutAvatar.setOnClickListener {
                atClick.invoke(content.fromUin)
            }
        }
    }
}
