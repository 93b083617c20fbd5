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
 * Sends taps on GameOptBottomDialog's save-picture and cancel views to onSelectGame(View); the
 * dialog gets no view fields.
 */
public class GameOptBottomDialog_ViewBinding implements Unbinder {
  private GameOptBottomDialog target;

  private View view7f0a05c3;

  private View view7f0a05c2;

  @UiThread
  public GameOptBottomDialog_ViewBinding(final GameOptBottomDialog target, View source) {
    this.target = target;

    View view;
    // The ids are R constants, so a renamed id fails to compile instead of failing at bind time.
    view = Utils.findRequiredView(source, R.id.id_item_save_picture_view, "method 'onSelectGame'");
    view7f0a05c3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Both listeners call the same method, so the dialog tells save from cancel by p0's id.
        target.onSelectGame(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_item_cancel_view, "method 'onSelectGame'");
    view7f0a05c2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSelectGame(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // With no dialog fields to clear, the field is tested and nulled directly; a repeated call
    // throws before it touches the null holders.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;


    view7f0a05c3.setOnClickListener(null);
    view7f0a05c3 = null;
    view7f0a05c2.setOnClickListener(null);
    view7f0a05c2 = null;
  }
}
