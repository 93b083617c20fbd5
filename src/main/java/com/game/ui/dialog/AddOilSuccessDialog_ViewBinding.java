// Generated code from Butter Knife. Do not modify!
package com.game.ui.dialog;

import android.view.View;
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
import widget.ui.view.NumberRunningDelayTextView;

/**
 * Binds an AddOilSuccessDialog's view fields to views found in a source hierarchy and sends clicks
 * on its root layout to the dialog's onClick. The constructor does all lookups and wiring at once.
 * unbind later clears those fields and the listener, and it may run only once per binding.
 */
public class AddOilSuccessDialog_ViewBinding implements Unbinder {
  private AddOilSuccessDialog target;

  /**
   * Holds the root layout only so that unbind can reach it and detach its click listener.
   */
  private View view7f0a0895;

  @UiThread
  public AddOilSuccessDialog_ViewBinding(final AddOilSuccessDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException, naming the quoted field, when the id is
    // absent or the view is not of the given class.
    target.totalOilText = Utils.findRequiredViewAsType(source, R.id.id_total_oil_text, "field 'totalOilText'", TextView.class);
    target.addAnimationView = Utils.findRequiredView(source, R.id.id_add_animation_view, "field 'addAnimationView'");
    target.remainderOilText = Utils.findRequiredViewAsType(source, R.id.id_remainder_oil_text, "field 'remainderOilText'", NumberRunningDelayTextView.class);
    target.progressView = Utils.findRequiredViewAsType(source, R.id.progressbar1, "field 'progressView'", ProgressBar.class);
    view = Utils.findRequiredView(source, R.id.id_root_layout, "method 'onClick'");
    view7f0a0895 = view;
    // The debouncing listener drops rapid repeat taps, so one quick double tap does not run
    // onClick twice.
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
    AddOilSuccessDialog target = this.target;
    // A second unbind throws here because the first one left the target field null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.totalOilText = null;
    target.addAnimationView = null;
    target.remainderOilText = null;
    target.progressView = null;

    // Removing the listener frees the view from the anonymous listener, which captures the dialog.
    view7f0a0895.setOnClickListener(null);
    view7f0a0895 = null;
  }
}
