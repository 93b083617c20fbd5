/*
 * Connects LudoBattleHelpDialog to its layout: the constructor fills helpTxt and routes
 * close-button clicks to onClick, and unbind undoes both so the views are not held afterward.
 */
package com.game.ui.dialog;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.game.friends.android.R;

import widget.ui.textview.MicoTextView;

public class LudoBattleHelpDialog_ViewBinding implements Unbinder {
  private LudoBattleHelpDialog target;

  private View closeView;

  public LudoBattleHelpDialog_ViewBinding(LudoBattleHelpDialog target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws IllegalStateException, naming the field or method, if the id is
    // missing from the layout.
    target.helpTxt = Utils.findRequiredViewAsType(source, R.id.ludo_mode_help_txt, "field 'helpTxt'", MicoTextView.class);
    view = Utils.findRequiredView(source, R.id.ludo_mode_help_dialog_close, "method 'onClick'");
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    LudoBattleHelpDialog target = this.target;
    // A second unbind throws because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.helpTxt = null;

    closeView.setOnClickListener(null);
    closeView = null;
  }
}
