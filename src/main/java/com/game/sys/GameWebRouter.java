/*
 * Turns app-internal links into navigation, and builds those links and the web page addresses the
 * app opens. Builders join the app-scheme prefix from buildAppLink to a path and query parameters.
 * startGameWeb parses a link with Uri and compares its path, ignoring case, against a fixed set of
 * routes. It reads parameters through small helpers that fall back to 0 or empty text, then hands
 * off to navigators, bus events or shared OutPageState fields. canHandleGameWeb,
 * getGameTypeFromLink and getUserGuideTypeFromLink inspect a link without navigating.
 * decorationShopLink is process-wide static state written by its setter and read by its getter.
 */
package com.game.sys;

import android.app.Activity;
import android.net.Uri;
import android.text.TextUtils;

import base.auth.model.BigDataPoint;
import base.common.app.AppInfoUtils;
import base.common.logger.TestLogger;
import base.common.logger.TopLog;
import base.common.utils.CheckUtils;
import base.common.utils.ExpFormatUtils;

import com.game.model.GoodsType;
import com.game.model.goods.TopshowClassificationIdEnum;
import com.game.ui.GameRoomStateUtils;
import com.game.ui.activity.RamadanSendCoinActivity;
import com.game.ui.gameroom.service.GameRoomReporter;
import com.game.ui.profile.view.activity.ProfileGuardActivity;
import com.game.util.GameFileUtils;
import com.game.util.GiftAnimChecks;
import com.game.util.GameRoomSource;
import com.game.util.activity.GameActivityNavigator;
import com.game.util.activity.GameCoinNavigator;
import com.game.voiceroom.model.event.OpenGiftDialogEvent;
import com.lanvalix.constants.ApiConfig;
import com.lanvalix.data.model.GameType;
import com.lanvalix.md.base.utils.GameNavigator;
import com.lanvalix.md.main.utils.MainLinkType;
import com.lanvalix.model.pref.basic.GameDevPref;
import com.lanvalix.model.pref.dev.LangPref;
import com.lanvalix.model.service.MeService;
import com.lanvalix.model.vo.user.UserInfo;
import com.lanvalix.sys.outpage.OutPageLogger;
import com.lanvalix.sys.outpage.OutPageState;

import app.event.bus.MatchDownloadEvent;
import app.event.bus.U3dNotEnterEvent;
import app.game.pref.GamePref;
import app.game.pref.GameTipPointApkPref;
import links.WebLinkMatcher;
import app.nav.ActivityLauncher;
import base.sys.router.SocialRouter;
import logging2.GameLog;

import java.net.URLDecoder;

import ixdevik.micosocket.ConnectionsManager;

/**
 * Every member is static, so no instance state exists; callers use the class methods directly.
 */
public class GameWebRouter extends WebLinkMatcher {
    /**
     * Shared by every caller in the process; it holds empty text until setDecorationShopLink
     * stores a value, after which the getter returns whatever was last stored.
     */
    private static String decorationShopLink = "";

    /**
     * The test-server page is chosen whenever ApiConfig reports the test server, otherwise the
     * production page; the current language does not change this address.
     */
    public static String getStarLightsUrl() {
        if (ApiConfig.isTestServer()) {
            return "https://m-test.gameapp.example/activity/star-lights.html?fullPage=true";
        }

        return "https://m.gameapp.example/activity/star-lights.html?fullPage=true";
    }

    /**
     * Example: gameId 3 yields the guide app link followed by ?gameId=3, which startGameWeb routes
     * through its guide branch and getGameTypeFromLink reads back as a GameType.
     */
    public static String getGameGuideUrl(int gameId) {
        return buildAppLink("/game/type/guide") + "?gameId=" + gameId;
    }

    /**
     * Carries no query, so startGameWeb's main branch sees uid and shareTime as 0 and an empty
     * md5.
     */
    public static String getGameMainUrl() {
        return buildAppLink("/game/main");
    }

    /**
     * The uid goes into the uid parameter, which the chat branch of startGameWeb forwards unparsed
     * as the conversation id.
     */
    public static String getGameChatUrl(long uid) {
        return buildAppLink("/game/chat") + "?uid=" + uid;
    }

    /**
     * The test page needs both the debug build flag and the test server; a release build pointed
     * at the test server still gets the production page. Only a language equal to ar, ignoring
     * case, selects the Arabic page; a blank or any other language falls back to English.
     */
    public static String getSurveyUrl() {
        String lang = LangPref.getCurrentLanguage();
        if (AppInfoUtils.INSTANCE.isDebug() && ApiConfig.isTestServer()) {
            if (CheckUtils.isNotBlank(lang) && lang.equalsIgnoreCase("ar")) {
                return "https://m-test.gameapp.example/survey.html?lang=ar&fullPage=true";
            }
            return "https://m-test.gameapp.example/survey.html?lang=en&fullPage=true";
        }

        if (CheckUtils.isNotBlank(lang) && lang.equalsIgnoreCase("ar")) {
            return "https://m.gameapp.example/survey.html?lang=ar&fullPage=true";
        }
        return "https://m.gameapp.example/survey.html?lang=en&fullPage=true";
    }

    /**
     * Concatenates the app-scheme prefix and path as plain text with no separator added, so path
     * must begin with a slash; every app-link builder in this class goes through here.
     */
    public static String buildAppLink(String path) {
        return "gameappweb://com.game.friends" + path;
    }

    /**
     * roomId is inserted without encoding; startGameWeb parses it back as a long, so a non-numeric
     * id there becomes 0.
     */
    public static String getGameRoomLink(String roomId) {
        return buildAppLink("/game/room") + "?roomid=" + roomId;
    }

    /**
     * from lands in gameRoomFrom; startGameWeb replaces a 0 here with 4 only when the link also
     * carries a nonzero shareTime, which these builders never add.
     */
    public static String getGameRoomLinkWithFrom(String roomId, int from) {
        return buildAppLink("/game/room") + "?roomid=" + roomId + "&gameRoomFrom=" + from;
    }

    public static String getGameRoomLinkWithUid(String roomId, long uid, int from) {
        return buildAppLink("/game/room") + "?roomid=" + roomId + "&uid=" + uid + "&gameRoomFrom=" + from;
    }

