/*
 * Feeds the voice room chat list: getItemViewType inspects each VoiceMsgEntity's content payload
 * and maps its runtime class to a MsgViewType, onCreateViewHolder inflates the matching view
 * binding and builds the holder for that code, and onBindViewHolder hands the entity to that
 * holder's bindItem. Every holder receives the same drawableCache map and the at-click callback,
 * and each row's root view gets the adapter-level click and long-click listeners.
 * BaseMsgViewHolder is the common parent whose bindText turns a text message into an
 * emoji-expanded span. Payloads that match no branch fall through to the plain user-text row.
 */
package com.game.voiceroom.adapter

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import app.binding.DiceMessageItemBinding
import app.binding.FriendAcceptMessageBinding
import app.binding.FriendApplyItemBinding
import app.binding.GiftSentMessageBinding
import app.binding.ItemLayoutPtroomMsgSendLuckyNumBinding
import app.binding.ItemPtRoomMsgVehicleBinding
import app.binding.ValnoToMsgBinding
import app.binding.PtRoomMsgPictureBinding
import app.binding.PtRoomMsgSysBinding
import app.binding.ThankValnoToMsgBinding
import app.binding.UnknownMsgBinding
import app.binding.VoiceRoomChatItemBinding
import base.common.logger.TestLogger
import com.game.model.voiceroom.ClearScreenBean
import com.game.model.voiceroom.SendValnoToBean
import com.game.model.voiceroom.ThankValnoToBean
import com.game.voiceroom.VoiceRoomPassport
import com.game.voiceroom.adapter.viewholder.BuddyAgreeViewHolder
import com.game.voiceroom.adapter.viewholder.BuddyApplyViewHolder
import com.game.voiceroom.adapter.viewholder.MsgDiceViewHolder
import com.game.voiceroom.adapter.viewholder.MsgGiftSentViewHolder
import com.game.voiceroom.adapter.viewholder.RichMessageViewHolder
import com.game.voiceroom.adapter.viewholder.RichMsgViewHolder
import com.game.voiceroom.adapter.viewholder.SendValnoToViewHolder
import com.game.voiceroom.adapter.viewholder.SystemMessageViewHolder
import com.game.voiceroom.adapter.viewholder.ThankValnoToViewHolder
import com.game.voiceroom.adapter.viewholder.UnknownMsgViewHolder
import com.game.voiceroom.adapter.viewholder.VehicleMsgViewHolder
import com.game.voiceroom.adapter.viewholder.VoiceTextMsgViewHolder
import com.game.voiceroom.model.ChatUnknownMsgBean
import com.game.voiceroom.model.PkResultBean
import com.game.voiceroom.model.RoomEnterLimitEntity
import com.game.voiceroom.model.RoomMemberStatusEntity
import com.game.voiceroom.model.RoomOwnerModifyAnnouncementTitleEntity
import com.game.voiceroom.model.ScoreEndBean
import com.game.voiceroom.model.ScoreStartBean
import com.game.voiceroom.model.SeatEnterLimitEntity
import com.game.voiceroom.model.UserFollowRoomEntity
import com.game.voiceroom.model.VoiceGiveFlowerEntity
import com.game.voiceroom.model.VoiceGiveGiftEndEntity
import com.game.voiceroom.ui.pop.RoomMsgWithdrawPopup
import com.game.voiceroom.ui.widget.NameSpanBuilder
import com.lanvalix.md.base.ui.NiceItemAdapter
import com.lanvalix.model.emoji.EmojiSizes
import com.lanvalix.model.emoji.SmilyService
import proto.party.PartyBuddyRelation
import proto.party.PartyMsg.PTBuddyRelationOpt
import proto.party.PartyPlainText
import proto.party.PartyRichMessage
import room.RoomState
import room.VoiceKickOutNty
import room.VoiceMsgEntity
import room.VoiceNewComingMsgEntity
import room.VoiceTextMsgEntity

/**
 * context and passport may be null and are forwarded unchanged to the holders that take them;
 * operateCallback reaches only the default user-text holder, and a null longClickListener is set
 * on rows as is.
 */
