package com.game.ui.viewholder;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.game.friends.android.R;
import com.lanvalix.image.widget.MicoImageView;

/**
 * Passes clickListener through to ClickableViewHolder and adds the game cover, room name, game
 * name and details views.
 */
public class HomePageActivityListViewHolder extends ClickableViewHolder {
    @BindView(R.id.id_game_room_game_cover_iv)
    MicoImageView gameCoverIv;
    @BindView(R.id.id_game_room_name_tv)
    TextView gameRoomNameTv;
    @BindView(R.id.id_game_name_tv)
    TextView gameNameTv;
    /**
     * Bound as a plain View, so the details control can be any view type.
     */
    @BindView(R.id.id_activity_check_tv)
    View toDetailsView;

    public HomePageActivityListViewHolder(View itemView, View.OnClickListener clickListener) {
        super(itemView, clickListener);
    }
}
