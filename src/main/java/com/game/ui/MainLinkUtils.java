/*
 * Turns the deep-link Intent given to the main screen into app actions. The integer "action" extra
 * is mapped to a MainLinkType, and other extras pick the target. checkMainLinkData and
 * handleMainLinkData only set static flags on OutPageLinkHelper: whether a main link exists and
 * whether it leads into a room. handleMainLink does the routing: push-click statistics, room joins
 * while the socket connection is up, OutPageLinkHelper fallbacks when it is down, and navigation
 * or bus events for the other types. Each method catches any Throwable and logs it through TopLog.
 */
package com.game.ui;

import android.app.Activity;
import android.content.Intent;

import app.api.StatReporter;

import base.auth.model.BigDataPoint;
import base.common.logger.TopLog;
import base.common.utils.CheckUtils;

import com.game.friends.android.R;
import com.game.net.utils.ErrorMessageUtils;
import com.game.ui.touristmode.GuideTouristLoginPositionEnum;
import com.game.ui.touristmode.TouristLoginGuide;
import com.game.ui.util.event.GameEvent;
import com.game.ui.util.event.GameEventType;
import com.game.util.activity.GameActivityNavigator;
import com.game.voiceroom.floatwindow.FloatWindowGuard;
import com.lanvalix.common.logger.EventLog;
import com.lanvalix.data.bus.BusUtils;
import com.lanvalix.data.model.GameType;
import com.lanvalix.md.base.utils.ChatNavigator;
import com.lanvalix.md.dialog.ForbidDialogs;
import com.lanvalix.md.main.utils.MainLinkType;
import com.lanvalix.md.sso.GameNotifyType;
import com.lanvalix.model.pref.dev.DeviceInfoPref;
import com.lanvalix.sys.outpage.OutPageLinkHelper;
import com.lanvalix.sys.outpage.OutPageLogger;

import app.game.GameRoomRequests;
import app.game.SysNotifyRequests;
import app.game.VoiceRoomRequest;

import app.game.pref.GamePref;

import kotlin.Unit;

import json.JsonWrapper;

import ixdevik.micosocket.ConnectionsManager;

import app.links.LinkHandler;

import app.functions.ZeroArgFunction;

import app.analytics.EventReporter;
import app.analytics.EventTracker;

/**
 * Holds no state of its own; every method is static, and the flags it sets live in
 * OutPageLinkHelper.
 */
public class MainLinkUtils {

    /**
     * Sets OutPageLinkHelper.hasMainLink to true when the action maps to anything but UNKNOWN. It
     * never sets the flag back to false, so once one intent raises it, it stays raised. A null
     * intent or activity does nothing, and act is only null-checked.
     */
    public static void checkMainLinkData(Intent dataIntent, Activity act) {
        if (CheckUtils.allNotNull(dataIntent, act)) {
            try {
                // A missing "action" extra reads as 0.
                MainLinkType linkType = MainLinkType.valueOf(dataIntent.getIntExtra("action", 0));
                if (MainLinkType.UNKNOWN != linkType) {
                    OutPageLinkHelper.hasMainLink = true;
                }
                OutPageLogger.debug("MainLinkViewUtils checkMainLinkData:" + OutPageLinkHelper.hasMainLink);
            } catch (Throwable e) {
                TopLog.logThrowable(e);
            }
        }
    }

