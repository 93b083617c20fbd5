/*
 * Fetches the home configuration through the secure API and applies it to local state before
 * posting a Result. onComplete sends the JSON from GameInfoUtils.getInfoJson. onSuccess3 stores
 * the raw reply and parses it with HomeConfigParser. It then updates the current user's avatar and
 * coin balance, the red-point flag, the friend-request count and the board skins, records the
 * refresh time, and posts the bean. isSilentRefresh is carried unchanged into every Result.
 */
package com.game.net.apihandler;

import app.game.pref.GamePref;
import app.game.pref.GameTimePref;
import app.game.pref.TopTopAppPref;
import app.net.ApiClientFactory;
import base.common.logger.LogFacade;
import base.common.logger.TestLogger;
import base.common.utils.CheckUtils;
import com.game.util.HomeConfigParser;
import com.lanvalix.model.pref.extend.MeExtendPref;
import com.lanvalix.model.service.MeService;
import com.lanvalix.model.vo.user.UserInfo;
import com.lanvalix.net.utils.ApiAuthSecretBaseHandler;
import com.lanvalix.net.utils.BaseResult;
import gameinfo.GameInfoUtils;
import json.JsonReader2;

public class HomeConfigHandler extends ApiAuthSecretBaseHandler {
	private boolean isSilentRefresh;


	public HomeConfigHandler(Object orgnizer, boolean isSilentRefresh) {
		super(orgnizer);
		this.isSilentRefresh = isSilentRefresh;

	}

	@Override
	public void onComplete() {
		String json = GameInfoUtils.getInfoJson();


		ApiClientFactory.createSecureApiService().getHomeConfig(json).enqueue(this);

	}



	@Override
	public void onError(int errorCode, String errorMsg) {

		TestLogger.debug("xq_dandnalsd", "errorCode: " + errorCode);
		new Result(callbackTarget, false, errorCode, null, isSilentRefresh).post();
	}

	@Override
	public void onSuccess3(JsonReader2 json) {

		if (CheckUtils.isNotNull(json)) {
			TestLogger.debug("xq_dandnalsd", "json: " + json);
			// The home picture preload is cleared before the new config is saved, on every
			// non-null reply, even if parsing then fails.
			TopTopAppPref.clearHomePicturePreload();
			String resultStr = json.toString();
			GamePref.saveMainConfigData(resultStr);
			com.game.model.HomeConfigBean homeConfigBean = HomeConfigParser
					.parseHomeConfig(resultStr);
			// Avatar and coins are applied only when the parsed bean has a head section. The
			// avatar is written back through MeService only if a current user exists, but the
			// coins are saved either way.
			if (CheckUtils.isNotNull(homeConfigBean) && CheckUtils.isNotNull(homeConfigBean.getHead())) {
				String avatar = homeConfigBean.getHead().getAvatar();
				long coin = homeConfigBean.getHead().getCoins();
				UserInfo userInfo = MeService.getThisUser();
				if (CheckUtils.isNotNull(userInfo)) {
					userInfo.setAvatar(avatar);
					MeService.setThisUser(userInfo);
				}
				MeExtendPref.setMicoCoin(coin);
			}

			//控制游戏是是否有小红点
			if (CheckUtils.isNotNull(homeConfigBean)) {
				GamePref.saveShowTopShowRedPoint(homeConfigBean.getShowTopshowRedPoint());
			}

			JsonReader2 jsonResult = json
					.getJsonObject("result");

			if (CheckUtils.isNotNull(jsonResult)) {
				int applyFriendCount = jsonResult.getInt("applyFriendCount");
				GamePref.saveFriendRequestNum(applyFriendCount, "aaaa");
				String ludoBoardBgJson = jsonResult.getString("ludoBoardBg");
				String ludoBgJson = jsonResult.getString("ludoBg");
				// Skin strings of four characters or fewer are ignored and the previously saved
				// skin is kept; a five-character string is saved, a four-character one is not.
				if (!CheckUtils.isBlank(ludoBoardBgJson) && ludoBoardBgJson.length() > 4) {
					MeExtendPref.saveSkinLudoBoardBg(ludoBoardBgJson);
				}
				if (!CheckUtils.isBlank(ludoBgJson) && ludoBgJson.length() > 4) {
					MeExtendPref.saveSkinLudoBg(ludoBgJson);
				}
				LogFacade.debug("LUDO_SKIN", "ludoBoardBgJson json: " + ludoBoardBgJson);
				LogFacade.debug("LUDO_SKIN", "ludoBg" + ludoBgJson);
			}
			// The refresh time is recorded for any non-null reply, even when parsing failed.
			GameTimePref.recordTime("NewGameMainConfigRefreshTime");
			// Success means only that HomeConfigParser returned a bean; a null bean gives flag
			// false with errorCode 0.
			new Result(callbackTarget, CheckUtils.isNotNull(homeConfigBean), 0, homeConfigBean, isSilentRefresh).post();

		} else {
			new Result(callbackTarget, false, 0, null, isSilentRefresh).post();
		}
	}

	public static class Result extends BaseResult {
		public com.game.model.HomeConfigBean homeConfigBean;
		public boolean isSilentRefresh;

		protected Result(Object organizer, boolean flag, int errorCode,
						 com.game.model.HomeConfigBean homeConfigBean, boolean isSilentRefresh) {
			super(organizer, flag, errorCode);
			this.homeConfigBean = homeConfigBean;
			this.isSilentRefresh = isSilentRefresh;

		}
	}

}
