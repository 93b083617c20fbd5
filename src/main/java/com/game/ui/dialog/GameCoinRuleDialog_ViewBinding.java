// Generated code from Butter Knife. Do not modify!
package com.game.ui.dialog;

import android.view.View;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Sends taps on two views of GameCoinRuleDialog to its no-argument onViewClick; no dialog fields
 * are filled, so unbind only detaches listeners.
 */
public class GameCoinRuleDialog_ViewBinding implements Unbinder {
  private GameCoinRuleDialog target;

  private View view7f0a03b6;

  private View view7f0a0895;

  @UiThread
  public GameCoinRuleDialog_ViewBinding(final GameCoinRuleDialog target, View source) {
    this.target = target;

    View view;
    // The id is a numeric literal rather than an R constant; findRequiredView still throws
    // IllegalStateException if the layout has no view with that id.
    view = Utils.findRequiredView(source, 2131362742, "method 'onViewClick'");
    view7f0a03b6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // onViewClick receives no view, so the dialog cannot tell which of the two views was
        // tapped; both lead to the same action.
        target.onViewClick();
      }
    });
    view = Utils.findRequiredView(source, 2131363989, "method 'onViewClick'");
    view7f0a0895 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // With no dialog fields to clear, the field is tested and nulled directly; a second call
    // throws here before reaching the already-null holders.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;


    view7f0a03b6.setOnClickListener(null);
    view7f0a03b6 = null;
    view7f0a0895.setOnClickListener(null);
    view7f0a0895 = null;
  }
}