    /**
     * Returns the value from getQueryParameter, which is null when the key is absent; the empty
     * default survives only if parsing or lookup throws, and that error is logged.
     */
    public static String getQueryParam(String webLinkUrl, String paramName) {
        String ret = "";
        try {
            Uri linkUri = Uri.parse(webLinkUrl);
            ret = linkUri.getQueryParameter(paramName);
        } catch (Throwable e) {
            TopLog.logThrowable(e);
        }
        return ret;
    }

    /**
     * Both variants hard-code lang=ar regardless of the current language; only the server choice
     * changes the address.
     */
    public static String getGoWHomeUrl(){
        if(ApiConfig.isTestServer()){
           return "https://m-test.gameapp.example/GoW2020.html?fullPage=true&lang=ar#/home";
        }
        return "https://m.gameapp.example/GoW2020.html?fullPage=true&lang=ar#/home";
    }

    /**
     * Same page and server rule as getGoWHomeUrl, differing only in the end fragment.
     */
    public static String getGoWEndUrl(){
        if(ApiConfig.isTestServer()){
            return "https://m-test.gameapp.example/GoW2020.html?fullPage=true&lang=ar#/end";
        }

        return "https://m.gameapp.example/GoW2020.html?fullPage=true&lang=ar#/end";
    }

    /**
     * A substring test rather than path equality, so the marker may appear anywhere in the link
     * text; a blank link returns false before contains is reached.
     */
    public static boolean isAdInfoLink(String link) {
        return CheckUtils.isNotBlank(link) && link.contains("/install/ad/info");
    }

    /**
     * Compares against the full app-link form of the ad path, so the same path under another
     * scheme or host does not match.
     */
    public static boolean isLuckyMatchAdLink(String link) {
        return CheckUtils.isNotBlank(link) && link.contains(getLuckyMatchAdLink());
    }

    /**
     * Passing 0 makes getLuckyMatchLink omit the bid query, so any luckymatch link matches with or
     * without a bid; since the ad path starts with the same text, an ad link passes this check
     * too.
     */
    public static boolean isLuckyMatchLink(String link) {
        return CheckUtils.isNotBlank(link) && link.contains(getLuckyMatchLink(0));
    }

    public static boolean isMainGuideLink(String link) {
        return CheckUtils.isNotBlank(link) && link.contains("/main/page/guide");
    }

    public static boolean isUserGuideTypeLink(String link) {
        return CheckUtils.isNotBlank(link) && link.contains(getUserGuideTypeLink());
    }

    /**
     * A guide link also contains this path, so /game/type/guide links return true here as well.
     */
    public static boolean isGameTypeLink(String link) {
        return CheckUtils.isNotBlank(link) && link.contains("/game/type");
    }

    /**
     * A missing parameter gives false; a present value counts as true unless it is false or 0,
     * ignoring case, and any error while reading is logged and yields false.
     */
    private static boolean parsePayDialogFlag(Uri linkUri) {
        boolean isShowPayDialog = false;
        try {
            isShowPayDialog = linkUri.getBooleanQueryParameter("isShowPayDialog", false);
        } catch (Throwable e) {
            TopLog.logThrowable(e);
        }
        return isShowPayDialog;
    }

    public static boolean isVoiceRoomAdLink(String link) {
        return CheckUtils.isNotBlank(link) && link.contains("/voice/room/list/ad");
    }

    /**
     * Follows the same debug-and-test-server rule and Arabic check as getSurveyUrl; openScan only
     * appends scan=1, giving four possible addresses per server.
     */
    public static String getMonopolyUrl(boolean openScan) {
        if (AppInfoUtils.INSTANCE.isDebug() && ApiConfig.isTestServer()) {
            String lang = LangPref.getCurrentLanguage();
            if (CheckUtils.isNotBlank(lang) && lang.equalsIgnoreCase("ar")) {
                return openScan
                        ? "https://m-test.gameapp.example/universal/ar/mono-poly.html?fullPage=true&scan=1"
                        : "https://m-test.gameapp.example/universal/ar/mono-poly.html?fullPage=true";
            }

            return openScan
                    ? "https://m-test.gameapp.example/universal/en/mono-poly.html?fullPage=true&scan=1"
                    : "https://m-test.gameapp.example/universal/en/mono-poly.html?fullPage=true";
        }

        String lang = LangPref.getCurrentLanguage();

        if (CheckUtils.isNotBlank(lang) && lang.equalsIgnoreCase("ar")) {
            return openScan
                    ? "https://m.gameapp.example/universal/ar/mono-poly.html?fullPage=true&scan=1"
                    : "https://m.gameapp.example/universal/ar/mono-poly.html?fullPage=true";
        }

        return openScan
                ? "https://m.gameapp.example/universal/en/mono-poly.html?fullPage=true&scan=1"
                : "https://m.gameapp.example/universal/en/mono-poly.html?fullPage=true";
    }

    /**
     * Overwrites the shared static value without checks, and later getDecorationShopLink calls
     * from anywhere in the process see it.
     */
    public static void setDecorationShopLink(String link) {
        TestLogger.logDebug("setDecorationShopLink,link: " + link);
        GameWebRouter.decorationShopLink = link;
    }

