// Generated code from Butter Knife. Do not modify!
package com.game.ui.dialog;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.game.friends.android.R;
import com.lanvalix.image.widget.MicoImageView;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds GameUserNtyOptDialog's name, tip and accept texts, the user avatar and the accept frame,
 * and sends taps on the accept, close and tip-option views to onAddViewClick(View).
 */
public class GameUserNtyOptDialog_ViewBinding implements Unbinder {
  private GameUserNtyOptDialog target;

  /**
   * Holders for the three clickable views; only the accept frame is also a dialog field, while the
   * close and tip-option views exist only here.
   */
  private View view7f0a0880;

  private View view7f0a03f6;

  private View view7f0a0884;

  @UiThread
  public GameUserNtyOptDialog_ViewBinding(final GameUserNtyOptDialog target, View source) {
    this.target = target;

    View view;
    target.userNameTv = Utils.findRequiredViewAsType(source, R.id.id_user_name_tv, "field 'userNameTv'", TextView.class);
    target.tipContentTv = Utils.findRequiredViewAsType(source, R.id.id_tip_content_tv, "field 'tipContentTv'", TextView.class);
    target.tipOptTv = Utils.findRequiredViewAsType(source, R.id.id_tip_opt_tv, "field 'tipOptTv'", TextView.class);
    // The avatar must be a MicoImageView; findRequiredViewAsType throws IllegalStateException
    // naming 'userAvatarIv' if the layout holds another view type.
    target.userAvatarIv = Utils.findRequiredViewAsType(source, R.id.id_user_avatar_iv, "field 'userAvatarIv'", MicoImageView.class);
    // One lookup feeds both acceptTipFrame, cast to FrameLayout, and its listener, so the
    // description names both the field and the method.
    view = Utils.findRequiredView(source, R.id.id_tip_accept_view, "field 'acceptTipFrame' and method 'onAddViewClick'");
    target.acceptTipFrame = Utils.castView(view, R.id.id_tip_accept_view, "field 'acceptTipFrame'", FrameLayout.class);
    view7f0a0880 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAddViewClick(p0);
      }
    });
    // acceptOptTv is stored without a listener; this binding sets click handling only on the three
    // views wired here.
    target.acceptOptTv = Utils.findRequiredViewAsType(source, R.id.id_tip_accept_tv, "field 'acceptOptTv'", TextView.class);
    // Close and accept go to the same onAddViewClick, so the dialog must branch on p0's id to
    // close rather than accept.
    view = Utils.findRequiredView(source, R.id.id_dialog_close_view, "method 'onAddViewClick'");
    view7f0a03f6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAddViewClick(p0);
      }
    });
    // The tip-option view is the third click source, and is also told apart only by its id.
    view = Utils.findRequiredView(source, R.id.id_tip_opt_view, "method 'onAddViewClick'");
    view7f0a0884 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAddViewClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The local copy is required because this.target is nulled before the six fields are cleared
    // through it.
    GameUserNtyOptDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field stops the dialog from keeping views of a discarded layout; reading them
    // after unbind gives null.
    target.userNameTv = null;
    target.tipContentTv = null;
    target.tipOptTv = null;
    target.userAvatarIv = null;
    target.acceptTipFrame = null;
    target.acceptOptTv = null;

    // Each anonymous listener captured the dialog, so detaching all three releases it from the
    // views.
    view7f0a0880.setOnClickListener(null);
    view7f0a0880 = null;
    view7f0a03f6.setOnClickListener(null);
    view7f0a03f6 = null;
    view7f0a0884.setOnClickListener(null);
    view7f0a0884 = null;
  }
}
