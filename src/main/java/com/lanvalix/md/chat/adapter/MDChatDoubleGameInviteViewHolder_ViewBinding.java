// Generated code from Butter Knife. Do not modify!
package com.lanvalix.md.chat.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.UiThread;
import butterknife.internal.Utils;
import com.game.friends.android.R;
import com.game.ui.chat.room.viewholder.GameChatBaseViewHolder_ViewBinding;
import com.lanvalix.image.widget.MicoImageView;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Wires a two-player game invite cell: nineteen views on the holder, set after the base bindings.
 * This binding keeps its own private reference to the holder, so its unbind can clear these fields
 * before the base clears its own.
 */
public class MDChatDoubleGameInviteViewHolder_ViewBinding extends GameChatBaseViewHolder_ViewBinding {
  private MDChatDoubleGameInviteViewHolder target;

  /**
   * Must run on the main thread, because it reads the inflated view tree passed in as source.
   */
  @UiThread
  public MDChatDoubleGameInviteViewHolder_ViewBinding(MDChatDoubleGameInviteViewHolder target,
      View source) {
    // The base binding runs first, so the views shared by all chat cells are in place before the
    // invite-specific ones below.
    super(target, source);

    this.target = target;

    // Each findRequiredViewAsType throws IllegalStateException if the id is missing from source or
    // the found view does not match the requested class. The quoted field name becomes part of
    // that message.
    target.gameIconIv = Utils.findRequiredViewAsType(source, R.id.id_game_icon_iv, "field 'gameIconIv'", MicoImageView.class);
    target.gameNameTv = Utils.findRequiredViewAsType(source, R.id.id_game_name_tv, "field 'gameNameTv'", TextView.class);
    target.inviteStateTv = Utils.findRequiredViewAsType(source, R.id.id_invite_state_tv, "field 'inviteStateTv'", TextView.class);
    target.inviteStateDescTv = Utils.findRequiredViewAsType(source, R.id.id_double_game_desc_tv, "field 'inviteStateDescTv'", TextView.class);
    // findRequiredView returns a plain View with no class check, so only a missing id can fail
    // here. The same holds for the other findRequiredView lookups in this constructor.
    target.inviteStateBottomSendView = Utils.findRequiredView(source, R.id.id_double_game_bottom_send_init_view, "field 'inviteStateBottomSendView'");
    target.inviteStateBottomSendTipView = Utils.findRequiredViewAsType(source, R.id.id_double_game_bottom_send_tip_view, "field 'inviteStateBottomSendTipView'", TextView.class);
    target.countDownView = Utils.findRequiredView(source, R.id.id_count_down_view, "field 'countDownView'");
    target.countDownTv = Utils.findRequiredViewAsType(source, R.id.id_count_down_tv, "field 'countDownTv'", TextView.class);
    target.doubleGameBtnView = Utils.findRequiredView(source, R.id.id_double_game_btn_view, "field 'doubleGameBtnView'");
    target.doubleGameAgreeView = Utils.findRequiredView(source, R.id.id_double_game_agree_view, "field 'doubleGameAgreeView'");
    target.doubleGameRefuseView = Utils.findRequiredView(source, R.id.id_double_game_refuse_view, "field 'doubleGameRefuseView'");
    // Looked up as a plain View, so no TextView check is made for this field.
    target.doubleGameAgainTv = Utils.findRequiredView(source, R.id.id_double_game_again_tv, "field 'doubleGameAgainTv'");
    target.doubleGameAgainView = Utils.findRequiredView(source, R.id.id_double_game_again_view, "field 'doubleGameAgainView'");
    target.gameResultView = Utils.findRequiredView(source, R.id.id_game_result_view, "field 'gameResultView'");
    target.gameResultBgIv = Utils.findRequiredViewAsType(source, R.id.id_game_result_iv, "field 'gameResultBgIv'", ImageView.class);
    target.gameResultTv = Utils.findRequiredViewAsType(source, R.id.id_game_result_tv, "field 'gameResultTv'", TextView.class);
    target.gameResultVictoryIv = Utils.findRequiredViewAsType(source, R.id.id_game_result_victory_iv, "field 'gameResultVictoryIv'", MicoImageView.class);
    target.gameResultDrawLeftView = Utils.findRequiredViewAsType(source, R.id.id_game_result_draw_left_iv, "field 'gameResultDrawLeftView'", MicoImageView.class);
    target.gameResultDrawRightView = Utils.findRequiredViewAsType(source, R.id.id_game_result_draw_right_iv, "field 'gameResultDrawRightView'", MicoImageView.class);
  }

  @Override
  public void unbind() {
    MDChatDoubleGameInviteViewHolder target = this.target;
    // A second unbind, or an unbind after the base has been cleared, ends here with an exception
    // instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the reference first makes any later call hit the guard above.
    this.target = null;

    // Nulling every bound field means the holder no longer points into the view tree once unbound.
    target.gameIconIv = null;
    target.gameNameTv = null;
    target.inviteStateTv = null;
    target.inviteStateDescTv = null;
    target.inviteStateBottomSendView = null;
    target.inviteStateBottomSendTipView = null;
    target.countDownView = null;
    target.countDownTv = null;
    target.doubleGameBtnView = null;
    target.doubleGameAgreeView = null;
    target.doubleGameRefuseView = null;
    target.doubleGameAgainTv = null;
    target.doubleGameAgainView = null;
    target.gameResultView = null;
    target.gameResultBgIv = null;
    target.gameResultTv = null;
    target.gameResultVictoryIv = null;
    target.gameResultDrawLeftView = null;
    target.gameResultDrawRightView = null;

    // The base fields are cleared last, the reverse of the constructor's order.
    super.unbind();
  }
}
