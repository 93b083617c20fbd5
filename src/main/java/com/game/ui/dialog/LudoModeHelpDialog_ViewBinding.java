/*
 * Connects LudoModeHelpDialog to its layout: the constructor fills the four view fields that
 * bindMode writes to and routes the close button to onClick, and unbind clears them and the
 * listener.
 */
package com.game.ui.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.game.friends.android.R;

import widget.ui.textview.MicoTextView;

public class LudoModeHelpDialog_ViewBinding implements Unbinder {
  private LudoModeHelpDialog target;

  private View closeView;

  public LudoModeHelpDialog_ViewBinding(LudoModeHelpDialog target, View source) {
    this.target = target;

    View view;
    // All four lookups must succeed before onStart calls bindMode; any missing id throws
    // IllegalStateException here, naming the field.
    target.modeText = Utils.findRequiredViewAsType(source, R.id.ludo_mode_text, "field 'modeText'", MicoTextView.class);
    target.helpTxt = Utils.findRequiredViewAsType(source, R.id.ludo_mode_help_txt, "field 'helpTxt'", MicoTextView.class);
    target.prizeTxt = Utils.findRequiredViewAsType(source, R.id.prize, "field 'prizeTxt'", TextView.class);
    target.modeIc = Utils.findRequiredViewAsType(source, R.id.mode_ic, "field 'modeIc'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ludo_mode_help_dialog_close, "method 'onClick'");
    closeView = view;
    // The debouncing listener ignores a repeat click until the main thread has handled the
    // previous one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    LudoModeHelpDialog target = this.target;
    // Clearing target first makes a second unbind throw instead of touching views that were
    // already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.modeText = null;
    target.helpTxt = null;
    target.prizeTxt = null;
    target.modeIc = null;

    closeView.setOnClickListener(null);
    closeView = null;
  }
}