    /**
     * Returns true when the link counts as handled: a blank path and most recognised routes, even
     * if their parameters are missing or fail to parse. An unrecognised path returns false. Unless
     * an early return happens, the method ends by recording exit reason 3 for the current room
     * when exitedRoom is still set, and then recording the push click stat when ret is true.
     */
    public static boolean startGameWeb(Activity activity, String link) {
        boolean ret = false;
        // Cleared only in the /game/room branch when the user is already playing in the linked
        // room; every other outcome that reaches the end keeps it set.
        boolean exitedRoom = true;
        Uri linkUri = Uri.parse(link);
        String path = linkUri.getPath();
        TopLog.logDebug("startGameWeb path:" + path + ",query:" + linkUri.getQuery());

        if (!CheckUtils.isBlank(path)) {
            if ("/game/scan".equalsIgnoreCase(path)) {
                // 扫一扫
                GameNavigator.startScanQRCode(activity);
                ret = true;
            } else if ("/game/room".equalsIgnoreCase(path)) {
                try {
                    // Stored in the shared OutPageState field before any room decision, so the
                    // share source is set even when the user stays in the current room.
                    OutPageState.sharePlatform = parseSharePlatform(linkUri);
                    // Reads the game key, not gameId; an absent or non-numeric value gives 0,
                    // which is passed on as is.
                    int gameId = parseGameId(linkUri);
                    long roomid = parseRoomId(linkUri);
                    long uid = parseUid(linkUri);
                    long shareTime = parseShareTime(linkUri);
                    int gameRoomFrom = parseGameRoomFrom(linkUri);
                    // A shared link without an explicit source is tagged 4. Example: shareTime 123
                    // with no gameRoomFrom gives 4, while gameRoomFrom 2 stays 2 whatever
                    // shareTime is.
                    if (gameRoomFrom == 0 && shareTime != 0) {
                        gameRoomFrom = 4;
                    }
                    String md5 = parseSharesMd5(linkUri);

                    // Compared with the link's room id below; a missing roomid parses to 0 and
                    // matches only if the stored id is also 0.
                    long currentRoomId = GamePref.getCurrentGameRoomId();

                    OutPageLogger.debug("GameRoomId:" + roomid + ",shareTime:" + shareTime + ", currentRoomId:" + currentRoomId);

                    // Both conditions are needed: being in the same room while not gaming still
                    // goes through the main screen below and counts as leaving.
                    if (GameRoomStateUtils.INSTANCE.isGaming() && roomid == currentRoomId) {
                        /*已在该房间内, 不退出房间*/
                        exitedRoom = false;

                        /*正在游戏关卡内, 同步房间信息*/
                        if (ConnectionsManager.getInstance().isConnected()) {
                            OutPageLogger.debug("sendRoomInfoReq:" + roomid + ",shareTime:" + shareTime);
                            // With a live connection the room state is refreshed in place from the
                            // link's uid and shareTime instead of reopening the room.
                            OutPageState.requestRoomInfo(uid, shareTime);
                        } else {
                            // Without a connection the room is reopened from the share data, using
                            // the adjusted source and an unknown link type.
                            OutPageState.openRoomWithShare(roomid, uid, shareTime, gameRoomFrom, MainLinkType.UNKNOWN);
                        }
                    } else {
                        OutPageLogger.debug("startGameWeb path:" + path + ",roomid:" + roomid + ",uid:" + uid + ",shareTime:" + shareTime);
                        // A different room, or not gaming at all, goes through the main screen
                        // with the GAME_ROOM type, passing md5, the game id and the adjusted
                        // source; exitedRoom stays true.
                        GameNavigator.startMainWithShareGameAndRoomFrom(activity, MainLinkType.GAME_ROOM, roomid, uid, shareTime, md5, gameId, gameRoomFrom);
                    }
                } catch (Throwable e) {
                    // Any error in the branch is logged and the link still counts as handled.
                    GameLog.logThrowable(e);
                }
                ret = true;
            } else if ("/audio/room".equalsIgnoreCase(path)) { //语音中转 跳转到语音房间
                try {
                    long roomid = parseRoomId(linkUri);
                    long uid = parseUid(linkUri);
                    long shareTime = parseShareTime(linkUri);
                    String md5 = parseSharesMd5(linkUri);
                    int gameFrom = parseGameRoomFrom(linkUri);
                    // Same share-source defaulting as the game room branch; this branch does not
                    // consult the current game state, so the exit reason is always recorded.
                    if (gameFrom == 0 && shareTime != 0) {
                        gameFrom = 4;
                    }
                    OutPageState.sharePlatform = parseSharePlatform(linkUri);

                    OutPageLogger.debug("startGameWeb path:" + path + ",roomId:" + roomid + ",uid:" + uid + ",shareTime:" + shareTime);
                    GameNavigator.startMainWithShareAndRoomFrom(activity, MainLinkType.VOICE_ROOM, roomid, uid, shareTime, md5, gameFrom);
                } catch (Throwable e) {
                    GameLog.logThrowable(e);
                }
                ret = true;

            } else if ("/pt/room".equalsIgnoreCase(path)) {//跳转到Pt房间
                try {
                    long roomid = parseRoomId(linkUri);
                    long uid = parseUid(linkUri);
                    long shareTime = parseShareTime(linkUri);
                    String md5 = parseSharesMd5(linkUri);
                    int gameFrom = parseGameRoomFrom(linkUri);
                    if (gameFrom == 0 && shareTime != 0) {
                        gameFrom = 4;
                    }
                    // A missing or unreadable RoomFromSubType gives 0 through parseIntParam.
                    int subType = parseIntParam(linkUri, "RoomFromSubType");
                    OutPageState.sharePlatform = parseSharePlatform(linkUri);

                    OutPageLogger.debug("startGameWeb path:" + path + ",roomId:" + roomid + ",uid:" + uid + ",shareTime:" + shareTime);

                    GameNavigator.startMainWithShareRoomSubType(activity, MainLinkType.PT_ROOM, roomid, uid, shareTime, md5, gameFrom, subType);
                } catch (Throwable e) {
                    GameLog.logThrowable(e);
                }
                ret = true;
            } else if ("/game/friends/list".equalsIgnoreCase(path)) {
                GameNavigator.startMainWithAction(activity, MainLinkType.GAME_FRIENDS_AGREE);
                ret = true;
            } else if ("/game/friends/apply".equalsIgnoreCase(path)) {
                GameNavigator.startMainWithAction(activity, MainLinkType.GAME_FRIENDS_APPLY);
                ret = true;
            } else if ("/game/type".equalsIgnoreCase(path)) {
                try {
                    // Reads the gameId key, unlike the room branch, which reads game; a blank
                    // value skips navigation while ret is still true.
                    String gameIdStr = linkUri.getQueryParameter("gameId");
                    if (CheckUtils.isNotBlank(gameIdStr)) {
                        // A non-numeric gameId throws here, is logged by the catch below, and the
                        // link still counts as handled.
                        int gameId = Integer.parseInt(gameIdStr);
                        OutPageLogger.debug("startGameWeb path:" + path + ",gameId:" + gameId);
                        // Monopoly games skip the main screen: the enter time is saved first, then
                        // the room is entered directly with fixed arguments.
                        if (GameType.isMonopoly(gameId)) {
                            GamePref.saveEnterRoomStartTime(System.currentTimeMillis());
                            GameActivityNavigator.enterGameRoomById(activity, gameId, 0, GameRoomSource.SELECT_GAME_TYPE, false, false, 0, 7);
                        } else {
                            GameNavigator.startMainWithGameId(activity, MainLinkType.GAME_TYPE, gameId);
                        }
                    }
                } catch (Throwable e) {
                    GameLog.logThrowable(e);
                }
                ret = true;
            } else if ("/game/type/guide".equalsIgnoreCase(path)) {
                // If either guide flag is already set nothing happens and ret stays false, so the
                // caller sees the link as unhandled and no stat is recorded, though the exit
                // reason still is.
                if (!GameTipPointApkPref.getApkTipFlag("GAME_NEW_USER_NEW_GUIDE")
                        && !GameTipPointApkPref.getApkTipFlag("GAME_OLD_USER_NEW_GUIDE")) {
                    try {
                        String gameIdStr = linkUri.getQueryParameter("gameId");
                        if (CheckUtils.isNotBlank(gameIdStr)) {
                            int gameId = Integer.parseInt(gameIdStr);
                            OutPageLogger.debug("startGameWeb path:" + path + ",gameId:" + gameId);
                            GameNavigator.startMainWithGameId(activity, MainLinkType.GAME_TYPE, gameId);
                        }
                    } catch (Throwable e) {
                        GameLog.logThrowable(e);
                    }
                    ret = true;
                }

            } else if ("/game/main".equalsIgnoreCase(path)) {
                // These helpers catch their own errors and fall back to 0 or empty text, so they
                // sit outside the try.
                long uid = parseUid(linkUri);
                long shareTime = parseShareTime(linkUri);
                String md5 = parseSharesMd5(linkUri);

                try {
                    OutPageLogger.debug("startGameWeb path:" + path + ",uid:" + uid + ",shareTime:" + shareTime);

                    OutPageState.sharePlatform = parseSharePlatform(linkUri);

                    // The phone parameter is kept only for the note platform; for other platforms
                    // OutPageState.phone keeps whatever value it had before.
                    if ("note".equals(OutPageState.sharePlatform)) {
                        OutPageState.phone = linkUri.getQueryParameter("phone");
                    }
                } catch (Throwable e) {
                    GameLog.logThrowable(e);
                }

                // Runs even if the logging or platform step above threw, always with room id 0.
                GameNavigator.startMainWithShareMd5(activity, MainLinkType.GAME_MAIN, 0, uid, shareTime, md5);
                ret = true;
            } else if ("/game/chat".equalsIgnoreCase(path)) {
                try {
                    // The uid text is forwarded unparsed as the conversation id; a blank value
                    // means no navigation while ret is still true.
                    String convIdStr = linkUri.getQueryParameter("uid");
                    if (CheckUtils.isNotBlank(convIdStr)) {
                        OutPageLogger.debug("startGameWeb path:" + path + ",convIdStr:" + convIdStr);
                        GameNavigator.startMainWithInfo(activity, MainLinkType.MSG_CONV_CHAT, convIdStr);
                    }
                } catch (Throwable e) {
                    GameLog.logThrowable(e);
                }
                ret = true;
            } else if ("/game/ludobattle".equalsIgnoreCase(path)) {
                try {
                    GameNavigator.startLudoBattle(activity);
                } catch (Throwable e) {
                    GameLog.logThrowable(e);
                }
                ret = true;
            } else if ("/game/matchMatch".equalsIgnoreCase(path)) {
                try {
                    // Zero means no game here: a missing or blank gameId leads to the return false
                    // just below.
                    int gameId = 0;
                    String gameIdStr = linkUri.getQueryParameter("gameId");
                    if (CheckUtils.isNotBlank(gameIdStr)) {
                        gameId = Integer.parseInt(gameIdStr);
                    }

                    // This return and the two below leave the method before the exit reason and
                    // stat steps at its end.
                    if (gameId == 0) return false;

                    // Order matters: the player check posts its own event and returns, and the zip
                    // address is read only after it passes.
                    if (!GiftAnimChecks.hasRequiredPlayers()) {
                        U3dNotEnterEvent.post(gameId);
                        return false;
                    }

                    String matchZipUrl = GameDevPref.getServerUpdateMatchZipUri();
                    if (TextUtils.isEmpty(matchZipUrl)) {
                        TopLog.logDebug("MatchUpdate error matchZipUrl is null");
                        return false;
                    }

                    // An up-to-date match package launches from the unzip path; an outdated one
                    // posts a download event carrying the zip address and game id instead of
                    // launching.
                    if (!GameFileUtils.isMatchVersionOutdated()) {
                        GameNavigator.startU3dGameMatch(activity, GameDevPref.getUnzipMatchPath(), gameId);
                    } else {
                        MatchDownloadEvent.post(matchZipUrl, gameId);
                    }
                } catch (Throwable e) {
                    GameLog.logThrowable(e);
                }
                ret = true;


            } else if ("/game/web".equalsIgnoreCase(path)) {
                try {
                    // Only link is required for navigation; uid is read just for the log line.
                    String toLinkUrl = linkUri.getQueryParameter("link");
                    String uidStr = linkUri.getQueryParameter("uid");
                    if (CheckUtils.isNotBlank(toLinkUrl)) {
                        OutPageLogger.debug("startGameWeb path:" + path + ",toLinkUrl:" + toLinkUrl + ",uidStr:" + uidStr);
                        GameNavigator.startMainWithInfo(activity, MainLinkType.GAME_WEB, toLinkUrl);
                    }
                } catch (Throwable e) {
                    GameLog.logThrowable(e);
                }
                ret = true;
            } else if ("/game/select".equalsIgnoreCase(path)) {
                try {
                    GameNavigator.startMainWithAction(activity, MainLinkType.GAME_SELECT);
                } catch (Throwable e) {
                    GameLog.logThrowable(e);
                }
                ret = true;
            } else if ("/topshow/fragments".equalsIgnoreCase(path)) {
                try {
                    GameActivityNavigator.openTopShowSynthesis(activity, false);
                } catch (Throwable e) {
                    GameLog.logThrowable(e);
                }
                ret = true;
            } else if ("/topshow/edit".equalsIgnoreCase(path)) {
                // Opens the classification screen preset to the headwear code.
                GameActivityNavigator.openTopShowClassification(activity, TopshowClassificationIdEnum.HEADWEAR.code);
                ret = true;
            } else if ("/topshow/card".equalsIgnoreCase(path)) {
                GameActivityNavigator.openTopShowCard(activity);
                ret = true;
            } else if ("/game/coins".equalsIgnoreCase(path)) {
                GameCoinNavigator.openGameCoin(activity);
                ret = true;
            }else if("/game/blackstreet".equalsIgnoreCase(path)){
                GameActivityNavigator.openBlackStreet(activity);
                ret = true;
            } else if ("/game/blackstreet/strong".equalsIgnoreCase(path)) {
                // The four shop routes share parsePayDialogFlag, so the pay dialog flag is false
                // whenever isShowPayDialog is missing or unreadable.
                GameActivityNavigator.openTimeThiefAndStrengthen(activity, GoodsType.STRONG, parsePayDialogFlag(linkUri));
                ret = true;
            } else if ("/game/blackstreet/timethief".equalsIgnoreCase(path)) {
                GameActivityNavigator.openTimeThiefAndStrengthen(activity, GoodsType.TIME_THIEF, parsePayDialogFlag(linkUri));
                ret = true;
            } else if ("/game/blackstreet/invisible".equalsIgnoreCase(path)) {
                GameActivityNavigator.openVisibleOnLine(activity, parsePayDialogFlag(linkUri));
                ret = true;
            } else if ("/game/blackstreet/backtime".equalsIgnoreCase(path)) {
                GameActivityNavigator.openBackTime(activity, parsePayDialogFlag(linkUri));
                ret = true;
            } else if ("/game/main/profileapi".equalsIgnoreCase(path)) {
                try {
                    GameNavigator.startMainWithAction(activity, MainLinkType.GAME_MAIN_PROFILE_API);
                } catch (Throwable e) {
                    GameLog.logThrowable(e);
                }
                ret = true;
            } else if ("/game/resetpassword".equalsIgnoreCase(path)) {
                //重置密码链接
                try {
                    GameNavigator.startResetPassword(activity);
                } catch (Throwable e) {
                    GameLog.logThrowable(e);
                }
                ret = true;
            }else if("/game/inviteHome".equalsIgnoreCase(path)){
                GameNavigator.startMainWithAction(activity, MainLinkType.INVITE_HOME);
                ret = true;
            }else if("/main/slide/left".equalsIgnoreCase(path)){
                GameNavigator.startMainWithAction(activity, MainLinkType.MAIN_SLIDE_LEFT);
                ret = true;
            }else if ("/game/sendCoin".equalsIgnoreCase(path)) {
                ActivityLauncher.start(activity, RamadanSendCoinActivity.class);
                ret = true;
            }else if ("/game/activity/luckymatch".equalsIgnoreCase(path)) {
                try {
                    // The raw bid text goes to ExpFormatUtils.parseLong and is null when bid is
                    // absent; any error is logged and the link still counts as handled.
                    GameNavigator.startLuckyMatchWithBid(activity, ExpFormatUtils.parseLong(linkUri.getQueryParameter("bid")));
                } catch (Throwable e) {
                    GameLog.logThrowable(e);
                }
                ret = true;
            } else if ("/game/activity/luckymatchad".equalsIgnoreCase(path)) {
                GameNavigator.startLuckyMatch(activity);
                ret = true;
            } else if ("/user/vip/detail".equalsIgnoreCase(path)) {
                GameActivityNavigator.openVipDetailBySource(activity, 6);
                ret = true;
            } else if ("/user/weapon/shop".equalsIgnoreCase(path)) {
                // Opens the shop for the signed-in user, taking uid, name and avatar from
                // MeService rather than from the link.
                GameActivityNavigator.openWeaponShop(activity, false, 0, MeService.getMeUid(),MeService.getMeUserName(),MeService.getMeAvatar());
                ret = true;
            }else if ("/user/charisma/detail".equalsIgnoreCase(path)) {
                try {
                    // Both values come from getQueryString, which returns null for absent keys;
                    // any parse failure is caught without logging and the link still counts as
                    // handled.
                    long uid = Long.parseLong(getQueryString(linkUri, "another_uid"));
                    GameActivityNavigator.openCharisma(activity, Integer.parseInt(getQueryString(linkUri, "source")), uid);
                } catch (Exception e) {
                }
                ret = true;
            } else if ("/user/intimacy/buildrelation".equalsIgnoreCase(path)) {
                try {
                    // Same pattern as the charisma branch: a missing or non-numeric source skips
                    // navigation silently while ret is still true.
                    GameActivityNavigator.openIntimacy(activity, Integer.parseInt(getQueryString(linkUri, "source")));
                } catch (Exception e) {
                }
                ret = true;
            } else if ("/connectsocial/tip".equalsIgnoreCase(path)) {
                SocialRouter.startActivityIfNeeded(activity, null, true);
                ret = true;
            } else if ("/gift/guardian/list".equalsIgnoreCase(path)) {
                // uid falls back to 0, while an absent name or avatar arrives as null from
                // getQueryString and is passed to SocialRouter unchanged.
                long uid = parseUid(linkUri);
                String name = getQueryString(linkUri, "name");
                String avatar = getQueryString(linkUri, "avatar");
                SocialRouter.sendInvite(activity, uid, name, avatar);
                ret = true;
            } else if ("/civilized/get/salary".equalsIgnoreCase(path)) {
                // Each value gets a default when CheckUtils.isValidString rejects it: empty text
                // for gradeResult, 0 for the two integers and "0" for the three text amounts.
                // Example: if needDays=abc passes that check, parseIntParam still turns it into 0.
                String gradeResult = linkUri.getQueryParameter("gradeResult");
                gradeResult = !CheckUtils.isValidString(gradeResult) ? "" : gradeResult;
                String needWorkingDaysStr = linkUri.getQueryParameter("needDays");
                int needWorkingDays = CheckUtils.isValidString(needWorkingDaysStr) ? parseIntParam(linkUri, "needDays") : 0;
                String lastMonthSalaryLevelText = linkUri.getQueryParameter("lastMonthSalary");
                lastMonthSalaryLevelText = !CheckUtils.isValidString(lastMonthSalaryLevelText) ? "0" : lastMonthSalaryLevelText;
                String lastMonthCoin = linkUri.getQueryParameter("lastMonthCoin");
                lastMonthCoin = !CheckUtils.isValidString(lastMonthCoin) ? "0" : lastMonthCoin;
                // canClick and dayFlag default to false when absent.
                boolean showRecordButton = linkUri.getBooleanQueryParameter("canClick", false);
                String takeTimeIdStr = linkUri.getQueryParameter("takeTimeId");
                int takeTimeId = CheckUtils.isValidString(takeTimeIdStr) ? parseIntParam(linkUri, "takeTimeId") : 0;
                boolean interviewflag = linkUri.getBooleanQueryParameter("dayFlag", false);
                String violationUserNum = linkUri.getQueryParameter("violationUserNum");
                violationUserNum = !CheckUtils.isValidString(violationUserNum) ? "0" : violationUserNum;
                GameNavigator.startAuditGrade(activity, gradeResult, needWorkingDays, lastMonthSalaryLevelText, lastMonthCoin, showRecordButton, takeTimeId, interviewflag, violationUserNum);
                ret = true;
            } else if ("/chatroom/gift_list_dialog".equalsIgnoreCase(path)) {
                // Posts a bus event instead of navigating, so activity is not used; a missing
                // giftId posts 0.
                long giftId = parseGiftId(linkUri);
                OpenGiftDialogEvent.post(giftId);
                ret = true;
            } else if ("/user/garage".equalsIgnoreCase(path)) {
                GameActivityNavigator.openVehicle(activity);
                ret = true;
            } else if ("/gift/guardian/personal".equalsIgnoreCase(path)) {
                try {
                    long uid = parseUid(linkUri);
                    String avatar = getQueryString(linkUri, "avatar");
                    String name = getQueryString(linkUri, "name");
                    long giftId = parseGiftId(linkUri);
                    String giftIcon = getQueryString(linkUri, "giftIcon");
                    // A fresh UserInfo carries only the uid, avatar and display name from the link
                    // into the guard screen, together with the gift id and icon.
                    UserInfo userInfo = new UserInfo();
                    userInfo.setUid(uid);
                    userInfo.setAvatar(avatar);
                    userInfo.setDisplayName(name);
                    ProfileGuardActivity.Companion.launchWithGift(activity, userInfo, giftId, giftIcon, 3);
                } catch (Throwable e) {
                    GameLog.logThrowable(e);
                }
                ret = true;
            }
        } else {
            ret = true;
        }
        // Records reason 3 for whatever room id GamePref currently holds, unless the user stayed
        // in the linked room while gaming.
        if (exitedRoom) GameRoomReporter.putExitReasonIfAbsent(GamePref.getCurrentGameRoomId(), 3);
        // Only handled links reach the push click stat, which receives both the parsed Uri and the
        // raw link text.
        if (ret) BigDataPoint.statPushClickHuawei(linkUri, link);
        return ret;
    }

