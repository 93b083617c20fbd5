/*
 * Shows up to two game-grade badges from a list of `GameGrade`. `bind` tags the item view with the
 * list and then fills slots by list size. Two or more entries fill both slots from the first two.
 * One entry fills the first slot and hides the second. An empty list hides both. Each filled slot
 * shows the level text, an icon looked up by game id, and an image loaded from `gameTitle`.
 */
package com.game.ui.viewholder;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import base.common.utils.CheckUtils;
import base.common.utils.ResourceUtils;

import butterknife.BindView;

import com.game.friends.android.R;
import com.game.image.loader.GamePictureLoader;
import com.lanvalix.data.model.GameGrade;
import com.lanvalix.image.widget.MicoImageView;
import com.lanvalix.md.base.ui.BaseViewHolder2;

import java.util.List;

import gameinfo.GameInfoManager;

import widget.ui.view.utils.TextViewUtils;
import widget.ui.view.utils.ViewUtil;
import widget.ui.view.utils.ViewVisibleUtils;

public class GameLevelViewHolder extends BaseViewHolder2 {

	@BindView(R.id.id_game_grade_1)
	ViewGroup gameGrade1;
	@BindView(R.id.id_game_grade_2)
	ViewGroup gameGrade2;

	@BindView(R.id.id_game_grade_tv1)
	TextView gameGradeTv1;
	@BindView(R.id.id_game_icon_iv1)
	MicoImageView gameIconImg1;
	@BindView(R.id.id_game_icon_grade_iv1)
	MicoImageView gameGradeImg1;

	@BindView(R.id.id_game_grade_tv2)
	TextView gameGradeTv2;
	@BindView(R.id.id_game_icon_iv2)
	MicoImageView gameIconImg2;
	@BindView(R.id.id_game_icon_grade_iv2)
	MicoImageView gameGradeImg2;

	public GameLevelViewHolder(View itemView) {
		super(itemView);
	}

	public void bind(List<GameGrade> gameGrades) {

		// The tag is set before the null check, so even a null list replaces the previous tag.
		ViewUtil.setTag(itemView, gameGrades, R.id.info_tag);

		// A null list runs no branch, so both slots keep whatever the previous bind showed.
		if (CheckUtils.isNotNull(gameGrades)) {

			// Entries past index 1 are never shown; a list of three grades shows only the first
			// two.
			if (gameGrades.size() > 1) {

				ViewVisibleUtils.setVisibleInVisible(true, gameGrade1, gameGrade2);
				// The label is the level resource string followed directly by the grade number,
				// with no separator added here.
				TextViewUtils.setText(gameGradeTv1, ResourceUtils.getString2(R.string.string_game_grade_lv) + gameGrades.get(0).grade);
				// The icon comes from `GameInfoManager` by `gameId`, while the grade image is
				// loaded from the entry's `gameTitle` value.
				GamePictureLoader.loadImage(GameInfoManager.getGameIcon(gameGrades.get(0).gameId), gameIconImg1);
				GamePictureLoader.loadImage(gameGrades.get(0).gameTitle, gameGradeImg1);

				TextViewUtils.setText(gameGradeTv2, ResourceUtils.getString2(R.string.string_game_grade_lv) + gameGrades.get(1).grade);
				GamePictureLoader.loadImage(GameInfoManager.getGameIcon(gameGrades.get(1).gameId), gameIconImg2);
				GamePictureLoader.loadImage(gameGrades.get(1).gameTitle, gameGradeImg2);
			} else if (gameGrades.size() == 1) {
				// Both slot visibilities are set here so a holder that earlier showed two grades
				// drops the stale second slot.
				ViewVisibleUtils.setVisibleInVisible(true, gameGrade1);
				ViewVisibleUtils.setVisibleInVisible(false, gameGrade2);
				TextViewUtils.setText(gameGradeTv1, ResourceUtils.getString2(R.string.string_game_grade_lv) + gameGrades.get(0).grade);
				GamePictureLoader.loadImage(GameInfoManager.getGameIcon(gameGrades.get(0).gameId), gameIconImg1);
				GamePictureLoader.loadImage(gameGrades.get(0).gameTitle, gameGradeImg1);
			} else {
				// With an empty list the slot contents are not cleared, only hidden.
				ViewVisibleUtils.setVisibleInVisible(false, gameGrade1, gameGrade2);
			}
		}
	}
}
