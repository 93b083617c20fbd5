/*
 * Stores the game forbid list sent by the server and posts a Result that carries only a success
 * flag and an error code. An array reply is saved as raw JSON after a refresh time is recorded; a
 * null or non-array reply, or an exception, posts failure with code 0.
 */
package com.game.net.apihandler;

import app.game.pref.GameAssistPref;
import app.game.pref.GameTimePref;
import base.common.utils.CheckUtils;
import com.lanvalix.net.utils.ApiBaseHandler;
import com.lanvalix.net.utils.BaseResult;

import logging2.GameLog;
import json.JsonReader2;

public class GameConfigForbidHandler extends ApiBaseHandler {

	/**
	 * Uses the string "DEFAULT_NET_TAG" as callback target when the caller gives none.
	 */
	public GameConfigForbidHandler() {
		super("DEFAULT_NET_TAG");
	}

	public GameConfigForbidHandler(Object object) {
		super(object);
	}

	@Override
	public void onError(int errorCode, String requestID) {
		GameLog.logMessage("GameConfigForbidHandler, errorCode:"+errorCode);
		new Result(callbackTarget, false, errorCode).post();
	}

	@Override
	public void onSuccess3(JsonReader2 json) {
		try {
			GameLog.logMessage("GameConfigForbidHandler, onSuccess");
			if (CheckUtils.isNotNull(json) && json.isArray()) {
				// The refresh time is recorded under "GameConfigForbidRefreshTime" before the list
				// itself is saved.
				GameTimePref.recordTime("GameConfigForbidRefreshTime");
				GameAssistPref.saveForbidList(json.getRawJson());
				new Result(callbackTarget, true, 0).post();
				return;
			}
		} catch (Throwable e) {
			GameLog.logThrowable(e);
		}
		new Result(callbackTarget, false, 0).post();
	}

	public static class Result extends BaseResult {
		protected Result(Object tg, boolean flag, int errorCode) {
			super(tg, flag, errorCode);
		}
	}
}
