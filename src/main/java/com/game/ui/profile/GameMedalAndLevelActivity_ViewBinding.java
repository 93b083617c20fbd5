/*
 * Fills GameMedalAndLevelActivity's toolbar and refresh layout fields. The one-argument
 * constructor searches the window's decor view, so the content view must already be set when it
 * runs. unbind nulls both fields and throws if it is called a second time.
 */
package com.game.ui.profile;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.game.friends.android.R;
import com.lanvalix.md.main.widget.PullRefreshLayout;

import widget.md.view.layout.CommonToolbar;

public class GameMedalAndLevelActivity_ViewBinding implements Unbinder {
  private GameMedalAndLevelActivity target;

  public GameMedalAndLevelActivity_ViewBinding(GameMedalAndLevelActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public GameMedalAndLevelActivity_ViewBinding(GameMedalAndLevelActivity target, View source) {
    this.target = target;

    target.commonToolbar = Utils.findRequiredViewAsType(source, R.id.id_common_toolbar, "field 'commonToolbar'", CommonToolbar.class);
    // The view with id id_recycler_view must be a PullRefreshLayout, or this lookup throws.
    target.pullRefreshLayout = Utils.findRequiredViewAsType(source, R.id.id_recycler_view, "field 'pullRefreshLayout'", PullRefreshLayout.class);
  }

  @Override
  public void unbind() {
    GameMedalAndLevelActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.commonToolbar = null;
    target.pullRefreshLayout = null;
  }
}
