/*
 * Sends statistics and event reports to the server. Each method gets a fresh service from
 * ApiClientFactory, calls one endpoint with its arguments and enqueues the call with a handler.
 * That handler receives a label, a tag or the sent payload. Methods that take free text or a
 * nullable code send nothing when it is blank or null. reportWebEvents reads stored event keys
 * from EventStatPref, turns the valid ones into one JSON batch and sends them together, and
 * reportTwoStrings is the only method that uses the secure service.
 */
package app.api;

import base.auth.model.StatPoint;

import com.game.model.AppFunExceptionTypeEnum;
import com.lanvalix.data.model.GameType;
import com.lanvalix.model.pref.extend.EventStatPref;
import com.lanvalix.model.service.MeService;
import com.lanvalix.model.vo.info.WebReportModel;
import com.lanvalix.net.handler.EmptyResultHandler;
import com.lanvalix.net.handler.GameStatCommonHandler;
import com.lanvalix.net.handler.GameStatRegisterAvatarHandler;
import com.lanvalix.net.handler.GameStatWebEventHandler;
import com.lanvalix.net.handler.HomeGuideReportHandler;
import com.lanvalix.net.handler.SilentTagHandler;

import app.net.ApiClientFactory;
import base.common.logger.TestLogger;
import base.common.logger.TopLog;
import base.common.utils.CheckUtils;
import base.common.utils.ExpFormatUtils;
import json.JsonBuilder;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import ixdevik.micosocket.sdk.tools.NetWorkTools;

/**
 * 统计上报
 */
public class StatReporter {
    /**
     * The connection type is read when this method runs and is sent along with the enum's code and
     * the error text.
     */
    public static void reportAppException(AppFunExceptionTypeEnum appExceptionType, String err) {
        String connectionType = NetWorkTools.getCurrentType();
        ApiClientFactory.createApiService()
            .reportAppException(appExceptionType.code, err, connectionType)
            .enqueue(new GameStatCommonHandler("appException"));
    }

    /**
     * Only the two ints reach the endpoint; the tag goes to the handler alone.
     */
    public static void reportIntPair(Object tag, int i1, int i2) {
        ApiClientFactory.createApiService()
            .reportHomeGuide(i1, i2)
            .enqueue(new HomeGuideReportHandler(tag));
    }

    public static void reportMessage(Object tag, JsonBuilder jsonBuilder) {
        // The JSON is built once, and the same string is both sent and given to the handler, so
        // what the handler holds matches the request.
        String s = jsonBuilder.build().toString();

        ApiClientFactory.createApiService()
            .reportMessage(s)
            .enqueue(new SilentTagHandler(tag, s));
    }

    /**
     * The handler label joins both values, e.g. type 3 with extend "x" gives "type:3, extend:x".
     */
    public static void reportExtend(int type, String extend) {
        ApiClientFactory.createApiService()
            .reportPush(type, extend)
            .enqueue(new GameStatCommonHandler("type:" + type + ", extend:" + extend));
    }

    public static void reportFcmToken(String token) {
        ApiClientFactory.createApiService()
            .uploadFcmToken(token)
            .enqueue(new GameStatCommonHandler("reportFcmToken"));
    }

    /**
     * The tag appears only in this debug log. The request carries the room type, game name and
     * both times, and the handler gets the fixed Other point.
     */
    public static void reportEnterRoomTime(Object tag, String roomType, String gameName, long startTime, long endTime) {
        TestLogger.debug("reportEnterRoomTimeMsg", "roomType: " + roomType + " gameName: " + gameName + " startTime: " + startTime
            + " endTime: " + endTime + ", sender:" + tag);

        ApiClientFactory.createApiService()
            .reportLoadGame(roomType, gameName, startTime, endTime)
            .enqueue(new GameStatCommonHandler(StatPoint.Other));
    }

    /**
     * A blank string sends nothing. Otherwise the text goes out as a UTF-8 JSON body and also
     * serves as the handler label.
     */
    public static void reportJson(String json) {
        if (CheckUtils.isNotBlank(json)) {
            MediaType JSON = MediaType.parse("application/json; charset=utf-8");
            RequestBody body = RequestBody.create(JSON, json);
            ApiClientFactory.createApiService()
                .uploadBigData(body)
                .enqueue(new GameStatCommonHandler(json));
        }
    }

    /**
     * Same upload as reportJson, but the caller's handler receives the result. When json is blank
     * no request is made and this method does not use that handler.
     */
    public static void reportJsonWith(String json, GameStatCommonHandler handler) {
        if (CheckUtils.isNotBlank(json)) {
            MediaType JSON = MediaType.parse("application/json; charset=utf-8");
            RequestBody body = RequestBody.create(JSON, json);
            ApiClientFactory.createApiService()
                .uploadBigData(body)
                .enqueue(handler);
        }
    }

    /**
     * Short form without a cost time; reportGameLudoCost sends the same pair plus the elapsed
     * time.
     */
    public static void reportGameLudo(int gameType, int statType) {
        ApiClientFactory.createApiService()
            .reportLudoStatShort(gameType, statType)
            .enqueue(new GameStatCommonHandler("StatLog statGameLudo type:" + gameType + ", kind:" + statType));
    }

    public static void reportGameLudoCost(int gameType, int statType, long costTime) {
        ApiClientFactory.createApiService()
            .reportLudoStat(gameType, statType, costTime)
            .enqueue(new GameStatCommonHandler("statGameLudo type:" + gameType + ", kind:" + statType + ", costTime:" + costTime));
    }

