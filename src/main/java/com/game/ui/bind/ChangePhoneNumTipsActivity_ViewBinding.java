/*
 * Binds ChangePhoneNumTipsActivity's phone number text to its field and routes clicks on the
 * send-code view to its onClick handler, then undoes both on unbind.
 */
package com.game.ui.bind;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.game.friends.android.R;

public final class ChangePhoneNumTipsActivity_ViewBinding implements Unbinder {
  private ChangePhoneNumTipsActivity target;

  private View viewSendCode;

  /**
   * Uses the activity window's decor view as the search root, so the activity's layout must
   * already be set when this runs.
   */
  public ChangePhoneNumTipsActivity_ViewBinding(ChangePhoneNumTipsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ChangePhoneNumTipsActivity_ViewBinding(ChangePhoneNumTipsActivity target, View source) {
    this.target = target;

    View view;
    // Fails if the view is missing or is not a TextView.
    target.phoneNumTv = Utils.findRequiredViewAsType(source, R.id.id_phone_num_tv, "field 'phoneNumTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.id_send_verification_code_text, "method 'onClick'");
    // Kept so unbind can detach the listener; the activity holds no field for this view.
    viewSendCode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    ChangePhoneNumTipsActivity target = this.target;
    // Calling unbind a second time throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.phoneNumTv = null;

    viewSendCode.setOnClickListener(null);
    viewSendCode = null;
  }
}
