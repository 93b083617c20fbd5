/*
 * Sends Ludo game statistics and room-leave requests, each gated on the gaming state, whether Ludo
 * is playing, and whether isGameOngoing is true, which picks code 8 or 7. Static flags make the
 * notice, prompt and sensitive-message reports fire at most once per branch, and nothing in this
 * class resets them. A static map keeps one exit reason per room, first write wins, and exitRoom
 * reads it when it sends the leave request. So record a reason through putExitReasonIfAbsent or
 * putExitReasonFromBundle before exitRoom, or the request carries 0; clearRoomRecord lets a room
 * be exited and reported again.
 */
package com.game.ui.gameroom.service;

import android.os.Bundle;

import app.api.StatReporter;

import app.game.GameRoomRequests;

import base.common.logger.StatisticsLogger;
import base.common.utils.CheckUtils;

import com.game.model.ExitRoomToOtherActivityEnum;
import com.game.model.room.GameRoomIdentity;
import com.game.model.room.GameSeatInfo;
import com.game.model.user.GameUserInfo;
import com.game.msg.GameMsgType;
import com.game.msg.model.GameMsgEntity;
import com.game.msg.model.GameMsgTextEntity;
import com.game.sys.sensitive.SensitiveTextFilter;
import com.game.ui.GameRoomStateUtils;
import com.game.ui.gameroom.GameMessengerType;
import com.game.ui.gameroom.GameRoomActivity;
import com.game.util.activity.GameActivityNavigator;
import com.lanvalix.MimiApplication;
import com.lanvalix.micosocket.SocketManager;
import com.lanvalix.model.service.MeService;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

public class GameRoomReporter {


    /**
     * Room id to exit reason, written only when the key is absent, read by exitRoom and removed by
     * clearRoomRecord when its flag is true.
     */
    private static HashMap<Long, Integer> exitReasonByRoom = new HashMap<>();

    /**
     * Set by reportSensitiveMessage only when a sensitive message is reported, one flag per
     * isGameOngoing branch.
     */
    private static boolean sensitiveWarnedHost = false;
    private static boolean sensitiveWarnedGuest = false;

    /**
     * Once-only guards for reportGamingPrompt and reportGamingNotice, split the same way by
     * isGameOngoing.
     */
    private static boolean promptHostSent = false;
    private static boolean noticeHostSent = false;

    private static boolean noticeGuestSent = false;
    private static boolean promptGuestSent = false;

    /**
     * Room ids whose leave request was already sent, so exitRoom sends at most one per room until
     * clearRoomRecord removes the id.
     */
    private static HashSet<Long> reportedRoomIds = new HashSet<>();



    /**
     * Reports only while gaming with Ludo playing and the app in the background.
     */
    public static void reportGamingNotice() {
        // 挂后台时检查是否在游戏中，反馈给服务器
        if (GameRoomStateUtils.INSTANCE.isGaming() && GameRoomService.getInstance().isLudoPlaying()) {
            // Returns before touching the flag, so a later call made in the background can still
            // report.
            if(MimiApplication.getInstance().isAppInForeground()) return;
            if (GameRoomService.getInstance().isGameOngoing()) {
                // 房主
                if (noticeHostSent) return;
                noticeHostSent = true;
                StatReporter.reportGameLudo(8, 32);
            } else {
                if (noticeGuestSent) return;
                noticeGuestSent = true;
                StatReporter.reportGameLudo(7, 32);
            }
        }
    }

    /**
     * Only BACK, TOVIPDETAIL, SWITCH_ROOM_PROFILE and SWITCH_ROOM send the enum code under "type",
     * the key putExitReasonFromBundle reads; other values send nothing.
     */
    public static void sendExitStat(GameRoomActivity activity, ExitRoomToOtherActivityEnum exitToActivityEnum) {
        // 统计进入vip页面-结束当前正在进行的房间
        if (ExitRoomToOtherActivityEnum.BACK == exitToActivityEnum
                || ExitRoomToOtherActivityEnum.TOVIPDETAIL == exitToActivityEnum
                || ExitRoomToOtherActivityEnum.SWITCH_ROOM_PROFILE == exitToActivityEnum
                || ExitRoomToOtherActivityEnum.SWITCH_ROOM == exitToActivityEnum) {
            Bundle argsBundle = new Bundle();
            argsBundle.putInt("type", exitToActivityEnum.code);
            activity.sendMessage(GameMessengerType.gameRoomStat.value(), argsBundle);
        }
    }

