/*
 * Holder for one garage row, holding the car image, driving flag, remaining and maximum oil texts
 * in two content layouts, and a validity area. It binds no data itself, so callers fill these
 * views directly.
 */
package com.game.ui.viewholder;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.game.friends.android.R;
import com.lanvalix.image.widget.MicoImageView;
import com.lanvalix.md.base.ui.BaseViewHolder2;

public class GarageViewHolder extends BaseViewHolder2 {

    @BindView(R.id.id_add_oil_img)
    ImageView addOilImg;
    @BindView(R.id.id_car_img)
    MicoImageView carImg;
    @BindView(R.id.id_content_frame_1)
    FrameLayout contentFrame1;
    @BindView(R.id.id_content_linear_2)
    LinearLayout contentLinear2;
    @BindView(R.id.id_driving_flag_img)
    ImageView drivingFlagImg;
    @BindView(R.id.id_max_oil_tv)
    TextView maxOilTv;
    @BindView(R.id.id_max_oil_tv_1)
    TextView maxOilTv1;
    @BindView(R.id.id_remainder_oil_tv)
    TextView remainderOilTv;
    @BindView(R.id.id_remainder_oil_tv_1)
    TextView remainderOilTv1;
    @BindView(R.id.id_valid_layout)
    View validLayout;
    @BindView(R.id.id_valid_text)
    TextView validText;

    /**
     * One day in milliseconds: 24 × 60 × 60 × 1000 = 86,400,000, computed in long arithmetic
     * because of the 24L and stored boxed.
     */
    private final Long dayMillis = 24L * 60 * 60 * 1000;

    public GarageViewHolder(View itemView) {
        super(itemView);
    }

}
