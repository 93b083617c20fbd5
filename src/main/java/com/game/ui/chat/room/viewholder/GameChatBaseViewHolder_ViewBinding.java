/*
 * Generated view binding for GameChatBaseViewHolder. The constructor finds each view by id in the
 * row's root view and assigns it to the holder's public fields. unbind clears those fields and can
 * run only once. Required lookups go through Utils.findRequiredView; optional lookups, and the
 * three plain findViewById calls, may leave a field null.
 */
package com.game.ui.chat.room.viewholder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.game.friends.android.R;
import com.game.widget.MsgStatusView;
import com.lanvalix.image.widget.MicoImageView;

public class GameChatBaseViewHolder_ViewBinding implements Unbinder {
    private GameChatBaseViewHolder target;

    /**
     * Keeps the holder so that unbind can later clear its fields.
     */
    public GameChatBaseViewHolder_ViewBinding(GameChatBaseViewHolder target, View source) {
        this.target = target;

        // The three time views are required. A missing or wrongly typed view fails the binding,
        // which is why bindTime can use them without null checks.
        target.chattingTimeLv = Utils.findRequiredView(source, R.id.id_chatting_time_rl, "field 'chattingTimeLv'");
        target.cahttingTimeTv = Utils.findRequiredViewAsType(source, R.id.id_chatting_time_tv, "field 'cahttingTimeTv'", TextView.class);
        target.chattingTimeLocTv = Utils.findRequiredViewAsType(source, R.id.id_chatting_time_loc_tv, "field 'chattingTimeLocTv'", TextView.class);
        // The remaining views are optional and may be null. This is why the holder's binders check
        // them before use.
        target.chattingAvatarIv = Utils.findOptionalViewAsType(source, R.id.id_user_avatar_iv, "field 'chattingAvatarIv'", MicoImageView.class);
        target.ivHeadFrame = Utils.findOptionalViewAsType(source, R.id.iv_head_frame, "field 'ivHeadFrame'", MicoImageView.class);
        target.chattingNotFriendTipTv = Utils.findOptionalViewAsType(source, R.id.id_chatting_not_friend_tip_tv, "field 'chattingNotFriendTipTv'", TextView.class);
        target.chatVoiceUnReadTip = source.findViewById(R.id.id_chat_voice_unread_tip_view);
        target.msgStatusView = Utils.findOptionalViewAsType(source, R.id.chatting_state_iv, "field 'msgStatusView'", MsgStatusView.class);
        target.chattingCardContent = source.findViewById(R.id.chatting_card_content);
        target.groupChatUserNameTv = Utils.findOptionalViewAsType(source, R.id.md_item_chat_user_name, "field 'groupChatUserNameTv'", TextView.class);
        target.sensitiveNotTipView = source.findViewById(R.id.id_chatting_sensitive_not_tip_view);
        target.picImg = Utils.findOptionalViewAsType(source, R.id.id_pic_img, "field 'picImg'", MicoImageView.class);
    }

    @Override
    public void unbind() {
        GameChatBaseViewHolder target = this.target;
        // A second call to unbind throws, because the target reference is cleared on the first
        // call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.chattingTimeLv = null;
        target.cahttingTimeTv = null;
        target.chattingTimeLocTv = null;
        target.chattingAvatarIv = null;
        target.ivHeadFrame = null;
        target.chattingNotFriendTipTv = null;
        target.chatVoiceUnReadTip = null;
        target.msgStatusView = null;
        target.chattingCardContent = null;
        target.groupChatUserNameTv = null;
        target.sensitiveNotTipView = null;
        target.picImg = null;
    }
}
