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
 * Routes debounced taps on the confirm text of a LuckyMatchRunOutDialog to its onClick(View). That
 * is the only view it touches.
 */
public class LuckyMatchRunOutDialog_ViewBinding implements Unbinder {
  private LuckyMatchRunOutDialog target;

  private View view7f0a03b9;

  @UiThread
  public LuckyMatchRunOutDialog_ViewBinding(final LuckyMatchRunOutDialog target, View source) {
    this.target = target;

    View view;
    // Throws IllegalStateException mentioning "method 'onClick'" if id_confirm_tv is missing from
    // the layout.
    view = Utils.findRequiredView(source, R.id.id_confirm_tv, "method 'onClick'");
    view7f0a03b9 = view;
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
    // No fields are bound, so unbind() only checks and nulls target. A repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;


    // Clears the listener that captured the dialog.
    view7f0a03b9.setOnClickListener(null);
    view7f0a03b9 = null;
  }
}
