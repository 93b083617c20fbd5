/*
 * Shows a full-size loading picture over a game while it starts, and hides it once the game is
 * running and loaded. The constructors inflate the layout and bind loadingIv. initGameInfo sets a
 * default picture and swaps in the game's pre-background bitmap when it arrives. loadGameFinished
 * and updateCountDownTime decide visibility from the game status, the countdown and the load flag.
 * initGameInfo and updateCountDownTime hide the layout for New_Monopoly games.
 */
package com.game.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Build;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import base.common.utils.CheckUtils;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.game.friends.android.R;
import com.game.model.room.GameInfo;
import com.game.model.room.GameStatus;
import com.lanvalix.data.model.GameType;
import com.lanvalix.image.loader.BitmapImageLoader;
import com.lanvalix.image.utils.ImageLoader;

import logging2.GameLog;

import widget.ui.view.utils.ViewVisibleUtils;

/**
 * 加载游戏的背景状态图
 */
public class LudoGameBgLayout extends FrameLayout {

	@BindView(R.id.id_game_loading_iv)
	ImageView loadingIv;

	/**
	 * Set by loadGameFinished and never cleared here. Once the game has loaded, an Ongoing status
	 * with no countdown keeps the view hidden.
	 */
	private boolean isGameLoadFinish = false;

	public LudoGameBgLayout(@NonNull Context context) {
		super(context);
		initView();
	}

	public void initGameInfo(GameInfo gameInfo) {
		// The default drawable is set first so something shows while the async load runs. It stays
		// in place on failure or on a null or recycled bitmap.
		BitmapImageLoader.setResourceImage(loadingIv, R.drawable.bg_game_loading);
		ViewVisibleUtils.setVisibleGone(loadingIv, true);
		if(gameInfo.getId() != GameType.New_Monopoly.value){
			ViewVisibleUtils.setVisibleGone(this, true);
		}else{
			ViewVisibleUtils.setVisibleGone(this, false);
		}
		ImageLoader.loadImage(gameInfo.getPreBg(), new ImageLoader.EmptyImageCallback() {
			@Override
			public void onImageFail(String uri) {
				super.onImageFail(uri);
				GameLog.logDebug("GameStatusLayout initGameInfo onImageFail uri:" + uri);
			}

			@Override
			public void onImageResult(Bitmap bitmap, int loadedFrom, int state, String uri) {
				if (CheckUtils.isNotNull(bitmap) && !bitmap.isRecycled()) {
					GameLog.logDebug("GameStatusLayout initGameInfo onImageResult true uri:" + uri);
					BitmapImageLoader.setBitmapSafely(loadingIv, bitmap);
				} else {
					GameLog.logDebug("GameStatusLayout initGameInfo onImageResult false uri:" + uri);
				}
			}
		});
	}

	protected void initView() {
		View inflate = LayoutInflater.from(getContext()).inflate(R.layout.layout_top_ludo_game_bg, this);
		// Binding the inflated layout fills loadingIv, which every other method uses, so each
		// constructor must run this.
		ButterKnife.bind(this, inflate);
	}

	public void loadGameFinished(GameStatus gameStatus) {
		isGameLoadFinish = true;
		// Other statuses only record the flag and leave visibility to the next updateCountDownTime
		// call.
		if (GameStatus.Ongoing == gameStatus) {
			ViewVisibleUtils.setVisibleGone(loadingIv, false);
			ViewVisibleUtils.setVisibleGone(this, false);
		}

	}

	public void updateCountDownTime(long countDownTime, GameStatus gameStatus, int gameType) {
		GameLog.logDebug("GameStatusLayout updateCountDownTime countDownTime:" + countDownTime + ", gameStatus:" + gameStatus);
		if(gameType == GameType.New_Monopoly.value){
			//大富翁不用处理这些
			ViewVisibleUtils.setVisibleGone(this, false);
			ViewVisibleUtils.setVisibleGone(loadingIv, false);
		}else{
			// Visibility rules for other games: a running countdown, or any status other than
			// Ongoing, shows the loading view. Ongoing hides it only after loadGameFinished. For
			// example, countdown 0, Ongoing and not yet loaded keeps it shown.
			if (countDownTime > 0) {
				ViewVisibleUtils.setVisibleGone(loadingIv, true);
				ViewVisibleUtils.setVisibleGone(this, true);
			} else {
				if (gameStatus != GameStatus.Ongoing) {
					ViewVisibleUtils.setVisibleGone(loadingIv, true);
					ViewVisibleUtils.setVisibleGone(this, true);
				} else {
					if (isGameLoadFinish) {
						ViewVisibleUtils.setVisibleGone(this, false);
						ViewVisibleUtils.setVisibleGone(loadingIv, false);
					} else {
						//加载中
						ViewVisibleUtils.setVisibleGone(loadingIv, true);
						ViewVisibleUtils.setVisibleGone(this, true);
					}
				}
			}
		}
	}


	public LudoGameBgLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
		super(context, attrs);
		initView();
	}

	public LudoGameBgLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		initView();
	}

	@RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
	public LudoGameBgLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
		super(context, attrs, defStyleAttr, defStyleRes);
		initView();
	}
}
