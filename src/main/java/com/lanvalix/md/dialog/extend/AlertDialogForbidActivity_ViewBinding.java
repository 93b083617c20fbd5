/*
 * Wires the forbid notice activity to its layout. Each TextView field is looked up in the given
 * root view. The button, the close icon and the root layout get click listeners that all call
 * onViewClickListener. unbind reverses this by clearing the fields and listeners, and it may run
 * only once.
 */
package com.lanvalix.md.dialog.extend;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.game.friends.android.R;

public class AlertDialogForbidActivity_ViewBinding implements Unbinder {
  private AlertDialogForbidActivity target;

  private View viewIdForbidOk;

  private View viewIdGameClose;

  private View viewIdRootLayout;

  public AlertDialogForbidActivity_ViewBinding(AlertDialogForbidActivity target) {
    // With no explicit root, the window's decor view is searched, so the activity's content must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  public AlertDialogForbidActivity_ViewBinding(final AlertDialogForbidActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view is not a TextView, so a layout
    // missing any of these ids fails here rather than later.
    target.userForbidContentTv = Utils.findRequiredViewAsType(source, R.id.id_game_user_forbid_content_tv, "field 'userForbidContentTv'", TextView.class);
    target.userForbidTimeTv = Utils.findRequiredViewAsType(source, R.id.id_game_user_forbid_time_tv, "field 'userForbidTimeTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.id_forbid_ok_view, "field 'clickBtnView' and method 'onViewClickListener'");
    target.clickBtnView = Utils.castView(view, R.id.id_forbid_ok_view, "field 'clickBtnView'", TextView.class);
    // The raw views are kept so unbind can detach their listeners.
    viewIdForbidOk = view;
    // The debouncing listener ignores clicks that follow too quickly on a previous one, so a
    // double tap does not run the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClickListener(p0);
      }
    });
    target.forbidBottomDescTv = Utils.findRequiredViewAsType(source, R.id.id_forbid_desc_view, "field 'forbidBottomDescTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.id_game_close_iv, "method 'onViewClickListener'");
    viewIdGameClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClickListener(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.root_layout, "method 'onViewClickListener'");
    viewIdRootLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClickListener(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AlertDialogForbidActivity target = this.target;
    // A second unbind finds target already null and throws, so the listener teardown below never
    // runs twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.userForbidContentTv = null;
    target.userForbidTimeTv = null;
    target.clickBtnView = null;
    target.forbidBottomDescTv = null;

    viewIdForbidOk.setOnClickListener(null);
    viewIdForbidOk = null;
    viewIdGameClose.setOnClickListener(null);
    viewIdGameClose = null;
    viewIdRootLayout.setOnClickListener(null);
    viewIdRootLayout = null;
  }
}
