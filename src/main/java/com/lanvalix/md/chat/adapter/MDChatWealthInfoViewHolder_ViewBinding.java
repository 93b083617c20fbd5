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
 * Binds the wealth icon and the two reward texts of a wealth info cell on top of the base chat
 * cell views.
 */
public class MDChatWealthInfoViewHolder_ViewBinding extends GameChatBaseViewHolder_ViewBinding {
  private MDChatWealthInfoViewHolder target;

  @UiThread
  public MDChatWealthInfoViewHolder_ViewBinding(MDChatWealthInfoViewHolder target, View source) {
    // The common views from the base binding are set before the three below.
    super(target, source);

    this.target = target;

    target.wealthIv = Utils.findRequiredViewAsType(source, R.id.id_game_wealth_iv, "field 'wealthIv'", ImageView.class);
    // This is the same id and field name the reward gift cell uses. Each binding looks it up in
    // its own cell's layout, so each layout must contain it.
    target.gameRewardTv = Utils.findRequiredViewAsType(source, R.id.id_game_reward_tv, "field 'gameRewardTv'", TextView.class);
    target.gameRewardReceivedTv = Utils.findRequiredViewAsType(source, R.id.id_game_reward_received_tv, "field 'gameRewardReceivedTv'", TextView.class);
  }

  @Override
  public void unbind() {
    MDChatWealthInfoViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // A second unbind throws at the guard above because the reference is gone.
    this.target = null;

    target.wealthIv = null;
    target.gameRewardTv = null;
    target.gameRewardReceivedTv = null;

    // Clears the base bindings after this class's three fields.
    super.unbind();
  }
}
