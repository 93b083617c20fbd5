/*
 * Sends a paid kick of one user from a room and reports the outcome to the caller. The constructor
 * stores the kicked uid, the room id and ownerUid. onComplete sends all three through the secure
 * API service, passing this handler as the callback, so the reply arrives in onError or
 * onSuccess3. Both paths post a Result with the kicked uid and the coin balance. The error path
 * also passes a KickPeopleMonitorData record and the error code to KickPeopleMonitor.
 */
package com.game.net.apihandler;

import app.net.ApiClientFactory;
import base.common.utils.CheckUtils;
import com.game.model.KickPeopleMonitorData;
import com.lanvalix.model.pref.extend.MeExtendPref;
import com.lanvalix.model.service.MeService;
import com.lanvalix.monitor.KickPeopleMonitor;
import com.lanvalix.net.utils.ApiAuthSecretBaseHandler;
import com.lanvalix.net.utils.BaseResult;
import logging2.GameLog;
import json.JsonReader2;

/**
 * <p>
 *
 * 踢人
 *
 * <p/>
 */
public class KickPeopleFromRoomHandler extends ApiAuthSecretBaseHandler {

    /**
     * 被踢者ID
     */
    private long kickUid;

    /**
     * 房间ID
     */
    private long roomId;

    private long ownerUid;

    public KickPeopleFromRoomHandler(Object callbackTarget, long kickUid, long roomId, long ownerUid) {
        super(callbackTarget);
        this.kickUid = kickUid;
        this.roomId = roomId;
        this.ownerUid = ownerUid;
    }

    @Override
    public void onComplete() {
        ApiClientFactory.createSecureApiService().paidKick(kickUid, roomId, ownerUid).enqueue(this);
    }

    @Override
    public void onError(int errNo, String msg) {
        GameLog.debug("kickOutPeople", "踢人，失败: " + errNo);
        // On failure the balance in the Result is the value already stored in MeExtendPref,
        // because no server balance is read on this path.
        new Result(callbackTarget, false, errNo, MeExtendPref.getMicoCoin(), kickUid).post();

        // The record holds the current user's uid, the kicked uid and the room id. It is handed to
        // removeMonitorWithError together with the error code.
        KickPeopleMonitorData monitor = new KickPeopleMonitorData();
        monitor.sUid = MeService.getMeUid();
        monitor.bUid = kickUid;
        monitor.roomId = roomId;
        KickPeopleMonitor.removeMonitorWithError(monitor, errNo);

    }

    @Override
    public void onSuccess3(JsonReader2 json) {
        GameLog.debug("kickOutPeople", "踢人，成功: " + json);
        if (CheckUtils.isNotNull(json)) {

            JsonReader2 result = json.getNode("result");
            if (CheckUtils.isNotNull(result)) {

                // The server balance is saved first, and the Result reads it back from
                // MeExtendPref, so the posted balance equals the new server value.
                long coin = result.getLong("balance");
                MeExtendPref.setMicoCoin(coin);
                new Result(callbackTarget, true, 0, MeExtendPref.getMicoCoin(), kickUid).post();
                return;
            }
        }
        // This is reached when the json or its result node is null. It counts as a failure with
        // error code 0 and the unchanged stored balance.
        new Result(callbackTarget, false, 0, MeExtendPref.getMicoCoin(), kickUid).post();
    }

    public static class Result extends BaseResult {
        public long balance;
        public long kickUid;

        protected Result(Object callbackTarget, boolean f, int e, long coins, long kickUid) {
            super(callbackTarget, f, e);
            this.balance = coins;
            this.kickUid = kickUid;
        }
    }
}
