/*
 * Binds and releases MainEventViewHolder's single view field. The constructor finds id_event_img
 * under source and stores it in the holder, and unbind nulls that field.
 */
package com.game.ui.viewholder;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.game.friends.android.R;
import com.lanvalix.image.widget.MicoImageView;

public class MainEventViewHolder_ViewBinding implements Unbinder {
  private MainEventViewHolder target;

  public MainEventViewHolder_ViewBinding(MainEventViewHolder target, View source) {
    this.target = target;

    target.eventImg = Utils.findRequiredViewAsType(source, R.id.id_event_img, "field 'eventImg'", MicoImageView.class);
  }

  @Override
  public void unbind() {
    MainEventViewHolder target = this.target;
    // target is cleared on the first unbind, so calling unbind a second time throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.eventImg = null;
  }
}