class VoiceRoomMsgAdapter(
    private val context: Context?,
    private val passport: VoiceRoomPassport?,
    private val atClickListener: (Long) -> Unit,
    private val longClickListener: View.OnLongClickListener?,
    private val operateCallback: RoomMsgWithdrawPopup.WithdrawActionListener
) : NiceItemAdapter<VoiceRoomMsgAdapter.BaseMsgViewHolder, VoiceMsgEntity>(context) {
    /**
     * The live list behind the adapter, for MsgRecyclerView to trim in place before it replaces
     * the data.
     */
    val liveList: MutableList<VoiceMsgEntity>
        get() = dataList

    /**
     * Subclasses supply the TextView through getTextView and may extend bindItem; drawables is the
     * adapter's shared map, passed on to this holder's NameSpanBuilder.
     */
    abstract class BaseMsgViewHolder(
        viewBinding: ViewBinding,
        drawables: HashMap<String, Drawable>?
    ) : RecyclerView.ViewHolder(
        viewBinding.root
    ) {
        /**
         * One builder per holder, created from the holder's own context and reused for every item
         * the holder binds.
         */
        private val emojiTextHelper: NameSpanBuilder = NameSpanBuilder(itemView.context, drawables)
        protected abstract fun getTextView(): TextView?

        open fun bindItem(item: VoiceMsgEntity) {
            // Tagging the root view with the bound entity lets code that holds only the view, such
            // as the row's click listeners, read which message it shows; an override that skips
            // super leaves the tag on the previous message after recycling.
            itemView.tag = item
        }

        /**
         * A missing TextView means nothing is bound, null text counts as empty, and a null item
         * sets the raw text without emoji expansion or the NameSpanBuilder step.
         */
        protected fun bindText(text: CharSequence?, item: VoiceMsgEntity?) {
            val view = getTextView() ?: return
            val textStr = text ?: ""

            if (null == item) {
                view.text = textStr
                return
            }

            val payload = item.content
            // Only VoiceTextMsgEntity payloads are rendered: the text is expanded to emoji spans
            // first, then passed with the sender's userInfo to the builder; for any other payload
            // the view is cleared and the text argument ignored.
            if (payload is VoiceTextMsgEntity) {
                val builder = emojiTextHelper.build(
                    payload.userInfo,
                    SmilyService.getExpressionString(
                        itemView.context,
                        textStr.toString(),
                        EmojiSizes.getShowingSize(3)
                    ),
                    true
                )
                view.text = builder
            } else {
                view.text = ""
            }
        }
    }

    /**
     * One map is handed to every holder this adapter creates, so whatever one holder puts in it is
     * visible to all; it lives as long as the adapter.
     */
    private val drawableCache = HashMap<String, Drawable>()
    /**
     * Binding is delegated entirely; the holder's class was already chosen from this position's
     * view type, so bindItem receives a message of the kind it was built for.
     */
    override fun onBindViewHolder(holder: BaseMsgViewHolder, position: Int) {
        val item = getItem(position)
        holder.bindItem(item)
    }

    /**
     * Maps each view-type code back to a binding and holder; any code not listed here, including
     * VIEW_USER_TEXT, falls to the else branch and gets the chat-text holder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseMsgViewHolder {
        TestLogger.debug("PTRoomMsgAdapter", "onCreateViewHolder() viewType = $viewType")
        val holder: BaseMsgViewHolder

        when {
            viewType == MsgViewType.VIEW_SYSTEM.code -> {
                val binding = PtRoomMsgSysBinding.inflate(inflater, parent, false)
                holder = SystemMessageViewHolder(binding, drawableCache, atClickListener)
            }

            viewType == MsgViewType.VIEW_GIFT_SENT.code -> {
                val binding = GiftSentMessageBinding.inflate(inflater, parent, false)
                holder = MsgGiftSentViewHolder(
                    context,
                    passport,
                    binding,
                    drawableCache,
                    atClickListener
                )
            }

            viewType == MsgViewType.TYPE_FRIEND_APPLY.code -> {
                val binding = FriendApplyItemBinding.inflate(inflater, parent, false)
                // The friend-apply, friend-accept, vehicle and picture holders also receive this
                // adapter itself.
                holder = BuddyApplyViewHolder(
                    context,
                    this,
                    binding,
                    drawableCache,
                    atClickListener
                )
            }

            viewType == MsgViewType.TYPE_FRIEND_ACCEPT.code -> {
                val binding = FriendAcceptMessageBinding.inflate(inflater, parent, false)
                holder = BuddyAgreeViewHolder(this, binding, drawableCache, atClickListener)
            }

            viewType == MsgViewType.TYPE_SEND_LUCKY_BAG.code -> {
                val binding = ValnoToMsgBinding.inflate(inflater, parent, false)
                holder =
                    SendValnoToViewHolder(context, binding, drawableCache, atClickListener)
            }

            viewType == MsgViewType.TYPE_THANK_LUCKY_BAG.code -> {
                val binding = ThankValnoToMsgBinding.inflate(inflater, parent, false)
                holder =
                    ThankValnoToViewHolder(context, binding, drawableCache, atClickListener)
            }

            viewType == MsgViewType.TYPE_SEND_DICE.code -> {
                val binding = DiceMessageItemBinding.inflate(inflater, parent, false)
                holder =
                    MsgDiceViewHolder(context, binding, drawableCache, atClickListener)
            }

            viewType == MsgViewType.TYPE_LUCKY_NUM.code -> {
                val binding =
                    ItemLayoutPtroomMsgSendLuckyNumBinding.inflate(inflater, parent, false)
                holder = RichMsgViewHolder(
                    context, binding, drawableCache, atClickListener
                )
            }

            viewType == MsgViewType.TYPE_VEHICLE.code -> {
                val binding = ItemPtRoomMsgVehicleBinding.inflate(inflater, parent, false)
                holder = VehicleMsgViewHolder(
                    context, this, binding, drawableCache, atClickListener
                )
            }

            viewType == MsgViewType.TYPE_PICTURE.code -> {
                val binding = PtRoomMsgPictureBinding.inflate(inflater, parent, false)
                holder = RichMessageViewHolder(
                    context, this, binding, drawableCache, atClickListener
                )
            }

            viewType == MsgViewType.TYPE_UNKNOWN.code -> {
                val binding = UnknownMsgBinding.inflate(inflater, parent, false)
                // 不认识的类型
                holder = UnknownMsgViewHolder(binding, drawableCache, atClickListener)
            }

            else -> {
                val binding = VoiceRoomChatItemBinding.inflate(inflater, parent, false)
                holder = VoiceTextMsgViewHolder(
                    binding,
                    drawableCache,
                    atClickListener,
                    operateCallback
                )
            }
        }
        // Listeners are attached once per created holder, not per bind, so they serve whichever
        // message the row later shows; the tag set in bindItem is how they can tell which one.
        holder.itemView.setOnClickListener(clickListener)
        holder.itemView.setOnLongClickListener(longClickListener)
        return holder
    }

    /**
     * Classifies by the payload's runtime class, trying branches top to bottom so the first match
     * wins; for example a ClearScreenBean becomes VIEW_SYSTEM, and a payload matching no branch
     * becomes VIEW_USER_TEXT.
     */
    override fun getItemViewType(position: Int): Int {
        val msgEntity = getItem(position).content
        val type: MsgViewType = when {
            msgEntity is RoomState || msgEntity is VoiceNewComingMsgEntity
                || msgEntity is VoiceKickOutNty || msgEntity is SeatEnterLimitEntity
                || msgEntity is RoomMemberStatusEntity || msgEntity is RoomEnterLimitEntity
                || msgEntity is PartyPlainText || msgEntity is UserFollowRoomEntity
                || msgEntity is RoomOwnerModifyAnnouncementTitleEntity -> MsgViewType.VIEW_SYSTEM
            msgEntity is ScoreStartBean || msgEntity is PkResultBean || msgEntity is ClearScreenBean || msgEntity is ScoreEndBean -> MsgViewType.VIEW_SYSTEM
            msgEntity is VoiceGiveGiftEndEntity || msgEntity is VoiceGiveFlowerEntity -> MsgViewType.VIEW_GIFT_SENT
            // Only the kApply operation maps to the apply row; every other opt value shows the
            // accept row.
            msgEntity is PartyBuddyRelation -> if (msgEntity.opt === PTBuddyRelationOpt.kApply) MsgViewType.TYPE_FRIEND_APPLY else MsgViewType.TYPE_FRIEND_ACCEPT
            msgEntity is SendValnoToBean -> MsgViewType.TYPE_SEND_LUCKY_BAG
            msgEntity is ThankValnoToBean -> MsgViewType.TYPE_THANK_LUCKY_BAG
            // A rich message is checked for dice, vehicle, picture and lucky number in that order,
            // so one carrying several parts is shown by the first present; with none of them it
            // gets the unknown row.
            msgEntity is PartyRichMessage -> {
                val msgRich = msgEntity.richMsg
                when {
                    msgRich.hasDice() -> MsgViewType.TYPE_SEND_DICE
                    msgRich.hasVehicle() -> MsgViewType.TYPE_VEHICLE
                    msgRich.hasPicture() -> MsgViewType.TYPE_PICTURE
                    msgRich.hasLuckyNum() -> MsgViewType.TYPE_LUCKY_NUM
                    else -> {
                        MsgViewType.TYPE_UNKNOWN
                    }
                }
            }

            // Unrecognised chat payloads share TYPE_UNKNOWN with rich messages that carry none of
            // the four known parts.
            msgEntity is ChatUnknownMsgBean -> MsgViewType.TYPE_UNKNOWN
            else -> MsgViewType.VIEW_USER_TEXT
        }
        // The returned code is what onCreateViewHolder receives, so both methods must agree on the
        // MsgViewType codes.
        return type.code
    }
}
