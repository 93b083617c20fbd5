/*
 * Attaches the six annotated fields of a FireGoodsBalanceViewHolder to views looked up by id in
 * the source view, and releases them in unbind. goodsPriceView and coinAnimView are fetched as
 * plain View, while the others are checked against their declared widget class, so a layout with
 * another class at those ids fails here.
 */
package com.game.ui.viewholder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.game.friends.android.R;
import com.lanvalix.image.widget.MicoImageView;

import widget.ui.textview.MicoTextView;

public class FireGoodsBalanceViewHolder_ViewBinding implements Unbinder {
  private FireGoodsBalanceViewHolder target;

  public FireGoodsBalanceViewHolder_ViewBinding(FireGoodsBalanceViewHolder target, View source) {
    this.target = target;

    target.goodsIconIv = Utils.findRequiredViewAsType(source, R.id.id_fire_goods_icon_iv, "field 'goodsIconIv'", MicoImageView.class);
    target.goodsCountTv = Utils.findRequiredViewAsType(source, R.id.id_fire_goods_count_tv, "field 'goodsCountTv'", TextView.class);
    target.goodsPriceView = Utils.findRequiredView(source, R.id.id_fire_goods_price_view, "field 'goodsPriceView'");
    target.goodsPriceTv = Utils.findRequiredViewAsType(source, R.id.id_fire_goods_price_tv, "field 'goodsPriceTv'", TextView.class);
    target.coinAnimText = Utils.findRequiredViewAsType(source, R.id.id_coin_anim_text, "field 'coinAnimText'", MicoTextView.class);
    target.coinAnimView = Utils.findRequiredView(source, R.id.id_coin_anim_view, "field 'coinAnimView'");
  }

  @Override
  public void unbind() {
    FireGoodsBalanceViewHolder target = this.target;
    // A second unbind throws, because the target reference is cleared before the fields are.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.goodsIconIv = null;
    target.goodsCountTv = null;
    target.goodsPriceView = null;
    target.goodsPriceTv = null;
    target.coinAnimText = null;
    target.coinAnimView = null;
  }
}