    /**
     * Handles plain-text messages from other users while Ludo is playing; the once-only flag is
     * checked before the content, so after one report later messages are skipped unread.
     */
    public static void reportSensitiveMessage(GameMsgEntity msgEntity) {
        if (CheckUtils.isNotNull(msgEntity)) {
            if (GameRoomStateUtils.INSTANCE.isGaming() && !MeService.isMe(msgEntity.fromId)) {
                //游戏状态下监测敏感词
                if (GameMsgType.LIVE_PLAIN_TEXT == msgEntity.msgType && GameRoomService.getInstance().isLudoPlaying()) {
                    // 拉黑-敏感词反馈
                    if (GameRoomService.getInstance().isGameOngoing()) {
                        // 房主
                        if (sensitiveWarnedHost) return;
                    } else {
                        if (sensitiveWarnedGuest) return;
                    }

                    // Assumes LIVE_PLAIN_TEXT content is a GameMsgTextEntity.
                    GameMsgTextEntity textEntity = (GameMsgTextEntity) msgEntity.content;

                    // The message's own flag decides first; the local filter runs only when it is
                    // false and the text is not blank.
                    boolean sensitive = textEntity.isSensitive;
                    if (!sensitive) {
                        // 再次检查是否有敏感词
                        String regex = textEntity.content;
                        if (CheckUtils.isNotBlank(regex)) {
                            String text = SensitiveTextFilter.findSensitiveWord(regex);
                            // Any non-blank match counts as sensitive.
                            if (CheckUtils.isNotBlank(text)) {
                                sensitive = true;
                            }
                        }
                    }

                    if (sensitive) {
                        // 向服务器反馈，该房间有敏感信息
                        if (GameRoomService.getInstance().isGameOngoing()) {
                            // Flags are set only on a report, so clean messages leave later ones
                            // still checked.
                            sensitiveWarnedHost = true;
                            StatReporter.reportGameLudo(8, 11);
                        } else {
                            sensitiveWarnedGuest = true;
                            StatReporter.reportGameLudo(7, 11);
                        }
                    }
                }
            }
        }
    }

    /**
     * Own id is dropped; reportUserIds applies the gaming gate.
     */
    public static void reportSingleUser(Long uid) {
        if (!MeService.isMe(uid)) {
            HashSet<Long> uids = new HashSet<>();
            uids.add(uid);
            reportUserIds(uids);
        }
    }

    /**
     * Collects ids of other users in occupied seats; null users are skipped and repeats collapse
     * in the set, so all-own or empty seats send nothing.
     */
    public static void reportSeatUsers(List<GameSeatInfo> seats) {
        if (GameRoomStateUtils.INSTANCE.isGaming() && GameRoomService.getInstance().isLudoPlaying()) {
            // 拉黑-敏感昵称反馈
            if (CheckUtils.isNotEmptyCollection(seats)) {
                HashSet<Long> uids = new HashSet<>();
                for (GameSeatInfo seat : seats) {
                    if (CheckUtils.isNotNull(seat.gameUserInfo)) {
                        if (!MeService.isMe(seat.gameUserInfo.uid)) {
                            uids.add(seat.gameUserInfo.uid);
                        }
                    }
                }
                reportUserIds(uids);
            }
        }
    }

    /**
     * Unlike the flagged reports this has no once-only guard, so each call with a non-empty set
     * sends.
     */
    public static void reportUserIds(HashSet<Long> uids) {
        if (GameRoomStateUtils.INSTANCE.isGaming() && GameRoomService.getInstance().isLudoPlaying()) {

            if (CheckUtils.isNotEmptyCollection(uids)) {
                if (GameRoomService.getInstance().isGameOngoing()) {
                    StatReporter.reportGameLudoUids(8, 41, uids);
                } else {
                    StatReporter.reportGameLudoUids(7, 41, uids);
                }

            }
        }

    }

    /**
     * Same as reportSeatUsers but over a plain user list.
     */
    public static void reportUsers(List<GameUserInfo> users) {
        if (GameRoomStateUtils.INSTANCE.isGaming() && GameRoomService.getInstance().isLudoPlaying()) {
            // 拉黑-敏感昵称反馈
            if (CheckUtils.isNotEmptyCollection(users)) {
                HashSet<Long> uids = new HashSet<>();
                for (GameUserInfo user : users) {
                    if (!MeService.isMe(user.uid)) {
                        uids.add(user.uid);
                    }
                }

                reportUserIds(uids);
            }
        }

    }


    /**
     * Removing the id lets exitRoom send again for this room; with clearReasonBool false the
     * stored reason is reused.
     */
    public static void clearRoomRecord(long roomId, boolean clearReasonBool) {
        if (clearReasonBool) {
            exitReasonByRoom.remove(roomId);
        }
        reportedRoomIds.remove(roomId);
    }

