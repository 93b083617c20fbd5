// Generated code from Butter Knife. Do not modify!
package com.game.ui.loginforsaudi;

import android.view.View;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.game.friends.android.R;
import java.lang.IllegalStateException;
import java.lang.Override;
import widget.md.view.layout.CommonToolbar;

/**
 * Binds the toolbar of the verification-failed page and sends taps on the help text and on the
 * next button to onViewClick. That method tells the two apart by view id.
 */
public class SecurityVerificationFailedActivity_ViewBinding implements Unbinder {
  private SecurityVerificationFailedActivity target;

  private View view7f0a08df;

  private View view7f0a0731;

  @UiThread
  public SecurityVerificationFailedActivity_ViewBinding(SecurityVerificationFailedActivity target) {
    // The one-argument form searches the window's decor view. It must run after setContentView, or
    // the first required lookup finds nothing and throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SecurityVerificationFailedActivity_ViewBinding(
      final SecurityVerificationFailedActivity target, View source) {
    this.target = target;

    View view;
    target.commonToolbar = Utils.findRequiredViewAsType(source, R.id.id_common_toolbar, "field 'commonToolbar'", CommonToolbar.class);
    // This view is bound only for its click and has no field on the activity. view7f0a08df is its
    // only reference, kept so that unbind() can detach it.
    view = Utils.findRequiredView(source, R.id.id_toptop_help_text, "method 'onViewClick'");
    view7f0a08df = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_phone_next, "method 'onViewClick'");
    view7f0a0731 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SecurityVerificationFailedActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind() throw above, not reach the field and listener
    // clean-up again.
    this.target = null;

    target.commonToolbar = null;

    // Detaching both listeners removes the path from these views to the activity that the
    // anonymous listeners captured.
    view7f0a08df.setOnClickListener(null);
    view7f0a08df = null;
    view7f0a0731.setOnClickListener(null);
    view7f0a0731 = null;
  }
}
