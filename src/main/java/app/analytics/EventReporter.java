/*
 * Builds named analytics events for game, chat, login, friend, first-day and payment actions and
 * sends them through EventTracker. Most methods put their arguments into a new HashMap under fixed
 * keys. Others send a fixed event name only when a condition on DeviceInfoPref's stored
 * first-launch time, counter or flags holds. The login-error path reports only a fixed set of
 * sign-in and key-exchange URLs and records form field names with their values masked.
 */
package app.analytics;

import base.common.logger.TestLogger;
import base.common.utils.CheckUtils;

import com.game.model.GoodsType;
import com.lanvalix.model.pref.dev.DeviceInfoPref;
import com.lanvalix.model.protobuf.PbGameBuddy;
import com.lanvalix.util.DateUtils;

import java.util.HashMap;

import base.common.logger.TopLog;

import okhttp3.FormBody;
import okhttp3.Request;
import okhttp3.RequestBody;

import event.EventCache;
import json.JsonReader2;

public class EventReporter extends EventTracker {

    /**
     * Both numbers are stored as strings, so game 7 with 3 users gives
     * {"gameId":"7","userCount":"3"}.
     */
    public static void reportGameUserCount(String action, int gameId, int userCount) {
        HashMap<String, Object> values = new HashMap<>();
        values.put("gameId", String.valueOf(gameId));
        values.put("userCount", String.valueOf(userCount));
        EventTracker.trackEventWithValues(action, values);
    }

    public static void reportGameId(String action, String gameId) {
        HashMap<String, Object> values = new HashMap<>();
        values.put("gameId", gameId);
        EventTracker.trackEventWithValues(action, values);
    }

    /**
     * Here type stays an Integer, while reportTypeContent stores it as a string, so the "type" key
     * carries different value types across events.
     */
    public static void reportTypeSource(String action, int type, String source) {
        HashMap<String, Object> values = new HashMap<>();
        values.put("type", type);
        values.put("source", source);
        EventTracker.trackEventWithValues(action, values);
    }

    public static void reportTypeContent(String action, int type, String content, String source) {
        HashMap<String, Object> values = new HashMap<>();
        values.put("type", String.valueOf(type));
        values.put("content", content);
        values.put("source", source);
        EventTracker.trackEventWithValues(action, values);
    }

    public static void reportResult(String action, String result) {
        HashMap<String, Object> values = new HashMap<>();
        values.put("result", result);
        EventTracker.trackEventWithValues(action, values);
    }

    public static void reportChatroomMicOpen() {
        EventTracker.trackEvent("chatroom_mic_open");
    }

    public static void reportChatroomSendText() {
        EventTracker.trackEvent("chatroom_send_text");
    }

    /**
     * Fires only when DateUtils.isSameDay puts the current time and the stored first-launch time
     * on the same day.
     */
    public static void reportFirstDayAcceptFriendRequest() {
        if (DateUtils.isSameDay(System.currentTimeMillis(), DeviceInfoPref.getFirstLunchTime()))
            EventTracker.trackEvent("firstday_accept_friendrequest");
    }

    public static void reportFirstDayGameFinish() {
        if (DateUtils.isSameDay(System.currentTimeMillis(), DeviceInfoPref.getFirstLunchTime()))
            EventTracker.trackEvent("firstday_gamefinish");
    }

    /**
     * On the first day, a stored count below 2 calls setFirstDayGameTimes, exactly 2 sends the
     * event, and any higher count sends nothing. When the event fires therefore depends on how
     * that setter changes the stored count.
     */
    public static void reportFirstDayGameStartTwiceMore() {
        if (DateUtils.isSameDay(System.currentTimeMillis(), DeviceInfoPref.getFirstLunchTime())) {
            int times = DeviceInfoPref.getFirstDayGameTimes();
            if(times < 2) {
                DeviceInfoPref.setFirstDayGameTimes();
            }
            else if(times == 2) {
                EventTracker.trackEvent("firstday_gamestart_twice_more");
            }
        }
    }

    public static void reportFirstDayGameStart() {
        if (DateUtils.isSameDay(System.currentTimeMillis(), DeviceInfoPref.getFirstLunchTime()))
            EventTracker.trackEvent("firstday_gamestart");
    }

    /**
     * Fires only when DateUtils.isYesterday accepts the stored first-launch time.
     */
    public static void reportOpenNextDay() {
        if(DateUtils.isYesterday(DeviceInfoPref.getFirstLunchTime()))
            EventTracker.trackEvent("open_next_day");
    }

    public static void reportSendGift() {
        EventTracker.trackEvent("send_gift");
    }

    /**
     * session_start_new is sent on every call. The three-day and two-day events depend on two
     * separate DeviceInfoPref flags, so one call can send three events. Only the three-day branch
     * also calls EventCache.recordSessionStart.
     */
    public static void reportSessionStart() {
        EventTracker.trackEvent("session_start_new");
        if (DeviceInfoPref.isStatSessionStart()) {
            EventTracker.trackEvent("session_start_three_day");
            EventCache.recordSessionStart();
        }

        if(DeviceInfoPref.isStatSessionStartSecond()) {
            EventTracker.trackEvent("session_start_two_day");
        }
    }

    /**
     * Uses the full request URL as the api string. A null request does nothing, and any Throwable
     * is swallowed without logging.
     */
    public static void reportLoginError(final Request request,final String error) {
        try {
            if(CheckUtils.isNotNull(request)){
                //请求信息预处理
                reportRequestError(request, request.url().toString(),error);
            }
        } catch (Throwable e) {
        }
    }

