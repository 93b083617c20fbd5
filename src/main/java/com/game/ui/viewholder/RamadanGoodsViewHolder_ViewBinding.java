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
import widget.ui.textview.MicoTextView;

/**
 * Binds a coin animation text, a coin container and the count, icon and price views of a
 * RamadanGoodsViewHolder, and clears all five in unbind().
 */
public class RamadanGoodsViewHolder_ViewBinding implements Unbinder {
  private RamadanGoodsViewHolder target;

  @UiThread
  public RamadanGoodsViewHolder_ViewBinding(RamadanGoodsViewHolder target, View source) {
    this.target = target;

    // coinAnimText is cast to MicoTextView, while the count and price below are plain TextViews.
    target.coinAnimText = Utils.findRequiredViewAsType(source, R.id.id_coin_anim_text, "field 'coinAnimText'", MicoTextView.class);
    // desertCoinLinear must be a LinearLayout; otherwise construction throws
    // IllegalStateException.
    target.desertCoinLinear = Utils.findRequiredViewAsType(source, R.id.id_desert_coin_linear, "field 'desertCoinLinear'", LinearLayout.class);
    // The three ramadanGoods fields are read from the id_desert_count_tv, id_desert_icon_iv and
    // id_desert_price_tv views, so layout changes must keep those ids.
    target.ramadanGoodsCountTv = Utils.findRequiredViewAsType(source, R.id.id_desert_count_tv, "field 'ramadanGoodsCountTv'", TextView.class);
    target.ramadanGoodsIconIv = Utils.findRequiredViewAsType(source, R.id.id_desert_icon_iv, "field 'ramadanGoodsIconIv'", MicoImageView.class);
    target.ramadanGoodsPriceTv = Utils.findRequiredViewAsType(source, R.id.id_desert_price_tv, "field 'ramadanGoodsPriceTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RamadanGoodsViewHolder target = this.target;
    // A second unbind() ends here, since the first left target null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.coinAnimText = null;
    target.desertCoinLinear = null;
    target.ramadanGoodsCountTv = null;
    target.ramadanGoodsIconIv = null;
    target.ramadanGoodsPriceTv = null;
  }
}
