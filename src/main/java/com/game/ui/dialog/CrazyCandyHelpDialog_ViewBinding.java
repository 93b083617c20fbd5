/*
 * Binds CrazyCandyHelpDialog's helpTxt field and its close-view click for ButterKnife, and unbind
 * undoes both.
 */
package com.game.ui.dialog;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.game.friends.android.R;

import widget.ui.textview.MicoTextView;

public class CrazyCandyHelpDialog_ViewBinding implements Unbinder {
  private CrazyCandyHelpDialog target;

  private View closeView;

  public CrazyCandyHelpDialog_ViewBinding(final CrazyCandyHelpDialog target, View source) {
    this.target = target;

    View view;
    // Throws if the view is missing or is not a MicoTextView, naming the field in the message.
    target.helpTxt = Utils.findRequiredViewAsType(source, R.id.ludo_mode_help_txt, "field 'helpTxt'", MicoTextView.class);
    view = Utils.findRequiredView(source, R.id.ludo_mode_help_dialog_close, "method 'onClick'");
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    // target is copied to a local before the field is nulled, so the dialog's helpTxt can still be
    // cleared afterwards.
    CrazyCandyHelpDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.helpTxt = null;

    closeView.setOnClickListener(null);
    closeView = null;
  }
}
