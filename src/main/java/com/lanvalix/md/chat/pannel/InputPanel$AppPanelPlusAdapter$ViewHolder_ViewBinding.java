/*
 * Connects a row holder of `InputPanel$AppPanelPlusAdapter` to its layout. It looks up four views
 * by id, assigns them to the holder's fields, and clears them again on `unbind`.
 */
package com.lanvalix.md.chat.pannel;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.game.friends.android.R;

public class InputPanel$AppPanelPlusAdapter$ViewHolder_ViewBinding implements Unbinder {
  private InputPanel$AppPanelPlusAdapter.ViewHolder target;

  public InputPanel$AppPanelPlusAdapter$ViewHolder_ViewBinding(
      InputPanel$AppPanelPlusAdapter.ViewHolder target, View source) {
    this.target = target;

    // Throws if the id is absent from the row, and the quoted text names the field in the error.
    target.gameIconClickView = Utils.findRequiredView(source, R.id.id_game_icon_click_view, "field 'gameIconClickView'");
    target.extendDescTv = Utils.findRequiredViewAsType(source, R.id.id_game_name_tv, "field 'extendDescTv'", TextView.class);
    target.extendIconIv = Utils.findRequiredViewAsType(source, R.id.id_game_icon_iv, "field 'extendIconIv'", ImageView.class);
    target.redTipView = Utils.findRequiredView(source, R.id.id_red_tip_view, "field 'redTipView'");
  }

  @Override
  public void unbind() {
    InputPanel$AppPanelPlusAdapter.ViewHolder target = this.target;
    // A second `unbind` throws, because the first one clears `this.target`.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.gameIconClickView = null;
    target.extendDescTv = null;
    target.extendIconIv = null;
    target.redTipView = null;
  }
}
