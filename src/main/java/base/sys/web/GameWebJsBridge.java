/*
 * Exposes native app actions to pages loaded in a WebView: page script calls each
 * @JavascriptInterface method, usually with one JSON string, and the method turns that call into
 * an app-side event or a preference write. Most handlers log the call, parse the JSON with
 * JsonReader2, drop it when a required field is blank or zero, and forward the rest to
 * WebViewEvent together with the host given at construction, the only shared state. Other handlers
 * post LoginVerifyEvent, TopShowEvent, ProfileUpdateEvent or ForbidEventResult, or store values in
 * EventStatPref and ActivityInfoPref. Android calls these methods on a WebView background thread,
 * not the main thread. Two static helpers build JSON strings describing the supported methods and
 * the device for the page.
 */
package base.sys.web;

import android.webkit.JavascriptInterface;

import base.common.app.AppInfoUtils;
import base.common.logger.TestLogger;
import base.common.logger.TopLog;
import base.common.utils.CheckUtils;
import base.sys.event.ProfileUpdateEvent;
import base.sys.share.model.SharePlatform;
import base.sys.share.model.ShareSource;
import base.sys.share.model.ShareTarget;
import base.sys.share.utils.ShareUtils;
import base.sys.utils.BaseLanguageUtils;

import com.lanvalix.event.LoginVerifyEvent;
import com.lanvalix.event.TopShowEventType;
import com.lanvalix.md.dialog.ToastUtils;
import com.lanvalix.model.pref.basic.GameDevPref;
import com.lanvalix.model.pref.extend.EventStatPref;
import com.lanvalix.net.utils.ForbidEventResult;

import java.util.ArrayList;

import lib.basement.R;

import device.DeviceInfo;
import json.JsonReader2;
import app.game.pref.ActivityInfoPref;
import topshow.TopShowEvent;

/**
 * Keeps no state besides the host, so script may call handlers in any order and each call stands
 * alone; lasting effects go through events and prefs.
 */
public class GameWebJsBridge {

    /**
     * The host is not checked here; a null host would be passed on to every event as it is.
     */
    public GameWebJsBridge(Object host) {
        this.host = host;
    }

    /**
     * Opaque owner handed unchanged to WebViewEvent and ForbidEventResult; the bridge never reads
     * it, so those receivers decide what it must be.
     */
    private Object host;

    public static String getSupportMethods() {
        String supportMethodJson = "";
        try {
            // Builds the reply by concatenation: version goes in without quotes, did inside
            // quotes, then a fixed array of handler names. With a package id of 7 and a did of d1
            // the text starts {"version":7,"did":"d1","methods":["h5_obtainToken",... The array is
            // kept by hand and holds 29 names; handlers such as h5_goBack or h5_sendMsg can be
            // called but are not listed.
            supportMethodJson = "{"
                    + "\"version\":" + AppInfoUtils.INSTANCE.getPackageId() + ","
                    + "\"did\":\"" + DeviceInfo.getDid() + "\","
                    + "\"methods\":["
                    + "\"h5_obtainToken\","
                    + "\"h5_obtainNewToken\","
                    + "\"h5_obtainProfile\","
                    + "\"h5_obtainPhoneMessage\","
                    + "\"h5_previewImage\","
                    + "\"h5_share\","
                    + "\"h5_openLink\","
                    + "\"h5_exit\","
                    + "\"h5_support\","
                    + "\"h5_onTopShowDrew\","
                    + "\"h5_onTopShowExported\","
                    + "\"h5_loginVerify\","
                    + "\"h5_onTopShowColorChanged\","
                    + "\"h5_obtainDeviceInfo\","
                    + "\"h5_toPayDialog\","
                    + "\"h5_toPay\","
                    + "\"h5_wealthRecentFriend\","
                    + "\"h5_wealthCoin\","
                    + "\"h5_wealthInvite\","
                    + "\"h5_mail\","
                    + "\"h5_propPay\","
                    + "\"h5_playPropRoom\","
                    + "\"h5_startLudoCoinModeMatch\","
                    + "\"h5_isAppInstall\","
                    + "\"h5_statEvent\","
                    + "\"h5_removeStatEvent\","
                    + "\"h5_webPaySuccess\","
                    + "\"h5_forbidTip\","
                    + "\"h5_shareToPlatform\""
                    + "]}";
        } catch (Throwable e) {
            // The variable is assigned only after the whole expression is built, so a throw from
            // either lookup leaves the empty string, never partial JSON.
            WebViewLog.error(e);
        }
        WebViewLog.debug("getSupportMethod json:" + supportMethodJson);
        return supportMethodJson;
    }

