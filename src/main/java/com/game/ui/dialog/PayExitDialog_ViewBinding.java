// Generated code from Butter Knife. Do not modify!
package com.game.ui.dialog;

import android.view.View;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.game.friends.android.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Routes debounced taps on three views of a PayExitDialog (the root layout, continue-recharge and
 * refuse-recharge) to its onViewClickListener(View), and binds no fields.
 */
public class PayExitDialog_ViewBinding implements Unbinder {
  private PayExitDialog target;

  private View view7f0a0895;

  private View view7f0a03ce;

  private View view7f0a07ac;

  @UiThread
  public PayExitDialog_ViewBinding(final PayExitDialog target, View source) {
    this.target = target;

    View view;
    // Each lookup throws IllegalStateException naming "method 'onViewClickListener'" if its id is
    // absent.
    view = Utils.findRequiredView(source, R.id.id_root_layout, "method 'onViewClickListener'");
    view7f0a0895 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClickListener(p0);
      }
    });
    // Continue and refuse share the handler with the root layout, so the passed view p0 is the
    // only difference between the three calls.
    view = Utils.findRequiredView(source, R.id.id_continue_recharge, "method 'onViewClickListener'");
    view7f0a03ce = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClickListener(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_refuse_recharge, "method 'onViewClickListener'");
    view7f0a07ac = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      // Debouncing keeps a quick second tap from running onViewClickListener again.
      @Override
      public void doClick(View p0) {
        target.onViewClickListener(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // No dialog fields exist, so the field is checked and nulled directly. A repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;


    // Clearing each listener drops the dialog it captured.
    view7f0a0895.setOnClickListener(null);
    view7f0a0895 = null;
    view7f0a03ce.setOnClickListener(null);
    view7f0a03ce = null;
    view7f0a07ac.setOnClickListener(null);
    view7f0a07ac = null;
  }
}
