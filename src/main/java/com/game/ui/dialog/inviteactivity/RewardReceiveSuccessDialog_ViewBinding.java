// Generated code from Butter Knife. Do not modify!
package com.game.ui.dialog.inviteactivity;

import android.view.View;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.game.friends.android.R;
import java.lang.IllegalStateException;
import java.lang.Override;
import widget.ui.textview.MicoTextView;

/**
 * Binds a RewardReceiveSuccessDialog: it fills receiveTv and sends taps on the root layout to
 * onClick(View). unbind reverses both steps.
 */
public class RewardReceiveSuccessDialog_ViewBinding implements Unbinder {
  private RewardReceiveSuccessDialog target;

  private View view7f0a0895;

  @UiThread
  public RewardReceiveSuccessDialog_ViewBinding(final RewardReceiveSuccessDialog target,
      View source) {
    this.target = target;

    View view;
    // Throws IllegalStateException if id_receive_text is missing or is not a MicoTextView.
    target.receiveTv = Utils.findRequiredViewAsType(source, R.id.id_receive_text, "field 'receiveTv'", MicoTextView.class);
    view = Utils.findRequiredView(source, R.id.id_root_layout, "method 'onClick'");
    view7f0a0895 = view;
    // The debouncing listener passes the tapped view on, so onClick receives the root layout as
    // its argument.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RewardReceiveSuccessDialog target = this.target;
    // Unbinding twice throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.receiveTv = null;

    // Removing the listener releases the captured dialog from the root layout.
    view7f0a0895.setOnClickListener(null);
    view7f0a0895 = null;
  }
}
