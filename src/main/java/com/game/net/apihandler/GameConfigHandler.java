/*
 * Handles the reply of the config request by reading the JSON field by field and spreading it into
 * many preference and cache stores: login page type, game resource locations, document URLs,
 * socket servers, banner and popup data, update info and seat limits. Only logged-in users go on
 * to the remaining switches, tip badges and the two recommended game plans. However parsing ends,
 * the finally block passes the collected values to dispatchResult. dispatchResult posts a Result
 * to the bus when postToBus is set and requests the flower config when refreshEnabled is set.
 * onError leaves through the same method with failure and default values.
 */
package com.game.net.apihandler;

import app.analytics.EventReporter;
import app.game.GameRequests;
import app.game.pref.TopTopAppPref;
import app.game.pref.AppUpdatePref;
import app.game.pref.GameActivityCache;
import app.game.pref.GamePref;
import app.game.pref.GameTimePref;
import app.game.pref.GameTipPointPref;
import base.auth.utils.LoginPageType;
import base.common.logger.LogFacade;
import base.common.utils.CheckUtils;
import base.sys.utils.BaseLanguageUtils;
import com.game.downloader.DownloadHelper;
import com.game.downloader.ImageUrlHelper;
import com.game.model.activity.RecommendGamePlan;
import com.game.sys.ApkUpdateInfo;
import com.lanvalix.common.CommonStorage;
import com.lanvalix.common.GameStorage;
import com.lanvalix.common.logger.SocketLog;
import com.lanvalix.constants.ApiConfig;
import com.lanvalix.data.model.GameType;
import com.lanvalix.event.model.MDUpdateTipType;
import com.lanvalix.model.pref.basic.GameDevPref;
import com.lanvalix.model.pref.data.NoticePref;
import com.lanvalix.model.pref.data.UserPref;
import com.lanvalix.model.pref.dev.DeviceInfoPref;
import com.lanvalix.model.pref.dev.NewSocketServiceStore;
import com.lanvalix.model.pref.extend.MeExtendPref;
import com.lanvalix.model.vo.setting.NioServer;
import com.lanvalix.net.utils.ApiBaseHandler;
import com.lanvalix.net.utils.BaseResult;
import com.lanvalix.storage.BaseStorage;
import gameinfo.GameInfoManager;
import json.JsonReader2;
import recharge.RechargeLevelHelper;
import tip.UpdateTipManager;
import logging2.GameLog;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class GameConfigHandler extends ApiBaseHandler {

    /**
     * Only the first constructor sets this; instances built by the other constructors send null as
     * the language in Result.
     */
    private String localeLanguage;
    /**
     * True for both callback constructors; only the boolean constructor can turn off posting to
     * the bus.
     */
    private boolean postToBus;
    /**
     * Set only by the second constructor; when true the handler records the refresh time, reads
     * the unread-message flag and requests the flower config after each reply.
     */
    private boolean refreshEnabled;

    public GameConfigHandler(Object callbackTarget, String localeLanguage) {
        super(callbackTarget);
        this.postToBus = true;
        this.localeLanguage = localeLanguage;
    }

    public GameConfigHandler(Object callbackTarget, boolean refreshConfigEnabled) {
        super(callbackTarget);
        this.postToBus = true;
        this.refreshEnabled = refreshConfigEnabled;
    }

    /**
     * Uses the fixed tag "DEFAULT_NET_TAG" as callback target, and leaves refreshEnabled false and
     * localeLanguage null.
     */
    public GameConfigHandler(boolean postToBus) {
        super("DEFAULT_NET_TAG");
        this.postToBus = postToBus;
    }

    /**
     * Single exit for both success and error: Result always carries error code 0, and the two
     * recommended plans go only to the flower config request, never into Result.
     */
    private void dispatchResult(boolean flag, boolean wealthUnionPrize, int recommendType, boolean recommendType2, boolean needForceLogout, RecommendGamePlan recommendGamePlanA, RecommendGamePlan recommendGamePlanB, boolean udeskMsg) {
        if (postToBus) {
            new Result(callbackTarget, flag, 0, localeLanguage, wealthUnionPrize, recommendType, recommendType2, needForceLogout, udeskMsg).post();
        }

        if (refreshEnabled) {
            GameRequests.requestFlowerConfig(callbackTarget, wealthUnionPrize, recommendGamePlanA, recommendGamePlanB);
        }
    }

    /**
     * The locals below start at defaults so the finally block can send whatever was parsed before
     * an early return or an exception; for example, if an exception is thrown after
     * needForceLogout is read, its parsed value is sent while the later plans stay null.
     */
    @Override
    public void onSuccess3(final JsonReader2 json) {
        EventReporter.reportDidAndCurTime("config_api", json);
        boolean wealthUnionPrize = false;
        boolean udeskMsg = false;
        boolean needForceLogout = false;
        int recommendType = 0;
        boolean recommendType2 = false;
        RecommendGamePlan recommendGamePlanA = null;
        RecommendGamePlan recommendGamePlanB = null;
        try {
            // A null or invalid reply skips every store write, yet the finally block still
            // dispatches with flag true.
            if (CheckUtils.isNotNull(json) && json.isValid()) {
                GameLog.logDebug("GameConfigHandler config:" + json.toString() + ",localeCurrentLanguage:" + localeLanguage);
                if (refreshEnabled) {
                    GameTimePref.recordTime("GameMainConfigRefreshTime");
                }
                TopTopAppPref.setHasLogined(json.getBoolean("hasLogined"));
                // The login page type is chosen once, only while the stored type is UNKNOWN: the
                // server's loginRandom is used when isSA is true, otherwise Other, and later
                // replies leave the stored choice alone.
                if (LoginPageType.UNKNOWN.value() == TopTopAppPref.getLoginPageRandomType()) {
                    if (json.getBoolean("isSA")) {
                        TopTopAppPref.saveLoginPageRandomType(LoginPageType.valueOf(json.getInt("loginRandom")));
                    } else {
                        TopTopAppPref.saveLoginPageRandomType(LoginPageType.Other);
                    }
                }
                needForceLogout = json.getBoolean("needForceLogout");
                // Read here but parsed into the socket server list further down.
                String second_socket_online = json.getString("second_socket_online");
                recommendType = json.getInt("recommendType");
                recommendType2 = json.getBoolean("recommendType2");


                // 应用程序配置
                ApiConfig.applyConfig(json);

                // Unity game config
                JSONArray jsonArray = json.getJsonArray("unityGames");
                // Each entry must be a JSONObject, or the cast throws and the rest of the reply is
                // skipped. Game U3d_600 goes to the match fields of GameDevPref; any other id is
                // stored in GameStorage under keys ending in the id, so id 7 gives
                // U3D_GAME_SERVER_VERSION_7, U3D_GAME_URL_FILE_ROOT_7 and U3D_GAME_UNZIP_PATH7.
                if (jsonArray != null) {
                    BaseStorage mainStore = GameStorage.get();
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject object = (JSONObject) jsonArray.get(i);
                        int gameId = object.getInt("gameId");
                        String urlFiles = object.getString("urlFiles");
                        String version = object.getString("version");
                        LogFacade.debug("U3D_GAME: ", "gameID , urlFiles , version = " + gameId + " , " + urlFiles + " , " + version);

                        if (gameId == GameType.U3d_600.value) {
                            String MATCH_RES_LOCAL_PATH = ImageUrlHelper.toImageUrl("U3D_MATCH_RES_LOCAL_PATH.zip");
                            GameDevPref.saveServerUpdateMatchZipUri(urlFiles);
                            DownloadHelper matchDownloadHelper = new DownloadHelper("u3d_game_" + gameId);
                            GameDevPref.saveMatchServerVersion(version);
                            GameDevPref.saveMatchUrlFile(urlFiles);
                            GameDevPref.saveUnzipMatchPath(matchDownloadHelper.getUnzipPath(MATCH_RES_LOCAL_PATH));
                        } else {
                            String U3D_GAME_RES_DIR = ImageUrlHelper.toImageUrl("U3D_GAME_RES_DIR_" + gameId);
                            DownloadHelper downloadHelper = new DownloadHelper("u3d_game_" + gameId);
                            mainStore.putString("U3D_GAME_SERVER_VERSION_" + gameId, version);
                            mainStore.putString("U3D_GAME_URL_FILE_ROOT_" + gameId, urlFiles);
                            mainStore.putString("U3D_GAME_UNZIP_PATH" + gameId, downloadHelper.getUnzipPath(U3D_GAME_RES_DIR));
                        }
                    }
                }

                GameDevPref.saveCdnImage(json.getString("cdn_image"));
                GameDevPref.saveProtocalUrl(json.getString("privacy"));
                GameDevPref.saveTermsUrl(json.getString("terms"));
                GameDevPref.saveActivityToken(json.getString("activity_token"));

                // 有未读消息
                if (refreshEnabled) {
                    // Read only on refresh; on other requests udeskMsg stays false in Result and
                    // the stored unread flag is left untouched.
                    udeskMsg = json.getBoolean("udeskMsg", false);
                    MeExtendPref.saveUdeskUnRead(udeskMsg);
                }

                CommonStorage.saveIntimateRankListSwitch(json.getBoolean("intimateListTabSwitch", false));


                // Parses a comma-separated list of host:port pairs. An entry without exactly one
                // colon is skipped, and a port that fails to parse is logged and replaced by 80,
                // so "a:9000,b,c:x" yields a:9000 and c:80. The stored list is replaced only when
                // at least one entry survives.
                if (CheckUtils.isNotBlank(second_socket_online)) {
                    List<NioServer> mServerList = new ArrayList<>();
                    String[] server = second_socket_online.split(",");
                    for (String s : server) {
                        String[] ipPort = s.split(":");
                        if (ipPort.length != 2) {
                            continue;
                        }
                        int port = 80;
                        try {
                            port = Integer.parseInt(ipPort[1]);
                        } catch (Throwable throwable) {
                            SocketLog.e(throwable);
                        }
                        NioServer nioServer = new NioServer(ipPort[0], port);
                        mServerList.add(nioServer);
                    }
                    if (mServerList.size() > 0) {
                        NewSocketServiceStore.saveServerList(mServerList);
                    }
                }
                // Banner 模块
                JsonReader2 bannerObj = json.getJsonNode("banner");
                // A missing or invalid banner node stores an empty string, which clears the cached
                // banner instead of keeping the old one; popup and activityNew below follow the
                // same rule.
                if (CheckUtils.isNotNull(bannerObj) && bannerObj.isValid()) {
                    GameActivityCache.saveBannerInfo(bannerObj.toString());
                } else {
                    GameActivityCache.saveBannerInfo("");
                }

                // 活动弹窗(弹出的活动图片)相关
                JsonReader2 activityObj = json.getJsonNode("popup");
                if (CheckUtils.isNotNull(activityObj) && activityObj.isValid()) {
                    GameActivityCache.saveActivityInfo(activityObj.toString());
                } else {
                    GameActivityCache.saveActivityInfo("");
                }

                // Falls back to 2000 when the reply has no delayedTime.
                GameActivityCache.saveWelcomeMsgDelayedTime(json.getLong("delayedTime", 2000));
                // 应用更新信息
                JsonReader2 updateObj = json.getJsonNode("update");
                // Update info is saved only when both the update node and the android node are
                // valid; otherwise the previously saved info stays.
                if (CheckUtils.isNotNull(updateObj) && updateObj.isValid()) {
                    JsonReader2 androidObj = updateObj.getJsonNode("android");
                    if (CheckUtils.isNotNull(androidObj) && androidObj.isValid()) {
                        long latestVC = androidObj.getLong("latestVC");
                        long forceUpdateVC = androidObj.getLong("forceUpdateVC");
                        String updateInfo = androidObj.getString("updateInfo");
                        ApkUpdateInfo apkUpdateInfo = new ApkUpdateInfo();
                        apkUpdateInfo.setOptionVersionCode(latestVC);
                        apkUpdateInfo.setForceVersionCode(forceUpdateVC);
                        apkUpdateInfo.setFeature(updateInfo);
                        AppUpdatePref.saveApkUpdateInfo(apkUpdateInfo);
                    }
                }

                wealthUnionPrize = json.getBoolean("wealth_union_prize");
                GameActivityCache.saveWealthPrizeFlag(wealthUnionPrize);

                JsonReader2 activityWXInvite = json.getJsonNode("activityNew");
                if (CheckUtils.isNotNull(activityWXInvite) && activityWXInvite.isValid()) {
                    GameActivityCache.saveMainNewJson(activityWXInvite.toString());
                } else {
                    GameActivityCache.saveMainNewJson("");
                }

                boolean isUpgradeExp = json.getBoolean("upgradeAppByExp", false);

                // Runs after applyConfig above and before the login check, so it also runs for
                // logged-out users.
                ApiConfig.initConfig();

                // 自动离座
                DeviceInfoPref.saveAutoSeatUpCount(json.getInt("standupCount", 5));
                // This count and standupCount on the line above both fall back to 5 when absent.
                DeviceInfoPref.saveAutoRoundsCount(json.getInt("custodyRoundsCount", 5));
                DeviceInfoPref.saveUpgradeExp(isUpgradeExp);
                DeviceInfoPref.saveIsShowGuideMove(json.getBoolean("queryGuide"));

                // Logged-out users stop here; the finally block still dispatches, with both plans
                // null and the values read so far.
                if (!UserPref.isLogined()) {
                    return;
                }

                GamePref.savePkSwitch(json.getBoolean("pk"));
                GamePref.saveGamePunishExperiment(json.getString("gameExperiment"));
                json.getString("campaign");
                GamePref.saveMainPageOrder(json.getInt("order", -1));

                GamePref.saveGameAutoCnt(json.getInt("gameAutoCnt"));
                // Only forceFlag 1 turns forced binding on; any other value turns it off.
                MeExtendPref.saveForceBindAccount(json.getInt("forceFlag") == 1 ? true : false);

                // Runs only while the used flag is set. When the server reports an activity with
                // ttl at or below 0, the used flag is cleared and the four secondary tips are
                // shown. The main tip is also shown unless the set flag was on, in which case only
                // that flag is cleared.
                if (GameTipPointPref.getTipFlag("TOP_SHOW_CARD_FREE_IS_USED_TAG")) {
                    JsonReader2 freeLotteryJs = json.getJsonObject("freeLottery");
                    if (CheckUtils.isNotNull(freeLotteryJs)) {
                        boolean hasActivity = freeLotteryJs.getBoolean("hasActivity");
                        long ttl = freeLotteryJs.getLong("ttl");
                        if (hasActivity && ttl <= 0) {
                            GameTipPointPref.disableTipFlag("TOP_SHOW_CARD_FREE_IS_USED_TAG");
                            if (GameTipPointPref.getTipFlag("TOP_SHOW_CARD_FREE_IS_SET_TAG")) {
                                GameTipPointPref.disableTipFlag("TOP_SHOW_CARD_FREE_IS_SET_TAG");
                            } else {
                                UpdateTipManager.showTip(MDUpdateTipType.TIP_NEW_TOP_SHOW_CARD_FREE_MAIN);
                            }
                            UpdateTipManager.showTip(MDUpdateTipType.TIP_NEW_TOP_SHOW_CARD_FREE_ME);
                            UpdateTipManager.showTip(MDUpdateTipType.TIP_NEW_TOP_SHOW_CARD_FREE_MY_HOMELAND);
                            UpdateTipManager.showTip(MDUpdateTipType.TIP_NEW_TOP_SHOW_CARD_FREE_TAILOR);
                            UpdateTipManager.showTip(MDUpdateTipType.TIP_NEW_GO_SHOPPING_TAILOR_SHOP);
                        }
                    }
                }

                // ============ 两周年活动入口
                boolean normalBox = json.getBoolean("normalBox");
                // With normalBox on, the home tip shows once because its flag is consumed, and the
                // top-show tip is shown when its notice count is 0 or less; with normalBox off,
                // the top-show tip is hidden only if its count is above 0.
                if (normalBox) {
                    if (GameTipPointPref.getTipFlag("TIP_TWO_YEAR_FREE_TIP")) {
                        GameTipPointPref.disableTipFlag("TIP_TWO_YEAR_FREE_TIP");
                        UpdateTipManager.showTip(MDUpdateTipType.TIP_TOW_YEAR_ACTIVITY_HOME);
                    }
                    if (NoticePref.getNoticeCount(MDUpdateTipType.TIP_TWO_YEAR_ACTIVITY_TOP_SHOW) <= 0) {
                        UpdateTipManager.showTip(MDUpdateTipType.TIP_TWO_YEAR_ACTIVITY_TOP_SHOW);
                    }
                } else {
                    if (NoticePref.getNoticeCount(MDUpdateTipType.TIP_TWO_YEAR_ACTIVITY_TOP_SHOW) > 0) {
                        UpdateTipManager.hideTip(MDUpdateTipType.TIP_TWO_YEAR_ACTIVITY_TOP_SHOW);
                    }
                }

                // 充值等级数据
                RechargeLevelHelper.saveRechargeLevel(json.getJsonObject("rechargeLevel"));
                // 首页 推荐游戏
                JsonReader2 planA_json = json.getJsonNode("planA");
                // Content comes from contentAr when the app language is Arabic, otherwise from
                // contentEn. recommendGamePlanA ends up holding whatever check() returns, not
                // necessarily the object built here.
                if (CheckUtils.isNotNull(planA_json)) {
                    recommendGamePlanA = new RecommendGamePlan();
                    recommendGamePlanA.needUpload = planA_json.getBoolean("needUpload");
                    recommendGamePlanA.gameInfo = GameInfoManager.getGameInfo(planA_json.getInt("gameId"));
                    boolean isArabic = BaseLanguageUtils.isArabic();
                    if (isArabic) {
                        String contentAr = planA_json.getString("contentAr");
                        recommendGamePlanA.content = contentAr;
                    } else {
                        String contentEn = planA_json.getString("contentEn");
                        recommendGamePlanA.content = contentEn;
                    }
                    recommendGamePlanA.avatars = planA_json.getStringList("avatars");
                    recommendGamePlanA = recommendGamePlanA.check();
                }

                JsonReader2 planB_json = json.getJsonNode("planB");
                // Plan B carries only needUpload.
                if (CheckUtils.isNotNull(planB_json)) {
                    recommendGamePlanB = new RecommendGamePlan();
                    recommendGamePlanB.needUpload = planB_json.getBoolean("needUpload");
                }
                // 保存斋月 features 的活动
                GameActivityCache.saveRamadan2022Json(json.getString("ramadan2022"));

                TopTopAppPref.setGameProcessFlag(json.getBoolean("gameProcessFlag2", false));
                // Returning inside try still runs the finally block, so the result is dispatched
                // here too.
                return;
            }
        } catch (Throwable throwable) {
            // Any exception is logged and swallowed; the finally block then dispatches the values
            // gathered so far.
            GameLog.logThrowable(throwable);
        }
        finally {
            // Runs on every exit from the try, always with flag true.
            dispatchResult(true, wealthUnionPrize, recommendType, recommendType2, needForceLogout, recommendGamePlanA, recommendGamePlanB, udeskMsg);
        }
    }

    /**
     * Bus payload for subscribers; the recommended plans are not part of it.
     */
    public static class Result extends BaseResult {
        public boolean wealthUnionPrize;
        public String localeCurrentLanguage;
        public int recommendType;
        public boolean recommendType2;
        public boolean needForceLogout;
        public boolean udeskMsg;

        /**
         * hasUnRead is stored as the udeskMsg field.
         */
        protected Result(Object callbackTarget, boolean flag, int errorCode, String localeLanguage, boolean wealthUnionPrize, int recommendType, boolean recommendType2, boolean needForceLogout, boolean hasUnRead) {
            super(callbackTarget, flag, errorCode);
            this.localeCurrentLanguage = localeLanguage;
            this.wealthUnionPrize = wealthUnionPrize;
            this.recommendType = recommendType;
            this.recommendType2 = recommendType2;
            this.needForceLogout = needForceLogout;
            this.udeskMsg = hasUnRead;
        }
    }

    /**
     * Reports the error code as text, then dispatches failure with every value at its default;
     * with refreshEnabled set, the flower config is still requested, with null plans.
     */
    @Override
    public void onError(int errorCode, String errorMsg) {
        EventReporter.reportResult("config_api", String.valueOf(errorCode));
        GameLog.logMessage("GameConfigHandler, errorCode:" + errorCode);
        dispatchResult(false, false, 0, false, false , null, null ,false);
    }
}
