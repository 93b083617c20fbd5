// Generated code from Butter Knife. Do not modify!
package com.game.ui.givegift;

import android.view.View;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.game.friends.android.R;
import com.lanvalix.image.widget.MicoImageView;
import java.lang.IllegalStateException;
import java.lang.Override;
import widget.ui.textview.MicoTextView;

/**
 * Fills a gift grid holder's image, count and price fields from its item view. No listeners are
 * set, so unbinding only has to null the three fields.
 */
public class GiftGridAdapter$GiftGridHolder_ViewBinding implements Unbinder {
  private GiftGridAdapter.GiftGridHolder target;

  @UiThread
  public GiftGridAdapter$GiftGridHolder_ViewBinding(GiftGridAdapter.GiftGridHolder target,
      View source) {
    this.target = target;

    // Each lookup throws IllegalStateException naming the field when the item layout lacks the id
    // or the view is not of the class given.
    target.giftImg = Utils.findRequiredViewAsType(source, R.id.id_gift_img, "field 'giftImg'", MicoImageView.class);
    target.giftCountTv = Utils.findRequiredViewAsType(source, R.id.id_gift_count_tv, "field 'giftCountTv'", MicoTextView.class);
    target.giftPriceTv = Utils.findRequiredViewAsType(source, R.id.id_gift_price_tv, "field 'giftPriceTv'", MicoTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GiftGridAdapter.GiftGridHolder target = this.target;
    // A holder binding can be cleared only once; on a second unbind() target is already null and
    // this line throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.giftImg = null;
    target.giftCountTv = null;
    target.giftPriceTv = null;
  }
}
