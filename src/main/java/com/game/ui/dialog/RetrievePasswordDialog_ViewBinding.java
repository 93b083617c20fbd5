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
 * Connects three click sources to onClick and binds no fields on the dialog.
 */
public class RetrievePasswordDialog_ViewBinding implements Unbinder {
  private RetrievePasswordDialog target;

  /**
   * Stored views exist only so unbind can remove each listener.
   */
  private View view7f0a07c1;

  private View view7f0a07c2;

  private View view7f0a0895;

  @UiThread
  public RetrievePasswordDialog_ViewBinding(final RetrievePasswordDialog target, View source) {
    this.target = target;

    View view;
    // Both retrieve options call onClick with their own view. A missing id throws
    // IllegalStateException before the later views are looked up.
    view = Utils.findRequiredView(source, R.id.id_retrieve_by_fb, "method 'onClick'");
    view7f0a07c1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_retrieve_by_phonenumber, "method 'onClick'");
    view7f0a07c2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The root layout is a third click source, so onClick also receives background taps that no
    // child consumes.
    view = Utils.findRequiredView(source, R.id.id_root_layout, "method 'onClick'");
    view7f0a0895 = view;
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
    // A second unbind throws; with no fields to clear, target is nulled directly.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;


    // Removing the listeners drops each view's hold on the dialog captured by the anonymous
    // classes.
    view7f0a07c1.setOnClickListener(null);
    view7f0a07c1 = null;
    view7f0a07c2.setOnClickListener(null);
    view7f0a07c2 = null;
    view7f0a0895.setOnClickListener(null);
    view7f0a0895 = null;
  }
}
