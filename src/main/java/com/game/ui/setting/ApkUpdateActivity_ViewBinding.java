/*
 * Butter Knife binding for ApkUpdateActivity. It stores the close view and the description text in
 * the activity. Clicks on the close view and on the update button both go to onViewClickListener,
 * which tells them apart by id. Both clickable views are also kept here so unbind can detach their
 * listeners; unbind runs once and throws if called again.
 */
package com.game.ui.setting;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.game.friends.android.R;

public class ApkUpdateActivity_ViewBinding implements Unbinder {
  private ApkUpdateActivity target;

  public ApkUpdateActivity_ViewBinding(ApkUpdateActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ApkUpdateActivity_ViewBinding(final ApkUpdateActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.id_apk_update_close_view, "field 'closeView' and method 'onViewClickListener'");
    target.closeView = view;
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClickListener(v);
      }
    });
    target.updateDescTv = Utils.findRequiredViewAsType(source, R.id.id_apk_update_desc_tv, "field 'updateDescTv'", TextView.class);
    // The update button is only a click target with no activity field, so this binding holds the
    // only reference used to clear its listener.
    view = Utils.findRequiredView(source, R.id.id_apk_update_tv, "method 'onViewClickListener'");
    updateTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClickListener(v);
      }
    });
  }

  @Override
  public void unbind() {
    ApkUpdateActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.closeView = null;
    target.updateDescTv = null;

    closeView.setOnClickListener(null);
    closeView = null;
    updateTvView.setOnClickListener(null);
    updateTvView = null;
  }

  private View closeView;
  private View updateTvView;
}
