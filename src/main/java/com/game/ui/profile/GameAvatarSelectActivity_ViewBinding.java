/*
 * Binds the refresh layout and the custom-avatar and save views of a GameAvatarSelectActivity by
 * id, and nulls them on unbind, which may run only once.
 */
package com.game.ui.profile;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.game.friends.android.R;
import com.lanvalix.md.main.widget.PullRefreshLayout;

public class GameAvatarSelectActivity_ViewBinding implements Unbinder {
  private GameAvatarSelectActivity target;

  /**
   * Searches from the window's decor view, so the content view must be set before this constructor
   * runs.
   */
  public GameAvatarSelectActivity_ViewBinding(GameAvatarSelectActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public GameAvatarSelectActivity_ViewBinding(GameAvatarSelectActivity target, View source) {
    this.target = target;

    target.pullRefreshLayout = Utils.findRequiredViewAsType(source, R.id.id_recycler_view, "field 'pullRefreshLayout'", PullRefreshLayout.class);
    // These two are plain View lookups without a type check; all three throw if their id is
    // missing.
    target.customAvatarView = Utils.findRequiredView(source, R.id.id_custom_your_avatar_view, "field 'customAvatarView'");
    target.saveView = Utils.findRequiredView(source, R.id.id_edit_avatar_save_view, "field 'saveView'");
  }

  @Override
  public void unbind() {
    GameAvatarSelectActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pullRefreshLayout = null;
    target.customAvatarView = null;
    target.saveView = null;
  }
}
