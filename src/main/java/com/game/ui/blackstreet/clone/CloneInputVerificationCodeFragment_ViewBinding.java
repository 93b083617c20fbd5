// Generated code from Butter Knife. Do not modify!
package com.game.ui.blackstreet.clone;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.game.friends.android.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Looks up five views of CloneInputVerificationCodeFragment's layout by id and stores them in its
 * fields, and unbind nulls them again. No click handlers are bound, so the binding keeps no views
 * of its own. Its only state is the target reference, which unbind clears first so that a repeated
 * call is rejected.
 */
public class CloneInputVerificationCodeFragment_ViewBinding implements Unbinder {
  private CloneInputVerificationCodeFragment target;

  @UiThread
  public CloneInputVerificationCodeFragment_ViewBinding(CloneInputVerificationCodeFragment target,
      View source) {
    this.target = target;

    target.verificationEt = Utils.findRequiredViewAsType(source, R.id.id_phone_verification_et, "field 'verificationEt'", EditText.class);
    target.nextStepView = Utils.findRequiredViewAsType(source, R.id.id_phone_next, "field 'nextStepView'", TextView.class);
    target.phoneNumTv = Utils.findRequiredViewAsType(source, R.id.id_phone_phone_num_tv, "field 'phoneNumTv'", TextView.class);
    // verificationRootView is checked only as a ViewGroup, so any layout container type is
    // accepted for this id.
    target.verificationRootView = Utils.findRequiredViewAsType(source, R.id.id_phone_verification_root_view, "field 'verificationRootView'", ViewGroup.class);
    target.sendCodeTv = Utils.findRequiredViewAsType(source, R.id.id_phone_verification_send_code_tv, "field 'sendCodeTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CloneInputVerificationCodeFragment target = this.target;
    // Past this check, the local target stays usable even though this.target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.verificationEt = null;
    target.nextStepView = null;
    target.phoneNumTv = null;
    target.verificationRootView = null;
    target.sendCodeTv = null;
  }
}
