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
 * Binds the six views of CloneInputPhoneFragment's layout into its fields and sends debounced
 * clicks on the id_confirm view to target.onclick; unbind reverses both steps. Lookups run in
 * field order, so if an id is missing the later fields stay unset and the exception names the
 * missing field. view7f0a03ae holds the clicked view so unbind can clear its listener.
 */
public class CloneInputPhoneFragment_ViewBinding implements Unbinder {
  private CloneInputPhoneFragment target;

  private View view7f0a03ae;

  @UiThread
  public CloneInputPhoneFragment_ViewBinding(final CloneInputPhoneFragment target, View source) {
    this.target = target;

    View view;
    target.inputPhone = Utils.findRequiredViewAsType(source, R.id.id_input_phone, "field 'inputPhone'", EditText.class);
    target.inputTipsTv = Utils.findRequiredViewAsType(source, R.id.id_input_tips_tv, "field 'inputTipsTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.id_confirm, "field 'confirmView' and method 'onclick'");
    // castView reuses the view found just above and checks that it is a TextView, so the field and
    // the click source are the same object.
    target.confirmView = Utils.castView(view, R.id.id_confirm, "field 'confirmView'", TextView.class);
    view7f0a03ae = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    target.phoneAreaCodeTv = Utils.findRequiredViewAsType(source, R.id.id_phone_area_code_tv, "field 'phoneAreaCodeTv'", TextView.class);
    target.phoneAreaCodeIv = Utils.findRequiredViewAsType(source, R.id.id_phone_area_code_iv, "field 'phoneAreaCodeIv'", ImageView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.id_progress, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CloneInputPhoneFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.inputPhone = null;
    target.inputTipsTv = null;
    target.confirmView = null;
    target.phoneAreaCodeTv = null;
    target.phoneAreaCodeIv = null;
    target.progressBar = null;

    // Runs after the fields are nulled because it uses this binding's own reference, not
    // confirmView.
    view7f0a03ae.setOnClickListener(null);
    view7f0a03ae = null;
  }
}