    /**
     * Calls checkMainLinkData first, then sets isWithLinkInAppRoom for two link types and leaves
     * it unchanged for all others. For GAME_ROOM, a room id of 12345 gives true and a missing
     * extendsInfo (0) gives false.
     */
    public static void handleMainLinkData(Intent dataIntent, Activity act) {
        if (CheckUtils.allNotNull(dataIntent, act)) {
            try {
                checkMainLinkData(dataIntent, act);
                MainLinkType linkType = MainLinkType.valueOf(dataIntent.getIntExtra("action", 0));
                if (MainLinkType.GAME_ROOM == linkType) {
                    long extendsInfo = dataIntent.getLongExtra("extendsInfo", 0);
                    OutPageLinkHelper.isWithLinkInAppRoom = !CheckUtils.isZeroLong(extendsInfo);
                } else if (MainLinkType.GAME_TYPE == linkType) {
                    GameType mainLinkGameId = GameType.valueOf(dataIntent.getIntExtra("mainLinkGameId", 0));
                    OutPageLinkHelper.isWithLinkInAppRoom = (
                            GameType.NotSupport != mainLinkGameId
                            && GameType.NotSupport == GameType.valueOf(DeviceInfoPref.getAdFromGameType())
                    );

                }
                OutPageLogger.debug("MainLinkViewUtils onMainLinkData IsWithLinkInAppRoom:" + OutPageLinkHelper.isWithLinkInAppRoom);
            } catch (Throwable e) {
                TopLog.logThrowable(e);
            }
        }
    }

