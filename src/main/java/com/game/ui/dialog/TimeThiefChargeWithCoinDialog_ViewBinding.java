// Generated code from Butter Knife. Do not modify!
package com.game.ui.dialog;

import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.game.friends.android.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds a TimeThiefChargeWithCoinDialog to its layout. The constructor stores the linear root
 * container in itemRootView and routes clicks on the root layout to onViewClickListenr. It keeps
 * that root view in a field so that unbind can remove the listener. unbind runs once and clears
 * both the dialog's field and the listener.
 */
public class TimeThiefChargeWithCoinDialog_ViewBinding implements Unbinder {
  private TimeThiefChargeWithCoinDialog target;

  private View view7f0a0895;

  @UiThread
  public TimeThiefChargeWithCoinDialog_ViewBinding(final TimeThiefChargeWithCoinDialog target,
      View source) {
    this.target = target;

    View view;
    target.itemRootView = Utils.findRequiredViewAsType(source, R.id.id_linear_root_view, "field 'itemRootView'", ViewGroup.class);
    view = Utils.findRequiredView(source, R.id.id_root_layout, "method 'onViewClickListenr'");
    view7f0a0895 = view;
    // The anonymous listener captures the final target, so the view holds a reference to the
    // dialog until unbind clears it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClickListenr(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TimeThiefChargeWithCoinDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemRootView = null;

    view7f0a0895.setOnClickListener(null);
    view7f0a0895 = null;
  }
}
