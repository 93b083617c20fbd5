// Generated code from Butter Knife. Do not modify!
package com.game.ui.dialog;

import android.view.View;
import android.widget.ImageView;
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
 * Fills FriendNumtooManyFragment's tips text and confirm background, and sends taps on its confirm
 * view to onclick(View); unbind reverses both steps.
 */
public class FriendNumtooManyFragment_ViewBinding implements Unbinder {
  private FriendNumtooManyFragment target;

  /**
   * This is the only reference to the confirm view, because the fragment has no field for it;
   * unbind needs it to remove the listener.
   */
  private View view7f0a03ba;

  @UiThread
  public FriendNumtooManyFragment_ViewBinding(final FriendNumtooManyFragment target, View source) {
    this.target = target;

    View view;
    target.tooManyFriendzTv = Utils.findRequiredViewAsType(source, R.id.id_too_many_friends_tips, "field 'tooManyFriendzTv'", TextView.class);
    target.confirmBg = Utils.findRequiredViewAsType(source, R.id.id_confirm_bg, "field 'confirmBg'", ImageView.class);
    // If the id is absent, the exception message carries the description "method 'onclick'".
    view = Utils.findRequiredView(source, R.id.id_confirm_view, "method 'onclick'");
    view7f0a03ba = view;
    // DebouncingOnClickListener shares one enabled flag across all instances and re-enables it
    // through a main-thread post, so a second tap before that post runs is dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FriendNumtooManyFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tooManyFriendzTv = null;
    target.confirmBg = null;

    // The anonymous listener captures the fragment, so removing it stops the view from keeping the
    // fragment reachable.
    view7f0a03ba.setOnClickListener(null);
    view7f0a03ba = null;
  }
}
