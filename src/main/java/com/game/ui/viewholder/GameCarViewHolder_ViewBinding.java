/*
 * Looks up the car image view by id in the source view, typed as MicoImageView, and nulls it on
 * unbind; unbinding a second time throws IllegalStateException because the target reference is
 * cleared first.
 */
package com.game.ui.viewholder;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.game.friends.android.R;
import com.lanvalix.image.widget.MicoImageView;

public class GameCarViewHolder_ViewBinding implements Unbinder {
  private GameCarViewHolder target;

  public GameCarViewHolder_ViewBinding(GameCarViewHolder target, View source) {
    this.target = target;

    target.carImg = Utils.findRequiredViewAsType(source, R.id.id_car_img, "field 'carImg'", MicoImageView.class);
  }

  @Override
  public void unbind() {
    GameCarViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.carImg = null;
  }
}
