// Generated code from Butter Knife. Do not modify!
package com.game.ui.viewholder;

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
 * Binds the count, image and price views of a GiveGiftViewHolder. All three are required, so the
 * layout must contain each id with the matching class.
 */
public class GiveGiftViewHolder_ViewBinding implements Unbinder {
  private GiveGiftViewHolder target;

  @UiThread
  public GiveGiftViewHolder_ViewBinding(GiveGiftViewHolder target, View source) {
    this.target = target;

    // Both text fields are cast to MicoTextView and the image to MicoImageView. A layout that uses
    // another class for any of these ids throws here.
    target.giftCountTv = Utils.findRequiredViewAsType(source, R.id.id_gift_count_tv, "field 'giftCountTv'", MicoTextView.class);
    target.giftImg = Utils.findRequiredViewAsType(source, R.id.id_gift_img, "field 'giftImg'", MicoImageView.class);
    target.giftPriceTv = Utils.findRequiredViewAsType(source, R.id.id_gift_price_tv, "field 'giftPriceTv'", MicoTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GiveGiftViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the target reference ends this binder's single use.
    this.target = null;

    target.giftCountTv = null;
    target.giftImg = null;
    target.giftPriceTv = null;
  }
}