    public static void reportGameLudoUids(int gameType, int statType, HashSet<Long> uids) {
        // The uid set is turned into text only for the handler label, e.g. a set holding 7 gives
        // "[7]".
        String uidsRecord = String.valueOf(uids);
        ApiClientFactory.createApiService()
            .reportLudoRoomUids(gameType, statType, uids)
            .enqueue(new GameStatCommonHandler("statGameLudo type:" + gameType + ", kind:" + statType + ", uids:" + uidsRecord));
    }

    /**
     * The game type's numeric value is sent as a string, and the pings list is logged before
     * sending.
     */
    public static void reportGamePings(GameType gameType, List<Integer> pings) {
        TestLogger.logDebug("statGamePings gameType:" + gameType + ",pings:" + pings);
        ApiClientFactory.createApiService()
            .reportDelayedPings(String.valueOf(gameType.value), pings)
            .enqueue(new GameStatCommonHandler("statGamePings"));
    }

    public static void reportIntCode(int eventCode) {
        ApiClientFactory.createApiService()
            .reportCode(eventCode)
            .enqueue(new GameStatCommonHandler(eventCode));
    }

    public static void reportGameSocketException(GameType gameType) {
        TestLogger.logDebug("statGameSocketException gameType:" + gameType);
        ApiClientFactory.createApiService()
            .reportReconnection(String.valueOf(gameType.value))
            .enqueue(new GameStatCommonHandler("statGameSocketException"));
    }

    /**
     * Sends the current user's uid from MeService together with from and the point's code.
     */
    public static void reportStatPoint(StatPoint eventCode, int from) {
        ApiClientFactory.createApiService()
            .getGoButton(MeService.getMeUid(), from, eventCode.code)
            .enqueue(new GameStatCommonHandler(eventCode));
    }

    public static void reportIntPairWithSender(Object tag, int i1, int i2) {
        // The handler gets both ints joined by a comma, e.g. 4 and 7 give "4,7".
        ApiClientFactory.createApiService()
            .reportIntPair(i1, i2)
            .enqueue(new SilentTagHandler(tag, i1 + "," + i2));
    }

    public static void reportOther() {
        ApiClientFactory.createApiService()
            .reportOther()
            .enqueue(new GameStatCommonHandler(StatPoint.Other));
    }

    /**
     * A null code sends nothing.
     */
    public static void reportPointIfValid(StatPoint code) {
        if (CheckUtils.isNotNull(code)) {
            ApiClientFactory.createApiService()
                .reportPoint(code.code)
                .enqueue(new GameStatCommonHandler(code));
        }
    }

    /**
     * A blank record sends nothing; otherwise it goes to the avatar-click endpoint with its own
     * handler.
     */
    public static void reportStringIfValid(String record) {
        if (CheckUtils.isNotBlank(record)) {

            ApiClientFactory.createApiService()
                .reportAvatarClick(record)
                .enqueue(new GameStatRegisterAvatarHandler(record));
        }
    }

    public static void reportTime(long time) {
        ApiClientFactory.createApiService()
            .reportTime(time)
            .enqueue(new GameStatCommonHandler(StatPoint.Other));
    }

    public static void reportEventName(String event) {
        ApiClientFactory.createApiService()
            .reportEvent(event)
            .enqueue(new GameStatCommonHandler(StatPoint.Other));
    }

    /**
     * Collects stored event keys into one upload. Each key should read "name--uid". It is split on
     * "--" and kept only when it has exactly two parts, a non-zero parsed uid and a non-blank
     * name, so "a--b--c" is dropped. For "click--42" the model gets eventName "click", uid 42, the
     * whole key as eventNameOrigin and the extend stored under that whole key.
     */
    public static void reportWebEvents() {
        Set<String> event = EventStatPref.getEvent();
        if (CheckUtils.isNotEmptyCollection(event)) {
            try {
                ArrayList<WebReportModel> reportModels = new ArrayList<>();
                for (String s : event) {
                    String[] split = s.split("--");
                    if (CheckUtils.isEmptyArray(split) || split.length != 2) {
                        continue;
                    }

                    String eventType = split[0];
                    long eventUid = ExpFormatUtils.parseLong(split[1]);
                    if (CheckUtils.isZeroLong(eventUid) || CheckUtils.isBlank(eventType)) {
                        continue;
                    }

                    String extend = EventStatPref.getEventExtend(s);
                    WebReportModel model = new WebReportModel();
                    model.uid = eventUid;
                    model.eventName = eventType;
                    model.eventNameOrigin = s;
                    model.extend = extend;
                    reportModels.add(model);
                }

                // With no valid entries nothing is sent. The body is the list's toString, so its
                // format follows WebReportModel.toString.
                if (CheckUtils.isNotEmptyCollection(reportModels)) {
                    MediaType JSON = MediaType.parse("application/json; charset=utf-8");
                    RequestBody body = RequestBody.create(JSON, reportModels.toString());
                    TopLog.logDebug("GameStatWebEventHandler reportModels:" + reportModels.toString());
                    ApiClientFactory.createApiService()
                        .uploadWebReport(body)
                        .enqueue(new GameStatWebEventHandler(reportModels));
                }
            } catch (Throwable e) {
                // Any Throwable from reading, parsing or sending is logged here and not rethrown,
                // so callers see no failure.
                TopLog.logThrowable(e);
            }
        }
    }

    /**
     * Unlike the other methods this one goes through the secure service, and the tag reaches only
     * the handler.
     */
    public static void reportTwoStrings(Object tag, String s1, String s2) {
        ApiClientFactory.createSecureApiService()
            .submitStrings(s1, s2)
            .enqueue(new EmptyResultHandler(tag));
    }
}
