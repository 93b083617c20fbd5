/*
 * Renders a section title for the medal list from a GameActivityMedal's type and count, through
 * the same bindMedal override as the medal rows; it sets no click listener or tag.
 */
package com.game.ui.viewholder;

import android.view.View;
import android.widget.TextView;

import base.common.utils.ResourceUtils;

import butterknife.BindView;

import com.game.friends.android.R;
import com.lanvalix.model.vo.user.GameActivityMedal;

import widget.ui.view.utils.TextViewUtils;

public class GameActivityMedalTitleHolder extends ActivityMedalViewHolder{
    @BindView(R.id.id_game_activity_medal_title_tv)
    TextView gameActivityMedalInfoTv;

    public GameActivityMedalTitleHolder(View convertView) {
        super(convertView);
    }

    @Override
    public void bindMedal(GameActivityMedal activityMedal, View.OnClickListener onClickListener) {
        // Type 1 selects the validity string and any other type selects the expired string; count
        // is passed as text into the string's format argument.
        if(activityMedal.type == 1){
            TextViewUtils.setText(gameActivityMedalInfoTv,ResourceUtils.getFormattedString(R.string.string_game_activity_medal_validity, String.valueOf(activityMedal.count)));
        }else{
            TextViewUtils.setText(gameActivityMedalInfoTv,ResourceUtils.getFormattedString(R.string.string_game_activity_medal_expired, String.valueOf(activityMedal.count)));
        }


    }
}
