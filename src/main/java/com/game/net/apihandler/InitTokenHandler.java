/*
 * Requests an auth token for the current user id and stores it. onComplete sends the uid as a
 * string. onSuccess3 reads "token" and "expireTime" from the top level of the reply, saves the
 * token in UserPref and in SimpleStorage under "authorization", and posts both values in a Result.
 */
package com.game.net.apihandler;

import app.net.ApiClientFactory;
import base.common.logger.LogFacade;
import base.common.logger.TestLogger;
import base.common.utils.CheckUtils;
import com.lanvalix.common.SimpleStorage;
import com.lanvalix.model.pref.data.UserPref;
import com.lanvalix.model.service.MeService;
import com.lanvalix.net.utils.ApiAuthSecretBaseHandler;
import com.lanvalix.net.utils.BaseResult;
import json.JsonReader2;

public class InitTokenHandler extends ApiAuthSecretBaseHandler {
	public InitTokenHandler(Object orgnizer) {
		super(orgnizer);

	}

	@Override
	public void onComplete() {
		ApiClientFactory.createSecureApiService().initToken(MeService.getMeUid() + "").enqueue(this);

	}

	@Override
	public void onError(int errorCode, String errorMsg) {

		LogFacade.debug("xq_token_init", "errorCode: " + errorCode);
		new Result(callbackTarget, false, errorCode, null, 0).post();
	}

	@Override
	public void onSuccess3(JsonReader2 json) {

		if (CheckUtils.isNotNull(json)) {
			// the response carries the auth token, so it is not written to the log
			LogFacade.debug("xq_token_init", "json received");
			String token = json.getString("token");
			// The expiry is only passed on in the Result; this handler does not store it.
			long exportTime = json.getLong("expireTime");

			TestLogger.debug("xq_token_init", "ltokenStr received");
			UserPref.setAuthToken(token);
			// The token is written to two stores, so code that reads either one sees the same
			// value after this call.
			SimpleStorage.get().putString("authorization", token);

			new Result(callbackTarget, true, 0, token, exportTime).post();
		} else {
			// A null reply gives flag false with errorCode 0 and no token.
			new Result(callbackTarget, false, 0, null, 0).post();
		}
	}

	public static class Result extends BaseResult {
		public String token;
		public long expireTime;

		protected Result(Object organizer, boolean flag, int errorCode,
						 String token, long expireTime
		) {
			super(organizer, flag, errorCode);
			this.token = token;
			this.expireTime = expireTime;
		}
	}

}
