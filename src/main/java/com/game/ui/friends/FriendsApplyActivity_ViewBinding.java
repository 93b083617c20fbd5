/*
 * Binds the activity's two view fields to their layout ids and clears them again. The constructor
 * looks up each required view by id and type and assigns it to the activity. unbind nulls both
 * fields and works only once.
 */
package com.game.ui.friends;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.game.friends.android.R;
import com.lanvalix.md.main.widget.PullRefreshLayout;

import widget.md.view.layout.CommonToolbar;

public class FriendsApplyActivity_ViewBinding implements Unbinder {
  private FriendsApplyActivity target;

  /**
   * Uses the window's decor view as the root for the view lookups.
   */
  public FriendsApplyActivity_ViewBinding(FriendsApplyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public FriendsApplyActivity_ViewBinding(FriendsApplyActivity target, View source) {
    this.target = target;

    target.commonToolbar = Utils.findRequiredViewAsType(source, R.id.id_common_toolbar, "field 'commonToolbar'", CommonToolbar.class);
    target.pullRefreshLayout = Utils.findRequiredViewAsType(source, R.id.id_refresh_layout, "field 'pullRefreshLayout'", PullRefreshLayout.class);
  }

  @Override
  public void unbind() {
    FriendsApplyActivity target = this.target;
    // A second unbind throws, because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.commonToolbar = null;
    target.pullRefreshLayout = null;
  }
}
