// Generated code from Butter Knife. Do not modify!
package com.game.ui.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.game.friends.android.R;
import com.lanvalix.image.widget.MicoImageView;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Stores three views found in a row layout on a BuyTopShowViewHolder and releases them on unbind.
 * Butter Knife's Unbinder contract means the owner keeps this object from binding until the views
 * are discarded.
 */
public class BuyTopShowViewHolder_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by the first unbind, so a null value marks the bindings as
   * cleared.
   */
  private BuyTopShowViewHolder target;

  @UiThread
  public BuyTopShowViewHolder_ViewBinding(BuyTopShowViewHolder target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException if the id is missing from source or the view is not
    // of the given class. The quoted label names the field in that message, so the layout must
    // contain all three views with matching types.
    target.topShowImg = Utils.findRequiredViewAsType(source, R.id.id_top_show_img, "field 'topShowImg'", MicoImageView.class);
    target.topShowPriceTv = Utils.findRequiredViewAsType(source, R.id.id_top_show_price_tv, "field 'topShowPriceTv'", TextView.class);
    target.selectedImg = Utils.findRequiredViewAsType(source, R.id.id_selected_img, "field 'selectedImg'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BuyTopShowViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields, so any later unbind stops at the check above
    // instead of clearing a second time.
    this.target = null;

    target.topShowImg = null;
    target.topShowPriceTv = null;
    target.selectedImg = null;
  }
}
