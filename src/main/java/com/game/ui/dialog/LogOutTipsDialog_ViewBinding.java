// Generated code from Butter Knife. Do not modify!
package com.game.ui.dialog;

import android.view.View;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.game.friends.android.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Wires clicks for a LogOutTipsDialog. The cancel view and the ok text each forward debounced taps
 * to onClick(View), and no views are stored in the dialog's fields.
 */
public class LogOutTipsDialog_ViewBinding implements Unbinder {
  private LogOutTipsDialog target;

  private View view7f0a0350;

  private View view7f0a06f3;

  @UiThread
  public LogOutTipsDialog_ViewBinding(final LogOutTipsDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException naming "method 'onClick'" if id_cancel is
    // absent from the layout.
    view = Utils.findRequiredView(source, R.id.id_cancel, "method 'onClick'");
    view7f0a0350 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The ok text shares onClick with cancel. The view passed in is what separates the two taps.
    view = Utils.findRequiredView(source, R.id.id_ok_text, "method 'onClick'");
    view7f0a06f3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // There are no dialog fields to clear, so the field itself is checked and nulled directly. A
    // second call still throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;


    // Removing both listeners drops the dialog reference they captured.
    view7f0a0350.setOnClickListener(null);
    view7f0a0350 = null;
    view7f0a06f3.setOnClickListener(null);
    view7f0a06f3 = null;
  }
}