    public static String getDeviceInfo() {
        String deviceInfoJson = "";
        try {

            // Yields two quoted string fields, for example {"language":"en","token":"t1"}; as
            // above, a throw leaves the result empty. String concatenation turns a null token into
            // the text null inside the quotes.
            deviceInfoJson = "{"
                    + "\"language\":\"" + BaseLanguageUtils.getCurrentLanguageCode() + "\","
                    + "\"token\":\"" + GameDevPref.getActivityToken() + "\""
                    + "}";
        } catch (Throwable e) {
            WebViewLog.error(e);
        }
        WebViewLog.debug("getDeviceInfo json:" + deviceInfoJson);
        return deviceInfoJson;
    }

    /**
     * 获取token
     */
    @JavascriptInterface
    public void h5_obtainToken() {
        // Takes no input: the request goes out as an event carrying this handler's name and a
        // fixed event type. The method returns void, so any answer to the page must come from the
        // receiver of that event.
        WebViewLog.debug("GameWebViewJSBridge, h5_obtainToken");
        WebViewEvent.sendWithJsCallBackType(host, "h5_obtainToken", WebViewEventType.FACEBOOK_TOKEN);
    }

    /**
     * 获取新的Token
     */
    @JavascriptInterface
    public void h5_obtainNewToken() {
        // Same pattern as h5_obtainToken with a different event type, so the receiver can treat
        // the two requests apart.
        WebViewLog.debug("GameWebViewJSBridge, h5_obtainNewToken");
        WebViewEvent.sendWithJsCallBackType(host, "h5_obtainNewToken", WebViewEventType.FACEBOOK_AUTH_TOKEN);
    }

    /**
     * 获取Profile
     */
    @JavascriptInterface
    public void h5_obtainProfile() {
        WebViewLog.debug("GameWebViewJSBridge, h5_obtainProfile");
        WebViewEvent.sendWithJsCallBackType(host, "h5_obtainProfile", WebViewEventType.H5_OBTAINPROFILE);
    }

    @JavascriptInterface
    public void h5_obtainPhoneMessage() {
        WebViewLog.debug("GameWebViewJSBridge, h5_obtainPhoneMessage");
        WebViewEvent.sendWithJsCallBackType(host, "h5_obtainPhoneMessage", WebViewEventType.H5_OBTAINPHONEMESSAGE);
    }

    /**
     * 预览图片
     */
    @JavascriptInterface
    public void h5_previewImage(String json) {
        WebViewLog.debug("GameWebViewJSBridge, h5_previewImage json:" + json);
        // A blank argument ends the call before parsing; the image value must also be non-blank,
        // so {"image":""} does nothing.
        if (CheckUtils.isBlank(json)) {
            return;
        }

        try {
            JsonReader2 previewImage = new JsonReader2(json);
            String url = previewImage.getString("image");
            if (CheckUtils.isNotBlank(url)) {
                WebViewEvent.sendImagePreview(host, url);
            }
        } catch (Throwable e) {
            // Bad JSON is only logged; since the method returns void, the page cannot tell a
            // failure from a dropped request.
            TopLog.logThrowable(e);
        }
    }

