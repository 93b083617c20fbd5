/*
 * Holder for a guard option row, exposing its image, name, price and selection background views.
 * No bind logic is defined here, so callers fill and highlight these views themselves.
 */
package com.game.ui.viewholder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.game.friends.android.R;
import com.lanvalix.image.widget.MicoImageView;
import com.lanvalix.md.base.ui.BaseViewHolder2;

public class GuardInfoViewHolder extends BaseViewHolder2 {
    @BindView(R.id.id_guard_img)
    MicoImageView guardImg;
    @BindView(R.id.id_guard_name_tv)
    TextView guardNameTv;
    @BindView(R.id.id_guard_price_tv)
    TextView guardPriceTv;
    @BindView(R.id.id_guard_select_bg)
    LinearLayout guardSelectBg;

    public GuardInfoViewHolder(View itemView) {
        super(itemView);
    }
}
