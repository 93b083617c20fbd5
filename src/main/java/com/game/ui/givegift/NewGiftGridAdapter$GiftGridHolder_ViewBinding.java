// Generated code from Butter Knife. Do not modify!
package com.game.ui.givegift;

import android.view.View;
import android.widget.ImageView;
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
 * Binds a NewGiftGridAdapter holder: an event flag image plus the gift image, count and price
 * views. No click handling is wired, so unbind() only has fields to clear.
 */
public class NewGiftGridAdapter$GiftGridHolder_ViewBinding implements Unbinder {
  private NewGiftGridAdapter.GiftGridHolder target;

  @UiThread
  public NewGiftGridAdapter$GiftGridHolder_ViewBinding(NewGiftGridAdapter.GiftGridHolder target,
      View source) {
    this.target = target;

    // The flag image is looked up first. A layout without it therefore fails before any of the
    // other three fields are assigned.
    target.giftEventFlagImg = Utils.findRequiredViewAsType(source, R.id.id_gift_event_flag_img, "field 'giftEventFlagImg'", ImageView.class);
    target.giftImg = Utils.findRequiredViewAsType(source, R.id.id_gift_img, "field 'giftImg'", MicoImageView.class);
    target.giftCountTv = Utils.findRequiredViewAsType(source, R.id.id_gift_count_tv, "field 'giftCountTv'", MicoTextView.class);
    target.giftPriceTv = Utils.findRequiredViewAsType(source, R.id.id_gift_price_tv, "field 'giftPriceTv'", MicoTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewGiftGridAdapter.GiftGridHolder target = this.target;
    // Throws on a repeated unbind(), because the first call already set this.target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the four fields drops the holder's references to its views. Nothing is detached from
    // the views themselves, since no listeners were set on them.
    target.giftEventFlagImg = null;
    target.giftImg = null;
    target.giftCountTv = null;
    target.giftPriceTv = null;
  }
}