    /**
     * Does the actual routing for one intent. The tag is passed through unchanged to every room
     * request it sends.
     */
    public static void handleMainLink(Intent dataIntent, final MDMainActivity mainActivity, final String tag, boolean onCreate) {
        if (CheckUtils.allNotNull(dataIntent, mainActivity)) {
            try {
                MainLinkType linkType = MainLinkType.valueOf(dataIntent.getIntExtra("action", 0));
                OutPageLogger.debug("MainLinkViewUtils deeplink onMainLink:" + linkType);

                //通知打点
                if (dataIntent.getBooleanExtra("isNotify", false)) {
                    // Push reporting runs only when isNotify is true, and it runs before routing
                    // whatever the link type is.
                    String sourceType = dataIntent.getStringExtra("source");
                    String content = dataIntent.getStringExtra("content");

                    //是否点击统计
                    boolean isStatClick = dataIntent.getBooleanExtra("isStatClick", false);
                    String extend = dataIntent.getStringExtra("statExtend");

                    String mipushId = dataIntent.getStringExtra("PUSH_LINK");
                    String mPushId = dataIntent.getStringExtra("PUSH_ID");

                    // A pushType of -1 means the extra was absent.
                    int pushType = dataIntent.getIntExtra("pushType", -1);//获取推送类型

                    boolean isFcm = dataIntent.getBooleanExtra("isFromFcm", false);
                    String msgSeq = dataIntent.getStringExtra("msgSeq");
                    if (pushType == GameNotifyType.APP_TOMORROW_NOTIFY.value()) {
                        EventTracker.trackEvent("notify_out_click_type_1003");
                    }
                    // For pushType 10000, statPushClick gets the fixed values 100000 and 1000000
                    // instead of the intent's push id and type, and null instead of the PUSH_LINK
                    // value.
                    if (pushType == 10000) {
                        EventTracker.trackEvent("chat_push_click");
                        BigDataPoint.statPushClick(isFcm, String.valueOf(100000), 1000000, BigDataPoint.isMainPageLaunch, null, msgSeq);
                    } else {
                        // A non-blank content selects the content variant of the report, and a
                        // null source is sent as an empty string.
                        if (CheckUtils.isNotBlank(content)) {
                            EventReporter.reportTypeContent("notify_out_click", pushType, content, CheckUtils.nullToEmptyString(sourceType));
                        } else {
                            EventReporter.reportTypeSource("notify_out_click", pushType, CheckUtils.nullToEmptyString(sourceType));
                        }
                        BigDataPoint.statPushClick(isFcm, mPushId, pushType, BigDataPoint.isMainPageLaunch, mipushId, msgSeq);
                    }
                    //通知显示上报
                    SysNotifyRequests.sendSysNotifyDisplayReport("", isFcm, true, pushType);
                    // Every notification click is also counted as an app open with source "push".
                    EventReporter.reportSource("app_open", "push");//(app_open) 启动app
                    // The extended stat is sent only when the intent asks for it.
                    if (isStatClick) {
                        StatReporter.reportExtend(2, extend);
                    }
                }

                if (MainLinkType.GAME_ROOM == linkType) {
                    long extendsInfo = dataIntent.getLongExtra("extendsInfo", 0);
                    long mainLinkUid = dataIntent.getLongExtra("mainLinkUid", 0);
                    long shareTime = dataIntent.getLongExtra("shareTime", 0);
                    int gameId = dataIntent.getIntExtra("game", 0);
                    int gameRoomFrom = dataIntent.getIntExtra("gameRoomFrom", 0);
                    GameType gameType = GameType.valueOf(gameId);
                    if (GameType.IsGameNeedPermission(gameType)) {
                        GuideTouristLoginPositionEnum guidePosition = GuideTouristLoginPositionEnum.KILL_GAME_WITH_LINK;
                        // Draw and Sound get their own guide positions; every other
                        // permission-gated game uses KILL_GAME_WITH_LINK.
                        if (gameType == GameType.Draw) {
                            guidePosition = GuideTouristLoginPositionEnum.DRAW_GUESS_WITH_LINK;
                        } else if (gameType == GameType.Sound) {
                            guidePosition = GuideTouristLoginPositionEnum.ECHOO_WITH_LINK;
                        }
                        boolean isLoginGuideShow = TouristLoginGuide.showLoginGuideDialog(mainActivity.getSupportFragmentManager(), guidePosition, false);
                        if (isLoginGuideShow) {
                            return;
                        }
                    }

                    String sharesMd5 = dataIntent.getStringExtra("shares_md5");
                    // A non-zero room id leads to a join. A zero id falls back to the share link
                    // identified by shares_md5.
                    if (!CheckUtils.isZeroLong(extendsInfo)) {
                        OutPageLogger.debug("MainLinkViewUtils deeplink GameRoomId:" + extendsInfo + ",shareTime:" + shareTime);
                        // The join is sent only while the connection is up. Otherwise error code 0
                        // is shown and all the link parameters go to handleRoomWithoutConnection.
                        if (ConnectionsManager.getInstance().isConnected()) {
                            OutPageLogger.debug("sendRoomInfoReq:" + extendsInfo + ",shareTime:" + shareTime);
                            //更新记录公共页面进房时间
                            GamePref.saveEnterRoomStartTime(System.currentTimeMillis());
                            GamePref.saveEnterType("other");

                            GameRoomRequests.requestRoomByIdWithMode(tag, extendsInfo, mainLinkUid, gameId, gameRoomFrom);

                            // For sources 3 and 9 the inviter uid is dropped. With uid 555, source
                            // 9 calls startRoomRequest(0, shareTime), while source 2 calls it with
                            // 555.
                            boolean showGameRoom = (gameRoomFrom == 3 || gameRoomFrom == 9);
                            long linkUid = showGameRoom ? 0 : mainLinkUid;
                            OutPageLinkHelper.startRoomRequest(linkUid, shareTime);
                        } else {
                            ErrorMessageUtils.showErrorCode(0);
                            OutPageLinkHelper.handleRoomWithoutConnection(extendsInfo, mainLinkUid, shareTime, gameRoomFrom, linkType);
                        }
                    } else {
                        OutPageLinkHelper.handleShareLink(sharesMd5, gameRoomFrom);
                    }
                } else if (MainLinkType.VOICE_ROOM == linkType || MainLinkType.PT_ROOM == linkType) {
                    long extendsInfo = dataIntent.getLongExtra("extendsInfo", 0);
                    long mainLinkUid = dataIntent.getLongExtra("mainLinkUid", 0);
                    long shareTime = dataIntent.getLongExtra("shareTime", 0);
                    int gameRoomFrom = dataIntent.getIntExtra("gameRoomFrom", 0);
                    // A subType of -1 means the extra was absent; it chooses joinRoomWithToken
                    // over joinRoomWithExtra.
                    final int subType= dataIntent.getIntExtra("RoomFromSubType", -1);
                    String sharesMd5 = dataIntent.getStringExtra("shares_md5");

                    // Copies are final so that the anonymous callback below can capture them.
                    final long roomId = extendsInfo;
                    final long inviteUid = mainLinkUid;
                    if (!CheckUtils.isZeroLong(roomId)) {
                        OutPageLogger.debug("MainLinkViewUtils deeplink VoiceRoomId:" + roomId +
                                ",inviteUid:" + inviteUid + ",shareTime:" + shareTime + ",gameRoomInFromValue: " + gameRoomFrom);
                        if (ConnectionsManager.getInstance().isConnected()) {
                            OutPageLogger.debug("send:" + roomId + ",shareTime:" + shareTime);
                            //更新记录公共页面进房时间
                            GamePref.saveEnterType("other");
                            GamePref.saveEnterRoomStartTime(System.currentTimeMillis());
                            if (MainLinkType.PT_ROOM == linkType) {

                                // Only the PT_ROOM path maps source 0 to 7, so a missing
                                // gameRoomFrom joins with 7; any other value passes through, and
                                // VOICE_ROOM uses the raw value.
                                final int gameRoomFromValue = gameRoomFrom == 0 ? 7 : gameRoomFrom;

                                // The join is deferred into a callback handed to FloatWindowGuard,
                                // and when that callback runs is decided there. The callback
                                // dismisses the loading dialog only if the activity is still
                                // alive, then joins.
                                FloatWindowGuard.INSTANCE.requireFloatWindowFor(mainActivity, roomId, new ZeroArgFunction<Unit>() {
                                    @Override
                                    public Unit invoke() {
                                        if (CheckUtils.isNotNull(mainActivity) && !mainActivity.isFinishing()) {
                                            mainActivity.dismissLoadingDialog();
                                        }
                                        if (subType != -1) {
                                            VoiceRoomRequest.joinRoomWithExtra(tag, roomId, 0, inviteUid, gameRoomFromValue,subType);
                                        }else {
                                            VoiceRoomRequest.joinRoomWithToken(tag, roomId, 0, inviteUid, gameRoomFromValue);
                                        }
                                        return null;
                                    }
                                });

                            } else {
                                GameRoomRequests.requestRoomById(tag, roomId, inviteUid, gameRoomFrom);
                            }
                            // Unlike the game-room branch, only source 3 drops the inviter uid
                            // here.
                            boolean showGameRoom = gameRoomFrom == 3;
                            long linkUid = showGameRoom ? 0 : inviteUid;

                            OutPageLinkHelper.startRoomRequest(linkUid, shareTime);
                        } else {
                            // Unlike GAME_ROOM, no error code is shown when the connection is
                            // down.
                            OutPageLinkHelper.handleRoomWithoutConnection(roomId, inviteUid, shareTime, gameRoomFrom, linkType);
                        }
                    } else {
                        OutPageLinkHelper.handleShareLink(sharesMd5, gameRoomFrom);
                    }

                } else if (MainLinkType.GAME_FRIENDS_APPLY == linkType) { // 申请列表
                    GameActivityNavigator.openFriendsApply(mainActivity);
                } else if (MainLinkType.GAME_FRIENDS_AGREE == linkType) { // 好友列表
                    mainActivity.selectTab(R.id.id_main_tab_friends);
                } else if (MainLinkType.PUSH_LINK == linkType) { // 推送链接
                    String info = dataIntent.getStringExtra("info");
                    TopLog.logDebug("MainLinkType.PUSH_LINK:" + info);
                    MainLinkUtils.openPushLink(mainActivity, info);
                } else if (MainLinkType.GAME_TYPE == linkType) { // 游戏
                    GameType mainLinkGameId = GameType.valueOf(dataIntent.getIntExtra("mainLinkGameId", 0));
                    if (GameType.NotSupport != mainLinkGameId && GameType.NotSupport == GameType.valueOf(DeviceInfoPref.getAdFromGameType())) {
                        GameEvent.postGameEvent(GameEventType.WEB_SELECT_GAME, mainLinkGameId);
                    }

                } else if (MainLinkType.MSG_CONV_CHAT == linkType) {// 聊天
                    long uid = Long.valueOf(dataIntent.getStringExtra("info"));
                    OutPageLogger.debug("MainLinkViewUtils chat msg:" + uid);
                    if (!CheckUtils.isZeroLong(uid)) {
                        ChatNavigator.openChat(mainActivity, uid);
                    }
                } else if (MainLinkType.GAME_MAIN == linkType) { // 首页
                    // GAME_MAIN carries no room, so the inviter uid goes straight to
                    // startRoomRequest, or goes with room id 0 when there is no connection.
                    long mainLinkUid = dataIntent.getLongExtra("mainLinkUid", 0);
                    long shareTime = dataIntent.getLongExtra("shareTime", 0);
                    int gameRoomFrom = dataIntent.getIntExtra("gameRoomFrom", 0);
                    String sharesMd5 = dataIntent.getStringExtra("shares_md5");
                    if (!CheckUtils.isZeroLong(mainLinkUid)) {
                        OutPageLogger.debug("MainLinkViewUtils deeplink GAME_MAIN:" + mainLinkUid + ",shareTime:" + shareTime);

                        if (ConnectionsManager.getInstance().isConnected()) {
                            OutPageLinkHelper.startRoomRequest(mainLinkUid, shareTime);
                        } else {
                            OutPageLinkHelper.handleRoomWithoutConnection(0, mainLinkUid, shareTime, gameRoomFrom, linkType);
                        }
                    } else {
                        OutPageLinkHelper.handleShareLink(sharesMd5, gameRoomFrom);
                    }

                } else if (MainLinkType.GAME_WEB == linkType) { // web
                    // A blank link is ignored.
                    String info = dataIntent.getStringExtra("info");
                    if (CheckUtils.isNotBlank(info)) {
                        LinkHandler.openLink(mainActivity, info);
                    }
                } else if (MainLinkType.GAME_SELECT == linkType) { //弹出游戏模式选择
                    BusUtils.postEvent(new GameEvent(GameEventType.GAME_MAIN_SELECT_GAME));
                } else if (MainLinkType.INVITE_HOME == linkType) { //首页
                    BusUtils.postEvent(new GameEvent(GameEventType.GAME_MAIN_INVITE_HOME));
                } else if (MainLinkType.MAIN_SLIDE_LEFT == linkType) {
                    BusUtils.postEvent(new GameEvent(GameEventType.MAIN_SLIDE_LEFT));
                } else if (MainLinkType.GAME_MAIN_PROFILE_API == linkType) {
                    // Posted through GameEvent.post() rather than BusUtils.postEvent as in the
                    // branches above.
                    new GameEvent(GameEventType.GAME_MAIN_PROFILE_API).post();
                } else if (MainLinkType.SSO == linkType) {
                    //被踢
                    ForbidDialogs.showForceLogout(mainActivity, System.currentTimeMillis());
                } else {
                    // Any type not matched above, UNKNOWN included, ends in
                    // OutPageLinkHelper.startRequestUrl.
                    EventLog.eventD("MainLinkViewUtils deeplink startRequestUrlAfterLogin");
                    OutPageLinkHelper.startRequestUrl(mainActivity);
                }

                // Clears the action once routing finishes, so any later read of this same Intent
                // gets 0 and does not route again.
                dataIntent.putExtra("action", 0);
            } catch (Throwable e) {
                TopLog.logThrowable(e);
            }
        }
    }

    /**
     * Treats info as JSON and opens its "link" field with an empty id. A blank link, or the
     * literal text "link" in any letter case, is skipped; parse errors are logged.
     */
    private static void openPushLink(Activity act, String info) {
        if (CheckUtils.isBlank(info)) {
            return;
        }

        try {
            JsonWrapper jsonWrapper = new JsonWrapper(info);
            String thirdLink = jsonWrapper.getString("link");
            if (CheckUtils.isBlank(thirdLink) || "link".equalsIgnoreCase(thirdLink)) {
                return;
            }

            LinkHandler.openLinkWithId(act, thirdLink, "");
        } catch (Throwable e) {
            TopLog.logThrowable(e);
        }
    }
}
