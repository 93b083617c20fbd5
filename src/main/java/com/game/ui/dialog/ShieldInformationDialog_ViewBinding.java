// Generated code from Butter Knife. Do not modify!
package com.game.ui.dialog;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.game.friends.android.R;
import com.lanvalix.image.widget.MicoImageView;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds five weapon info fields and three click sources, all of which call onViewClick.
 */
public class ShieldInformationDialog_ViewBinding implements Unbinder {
  private ShieldInformationDialog target;

  /**
   * Stored views exist only so unbind can detach each listener.
   */
  private View view7f0a03ba;

  private View view7f0a07be;

  private View view7f0a0895;

  @UiThread
  public ShieldInformationDialog_ViewBinding(final ShieldInformationDialog target, View source) {
    this.target = target;

    View view;
    // The icon must be a MicoImageView; the four text fields only need to be TextViews, subclasses
    // included.
    target.weaponIconIv = Utils.findRequiredViewAsType(source, R.id.id_weapon_icon_iv, "field 'weaponIconIv'", MicoImageView.class);
    target.weaponLevelDescTv = Utils.findRequiredViewAsType(source, R.id.id_weapon_level_desc_tv, "field 'weaponLevelDescTv'", TextView.class);
    target.weaponDescTv = Utils.findRequiredViewAsType(source, R.id.id_weapon_desc_tv, "field 'weaponDescTv'", TextView.class);
    target.weaponPriceTv = Utils.findRequiredViewAsType(source, R.id.id_weapon_price_tv, "field 'weaponPriceTv'", TextView.class);
    target.weaponHpTv = Utils.findRequiredViewAsType(source, R.id.id_weapon_hp_tv, "field 'weaponHpTv'", TextView.class);
    // Confirm, cancel and the root layout are click sources without fields. onViewClick receives
    // the tapped view to tell them apart.
    view = Utils.findRequiredView(source, R.id.id_confirm_view, "method 'onViewClick'");
    view7f0a03ba = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // This id is looked up only within this dialog's source, whichever other layouts use it.
    view = Utils.findRequiredView(source, R.id.id_report_reason_cancel, "method 'onViewClick'");
    view7f0a07be = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // Background taps that no child consumes reach onViewClick with the root view.
    view = Utils.findRequiredView(source, R.id.id_root_layout, "method 'onViewClick'");
    view7f0a0895 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Read into a local so the five fields can be cleared after this.target is nulled.
    ShieldInformationDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the dialog drop its view references once unbound.
    target.weaponIconIv = null;
    target.weaponLevelDescTv = null;
    target.weaponDescTv = null;
    target.weaponPriceTv = null;
    target.weaponHpTv = null;

    // Detaching the listeners releases the dialog captured by each anonymous class.
    view7f0a03ba.setOnClickListener(null);
    view7f0a03ba = null;
    view7f0a07be.setOnClickListener(null);
    view7f0a07be = null;
    view7f0a0895.setOnClickListener(null);
    view7f0a0895 = null;
  }
}
