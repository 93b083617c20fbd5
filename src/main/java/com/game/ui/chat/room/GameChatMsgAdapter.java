/*
 * Turns a list of MsgEntity into chat message rows for game chats. getItemViewType asks
 * GameMsgSender for each message's ChatViewType and returns its int value. createItemViewHolder
 * inflates one shared base item, gives it a content layout for that type, and picks the matching
 * holder class. Binding hands each holder its message, the messages directly before and after it,
 * the activity, and the status listener. setStatusListener must be called before rows are bound;
 * otherwise every holder receives null.
 */
package com.game.ui.chat.room;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.game.friends.android.R;
import com.game.msg.GameMsgSender;
import com.game.ui.chat.room.viewholder.GameChatBaseViewHolder;
import com.lanvalix.md.base.ui.MDBaseRecyclerAdapter;
import com.lanvalix.md.chat.adapter.ChatGrayTextViewHolder;
import com.lanvalix.md.chat.adapter.ChatPictureViewHolder;
import com.lanvalix.md.chat.adapter.ChatSysTipViewHolder;
import com.lanvalix.md.chat.adapter.ChatWithdrawTipViewHolder;
import com.lanvalix.md.chat.adapter.MDChatActivityCardViewHolder;
import com.lanvalix.md.chat.adapter.MDChatAudioViewHolder;
import com.lanvalix.md.chat.adapter.MDChatBecomeFriendViewHolder;
import com.lanvalix.md.chat.adapter.MDChatGiftViewHolder;
import com.lanvalix.md.chat.adapter.MDChatInviteCheckingHolder;
import com.lanvalix.md.chat.adapter.MDChatRewardGiftViewHolder;
import com.lanvalix.md.chat.adapter.MDChatStickersViewHolder;
import com.lanvalix.md.chat.adapter.MDChatTextViewHolder;
import com.lanvalix.md.chat.adapter.MDChatWealthInfoViewHolder;
import com.lanvalix.md.chat.utils.MDChatItemLayout;
import com.lanvalix.model.vo.message.ChatViewType;
import com.lanvalix.model.vo.message.ConvType;
import com.lanvalix.model.vo.newmsg.MsgEntity;

import java.util.List;

import chatstatus.ChatStatusListener;
import holder.BuddyApplyViewHolder;
import base.common.utils.CheckUtils;

public class GameChatMsgAdapter extends MDBaseRecyclerAdapter<GameChatBaseViewHolder, MsgEntity> {

    /**
     * Stays null until setStatusListener is called; it is passed unchanged to every bindMessage
     * call.
     */
    private ChatStatusListener statusListener;
    private Activity activity;
    /**
     * Passed to the constructor of every holder this adapter creates.
     */
    protected ConvType convType;
    /**
     * Only the voice holders receive this flag; every other branch passes true in the same
     * argument position.
     */
    private boolean isRoomChat;
    /** Kept for buddy-apply cells; none of the view types above binds one yet. */
    private BuddyApplyViewHolder buddyApplyViewHolder;

    public GameChatMsgAdapter(Activity activity, ConvType convType, boolean isRoomChat) {
        super(activity);
        this.activity = activity;
        this.convType = convType;
        this.isRoomChat = isRoomChat;
    }

    @Override
    public void onBindViewHolder(GameChatBaseViewHolder holder, int position) {
    }

    @Override
    public void onBindViewHolder(GameChatBaseViewHolder holder, int position, List<Object> payloads) {
        // Neighbour messages are null at the list edges. With three items, position 0 gets a null
        // previous message, and position 2 gets a null next message because 2 < 2 is false.
        MsgEntity preMsgEntity = position > 0 ? getItem(position - 1) : null;
        MsgEntity nextMsgEntity = position < getItemCount() - 1 ? getItem(position + 1) : null;
        MsgEntity msgEntity = getItem(position);
        holder.bindMessage(activity, msgEntity, statusListener, preMsgEntity, nextMsgEntity, position, payloads);
    }

