/*
 * Finds the cancel and OK views in the inflated layout and routes their clicks to
 * GameQuestionDialog.onViewClick through debouncing listeners. It keeps both views so unbind can
 * detach the listeners and drop every reference.
 */
package com.game.ui.dialog.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.game.friends.android.R;

public class GameQuestionDialog_ViewBinding implements Unbinder {
  private GameQuestionDialog target;

  private View cancelView;

  private View okView;

  public GameQuestionDialog_ViewBinding(final GameQuestionDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails if the id is not in the layout; the text names the bound method for
    // that error message.
    view = Utils.findRequiredView(source, R.id.id_game_cancel_tv, "method 'onViewClick'");
    cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_game_ok_tv, "method 'onViewClick'");
    okView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // A second unbind throws, because target was already cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Removing the listeners stops the views from holding the dialog through the anonymous
    // classes.
    cancelView.setOnClickListener(null);
    cancelView = null;
    okView.setOnClickListener(null);
    okView = null;
  }
}
