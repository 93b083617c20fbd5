// Generated code from Butter Knife. Do not modify!
package com.game.ui.viewholder;

import android.view.View;
import android.widget.LinearLayout;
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
 * Binds a GuardInfoViewHolder's image, name, price and selection background views when constructed
 * and clears them when unbind() runs.
 */
public class GuardInfoViewHolder_ViewBinding implements Unbinder {
  private GuardInfoViewHolder target;

  @UiThread
  public GuardInfoViewHolder_ViewBinding(GuardInfoViewHolder target, View source) {
    this.target = target;

    target.guardImg = Utils.findRequiredViewAsType(source, R.id.id_guard_img, "field 'guardImg'", MicoImageView.class);
    target.guardNameTv = Utils.findRequiredViewAsType(source, R.id.id_guard_name_tv, "field 'guardNameTv'", TextView.class);
    target.guardPriceTv = Utils.findRequiredViewAsType(source, R.id.id_guard_price_tv, "field 'guardPriceTv'", TextView.class);
    // guardSelectBg must be a LinearLayout or a subclass in the layout, since the lookup casts to
    // that class and throws IllegalStateException otherwise.
    target.guardSelectBg = Utils.findRequiredViewAsType(source, R.id.id_guard_select_bg, "field 'guardSelectBg'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GuardInfoViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.guardImg = null;
    target.guardNameTv = null;
    target.guardPriceTv = null;
    target.guardSelectBg = null;
  }
}
