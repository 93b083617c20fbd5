/*
 * Binds ProfileItemCarsLayout's only annotated field: the constructor finds the recycler by its id
 * under source and stores it in the target, and unbind sets it back to null.
 */
package com.game.widget.user;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.game.friends.android.R;

public class ProfileItemCarsLayout_ViewBinding implements Unbinder {
  private ProfileItemCarsLayout target;

  public ProfileItemCarsLayout_ViewBinding(ProfileItemCarsLayout target) {
    this(target, target);
  }

  public ProfileItemCarsLayout_ViewBinding(ProfileItemCarsLayout target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.id_user_cars_recycler, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ProfileItemCarsLayout target = this.target;
    // The first unbind nulls target, so a second call throws instead of clearing the field again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
