/*
 * Fills the activity's view fields by resource id from a root view and clears them again on
 * unbind. The one-argument constructor uses the window's decor view as that root, and unbind may
 * run only once per instance.
 */
package com.lanvalix.md.login.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.game.friends.android.R;

import widget.md.view.layout.CommonToolbar;
import widget.ui.textview.MicoEditText;

public class ResetPasswordActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind; null afterwards marks the bindings as cleared.
   */
  private ResetPasswordActivity target;

  public ResetPasswordActivity_ViewBinding(ResetPasswordActivity target) {
    // The layout must already be set, since the views are looked up in the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public ResetPasswordActivity_ViewBinding(ResetPasswordActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is not of the requested class, naming
    // the field in the message.
    target.commonToolbar = Utils.findRequiredViewAsType(source, R.id.id_common_toolbar, "field 'commonToolbar'", CommonToolbar.class);
    target.passwordEt = Utils.findRequiredViewAsType(source, R.id.id_phone_verification_password_et, "field 'passwordEt'", MicoEditText.class);
    target.passwordShowIv = Utils.findRequiredViewAsType(source, R.id.id_phone_verification_password_show_iv, "field 'passwordShowIv'", ImageView.class);
    target.forgotPwdTv = Utils.findRequiredViewAsType(source, R.id.id_phone_verification_forgot_password_tv, "field 'forgotPwdTv'", TextView.class);
    target.nextStepView = Utils.findRequiredViewAsType(source, R.id.id_phone_next, "field 'nextStepView'", TextView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.id_progress, "field 'progressBar'", ProgressBar.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.id_scroll_view, "field 'scrollView'", ScrollView.class);
  }

  @Override
  public void unbind() {
    ResetPasswordActivity target = this.target;
    // Calling unbind a second time throws instead of silently clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.commonToolbar = null;
    target.passwordEt = null;
    target.passwordShowIv = null;
    target.forgotPwdTv = null;
    target.nextStepView = null;
    target.progressBar = null;
    target.scrollView = null;
  }
}
