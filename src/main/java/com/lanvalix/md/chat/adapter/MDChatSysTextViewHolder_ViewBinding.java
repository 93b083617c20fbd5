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
 * Binds a system-message cell: title, content, a click text, sensitive-content and risk tips, all
 * MicoTextViews except one plain view. The base chat cell bindings come first.
 */
public class MDChatSysTextViewHolder_ViewBinding extends GameChatBaseViewHolder_ViewBinding {
  private MDChatSysTextViewHolder target;

  @UiThread
  public MDChatSysTextViewHolder_ViewBinding(MDChatSysTextViewHolder target, View source) {
    // The base binding is done before these eight lookups, so the base views are never missing
    // while this constructor runs.
    super(target, source);

    this.target = target;

    // Each MicoTextView lookup checks the view's class as well as its presence. A layout holding a
    // plain TextView at this id would throw IllegalStateException here.
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.chatting_title_tv, "field 'titleTv'", MicoTextView.class);
    target.chattingContent = Utils.findRequiredViewAsType(source, R.id.chatting_content_tv, "field 'chattingContent'", MicoTextView.class);
    target.sysClickTv = Utils.findRequiredViewAsType(source, R.id.id_chatting_sys_click_tv, "field 'sysClickTv'", MicoTextView.class);
    target.sensitiveTipTv = Utils.findRequiredViewAsType(source, R.id.id_chatting_has_sensitive_text_tip_tv, "field 'sensitiveTipTv'", MicoTextView.class);
    // The tip container is a plain View, looked up without a class check.
    target.sensitiveTipView = Utils.findRequiredView(source, R.id.id_chatting_has_sensitive_text_tip_view, "field 'sensitiveTipView'");
    target.liarTipsTv = Utils.findRequiredViewAsType(source, R.id.id_liar_tip_tv, "field 'liarTipsTv'", MicoTextView.class);
    target.chattingAccountRiskTv = Utils.findRequiredViewAsType(source, R.id.id_chatting_account_risk_tv, "field 'chattingAccountRiskTv'", MicoTextView.class);
    target.chattingPasswordRiskTv = Utils.findRequiredViewAsType(source, R.id.id_chatting_password_risk_tv, "field 'chattingPasswordRiskTv'", MicoTextView.class);
  }

  @Override
  public void unbind() {
    MDChatSysTextViewHolder target = this.target;
    // Guards against a second unbind. It also covers a holder whose bindings were already
    // released, because the reference is null from the next line on.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTv = null;
    target.chattingContent = null;
    target.sysClickTv = null;
    target.sensitiveTipTv = null;
    target.sensitiveTipView = null;
    target.liarTipsTv = null;
    target.chattingAccountRiskTv = null;
    target.chattingPasswordRiskTv = null;

    // Runs the base unbind after this class's fields are cleared, matching the reverse of
    // construction.
    super.unbind();
  }
}
