// Generated code from Butter Knife. Do not modify!
package com.game.ui.dialog;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.game.friends.android.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Fills GameOilReceiveSuccessDialog's two count texts, and sends taps on two views, found by
 * numeric ids, to its no-argument onViewClick.
 */
public class GameOilReceiveSuccessDialog_ViewBinding implements Unbinder {
  private GameOilReceiveSuccessDialog target;

  private View view7f0a04bc;

  private View view7f0a0896;

  @UiThread
  public GameOilReceiveSuccessDialog_ViewBinding(final GameOilReceiveSuccessDialog target,
      View source) {
    this.target = target;

    View view;
    // The field name OilTotalCountTv is used as written, capital letter included; the description
    // string repeats it for the error message.
    target.OilTotalCountTv = Utils.findRequiredViewAsType(source, R.id.id_game_oil_num_tv, "field 'OilTotalCountTv'", TextView.class);
    target.oilCountTv = Utils.findRequiredViewAsType(source, R.id.id_oil_count_num, "field 'oilCountTv'", TextView.class);
    // The id is a numeric literal; if no view matches it, findRequiredView throws with the
    // description "method 'onViewClick'".
    view = Utils.findRequiredView(source, 2131363004, "method 'onViewClick'");
    view7f0a04bc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // No view is passed, so the two views trigger identical behaviour in the dialog.
        target.onViewClick();
      }
    });
    view = Utils.findRequiredView(source, 2131363990, "method 'onViewClick'");
    view7f0a0896 = view;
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
    // The local copy is needed because this.target is nulled before both count fields are cleared
    // through it.
    GameOilReceiveSuccessDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.OilTotalCountTv = null;
    target.oilCountTv = null;

    // Clearing the listeners ends the capture of the dialog by the anonymous listeners.
    view7f0a04bc.setOnClickListener(null);
    view7f0a04bc = null;
    view7f0a0896.setOnClickListener(null);
    view7f0a0896 = null;
  }
}