    public static void reportRequestError(final Request request,final String api,final String error) {
        try {
            if(CheckUtils.isBlank(api)) return;

            // Matching uses contains, so a full URL with its host or a query string still matches
            // these sign-in, sign-up, phone and key-exchange paths. Any other API is not reported.
            if(api.contains("/api/keyexchange/one")
                    || api.contains("/api/keyexchange/two")
                    || api.contains("/api/v2/signin/social")
                    || api.contains("/api/v2/signup/social/v2")
                    || api.contains("/api/v2/connect/phone/signup")
                    || api.contains("/api/v2/accountkit/signup_without_avatar")
                    ||api.contains("/api/v2/connect/new_facebook")
                    ||api.contains("/api/v2/connect/phone/signin_with_password")
                    ||api.contains("/api/connect/facebook/signup")
                    ||api.contains("/api/v2/connect/facebook/signup/default/avatar")
                    ||api.contains("/api/keyexchange/renew")
                    ||api.contains("/api/v2/connect/topid/signin")
                    ||api.contains("/api/v2/connect/phone/status/check")
                    ||api.contains("/api/v2/connect/phone/verifycode")
                    ||api.contains("/api/v2/connect/phone/password/update")){

                HashMap<String, Object> values = new HashMap<>();
                // 请求的接口
                values.put("api", CheckUtils.nullToEmptyString(api));
                // 错误信息
                values.put("info", CheckUtils.nullToEmptyString(error));
                // A failure while reading the body is only logged, and the event is still sent
                // with api and info alone.
                try {

                    RequestBody body = request.body();
                    StringBuilder sb = new StringBuilder();
                    if(CheckUtils.isNotNull(body)){
                        // Only form bodies are summarised. A missing or non-form body leaves
                        // requestInfo out of the map.
                        if (body instanceof FormBody) {
                            FormBody formBody = (FormBody) body;
                            int bodyFieldSize = formBody.size();
                            if (bodyFieldSize > 0) {
                                for (int i=0; i<bodyFieldSize; i++) {
                                    if (i>0) {
                                        sb.append("&");
                                    }
                                    String nameEncode = formBody.encodedName(i);
                                    //name:
                                    sb.append(nameEncode);
                                    //value:
                                    sb.append("=");
                                    String valueEncode = formBody.encodedValue(i);
                                    // Non-empty values are masked and empty ones stay empty, so
                                    // fields phone=123 and code= become "phone=***&code=".
                                    sb.append(valueEncode.isEmpty() ? "" : "***");
                                }
                                // requestInfo is added only when the form has at least one field.
                                values.put("requestInfo", sb.toString());
                            }
                        }
                    }
                } catch (Throwable e){
                    TopLog.logThrowable(e);
                }
                EventTracker.trackEventWithValues("login_reg_error",values);
            }
        } catch (Throwable e) {
        }
    }

    public static void reportSource(String action, String source) {
        HashMap<String, Object> values = new HashMap<>();
        values.put("source", source);
        EventTracker.trackEventWithValues(action, values);
    }

    /**
     * Compares protobuf numbers, so only the kApply option sends friend_apply and every other
     * option sends nothing.
     */
    public static void reportFriendApply(PbGameBuddy.GameBuddyRelationOpt opt) {
        if (PbGameBuddy.GameBuddyRelationOpt.kApply.getNumber() == opt.getNumber()) {
            EventTracker.trackEvent("friend_apply");
        }
    }

    /**
     * The price is part of the event name, so 99 gives "pay_bs_coin_99" and each price is a
     * separate event.
     */
    public static void reportPayBsCoin(int price) {
        EventTracker.trackEvent("pay_bs_coin_" + price);
    }

    public static void reportPayBsCoinInRoom(int price) {
        EventTracker.trackEvent("pay_bs_coin_in_room_" + price);
    }

    public static void reportPayBsSub(GoodsType goodsTypeId) {
        // The event name ends with GoodsType.value(), not with the enum name.
        EventTracker.trackEvent("pay_bs_sub_" + goodsTypeId.value());
    }

    public static void reportDefaultPosition(String action, int selectDefaultPosition, int clickPayPosition) {
        TestLogger.debug("xq_dsadasda4", "selectDefaultPosition: " + selectDefaultPosition + " clickPosition: " + clickPayPosition);
        HashMap<String, Object> values = new HashMap<>();
        values.put("selectDefaultPayPosition", selectDefaultPosition);
        values.put("clickPayPosition", clickPayPosition);
        EventTracker.trackEventWithValues(action, values);
    }

    /**
     * When json is null or a get throws, the event is still sent with whatever entries were put
     * before that, possibly none.
     */
    public static void reportDidAndCurTime(String action, JsonReader2 json) {
        HashMap<String, Object> values = new HashMap<>();
        try {
            if (CheckUtils.isNotNull(json)) {
                values.put("did", json.get("did"));
                values.put("curTime", json.get("curTime"));
            }
        } catch (Throwable t) {
        }
        EventTracker.trackEventWithValues(action, values);
    }

    public static void reportSourceEvent(String action, String str) {
        HashMap<String, Object> values = new HashMap<>();
        values.put("source", str);
        EventTracker.trackEventWithValues(action, values);
    }

    public static void reportGameIdInt(String action, int id) {
        // Converts the int id to a string so that gameId matches the type used by reportGameId.
        reportGameId(action, String.valueOf(id));
    }

}
