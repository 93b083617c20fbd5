/*
 * Binds the view with id id_recycler_view into VoiceRoomListFragment.pullRefreshLayout on
 * construction and clears that field on unbind; the lookup throws if the view is absent or not a
 * PullRefreshLayout, and a second unbind throws IllegalStateException.
 */
package com.game.ui.main.voice;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.game.friends.android.R;
import com.lanvalix.md.main.widget.PullRefreshLayout;

public final class VoiceRoomListFragment_ViewBinding implements Unbinder {
  private VoiceRoomListFragment target;

  public VoiceRoomListFragment_ViewBinding(VoiceRoomListFragment target, View source) {
    this.target = target;

    target.pullRefreshLayout = Utils.findRequiredViewAsType(source, R.id.id_recycler_view, "field 'pullRefreshLayout'", PullRefreshLayout.class);
  }

  @Override
  public void unbind() {
    VoiceRoomListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pullRefreshLayout = null;
  }
}
