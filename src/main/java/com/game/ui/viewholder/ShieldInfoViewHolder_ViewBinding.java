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
 * Wires the hp text, shield background row, remaining-hp view, equipment text and shield image of
 * a ShieldInfoViewHolder from its item view, and releases them on unbind. Between construction and
 * unbind the five fields hold live views. After unbind they are null, so holder code that runs
 * later must not touch them.
 */
public class ShieldInfoViewHolder_ViewBinding implements Unbinder {
  private ShieldInfoViewHolder target;

  @UiThread
  public ShieldInfoViewHolder_ViewBinding(ShieldInfoViewHolder target, View source) {
    this.target = target;

    target.hpText = Utils.findRequiredViewAsType(source, R.id.id_hp_text, "field 'hpText'", TextView.class);
    target.shieldBgLinear = Utils.findRequiredViewAsType(source, R.id.id_shield_bg_linear, "field 'shieldBgLinear'", LinearLayout.class);
    // remainderHpView is kept as a plain View, with no class check.
    target.remainderHpView = Utils.findRequiredView(source, R.id.id_remainder_hp_view, "field 'remainderHpView'");
    target.equipmentText = Utils.findRequiredViewAsType(source, R.id.id_equipment_text, "field 'equipmentText'", TextView.class);
    target.shieldImg = Utils.findRequiredViewAsType(source, R.id.id_shield_img, "field 'shieldImg'", MicoImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShieldInfoViewHolder target = this.target;
    // Throws when this binding was already unbound.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the holder's references to the item's views.
    target.hpText = null;
    target.shieldBgLinear = null;
    target.remainderHpView = null;
    target.equipmentText = null;
    target.shieldImg = null;
  }
}
