// Generated code from Butter Knife. Do not modify!
package com.lanvalix.md.chat.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.UiThread;
import butterknife.internal.Utils;
import com.game.friends.android.R;
import com.game.ui.chat.room.viewholder.GameChatBaseViewHolder_ViewBinding;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds the accept and refuse texts and the accepted mark of an invite cell on top of the shared
 * chat cell views.
 */
public class MDChatInviteCheckingHolder_ViewBinding extends GameChatBaseViewHolder_ViewBinding {
  private MDChatInviteCheckingHolder target;

  @UiThread
  public MDChatInviteCheckingHolder_ViewBinding(MDChatInviteCheckingHolder target, View source) {
    // The base binding goes first, so its views exist before these three are looked up.
    super(target, source);

    this.target = target;

    // Throws IllegalStateException, naming the field, if the id is absent or the view is not a
    // TextView.
    target.refuseText = Utils.findRequiredViewAsType(source, R.id.id_refuse_text, "field 'refuseText'", TextView.class);
    target.acceptText = Utils.findRequiredViewAsType(source, R.id.id_accept_text, "field 'acceptText'", TextView.class);
    target.acceptedIv = Utils.findRequiredViewAsType(source, R.id.id_accepted_iv, "field 'acceptedIv'", ImageView.class);
  }

  @Override
  public void unbind() {
    MDChatInviteCheckingHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that a repeated unbind fails at the guard above.
    this.target = null;

    target.refuseText = null;
    target.acceptText = null;
    target.acceptedIv = null;

    // Hands over to the base binding, which clears the shared views and has its own once-only
    // guard.
    super.unbind();
  }
}
