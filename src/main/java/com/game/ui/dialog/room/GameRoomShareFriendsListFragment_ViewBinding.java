// Generated code from Butter Knife. Do not modify!
package com.game.ui.dialog.room;

import android.view.View;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.game.friends.android.R;
import com.lanvalix.md.main.widget.PullRefreshLayout;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds a GameRoomShareFriendsListFragment: it fills pullRefreshLayout, and one view found by a
 * literal integer id sends taps to onViewClick(View).
 */
public class GameRoomShareFriendsListFragment_ViewBinding implements Unbinder {
  private GameRoomShareFriendsListFragment target;

  private View view7f0a049c;

  @UiThread
  public GameRoomShareFriendsListFragment_ViewBinding(final GameRoomShareFriendsListFragment target,
      View source) {
    this.target = target;

    View view;
    // Throws IllegalStateException if the view is missing or is not a PullRefreshLayout.
    target.pullRefreshLayout = Utils.findRequiredViewAsType(source, R.id.id_refresh_layout, "field 'pullRefreshLayout'", PullRefreshLayout.class);
    // The id here is a literal integer rather than an R.id constant, and the layout must contain a
    // view with it.
    view = Utils.findRequiredView(source, 2131362972, "method 'onViewClick'");
    view7f0a049c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The tapped view is passed through as the argument.
        target.onViewClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    GameRoomShareFriendsListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // A second unbind throws at the check above.
    this.target = null;

    target.pullRefreshLayout = null;

    // Removing the listener releases the captured fragment.
    view7f0a049c.setOnClickListener(null);
    view7f0a049c = null;
  }
}
