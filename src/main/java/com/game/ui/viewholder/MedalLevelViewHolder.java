/*
 * Abstract row holder for medal levels; each subclass decides in bindMedalLevel how a
 * GameMedalLevel and its click listener are shown.
 */
package com.game.ui.viewholder;

import android.view.View;

import com.lanvalix.md.base.ui.BaseViewHolder2;
import com.lanvalix.model.vo.user.GameMedalLevel;

public abstract class MedalLevelViewHolder extends BaseViewHolder2 {
    public MedalLevelViewHolder(View itemView) {
        super(itemView);
    }

    public abstract void bindMedalLevel(GameMedalLevel level, View.OnClickListener clickListener);
}
