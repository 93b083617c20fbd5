/*
 * Abstract list-row holder for game activity medals; each subclass supplies bindMedal, which
 * receives the medal and the click listener to wire up.
 */
package com.game.ui.viewholder;

import android.view.View;

import com.lanvalix.md.base.ui.BaseViewHolder2;
import com.lanvalix.model.vo.user.GameActivityMedal;

public abstract class ActivityMedalViewHolder extends BaseViewHolder2 {
    public ActivityMedalViewHolder(View itemView) {
        super(itemView);
    }

    public abstract void bindMedal(GameActivityMedal medal, View.OnClickListener clickListener);
}
