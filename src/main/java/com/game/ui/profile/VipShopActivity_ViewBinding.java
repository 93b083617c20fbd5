/*
 * Butter Knife unbinder for VipShopActivity. The constructor finds the required toolbar under the
 * given root view and stores it in the activity's field. unbind clears that field and may run only
 * once, because a second call throws.
 */
package com.game.ui.profile;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.game.friends.android.R;

import widget.md.view.layout.CommonToolbar;

public class VipShopActivity_ViewBinding implements Unbinder {
  private VipShopActivity target;

  public VipShopActivity_ViewBinding(VipShopActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public VipShopActivity_ViewBinding(VipShopActivity target, View source) {
    this.target = target;

    target.commonToolbar = Utils.findRequiredViewAsType(source, R.id.id_common_toolbar, "field 'commonToolbar'", CommonToolbar.class);
  }

  @Override
  public void unbind() {
    VipShopActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.commonToolbar = null;
  }
}
