/*
 * Holds the views of one shield info row (hit-point text, a background layout, a remaining-HP
 * view, equipment text and a shield image), all bound from layout ids by the ButterKnife
 * annotations, with no binding logic of its own.
 */
package com.game.ui.viewholder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.game.friends.android.R;
import com.lanvalix.image.widget.MicoImageView;
import com.lanvalix.md.base.ui.BaseViewHolder2;

public class ShieldInfoViewHolder extends BaseViewHolder2 {

    @BindView(R.id.id_hp_text)
    TextView hpText;

    @BindView(R.id.id_shield_bg_linear)
    LinearLayout shieldBgLinear;

    @BindView(R.id.id_remainder_hp_view)
    View remainderHpView;

    @BindView(R.id.id_equipment_text)
    TextView equipmentText;

    @BindView(R.id.id_shield_img)
    MicoImageView shieldImg;

    public ShieldInfoViewHolder(View itemView) {
        super(itemView);
    }

}