    /**
     * 分享
     */
    @JavascriptInterface
    public void h5_share(String json) {
        WebViewLog.debug("GameWebViewJSBridge, h5_share json:" + json);
        if (CheckUtils.isBlank(json)) {
            return;
        }

        try {
            JsonReader2 share = new JsonReader2(json);
            // Everything is read from the params object; if it is missing or not an object, the
            // share is dropped without a log entry.
            JsonReader2 shareParams = share.getJsonObject("params");
            if (CheckUtils.isNotNull(shareParams) && shareParams.isObject()) {
                String image = shareParams.getString("image");
                String url = shareParams.getString("url");
                String home = shareParams.getString("source");

                // list must be a JSON array of items with type and title; SharePlatform.which maps
                // each type, and items whose type maps to null add no target.
                JsonReader2 shareListJson = shareParams.getJsonNode("list");
                if (CheckUtils.isNotNull(shareListJson) && shareListJson.isArray()) {
                    int shareListSize = shareListJson.length();
                    String shareTitle = null;
                    ArrayList<ShareTarget> targets = new ArrayList<ShareTarget>();

                    for (int i = 0; i < shareListSize; i++) {
                        JsonReader2 shareItem = shareListJson.getJsonObjectAt(i);
                        if (CheckUtils.isNotNull(shareItem)) {
                            String type = shareItem.getString("type");
                            // The title is taken from every non-null item, even one whose type
                            // maps to no platform, so the last item wins: for
                            // [{"type":"a","title":"X"},{"type":"b","title":"Y"}] the title sent
                            // is Y.
                            shareTitle = shareItem.getString("title");
                            SharePlatform platform = SharePlatform.which(type);
                            if (CheckUtils.isNotNull(platform)) {
                                ShareUtils.addAvailable(targets, ShareUtils.createOption(platform));
                            }
                        }
                    }

                    // The event goes out only if at least one target was collected; the source
                    // value is passed in the home position.
                    if (CheckUtils.isNotEmptyCollection(targets)) {
                        WebViewEvent.sendShare(host, image, url, ShareSource.GAME_WEB_SHARE, shareTitle, targets, home);
                    }
                }
            }
        } catch (Throwable e) {
            TopLog.logThrowable(e);
        }
    }

    /**
     * 关闭当前webView，带link时改为打开该link
     */
    @JavascriptInterface
    public void h5_exit(String json) {
        WebViewLog.debug("GameWebViewJSBridge, h5_exit json:" + json);
        // A blank argument returns without closing or opening anything, so script must pass a
        // non-blank JSON string to reach either branch.
        if (CheckUtils.isBlank(json)) {
            return;
        }

        try {
            JsonReader2 exit = new JsonReader2(json);
            String urlPath = exit.getString("link");
            // A non-blank link replaces closing: the link is opened and the EXIT event is not
            // sent.
            if (CheckUtils.isNotBlank(urlPath)) {
                WebViewEvent.sendOpenLink(host, urlPath);
            } else {
                WebViewEvent.send(host, WebViewEventType.EXIT);
            }
        } catch (Throwable e) {
            TopLog.logThrowable(e);
        }
    }

    /**
     * 原生页面跳转
     */
    @JavascriptInterface
    public void h5_openLink(String json) {
        WebViewLog.debug("GameWebViewJSBridge, h5_openLink json:" + json);
        if (CheckUtils.isBlank(json)) {
            return;
        }

        try {
            JsonReader2 openUrl = new JsonReader2(json);
            String urlPath = openUrl.getString("link");
            // Only a non-blank link is forwarded; unlike h5_exit, an empty link here does nothing
            // instead of closing the page.
            if (CheckUtils.isNotBlank(urlPath)) {
                WebViewEvent.sendOpenLink(host, urlPath);
            }
        } catch (Throwable e) {
            TopLog.logThrowable(e);
        }
    }

    /**
     * 页面支付成功
     */
    @JavascriptInterface
    public void h5_webPaySuccess(String json) {
        try {
            WebViewLog.debug("GameWebViewJSBridge, h5_webPaySuccess json:" + json);

            // No blank check comes first, so this handler relies on the catch alone for bad input.
            // tId stays a string while type is read as an int, and both travel in one WEB_PAY
            // event.
            JsonReader2 openUrl = new JsonReader2(json);
            int type = openUrl.getInt("type");
            String tId = openUrl.getString("tId");
            WebViewEvent.sendWithIntValue(host, WebViewEventType.WEB_PAY, tId, type);
        } catch (Throwable e) {
            TopLog.logThrowable(e);
        }
    }

