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
 * Binds only click handlers; the dialog gets no view fields, so unbind has nothing to null on it.
 */
public class PwdTooSimpleDialog_ViewBinding implements Unbinder {
  private PwdTooSimpleDialog target;

  /**
   * Stored only so unbind can remove the listener set on this view.
   */
  private View view7f0a05c9;

  private View view7f0a0369;

  @UiThread
  public PwdTooSimpleDialog_ViewBinding(final PwdTooSimpleDialog target, View source) {
    this.target = target;

    View view;
    // Throws IllegalStateException if the layout lacks this id, before any listener is attached.
    view = Utils.findRequiredView(source, R.id.id_just_use_this_text, "method 'onClick'");
    view7f0a05c9 = view;
    // Both texts call onClick with the tapped view. Debouncing drops a second tap on either one
    // that arrives before the main thread's next message.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_change_pwd_text, "method 'onClick'");
    view7f0a0369 = view;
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
    // No local copy of target is needed, since no dialog field is cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;


    view7f0a05c9.setOnClickListener(null);
    view7f0a05c9 = null;
    view7f0a0369.setOnClickListener(null);
    view7f0a0369 = null;
  }
}
