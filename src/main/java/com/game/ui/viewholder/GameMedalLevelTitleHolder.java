/*
 * Binds the title row of the medal and level list by attaching the listener and the passed item to
 * its "all" view only.
 */
package com.game.ui.viewholder;

import android.view.View;

import butterknife.BindView;

import com.game.friends.android.R;
import com.lanvalix.model.vo.user.GameMedalLevel;

import widget.ui.view.utils.ViewUtil;

public class GameMedalLevelTitleHolder extends MedalLevelViewHolder {

    @BindView(R.id.id_game_medal_level_all_tv)
    View gameMedalLevelAllTv;

    public GameMedalLevelTitleHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void bindMedalLevel(GameMedalLevel medalLevel, View.OnClickListener clickListener) {

        // The tag and listener go on the "all" view rather than the row, so only taps on that view
        // reach the listener.
        ViewUtil.setTag(gameMedalLevelAllTv,medalLevel, R.id.info_tag);
        ViewUtil.setOnClickListener(gameMedalLevelAllTv, clickListener);
    }
}
