/*
 * Binds an event medal item: it sets the click listener and the medal tag on the row, loads the
 * medal image from medalFid, and shows the Arabic or English name depending on the layout
 * direction.
 */
package com.game.ui.viewholder;

import android.view.View;
import android.widget.TextView;

import base.common.utils.CheckUtils;

import butterknife.BindView;

import com.game.friends.android.R;
import com.game.image.loader.GamePictureLoader;
import com.lanvalix.MimiApplication;
import com.lanvalix.image.widget.MicoImageView;
import com.lanvalix.md.base.ui.ActivityUiHelper;
import com.lanvalix.model.vo.user.GameActivityMedal;
import com.lanvalix.model.vo.user.GameMedalLevel;

import widget.ui.view.utils.TextViewUtils;
import widget.ui.view.utils.ViewUtil;
import widget.ui.view.utils.ViewVisibleUtils;

public class GameMedalLevelMedalViewHolder extends MedalLevelViewHolder {
    @BindView(R.id.id_game_activity_medal_icon_iv)
    MicoImageView gameActivityMedalIconIv;
    @BindView(R.id.id_game_activity_medal_info_tv)
    TextView gameActivityMedalInfoTv;
    private boolean isCompact;

    public GameMedalLevelMedalViewHolder(View itemView, boolean isCompact) {
        super(itemView);
        this.isCompact = isCompact;
    }

    @Override
    public void bindMedalLevel(GameMedalLevel medalLevel, View.OnClickListener clickListener) {
        // The caller must pass a GameActivityMedal, or the cast throws.
        GameActivityMedal gameGrade = (GameActivityMedal)medalLevel;
        ViewUtil.setOnClickListener(itemView, clickListener);
        ViewUtil.setTag(itemView, gameGrade, R.id.info_tag);
        GamePictureLoader.loadPicPresetA(gameGrade.medalFid,gameActivityMedalIconIv);

        // A right-to-left app context selects nameAr, otherwise nameEn. The text view is hidden
        // when the chosen name is blank, so no empty line remains.
        if(ActivityUiHelper.isRtl(MimiApplication.getAppContext())){
            TextViewUtils.setText(gameActivityMedalInfoTv, gameGrade.nameAr);
            ViewVisibleUtils.setVisibleGone(gameActivityMedalInfoTv, CheckUtils.isNotBlank(gameGrade.nameAr));
        }else {
            TextViewUtils.setText(gameActivityMedalInfoTv, gameGrade.nameEn);
            ViewVisibleUtils.setVisibleGone(gameActivityMedalInfoTv, CheckUtils.isNotBlank(gameGrade.nameEn));
        }
    }
}
