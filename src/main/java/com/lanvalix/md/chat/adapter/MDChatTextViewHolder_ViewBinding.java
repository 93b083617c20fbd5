// Generated code from Butter Knife. Do not modify!
package com.lanvalix.md.chat.adapter;

import android.view.View;
import androidx.annotation.UiThread;
import butterknife.internal.Utils;
import com.game.friends.android.R;
import com.game.ui.chat.room.viewholder.GameChatBaseViewHolder_ViewBinding;
import java.lang.IllegalStateException;
import java.lang.Override;
import widget.ui.textview.MicoTextView;

/**
 * Binds a text message cell: the content and the sensitive, account-risk, password-risk and
 * warning tips. It shares five of its ids with the system-message binding, and the base chat cell
 * views come first.
 */
public class MDChatTextViewHolder_ViewBinding extends GameChatBaseViewHolder_ViewBinding {
  private MDChatTextViewHolder target;

  @UiThread
  public MDChatTextViewHolder_ViewBinding(MDChatTextViewHolder target, View source) {
    super(target, source);

    this.target = target;

    // Throws IllegalStateException if the cell layout lacks this id or holds something other than
    // a MicoTextView there.
    target.chattingContent = Utils.findRequiredViewAsType(source, R.id.chatting_content_tv, "field 'chattingContent'", MicoTextView.class);
    target.sensitiveTipTv = Utils.findRequiredViewAsType(source, R.id.id_chatting_has_sensitive_text_tip_tv, "field 'sensitiveTipTv'", MicoTextView.class);
    // The container is looked up as a plain View, so its class is never checked.
    target.sensitiveTipView = Utils.findRequiredView(source, R.id.id_chatting_has_sensitive_text_tip_view, "field 'sensitiveTipView'");
    target.chattingAccountRiskTv = Utils.findRequiredViewAsType(source, R.id.id_chatting_account_risk_tv, "field 'chattingAccountRiskTv'", MicoTextView.class);
    target.chattingPasswordRiskTv = Utils.findRequiredViewAsType(source, R.id.id_chatting_password_risk_tv, "field 'chattingPasswordRiskTv'", MicoTextView.class);
    target.liarTipsTv = Utils.findRequiredViewAsType(source, R.id.id_liar_tip_tv, "field 'liarTipsTv'", MicoTextView.class);
  }

  @Override
  public void unbind() {
    MDChatTextViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the reference before the fields means a repeated call fails fast at the guard
    // instead of reaching the base unbind.
    this.target = null;

    target.chattingContent = null;
    target.sensitiveTipTv = null;
    target.sensitiveTipView = null;
    target.chattingAccountRiskTv = null;
    target.chattingPasswordRiskTv = null;
    target.liarTipsTv = null;

    // The base unbind runs last. It has its own guard, so it too may be called only once.
    super.unbind();
  }
}
