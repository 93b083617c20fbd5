// Generated code from Butter Knife. Do not modify!
package com.game.ui.viewholder;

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
 * Uses the same icon and info ids and view classes as the GameActivityMedalHolder binding, so any
 * layout that satisfies one binding satisfies the other. The fields are stored on a
 * GameMedalLevelMedalViewHolder and cleared on unbind.
 */
public class GameMedalLevelMedalViewHolder_ViewBinding implements Unbinder {
  private GameMedalLevelMedalViewHolder target;

  @UiThread
  public GameMedalLevelMedalViewHolder_ViewBinding(GameMedalLevelMedalViewHolder target,
      View source) {
    this.target = target;

    // The field must accept a MicoImageView, and the layout must hold one under this id.
    target.gameActivityMedalIconIv = Utils.findRequiredViewAsType(source, R.id.id_game_activity_medal_icon_iv, "field 'gameActivityMedalIconIv'", MicoImageView.class);
    target.gameActivityMedalInfoTv = Utils.findRequiredViewAsType(source, R.id.id_game_activity_medal_info_tv, "field 'gameActivityMedalInfoTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GameMedalLevelMedalViewHolder target = this.target;
    // A repeated unbind throws IllegalStateException here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Both fields are nulled so the holder keeps no views after release.
    target.gameActivityMedalIconIv = null;
    target.gameActivityMedalInfoTv = null;
  }
}