    /**
     * Checks without navigating: true only for a room link whose roomid parses to a nonzero long,
     * or a type or guide link whose gameId maps to a GameType other than NotSupport. Every other
     * path, a blank path or any parse error yields false.
     */
    public static boolean canHandleGameWeb(String link) {
        boolean ret = false;
        try {
            Uri linkUri = Uri.parse(link);
            String path = linkUri.getPath();
            TopLog.logDebug("checkGameWeb path:" + path + ",query:" + linkUri.getQuery());

            if (!CheckUtils.isBlank(path)) {
                if ("/game/room".equalsIgnoreCase(path)) {
                    try {
                        String roomIdStr = linkUri.getQueryParameter("roomid");
                        if (CheckUtils.isNotBlank(roomIdStr)) {
                            // Parsed directly rather than through parseRoomId, so a non-numeric id
                            // throws, is logged and leaves ret false.
                            long roomid = Long.parseLong(roomIdStr);
                            OutPageLogger.debug("checkGameWeb path:" + path + ",roomid:" + roomid + ",uid:" + parseUid(linkUri));
                            if (!CheckUtils.isZeroLong(roomid)) {
                                ret = true;
                            }
                        }
                    } catch (Throwable e) {
                        GameLog.logThrowable(e);
                    }
                } else if ("/game/type".equalsIgnoreCase(path) || "/game/type/guide".equalsIgnoreCase(path)) {
                    try {
                        String gameIdStr = linkUri.getQueryParameter("gameId");
                        if (CheckUtils.isNotBlank(gameIdStr)) {
                            int gameId = Integer.parseInt(gameIdStr);
                            OutPageLogger.debug("checkGameWeb path:" + path + ",gameId:" + gameId);
                            // The supported test relies entirely on GameType.valueOf; any type it
                            // returns other than NotSupport makes the link handleable.
                            if (GameType.NotSupport != GameType.valueOf(gameId)) {
                                ret = true;
                            }
                        }
                    } catch (Throwable e) {
                        GameLog.logThrowable(e);
                    }
                }
            }
        } catch (Throwable e) {
            TopLog.logThrowable(e);
        }
        return ret;
    }

