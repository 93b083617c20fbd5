// Generated code from Butter Knife. Do not modify!
package com.game.ui.viewholder;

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
 * Binds five views of an InviteActivityPrizeViewHolder (prize image, tag image, effective text,
 * price text and background) and nulls each of them in unbind().
 */
public class InviteActivityPrizeViewHolder_ViewBinding implements Unbinder {
  private InviteActivityPrizeViewHolder target;

  @UiThread
  public InviteActivityPrizeViewHolder_ViewBinding(InviteActivityPrizeViewHolder target,
      View source) {
    this.target = target;

    // Two image classes are used: the prize image must be a MicoImageView, while the tag is
    // requested only as ImageView. Each id must match its own class.
    target.prizeImg = Utils.findRequiredViewAsType(source, R.id.id_prize_img, "field 'prizeImg'", MicoImageView.class);
    target.prizeTagImg = Utils.findRequiredViewAsType(source, R.id.id_prize_tag, "field 'prizeTagImg'", ImageView.class);
    target.effectiveTv = Utils.findRequiredViewAsType(source, R.id.id_effective_tv, "field 'effectiveTv'", MicoTextView.class);
    target.prizePriceTv = Utils.findRequiredViewAsType(source, R.id.id_prize_price_tv, "field 'prizePriceTv'", MicoTextView.class);
    // prizeBg is found without a type, so it accepts any View.
    target.prizeBg = Utils.findRequiredView(source, R.id.id_prize_bg, "field 'prizeBg'");
  }

  @Override
  @CallSuper
  public void unbind() {
    InviteActivityPrizeViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so a repeated unbind() throws above.
    this.target = null;

    target.prizeImg = null;
    target.prizeTagImg = null;
    target.effectiveTv = null;
    target.prizePriceTv = null;
    target.prizeBg = null;
  }
}
