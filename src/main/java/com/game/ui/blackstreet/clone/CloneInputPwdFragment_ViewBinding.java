// Generated code from Butter Knife. Do not modify!
package com.game.ui.blackstreet.clone;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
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
 * Binds CloneInputPwdFragment's five views and wires two of them, the password-show icon and the
 * id_confirm view, to the same target.onclick handler. That handler must tell the two apart by the
 * View it receives. Each clickable view is held in its own view7f field so unbind can detach both
 * listeners. unbind also nulls the fragment's fields and refuses a second call.
 */
public class CloneInputPwdFragment_ViewBinding implements Unbinder {
  private CloneInputPwdFragment target;

  private View view7f0a0739;

  private View view7f0a03ae;

  @UiThread
  public CloneInputPwdFragment_ViewBinding(final CloneInputPwdFragment target, View source) {
    this.target = target;

    View view;
    target.inputPwd = Utils.findRequiredViewAsType(source, R.id.id_input_pwd, "field 'inputPwd'", EditText.class);
    // The local view is reassigned for each clickable id, and each listener is attached before
    // view moves on to the next lookup.
    view = Utils.findRequiredView(source, R.id.id_phone_verification_password_show_iv, "field 'passwordShowIv' and method 'onclick'");
    target.passwordShowIv = Utils.castView(view, R.id.id_phone_verification_password_show_iv, "field 'passwordShowIv'", ImageView.class);
    view7f0a0739 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_confirm, "field 'confirmView' and method 'onclick'");
    target.confirmView = Utils.castView(view, R.id.id_confirm, "field 'confirmView'", TextView.class);
    view7f0a03ae = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    target.inputTipsTv = Utils.findRequiredViewAsType(source, R.id.id_input_tips_tv, "field 'inputTipsTv'", TextView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.id_progress, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CloneInputPwdFragment target = this.target;
    // A null target means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.inputPwd = null;
    target.passwordShowIv = null;
    target.confirmView = null;
    target.inputTipsTv = null;
    target.progressBar = null;

    // Both listeners capture the fragment, so each one must be cleared. The order between them
    // does not matter.
    view7f0a0739.setOnClickListener(null);
    view7f0a0739 = null;
    view7f0a03ae.setOnClickListener(null);
    view7f0a03ae = null;
  }
}