    /**
     * Only the guide path yields a type; /game/type links, other paths and a missing or
     * non-numeric gameId all return NotSupport.
     */
    public static GameType getGameTypeFromLink(String link) {
        GameType ret = GameType.NotSupport;
        try {
            Uri linkUri = Uri.parse(link);
            String path = linkUri.getPath();
            TopLog.logDebug("checkGameWeb path:" + path + ",query:" + linkUri.getQuery());

            if (!CheckUtils.isBlank(path)) {
                if ("/game/type/guide".equalsIgnoreCase(path)) {
                    try {
                        String gameIdStr = linkUri.getQueryParameter("gameId");
                        if (CheckUtils.isNotBlank(gameIdStr)) {
                            int gameId = Integer.parseInt(gameIdStr);
                            OutPageLogger.debug("checkGameWeb path:" + path + ",gameId:" + gameId);
                            ret = GameType.valueOf(gameId);
                        }
                    } catch (Throwable e) {
                        GameLog.logThrowable(e);
                    }
                }
            }
        } catch (Throwable e) {
            TopLog.logThrowable(e);
        }
        return ret;
    }

    /**
     * Returns the integer type parameter of a user guide link; other paths and a missing or
     * non-numeric type give 0, so 0 cannot be told apart from an absent type.
     */
    public static int getUserGuideTypeFromLink(String link) {
        int ret = 0;
        try {
            Uri linkUri = Uri.parse(link);
            String path = linkUri.getPath();
            TopLog.logDebug("checkGameWeb path:" + path + ",query:" + linkUri.getQuery());

            if (!CheckUtils.isBlank(path)) {
                if ("/user/guide/type".equalsIgnoreCase(path)) {
                    try {
                        String typeStr = linkUri.getQueryParameter("type");
                        if (CheckUtils.isNotBlank(typeStr)) {
                            int type = Integer.parseInt(typeStr);
                            ret = type;
                        }
                    } catch (Throwable e) {
                        GameLog.logThrowable(e);
                    }
                }
            }
        } catch (Throwable e) {
            TopLog.logThrowable(e);
        }
        return ret;
    }

