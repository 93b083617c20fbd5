/*
 * Fills one activity-medal row with its icon and a name, picking the language of the name from the
 * layout direction. It overrides bindMedal from ActivityMedalViewHolder, setting the caller's
 * click listener and storing the medal as the row tag under R.id.info_tag for that listener to
 * read.
 */
package com.game.ui.viewholder;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.game.friends.android.R;
import com.game.image.loader.GamePictureLoader;
import com.lanvalix.MimiApplication;
import com.lanvalix.image.widget.MicoImageView;
import com.lanvalix.md.base.ui.ActivityUiHelper;
import com.lanvalix.model.vo.user.GameActivityMedal;

import widget.ui.view.utils.TextViewUtils;
import widget.ui.view.utils.ViewUtil;

public class GameActivityMedalHolder extends ActivityMedalViewHolder {
    @BindView(R.id.id_game_activity_medal_icon_iv)
    MicoImageView gameActivityMedalIconIv;
    @BindView(R.id.id_game_activity_medal_info_tv)
    TextView gameActivityMedalInfoTv;

    public GameActivityMedalHolder(View convertView) {
        super(convertView);
    }

    @Override
    public void bindMedal(GameActivityMedal activityMedal, View.OnClickListener onClickListener) {
        ViewUtil.setOnClickListener(itemView, onClickListener);
        ViewUtil.setTag(itemView, activityMedal, R.id.info_tag);

        GamePictureLoader.loadPicPresetA(activityMedal.medalFid, gameActivityMedalIconIv);

        // In a right-to-left layout the Arabic name nameAr is shown; any other direction uses
        // nameEn.
        if (ActivityUiHelper.isRtl(MimiApplication.getAppContext())) {
            TextViewUtils.setText(gameActivityMedalInfoTv, activityMedal.nameAr);
        } else {
            TextViewUtils.setText(gameActivityMedalInfoTv, activityMedal.nameEn);
        }

    }
}
