/*
 * Holds two day-and-night background pairs, each a color view and an image view, and cross-fades
 * between them through ViewAnimHelper. The isWhite flag records which pair is current. setBlackDay
 * and setWhiteDay flip it and animate only when it actually changes. Each of them resolves the
 * four child views through initView before animating.
 */
package com.game.widget;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import base.common.utils.CheckUtils;

import com.game.friends.android.R;
import com.game.ui.util.ViewAnimHelper;

public class KillGameBgLayout extends FrameLayout {

	private ImageView colorWhiteBgView;
	private ImageView imgWhiteBgView;
	private ImageView colorBlackBgView;
	private ImageView imgBlackBgView;
	/**
	 * Starts as day, so a first setWhiteDay call does nothing and a first setBlackDay call
	 * animates.
	 */
	private boolean isWhite = true;//true：白天，false：黑夜

	public KillGameBgLayout(@NonNull Context context) {
		super(context);
		initView();
	}

	private void initView() {
		// Once the white color view has been found, all four lookups are skipped. Until then every
		// call, including those from the two toggles, searches the children again.
		if (!CheckUtils.isNull(colorWhiteBgView))return;
		colorWhiteBgView = findViewById(R.id.id_kill_game_bg_white_color_view);
		imgWhiteBgView = findViewById(R.id.id_kill_game_bg_white_img_view);
		colorBlackBgView = findViewById(R.id.id_kill_game_bg_black_color_view);
		imgBlackBgView = findViewById(R.id.id_kill_game_bg_black_img_view);
	}

	public void setBlackDay(){
		// Returning when already night keeps repeated calls from restarting the fades. The flag is
		// set before animating, so the state reads night even while the views are still fading.
		if (!isWhite)return;
		isWhite = false;
		initView();
		ViewAnimHelper.fadeOutAndHide(colorWhiteBgView, 500, 0);
		ViewAnimHelper.fadeOutAndHide(imgWhiteBgView, 500, 0);
		ViewAnimHelper.fadeIn(colorBlackBgView, 500, 0);
		ViewAnimHelper.fadeIn(imgBlackBgView, 500, 0);
	}

	public void setWhiteDay(){
		// Mirror of setBlackDay: the black pair fades out and hides while the white pair fades in.
		if (isWhite)return;
		isWhite = true;
		initView();
		ViewAnimHelper.fadeOutAndHide(colorBlackBgView, 500, 0);
		ViewAnimHelper.fadeOutAndHide(imgBlackBgView, 500, 0);
		ViewAnimHelper.fadeIn(colorWhiteBgView, 500, 0);
		ViewAnimHelper.fadeIn(imgWhiteBgView, 500, 0);
	}

	public KillGameBgLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
		super(context, attrs);
		initView();
	}

	public KillGameBgLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		initView();
	}

	@RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
	public KillGameBgLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
		super(context, attrs, defStyleAttr, defStyleRes);
		initView();
	}
}