    /**
     * Unlike the survey and monopoly pages, only the test server decides the host here; position
     * is appended unchanged, so position 2 ends the address with type=2.
     */
    public static String getRecordsUrl(int position) {
        if (ApiConfig.isTestServer()) {
            String lang = LangPref.getCurrentLanguage();

            if (CheckUtils.isNotBlank(lang) && lang.equalsIgnoreCase("ar")) {
                return "https://m-test.gameapp.example/universal/ar/records.html?fullPage=true&type=" + position;
            }
            return "https://m-test.gameapp.example/universal/en/records.html?fullPage=true&type=" + position;
        }

        String lang = LangPref.getCurrentLanguage();

        if (CheckUtils.isNotBlank(lang) && lang.equalsIgnoreCase("ar")) {
            return "https://m.gameapp.example/universal/ar/records.html?fullPage=true&type=" + position;
        }
        return "https://m.gameapp.example/universal/en/records.html?fullPage=true&type=" + position;
    }

    /**
     * Returns the shared static value, which is empty text until setDecorationShopLink has run.
     */
    public static String getDecorationShopLink() {
        return decorationShopLink;
    }

    /**
     * Tries two sources in order: the text after the last hyphen, URL-decoded when it starts with
     * the app scheme or http; otherwise fixed keywords in the text that map to guide links for
     * Ludo, Domino, CandyBoom and GameUnfo, or to the lucky match ad link. Returns null when
     * neither applies.
     */
    public static String resolveGameLink(String text) {
        String ret = null;
        try {
            // Example: text with two hyphens splits into three items and only the third is
            // examined; text without a hyphen gives one item and skips this step.
            String[] items = text.split("-");
            if (items.length > 1) {
                String textLink = items[items.length - 1];
                if (textLink.startsWith("gameappweb") || textLink.startsWith("http")) {
                    // The prefix check runs on the still-encoded segment, and only the decoded
                    // form becomes the result.
                    ret = URLDecoder.decode(textLink, "UTF-8");
                }
            }
        } catch (Throwable e) {
            TopLog.logThrowable(e);
        }

        try {
            // Also runs when the first step threw, because ret is still null then; the keywords
            // are tried in order and the first one found wins.
            if (CheckUtils.isBlank(ret)) {
                if (text.contains("飞行棋")) {
                    ret = getGameGuideUrl(GameType.Ludo.value);
                } else if (text.contains("多米诺")) {
                    ret = getGameGuideUrl(GameType.Domino.value);
                } else if (text.contains("三消")) {
                    ret = getGameGuideUrl(GameType.CandyBoom.value);
                } else if (text.contains("UNO")) {
                    ret = getGameGuideUrl(GameType.GameUnfo.value);
                } else if (text.contains("幸运配对")) {
                    ret = getLuckyMatchAdLink();
                }
            }
        } catch (Throwable e) {
            TopLog.logThrowable(e);
        }

        return ret;
    }