    /**
     * 客服页面
     */
    @JavascriptInterface
    public void h5_support() {
        WebViewLog.debug("GameWebViewJSBridge, h5_support");
        WebViewEvent.sendWithJsCallBackType(host, "h5_support", WebViewEventType.SUPPORT);
    }

    @JavascriptInterface
    public void h5_loginVerify(String json) {
        try {
            WebViewLog.debug("GameWebViewJSBridge, h5_loginVerify json:" + json);
            JsonReader2 jsonObject = new JsonReader2(json);
            // Reads result, then type, but posts type first, matching the argument order of
            // LoginVerifyEvent.post. This goes straight to that event rather than through
            // WebViewEvent, so the host takes no part.
            boolean result = jsonObject.getBoolean("result");
            int type = jsonObject.getInt("type");

            LoginVerifyEvent.post(type, result);
        } catch (Throwable e) {
            TopLog.logThrowable(e);
        }
    }

    @JavascriptInterface
    public void h5_forbidTip(String json) {
        try {
            WebViewLog.debug("GameWebViewJSBridge, h5_forbidTip json:" + json);
            // The result object is made with the host, true and 0, then filled from the page JSON;
            // buildForbidInfo has to run before post so the posted result carries that info.
            ForbidEventResult forbidEventResult = new ForbidEventResult(host, true, 0);
            forbidEventResult.buildForbidInfo(new JsonReader2(json));
            forbidEventResult.post();
        } catch (Throwable e) {
            TopLog.logThrowable(e);
        }
    }

    @JavascriptInterface
    public void h5_dotAnalysis(String json) {
        // Pass-through: the raw JSON is forwarded unparsed and unlogged, leaving all checking to
        // the receiver of the event.
        WebViewEvent.sendExtends(host, WebViewEventType.H5_DOT_ANALYSIS, "h5_dotAnalysis", json);
    }

    @JavascriptInterface
    public void h5_onTopShowDrew(String json) {
        WebViewLog.debug("h5_onTopShowDrew");
        // The three TopShow handlers do no parsing and skip WebViewEvent, posting the raw JSON to
        // TopShowEvent under distinct types without the host.
        TopShowEvent.post(TopShowEventType.WEB_onTopShowDrew, json);
    }

    @JavascriptInterface
    public void h5_onTopShowExported(String json) {
        WebViewLog.debug("h5_onTopShowExported");
        TestLogger.logDebug("h5_onTopShowExported json:" + json);
        TopShowEvent.post(TopShowEventType.WEB_onTopShowExported, json);
    }

    @JavascriptInterface
    public void h5_onTopShowColorChanged(String json) {
        WebViewLog.debug("h5_onTopShowColorChanged");
        TopShowEvent.post(TopShowEventType.WEB_onTopShowColorChanged, json);
    }

    @JavascriptInterface
    public void h5_enterVoiceRoom(String json) {
        WebViewLog.debug("GameWebViewJSBridge,h5_enterVoiceRoom,json: " + json);
        // Forwarded with an empty method name, unlike pass-throughs that send their own name; the
        // two profile-card handlers and h5_openNewWebView do the same.
        WebViewEvent.sendExtends(host, WebViewEventType.H5_ENTER_VOICE_ROOM, "", json);
    }

    @JavascriptInterface
    public void h5_goBack() {
        // No input and no payload: only the bare event type is sent.
        WebViewEvent.send(host, WebViewEventType.H5_GO_BACK);
    }

    @JavascriptInterface
    public void h5_giveDecoration(String json) {
        WebViewLog.debug("GameWebViewJSBridge,h5_giveDecoration,json: " + json);
        WebViewEvent.sendExtends(host, WebViewEventType.H5_GIVE_DECORATION, "h5_giveDecoration", json);
    }

    @JavascriptInterface
    public void h5_buyDecoration(String json) {
        WebViewLog.debug("GameWebViewJSBridge,h5_buyDecoration,json: " + json);
        WebViewEvent.sendExtends(host, WebViewEventType.H5_BUY_DECORATION, "h5_buyDecoration", json);
    }

