/*
 * Chat list adapter that turns an ordered list of message ids into rows. Each id is looked up in
 * NewMessageService under the adapter's conversation type, and GameMsgSender maps the entity to a
 * ChatViewType whose int value becomes the adapter's view type. createChatViewHolder turns that
 * int back into a ChatViewType, inflates the shared base item layout, and picks a content layout
 * and holder class for it. Binding hands each holder its message, the messages on either side, the
 * hosting activity and the listener set through setListener.
 */
package com.lanvalix.md.chat.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import base.common.logger.TestLogger;
import base.common.utils.CheckUtils;
import base.sys.activity.BaseActivity;

import com.game.friends.android.R;
import com.game.msg.GameMsgSender;
import com.game.ui.chat.room.GameChatBaseAdapter;
import com.game.ui.chat.room.viewholder.GameChatBaseViewHolder;
import com.lanvalix.md.chat.listener.ChattingViewListeners;
import com.lanvalix.md.chat.utils.MDChatItemLayout;
import com.lanvalix.model.service.NewMessageService;
import com.lanvalix.model.vo.message.ChatViewType;
import com.lanvalix.model.vo.message.ConvType;
import com.lanvalix.model.vo.newmsg.MsgEntity;
import com.lanvalix.util.GsonManager;

import java.util.List;

/**
 * <pre>
 * 提供聊天消息View内容的填充和复用
 * </pre>
 */
public class MDChatAdapter extends GameChatBaseAdapter {

    /**
     * Second key, with the message id, for every entity lookup, and handed to each view holder;
     * set once in the constructor.
     */
    protected ConvType convType;
    private BaseActivity activity;
    /**
     * Row callbacks passed to each bind. The field stays null until setListener is called, and a
     * later call only reaches rows bound after it.
     */
    private ChattingViewListeners listener;

    public MDChatAdapter(BaseActivity activity, ConvType convType) {
        super(activity);

        this.activity = activity;
        this.convType = convType;
    }

    /**
     * Resolves the display category for a row. A position whose entity lookup returns null becomes
     * RECV_UNKNOWN, the same fallback getItemViewType uses.
     */
    public ChatViewType getChatViewType(int position) {
        MsgEntity msgEntity = getMsgEntity2(position);

        if (msgEntity == null) {
            return ChatViewType.RECV_UNKNOWN;
        }

        ChatViewType chatViewType =  GameMsgSender.getChatViewType(msgEntity);
        return chatViewType;
    }

    /**
     * Maps a position to its stored message id and fetches the entity for it under convType.
     * Callers in this class treat a null result as an unknown message.
     */
    public MsgEntity getMsgEntity2(int position) {
        String chatMsgId = getItem(position);
        return NewMessageService.getInstance().getMsgEntity(chatMsgId, convType);
    }

    /**
     * Builds the row for a view type produced by getItemViewType. Every row starts from
     * md_item_chat_base, and setContentLayout fills its content area with the layout for the
     * category. Send and receive variants of one category mostly share a holder class and differ
     * only in layout; for example, SEND_PIC and RECV_PIC both use ChatPictureViewHolder.
     */
    protected GameChatBaseViewHolder createChatViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        GameChatBaseViewHolder viewHolder = null;

        // viewType is the int from ChatViewType.value(), so it is converted back before the
        // comparisons below.
        ChatViewType chatViewType = ChatViewType.valueOf(viewType);
        MDChatItemLayout itemLayout = (MDChatItemLayout) inflater.inflate(R.layout.md_item_chat_base, parent, false);