    /**
     * Absent, blank, non-numeric or out-of-int-range values all give 0, with parse errors logged.
     */
    private static int parseGameRoomFrom(Uri linkUri) {
        int gameRoomFrom = 0;
        try {
            String gameRoomFromStr = linkUri.getQueryParameter("gameRoomFrom");
            if (CheckUtils.isNotBlank(gameRoomFromStr)) {
                gameRoomFrom = Integer.valueOf(gameRoomFromStr);
            }
        } catch (Throwable e) {
            TopLog.logThrowable(e);
        }
        return gameRoomFrom;
    }

    /**
     * Only the language check chooses between the two pages; server choice plays no part.
     */
    public static String getIntroductionUrl() {
        String lang = LangPref.getCurrentLanguage();

        if (CheckUtils.isNotBlank(lang) && lang.equalsIgnoreCase("ar")) {
            return "https://www.gameapp.example/introduction_ar.html";
        }
        return "https://www.gameapp.example/introduction.html";
    }

    /**
     * Example: bid 0 gives the bare luckymatch app link and bid 42 appends ?bid=42; the bare form
     * is what isLuckyMatchLink searches for.
     */
    public static String getLuckyMatchLink(long bid) {
        StringBuilder sb = new StringBuilder(buildAppLink("/game/activity/luckymatch"));
        if (!CheckUtils.isZeroLong(bid)) {
            sb.append("?bid=");
            sb.append(bid);
        }
        return sb.toString();
    }

    public static String getLuckyMatchAdLink() {
        return buildAppLink("/game/activity/luckymatchad");
    }

