/*
 * Binds the toolbar and refresh layout of a GameActivityMedalActivity by id and nulls them on
 * unbind; a second unbind throws IllegalStateException.
 */
package com.game.ui.profile;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.game.friends.android.R;
import com.lanvalix.md.main.widget.PullRefreshLayout;

import widget.md.view.layout.CommonToolbar;

public class GameActivityMedalActivity_ViewBinding implements Unbinder {
  private GameActivityMedalActivity target;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set.
   */
  public GameActivityMedalActivity_ViewBinding(GameActivityMedalActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public GameActivityMedalActivity_ViewBinding(GameActivityMedalActivity target, View source) {
    this.target = target;

    target.commonToolbar = Utils.findRequiredViewAsType(source, R.id.id_common_toolbar, "field 'commonToolbar'", CommonToolbar.class);
    // Throws if either id is missing or holds a view of another type.
    target.pullRefreshLayout = Utils.findRequiredViewAsType(source, R.id.id_recycler_view, "field 'pullRefreshLayout'", PullRefreshLayout.class);
  }

  @Override
  public void unbind() {
    GameActivityMedalActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.commonToolbar = null;
    target.pullRefreshLayout = null;
  }
}
