/*
 * Wires the two views of ChatGrayTextViewHolder from the item view and releases them on unbind.
 * Both lookups are required, so a layout missing either id throws while the binding is built.
 */
package com.lanvalix.md.chat.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.game.friends.android.R;
import com.game.ui.chat.room.viewholder.GameChatBaseViewHolder_ViewBinding;

public class ChatGrayTextViewHolder_ViewBinding extends GameChatBaseViewHolder_ViewBinding {
    private ChatGrayTextViewHolder target;

    public ChatGrayTextViewHolder_ViewBinding(ChatGrayTextViewHolder target, View view) {
        super(target, view);
        this.target = target;
        target.chatGrayTipsLayout = Utils.findRequiredView(view, R.id.chatGrayTipsLayout, "field 'chatGrayTipsLayout'");
        target.chatGrayText = Utils.findRequiredViewAsType(view, R.id.id_chat_gray_tv, "field 'chatGrayText'", TextView.class);
    }

    @Override // com.game.ui.chat.room.viewholder.GameChatBaseViewHolder_ViewBinding, butterknife.Unbinder
    public void unbind() {
        ChatGrayTextViewHolder target = this.target;
        if (target != null) {
            // this.target is cleared before the fields, so a second unbind call finds null and
            // reaches the throw below.
            this.target = null;
            target.chatGrayTipsLayout = null;
            target.chatGrayText = null;
            super.unbind();
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
