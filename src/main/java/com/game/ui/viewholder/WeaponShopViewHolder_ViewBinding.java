// Generated code from Butter Knife. Do not modify!
package com.game.ui.viewholder;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.game.friends.android.R;
import com.game.widget.WeaponShopItemView;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds a WeaponShopViewHolder's title text and four WeaponShopItemView slots to views in its item
 * view, and clears all five on unbind. The item layout must hold the title as a TextView and all
 * four slot ids as WeaponShopItemView. unbind may run only once per binding.
 */
public class WeaponShopViewHolder_ViewBinding implements Unbinder {
  private WeaponShopViewHolder target;

  @UiThread
  public WeaponShopViewHolder_ViewBinding(WeaponShopViewHolder target, View source) {
    this.target = target;

    target.weaponTitle = Utils.findRequiredViewAsType(source, R.id.id_weapon_title, "field 'weaponTitle'", TextView.class);
    // Each slot lookup checks the class against WeaponShopItemView; a plain view under one of
    // these ids throws.
    target.weaponShopItemView1 = Utils.findRequiredViewAsType(source, R.id.id_weapon_item_1, "field 'weaponShopItemView1'", WeaponShopItemView.class);
    target.weaponShopItemView2 = Utils.findRequiredViewAsType(source, R.id.id_weapon_item_2, "field 'weaponShopItemView2'", WeaponShopItemView.class);
    target.weaponShopItemView3 = Utils.findRequiredViewAsType(source, R.id.id_weapon_item_3, "field 'weaponShopItemView3'", WeaponShopItemView.class);
    target.weaponShopItemView4 = Utils.findRequiredViewAsType(source, R.id.id_weapon_item_4, "field 'weaponShopItemView4'", WeaponShopItemView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WeaponShopViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // After this a second unbind throws.
    this.target = null;

    // The title and all four slots are released.
    target.weaponTitle = null;
    target.weaponShopItemView1 = null;
    target.weaponShopItemView2 = null;
    target.weaponShopItemView3 = null;
    target.weaponShopItemView4 = null;
  }
}
