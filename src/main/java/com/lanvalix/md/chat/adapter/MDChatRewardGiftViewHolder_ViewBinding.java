// Generated code from Butter Knife. Do not modify!
package com.lanvalix.md.chat.adapter;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.UiThread;
import butterknife.internal.Utils;
import com.game.friends.android.R;
import com.game.ui.chat.room.viewholder.GameChatBaseViewHolder_ViewBinding;
import com.lanvalix.image.widget.MicoImageView;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds the two reward texts and the two gift images of a reward cell. The shared chat cell views
 * come from the base binding this extends.
 */
public class MDChatRewardGiftViewHolder_ViewBinding extends GameChatBaseViewHolder_ViewBinding {
  private MDChatRewardGiftViewHolder target;

  @UiThread
  public MDChatRewardGiftViewHolder_ViewBinding(MDChatRewardGiftViewHolder target, View source) {
    // The base constructor binds the common views before this class adds its four.
    super(target, source);

    this.target = target;

    target.gameRewardTv = Utils.findRequiredViewAsType(source, R.id.id_game_reward_tv, "field 'gameRewardTv'", TextView.class);
    target.gameRewardReceivedTv = Utils.findRequiredViewAsType(source, R.id.id_game_reward_received_tv, "field 'gameRewardReceivedTv'", TextView.class);
    // The id and the field name differ, but the lookup goes by id. The view found must be a
    // MicoImageView, or an IllegalStateException is thrown.
    target.giftBgIv = Utils.findRequiredViewAsType(source, R.id.id_gift_bg_view, "field 'giftBgIv'", MicoImageView.class);
    target.giftCenterIv = Utils.findRequiredViewAsType(source, R.id.id_gift_center_iv, "field 'giftCenterIv'", MicoImageView.class);
  }

  @Override
  public void unbind() {
    MDChatRewardGiftViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // With the reference gone, a second unbind throws at the check above rather than nulling
    // fields twice.
    this.target = null;

    target.gameRewardTv = null;
    target.gameRewardReceivedTv = null;
    target.giftBgIv = null;
    target.giftCenterIv = null;

    // The subclass fields are released first, then the base fields.
    super.unbind();
  }
}