    /**
     * Opens the VIP page, source 6, only for TOVIPDETAIL.
     */
    public static void handleVipDetailExit(GameRoomActivity activity, ExitRoomToOtherActivityEnum exitToActivityEnum) {
        // vip页面
        if (ExitRoomToOtherActivityEnum.TOVIPDETAIL == exitToActivityEnum) {
            GameActivityNavigator.openVipDetailBySource(activity, 6);
        }
    }

    /**
     * Zero room ids are rejected. Returns true only when stored: putting reason 1 then 3 for room
     * 5 keeps 1 and returns false, yet still fires ROOM_EXIT_EVENT, since the reason 3 check
     * ignores storage.
     */
    public static boolean putExitReasonIfAbsent(long roomId, int reason) {
        if (CheckUtils.isZeroLong(roomId)) return false;
        boolean setVal = !exitReasonByRoom.containsKey(roomId);
        if (setVal) {
            exitReasonByRoom.put(roomId, reason);
        }

        if (reason == 3) {
            SocketManager.getInstance().notifyEvent(SocketManager.ROOM_EXIT_EVENT);
        }
        return setVal;
    }

    /**
     * Uses the current room, not a caller id; needs a non-zero room id and a bundle, else returns
     * false.
     */
    public static boolean putExitReasonFromBundle(Bundle bundle) {
        GameRoomIdentity gameRoomIdentity = GameRoomService.getInstance().getRoomIdentity();
        if (CheckUtils.isNull(gameRoomIdentity) || CheckUtils.isZeroLong(gameRoomIdentity.roomId)) {
            return false;
        }
        if (CheckUtils.isNull(bundle)) {
            return false;
        }

        ExitRoomToOtherActivityEnum msgType = ExitRoomToOtherActivityEnum.valueOf(bundle.getInt("type"));
        long roomId = gameRoomIdentity.roomId;
        // BACK maps to 1, SWITCH_ROOM to 12, any other type to 0; stored only if the room has no
        // reason yet, and the result tells whether it was stored.
        boolean roomReasonSet = !exitReasonByRoom.containsKey(roomId);
        if (roomReasonSet) {
            int exitReason = 0;
            if (ExitRoomToOtherActivityEnum.BACK == msgType) {
                exitReason = 1;
            }
            if (ExitRoomToOtherActivityEnum.SWITCH_ROOM == msgType) {
                exitReason = 12;
            }
            exitReasonByRoom.put(roomId, exitReason);
        }
        return roomReasonSet;
    }

    /**
     * Builds an identity from the id and delegates.
     */
    public static void exitRoomById(long roomId) {
        GameRoomIdentity gameRoomIdentity = new GameRoomIdentity();
        gameRoomIdentity = GameRoomIdentity.buildGameRoomIdentity(roomId);
        exitRoom(gameRoomIdentity);
    }

    public static void exitRoom(GameRoomIdentity gameRoomIdentity) {
        if (CheckUtils.isNull(gameRoomIdentity) || CheckUtils.isZeroLong(gameRoomIdentity.roomId)) {
            return;
        }
        long roomId = gameRoomIdentity.roomId;
        // The id is added before the request, so a second call for the same room returns here.
        if (reportedRoomIds.contains(roomId)) return;
        reportedRoomIds.add(roomId);

        // 退出房间
        int reason = 0;
        if (exitReasonByRoom.containsKey(roomId)) {
            Integer v = exitReasonByRoom.get(roomId);
            // A missing or null reason sends 0.
            reason = v != null ? v : 0;
        }
        StatisticsLogger.logStat("退出房间 reason:" + reason);
        GameRoomRequests.requestLeaveRoom("", gameRoomIdentity, reason);

    }

    /**
     * Zero or negative ids are ignored.
     */
    public static void reportRoomEntry(long roomId) {
        if (roomId > 0) {
            // 成功进入房间统计
            StatReporter.reportGameLudoCost(6, 1, roomId);
        }
    }

    /**
     * Same once-per-branch pattern as reportGamingNotice, but with no foreground check.
     */
    public static void reportGamingPrompt() {
        if (GameRoomStateUtils.INSTANCE.isGaming() && GameRoomService.getInstance().isLudoPlaying()) {
            // 游戏状态下退出，提示反馈
            if (GameRoomService.getInstance().isGameOngoing()) {
                // 房主
                if (promptHostSent) return;
                promptHostSent = true;
                StatReporter.reportGameLudo(8, 21);
            } else {
                if (promptGuestSent) return;
                promptGuestSent = true;
                StatReporter.reportGameLudo(7, 21);
            }
        }
    }
}
