// Generated code from Butter Knife. Do not modify!
package com.lanvalix.md.chat.pannel.adapter;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.game.friends.android.R;
import com.lanvalix.image.widget.MicoImageView;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds the icon, name and red tip of a game entry in the panel. It implements Unbinder directly,
 * so there are no base bindings to run or clear.
 */
public class DoubleGameViewHolder_ViewBinding implements Unbinder {
  private DoubleGameViewHolder target;

  @UiThread
  public DoubleGameViewHolder_ViewBinding(DoubleGameViewHolder target, View source) {
    // The holder is kept only so unbind can null its fields later.
    this.target = target;

    target.gameIconIv = Utils.findRequiredViewAsType(source, R.id.id_game_icon_iv, "field 'gameIconIv'", MicoImageView.class);
    target.gameNameTv = Utils.findRequiredViewAsType(source, R.id.id_game_name_tv, "field 'gameNameTv'", TextView.class);
    // The red tip is a plain View, so only a missing id can make this lookup throw.
    target.redTipView = Utils.findRequiredView(source, R.id.id_red_tip_view, "field 'redTipView'");
  }

  /**
   * Any subclass that overrides unbind must call this version, or these three fields stay bound.
   */
  @Override
  @CallSuper
  public void unbind() {
    DoubleGameViewHolder target = this.target;
    // Calling unbind twice throws here, because the first call nulls the reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.gameIconIv = null;
    target.gameNameTv = null;
    target.redTipView = null;
  }
}
