/*
 * Takes a push payload as a JSON string, drops repeats, and sends it by its numeric type to a
 * single branch. That branch updates local caches, preferences and red-point tips, fires requests
 * or bus events, or shows something to the user. Repeats are filtered twice: the raw string is
 * timed in a small LRU cache, then the pushId is checked against NoticePref. User-facing branches
 * mostly pick one outlet from the game-room state and the foreground flag: an in-room game
 * message, an in-app banner through SinglePointReceiver, or a system notification through
 * NotifyDispatcher. Anything thrown by any branch is caught and logged inside the method.
 */
package com.lanvalix.micosocket;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.LruCache;

import app.api.StatReporter;
import apiservice.TicketRequests;
import app.api.UserProfileApi;
import base.auth.model.BigDataPoint;
import base.common.app.AppInfoUtils;
import base.common.logger.LogFacade;
import base.common.logger.TopLog;
import base.common.utils.CheckUtils;
import base.common.utils.ResourceUtils;
import base.sys.notify.NotifyInfo;
import base.sys.notify.NotifySoundType;
import base.sys.notify.NotifyType;
import base.sys.router.SocialRouter;
import base.sys.utils.LogUploadUtils;
import base.sys.utils.MeExtendHelper;
import base.sys.utils.ZegoLogUploadUtils;
import bigdata.BigDataTracker;
import event.CloneProgressEvent;

import com.game.friends.android.R;
import com.game.model.ClonePushMsg;
import com.game.model.FriendCountZeroNotify;
import com.game.model.FriendRequestEnum;
import com.game.model.RechargeTypeEnum;
import com.game.model.event.AddFriendSuccessEvent;
import com.game.model.event.PayCenterRechargeSuccessEvent;
import com.game.model.event.VipLevelChangeNotifyEvent;
import com.game.model.goods.AddOilInRoomBean;
import com.game.model.goods.GuardOrShield;
import com.game.model.goods.ShieldProtectInRoomBean;
import com.game.model.topshow.TopShowCategory;
import com.game.msg.GameMsgSender;
import com.game.msg.GuardMessages;
import com.game.msg.WealthMsgSender;
import com.game.net.apihandler.GetCompetitorInfoHandler;
import com.game.net.convert.ProductJsonConverter;
import com.game.service.DoubleGameInviteService;
import com.game.sys.GameWebRouter;
import com.game.sys.notify.NotifyDispatcher;
import com.game.ui.GameRoomStateUtils;
import com.game.ui.util.event.GameEvent;
import com.game.ui.util.event.GameEventType;
import com.game.ui.util.event.GameRelationCheckType;
import com.game.util.FriendApplyCache;
import com.game.util.GameCoinTracker;
import com.game.util.YearQuarterUtil;
import com.game.util.ContactNameMatcher;
import com.lanvalix.MimiApplication;
import com.lanvalix.constants.DebugFlags;
import com.lanvalix.data.bus.BusUtils;
import com.lanvalix.data.model.GameType;
import com.lanvalix.event.model.MDUpdateTipType;
import com.lanvalix.md.main.utils.MainLinkType;
import com.lanvalix.md.sso.GameNotify;
import com.lanvalix.md.sso.GameNotifyMsg;
import com.lanvalix.md.sso.GameNotifyType;
import com.lanvalix.md.sso.SinglePointReceiver;
import com.lanvalix.model.pref.data.NoticePref;
import com.lanvalix.model.pref.extend.MeExtendPref;
import com.lanvalix.model.pref.user.HashSetPref;
import com.lanvalix.model.service.MeService;
import com.lanvalix.model.vo.info.GameReward;
import com.lanvalix.model.vo.newmsg.MsgUploadLogEntity;
import com.lanvalix.model.vo.user.Gender;
import com.lanvalix.paylib.PayTagHelper;
import com.lanvalix.sys.outpage.OutPageLogger;
import gameinfo.GameInfoManager;
import json.JsonBuilder;
import json.JsonReader2;
import app.game.pref.GameActivityCache;
import app.game.pref.GamePref;
import app.game.pref.TopTopAppPref;
import push.PushBody;
import app.game.GameRequests;
import app.game.RelationRequests;
import app.game.StoreRequests;
import app.game.SysNotifyRequests;
import app.game.TopShowApi;
import app.event.bus.UpdateTipEvent;
import app.analytics.EventReporter;
import tip.UpdateTipManager;

import java.util.ArrayList;
import java.util.List;

/**
 * 推送通知处理
 *
 */
public class PushNotifyHandler {

    /**
     * Maps a raw push JSON string to the System.currentTimeMillis() of its last arrival. LruCache
     * counts each entry as size one by default, so at most ten payloads are remembered. An
     * eleventh distinct payload evicts the least recently used one, and a repeat of an evicted
     * payload is then no longer filtered by time. Only the pushId check stops it after that.
     */
    private static LruCache<String, Long> recentPushCache = new LruCache<>(10);

    /**
     * Returns true only when a game is in progress and the room state is anything other than
     * STATE_HIDE. For example, isGaming() true with STATE_HIDE gives false, and isGaming() false
     * gives false without reading the state at all. A running but hidden game therefore counts as
     * not in the foreground for the branches that call this.
     */
    public static boolean isGamingInForeground() {
        GameRoomStateUtils gameRoomStateUtils = GameRoomStateUtils.INSTANCE;
        boolean gaming = gameRoomStateUtils.isGaming();
        if (gaming) {
            GameRoomStateUtils.GameRoomState gameRoomState = gameRoomStateUtils.getGameRoomState();
            OutPageLogger.debug("isGamingForground is gaming:" + gameRoomState);
            if (GameRoomStateUtils.GameRoomState.STATE_HIDE != gameRoomState) {
                return true;
            }
        }

        return false;
    }

    /**
     * Reads the application-wide foreground flag from MimiApplication, not the state of any single
     * page. Branches below use it to show an in-app banner instead of a system notification, or to
     * drop a push entirely while the app is visible.
     */
    public static boolean isMainPageActive() {
        return MimiApplication.getInstance().isAppInForeground();
    }

    /**
     * Mutable static flag read only by the friend-agree branch. It is not written in this class
     * and defaults to false. When true, a friend-agree push posts AddFriendSuccessEvent and
     * returns before the DebugFlags filter, the banner or the notification.
     */
    public static boolean suppressFriendAddEvent = false;

