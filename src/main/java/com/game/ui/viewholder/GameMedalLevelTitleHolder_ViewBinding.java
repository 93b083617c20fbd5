// Generated code from Butter Knife. Do not modify!
package com.game.ui.viewholder;

import android.view.View;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.game.friends.android.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds one view, gameMedalLevelAllTv, into a GameMedalLevelTitleHolder as an untyped View,
 * despite its Tv suffix.
 */
public class GameMedalLevelTitleHolder_ViewBinding implements Unbinder {
  private GameMedalLevelTitleHolder target;

  @UiThread
  public GameMedalLevelTitleHolder_ViewBinding(GameMedalLevelTitleHolder target, View source) {
    this.target = target;

    // No class is checked, so any view under this id passes. The field must be declared with a
    // type to which a View can be assigned.
    target.gameMedalLevelAllTv = Utils.findRequiredView(source, R.id.id_game_medal_level_all_tv, "field 'gameMedalLevelAllTv'");
  }

  @Override
  @CallSuper
  public void unbind() {
    GameMedalLevelTitleHolder target = this.target;
    // Rejects a second unbind once the reference has been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.gameMedalLevelAllTv = null;
  }
}
