// Generated code from Butter Knife. Do not modify!
package com.game.ui.chat;

import android.view.View;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.game.friends.android.R;
import com.lanvalix.md.main.widget.PullRefreshLayout;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds GameFriendsFragment's pullRefreshLayout field to the id_refresh_layout view, which must be
 * a PullRefreshLayout, and nulls it on unbind. unbind may run only once.
 */
public class GameFriendsFragment_ViewBinding implements Unbinder {
  private GameFriendsFragment target;

  @UiThread
  public GameFriendsFragment_ViewBinding(GameFriendsFragment target, View source) {
    this.target = target;

    target.pullRefreshLayout = Utils.findRequiredViewAsType(source, R.id.id_refresh_layout, "field 'pullRefreshLayout'", PullRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GameFriendsFragment target = this.target;
    // With no click bindings, the target reference is the only state to clear besides the field.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pullRefreshLayout = null;
  }
}
