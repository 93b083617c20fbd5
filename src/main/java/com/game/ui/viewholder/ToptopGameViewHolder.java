/*
 * Row holder exposing a game icon view and a game name view; it has no bind method, so code
 * outside the class fills these fields after ToptopGameViewHolder_ViewBinding assigns them from
 * the layout ids.
 */
package com.game.ui.viewholder;

import android.view.View;

import butterknife.BindView;

import com.game.friends.android.R;
import com.lanvalix.image.widget.MicoImageView;
import com.lanvalix.md.base.ui.BaseViewHolder2;

import widget.ui.textview.MicoTextView;

public class ToptopGameViewHolder extends BaseViewHolder2 {
    @BindView(R.id.id_game_icon_img)
    MicoImageView gameIconImg;
    @BindView(R.id.id_game_name_text)
    MicoTextView gameNameText;

    public ToptopGameViewHolder(View itemView) {
        super(itemView);
    }
}
