/*
 * Binds MedalRewardDialog's icon, name and description fields by id with type checks. It routes
 * clicks on the OK view to onViewClickListener. unbind reverses this once: it clears the fields
 * and the listener and forgets the dialog.
 */
package com.game.ui.dialog.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.game.friends.android.R;
import com.lanvalix.image.widget.MicoImageView;

public class MedalRewardDialog_ViewBinding implements Unbinder {
  private MedalRewardDialog target;

  private View okView;

  public MedalRewardDialog_ViewBinding(final MedalRewardDialog target, View source) {
    this.target = target;

    View view;
    // Each lookup casts to the declared type and fails with the field name if the view is missing
    // or of another type.
    target.goodsIconIv = Utils.findRequiredViewAsType(source, R.id.id_fire_goods_icon_iv, "field 'goodsIconIv'", MicoImageView.class);
    target.goodsNameTv = Utils.findRequiredViewAsType(source, R.id.id_fire_goods_name_tv, "field 'goodsNameTv'", TextView.class);
    target.rewardDescTv = Utils.findRequiredViewAsType(source, R.id.id_reward_desc_tv, "field 'rewardDescTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.id_reward_ok_tv, "method 'onViewClickListener'");
    okView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClickListener(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // A local copy is kept so the fields can be nulled after this.target is cleared; a second call
    // throws.
    MedalRewardDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.goodsIconIv = null;
    target.goodsNameTv = null;
    target.rewardDescTv = null;

    // Detaching the listener drops the anonymous class's reference to the dialog.
    okView.setOnClickListener(null);
    okView = null;
  }
}