    @JavascriptInterface
    public void h5_showProfileCard(String json) {
        WebViewLog.debug("GameWebViewJSBridge,h5_showProfileCard,json: " + json);
        WebViewEvent.sendExtends(host, WebViewEventType.H5_SHOW_PROFILE_CARD, "", json);
    }

    @JavascriptInterface
    public void h5_showProfileCardFullPage(String json) {
        WebViewLog.debug("GameWebViewJSBridge,h5_showProfileCardFullPage: " + json);
        WebViewEvent.sendExtends(host, WebViewEventType.H5_SHOW_PROFILE_ACTIVITY, "", json);
    }

    @JavascriptInterface
    public void h5_callDecorationApi(String json) {
        WebViewLog.debug("GameWebViewJSBridge,h5_callDecorationApi,json: " + json);
        WebViewEvent.sendExtends(host, WebViewEventType.H5_CALL_DECORATION_API, "h5_callDecorationApi", json);
    }

    @JavascriptInterface
    public void h5_friendUidSortedList() {
        WebViewLog.debug("GameWebViewJSBridge,h5_friendUidSortedList");
        WebViewEvent.sendWithJsCallBackType(host, "h5_friendUidSortedList", WebViewEventType.H5_FRIEND_UID_SORTED_LIST);
    }

    @JavascriptInterface
    public void h5_chatRoomUpGrade(String json) {
        WebViewLog.debug("GameWebViewJSBridge, h5_playPropRoom() json = " + json);
        WebViewEvent.sendExtends(host, WebViewEventType.H5_CHAT_ROOM_UPGRADE, "h5_chatRoomUpGrade", json);
    }

    /**
     * 邮件
     */
    @JavascriptInterface
    public void h5_mail(String json) {
        WebViewLog.debug("GameWebViewJSBridge, h5_mail json:" + json);
        if (CheckUtils.isBlank(json)) {
            return;
        }

        try {
            JsonReader2 mail = new JsonReader2(json);
            String to = mail.getString("to");
            String subject = mail.getString("subject");
            String content = mail.getString("content");

            // Only to is required; subject and content are forwarded as whatever JsonReader2
            // returns for them, even if absent.
            if (CheckUtils.isNotBlank(to)) {
                WebViewEvent.sendMail(host, to, subject, content);
            }
        } catch (Throwable e) {
            TopLog.logThrowable(e);
        }
    }

    @JavascriptInterface
    public void h5_propPay(String json) {
        WebViewLog.debug("GameWebViewJSBridge, h5_propPay");
        // Ignores its argument and sends no event; the only effect is the string_app_update_tip
        // toast. h5_playPropRoom behaves the same way.
        ToastUtils.showToastRes(R.string.string_app_update_tip);
    }

    @JavascriptInterface
    public void h5_sendMsg(String json) {
        WebViewEvent.sendExtends(host, WebViewEventType.H5_SEND_MSG, "h5_sendMsg", json);
    }

    @JavascriptInterface
    public void h5_playPropRoom(String json) {
        WebViewLog.debug("GameWebViewJSBridge, h5_playPropRoom");
        ToastUtils.showToastRes(R.string.string_app_update_tip);
    }

    @JavascriptInterface
    public void h5_isAppInstall(String json) {
        WebViewLog.debug("GameWebViewJSBridge, h5_isAppInstall json:" + json);
        try {
            // Parsed without a blank check; only a non-blank packageName is forwarded, as the
            // value of an APP_IS_INSTALL event tagged with this handler's name.
            JsonReader2 jsonObject = new JsonReader2(json);
            String packageName = jsonObject.getString("packageName");
            if (CheckUtils.isNotBlank(packageName)) {
                WebViewEvent.sendJsCallBack(host, WebViewEventType.APP_IS_INSTALL, "h5_isAppInstall", packageName);
            }
        } catch (Throwable e) {
            TopLog.logThrowable(e);
        }
    }

