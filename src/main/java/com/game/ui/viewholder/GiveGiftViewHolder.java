/*
 * Holder for a gift row, exposing the gift image, count and price views. It has no bind method, so
 * callers fill these fields directly once they are bound.
 */
package com.game.ui.viewholder;

import android.view.View;

import butterknife.BindView;

import com.game.friends.android.R;
import com.lanvalix.image.widget.MicoImageView;
import com.lanvalix.md.base.ui.BaseViewHolder2;

import widget.ui.textview.MicoTextView;

public class GiveGiftViewHolder extends BaseViewHolder2 {
    @BindView(R.id.id_gift_count_tv)
    MicoTextView giftCountTv;
    @BindView(R.id.id_gift_img)
    MicoImageView giftImg;
    @BindView(R.id.id_gift_price_tv)
    MicoTextView giftPriceTv;

    public GiveGiftViewHolder(View itemView) {
        super(itemView);
    }
}