    @Override
    public GameChatBaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createItemViewHolder(mInflater, parent, viewType);
    }

    protected GameChatBaseViewHolder createItemViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        // The int view type is mapped back to the enum so that the branches below can compare
        // constants.
        ChatViewType viewTypeValue = ChatViewType.valueOf(viewType);

        // Every row shares one base layout whose root must be an MDChatItemLayout for this cast to
        // work. Inflating with attachToRoot set to false lets the recycler attach the view itself.
        MDChatItemLayout itemView = (MDChatItemLayout) inflater.inflate(R.layout.md_item_chat_base, parent, false);

        //Text
        if (ChatViewType.SEND_TEXT == viewTypeValue
                || ChatViewType.SEND_GUARD_INFO == viewTypeValue
                || ChatViewType.SEND_INVITE_CHECKING == viewTypeValue) {
            itemView.setContentLayout(R.layout.md_item_chat_text_send);
            return new MDChatTextViewHolder(itemView, convType, true);
        } else if (ChatViewType.RECV_TEXT == viewTypeValue
                || ChatViewType.RECV_REWARD_GIFT == viewTypeValue
                || ChatViewType.RECV_GUARD_INFO == viewTypeValue) {
            itemView.setContentLayout(R.layout.md_item_chat_text_recv);
            return new MDChatTextViewHolder(itemView, convType, true);
        }  // Voice
        else if (ChatViewType.SEND_VOICE == viewTypeValue) {
            itemView.setContentLayout(R.layout.md_item_chat_voice_send);
            // The voice holders are the only ones given isRoomChat.
            return new MDChatAudioViewHolder(itemView, convType, isRoomChat);
        } else if (ChatViewType.RECV_VOICE == viewTypeValue) {
            itemView.setContentLayout(R.layout.md_item_chat_voice_recv);
            return new MDChatAudioViewHolder(itemView, convType, isRoomChat);
        } // System text tip
        else if (ChatViewType.SYS_TEXT_TIP == viewTypeValue) {
            itemView.setContentLayout(R.layout.md_item_chat_system_text_tip);
            return new ChatSysTipViewHolder(itemView, convType, true);
        } else if (ChatViewType.BECOME_FRIEND_TIP == viewTypeValue) {
            // Become-friend tips reuse the system tip layout but are bound by their own holder.
            itemView.setContentLayout(R.layout.md_item_chat_system_text_tip);
            return new MDChatBecomeFriendViewHolder(itemView, convType, true);
        } else if (ChatViewType.RECV_DOUBLE_GAME_INVITE == viewTypeValue) {
            // Double-game invites have no dedicated cell; they are shown with the plain text
            // layouts for each direction.
            itemView.setContentLayout(R.layout.md_item_chat_text_recv);
            return new MDChatTextViewHolder(itemView, convType, true);
        } else if (ChatViewType.SEND_DOUBLE_GAME_INVITE == viewTypeValue) {
            itemView.setContentLayout(R.layout.md_item_chat_text_send);
            return new MDChatTextViewHolder(itemView, convType, true);
        } else if (ChatViewType.SEND_REWARD_GIFT == viewTypeValue || ChatViewType.SEND_ACTIVITY_REWARD_GIFT == viewTypeValue) {
            itemView.setContentLayout(R.layout.md_item_chat_reward_gift_room_send);
            return new MDChatRewardGiftViewHolder(itemView, convType, true);
        } else if (ChatViewType.RECV_ACTIVITY_WEALTH_INFO == viewTypeValue) {
            itemView.setContentLayout(R.layout.md_item_chat_wealth_info_recv);
            return new MDChatWealthInfoViewHolder(itemView, convType, true);
        } else if (ChatViewType.SEND_ACTIVITY_WEALTH_INFO == viewTypeValue) {
            itemView.setContentLayout(R.layout.md_item_chat_wealth_info_send);
            return new MDChatWealthInfoViewHolder(itemView, convType, true);
        } else if (ChatViewType.RECV_INVITE_CHECKING == viewTypeValue) {
            itemView.setContentLayout(R.layout.md_item_chat_verify_invite_recv);
            return new MDChatInviteCheckingHolder(itemView, convType, true);
        } else if (ChatViewType.SYS_WITHDRAW == viewTypeValue) {
            itemView.setContentLayout(R.layout.md_item_chat_withdraw_text_tip);
            return new ChatWithdrawTipViewHolder(itemView, convType, true);
        } else if (ChatViewType.RECV_PASTER == viewTypeValue) {
            itemView.setContentLayout(R.layout.md_item_chat_stickers_recv);
            return new MDChatStickersViewHolder(itemView, convType, true);
        } else if (ChatViewType.SEND_PASTER == viewTypeValue) {
            itemView.setContentLayout(R.layout.md_item_chat_stickers_send);
            return new MDChatStickersViewHolder(itemView, convType, true);
        } else if (ChatViewType.SEND_ACTIVITY_CARD == viewTypeValue) {
            itemView.setContentLayout(R.layout.md_item_chat_activity_card_send);
            return new MDChatActivityCardViewHolder(itemView, convType, true);
        } else if (ChatViewType.RECV_ACTIVITY_CARD == viewTypeValue) {
            itemView.setContentLayout(R.layout.md_item_chat_activity_card_recv);
            return new MDChatActivityCardViewHolder(itemView, convType, true);
        } else if (ChatViewType.SEND_GIFT_CARD == viewTypeValue) {
            itemView.setContentLayout(R.layout.md_item_chat_gift_send);
            return new MDChatGiftViewHolder(itemView, convType, true);
        } else if (ChatViewType.RECV_GIFT_CARD == viewTypeValue) {
            itemView.setContentLayout(R.layout.md_item_chat_gift_recv);
            return new MDChatGiftViewHolder(itemView, convType, true);
        } else if (ChatViewType.SEND_PIC == viewTypeValue) {
            itemView.setContentLayout(R.layout.md_item_chat_pic_send);
            return new ChatPictureViewHolder(itemView, convType, true);
        } else if (ChatViewType.RECV_PIC == viewTypeValue) {
            itemView.setContentLayout(R.layout.md_item_chat_pic_recv);
            return new ChatPictureViewHolder(itemView, convType, true);
        }else if (ChatViewType.GRAY_TIPS_TEXT == viewTypeValue) {
            itemView.setContentLayout(R.layout.md_item_chat_gray_text_tips);
            return new ChatGrayTextViewHolder(itemView, convType, true);
        }else {
            // Any type not matched above is shown as received text. This includes RECV_UNKNOWN,
            // which getItemViewType returns for a null message.
            itemView.setContentLayout(R.layout.md_item_chat_text_recv);
            return new MDChatTextViewHolder(itemView, convType, true);
        }
    }

    public void setStatusListener(ChatStatusListener statusListener) {
        this.statusListener = statusListener;
    }

    /**
     * Only stores the holder; nothing else in this adapter reads the field.
     */
    public void setBuddyApplyViewHolder(BuddyApplyViewHolder buddyApplyViewHolder) {
        this.buddyApplyViewHolder = buddyApplyViewHolder;
    }

    @Override
    public int getItemViewType(int position) {
        MsgEntity msgEntity = getItem(position);
        // A null message is not passed to GameMsgSender; it falls back to the unknown received
        // type, which createItemViewHolder then renders through its final branch.
        if (CheckUtils.isNotNull(msgEntity)) {
            return GameMsgSender.getChatViewType(msgEntity).value();
        }
        return ChatViewType.RECV_UNKNOWN.value();
    }
}
