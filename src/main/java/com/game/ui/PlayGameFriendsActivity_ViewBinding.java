/*
 * ButterKnife binding that fills PlayGameFriendsActivity's friend-count text and pull-refresh
 * layout from a root view, and clears both fields on unbind.
 */
package com.game.ui;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.game.friends.android.R;
import com.lanvalix.md.main.widget.PullRefreshLayout;

import widget.ui.textview.MicoTextView;

public final class PlayGameFriendsActivity_ViewBinding implements Unbinder {
  private PlayGameFriendsActivity target;

  @UiThread
  public PlayGameFriendsActivity_ViewBinding(PlayGameFriendsActivity target) {
    // With no root given, the lookup runs under the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PlayGameFriendsActivity_ViewBinding(PlayGameFriendsActivity target, View source) {
    this.target = target;

    // Required lookups fail if an id is absent or has the wrong type, rather than leaving a null
    // field.
    target.playGameFriendsNumText = Utils.findRequiredViewAsType(source, R.id.id_play_game_friends_num_text, "field 'playGameFriendsNumText'", MicoTextView.class);
    target.pullRefreshLayout = Utils.findRequiredViewAsType(source, R.id.id_refresh_layout, "field 'pullRefreshLayout'", PullRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PlayGameFriendsActivity target = this.target;
    // The target is nulled before its fields, so any second unbind call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.playGameFriendsNumText = null;
    target.pullRefreshLayout = null;
  }
}
