// Generated code from Butter Knife. Do not modify!
package com.game.ui.viewholder;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.game.friends.android.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds the two text fields of a StarLightPrizeRecordViewHolder, dayGetTv and prizeNumTv, to views
 * found by id in the source view. unbind releases them, and it may run only once.
 */
public class StarLightPrizeRecordViewHolder_ViewBinding implements Unbinder {
  private StarLightPrizeRecordViewHolder target;

  @UiThread
  public StarLightPrizeRecordViewHolder_ViewBinding(StarLightPrizeRecordViewHolder target,
      View source) {
    this.target = target;

    // Both ids must resolve to a TextView inside source, or construction throws. The exception
    // message names the field whose lookup failed.
    target.dayGetTv = Utils.findRequiredViewAsType(source, R.id.id_day_get_tv, "field 'dayGetTv'", TextView.class);
    target.prizeNumTv = Utils.findRequiredViewAsType(source, R.id.id_prize_num_tv, "field 'prizeNumTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StarLightPrizeRecordViewHolder target = this.target;
    // unbind is one-shot: a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dayGetTv = null;
    target.prizeNumTv = null;
  }
}
