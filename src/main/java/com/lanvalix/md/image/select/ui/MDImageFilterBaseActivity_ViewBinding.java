/*
 * Wires the filter screen's close and confirm views to onCloseFilter and onConfirm without binding
 * any fields on the target. unbind removes both listeners, and it can run only once.
 */
package com.lanvalix.md.image.select.ui;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.game.friends.android.R;

public class MDImageFilterBaseActivity_ViewBinding implements Unbinder {
  private MDImageFilterBaseActivity target;

  /**
   * These view references are kept only so that unbind can detach the listeners.
   */
  private View closeView;
  private View confirmView;

  public MDImageFilterBaseActivity_ViewBinding(MDImageFilterBaseActivity target) {
    // Uses the decor view as root, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  public MDImageFilterBaseActivity_ViewBinding(final MDImageFilterBaseActivity target,
      View source) {
    this.target = target;

    View view;
    // Both ids are required, so every layout returned by a subclass's getLayoutId must contain
    // id_close_fl and id_confirm_fl, or binding throws.
    view = Utils.findRequiredView(source, R.id.id_close_fl, "method 'onCloseFilter'");
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCloseFilter();
      }
    });
    view = Utils.findRequiredView(source, R.id.id_confirm_fl, "method 'onConfirm'");
    confirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onConfirm();
      }
    });
  }

  @Override
  public void unbind() {
    MDImageFilterBaseActivity target = this.target;
    // A repeated unbind, including one from the avatar subclass binding, fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;


    closeView.setOnClickListener(null);
    closeView = null;
    confirmView.setOnClickListener(null);
    confirmView = null;
  }
}
