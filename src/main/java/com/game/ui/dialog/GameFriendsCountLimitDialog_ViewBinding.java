// Generated code from Butter Knife. Do not modify!
package com.game.ui.dialog;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.game.friends.android.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds GameFriendsCountLimitDialog's description text, and sends taps on its OK view and on its
 * root view to onViewClick(View).
 */
public class GameFriendsCountLimitDialog_ViewBinding implements Unbinder {
  private GameFriendsCountLimitDialog target;

  private View view7f0a04bd;

  private View view7f0a0896;

  @UiThread
  public GameFriendsCountLimitDialog_ViewBinding(final GameFriendsCountLimitDialog target,
      View source) {
    this.target = target;

    View view;
    // Throws IllegalStateException at bind time if id_game_friends_limit_desc_tv is missing or is
    // not a TextView.
    target.limitDescTv = Utils.findRequiredViewAsType(source, R.id.id_game_friends_limit_desc_tv, "field 'limitDescTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.id_game_ok_tv, "method 'onViewClick'");
    view7f0a04bd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // The root view is clickable as well, so a tap outside the OK view also reaches onViewClick;
    // the dialog can separate the two cases only by p0's id.
    view = Utils.findRequiredView(source, R.id.id_root_view, "method 'onViewClick'");
    view7f0a0896 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The local copy keeps the dialog reachable after this.target is cleared, so limitDescTv can
    // still be nulled.
    GameFriendsCountLimitDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.limitDescTv = null;

    // Removing both listeners drops the references that the anonymous listeners hold to the
    // dialog.
    view7f0a04bd.setOnClickListener(null);
    view7f0a04bd = null;
    view7f0a0896.setOnClickListener(null);
    view7f0a0896 = null;
  }
}
