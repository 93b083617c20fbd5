// Generated code from Butter Knife. Do not modify!
package com.game.ui.viewholder;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.Group;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.game.friends.android.R;
import com.lanvalix.image.widget.MicoImageView;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds eight views of a KillGameProductViewHolder: image, name, description, buy and price texts,
 * two ConstraintLayout groups and a background container. unbind() clears all eight.
 */
public class KillGameProductViewHolder_ViewBinding implements Unbinder {
  private KillGameProductViewHolder target;

  /**
   * Each call throws IllegalStateException with the quoted field name if its id is missing or its
   * view has another class.
   */
  @UiThread
  public KillGameProductViewHolder_ViewBinding(KillGameProductViewHolder target, View source) {
    this.target = target;

    target.productImg = Utils.findRequiredViewAsType(source, R.id.id_product_img, "field 'productImg'", MicoImageView.class);
    target.productNameTv = Utils.findRequiredViewAsType(source, R.id.id_product_name_text, "field 'productNameTv'", TextView.class);
    target.productDescText = Utils.findRequiredViewAsType(source, R.id.id_product_desc_text, "field 'productDescText'", TextView.class);
    target.buyText = Utils.findRequiredViewAsType(source, R.id.id_buy_text, "field 'buyText'", TextView.class);
    target.priceText = Utils.findRequiredViewAsType(source, R.id.id_price_text, "field 'priceText'", TextView.class);
    // buyGroup and boughtGroup are ConstraintLayout Group objects, which apply their visibility to
    // the views they reference. Changing a group's visibility therefore changes every view it
    // references at once.
    target.buyGroup = Utils.findRequiredViewAsType(source, R.id.id_buy_group, "field 'buyGroup'", Group.class);
    target.boughtGroup = Utils.findRequiredViewAsType(source, R.id.id_bought_group, "field 'boughtGroup'", Group.class);
    // productBg accepts any ViewGroup under id_product_bg.
    target.productBg = Utils.findRequiredViewAsType(source, R.id.id_product_bg, "field 'productBg'", ViewGroup.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    KillGameProductViewHolder target = this.target;
    // The first unbind() sets target to null below, so a second call stops here with an
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.productImg = null;
    target.productNameTv = null;
    target.productDescText = null;
    target.buyText = null;
    target.priceText = null;
    target.buyGroup = null;
    target.boughtGroup = null;
    target.productBg = null;
  }
}