    /**
     * link is the raw push JSON; isFirstPush and pushMsgId are only forwarded to statistics and
     * notification calls. Nothing is returned, and failures surface only through the log, so
     * callers cannot tell whether a push was shown, dropped or failed.
     */
    public static void handlePushLink(String link, boolean isFirstPush, String pushMsgId) {
        try {
            OutPageLogger.debug("pushlink json:" + link + " ,msgSeq: " + pushMsgId);
            JsonReader2 jsonReader = new JsonReader2(link);
            // A missing "type" field reads as -1. The type is resolved before the duplicate check,
            // so the enum lookup runs even for payloads that are dropped right after.
            GameNotifyType pushType = GameNotifyType.valueOf(jsonReader.optInt("type", -1));
            // Duplicate filter keyed on the exact string. If the same JSON arrives at t=5000 and
            // again at t=5600, the gap is 600 < 1000 and the second copy is dropped. At t=6000 or
            // later it passes and the stored time is refreshed. A payload differing by even one
            // character is treated as new.
            Long lastTime = recentPushCache.get(link);
            if (CheckUtils.isNotNull(lastTime) &&
                    System.currentTimeMillis() - lastTime < 1000) {
                OutPageLogger.debug("pushlink same push:" + link);
                return;
            }

            // The timestamp is stored before any validation. A payload that later fails the pushId
            // check, returns early or throws still blocks its own exact repeats for one second.
            recentPushCache.put(link, System.currentTimeMillis());
            // trackerWay labels the delivery route in every push_receive and push_show report and
            // in the notification intents below. It is "socket" unless the payload carries
            // isApiPush=true.
            String trackerWay = "socket";
            boolean isApi = jsonReader.getBoolean("isApiPush");
            if (isApi) {
                trackerWay = "api";
            }

            // "show" only gates the extra StatReporter.reportExtend call on some notification
            // paths. "click" is forwarded into the notification intents. "extend" is an opaque
            // string passed to both.
            boolean showTrack = jsonReader.getBoolean("show");
            boolean isClickPush = jsonReader.getBoolean("click");
            String extend = jsonReader.getString("extend");

            //统计推送接收信息
            if (GameNotifyType.NOTIFY_LINK != pushType) {
                // NOTIFY_LINK is skipped here because its own branch reports push_receive with the
                // content text through reportTypeContent, and only when that content is valid.
                // Every other type, including ones with no branch below, is reported as received
                // before the pushId check.
                EventReporter.reportTypeSource("push_receive", pushType.value(), trackerWay);
            }

            // Second duplicate check, on the pushId stored through NoticePref. It still catches a
            // repeated pushId after the one-second window or after the LRU entry was evicted.
            // Receive statistics for the repeat have already been sent by this point.
            String pushId = jsonReader.getString("pushId");
            if (NoticePref.isShowedPushId(pushId)) {
                return;
            }

            // Stored before any branch runs. A branch that returns early or throws still marks
            // this pushId as handled, so a second delivery with the same pushId is ignored rather
            // than retried.
            NoticePref.savePushId(pushId);
            // Type dispatch starts here. Each test compares the enum constant by identity, so at
            // most one branch runs. Types with no branch get only the receive report and pushId
            // bookkeeping above.
            if (GameNotifyType.NOTIFY_CHAT_NOT_CHECK_SENSITIVE == pushType) {
                // The only work for this type is recording the payload uid through HashSetPref;
                // nothing is displayed.
                HashSetPref.saveCloseSendSensitiveCheck(jsonReader.getLong("uid"));
            } else if (GameNotifyType.NOTIFY_FRIEND_APPLY == pushType) {
                long applyUid = jsonReader.getLong("uid");
                String applyName = jsonReader.getString("name");
                String applyId = jsonReader.getString("fid");
                // buddy_count defaults to -1 when absent, so only an explicit 0 triggers the
                // zero-friends prompt below. gendar defaults to 0 and is used only for that
                // prompt.
                int buddy_count = jsonReader.optInt("buddy_count", -1);
                int gendar = jsonReader.optInt("gendar", 0);

                long goodsId = jsonReader.getLong("goodsId");
                String goodsImage = jsonReader.getString("goodsImg");

                // Requests with no sender uid or a blank name are dropped before the relation
                // request, tip, cache or red-point updates.
                if (CheckUtils.isZeroLong(applyUid) || CheckUtils.isBlank(applyName)) {
                    return;
                }

                // Starts a relation lookup for the applicant; its result is handled inside
                // RelationRequests, not in this method.
                RelationRequests.getRelation("", applyUid);

                //好友申请最新消息
                UpdateTipManager.addTipWithIds(MDUpdateTipType.TIP_NEW_APPLY_FRIEND, applyUid);
                // The whole raw JSON is cached rather than the parsed fields, so readers of
                // FriendApplyCache see the same payload shape the server sent.
                FriendApplyCache.cacheApplyJson(link);
                int friendRequestCount = jsonReader.getInt("applyFriendCount");
                // The server's pending-request count overwrites the stored one before the cache
                // count is read for the Friends tab's red point.
                GamePref.saveFriendRequestNum(friendRequestCount, "ddd");
                FriendApplyCache.notifyRedPoint();

                // needNotify decides whether a system notification follows. In a game it takes
                // whatever dispatchGameMsg returns. When the app is in the foreground, the in-app
                // banner replaces the notification. Otherwise it stays true.
                boolean needNotify = true;
                if (GameRoomStateUtils.INSTANCE.isGaming()) {
                    // The goods id and image travel to the game room as a small JSON string.
                    // goodsId is converted with String.valueOf, so the room receives it as text.
                    JsonBuilder sb = new JsonBuilder();
                    sb.append("goodsId", String.valueOf(goodsId));
                    sb.append("goodsImage", goodsImage);
                    needNotify = GameRoomStateUtils.INSTANCE.dispatchGameMsg(sb.toString(), applyUid, applyName, applyId, pushType);

                    //显示空气提示框
                    if (buddy_count == 0) {
                        // The zero-friends prompt goes out as a second, separate game message
                        // whatever needNotify became. A missing buddy_count (-1) or any positive
                        // count skips it.
                        FriendCountZeroNotify countZeroNotify = new FriendCountZeroNotify(FriendRequestEnum.ISREQUEST, gendar);
                        GameRoomStateUtils.INSTANCE.dispatchGameMsg(countZeroNotify, applyUid, applyName, GameNotifyType.NOTIFY_FRIEND_APPLY_FRIEND_COUNT_ZERO);
                    }
                } else if (isMainPageActive()) {
                    OutPageLogger.debug("pushlink is main");
                    Context applicationCtx = AppInfoUtils.getAppContext();
                    GameNotify fwdNote = new GameNotify(pushType, applyUid, applyId, applyName,
                            ResourceUtils.getString(R.string.string_friends_apply_inner_content),
                            ResourceUtils.getString(R.string.string_friends_apply_inner_tip),
                            GameWebRouter.buildAppLink("/game/friends/apply"));
                    // The banner links to the friends-apply page built by
                    // GameWebRouter.buildAppLink. Showing it always suppresses the system
                    // notification for this push.
                    SinglePointReceiver.sendGameInvite(applicationCtx, fwdNote);

                    needNotify = false;
                }

                // Nothing past this point runs when the push was consumed by the game room or
                // shown as a banner, including the push_show statistics.
                if (!needNotify) {
                    return;
                }

                //收集发送推送统计数据
                SysNotifyRequests.sendSysNotifyDisplayReport("", isFirstPush, false, pushType.value());
                // push_show is reported here, before the notification is built. If
                // NotifyDispatcher later fails, the push still counts as shown.
                EventReporter.reportTypeSource("push_show", pushType.value(), trackerWay);

                BigDataPoint.statPushShow(isFirstPush, pushId, pushType.value(), BigDataPoint.isMainPageLaunch, null, pushMsgId);

                OutPageLogger.debug("pushlink is notify");
                // notifyTitle is the applicant name. The app-name fallback is not reached in this
                // branch because a blank name has already returned above.
                String notifyTitle = applyName, notifyContent = "";
                if (CheckUtils.isNotBlank(applyName)) {
                    notifyTitle = applyName;
                } else {
                    notifyTitle = ResourceUtils.getString(R.string.app_name);
                }

                // The content is the apply string formatted with the applicant name as its only
                // argument.
                notifyContent = ResourceUtils.getFormattedString(R.string.string_friends_apply_content, applyName);

                //通知来源，好友申请
                int notifySource = 35;
                // notifyContent is passed twice to setContents, and the tag is the literal
                // "defaultTag". This branch passes false as the last argument, where the
                // friend-agree and invite branches pass true.
                NotifyInfo notifyInfo = new NotifyInfo();
                notifyInfo.setContents(notifySource, "defaultTag", notifyContent, notifyTitle, notifyContent, false);
                // Unlike the link branches, showNotify receives null where they pass a URL. The
                // intent opens the friends-apply screen through MainLinkType.GAME_FRIENDS_APPLY.
                NotifyDispatcher.showNotify(
                        "",
                        notifyInfo,
                        MainLinkType.getNotifyIntent(AppInfoUtils.getAppContext(), MainLinkType.GAME_FRIENDS_APPLY),
                        pushType.value(),
                        isFirstPush,
                        null,
                        pushId,
                        pushMsgId);


            } else if (GameNotifyType.NOTIFY_FRIEND_AGREE == pushType) {

                // Friend-agree push: as with the apply branch, a zero uid or blank name drops it
                // before any update.
                long agreeUid = jsonReader.getLong("uid");
                String agreeName = jsonReader.getString("name");
                String agreeId = jsonReader.getString("fid");

                if (CheckUtils.isZeroLong(agreeUid) || CheckUtils.isBlank(agreeName)) {
                    return;
                }

                // The contact name is optional. It stays null unless source_extra holds a phone
                // that ContactNameMatcher resolves. Any failure in that lookup is logged by the
                // inner catch and does not stop the branch.
                String contactName = null;
                try {
                    //添加联系人名字
                    JsonReader2 source_extra = jsonReader.getJson("source_extra");
                    if (CheckUtils.isNotNull(source_extra)) {
                        String phoneStr = source_extra.getString("phone");
                        if (CheckUtils.isNotNull(phoneStr)) {
                            contactName = ContactNameMatcher.findContactNameByPhone(phoneStr);
                        }
                    }
                } catch (Throwable e) {
                    TopLog.logThrowable(e);
                }

                // The relation-notify request goes out with the contact name even when it is null.
                // The local address-book name is attached only when a phone number matched.
                RelationRequests.getRelationNotify("", agreeUid, agreeName, true, contactName);

                // The tip is posted and the stored request count overwritten before the suppress
                // and DebugFlags checks. Those updates therefore happen even when nothing is shown
                // to the user.
                UpdateTipEvent.post(MDUpdateTipType.TIP_FRIENDS_ADD);
                int friendRequestCount = jsonReader.getInt("applyFriendCount");
                GamePref.saveFriendRequestNum(friendRequestCount, "eee");
                FriendApplyCache.getApplyCount();

                // When the flag is set, the success event replaces every form of display, and the
                // DebugFlags filter below is not consulted.
                if (suppressFriendAddEvent) {
                    AddFriendSuccessEvent.post(agreeUid, agreeName, agreeId);
                    return;
                }

                // Uids accepted by DebugFlags.isNotifyFilteredUid get no game message, banner or
                // notification. The relation and count updates above have already run.
                if (DebugFlags.isNotifyFilteredUid(agreeUid)) {
                    return;
                }

                //被添加好友通知
                boolean needNotify = true;
                // In a game, the room receives the push with no extra payload, and its return
                // value decides whether a system notification is also shown.
                if (GameRoomStateUtils.INSTANCE.isGaming()) { //游戏中
                    //显示空气提示框
                    needNotify = GameRoomStateUtils.INSTANCE.dispatchGameMsg(null, agreeUid, agreeName, pushType);
                } else if (isMainPageActive()) {
                    OutPageLogger.debug("pushlink is main");
                    Context applicationCtx = AppInfoUtils.getAppContext();
                    GameNotify fwdNote = new GameNotify(pushType, agreeUid, agreeId, agreeName,
                            ResourceUtils.getString(R.string.string_friends_apply_agree_title),
                            ResourceUtils.getString(R.string.string_friends_apply_inner_tip),
                            GameWebRouter.buildAppLink("/game/friends/list"));
                    // The banner links to the friends list, not the apply page, and uses the agree
                    // title as its content.
                    SinglePointReceiver.sendGameInvite(applicationCtx, fwdNote);

                    needNotify = false;
                }

                if (!needNotify) {
                    return;
                }

                //收集发送统计数据
                SysNotifyRequests.sendSysNotifyDisplayReport("", isFirstPush, false, pushType.value());
                EventReporter.reportTypeSource("push_show", pushType.value(), trackerWay);

                BigDataPoint.statPushShow(isFirstPush, pushId, pushType.value(), BigDataPoint.isMainPageLaunch, null, pushMsgId);

                OutPageLogger.debug("pushlink is notify");
                // As in the apply branch, the name fallback is not reached because a blank
                // agreeName returned earlier.
                String notifyTitle = agreeName, notifyContent = "";
                if (CheckUtils.isNotBlank(agreeName)) {
                    notifyTitle = agreeName;
                } else {
                    notifyTitle = ResourceUtils.getString(R.string.app_name);
                }

                notifyContent = ResourceUtils.getString(R.string.string_friends_apply_agree_title);//已添加您为好友

                //通知来源，好友同意
                int notifySource = 36;
                NotifyInfo notifyInfo = new NotifyInfo();
                // The content is a fixed string and the title the friend's name; true is passed as
                // the last setContents argument here.
                notifyInfo.setContents(notifySource, "defaultTag", notifyContent, notifyTitle, notifyContent, true);
                NotifyDispatcher.showNotify(
                        "",
                        notifyInfo,
                        MainLinkType.getNotifyIntent(AppInfoUtils.getAppContext(), MainLinkType.GAME_FRIENDS_AGREE),
                        pushType.value(),
                        isFirstPush,
                        null,
                        pushId,
                        pushMsgId);

            } else if (GameNotifyType.NOTIFY_FRIEND_INVITE_ROOM == pushType) { //好友邀请进入房间
                // Room invite. gendar is converted with Gender.valueOf for the female wording
                // below. guide and gameId are carried only into the in-app banner.
                long userUid = jsonReader.getLong("uid");
                String userName = jsonReader.getString("name");
                String userFid = jsonReader.getString("fid");
                long roomId = jsonReader.getLong("roomid");
                int gameId = jsonReader.getInt("gameId");
                boolean guide = jsonReader.getBoolean("guide");
                Gender userGender = Gender.valueOf(jsonReader.getInt("gendar"));

                // An invite needs a fid as well as a uid and a name; if any of the three is
                // missing, the push is dropped.
                if (CheckUtils.isZeroLong(userUid) ||
                        CheckUtils.isBlank(userName) ||
                        CheckUtils.isBlank(userFid)) {
                    return;
                }

                boolean needNotify = true;

                // In a game the invite is not routed to the room. needNotify stays true, so the
                // system notification below is shown.
                if (GameRoomStateUtils.INSTANCE.isGaming()) { //游戏中
                    needNotify = true;
                } else if (isMainPageActive()) {
                    // In the foreground, the banner's text and link depend on the game id, checked
                    // in order: voice-room types, then PT_ROOM, then any id with a known game
                    // name. An id matching none of these sets no content and sends no banner, yet
                    // needNotify is still cleared, so such an invite is not shown anywhere.
                    OutPageLogger.debug("pushlink is main");

                    String actionTitle = "";
                    String actionContent = null, actionUrl = null;

                    String gameName = GameInfoManager.getGameName(gameId);
                    if (GameType.isVoiceRoomType(GameType.valueOf(gameId))) {
                        actionTitle = ResourceUtils.getString(R.string.string_friends_apply_inner_tip);
                        actionContent = ResourceUtils.getString(R.string.game_voice_chat_room_nty_desc);
                        // Both room-link builders receive the literal 2 as their second argument,
                        // the same value passed to getNotifyIntentRoom for the system notification
                        // below.
                        actionUrl = GameWebRouter.getGameRoomLinkWithFrom(String.valueOf(roomId), 2);
                    } else if (GameType.PT_ROOM.value == gameId) {
                        actionTitle = ResourceUtils.getString(R.string.string_friends_invite_inner_tip);
                        actionContent = ResourceUtils.getFormattedString(R.string.string_invite_voice_room_nty, userName);
                        actionUrl = GameWebRouter.getPtRoomLink(String.valueOf(roomId), 2);
                    } else if (CheckUtils.isNotBlank(gameName)) {
                        actionTitle = ResourceUtils.getString(R.string.string_friends_invite_inner_tip);
                        actionContent = ResourceUtils.getFormattedString(R.string.string_friends_invite_inner_content, gameName);
                        actionUrl = GameWebRouter.getGameRoomLinkWithFrom(String.valueOf(roomId), 2);
                    }

                    // The banner is sent only when one of the three cases above set its content.
                    if (CheckUtils.isNotBlank(actionContent)) {
                        Context applicationCtx = AppInfoUtils.getAppContext();
                        GameNotify fwdNote = new GameNotify(pushType, userUid, userFid, userName,
                                actionContent, actionTitle, actionUrl, guide, gameId);
                        SinglePointReceiver.sendGameInvite(applicationCtx, fwdNote);
                    }

                    needNotify = false;
                }

                if (!needNotify) {
                    return;
                }

                OutPageLogger.debug("pushlink is notify");
                String notifyTitle, notifyContent = null;
                if (CheckUtils.isNotBlank(userName)) {
                    notifyTitle = userName;
                } else {
                    notifyTitle = ResourceUtils.getString(R.string.app_name);
                }

                String gameName = GameInfoManager.getGameName(gameId);

                // The notification content follows the same order of checks as the banner. Voice
                // rooms and PT_ROOM share the voice-chat text but get their own link types. A
                // known game gets an invite text naming both user and game. An unknown game leaves
                // notifyContent null, so nothing is reported or shown.
                MainLinkType linkType = MainLinkType.GAME_MAIN;
                GameType gameType = GameType.valueOf(gameId);
                if ((GameType.isVoiceRoomType(gameType))) {
                    linkType = MainLinkType.VOICE_ROOM;
                    notifyContent = ResourceUtils.getString(R.string.game_voice_chat_room_nty_desc);
                } else if ((GameType.PT_ROOM.value == gameId)) {
                    linkType = MainLinkType.PT_ROOM;
                    notifyContent = ResourceUtils.getString(R.string.game_voice_chat_room_nty_desc);
                } else if (CheckUtils.isNotBlank(gameName)) {
                    linkType = MainLinkType.GAME_ROOM;
                    // Only Gender.Female selects the female wording; male and every other gender
                    // value use the default string.
                    if (Gender.Female == userGender) {
                        notifyContent = ResourceUtils.getFormattedString(R.string.string_friends_invite_content_female, userName, gameName);
                    } else {
                        notifyContent = ResourceUtils.getFormattedString(R.string.string_friends_invite_content, userName, gameName);
                    }
                }


                // Statistics are sent only when a notification will actually be built, so an
                // unknown game id produces no push_show report.
                if (CheckUtils.isNotBlank(notifyContent)) {
                    //收集发送统计数据
                    SysNotifyRequests.sendSysNotifyDisplayReport("", isFirstPush, false, pushType.value());
                    EventReporter.reportTypeSource("push_show", pushType.value(), trackerWay);

                    BigDataPoint.statPushShow(isFirstPush, pushId, pushType.value(), BigDataPoint.isMainPageLaunch, null, pushMsgId);

                    NotifyInfo notifyInfo = new NotifyInfo();
                    notifyInfo.setContents(37, "defaultTag", notifyContent, notifyTitle, notifyContent, true);
                    NotifyDispatcher.showNotify(
                            "",
                            notifyInfo,
                            MainLinkType.getNotifyIntentRoom(AppInfoUtils.getAppContext(), linkType, roomId, trackerWay, 2),
                            pushType.value(),
                            isFirstPush,
                            null,
                            pushId,
                            pushMsgId);
                }
            } else if (GameNotifyType.NOTIFY_FRIEND_GAMING_INVITE == pushType) { //好友邀请游戏

                // Gaming invites are shown only when the app is in the background and no visible
                // game is running. A hidden game still lets the notification through.
                if (isMainPageActive()) {
                    return;
                }

                if (isGamingInForeground()) {
                    return;
                }

                long userUid = jsonReader.getLong("uid");
                String userName = jsonReader.getString("name");
                jsonReader.getString("fid");
                long roomId = jsonReader.getLong("roomid");

                // The game id is resolved straight to a name. A blank name, for example an id
                // GameInfoManager does not know, drops the push just like a missing uid or name.
                String gameName = GameInfoManager.getGameName(jsonReader.getInt("gameId"));

                if (CheckUtils.isZeroLong(userUid) ||
                        CheckUtils.isBlank(userName) ||
                        CheckUtils.isBlank(gameName)) {
                    return;
                }


                String notifyTitle, notifyContent = null;
                // The app-name fallback is not reached here because a blank userName has already
                // returned.
                if (CheckUtils.isNotBlank(userName)) {
                    notifyTitle = userName;
                } else {
                    notifyTitle = ResourceUtils.getString(R.string.app_name);
                }

                // The content is formatted with the user name and the game name, both guaranteed
                // non-blank by the check above.
                notifyContent = ResourceUtils.getFormattedString(R.string.string_friends_playing_join_content, userName, gameName);

                //通知来源，好友邀请进入房间
                int notifySource = 34;
                //收集发送统计数据
                SysNotifyRequests.sendSysNotifyDisplayReport("", isFirstPush, false, pushType.value());
                EventReporter.reportTypeSource("push_show", pushType.value(), trackerWay);

                BigDataPoint.statPushShow(isFirstPush, pushId, pushType.value(), BigDataPoint.isMainPageLaunch, null, pushMsgId);

                OutPageLogger.debug("pushlink is notify:" + roomId);
                NotifyInfo notifyInfo = new NotifyInfo();
                notifyInfo.setContents(notifySource, "defaultTag", notifyContent, notifyTitle, notifyContent, true);
                // The intent opens the game room for roomId, with 7 as the last argument where the
                // room-invite branch passes 2.
                NotifyDispatcher.showNotify(
                        "",
                        notifyInfo,
                        MainLinkType.getNotifyIntentRoom(AppInfoUtils.getAppContext(), MainLinkType.GAME_ROOM, roomId, trackerWay, 7),
                        pushType.value(),
                        isFirstPush,
                        null,
                        pushId,
                        pushMsgId);

            } else if (GameNotifyType.NOTIFY_REWARD == pushType) { //奖励通知
                // Reward pushes carry no fields that are used. Three medal tips are added, and the
                // current user's profile is reloaded so the new reward shows up.
                UpdateTipManager.addTip(MDUpdateTipType.TIP_NEW_MEDAL_MAIN);
                UpdateTipManager.addTip(MDUpdateTipType.TIP_NEW_MEDAL_ME);
                UpdateTipManager.addTip(MDUpdateTipType.TIP_NEW_MEDAL_MY_HOMELAND);

                UserProfileApi.loadProfile("", MeService.getMeUid());

            } else if (GameNotifyType.NOTIFY_TOP_SHOW_SYNTHESIS == pushType) {

                // The top-show sex request is sent before parsing, so it goes out even if
                // categoryCode is missing and the try block fails.
                TopShowApi.getTopShowSex("");

                try {
                    // Only codes that TopShowCategory.isShowTipRed accepts are kept. For codes [3,
                    // 7] with only 7 accepted, updateList is [7]. An empty result adds no tips at
                    // all, including the tailor-shop tip.
                    List<Long> categoryCodeList = jsonReader.getList("categoryCode");
                    List<Long> updateList = new ArrayList<>();
                    for (Long code : categoryCodeList) {
                        if (TopShowCategory.isShowTipRed(code)) {
                            updateList.add(code);
                        }
                    }

                    if (CheckUtils.isNotEmptyCollection(updateList)) {
                        // gendarCode is read only when some code qualifies. A value that maps to
                        // neither Female nor Male skips the gendered tips but still adds the
                        // tailor-shop tip below.
                        int gendar = jsonReader.getInt("gendarCode");
                        Gender gender = Gender.valueOf(gendar);
                        if (Gender.Female == gender) {
                            UpdateTipManager.addTip(MDUpdateTipType.TIP_NEW_TOP_SHOW_SYNTHESIS_TOP_SHOW_TAILOR_FEMALE);
                            UpdateTipManager.addTip(MDUpdateTipType.TIP_NEW_TOP_SHOW_SYNTHESIS_MAIN_FEMALE);
                            UpdateTipManager.addTip(MDUpdateTipType.TIP_NEW_TOP_SHOW_SYNTHESIS_ME_FEMALE);
                            UpdateTipManager.addTip(MDUpdateTipType.TIP_NEW_TOP_SHOW_SYNTHESIS_MY_HOMELAND_GO_SHOPPING_FEMALE);
                        } else if (Gender.Male == gender) {
                            UpdateTipManager.addTip(MDUpdateTipType.TIP_NEW_TOP_SHOW_SYNTHESIS_TOP_SHOW_TAILOR_MALE);
                            UpdateTipManager.addTip(MDUpdateTipType.TIP_NEW_TOP_SHOW_SYNTHESIS_MAIN_MALE);
                            UpdateTipManager.addTip(MDUpdateTipType.TIP_NEW_TOP_SHOW_SYNTHESIS_ME_MALE);
                            UpdateTipManager.addTip(MDUpdateTipType.TIP_NEW_TOP_SHOW_SYNTHESIS_MY_HOMELAND_GO_SHOPPING_MALE);
                        }

                        UpdateTipManager.addTip(MDUpdateTipType.TIP_NEW_GO_SHOPPING_TAILOR_SHOP);
                    }

                } catch (Throwable e) {
                    // Failures in this branch are logged here and never reach the outer catch, so
                    // the rest of the method is not affected.
                    TopLog.logThrowable(e);
                }

            } else if (GameNotifyType.NOTIFY_TOP_SHOW_NEW == pushType) {  //热装新道具通知

                // As in the synthesis branch, the sex request is sent before the list is parsed.
                TopShowApi.getTopShowSex("");

                try {
                    List<Long> categoryCodeList = jsonReader.getList("categoryCode");
                    List<Long> newList = new ArrayList<>();
                    for (Long code : categoryCodeList) {
                        if (TopShowCategory.isShowTipRed(code)) {
                            newList.add(code);
                        }
                    }

                    // Unlike the synthesis branch, gendarCode is read whether or not any code
                    // qualifies.
                    int gendar = jsonReader.getInt("gendarCode");
                    Gender gender = Gender.valueOf(gendar);

                    // Three generic top-show tips are added for any gender. The qualifying codes
                    // are then copied into an array and passed as ids to the gender-specific type
                    // tip.
                    if (CheckUtils.isNotEmptyCollection(newList)) {
                        UpdateTipManager.addTip(MDUpdateTipType.TIP_NEW_TOP_SHOW_MAIN);
                        UpdateTipManager.addTip(MDUpdateTipType.TIP_NEW_TOP_SHOW_ME);
                        UpdateTipManager.addTip(MDUpdateTipType.TIP_NEW_TOP_SHOW_MY_HOMELAND);

                        Long[] array = new Long[newList.size()];
                        newList.toArray(array);
                        if (Gender.Female == gender) {
                            newList.toArray(array);
                            UpdateTipManager.addTipWithIds(MDUpdateTipType.TIP_NEW_TOP_SHOW_TOP_SHOW_TYPE_FEMALE, array);
                            // The cross-gender tip is added only when the top-show sex currently
                            // selected in MeExtendHelper is the other gender. For example, new
                            // female items while Male is selected add TIP_NEW_TOP_SHOW_TOP_FEMALE.
                            if (MeExtendHelper.getTopshowSex() == Gender.Male.value()) {  //当前在男装
                                UpdateTipManager.addTip(MDUpdateTipType.TIP_NEW_TOP_SHOW_TOP_FEMALE);
                            }
                        } else if (Gender.Male == gender) {
                            newList.toArray(array);
                            UpdateTipManager.addTipWithIds(MDUpdateTipType.TIP_NEW_TOP_SHOW_TOP_SHOW_TYPE_MALE, array);
                            if (MeExtendHelper.getTopshowSex() == Gender.Female.value()) {  //当前在女装
                                UpdateTipManager.addTip(MDUpdateTipType.TIP_NEW_TOP_SHOW_TOP_MALE);
                            }
                        }
                    }
                } catch (Throwable e) {
                    TopLog.logThrowable(e);
                }

            } else if (GameNotifyType.NOTIFY_NEW_TASK_FINISH == pushType) {  // 任务完成未领取
                // Only a tip is added; the payload itself is not read.
                UpdateTipManager.addTip(MDUpdateTipType.TIP_NEW_TASK_UNRECEIVE);

            } else if (GameNotifyType.NOTIFY_SEND_MSG_TO_FRIENDS == pushType) { //自动给好友发送消息

                // The text is sent only when content is non-blank, uid is non-zero and uid is not
                // the current user, so this push never makes the user message themselves.
                long uid = jsonReader.getLong("uid");
                String content = jsonReader.getString("content");

                if (CheckUtils.isNotBlank(content) && !CheckUtils.isZeroLong(uid) && !MeService.isMe(uid)) {
                    GameMsgSender.sendTextToConv(uid, content);
                }

            } else if (GameNotifyType.NOTIFY_LINK == pushType) { // link通知

                String externTitle = jsonReader.getString("title");
                String externContent = jsonReader.getString("content");
                String externId = jsonReader.getString("fid");
                String externLink = jsonReader.getString("link");
                // inRoomFlag matters only while a game is running. notifyType and soundType are
                // converted to their enums and applied to the system notification.
                boolean inRoomFlag = jsonReader.getBoolean("inRoomFlag");
                NotifyType notifyType = NotifyType.valueOf(jsonReader.getInt("notifyType"));
                String bigImageFid = jsonReader.getString("bigImageFid");
                boolean isVibrator = jsonReader.getBoolean("isVibrator");
                int pushSoundType = jsonReader.getInt("soundType");
                // isValidString gates the whole branch. Invalid content drops the push before even
                // the receive report that the generic report above skipped for this type.
                if (CheckUtils.isValidString(externContent)) {
                    if (CheckUtils.isBlank(externTitle)) {
                        externTitle = ResourceUtils.getString(R.string.app_name);
                    }

                    EventReporter.reportTypeContent("push_receive", pushType.value(), externContent, trackerWay);

                    // Lucky-match links take a separate path. They are shown only with the app in
                    // the background and no visible game, and the opened link is rebuilt from the
                    // bid field rather than taken from the payload link.
                    if (GameWebRouter.isLuckyMatchLink(externLink)) {

                        if (isMainPageActive()) {
                            return;
                        }

                        if (isGamingInForeground()) {
                            return;
                        }

                        //收集发送统计数据
                        SysNotifyRequests.sendSysNotifyDisplayReport("", isFirstPush, false, pushType.value());
                        EventReporter.reportTypeContent("push_show", pushType.value(), externContent, trackerWay);

                        BigDataPoint.statPushShow(isFirstPush, pushId, pushType.value(), BigDataPoint.isMainPageLaunch, externLink, pushMsgId);

                        // reportExtend runs only when the payload set show=true; the other
                        // statistics above are sent regardless.
                        if (showTrack) {
                            StatReporter.reportExtend(1, extend);
                        }


                        //拼接关联推送链接
                        TopTopAppPref.markLuckyMatchNotifyShown();
                        // The lucky-match shown mark has already been written by this point, even
                        // if building the notification below fails.
                        long cMatchId = jsonReader.getLong("bid");

                        String linkUrl = GameWebRouter.getLuckyMatchLink(cMatchId);
                        JsonBuilder sb = new JsonBuilder();
                        sb.append("link", linkUrl);
                        String pushJson = sb.build().toString();

                        // PushBody is keyed by the match id as a string, and pushBody.pushId is
                        // passed back in as the notification id argument.
                        PushBody pushBody = new PushBody(String.valueOf(cMatchId), 0, externContent, externTitle, externContent);
                        pushBody.setChannel(bigImageFid);
                        NotifyInfo notifyInfo = pushBody.buildNotification(4, pushBody.pushId, true);
                        // The whole parsed payload is attached as the notification extra, together
                        // with its vibration, type and sound settings.
                        notifyInfo.setVibrator(isVibrator)
                                .setNotifyType(notifyType)
                                .setExtra(jsonReader)
                                .setSoundType(NotifySoundType.valueOf(pushSoundType));

                        NotifyDispatcher.showRemoteNotify(
                                notifyInfo,
                                MainLinkType.getNotifyIntent(AppInfoUtils.getAppContext(), MainLinkType.PUSH_LINK,
                                        pushJson, trackerWay, isClickPush, extend),
                                pushType.value(),
                                isFirstPush,
                                linkUrl,
                                pushId,
                                pushMsgId);

                        // After the notification is shown, game settings for the same match id are
                        // requested.
                        GameRequests.requestGameSetting("", cMatchId);
                    } else {
                        //游戏中不下发通知
                        if (GameRoomStateUtils.INSTANCE.isGaming()) {  //游戏中
                            //inRoomFlag=true 指定游戏房间内显示
                            if (inRoomFlag) {
                                // While any game runs, hidden or not, a link push never becomes a
                                // system notification. The room receives the content only when
                                // inRoomFlag is true, and otherwise it is dropped by the return
                                // below.
                                GameRoomStateUtils.INSTANCE.dispatchGameMsg(externContent, 0, 0, false, null, pushType);
                            }
                            return;
                        }

                        if (isMainPageActive()) {
                            // A blank link becomes "" before it goes into the banner.
                            if (CheckUtils.isBlank(externLink)) {
                                externLink = "";
                            }
                            OutPageLogger.debug("pushlink is main");
                            Context applicationCtx = AppInfoUtils.getAppContext();
                            GameNotify fwdNote = new GameNotify(pushType, 0, externId, externTitle,
                                    externContent,
                                    ResourceUtils.getString(R.string.string_friends_apply_inner_tip), externLink);
                            SinglePointReceiver.sendGameInvite(applicationCtx, fwdNote);
                        } else {
                            //收集发送统计数据
                            SysNotifyRequests.sendSysNotifyDisplayReport("", isFirstPush, false, pushType.value());
                            EventReporter.reportTypeContent("push_show", pushType.value(), externContent, trackerWay);

                            // statPushShow runs before the link fallback below, so it receives the
                            // original, possibly blank, link.
                            BigDataPoint.statPushShow(isFirstPush, pushId, pushType.value(), BigDataPoint.isMainPageLaunch, externLink, pushMsgId);

                            if (showTrack) {
                                StatReporter.reportExtend(1, extend);
                            }

                            // A blank link falls back to the game main URL, which then keys
                            // PushBody and goes into the intent JSON.
                            if (CheckUtils.isBlank(externLink)) {
                                externLink = GameWebRouter.getGameMainUrl();
                            }

                            JsonBuilder sb = new JsonBuilder();
                            sb.append("link", externLink);
                            String pushJson = sb.build().toString();

                            // This PushBody is keyed by the link itself, where the lucky-match
                            // path used the match id.
                            PushBody pushBody = new PushBody(externLink, 0, externContent, externTitle, externContent);
                            pushBody.setChannel(bigImageFid);
                            NotifyInfo notifyInfo = pushBody.buildNotification(3, pushBody.pushId, true);
                            notifyInfo.setVibrator(isVibrator)
                                    .setNotifyType(notifyType)
                                    .setExtra(jsonReader)
                                    .setSoundType(NotifySoundType.valueOf(pushSoundType));
                            NotifyDispatcher.showRemoteNotify(
                                    notifyInfo,
                                    MainLinkType.getNotifyIntent(AppInfoUtils.getAppContext(), MainLinkType.PUSH_LINK,
                                    pushJson, trackerWay, externContent, isClickPush, extend),
                                    pushType.value(),
                                    isFirstPush,
                                    externLink,
                                    pushId,
                                    pushMsgId);
                        }
                    }
                }
            } else if (GameNotifyType.NOTIFY_ACTIVITY_REWARD == pushType) {  //活动结果推送有更新
                // The full payload is stored as the latest result JSON before GameEvent is posted,
                // so listeners of the event can read it from GameActivityCache.
                GameActivityCache.saveResultJson(link);
                GameEvent.postGameEvent(GameEventType.NOTIFY_ACTIVITY_REWARD);
            } else if (GameNotifyType.NOTIFY_FRIEND_BE_DELETE == pushType) {  //被好友删除
                // With a non-zero uid: refresh the relation, overwrite the stored request count
                // with the server value, remove any pending apply from that uid, then recount.
                long uid = jsonReader.getLong("uid");
                if (!CheckUtils.isZeroLong(uid)) {
                    RelationRequests.getRelation("", uid);

                    int friendRequestCount = jsonReader.getInt("applyFriendCount");
                    GamePref.saveFriendRequestNum(friendRequestCount, "fff");
                    FriendApplyCache.removeApplyUser(uid);
                    FriendApplyCache.getApplyCount();
                }
            } else if (GameNotifyType.NOTIFY_FRIEND_DOUBLE_GAME == pushType) {
                int subType = jsonReader.getInt("sub_type");
                long from_uin = jsonReader.getLong("from_uin");
                long to_uin = jsonReader.getLong("to_uin");
                long from_seq = jsonReader.getLong("from_seq");
                // The game type comes from from_seq through a plain int cast. The call is made
                // only when both uins and roomid are positive and from_seq is zero or more.
                int gameType = (int) from_seq;
                long roomId = jsonReader.getLong("roomid");

                if (from_uin > 0 && to_uin > 0 && from_seq >= 0 && roomId > 0) {
                    DoubleGameInviteService.handleDoubleGamePush(subType, from_uin, to_uin, gameType, roomId);
                }
            } else if (GameNotifyType.NOTIFY_GAME_ROOM_BLOCK_MSG == pushType) {  // 拉黑
                long uid = jsonReader.getLong("uid");
                long roomId = jsonReader.getLong("roomid");
                boolean block = jsonReader.getBoolean("block");

                // Both uid and roomid must be non-zero. The block flag goes to the room as the
                // boolean argument.
                if (!CheckUtils.isZeroLong(uid) && !CheckUtils.isZeroLong(roomId)) {
                    //游戏内必处理
                    GameRoomStateUtils.INSTANCE.dispatchGameMsg(null, uid, roomId, block, null, pushType);
                }
            } else if (GameNotifyType.NOTIFY_USER_UGLY_FORBID == pushType) {
                // Only the current user's profile is reloaded; the payload is not read.
                UserProfileApi.loadProfile("", MeService.getMeUid());
            } else if (GameNotifyType.NOTIFY_USER_COIN_CHANGE == pushType) {  //钱包金币变化
                // Balances, profile and card-lottery info are all refreshed; the payload carries
                // no amounts that are used here.
                StoreRequests.requestUserCoinsAndDiamonds("");

                UserProfileApi.loadProfile("", MeService.getMeUid());

                TopShowApi.getTopShowCardLotteryInfo("");
            } else if (GameNotifyType.NOTIFY_USER_FRIEND_ADD_AUTO == pushType) {  //好友自动添加
                long uid = jsonReader.getLong("uid");
                String name = jsonReader.getString("name");

                if (!CheckUtils.isZeroLong(uid)) {
                    // name may be blank here; only a zero uid is rejected, and the contact name is
                    // passed as "" rather than null.
                    RelationRequests.getRelationNotify("", uid, name, true, "");
                }
            } else if (GameNotifyType.NOTIFY_REWARD_GIFT == pushType) {
                // data is a JSON string nested inside the payload and is parsed a second time. A
                // null reward from the converter skips the relation check.
                JsonReader2 data = new JsonReader2(jsonReader.getString("data"));
                GameReward reward = ProductJsonConverter.parseGameReward(data);
                if (CheckUtils.isNotNull(reward)) {
                    RelationRequests.getRelationChecked("", reward.uid, true, GameRelationCheckType.REWARD, reward);
                }
            } else if (GameNotifyType.NOTIFY_WEAPON_MSG == pushType) {
                // The whole payload is handed to GuardMessages without any checks here.
                GuardMessages.sendGuardPush(jsonReader);
            } else if (GameNotifyType.NOTIFY_TOP_SHOW_TICKET == pushType) {
                UpdateTipManager.addTips(MDUpdateTipType.TIP_NEW_GO_SHOPPING_TAILOR_SHOP, MDUpdateTipType.TIP_NEW_TOP_SHOW_TICKET_MAIN,
                        MDUpdateTipType.TIP_NEW_TOP_SHOW_TICKET_ME, MDUpdateTipType.TIP_NEW_TOP_SHOW_TICKET_MY_HOMELAND, MDUpdateTipType.TIP_NEW_TOP_SHOW_TICKET_TAILOR);
            } else if (GameNotifyType.NOTIFY_CLONE_FRIEND_PROCESS == pushType) {
                long cloneUid = jsonReader.getLong("clone_uid");
                int curNum = jsonReader.getInt("cur_num");
                int totalNum = jsonReader.getInt("total_num");

                // Only clone_uid must be non-zero. cur_num and total_num are posted to bus
                // listeners as received, without range checks.
                if (!CheckUtils.isZeroLong(cloneUid)) {
                    CloneProgressEvent friendState = new CloneProgressEvent();
                    friendState.current = curNum;
                    friendState.uid = cloneUid;
                    friendState.total = totalNum;
                    BusUtils.postEvent(friendState);
                }
            } else if (GameNotifyType.NOTIFY_CLONE_FRIEND == pushType) {
                long newUid = jsonReader.getLong("new_uid");
                long buddyUid = jsonReader.getLong("buddy_uid");
                String newNickname = jsonReader.getString("new_nickname");
                String buddyNickname = jsonReader.getString("buddy_nickname");

                // !isNotBlank is the same test as isBlank, so all four fields must be present
                // before the relation check runs.
                if (CheckUtils.isZeroLong(newUid)
                        || CheckUtils.isZeroLong(buddyUid)
                        || !CheckUtils.isNotBlank(newNickname)
                        || !CheckUtils.isNotBlank(buddyNickname)) {
                    return;
                }

                ClonePushMsg clonePushMsg = new ClonePushMsg(newUid, buddyUid, newNickname, buddyNickname);
                RelationRequests.getRelationChecked("", newUid, true, GameRelationCheckType.CLONE, clonePushMsg);
            } else if (GameNotifyType.NOTIFY_SHIELD_PROTECT_IN_ROOM == pushType) {
                // No field is validated. The bean is posted to GameRoomStateUtils whatever the
                // game state, and postGameMsg decides what happens outside a game.
                ShieldProtectInRoomBean bean = new ShieldProtectInRoomBean();
                bean.setCoins(jsonReader.getInt("coins"));
                bean.setDisplayName(jsonReader.getString("displayName"));
                bean.setGendar(Gender.valueOf(jsonReader.getInt("gendar")));
                bean.setGuardOrShield(GuardOrShield.valueOf(jsonReader.getInt("guardOrShield")));
                bean.setShieldPic(jsonReader.getString("pic"));
                bean.setuUid(jsonReader.getLong("uid"));
                GameNotifyMsg msg = new GameNotifyMsg(0, "", pushType, bean);
                GameRoomStateUtils.INSTANCE.postGameMsg(msg);
            } else if (GameNotifyType.NOTIFY_ADD_OIL_IN_ROOM == pushType) {
                AddOilInRoomBean bean = new AddOilInRoomBean();
                bean.setCarId(jsonReader.getLong("carId"));
                bean.setCode(jsonReader.getInt("code"));
                bean.setRefillNeedOil(jsonReader.getInt("refill"));
                bean.setCarNum(jsonReader.getInt("car_num"));
                // canAddOil is always set to true for beans built from a push.
                bean.setCanAddOil(true);
                GameNotifyMsg msg = new GameNotifyMsg(0, "", pushType, bean);
                GameRoomStateUtils.INSTANCE.postGameMsg(msg);
            } else if (GameNotifyType.NOTIFY_KEEP_VIP_LEVEL == pushType) { //VIP等级维持提示
                // Dropped while a visible game runs, or when GamePref already records the
                // keep-grade for the current quarter. The key is the string form of
                // YearQuarterUtil's value for the current time.
                if (isGamingInForeground()) {
                    return;
                }

                String yearQuarter = String.valueOf(YearQuarterUtil.getYearQuarter(System.currentTimeMillis()));
                if (GamePref.isKeepVipGrade(yearQuarter)) {
                    return;
                }

                String notifyTitle = jsonReader.getString("title");
                String notifyContent = jsonReader.getString("content");
                String externId = jsonReader.getString("fid");
                String externLink = jsonReader.getString("link");

                // Content is required and the title falls back to the app name, the same rules as
                // the udesk branch.
                if (CheckUtils.isBlank(notifyContent)) {
                    return;
                }

                if (CheckUtils.isBlank(notifyTitle)) {
                    notifyTitle = ResourceUtils.getString(R.string.app_name);
                }

                if (isMainPageActive()) {
                    if (CheckUtils.isBlank(externLink)) {
                        externLink = "";
                    }
                    OutPageLogger.debug("pushlink is main");
                    Context applicationCtx = AppInfoUtils.getAppContext();
                    GameNotify fwdNote = new GameNotify(pushType, 0, externId, notifyTitle,
                            notifyContent,
                            ResourceUtils.getString(R.string.string_friends_apply_inner_tip), externLink);
                    SinglePointReceiver.sendGameInvite(applicationCtx, fwdNote);
                } else {
                    // statPushShow runs before the link fallback, so it sees the original,
                    // possibly blank, link. The calls after the fallback see the game main URL.
                    BigDataPoint.statPushShow(isFirstPush, pushId, pushType.value(), BigDataPoint.isMainPageLaunch, externLink, pushMsgId);

                    if (CheckUtils.isBlank(externLink)) {
                        externLink = GameWebRouter.getGameMainUrl();
                    }
                    //收集发送统计数据
                    SysNotifyRequests.sendSysNotifyDisplayReport("", isFirstPush, false, pushType.value());
                    EventReporter.reportTypeSource("push_show", pushType.value(), trackerWay);
                    JsonBuilder sb = new JsonBuilder();
                    sb.append("link", externLink);
                    String pushJson = sb.build().toString();

                    PushBody pushBody = new PushBody(externLink, 0, notifyContent, notifyTitle, notifyContent);
                    NotifyInfo notifyInfo = pushBody.buildNotification(3, pushBody.pushId, true);

                    // This intent uses GAME_MAIN_PROFILE_API rather than PUSH_LINK, and no sound,
                    // vibration or extra settings are applied.
                    NotifyDispatcher.showRemoteNotify(
                            notifyInfo,
                            MainLinkType.getNotifyIntent(AppInfoUtils.getAppContext(), MainLinkType.GAME_MAIN_PROFILE_API,
                                    pushJson, trackerWay, isClickPush, extend),
                            pushType.value(),
                            isFirstPush,
                            externLink,
                            pushId,
                            pushMsgId);

                }
            } else if (GameNotifyType.NOTIFY_WEALTH_COIN == pushType) {
                long count = jsonReader.getLong("count");
                List<Long> unionMember = jsonReader.getLongList("unionMember");
                // count and the member list are forwarded without checks; validation, if any, is
                // up to WealthMsgSender.
                WealthMsgSender.sendWealthCoin(count, unionMember);
            } else if (GameNotifyType.NOTIFY_WEALTH_INVITE_ENTER == pushType) {
                long uid = jsonReader.getLong("uid");
                String unionName = jsonReader.getString("unionName");
                WealthMsgSender.sendWealthJoined(uid, unionName);
            } else if (GameNotifyType.NOTIFY_COMMON == pushType) {
                // 通用的推送类型

                if (isMainPageActive()) {
                    // Common pushes are shown only with the app in the background, no visible
                    // game, and non-blank content.
                    return;
                }

                if (isGamingInForeground()) {
                    return;
                }

                String externTitle = jsonReader.getString("title");
                String externContent = jsonReader.getString("content");
                String externLink = jsonReader.getString("link");
                String bigImageFid = jsonReader.getString("bigImageFid");
                boolean isVibrator = jsonReader.getBoolean("isVibrator");
                int soundType = jsonReader.getInt("soundType");
                NotifyType notifyType = NotifyType.valueOf(jsonReader.getInt("notifyType"));
                if (CheckUtils.isBlank(externContent)) {
                    return;
                }
                //收集发送统计数据：
                SysNotifyRequests.sendSysNotifyDisplayReport("", isFirstPush, false, pushType.value());
                EventReporter.reportTypeSource("push_show", pushType.value(), trackerWay);

                BigDataPoint.statPushShow(isFirstPush, pushId, pushType.value(), BigDataPoint.isMainPageLaunch, externLink, pushMsgId);

                // reportExtend depends on show=true; the other statistics above are sent
                // regardless.
                if (showTrack) {
                    StatReporter.reportExtend(1, extend);
                }

                if (CheckUtils.isBlank(externTitle)) {
                    externTitle = ResourceUtils.getString(R.string.app_name);
                }

                // A blank link is replaced by the literal "link", unlike other branches that fall
                // back to the game main URL.
                if (CheckUtils.isBlank(externLink)) {
                    externLink = "link";
                }

                JsonBuilder sb = new JsonBuilder();
                sb.append("link", externLink);
                String pushJson = sb.build().toString();

                PushBody pushBody = new PushBody(externLink, 0, externContent, externTitle, externContent);
                pushBody.setChannel(bigImageFid);
                NotifyInfo notifyInfo = pushBody.buildNotification(3, pushBody.pushId, true);
                notifyInfo.setVibrator(isVibrator)
                        .setNotifyType(notifyType)
                        .setExtra(jsonReader)
                        .setSoundType(NotifySoundType.valueOf(soundType));

                // The intent extra and the dispatcher both carry APP_TOMORROW_NOTIFY's value
                // instead of NOTIFY_COMMON's, so display and clicks are attributed to that type.
                // The statistics above still use pushType.
                Intent intent = MainLinkType.getNotifyIntent(AppInfoUtils.getAppContext(), MainLinkType.PUSH_LINK,
                        pushJson, trackerWay, isClickPush, extend);
                intent.putExtra("pushType", GameNotifyType.APP_TOMORROW_NOTIFY.value());
                NotifyDispatcher.showRemoteNotify(
                        notifyInfo,
                        intent,
                        GameNotifyType.APP_TOMORROW_NOTIFY.value(),
                        isFirstPush,
                        externLink,
                        pushId,
                        pushMsgId);

            } else if (GameNotifyType.NOTIFY_UPLOAD_ZEGO_LOG == pushType) { //通知上传zego sdk的log
                // The raw priority integer is passed on unchanged; only the general log upload
                // converts it to a Priority enum.
                int priority = jsonReader.getInt("priority");
                ZegoLogUploadUtils.scheduleZegoLogUpload(priority);
            } else if (GameNotifyType.NOTIFY_UPLOAD_LOG == pushType) { //通知上传log
                int priority = jsonReader.getInt("priority");
                LogUploadUtils.scheduleLogUpload(MsgUploadLogEntity.Priority.valueOf(priority));
            } else if (GameNotifyType.REPORT_COMPETITOR_INFO == pushType) {  // 同行信息
                // jsonReader is the reader built at the top of the method, so it is non-null here.
                if (CheckUtils.isNotNull(jsonReader)) {
                    GetCompetitorInfoHandler.parseCompetitorString(jsonReader);
                }
            } else if (GameNotifyType.GET_TICKET == pushType) {  // 领取门票
                if (CheckUtils.isNotNull(jsonReader)) {
                    TicketRequests.getTicket();
                }
            } else if (GameNotifyType.RECHARGE_COIN == pushType || GameNotifyType.RECHARGE_DIAMONDS == pushType) { //新充值
                // Balances and profile are refreshed first, whether or not a content object is
                // present.
                StoreRequests.requestUserCoinsAndDiamonds("");

                UserProfileApi.loadProfile("", MeService.getMeUid());

                // RECHARGE_DIAMONDS maps to the diamond enum; the only other type reaching this
                // branch, RECHARGE_COIN, maps to the coin enum.
                RechargeTypeEnum rechargeTypeEnum = GameNotifyType.RECHARGE_DIAMONDS == pushType ? RechargeTypeEnum.RECHARGE_DIAMONDS : RechargeTypeEnum.RECHARGE_COIN;


                JsonReader2 contentObj = jsonReader.getJson("content");

                LogFacade.debug("paysdkLog", "收到支付成功的通知：" + jsonReader);

                // Payment details, statistics and the success event all depend on a content
                // object. Without one, only the refreshes above happen.
                if (CheckUtils.isNotNull(contentObj)) {
                    int balance = contentObj.getInt("balance");//当前金币余额
                    int count = contentObj.getInt("count");//充值手币数量
                    Long channelId = contentObj.getLong("channelId");  //充值成功的渠道id
                    int goodsId = contentObj.getInt("goodsId");//商品id
                    Long orderId = contentObj.getLong("orderId");//订单号
                    // userVip is read both as a string and as a nested object. The level defaults
                    // to 0 when the object is absent, and both forms are passed to the success
                    // event.
                    String userVip = contentObj.getString("userVip");
                    String source = contentObj.getString("source");//充值来源
                    String payTagString = contentObj.getString("payload");

                    // The pay tag is derived from the payload string by PayTagHelper and travels
                    // only into the success event.
                    String payTag = PayTagHelper.getPayTag(payTagString);

                    JsonReader2 newUserVip = contentObj.getJson("userVip");

                    int userVipLevel = 0;
                    if (CheckUtils.isNotNull(newUserVip)) {
                        userVipLevel = newUserVip.getInt("userVipLevel");//当前Vip等级
                    }

                    //大数据统计支付成功
                    BigDataTracker.INSTANCE.reportPayStatistics(channelId, 0, "支付成功");
                    // The pref receives the new balance, while GameCoinTracker receives the
                    // recharged count.
                    MeExtendPref.setMicoCoin(balance);
                    GameCoinTracker.addCoins(count);

                    //充值成功回调
                    PayCenterRechargeSuccessEvent.post(balance, count, channelId, goodsId, orderId, source, payTag, userVipLevel, userVip, rechargeTypeEnum);
                }

            } else if (GameNotifyType.NOTIFY_FRIEND_VOICE_ROOM_INVITE == pushType) { // 交友场景的语音房间邀请

                // Voice-room invites are shown only with the app in the background and no visible
                // game.
                if (isMainPageActive()) {
                    return;
                }

                if (isGamingInForeground()) {
                    return;
                }

                String externId = jsonReader.getString("fid");
                String externContent = jsonReader.getString("content");
                String externLink = jsonReader.getString("link");
                String externTitle = jsonReader.getString("title");

                // roomId starts at 0, so a link without a roomid parameter is rejected by the
                // check below.
                Long roomId = 0L;
                // The room id comes from the link's roomid query parameter, parsed with
                // Integer.valueOf. A link ending in ?roomid=123 gives 123L, and a non-numeric
                // value throws into the outer catch.
                String roomIdStr = Uri.parse(externLink).getQueryParameter("roomid");
                if (CheckUtils.isNotBlank(roomIdStr)) {
                    roomId = Integer.valueOf(roomIdStr).longValue();
                }

                // All four strings must pass isValidString and the room id must be non-zero,
                // otherwise nothing is shown.
                if (!CheckUtils.isValidString(externContent) || !CheckUtils.isValidString(externLink)
                        || !CheckUtils.isValidString(externTitle) || !CheckUtils.isValidString(externId)
                        || CheckUtils.isZeroLong(roomId)) {
                    return;
                }

                NotifyInfo notifyInfo = new NotifyInfo();

                // This branch sends no statistics before showing the notification, unlike the
                // other notification paths.
                notifyInfo.setContents(34, "defaultTag", externContent, externTitle, externContent, true);
                NotifyDispatcher.showNotify(
                        "",
                        notifyInfo,
                        MainLinkType.getNotifyIntentRoom(AppInfoUtils.getAppContext(), MainLinkType.PT_ROOM, roomId, trackerWay, 7),
                        pushType.value(),
                        isFirstPush,
                        null,
                        pushId,
                        pushMsgId);

            } else if (GameNotifyType.NOTIFY_UDESK_MESSAGE == pushType) { // 客服系统信息

                // The gaming check comes first, and the foreground check only after content is
                // validated; either one drops the push.
                if (isGamingInForeground()) {
                    return;
                }

                String externTitle = jsonReader.getString("title");
                String externContent = jsonReader.getString("content");
                jsonReader.getString("fid");
                String externLink = jsonReader.getString("link");
                if (CheckUtils.isBlank(externContent)) {
                    return;
                }

                if (CheckUtils.isBlank(externTitle)) {
                    externTitle = ResourceUtils.getString(R.string.app_name);
                }

                if (isMainPageActive()) {
                    return;
                }

                // As in the VIP branch, statPushShow receives the link before the blank fallback
                // is applied.
                BigDataPoint.statPushShow(isFirstPush, pushId, pushType.value(), BigDataPoint.isMainPageLaunch, externLink, pushMsgId);

                if (CheckUtils.isBlank(externLink)) {
                    externLink = GameWebRouter.getGameMainUrl();
                }
                //收集发送统计数据
                SysNotifyRequests.sendSysNotifyDisplayReport("", isFirstPush, false, pushType.value());
                EventReporter.reportTypeSource("push_show", pushType.value(), trackerWay);
                JsonBuilder sb = new JsonBuilder();
                sb.append("link", externLink);
                String pushJson = sb.build().toString();

                // PushBody is keyed by the final link, which is the game main URL when the payload
                // had none.
                PushBody pushBody = new PushBody(externLink, 0, externContent, externTitle, externContent);
                NotifyInfo notifyInfo = pushBody.buildNotification(3, pushBody.pushId, true);

                NotifyDispatcher.showRemoteNotify(
                        notifyInfo,
                        MainLinkType.getNotifyIntent(AppInfoUtils.getAppContext(), MainLinkType.PUSH_LINK,
                                pushJson, trackerWay, isClickPush, extend),
                        pushType.value(),
                        isFirstPush,
                        externLink,
                        pushId,
                        pushMsgId);

            } else if (GameNotifyType.UPDATE_PROFILE_INFO == pushType) { //更新数据
                // Balances and profile are refreshed; nothing is read from the payload.
                StoreRequests.requestUserCoinsAndDiamonds("");

                UserProfileApi.loadProfile("", MeService.getMeUid());
            } else if (GameNotifyType.NOTIFY_SEND_ACTIVITY_CARD_MSG == pushType) { //活动卡消息
                // The whole parsed payload is handed to SocialRouter.setCallback.
                SocialRouter.setCallback(jsonReader);
            } else if (GameNotifyType.VIP_LEVEL_CHANGE_NOTIFY == pushType) { // VIP等级变更change
                UserProfileApi.loadProfile("", MeService.getMeUid());
                // The unread flag is stored before the event is posted, so listeners reacting to
                // the event can read it as true.
                MeExtendPref.saveVipLevelChangeUnRead(true);
                VipLevelChangeNotifyEvent.post();
            }


        } catch (Throwable e) {
            // Catches Throwable, including errors, from parsing and every branch. The push is then
            // lost and only logged, while the timestamp and pushId stored earlier still mark it as
            // handled.
            TopLog.logThrowable(e);
        }
    }
}
