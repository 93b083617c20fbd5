// Generated code from Butter Knife. Do not modify!
package com.game.ui.dialog.inviteactivity;

import android.view.View;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.game.friends.android.R;
import java.lang.IllegalStateException;
import java.lang.Override;
import widget.ui.textview.MicoTextView;

/**
 * Binds a PrizeConfirmExchangeDialog to its inflated layout. It fills prizeTv, and sends taps on
 * the confirm text, the root view and the think-again text to the single onClick(View), which
 * tells them apart by the view passed in.
 */
public class PrizeConfirmExchangeDialog_ViewBinding implements Unbinder {
  /**
   * Holds the dialog until unbind runs; once unbind sets it to null, the binding is spent.
   */
  private PrizeConfirmExchangeDialog target;

  /**
   * Each clicked view is kept in its own field so that unbind can detach the listener set on it.
   */
  private View view7f0a03b9;

  private View view7f0a0896;

  private View view7f0a0878;

  @UiThread
  public PrizeConfirmExchangeDialog_ViewBinding(final PrizeConfirmExchangeDialog target,
      View source) {
    this.target = target;

    View view;
    // Throws IllegalStateException if the id is missing from source or the view is not a
    // MicoTextView, so the layout must contain a matching view.
    target.prizeTv = Utils.findRequiredViewAsType(source, R.id.id_prize_tv, "field 'prizeTv'", MicoTextView.class);
    view = Utils.findRequiredView(source, R.id.id_confirm_tv, "method 'onClick'");
    view7f0a03b9 = view;
    // A DebouncingOnClickListener drops further clicks on any debounced view until the main thread
    // re-enables them, so a quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The anonymous class captures the final constructor parameter, not the field, so clearing
        // this.target does not stop this call; only removing the listener does.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_root_view, "method 'onClick'");
    view7f0a0896 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_think_again_tv, "method 'onClick'");
    view7f0a0878 = view;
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
    PrizeConfirmExchangeDialog target = this.target;
    // Calling unbind a second time fails here, before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.prizeTv = null;

    // Removing the listener drops the anonymous class and with it the view's reference to the
    // dialog.
    view7f0a03b9.setOnClickListener(null);
    view7f0a03b9 = null;
    view7f0a0896.setOnClickListener(null);
    view7f0a0896 = null;
    view7f0a0878.setOnClickListener(null);
    view7f0a0878 = null;
  }
}