    @JavascriptInterface
    public void h5_startLudoCoinModeMatch(String json) {
        try {
            TestLogger.logDebug("toLudoCoinModeActivity json:" + json);
            // Seven fields are read and posted in one ProfileUpdateEvent in the order they were
            // read. Keep that order aligned with ProfileUpdateEvent.post, since several arguments
            // are ints and a swap would still compile.
            JsonReader2 jsonObject = new JsonReader2(json);
            int rewardCoin = jsonObject.getInt("rewardCoin");
            int rewardProsperity = jsonObject.getInt("rewardProsperity");
            boolean isFree = jsonObject.getBoolean("isFree");
            String myNationalFlag = jsonObject.getString("myNationalFlag");
            int mode = jsonObject.getInt("mode");
            int entranceCoins = jsonObject.getInt("entranceCoins");
            int freeTimes = jsonObject.getInt("freeTimes");
            ProfileUpdateEvent.post(rewardCoin, rewardProsperity, isFree, myNationalFlag, mode, entranceCoins, freeTimes);
        } catch (Throwable e) {
            TopLog.logThrowable(e);
        }
    }

    @JavascriptInterface
    public void h5_toPayDialog(String json) {
        WebViewLog.debug("GameWebViewJSBridge, h5_toPayDialog json:" + json);
        try {
            JsonReader2 jsonReader2 = new JsonReader2(json);
            long coins = jsonReader2.getLong("coins");
            boolean isNotSelectPayModel = jsonReader2.getBoolean("isNotSelectPayModel");
            // The JSON key type is read into discountBase and sent as the dialog's last argument.
            int discountBase = jsonReader2.getInt("type");
            String succeededNotEnough = jsonReader2.getString("succeededNotEnough");

            // The succeededNotEnough string is saved before the coins check, so
            // {"coins":0,"succeededNotEnough":"s"} still writes the pref while no dialog event is
            // sent.
            ActivityInfoPref.saveActivityPayNotEnough(succeededNotEnough);

            if (!CheckUtils.isZeroLong(coins)) {
                WebViewEvent.sendToPayDialog(host, coins, isNotSelectPayModel, discountBase);
            }
        } catch (Throwable e) {
            TopLog.logThrowable(e);
        }
    }

    @JavascriptInterface
    public void h5_toPay(String json) {
        WebViewLog.debug("GameWebViewJSBridge, h5_toPay json:" + json);
        try {
            JsonReader2 jsonReader2 = new JsonReader2(json);
            String sku = jsonReader2.getString("sku");
            // Only the sku is forwarded, in a TO_PAY event tagged h5_toPay; a blank sku sends
            // nothing.
            if (CheckUtils.isNotBlank(sku)) {
                WebViewEvent.sendJsCallBack(host, WebViewEventType.TO_PAY, "h5_toPay", sku);
            }
        } catch (Throwable e) {
            TopLog.logThrowable(e);
        }
    }

    /**
     * 跳转充值代理页
     */
    @JavascriptInterface
    public void h5_rechargeAgent(String json) {
        WebViewLog.debug("GameWebViewJSBridge,h5_friendUidSortedList");
        WebViewEvent.sendExtends(host, WebViewEventType.H5_RECHARGE_AGENT, "h5_rechargeAgent", json);
    }

    @JavascriptInterface
    public void h5_wealthRecentFriend(String json) {
        WebViewLog.debug("GameWebViewJSBridge, h5_wealthRecentFriend json:" + json);
        try {
            JsonReader2 jsonReader2 = new JsonReader2(json);
            long tId = jsonReader2.getLong("id");
            // An id that CheckUtils.isZeroLong reports as zero is dropped, so {"id":0} sends
            // nothing; any other value goes out as a long under WEALTH_RECENT_FRIENDS.
            if (!CheckUtils.isZeroLong(tId)) {
                WebViewEvent.sendWithLongValue(host, WebViewEventType.WEALTH_RECENT_FRIENDS, tId);
            }
        } catch (Throwable e) {
            TopLog.logThrowable(e);
        }
    }

