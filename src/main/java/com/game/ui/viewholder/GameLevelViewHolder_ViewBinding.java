/*
 * Binds the views of `GameLevelViewHolder` by looking up each one in `source` by id and assigning
 * it to the matching holder field. `unbind` releases them again. Each required lookup fails with
 * an exception naming the field if the view is missing or has the wrong type, so the ids here must
 * match the holder's `@BindView` annotations and its layout.
 */
package com.game.ui.viewholder;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.game.friends.android.R;
import com.lanvalix.image.widget.MicoImageView;

public class GameLevelViewHolder_ViewBinding implements Unbinder {
	/**
	 * The holder being bound; null after `unbind` and used to detect a second call.
	 */
	private GameLevelViewHolder target;

	/**
	 * All eight fields are assigned here, so the holder's views are usable as soon as this
	 * constructor returns.
	 */
	public GameLevelViewHolder_ViewBinding(GameLevelViewHolder target, View source) {
		this.target = target;

		target.gameGrade1 = Utils.findRequiredViewAsType(source, R.id.id_game_grade_1, "field 'gameGrade1'", ViewGroup.class);
		target.gameGrade2 = Utils.findRequiredViewAsType(source, R.id.id_game_grade_2, "field 'gameGrade2'", ViewGroup.class);
		target.gameGradeTv1 = Utils.findRequiredViewAsType(source, R.id.id_game_grade_tv1, "field 'gameGradeTv1'", TextView.class);
		target.gameIconImg1 = Utils.findRequiredViewAsType(source, R.id.id_game_icon_iv1, "field 'gameIconImg1'", MicoImageView.class);
		target.gameGradeImg1 = Utils.findRequiredViewAsType(source, R.id.id_game_icon_grade_iv1, "field 'gameGradeImg1'", MicoImageView.class);
		target.gameGradeTv2 = Utils.findRequiredViewAsType(source, R.id.id_game_grade_tv2, "field 'gameGradeTv2'", TextView.class);
		target.gameIconImg2 = Utils.findRequiredViewAsType(source, R.id.id_game_icon_iv2, "field 'gameIconImg2'", MicoImageView.class);
		target.gameGradeImg2 = Utils.findRequiredViewAsType(source, R.id.id_game_icon_grade_iv2, "field 'gameGradeImg2'", MicoImageView.class);
	}

	@Override
	public void unbind() {
		GameLevelViewHolder target = this.target;
		// Calling `unbind` twice throws, because the first call already cleared `target`.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		// `target` is cleared before the fields, so the holder is marked unbound even though the
		// fields are nulled afterwards.
		this.target = null;

		// After these assignments any `bind` call on the holder would dereference null views.
		target.gameGrade1 = null;
		target.gameGrade2 = null;
		target.gameGradeTv1 = null;
		target.gameIconImg1 = null;
		target.gameGradeImg1 = null;
		target.gameGradeTv2 = null;
		target.gameIconImg2 = null;
		target.gameGradeImg2 = null;
	}
}