    public static String getUserGuideTypeLink() {
        return buildAppLink("/user/guide/type");
    }

    /**
     * Builds the /pt/room link that startGameWeb's PT branch parses; roomId is inserted without
     * encoding.
     */
    public static String getPtRoomLink(String roomId, int from) {
        return buildAppLink("/pt/room") + "?roomid=" + roomId + "&gameRoomFrom=" + from;
    }

    /**
     * fromSubType is written under RoomFromSubType, the key startGameWeb reads back through
     * parseIntParam.
     */
    public static String getPtRoomLinkWithSubType(String roomId, int from, int fromSubType) {
        return buildAppLink("/pt/room") + "?roomid=" + roomId + "&gameRoomFrom=" + from + "&RoomFromSubType=" + fromSubType;
    }

    public static String getPtRoomLinkWithUid(String roomId, long uid, int from) {
        return buildAppLink("/pt/room") + "?roomid=" + roomId + "&uid=" + uid + "&gameRoomFrom=" + from;
    }

    /**
     * Reads the game key; 0 means the key is absent, blank or not a valid int.
     */
    private static int parseGameId(Uri linkUri) {
        int gameId = 0;
        try {
            String gameIdStr = linkUri.getQueryParameter("game");
            if (CheckUtils.isNotBlank(gameIdStr)) {
                gameId = Integer.valueOf(gameIdStr);
            }
        } catch (Throwable e) {
            TopLog.logThrowable(e);
        }
        return gameId;
    }

    /**
     * Returns 0 for an absent or unreadable giftId, which both gift branches in startGameWeb pass
     * on unchanged.
     */
    private static long parseGiftId(Uri linkUri) {
        long giftId = 0;
        try {
            String giftIdStr = linkUri.getQueryParameter("giftId");
            if (CheckUtils.isNotBlank(giftIdStr)) {
                giftId = Long.valueOf(giftIdStr);
            }
        } catch (Throwable e) {
            TopLog.logThrowable(e);
        }
        return giftId;
    }

    /**
     * Reads any key as an int, with the same fallback of 0 and error logging as the fixed-key
     * helpers.
     */
    private static int parseIntParam(Uri linkUri, String param) {
        int intParam = 0;
        try {
            String str = linkUri.getQueryParameter(param);
            if (CheckUtils.isNotBlank(str)) {
                intParam = Integer.valueOf(str);
            }
        } catch (Throwable e) {
            TopLog.logThrowable(e);
        }
        return intParam;
    }

    /**
     * Example: roomid=12x fails Long.valueOf, the error is logged and 0 is returned.
     */
    private static long parseRoomId(Uri linkUri) {
        long roomId = 0;
        try {
            String roomIdStr = linkUri.getQueryParameter("roomid");
            if (CheckUtils.isNotBlank(roomIdStr)) {
                roomId = Long.valueOf(roomIdStr);
            }
        } catch (Throwable e) {
            TopLog.logThrowable(e);
        }
        return roomId;
    }

    /**
     * Passes the value through CheckUtils.nullToEmptyString so callers can compare it against text
     * without a null check.
     */
    public static String parseSharePlatform(Uri linkUri) {
        String ret = null;
        try {
            ret = linkUri.getQueryParameter("sharePlatformName");
        } catch (Throwable e) {
            TopLog.logThrowable(e);
        }
        return CheckUtils.nullToEmptyString(ret);
    }

    /**
     * Same fallback as parseRoomId; a result of 0 also means the room branches keep the given
     * source instead of applying 4.
     */
    private static long parseShareTime(Uri linkUri) {
        long shareTime = 0;
        try {
            String shareTimeStr = linkUri.getQueryParameter("shareTime");
            if (CheckUtils.isNotBlank(shareTimeStr)) {
                shareTime = Long.valueOf(shareTimeStr);
            }
        } catch (Throwable e) {
            TopLog.logThrowable(e);
        }
        return shareTime;
    }

    /**
     * Reads shares_md5 and passes it through CheckUtils.nullToEmptyString before it reaches the
     * navigators.
     */
    private static String parseSharesMd5(Uri linkUri) {
        String ret = null;
        try {
            ret = linkUri.getQueryParameter("shares_md5");
        } catch (Throwable e) {
            TopLog.logThrowable(e);
        }
        return CheckUtils.nullToEmptyString(ret);
    }

    /**
     * Unlike the parse helpers this returns the raw value, which is null when the key is absent;
     * the empty default stays only if the lookup throws.
     */
    private static String getQueryString(Uri link, String key) {
        String ret = "";
        try {
            ret = link.getQueryParameter(key);
        } catch (Throwable e) {
            TopLog.logThrowable(e);
        }
        return ret;
    }

    /**
     * Returns 0 for an absent, blank or unreadable uid.
     */
    private static long parseUid(Uri linkUri) {
        long uid = 0;
        try {
            String uidStr = linkUri.getQueryParameter("uid");
            if (CheckUtils.isNotBlank(uidStr)) {
                uid = Long.valueOf(uidStr);
            }
        } catch (Throwable e) {
            TopLog.logThrowable(e);
        }
        return uid;
    }

    /**
     * Parsing and lookup each have their own catch, and both only log; an absent key still yields
     * the null from getQueryParameter rather than empty text.
     */
    public static String getQueryParamOrEmpty(String fromLink, String param) {
        String ret = "";
        try {
            Uri linkUri = Uri.parse(fromLink);
            try {
                ret = linkUri.getQueryParameter(param);
            } catch (Throwable e) {
                TopLog.logThrowable(e);
            }
        } catch (Throwable e) {
            TopLog.logThrowable(e);
        }
        return ret;
    }

    /**
     * Always uses the production host; Arabic adds lang=ar, and any other language gets the plain
     * page.
     */
    public static String getCommunityGuidelinesUrl() {
        String lang = LangPref.getCurrentLanguage();
        if (CheckUtils.isNotBlank(lang) && lang.equalsIgnoreCase("ar")) {
            return "https://m.gameapp.example/community_guidelines.html?lang=ar";
        }
        return "https://m.gameapp.example/community_guidelines.html";
    }
}
