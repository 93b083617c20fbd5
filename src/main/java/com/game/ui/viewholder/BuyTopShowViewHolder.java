/*
 * Holds the image, price text and selection mark views of one top-show purchase item.
 */
package com.game.ui.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.game.friends.android.R;
import com.lanvalix.image.widget.MicoImageView;
import com.lanvalix.md.base.ui.BaseViewHolder2;

public class BuyTopShowViewHolder extends BaseViewHolder2 {

    @BindView(R.id.id_top_show_img)
    MicoImageView topShowImg;
    @BindView(R.id.id_top_show_price_tv)
    TextView topShowPriceTv;
    @BindView(R.id.id_selected_img)
    ImageView selectedImg;

    /**
     * Only binds views; no data method exists here, so nothing in this class fills the fields.
     */
    public BuyTopShowViewHolder(View itemView) {
        super(itemView);
    }


}
