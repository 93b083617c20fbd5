// Generated code from Butter Knife. Do not modify!
package com.game.ui.viewholder;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.game.friends.android.R;
import com.lanvalix.image.widget.MicoImageView;
import java.lang.IllegalStateException;
import java.lang.Override;
import widget.ui.view.NumberRunningDelayTextView;

/**
 * Fills the view holder's five view fields from its item view. No clicks are bound here, so unbind
 * only nulls the fields.
 */
public class AddOilInRoomViewHolder_ViewBinding implements Unbinder {
  private AddOilInRoomViewHolder target;

  @UiThread
  public AddOilInRoomViewHolder_ViewBinding(AddOilInRoomViewHolder target, View source) {
    // Kept so that unbind can null the same fields. It becomes null after unbind, and a second
    // unbind then throws.
    this.target = target;

    target.carImg = Utils.findRequiredViewAsType(source, R.id.id_car_img, "field 'carImg'", MicoImageView.class);
    target.totalOilText = Utils.findRequiredViewAsType(source, R.id.id_total_oil_text, "field 'totalOilText'", TextView.class);
    target.progressView = Utils.findRequiredViewAsType(source, R.id.progressbar1, "field 'progressView'", ProgressBar.class);
    // The cast is by class, so this id must hold a NumberRunningDelayTextView; a plain TextView
    // there makes binding throw.
    target.remainderOilText = Utils.findRequiredViewAsType(source, R.id.id_remainder_oil_text, "field 'remainderOilText'", NumberRunningDelayTextView.class);
    // Bound as a plain View, so any view type works for this id.
    target.addAnimationView = Utils.findRequiredView(source, R.id.id_add_animation_view, "field 'addAnimationView'");
  }

  @Override
  @CallSuper
  public void unbind() {
    AddOilInRoomViewHolder target = this.target;
    // Guards against a second unbind, since this.target is already null by then.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.carImg = null;
    target.totalOilText = null;
    target.progressView = null;
    target.remainderOilText = null;
    target.addAnimationView = null;
  }
}
