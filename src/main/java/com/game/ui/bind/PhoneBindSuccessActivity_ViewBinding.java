/*
 * Links the success page's change-number view to its changePhoneNumBtn field and sends taps on it
 * to the page's onClick, with repeat taps suppressed. unbind clears that field and the listener,
 * and throws if called a second time.
 */
package com.game.ui.bind;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.game.friends.android.R;

public class PhoneBindSuccessActivity_ViewBinding implements Unbinder {
  private PhoneBindSuccessActivity target;

  /**
   * Kept only so unbind can remove the listener.
   */
  private View viewChangePhoneNum;

  public PhoneBindSuccessActivity_ViewBinding(PhoneBindSuccessActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PhoneBindSuccessActivity_ViewBinding(final PhoneBindSuccessActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.id_change_phone_num_text, "field 'changePhoneNumBtn' and method 'onClick'");
    target.changePhoneNumBtn = view;
    viewChangePhoneNum = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    PhoneBindSuccessActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.changePhoneNumBtn = null;

    viewChangePhoneNum.setOnClickListener(null);
    viewChangePhoneNum = null;
  }
}
