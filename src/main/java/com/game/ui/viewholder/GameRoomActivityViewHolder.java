/*
 * Holds one game-room activity row: cover image, game name, room name and a details view; the
 * constructor hands the row view and click listener to ClickableViewHolder.
 */
package com.game.ui.viewholder;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.game.friends.android.R;
import com.lanvalix.image.widget.MicoImageView;

public class GameRoomActivityViewHolder extends ClickableViewHolder {

    @BindView(R.id.id_game_room_game_cover_iv)
    MicoImageView gameCoverIv;
    @BindView(R.id.id_game_name_tv)
    TextView gameNameTv;
    @BindView(R.id.id_game_room_name_tv)
    TextView gameRoomNameTv;
    @BindView(R.id.id_activity_check_tv)
    View toDetailsView;

    public GameRoomActivityViewHolder(View itemView, View.OnClickListener clickListener) {
        super(itemView, clickListener);
    }

}
