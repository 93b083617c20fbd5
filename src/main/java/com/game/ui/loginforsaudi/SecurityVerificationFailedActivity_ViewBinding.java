package com.game.ui.loginforsaudi;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.game.friends.android.R;

import widget.md.view.layout.CommonToolbar;

/**
 * Binds the toolbar of SecurityVerificationFailedActivity and sends clicks on the help text and
 * the button to its onViewClick.
 */
public class SecurityVerificationFailedActivity_ViewBinding implements Unbinder {
  private SecurityVerificationFailedActivity target;

  private View helpView;
  private View nextView;

  public SecurityVerificationFailedActivity_ViewBinding(SecurityVerificationFailedActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SecurityVerificationFailedActivity_ViewBinding(final SecurityVerificationFailedActivity target, View source) {
    this.target = target;

    target.commonToolbar = Utils.findRequiredViewAsType(source, R.id.id_common_toolbar, "field 'commonToolbar'", CommonToolbar.class);
    helpView = Utils.findRequiredView(source, R.id.id_toptop_help_text, "method 'onViewClick'");
    helpView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    nextView = Utils.findRequiredView(source, R.id.id_phone_next, "method 'onViewClick'");
    nextView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SecurityVerificationFailedActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.commonToolbar = null;

    helpView.setOnClickListener(null);
    helpView = null;
    nextView.setOnClickListener(null);
    nextView = null;
  }
}
