/*
 * Binds a game-grade item in the medal and level list: a click listener plus the grade as the row
 * tag, a text label of the grade, the game's icon, and the grade title image.
 */
package com.game.ui.viewholder;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.game.friends.android.R;
import com.game.image.loader.GamePictureLoader;
import com.lanvalix.data.model.GameGrade;
import com.lanvalix.image.widget.MicoImageView;
import com.lanvalix.model.vo.user.GameMedalLevel;

import base.common.utils.ResourceUtils;

import gameinfo.GameInfoManager;

import widget.ui.view.utils.TextViewUtils;
import widget.ui.view.utils.ViewUtil;

public class GameMedalLevelLevelViewHolder extends MedalLevelViewHolder {
    @BindView(R.id.id_game_icon_iv)
    MicoImageView gameIconIv;
    @BindView(R.id.id_game_grade_tv)
    TextView gameGradeTv;
    @BindView(R.id.id_game_icon_grade_iv)
    MicoImageView gameGradeIv;

    public GameMedalLevelLevelViewHolder(View itemView) {
        super(itemView);
    }

    /**
     * The cast needs the caller to pass a GameGrade; any other GameMedalLevel throws
     * ClassCastException.
     */
    @Override
    public void bindMedalLevel(GameMedalLevel medalLevel, View.OnClickListener clickListener) {
        GameGrade gameGrade = (GameGrade)medalLevel;

        ViewUtil.setOnClickListener(itemView, clickListener);
        ViewUtil.setTag(itemView, gameGrade, R.id.info_tag);
        // The label is the localized grade prefix with the number added on, so grade 5 becomes
        // that prefix followed by "5".
        TextViewUtils.setText(gameGradeTv, ResourceUtils.getString2(R.string.string_game_grade_lv)+gameGrade.grade);
        // The icon comes from GameInfoManager by game id, while gameTitle is itself used as the
        // image source for the grade picture.
        GamePictureLoader.loadPicWithRetry(GameInfoManager.getGameIcon(gameGrade.gameId),gameIconIv);
        GamePictureLoader.loadPicWithRetry(gameGrade.gameTitle, gameGradeIv);
    }
}
