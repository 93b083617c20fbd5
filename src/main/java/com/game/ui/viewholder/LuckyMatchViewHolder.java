/*
 * Holds the views of one matched-user row: avatar, sex icon, age, name and a game container, each
 * bound through @BindView. The class adds no binding method, so these package-private fields are
 * filled from outside it.
 */
package com.game.ui.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.game.friends.android.R;
import com.lanvalix.image.widget.MicoImageView;
import com.lanvalix.md.base.ui.BaseViewHolder2;

public class LuckyMatchViewHolder extends BaseViewHolder2 {
    @BindView(R.id.id_avatar_img)
    MicoImageView avatarImg;
    @BindView(R.id.id_user_sex_iv)
    ImageView sexImg;
    @BindView(R.id.id_user_age_tv)
    TextView ageTv;
    @BindView(R.id.id_user_name_tv)
    TextView usernameTv;
    @BindView(R.id.id_game_linear)
    LinearLayout gameLinear;


    public LuckyMatchViewHolder(View itemView) {
        super(itemView);
    }
}
