// Generated code from Butter Knife. Do not modify!
package com.lanvalix.md.chat.adapter;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.UiThread;
import butterknife.internal.Utils;
import com.game.friends.android.R;
import com.game.ui.chat.room.viewholder.GameChatBaseViewHolder_ViewBinding;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds the withdraw-tip holder's text view, which uses the same id as the system tip, on top of
 * the base chat holder's bindings.
 */
public class ChatWithdrawTipViewHolder_ViewBinding extends GameChatBaseViewHolder_ViewBinding {
  private ChatWithdrawTipViewHolder target;

  @UiThread
  public ChatWithdrawTipViewHolder_ViewBinding(ChatWithdrawTipViewHolder target, View source) {
    super(target, source);

    this.target = target;

    // Throws if the view with this id is missing or is not a TextView.
    target.chattingSysTv = Utils.findRequiredViewAsType(source, R.id.id_chatting_sys_tv, "field 'chattingSysTv'", TextView.class);
  }

  @Override
  public void unbind() {
    ChatWithdrawTipViewHolder target = this.target;
    // A null target means unbind has already run, so a repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Cleared before the base class's unbind, which releases the inherited bindings.
    target.chattingSysTv = null;

    super.unbind();
  }
}
