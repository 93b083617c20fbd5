// Generated code from Butter Knife. Do not modify!
package com.game.ui.dialog.room;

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
 * Fills KillIdentityIntroDialog's four view fields and sends taps on the root layout and the close
 * icon to its onViewClick. unbind reverses this and may run only once.
 */
public class KillIdentityIntroDialog_ViewBinding implements Unbinder {
  private KillIdentityIntroDialog target;

  /**
   * Holds the root layout view so unbind can detach its listener.
   */
  private View view7f0a0895;

  /**
   * Holds the close icon view for the same detach step in unbind.
   */
  private View view7f0a05ee;

  @UiThread
  public KillIdentityIntroDialog_ViewBinding(final KillIdentityIntroDialog target, View source) {
    this.target = target;

    View view;
    target.identityTitleTv = Utils.findRequiredViewAsType(source, R.id.id_kill_identity_title_tv, "field 'identityTitleTv'", TextView.class);
    target.identityIv = Utils.findRequiredViewAsType(source, R.id.id_kill_identity_iv, "field 'identityIv'", ImageView.class);
    // Typed as ImageView, so the view under id_kill_identity_tv must be an ImageView or a
    // subclass, or binding throws.
    target.identityTv = Utils.findRequiredViewAsType(source, R.id.id_kill_identity_tv, "field 'identityTv'", ImageView.class);
    target.identityDescTv = Utils.findRequiredViewAsType(source, R.id.id_kill_identity_desc_tv, "field 'identityDescTv'", TextView.class);
    // The root and the close icon both call the no-argument onViewClick, so the handler cannot
    // tell which one was tapped.
    view = Utils.findRequiredView(source, R.id.id_root_layout, "method 'onViewClick'");
    view7f0a0895 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.id_kill_identity_close_iv, "method 'onViewClick'");
    view7f0a05ee = view;
    // Each view gets its own debouncing listener. A quick double tap on either view calls
    // onViewClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    KillIdentityIntroDialog target = this.target;
    // A second unbind throws here, because the line below nulls this.target on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.identityTitleTv = null;
    target.identityIv = null;
    target.identityTv = null;
    target.identityDescTv = null;

    // Both listeners are removed so neither view keeps the anonymous class, and with it the
    // dialog, reachable.
    view7f0a0895.setOnClickListener(null);
    view7f0a0895 = null;
    view7f0a05ee.setOnClickListener(null);
    view7f0a05ee = null;
  }
}
