/*
 * Medal-level holder whose bindMedalLevel does nothing, so both the level and the listener are
 * ignored and the row stays as inflated.
 */
package com.game.ui.viewholder;

import android.view.View;

import com.lanvalix.model.vo.user.GameMedalLevel;

public class EmptyMedalLevelViewHolder extends MedalLevelViewHolder {

    public EmptyMedalLevelViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void bindMedalLevel(GameMedalLevel level, View.OnClickListener clickListener) {

    }
}