        // Sent guard-info and invite-checking messages reuse the plain sent-text bubble and
        // holder.
        if (ChatViewType.SEND_TEXT == chatViewType
                || ChatViewType.SEND_GUARD_INFO == chatViewType
                || ChatViewType.SEND_INVITE_CHECKING == chatViewType) {
            itemLayout.setContentLayout(R.layout.md_item_chat_text_send);
            viewHolder = new MDChatTextViewHolder(itemLayout, convType);
        } else if (ChatViewType.RECV_SYS_TEXT == chatViewType) {
            itemLayout.setContentLayout(R.layout.md_item_chat_text_sys_recv);
            viewHolder = new MDChatSysTextViewHolder(itemLayout, convType);
        } else if (ChatViewType.RECV_TEXT == chatViewType
                || ChatViewType.RECV_GUARD_INFO == chatViewType) {
            itemLayout.setContentLayout(R.layout.md_item_chat_text_recv);
            viewHolder = new MDChatTextViewHolder(itemLayout, convType);
        } else if (ChatViewType.SEND_VOICE == chatViewType) {
            itemLayout.setContentLayout(R.layout.md_item_chat_voice_send);
            // Both voice directions pass false as the third argument, as most holders below do.
            viewHolder = new MDChatAudioViewHolder(itemLayout, convType, false);
        } else if (ChatViewType.RECV_VOICE == chatViewType) {
            itemLayout.setContentLayout(R.layout.md_item_chat_voice_recv);
            viewHolder = new MDChatAudioViewHolder(itemLayout, convType, false);
        } else if (ChatViewType.SYS_TEXT_TIP == chatViewType) {
            itemLayout.setContentLayout(R.layout.md_item_chat_system_text_tip);
            viewHolder = new ChatSysTipViewHolder(itemLayout, convType, false);
        } else if (ChatViewType.BECOME_FRIEND_TIP == chatViewType) {
            // Become-friend tips share the system tip layout but use their own holder.
            itemLayout.setContentLayout(R.layout.md_item_chat_system_text_tip);
            viewHolder = new MDChatBecomeFriendViewHolder(itemLayout, convType, false);
        } else if (ChatViewType.SEND_DOUBLE_GAME_INVITE == chatViewType) {
            itemLayout.setContentLayout(R.layout.md_item_chat_double_game_invite_send);
            viewHolder = new MDChatDoubleGameInviteViewHolder(itemLayout, convType, false);
        } else if (ChatViewType.RECV_DOUBLE_GAME_INVITE == chatViewType) {
            itemLayout.setContentLayout(R.layout.md_item_chat_double_game_invite_recv);
            viewHolder = new MDChatDoubleGameInviteViewHolder(itemLayout, convType, false);
        } else if (ChatViewType.SEND_REWARD_GIFT == chatViewType) {
            itemLayout.setContentLayout(R.layout.md_item_chat_reward_gift_send);
            viewHolder = new MDChatRewardGiftViewHolder(itemLayout, convType, false);
        } else if (ChatViewType.RECV_REWARD_GIFT == chatViewType) {
            itemLayout.setContentLayout(R.layout.md_item_chat_reward_gift_recv);
            viewHolder = new MDChatRewardGiftViewHolder(itemLayout, convType, false);
        } else if (ChatViewType.SEND_ACTIVITY_REWARD_GIFT == chatViewType) {
            itemLayout.setContentLayout(R.layout.md_item_chat_reward_gift_send);
            viewHolder = new MDChatRewardGiftViewHolder(itemLayout, convType, false);
        }  else if (ChatViewType.RECV_ACTIVITY_REWARD_GIFT == chatViewType) {
            itemLayout.setContentLayout(R.layout.md_item_chat_reward_gift_recv);
            viewHolder = new MDChatRewardGiftViewHolder(itemLayout, convType, false);
        } else if (ChatViewType.RECV_ACTIVITY_WEALTH_INFO == chatViewType) {
            itemLayout.setContentLayout(R.layout.md_item_chat_wealth_info_recv);
            viewHolder = new MDChatWealthInfoViewHolder(itemLayout, convType, false);
        } else if (ChatViewType.SEND_ACTIVITY_WEALTH_INFO == chatViewType) {
            itemLayout.setContentLayout(R.layout.md_item_chat_wealth_info_send);
            viewHolder = new MDChatWealthInfoViewHolder(itemLayout, convType, false);
        }  else if (ChatViewType.RECV_INVITE_CHECKING == chatViewType) {
            itemLayout.setContentLayout(R.layout.md_item_chat_verify_invite_recv);
            viewHolder = new MDChatInviteCheckingHolder(itemLayout, convType, false);
        } else if (ChatViewType.SYS_WITHDRAW == chatViewType) {
            itemLayout.setContentLayout(R.layout.md_item_chat_withdraw_text_tip);
            viewHolder = new ChatWithdrawTipViewHolder(itemLayout, convType,false);
        } else if (ChatViewType.RECV_PASTER == chatViewType) {
            itemLayout.setContentLayout(R.layout.md_item_chat_stickers_recv);
            viewHolder = new MDChatStickersViewHolder(itemLayout, convType,false);
        }  else if (ChatViewType.SEND_PASTER == chatViewType) {
            itemLayout.setContentLayout(R.layout.md_item_chat_stickers_send);
            viewHolder = new MDChatStickersViewHolder(itemLayout, convType,false);
        } else if (ChatViewType.SEND_ACTIVITY_CARD == chatViewType) {
            itemLayout.setContentLayout(R.layout.md_item_chat_activity_card_send);
            viewHolder = new MDChatActivityCardViewHolder(itemLayout, convType,false);
        }  else if (ChatViewType.RECV_ACTIVITY_CARD == chatViewType) {
            itemLayout.setContentLayout(R.layout.md_item_chat_activity_card_recv);
            viewHolder = new MDChatActivityCardViewHolder(itemLayout, convType,false);
        } else if (ChatViewType.SEND_GIFT_CARD == chatViewType) {
            itemLayout.setContentLayout(R.layout.md_item_chat_gift_send);
            viewHolder = new MDChatGiftViewHolder(itemLayout, convType);
        } else if (ChatViewType.RECV_GIFT_CARD == chatViewType) {
            itemLayout.setContentLayout(R.layout.md_item_chat_gift_recv);
            viewHolder = new MDChatGiftViewHolder(itemLayout, convType);
        } else if (ChatViewType.SEND_PIC == chatViewType) {
            itemLayout.setContentLayout(R.layout.md_item_chat_pic_send);
            viewHolder = new ChatPictureViewHolder(itemLayout, convType, false);
        } else if (ChatViewType.RECV_PIC == chatViewType) {
            itemLayout.setContentLayout(R.layout.md_item_chat_pic_recv);
            viewHolder = new ChatPictureViewHolder(itemLayout, convType, false);
        }  else if (ChatViewType.GRAY_TIPS_TEXT == chatViewType) {
            itemLayout.setContentLayout(R.layout.md_item_chat_gray_text_tips);
            viewHolder = new ChatGrayTextViewHolder(itemLayout, convType,false);
        } else  {
            if (ChatViewType.SEND_UNKNOWN == chatViewType) {
                itemLayout.setContentLayout(R.layout.md_item_chat_text_send);
            } else {
                itemLayout.setContentLayout(R.layout.md_item_chat_text_recv);
            }
            viewHolder = new MDChatTextViewHolder(itemLayout, convType);
        }

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final GameChatBaseViewHolder viewHolder, int i) {

    }

    /**
     * Does all row binding, including partial rebinds that carry payloads. The neighbouring
     * entities are fetched so the holder receives the messages on either side. With 5 items,
     * position 0 gets a null previous entity and position 4 a null later one. The current entity
     * can itself be null if its id no longer resolves.
     */
    @Override
    public void onBindViewHolder(GameChatBaseViewHolder viewHolder, int position, List<Object> payloads) {

        MsgEntity previousMsgEntity = null;
        MsgEntity laterMsgEntity = null;

        if (position > 0) {
            previousMsgEntity = getMsgEntity2(position - 1);
        }
        if (position < getItemCount() - 1) {
            laterMsgEntity = getMsgEntity2(position + 1);
        }

        MsgEntity msgEntity = getMsgEntity2(position);

        viewHolder.bindMessage(activity, msgEntity, listener, previousMsgEntity, laterMsgEntity, position, payloads);
    }

    /**
     * Returns the int value of the message's ChatViewType, or RECV_UNKNOWN's value when the entity
     * is missing. That result comes back as viewType in onCreateViewHolder.
     */
    @Override
    public int getItemViewType(int position) {

        MsgEntity msgEntity = getMsgEntity2(position);

        if (CheckUtils.isNotNull(msgEntity)) {

            ChatViewType chatViewType = GameMsgSender.getChatViewType(msgEntity);

            // Serializes the whole entity and its type to JSON on every call, and the call runs
            // for each position whose type is requested.
            TestLogger.debug("MDChatAdapter", "getItemViewType() position = " + position
                    + ", msgEntity = " + GsonManager.toJson(msgEntity)
                    + ", chatViewType = " + GsonManager.toJson(chatViewType));
            return chatViewType.value();
        } else {
            return ChatViewType.RECV_UNKNOWN.value();
        }


    }

    @Override
    public GameChatBaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Delegates to createChatViewHolder with the inflater held by the base adapter.
        return createChatViewHolder(mInflater, parent, viewType);
    }

    public void setListener(ChattingViewListeners listener) {
        this.listener = listener;
    }
}