    @JavascriptInterface
    public void h5_wealthCoin(String json) {
        WebViewLog.debug("GameWebViewJSBridge, h5_wealthCoin json:" + json);
        try {
            JsonReader2 jsonReader2 = new JsonReader2(json);
            long tId = jsonReader2.getLong("id");

            // Same rule and the same id key as h5_wealthRecentFriend, but sent as WEALTH_COIN.
            if (!CheckUtils.isZeroLong(tId)) {
                WebViewEvent.sendWithLongValue(host, WebViewEventType.WEALTH_COIN, tId);
            }
        } catch (Throwable e) {
            TopLog.logThrowable(e);
        }
    }

    @JavascriptInterface
    public void h5_wealthInvite() {
        WebViewLog.debug("GameWebViewJSBridge, h5_wealthInvite");
        try {
            // No input; the try guards only the send itself.
            WebViewEvent.send(host, WebViewEventType.WEALTH_INVITE);
        } catch (Throwable e) {
            TopLog.logThrowable(e);
        }
    }

    @JavascriptInterface
    public void h5_getPreProd() {
        WebViewLog.debug("GameWebViewJSBridge, h5_getPreProd() ");
        // Takes no argument, so an empty string is sent as the payload.
        WebViewEvent.sendExtends(host, WebViewEventType.H5_GET_PRE_PROD, "h5_getPreProd", "");
    }

    @JavascriptInterface
    public void h5_playGiftAnimation(String json) {
        WebViewEvent.sendExtends(host, WebViewEventType.H5_PLAY_GIT_ANIM, "h5_playGiftAnimation", json);
    }

    @JavascriptInterface
    public void h5_obtainDeviceInfo() {
        WebViewLog.debug("GameWebViewJSBridge, h5_obtainDeviceInfo");
        WebViewEvent.sendWithJsCallBackType(host, "h5_obtainDeviceInfo", WebViewEventType.OBTAIN_DEVICE_INFO);
    }

    @JavascriptInterface
    public void h5_shareToPlatform(String json) {
        WebViewLog.debug("GameWebViewJSBridge, h5_shareToPlatform json:" + json);
        if (CheckUtils.isBlank(json)) {
            return;
        }

        try {
            JsonReader2 share = new JsonReader2(json);
            // A flat object, unlike the params and list shape of h5_share: one target app is named
            // directly by packageName, the only required key, and source again goes in the home
            // position.
            String packageName = share.getString("packageName");
            String url = share.getString("url");
            String image = share.getString("image");
            String home = share.getString("source");
            String title = share.getString("title");

            if (CheckUtils.isNotBlank(packageName)) {
                WebViewEvent.sendSharePackage(host, image, url, title, packageName, home);
            }
        } catch (Throwable e) {
            TopLog.logThrowable(e);
        }
    }

    @JavascriptInterface
    public void h5_removeStatEvent(String json) {
        WebViewLog.debug("GameWebViewJSBridge, h5_removeStatEvent json:" + json);
        if (CheckUtils.isBlank(json)) {
            return;
        }

        try {
            JsonReader2 evt = new JsonReader2(json);
            String eventName = evt.getString("eventName");

            // eventName is not checked for blank; whatever getString returns is passed to
            // EventStatPref.removeEvent.
            EventStatPref.removeEvent(eventName);
        } catch (Throwable e) {
            TopLog.logThrowable(e);
        }
    }

    @JavascriptInterface
    public void h5_statEvent(String json) {
        WebViewLog.debug("GameWebViewJSBridge, h5_statEvent json:" + json);
        if (CheckUtils.isBlank(json)) {
            return;
        }

        try {
            JsonReader2 evt = new JsonReader2(json);
            String eventName = evt.getString("eventName");
            String extend = evt.getString("extend");

            // Stores the extend string under eventName; h5_removeStatEvent deletes by the same
            // eventName, so the two calls pair by name.
            EventStatPref.saveEvent(eventName, extend);
        } catch (Throwable e) {
            TopLog.logThrowable(e);
        }
    }

    @JavascriptInterface
    public void h5_openNewWebView(String json) {
        WebViewLog.debug("GameWebViewJSBridge,h5_openNewWebView,json: " + json);
        WebViewEvent.sendExtends(host, WebViewEventType.H5_OPEN_NEW_WEBVIEW, "", json);
    }
}
