/*
 * Holds the five views of a goods row, namely its icon, count, price, coin animation text and coin
 * layout, all injected by @BindView; the class has no bind method, so callers fill these views
 * directly.
 */
package com.game.ui.viewholder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.game.friends.android.R;
import com.lanvalix.image.widget.MicoImageView;
import com.lanvalix.md.base.ui.BaseViewHolder2;

import widget.ui.textview.MicoTextView;

public class RamadanGoodsViewHolder extends BaseViewHolder2 {
    @BindView(R.id.id_coin_anim_text)
    MicoTextView coinAnimText;
    @BindView(R.id.id_desert_coin_linear)
    LinearLayout desertCoinLinear;
    @BindView(R.id.id_desert_count_tv)
    TextView ramadanGoodsCountTv;
    @BindView(R.id.id_desert_icon_iv)
    MicoImageView ramadanGoodsIconIv;
    @BindView(R.id.id_desert_price_tv)
    TextView ramadanGoodsPriceTv;

    public RamadanGoodsViewHolder(View itemView) {
        super(itemView);
    }
}
