/*
 * Binds the views of BaseBlackStreetPayActivity from a root view onto the activity's fields with
 * ButterKnife helpers, and clears them again in unbind. Lookups through findViewById or
 * findOptionalViewAsType leave a field null when the layout lacks that id, so layouts without some
 * of these views can still bind. The required lookups throw if their id is missing. An instance
 * binds once: after unbind the target is released, and a second unbind throws.
 */
package com.game.ui.blackstreet;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.game.friends.android.R;

public class BaseBlackStreetPayActivity_ViewBinding implements Unbinder {
  /**
   * Held only between construction and unbind; null marks bindings that are already cleared.
   */
  private BaseBlackStreetPayActivity target;
  
  public BaseBlackStreetPayActivity_ViewBinding(BaseBlackStreetPayActivity target) {
    // Activity form: searches the whole window, starting from its decor view.
    this(target, target.getWindow().getDecorView());
  }
  
  public BaseBlackStreetPayActivity_ViewBinding(BaseBlackStreetPayActivity target, View source) {
    this.target = target;
    
    target.validView = source.findViewById(R.id.id_time_thief_strengthen_valid_view);
    target.invalidView = source.findViewById(R.id.id_time_thief_strengthen_invalid_view);
    target.gpAutoSubDescView = source.findViewById(R.id.id_gp_auto_sub_desc_view);
    target.validGoodsEndTimeTv = Utils.findOptionalViewAsType(source, R.id.id_valid_goods_end_time_tv, "field 'validGoodsEndTimeTv'", TextView.class);
    target.typeBg = Utils.findOptionalViewAsType(source, R.id.id_type_bg, "field 'typeBg'", FrameLayout.class);
    target.titleText = Utils.findOptionalViewAsType(source, R.id.id_title_text_tv, "field 'titleText'", TextView.class);
    target.leftLongTimeView = source.findViewById(R.id.id_left_long_time_view);
    target.leftShortTimeView = source.findViewById(R.id.id_left_short_time_view);
    target.coinRenewal = Utils.findOptionalViewAsType(source, R.id.id_coin_renewal, "field 'coinRenewal'", TextView.class);
    target.coinRenewal1 = Utils.findOptionalViewAsType(source, R.id.id_coin_renewal_1, "field 'coinRenewal1'", TextView.class);
    // From here the lookups are required: a layout without these ids fails at construction with an
    // exception that names the field.
    target.goodsTopIconIv = Utils.findRequiredViewAsType(source, R.id.id_goods_top_icon_iv, "field 'goodsTopIconIv'", ImageView.class);
    target.goodsDescTv = Utils.findRequiredViewAsType(source, R.id.id_introduce_text, "field 'goodsDescTv'", TextView.class);
    target.goodsBuyTv = Utils.findRequiredViewAsType(source, R.id.id_goods_buy_view_tv, "field 'goodsBuyTv'", TextView.class);
    target.goodsBuyView = Utils.findRequiredView(source, R.id.id_goods_buy_view, "field 'goodsBuyView'");
    target.purchaseSuccessView = source.findViewById(R.id.ic_purchase_success_view);
  }
  
  @Override
  public void unbind() {
    BaseBlackStreetPayActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so the guard above trips on any later call.
    this.target = null;
    
    target.validView = null;
    target.invalidView = null;
    target.gpAutoSubDescView = null;
    target.validGoodsEndTimeTv = null;
    target.typeBg = null;
    target.titleText = null;
    target.leftLongTimeView = null;
    target.leftShortTimeView = null;
    target.coinRenewal = null;
    target.coinRenewal1 = null;
    target.goodsTopIconIv = null;
    target.goodsDescTv = null;
    target.goodsBuyTv = null;
    target.goodsBuyView = null;
    target.purchaseSuccessView = null;
  }
}
