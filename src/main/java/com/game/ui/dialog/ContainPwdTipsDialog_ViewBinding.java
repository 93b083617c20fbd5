/*
 * Connects ContainPwdTipsDialog's send and cancel views to its onClick through debouncing
 * listeners, and unbind detaches them again.
 */
package com.game.ui.dialog;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.game.friends.android.R;

public class ContainPwdTipsDialog_ViewBinding implements Unbinder {
  private ContainPwdTipsDialog target;

  private View sendView;

  private View cancelView;

  public ContainPwdTipsDialog_ViewBinding(ContainPwdTipsDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from source, so both views must exist in the
    // layout.
    view = Utils.findRequiredView(source, R.id.id_send_tv, "method 'onClick'");
    sendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_cancel_tv, "method 'onClick'");
    cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    // A second unbind throws IllegalStateException, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Removing the listeners drops their captured reference to the dialog.
    sendView.setOnClickListener(null);
    sendView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;
  }
}
