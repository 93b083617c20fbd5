/*
 * Holds the icon, name and red tip views of a game row, and attaches the given click listener to
 * the whole row view.
 */
package com.lanvalix.md.chat.pannel.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.game.friends.android.R;
import com.lanvalix.image.widget.MicoImageView;
import com.lanvalix.md.base.ui.BaseViewHolder2;

import widget.ui.view.utils.ViewUtil;

public class DoubleGameViewHolder extends BaseViewHolder2 {

    @BindView(R.id.id_game_icon_iv)
    MicoImageView gameIconIv;
    @BindView(R.id.id_game_name_tv)
    TextView gameNameTv;
    @BindView(R.id.id_red_tip_view)
    View redTipView;

    public DoubleGameViewHolder(View parent, View.OnClickListener onClickListener) {
        super(parent);
        ViewUtil.setOnClickListener(parent, onClickListener);
    }

}
