/*
 * Connects LudoCoinModeBeKickedoutDialog to its layout: the constructor looks up the message
 * TextView and both buttons, routing clicks on either to the same onClick, and unbind clears the
 * field and both listeners.
 */
package com.game.ui.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.game.friends.android.R;

public class LudoCoinModeBeKickedoutDialog_ViewBinding implements Unbinder {
  private LudoCoinModeBeKickedoutDialog target;

  private View confirmView;

  private View cancelView;

  public LudoCoinModeBeKickedoutDialog_ViewBinding(LudoCoinModeBeKickedoutDialog target,
      View source) {
    this.target = target;

    View view;
    // Each lookup throws IllegalStateException, naming the field or method, if the id is missing,
    // so a layout mismatch surfaces at bind time.
    target.ludoCoinModeBeKickOutText = Utils.findRequiredViewAsType(source, R.id.id_ludo_coin_mode_be_kicked_out_text, "field 'ludoCoinModeBeKickOutText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.id_confirm_view, "method 'onClick'");
    confirmView = view;
    // DebouncingOnClickListener ignores further clicks until the main thread has handled the
    // first, so a quick double tap does not call onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_cancel, "method 'onClick'");
    cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    LudoCoinModeBeKickedoutDialog target = this.target;
    // This guard makes a second unbind fail at once instead of reaching views that were already
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ludoCoinModeBeKickOutText = null;

    confirmView.setOnClickListener(null);
    confirmView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;
  }
}
