/*
 * Binds and releases MainGameViewHolder's label and icon views. The constructor looks up each id
 * under source and stores the view in the holder, and unbind clears both fields.
 */
package com.game.ui.viewholder;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.game.friends.android.R;
import com.lanvalix.image.widget.MicoImageView;

public class MainGameViewHolder_ViewBinding implements Unbinder {
  private MainGameViewHolder target;

  public MainGameViewHolder_ViewBinding(MainGameViewHolder target, View source) {
    this.target = target;

    target.gameFlagBgImg = Utils.findRequiredViewAsType(source, R.id.id_game_flag_bg_img, "field 'gameFlagBgImg'", MicoImageView.class);
    target.gameIconImg = Utils.findRequiredViewAsType(source, R.id.id_game_icon_img, "field 'gameIconImg'", MicoImageView.class);
  }

  @Override
  public void unbind() {
    MainGameViewHolder target = this.target;
    // target is the only state, non-null until the first unbind, so a repeated unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.gameFlagBgImg = null;
    target.gameIconImg = null;
  }
}
