/*
 * Binds the layout's recycler and arrow views by id and clears them on unbind; ButterKnife.bind in
 * GameLevelMedalsLayout reaches this class. Each required lookup throws if its id is missing from
 * the layout.
 */
package com.game.widget.user;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.game.friends.android.R;

public class GameLevelMedalsLayout_ViewBinding implements Unbinder {
  private GameLevelMedalsLayout target;

  public GameLevelMedalsLayout_ViewBinding(GameLevelMedalsLayout target) {
    this(target, target);
  }

  public GameLevelMedalsLayout_ViewBinding(GameLevelMedalsLayout target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.id_user_game_level_recycler, "field 'recyclerView'", RecyclerView.class);
    target.arrowIv = Utils.findRequiredView(source, R.id.id_profile_user_arrow_tv, "field 'arrowIv'");
  }

  @Override
  public void unbind() {
    GameLevelMedalsLayout target = this.target;
    // A second unbind throws, since target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.arrowIv = null;
  }
}
