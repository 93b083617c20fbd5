/*
 * Renders a buddy-request row in the voice-room chat with an accept button, and reacts to
 * relation-change results posted on the event bus. The button sends an accept request tagged with
 * this class's name. Every attached holder gets each result in onRelationModifyHandlerResult and
 * matches it to its own row by uid. A success writes a marker into the item's extra and re-binds
 * the row, and bindItem reads that marker to disable the button and switch its label.
 */
package com.game.voiceroom.adapter.viewholder

import android.content.Context
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.binding.FriendApplyItemBinding
import base.common.utils.ResourceUtils
import com.game.friends.android.R
import com.game.image.GameImageSource
import com.game.image.loader.GameAvatarLoader
import com.game.model.ModifyFriendRelationFromEnum
import com.game.net.sockethandler.RelationModifyHandler
import com.game.net.utils.ErrorMessageUtils
import com.game.ui.dialog.GameFriendsCountLimitDialog
import com.game.voiceroom.adapter.VoiceRoomMsgAdapter
import com.lanvalix.data.bus.BusUtils
import com.lanvalix.model.protobuf.PbGameBuddy
import com.squareup.otto.Subscribe
import app.game.RelationRequests
import proto.party.PartyBuddyRelation
import room.VoiceMsgEntity
import java.util.HashMap

class BuddyApplyViewHolder(
    private val context: Context?,
    private val adapter: VoiceRoomMsgAdapter,
    private val binding: FriendApplyItemBinding,
    emojiMap: HashMap<String, Drawable>?,
    val atClick: (Long) -> Unit
) : VoiceRoomMsgAdapter.BaseMsgViewHolder(binding, emojiMap) {
    /**
     * This tag is sent with each accept request and checked through justSender on failure. Because
     * it is the class name, every instance of this holder uses the same tag.
     */
    private val tag: String = BuddyApplyViewHolder::class.java.name

    override fun getTextView(): TextView {
        return binding.textMessage
    }

    init {
        // Every holder on screen subscribes, so each one receives every relation result and must
        // filter by uid. It unsubscribes when its row leaves the window (recycled, or the room
        // screen closed) and subscribes again when the row comes back.
        itemView.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) = BusUtils.registerEvent(this@BuddyApplyViewHolder)
            override fun onViewDetachedFromWindow(v: View) = BusUtils.unregisterEvent(this@BuddyApplyViewHolder)
        })
    }

    override fun bindItem(item: VoiceMsgEntity) {
        super.bindItem(item)
        if (item.content is PartyBuddyRelation) {
            val content = item.content as PartyBuddyRelation

            // extra stays null until a successful accept sets it, so the button is enabled only
            // for rows not yet accepted.
            val enable = item.extra == null
            binding.buttonState.isEnabled = enable

            val name = content.name
            val fs = ResourceUtils.getFormattedString(
                R.string.string_friends_apply_content,
                name
            )
            // Locates the name inside the formatted text so the span below covers exactly the
            // name. For example, "Ann" at 4 gives [4, 7).
            val index = fs.indexOf(name)
            val ssb = SpannableStringBuilder(fs)
            ssb.setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    atClick.invoke(content.fromUin)
                }

                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.isUnderlineText = false
                    ds.color = ResourceUtils.getColor2(R.color.colorFFD338)
                }
            }, index, index + name.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            binding.textMessage.text = ssb
            binding.textMessage.movementMethod = LinkMovementMethod.getInstance()

            // The same null check picks the label: a null extra shows the agreed string, and a
            // marked row shows the added string.
            binding.buttonState.text = if (enable)
                ResourceUtils.getString2(R.string.string_game_friends_relation_agreed)
            else
                ResourceUtils.getString2(R.string.string_game_friends_relation_added)

            //添加下划线
            binding.textCheck.paint.flags = Paint.UNDERLINE_TEXT_FLAG
            //抗锯齿
            binding.textCheck.paint.isAntiAlias = true
            GameAvatarLoader.loadSource(
                content.avatar,
                GameImageSource.SMALL,
                binding.imageAvatar
            )

            binding.layoutAvatar.setOnClickListener {
                atClick.invoke(content.fromUin)
            }

            binding.textCheck.setOnClickListener {
                atClick.invoke(content.fromUin)
            }
            // Sends an accept for the requester's uid. The row itself changes only when the
            // matching result arrives in onRelationModifyHandlerResult.
            binding.buttonState.setOnClickListener {
                RelationRequests.modifyRelationSimple(
                    tag,
                    content.fromUin,
                    PbGameBuddy.GameBuddyRelationOpt.kAccept,
                    ModifyFriendRelationFromEnum.ROOM_OF_NOTICE.value,
                    ModifyFriendRelationFromEnum.VOICE_ROOM.value
                )
            }
        }
    }

    @Subscribe
    fun onRelationModifyHandlerResult(result: RelationModifyHandler.Result) {
        // absoluteAdapterPosition is NO_POSITION when the holder has no current row in the
        // adapter, so the result is ignored instead of being read from a wrong index.
        val position = this.absoluteAdapterPosition
        if (position == RecyclerView.NO_POSITION) return
        val item = adapter.getItem(position)
        if (item.content is PartyBuddyRelation) {
            val content = item.content as PartyBuddyRelation
            // Every attached holder receives the same result, so only a row whose requester equals
            // the result's target acts on it. Two rows for the same uid would both update.
            if (content.fromUin == result.toUid) {
                if (result.flag) {
                    // Any non-null value disables the button on the next bind, and
                    // notifyItemChanged triggers that re-bind.
                    item.extra = "Accepted"
                    adapter.notifyItemChanged(position)
                } else {
                    //error
                    if (result.justSender(tag)) {
                        // Failure feedback is reached only when justSender accepts this holder's
                        // tag, so failures from other senders stay silent here.
                        val errorCode = result.errorCode
                        // Error code 4 with a non-zero limit opens the friend-limit dialog in
                        // place of the generic message. For example, code 4 with limit 0 falls
                        // through to showErrorWithMessage.
                        if (4 == errorCode && 0 != result.friendsLimitCount) {
                            if (context != null) {
                                GameFriendsCountLimitDialog.showLimitDialog(
                                    (context as FragmentActivity).supportFragmentManager,
                                    result.friendsLimitCount
                                )
                            }
                            // Returns even when context is null, so a limit error without a
                            // context shows no message at all.
                            return
                        }
                        ErrorMessageUtils.showErrorWithMessage(
                            errorCode,
                            result.errorMsg
                        )
                    }
                }
            }
        }
    }
}
