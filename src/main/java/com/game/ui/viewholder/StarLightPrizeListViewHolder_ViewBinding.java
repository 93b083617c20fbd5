// Generated code from Butter Knife. Do not modify!
package com.game.ui.viewholder;

import android.view.View;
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
 * Fills the prize image, validity image, title and intro text of a StarLightPrizeListViewHolder
 * from views in the source view. It keeps the holder as target until unbind clears both the target
 * and those four fields.
 */
public class StarLightPrizeListViewHolder_ViewBinding implements Unbinder {
  private StarLightPrizeListViewHolder target;

  @UiThread
  public StarLightPrizeListViewHolder_ViewBinding(StarLightPrizeListViewHolder target,
      View source) {
    this.target = target;

    // prizeImg and validImg are both MicoImageView. If a view of another class sits under either
    // id, the lookup throws.
    target.prizeImg = Utils.findRequiredViewAsType(source, R.id.id_prize_img, "field 'prizeImg'", MicoImageView.class);
    target.validImg = Utils.findRequiredViewAsType(source, R.id.id_valid_img, "field 'validImg'", MicoImageView.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.id_title_tv, "field 'titleTv'", TextView.class);
    target.introTv = Utils.findRequiredViewAsType(source, R.id.id_intro_tv, "field 'introTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StarLightPrizeListViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Set before the fields are nulled, so the check above catches a repeat call.
    this.target = null;

    target.prizeImg = null;
    target.validImg = null;
    target.titleTv = null;
    target.introTv = null;
  }
}
