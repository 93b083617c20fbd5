/*
 * Builds Android Bundles that describe user behaviour events, then turns them into analytics
 * reports. Each Bundle carries an int "flag" holding a UserDataStatisticsEnum value, plus at most
 * one payload key such as uid, time, platform, type, gameId, goodsId or num. reportStatistics maps
 * the flag back to its enum constant and fills a JsonBuilder with at most one entry keyed by the
 * constant's name. It passes that builder to StatReporter.reportMessage, and only when the builder
 * is non-empty. Many cases keep per-event counters through StatisticsUserPref: 0 means not yet
 * reported, and the case writes 1 or 2 back so later calls stay silent. Most game-room,
 * private-mode and chat cases also need the gate counter FirstLoadGameTime,
 * FirstLoadGameTimePrivate or FirstLoadChatTime to equal 1, so the payload key a builder writes
 * must match the key its case reads.
 */
package com.game.ui.gameroom.util;

import android.os.Bundle;

import app.api.StatReporter;

import base.common.utils.CheckUtils;

import com.game.model.UserDataStatisticsEnum;

import app.game.pref.StatisticsUserPref;

import json.JsonBuilder;

//用户行为统计：构建统计Bundle，并按flag上报
public class GameStatsReporter {

    public static int reportCount;
    public static long statStartTime;
    public static long statReadyTime;
    public static long statGameTime;
    public static long statChatTime;
    public static long statTopShowTime;
    // Set when the first private chat load starts (FirstLoadChatTime goes 0 to 1).
    public static long firstLoadPrivateStamp;

    //准备阶段弹出加好友弹窗
    public static Bundle buildShowAddFriendDialogInReady(long uid) {
        // Pairs the uid with the ShowAddFriendDialogInReady flag. The matching case reads it with
        // getLong("uid") while the FirstLoadGameTime counter is 1, and it has no once-only counter
        // of its own. Each such Bundle reported in that window therefore sends the uid again.
        Bundle bundle = new Bundle();
        bundle.putLong("uid", uid);
        bundle.putInt("flag", UserDataStatisticsEnum.ShowAddFriendDialogInReady.value);
        return bundle;

    }

    //准备阶段弹出用户信息弹窗
    public static Bundle buildShowUserInfoDialogInReady(long uid) {
        // Same shape as the add-friend builder, but for the user-info dialog. The key order inside
        // a Bundle does not matter, since the case looks up "uid" by name.
        Bundle bundle = new Bundle();
        bundle.putInt("flag", UserDataStatisticsEnum.ShowUserInfoDialogInReady.value);
        bundle.putLong("uid", uid);
        return bundle;

    }

    //private模式等待时长
    public static Bundle buildWaitTimePrivate(long time) {
        // "time" must be a start timestamp in milliseconds. The WaitTimePrivate case subtracts it
        // from System.currentTimeMillis() at report time and divides by 1000. For example, a
        // timestamp taken 45,300 ms earlier is sent as "45". The case reports only once and only
        // while FirstLoadGameTimePrivate is 1.
        Bundle bundle = new Bundle();
        bundle.putLong("time", time);
        bundle.putInt("flag", UserDataStatisticsEnum.WaitTimePrivate.value);
        return bundle;

    }

    /**
     * Single entry point for sending an event. It checks the reporting window and the Bundle, then
     * picks one switch case by flag. That case may read and update StatisticsUserPref counters and
     * add one JSON entry, and the result is sent only if something was added. Counters are updated
     * in the same call that decides to report, so calling this twice with the same once-only flag
     * sends at most one report.
     */
    public static void reportStatistics(Bundle b) {

        // Returning here happens before any counter is read or written. Events outside the valid
        // statistics window therefore consume no once-only counter and can still report later.
        if (!StatisticsUserPref.isStatisticsTimeValid()) {
            return;
        }
        // Guards the getInt below. A null Bundle produces no report and changes no counter.
        if (CheckUtils.isNull(b)) {
            return;
        }
        // Bundle.getInt returns 0 when "flag" is absent, so a Bundle built without a flag still
        // reaches the lookup with 0.
        int flag = b.getInt("flag");

        // Starts empty. Every case adds at most one entry, and a case whose guard fails leaves it
        // empty, which suppresses sending at the end.
        JsonBuilder result = new JsonBuilder();

        // The enum constant is recovered from its int value. Every JSON key written below is that
        // constant's name(), so renaming a constant changes the reported key.
        switch (UserDataStatisticsEnum.valueOf(flag)) {
            // Three-state counter. At 0 it writes 1 and reports "1"; at 1 it writes 2 without
            // reporting; at 2 or higher nothing happens. FirstSelectGame checks for exactly 1, so
            // a second click here before a game is selected stops that later report.
            case FirstCLickPlayWithAnyone:
                if (StatisticsUserPref.getUserDataStatistics(UserDataStatisticsEnum.FirstCLickPlayWithAnyone) == 0) {
                    StatisticsUserPref.saveUserDataStatistics(UserDataStatisticsEnum.FirstCLickPlayWithAnyone, 1);
                    result.putString(UserDataStatisticsEnum.FirstCLickPlayWithAnyone.name(), "1");
                } else if (StatisticsUserPref.getUserDataStatistics(UserDataStatisticsEnum.FirstCLickPlayWithAnyone) == 1) {
                    StatisticsUserPref.saveUserDataStatistics(UserDataStatisticsEnum.FirstCLickPlayWithAnyone, 2);
                }
                break;
            // Reports only while the counter is 1 and never changes it, so every such call in that
            // state sends again. The value is (Bundle time − stored start time) / 1000 with
            // integer division; for example start 1,000,000 and time 1,004,700 give "4". A stored
            // start of zero sends nothing.
            case FirstLoadGameTime:
                if (StatisticsUserPref.getUserDataStatistics(UserDataStatisticsEnum.FirstLoadGameTime) == 1) {
                    long firstLoadStartTime = StatisticsUserPref.getFirstLoadGameStartTime();
                    // Comes from buildFirstLoadGameTime, which stamps System.currentTimeMillis()
                    // when the Bundle is built. The measured interval therefore ends at build
                    // time, not at report time.
                    long currentTime = b.getLong("time");
                    if (!CheckUtils.isZeroLong(firstLoadStartTime)) {
                        result.putString(UserDataStatisticsEnum.FirstLoadGameTime.name(), "" + (currentTime - firstLoadStartTime) / 1000);
                    }
                }
                break;
            case ShowUserInfoDialogInReady:
                // This case and the game-room cases after it use FirstLoadGameTime == 1 as their
                // gate instead of a counter of their own. When that counter holds any other value,
                // they send nothing.
                if (StatisticsUserPref.getUserDataStatistics(UserDataStatisticsEnum.FirstLoadGameTime) == 1) {
                    long userInfoDialogInReady = b.getLong("uid");
                    result.putString(UserDataStatisticsEnum.ShowUserInfoDialogInReady.name(), "" + userInfoDialogInReady);
                }
                break;
            case ShowAddFriendDialogInReady:
                if (StatisticsUserPref.getUserDataStatistics(UserDataStatisticsEnum.FirstLoadGameTime) == 1) {
                    long userInfoDialogInReady = b.getLong("uid");
                    result.putString(UserDataStatisticsEnum.ShowAddFriendDialogInReady.name(), "" + userInfoDialogInReady);
                }
                break;
            // Deduplicates by uid instead of by a counter. A uid not yet recorded in the
            // ready-phase set is reported and then added, so each uid is sent once for this event.
            case HavePeopleOPenMicInReady:
                if (StatisticsUserPref.getUserDataStatistics(UserDataStatisticsEnum.FirstLoadGameTime) == 1) {
                    long uid = b.getLong("uid");
                    if (!StatisticsUserPref.isUserOpenMicInReady(uid)) {
                        result.putString(UserDataStatisticsEnum.HavePeopleOPenMicInReady.name(), "" + uid);
                        // Runs after the entry is added, so the first call for a uid reports and
                        // any later call for the same uid fails the check above.
                        StatisticsUserPref.addUserOpenMicInReady(uid);
                    }

                }
                break;
            case FirstGameReadyTime:
                // Read before the gate and reported unchanged, with no unit conversion.
                // buildFirstGameReadyTime stores the caller's int as is, so 12 is sent as "12".
                int readyTime = b.getInt("time");
                if (StatisticsUserPref.getUserDataStatistics(UserDataStatisticsEnum.FirstLoadGameTime) == 1) {
                    // Once-only: the counter moves 0→1 in the same call that reports, so later
                    // ready events are ignored.
                    if (StatisticsUserPref.getUserDataStatistics(UserDataStatisticsEnum.FirstGameReadyTime) == 0) {
                        StatisticsUserPref.saveUserDataStatistics(UserDataStatisticsEnum.FirstGameReadyTime, 1);
                        result.putString(UserDataStatisticsEnum.FirstGameReadyTime.name(), "" + readyTime);
                    }
                }
                break;
            // No once-only counter. Every call while the gate is 1 sends "1".
            case LivePlainTextInReady:
                if (StatisticsUserPref.getUserDataStatistics(UserDataStatisticsEnum.FirstLoadGameTime) == 1) {
                    result.putString(UserDataStatisticsEnum.LivePlainTextInReady.name(), "1");
                }
                break;
            case LivePlainTextContainSensitiveInReady:
                if (StatisticsUserPref.getUserDataStatistics(UserDataStatisticsEnum.FirstLoadGameTime) == 1) {
                    result.putString(UserDataStatisticsEnum.LivePlainTextContainSensitiveInReady.name(), "1");
                }
                break;
            // Reports the uid on every call while the gate is 1, with no deduplication. Repeated
            // requests to the same uid each produce a report.
            case SendFriendRequestInReady:
                if (StatisticsUserPref.getUserDataStatistics(UserDataStatisticsEnum.FirstLoadGameTime) == 1) {
                    long uid = b.getLong("uid");

                    result.putString(UserDataStatisticsEnum.SendFriendRequestInReady.name(), "" + uid);
                }
                break;

            case GetFriendRequestInReady:
                if (StatisticsUserPref.getUserDataStatistics(UserDataStatisticsEnum.FirstLoadGameTime) == 1) {
                    long uid = b.getLong("uid");

                    result.putString(UserDataStatisticsEnum.GetFriendRequestInReady.name(), "" + uid);
                }
                break;
            // Once-only: "1" is sent on the first call while the gate is 1, and then the counter
            // is set to 1.
            case IsClickPlayWithFriendInReady:
                if (StatisticsUserPref.getUserDataStatistics(UserDataStatisticsEnum.FirstLoadGameTime) == 1) {
                    if (StatisticsUserPref.getUserDataStatistics(UserDataStatisticsEnum.IsClickPlayWithFriendInReady) == 0) {

                        result.putString(UserDataStatisticsEnum.IsClickPlayWithFriendInReady.name(), "1");
                        StatisticsUserPref.saveUserDataStatistics(UserDataStatisticsEnum.IsClickPlayWithFriendInReady, 1);
                    }
                }
                break;
            // Once-only. The first exit event reports whatever int the caller passed to
            // buildIsOutRoomInReady, and later exits are silent whatever their type.
            case IsOutRoomInReady:
                if (StatisticsUserPref.getUserDataStatistics(UserDataStatisticsEnum.FirstLoadGameTime) == 1) {
                    if (StatisticsUserPref.getUserDataStatistics(UserDataStatisticsEnum.IsOutRoomInReady) == 0) {
                        int type = b.getInt("type");

                        result.putString(UserDataStatisticsEnum.IsOutRoomInReady.name(), "" + type);
                        StatisticsUserPref.saveUserDataStatistics(UserDataStatisticsEnum.IsOutRoomInReady, 1);
                    }
                }
                break;
            // Same once-only pattern as the ready-phase exit case, but with its own counter. One
            // exit can therefore be reported for each phase.
            case IsOutRoomInGaming:
                if (StatisticsUserPref.getUserDataStatistics(UserDataStatisticsEnum.FirstLoadGameTime) == 1) {
                    if (StatisticsUserPref.getUserDataStatistics(UserDataStatisticsEnum.IsOutRoomInGaming) == 0) {

                        int type = b.getInt("type");

                        result.putString(UserDataStatisticsEnum.IsOutRoomInGaming.name(), "" + type);
                        StatisticsUserPref.saveUserDataStatistics(UserDataStatisticsEnum.IsOutRoomInGaming, 1);
                    }
                }
                break;
            // "time" is the game start timestamp from buildFirstGameTime. The value is (now −
            // start) / 1000, so a start 125,900 ms ago gives "125". A zero start sends nothing.
            // There is no once-only counter, so each call while the gate is 1 reports the current
            // elapsed seconds.
            case FirstGameTime:
                if (StatisticsUserPref.getUserDataStatistics(UserDataStatisticsEnum.FirstLoadGameTime) == 1) {

                    long firstGameStartTime = b.getLong("time");
                    long currentTime = System.currentTimeMillis();
                    if (!CheckUtils.isZeroLong(firstGameStartTime)) {

                        result.putString(UserDataStatisticsEnum.FirstGameTime.name(), "" + (currentTime - firstGameStartTime) / 1000);
                    }
                }
                break;
            // Uses an in-game uid set separate from the ready-phase set. The same uid can be
            // reported once under each event.
            case HavePeopleOPenMicInGaming:
                if (StatisticsUserPref.getUserDataStatistics(UserDataStatisticsEnum.FirstLoadGameTime) == 1) {

                    long uid = b.getLong("uid");

                    if (!StatisticsUserPref.isUserOpenMicInGaming(uid)) {
                        result.putString(UserDataStatisticsEnum.HavePeopleOPenMicInGaming.name(), "" + uid);
                        StatisticsUserPref.addUserOpenMicInGaming(uid);
                    }

                }
                break;
            // Sends "1" on every call while the gate is 1.
            case LivePlainTextInGaming:
                if (StatisticsUserPref.getUserDataStatistics(UserDataStatisticsEnum.FirstLoadGameTime) == 1) {

                    result.putString(UserDataStatisticsEnum.LivePlainTextInGaming.name(), "1");
                }
                break;
            case LivePlainTextContainSensitiveInGaming:
                if (StatisticsUserPref.getUserDataStatistics(UserDataStatisticsEnum.FirstLoadGameTime) == 1) {
                    result.putString(UserDataStatisticsEnum.LivePlainTextContainSensitiveInGaming.name(), "1");
                }
                break;
            // Reports the uid each time, with no deduplication.
            case SendFriendRequestInGaming:
                if (StatisticsUserPref.getUserDataStatistics(UserDataStatisticsEnum.FirstLoadGameTime) == 1) {

                    long uid = b.getLong("uid");
                    result.putString(UserDataStatisticsEnum.SendFriendRequestInGaming.name(), "" + uid);
                }
                break;
            case GetFriendRequestInGaming:
                if (StatisticsUserPref.getUserDataStatistics(UserDataStatisticsEnum.FirstLoadGameTime) == 1) {

                    long uid = b.getLong("uid");
                    result.putString(UserDataStatisticsEnum.GetFriendRequestInGaming.name(), "" + uid);
                }
                break;
            // Once-only share click for the game room, gated by FirstLoadGameTime.
            case GameRoomClickShare:
                if (StatisticsUserPref.getUserDataStatistics(UserDataStatisticsEnum.FirstLoadGameTime) == 1) {
                    if (StatisticsUserPref.getUserDataStatistics(UserDataStatisticsEnum.GameRoomClickShare) == 0) {
                        result.putString(UserDataStatisticsEnum.GameRoomClickShare.name(), "1");
                        StatisticsUserPref.saveUserDataStatistics(UserDataStatisticsEnum.GameRoomClickShare, 1);

                    }
                }
                break;
            // Sends the platform int exactly as given to buildHaveClickSharePlatform, for the
            // first click only.
            case HaveClickSharePlatform:
                if (StatisticsUserPref.getUserDataStatistics(UserDataStatisticsEnum.FirstLoadGameTime) == 1) {
                    if (StatisticsUserPref.getUserDataStatistics(UserDataStatisticsEnum.HaveClickSharePlatform) == 0) {
                        int platform = b.getInt("platform");
                        result.putString(UserDataStatisticsEnum.HaveClickSharePlatform.name(), "" + platform);
                        StatisticsUserPref.saveUserDataStatistics(UserDataStatisticsEnum.HaveClickSharePlatform, 1);
                    }
                }
                break;
            // Once-only. Flower and gift below keep separate counters, so each can be reported
            // once.
            case HaveUserGiveFlower:
                if (StatisticsUserPref.getUserDataStatistics(UserDataStatisticsEnum.FirstLoadGameTime) == 1) {
                    if (StatisticsUserPref.getUserDataStatistics(UserDataStatisticsEnum.HaveUserGiveFlower) == 0) {
                        result.putString(UserDataStatisticsEnum.HaveUserGiveFlower.name(), "1");
                        StatisticsUserPref.saveUserDataStatistics(UserDataStatisticsEnum.HaveUserGiveFlower, 1);
                    }
                }
                break;
            case HaveUserGiveGift:
                if (StatisticsUserPref.getUserDataStatistics(UserDataStatisticsEnum.FirstLoadGameTime) == 1) {
                    if (StatisticsUserPref.getUserDataStatistics(UserDataStatisticsEnum.HaveUserGiveGift) == 0) {
                        result.putString(UserDataStatisticsEnum.HaveUserGiveGift.name(), "1");
                        StatisticsUserPref.saveUserDataStatistics(UserDataStatisticsEnum.HaveUserGiveGift, 1);
                    }
                }
                break;
            // Same 0→1 (report) and 1→2 (silent) progression as FirstCLickPlayWithAnyone, with its
            // own counter.
            case FirstCLickPlayWithFriend:
                if (StatisticsUserPref.getUserDataStatistics(UserDataStatisticsEnum.FirstCLickPlayWithFriend) == 0) {
                    result.putString(UserDataStatisticsEnum.FirstCLickPlayWithFriend.name(), "1");
                    StatisticsUserPref.saveUserDataStatistics(UserDataStatisticsEnum.FirstCLickPlayWithFriend, 1);
                } else if (StatisticsUserPref.getUserDataStatistics(UserDataStatisticsEnum.FirstCLickPlayWithFriend) == 1) {
                    StatisticsUserPref.saveUserDataStatistics(UserDataStatisticsEnum.FirstCLickPlayWithFriend, 2);
                }
                break;
            // Reports only if the play-with-anyone counter is exactly 1 and this event has not
            // been reported. Tracing it: click once (counter 1), then select, and the gameId is
            // sent. Click again before selecting (counter 2), and this case stays silent with its
            // own counter left at 0.
            case FirstSelectGame:
                if (StatisticsUserPref.getUserDataStatistics(UserDataStatisticsEnum.FirstSelectGame) == 0) {
                    if (StatisticsUserPref.getUserDataStatistics(UserDataStatisticsEnum.FirstCLickPlayWithAnyone) == 1) {
                        StatisticsUserPref.saveUserDataStatistics(UserDataStatisticsEnum.FirstSelectGame, 1);

                        // Read as a String to match buildFirstSelectGame's putString. The private
                        // game-type and topic cases use getInt on the same key name, paired with
                        // their own builders.
                        String gId = b.getString("gameId");
                        result.putString(UserDataStatisticsEnum.FirstSelectGame.name(), gId);
                    }
                }
                break;

            // Three-state counter that FirstSelectTopic depends on. Only the value 1, reached
            // after exactly one call here, lets a topic selection report.
            case FirstSelectPrivateChat:
                if (StatisticsUserPref.getUserDataStatistics(UserDataStatisticsEnum.FirstSelectPrivateChat) == 0) {

                    result.putString(UserDataStatisticsEnum.FirstSelectPrivateChat.name(), "1");
                    StatisticsUserPref.saveUserDataStatistics(UserDataStatisticsEnum.FirstSelectPrivateChat, 1);
                } else if (StatisticsUserPref.getUserDataStatistics(UserDataStatisticsEnum.FirstSelectPrivateChat) == 1) {
                    StatisticsUserPref.saveUserDataStatistics(UserDataStatisticsEnum.FirstSelectPrivateChat, 2);
                }
                break;

            // Needs the FirstSelectPrivateGame counter to be exactly 1, the state after the first
            // private-game call and before a second one.
            case FirstSelectGameTypePrivate:
                if (StatisticsUserPref.getUserDataStatistics(UserDataStatisticsEnum.FirstSelectGameTypePrivate) == 0) {
                    if (StatisticsUserPref.getUserDataStatistics(UserDataStatisticsEnum.FirstSelectPrivateGame) == 1) {
                        int gameId = b.getInt("gameId");

                        result.putString(UserDataStatisticsEnum.FirstSelectGameTypePrivate.name(), "" + gameId);
                        StatisticsUserPref.saveUserDataStatistics(UserDataStatisticsEnum.FirstSelectGameTypePrivate, 1);
                    }
                }
                break;
            // Three-state progression. A second private-game call moves it to 2, after which
            // FirstSelectGameTypePrivate can no longer report.
            case FirstSelectPrivateGame:
                if (StatisticsUserPref.getUserDataStatistics(UserDataStatisticsEnum.FirstSelectPrivateGame) == 0) {
                    result.putString(UserDataStatisticsEnum.FirstSelectPrivateGame.name(), "1");
                    StatisticsUserPref.saveUserDataStatistics(UserDataStatisticsEnum.FirstSelectPrivateGame, 1);
                } else if (StatisticsUserPref.getUserDataStatistics(UserDataStatisticsEnum.FirstSelectPrivateGame) == 1) {
                    StatisticsUserPref.saveUserDataStatistics(UserDataStatisticsEnum.FirstSelectPrivateGame, 2);
                }
                break;
            // Private-mode version of the FirstLoadGameTime case, using the private start time and
            // the private counter. It reports whole seconds on every call while that counter is 1,
            // and nothing if the stored start is zero.
            case FirstLoadGameTimePrivate:
                if (StatisticsUserPref.getUserDataStatistics(UserDataStatisticsEnum.FirstLoadGameTimePrivate) == 1) {
                    long privateFirstLoadGameStartTime = StatisticsUserPref.getFirstLoadGameStartTimePrivate();
                    long currentTime = b.getLong("time");
                    if (!CheckUtils.isZeroLong(privateFirstLoadGameStartTime)) {
                        result.putString(UserDataStatisticsEnum.FirstLoadGameTimePrivate.name(), "" + (currentTime - privateFirstLoadGameStartTime) / 1000);
                    }
                }
                break;
            // The private-mode cases below use FirstLoadGameTimePrivate == 1 as their gate.
            case HaveClickSharePlatformPrivate:
                if (StatisticsUserPref.getUserDataStatistics(UserDataStatisticsEnum.FirstLoadGameTimePrivate) == 1) {
                    if (StatisticsUserPref.getUserDataStatistics(UserDataStatisticsEnum.HaveClickSharePlatformPrivate) == 0) {
                        int platform = b.getInt("platform");

                        result.putString(UserDataStatisticsEnum.HaveClickSharePlatformPrivate.name(), "" + platform);
                        StatisticsUserPref.saveUserDataStatistics(UserDataStatisticsEnum.HaveClickSharePlatformPrivate, 1);
                    }
                }
                break;
            // Reports the uid on every call while the private gate is 1.
            case HaveUserInRoomPrivate:
                if (StatisticsUserPref.getUserDataStatistics(UserDataStatisticsEnum.FirstLoadGameTimePrivate) == 1) {

                    long uid = b.getLong("uid");

                    result.putString(UserDataStatisticsEnum.HaveUserInRoomPrivate.name(), "" + uid);
                }
                break;
            // Sends "1" on every call while the private gate is 1.
            case LivePlainTextPrivate:
                if (StatisticsUserPref.getUserDataStatistics(UserDataStatisticsEnum.FirstLoadGameTimePrivate) == 1) {

                    result.putString(UserDataStatisticsEnum.LivePlainTextPrivate.name(), "1");
                }
                break;
            // Once-only start-game marker for private mode.
            case IsFirstStartGamePrivate:
                if (StatisticsUserPref.getUserDataStatistics(UserDataStatisticsEnum.FirstLoadGameTimePrivate) == 1) {
                    if (StatisticsUserPref.getUserDataStatistics(UserDataStatisticsEnum.IsFirstStartGamePrivate) == 0) {
                        result.putString(UserDataStatisticsEnum.IsFirstStartGamePrivate.name(), "1");
                        StatisticsUserPref.saveUserDataStatistics(UserDataStatisticsEnum.IsFirstStartGamePrivate, 1);
                    }

                }
                break;
            case WaitTimePrivate:
                if (StatisticsUserPref.getUserDataStatistics(UserDataStatisticsEnum.FirstLoadGameTimePrivate) == 1) {
                    if (StatisticsUserPref.getUserDataStatistics(UserDataStatisticsEnum.WaitTimePrivate) == 0) {
                        // The counter is set before the elapsed time is computed; both happen in
                        // the same call, so the order does not change the result.
                        StatisticsUserPref.saveUserDataStatistics(UserDataStatisticsEnum.WaitTimePrivate, 1);
                        long waitTimeTmp = b.getLong("time");
                        long waitTime = System.currentTimeMillis() - waitTimeTmp;

                        result.putString(UserDataStatisticsEnum.WaitTimePrivate.name(), "" + waitTime / 1000);
                    }
                }
                break;
            // Same pattern as WaitTimePrivate. "time" is a start timestamp, and the report is the
            // seconds until this call, sent once. For example, 8,999 ms elapsed gives "8".
            case FirstUseGameRoomTimePrivate:
                if (StatisticsUserPref.getUserDataStatistics(UserDataStatisticsEnum.FirstLoadGameTimePrivate) == 1) {
                    if (StatisticsUserPref.getUserDataStatistics(UserDataStatisticsEnum.FirstUseGameRoomTimePrivate) == 0) {
                        StatisticsUserPref.saveUserDataStatistics(UserDataStatisticsEnum.FirstUseGameRoomTimePrivate, 1);
                        long waitTimeTmp = b.getLong("time");
                        long waitTime = System.currentTimeMillis() - waitTimeTmp;

                        result.putString(UserDataStatisticsEnum.FirstUseGameRoomTimePrivate.name(), "" + waitTime / 1000);
                    }
                }
                break;
            // Reports the uid each time while the private gate is 1.
            case SendFriendRequestInReadyPrivate:
                if (StatisticsUserPref.getUserDataStatistics(UserDataStatisticsEnum.FirstLoadGameTimePrivate) == 1) {
                    long waitReadyUid = b.getLong("uid");

                    result.putString(UserDataStatisticsEnum.SendFriendRequestInReadyPrivate.name(), "" + waitReadyUid);
                }
                break;
            // Same as the previous case, for friend requests received.
            case GetFriendRequestInReadyPrivate:
                if (StatisticsUserPref.getUserDataStatistics(UserDataStatisticsEnum.FirstLoadGameTimePrivate) == 1) {
                    long waitReadyUid = b.getLong("uid");

                    result.putString(UserDataStatisticsEnum.GetFriendRequestInReadyPrivate.name(), "" + waitReadyUid);
                }
                break;
            // Once-only flower event for private mode, gated by FirstLoadGameTimePrivate.
            case HaveUserGiveFlowerPrivate:
                if (StatisticsUserPref.getUserDataStatistics(UserDataStatisticsEnum.FirstLoadGameTimePrivate) == 1) {
                    if (StatisticsUserPref.getUserDataStatistics(UserDataStatisticsEnum.HaveUserGiveFlowerPrivate) == 0) {

                        result.putString(UserDataStatisticsEnum.HaveUserGiveFlowerPrivate.name(), "1");

                        StatisticsUserPref.saveUserDataStatistics(UserDataStatisticsEnum.HaveUserGiveFlowerPrivate, 1);
                    }
                }
                break;
            // Once-only gift event for private mode, with a counter separate from the flower
            // event.
            case HaveUserGiveGiftPrivate:
                if (StatisticsUserPref.getUserDataStatistics(UserDataStatisticsEnum.FirstLoadGameTimePrivate) == 1) {
                    if (StatisticsUserPref.getUserDataStatistics(UserDataStatisticsEnum.HaveUserGiveGiftPrivate) == 0) {

                        result.putString(UserDataStatisticsEnum.HaveUserGiveGiftPrivate.name(), "1");
                        StatisticsUserPref.saveUserDataStatistics(UserDataStatisticsEnum.HaveUserGiveGiftPrivate, 1);
                    }
                }
                break;
            case FirstSelectTopic:
                // The topic id travels under the "gameId" key because buildFirstSelectTopic stores
                // it there. It is read before the checks, which do not affect it.
                int topicId = b.getInt("gameId");
                if (StatisticsUserPref.getUserDataStatistics(UserDataStatisticsEnum.FirstSelectTopic) == 0) {
                    // Requires the FirstSelectPrivateChat counter to be exactly 1, so a topic
                    // chosen after a second private-chat selection is not reported.
                    if (StatisticsUserPref.getUserDataStatistics(UserDataStatisticsEnum.FirstSelectPrivateChat) == 1) {

                        result.putString(UserDataStatisticsEnum.FirstSelectTopic.name(), "" + topicId);
                        StatisticsUserPref.saveUserDataStatistics(UserDataStatisticsEnum.FirstSelectTopic, 1);
                    }
                }
                break;
            // Unlike the game-load cases, this one measures from the Bundle's start timestamp to
            // System.currentTimeMillis() at report time, with no stored start. For example, a
            // start 3,200 ms ago gives "3". A zero timestamp sends nothing. It reports on every
            // call while the counter is 1.
            case FirstLoadChatTime:
                if (StatisticsUserPref.getUserDataStatistics(UserDataStatisticsEnum.FirstLoadChatTime) == 1) {
                    long currentTimeTemp = b.getLong("time");
                    long currentTime = System.currentTimeMillis();
                    if (!CheckUtils.isZeroLong(currentTimeTemp)) {
                        result.putString(UserDataStatisticsEnum.FirstLoadChatTime.name(), "" + (currentTime - currentTimeTemp) / 1000);
                    }
                }
                break;
            // Chat version of the open-mic deduplication, with its own uid set.
            case HavePeopleOPenMicChat:
                if (StatisticsUserPref.getUserDataStatistics(UserDataStatisticsEnum.FirstLoadChatTime) == 1) {
                    long uid = b.getLong("uid");
                    if (!StatisticsUserPref.isUserOpenMicInChat(uid)) {
                        result.putString(UserDataStatisticsEnum.HavePeopleOPenMicChat.name(), "" + uid);
                        StatisticsUserPref.addUserOpenMicInChat(uid);
                    }
                }
                break;
            // The chat cases below use FirstLoadChatTime == 1 as their gate. This one reports the
            // first invite click once.
            case FirstClickInviteBtnChat:
                if (StatisticsUserPref.getUserDataStatistics(UserDataStatisticsEnum.FirstLoadChatTime) == 1) {
                    if (StatisticsUserPref.getUserDataStatistics(UserDataStatisticsEnum.FirstClickInviteBtnChat) == 0) {
                        result.putString(UserDataStatisticsEnum.FirstClickInviteBtnChat.name(), "1");
                        StatisticsUserPref.saveUserDataStatistics(UserDataStatisticsEnum.FirstClickInviteBtnChat, 1);
                    }
                }
                break;
            // Sends the platform int from buildClickSharePlatformChat, for the first click only.
            case ClickSharePlatformChat:
                if (StatisticsUserPref.getUserDataStatistics(UserDataStatisticsEnum.FirstLoadChatTime) == 1) {
                    if (StatisticsUserPref.getUserDataStatistics(UserDataStatisticsEnum.ClickSharePlatformChat) == 0) {
                        int platform = b.getInt("platform");

                        result.putString(UserDataStatisticsEnum.ClickSharePlatformChat.name(), "" + platform);
                        StatisticsUserPref.saveUserDataStatistics(UserDataStatisticsEnum.ClickSharePlatformChat, 1);
                    }
                }
                break;
            // Sends "1" on every call while the chat gate is 1.
            case HaveUserInRoomChat:
                if (StatisticsUserPref.getUserDataStatistics(UserDataStatisticsEnum.FirstLoadChatTime) == 1) {
                    result.putString(UserDataStatisticsEnum.HaveUserInRoomChat.name(), "1");
                }
                break;
            // Open and close keep separate counters, so each is reported once while the chat gate
            // is 1.
            case MyselfOpenMicChat:
                if (StatisticsUserPref.getUserDataStatistics(UserDataStatisticsEnum.FirstLoadChatTime) == 1) {
                    if (StatisticsUserPref.getUserDataStatistics(UserDataStatisticsEnum.MyselfOpenMicChat) == 0) {
                        result.putString(UserDataStatisticsEnum.MyselfOpenMicChat.name(), "1");
                        StatisticsUserPref.saveUserDataStatistics(UserDataStatisticsEnum.MyselfOpenMicChat, 1);
                    }
                }
                break;
            case MyselfCloseMicChat:
                if (StatisticsUserPref.getUserDataStatistics(UserDataStatisticsEnum.FirstLoadChatTime) == 1) {
                    if (StatisticsUserPref.getUserDataStatistics(UserDataStatisticsEnum.MyselfCloseMicChat) == 0) {
                        result.putString(UserDataStatisticsEnum.MyselfCloseMicChat.name(), "1");
                        StatisticsUserPref.saveUserDataStatistics(UserDataStatisticsEnum.MyselfCloseMicChat, 1);
                    }
                }
                break;
            // Sends "1" on every call while the chat gate is 1; no uid is read here.
            case OtherUserOpenMicChat:
                if (StatisticsUserPref.getUserDataStatistics(UserDataStatisticsEnum.FirstLoadChatTime) == 1) {
                    result.putString(UserDataStatisticsEnum.OtherUserOpenMicChat.name(), "1");
                }
                break;
            // Sends "1" on every call while the chat gate is 1.
            case LivePlainTextChat:
                if (StatisticsUserPref.getUserDataStatistics(UserDataStatisticsEnum.FirstLoadChatTime) == 1) {

                    result.putString(UserDataStatisticsEnum.LivePlainTextChat.name(), "1");
                }
                break;
            // Once-only elapsed time. "time" is the moment the user entered the room, and the
            // report is whole seconds until this call.
            case FirstUseChatRoomTime:
                if (StatisticsUserPref.getUserDataStatistics(UserDataStatisticsEnum.FirstLoadChatTime) == 1) {

                    if (StatisticsUserPref.getUserDataStatistics(UserDataStatisticsEnum.FirstUseChatRoomTime) == 0) {
                        StatisticsUserPref.saveUserDataStatistics(UserDataStatisticsEnum.FirstUseChatRoomTime, 1);
                        long fristUseChatRoomTimeTmp = b.getLong("time");
                        long fristUseChatRoomTime = System.currentTimeMillis() - fristUseChatRoomTimeTmp;

                        result.putString(UserDataStatisticsEnum.FirstUseChatRoomTime.name(), "" + fristUseChatRoomTime / 1000);
                    }
                }
                break;
            // Reports the uid each time, with no deduplication.
            case SendFriendRequestInChat:
                if (StatisticsUserPref.getUserDataStatistics(UserDataStatisticsEnum.FirstLoadChatTime) == 1) {
                    long request = b.getLong("uid");

                    result.putString(UserDataStatisticsEnum.SendFriendRequestInChat.name(), "" + request);
                }
                break;
            // Same as the send case, for received friend requests.
            case GetFriendRequestInChat:
                if (StatisticsUserPref.getUserDataStatistics(UserDataStatisticsEnum.FirstLoadChatTime) == 1) {
                    long request = b.getLong("uid");

                    result.putString(UserDataStatisticsEnum.GetFriendRequestInChat.name(), "" + request);
                }
                break;
            // Once-only flower event in chat.
            case GiveFlowerInChat:
                if (StatisticsUserPref.getUserDataStatistics(UserDataStatisticsEnum.FirstLoadChatTime) == 1) {
                    if (StatisticsUserPref.getUserDataStatistics(UserDataStatisticsEnum.GiveFlowerInChat) == 0) {

                        result.putString(UserDataStatisticsEnum.GiveFlowerInChat.name(), "1");
                        StatisticsUserPref.saveUserDataStatistics(UserDataStatisticsEnum.GiveFlowerInChat, 1);
                    }
                }
                break;

            // Once-only gift event in chat, with a counter separate from flowers.
            case GiveGiftInChat:
                if (StatisticsUserPref.getUserDataStatistics(UserDataStatisticsEnum.FirstLoadChatTime) == 1) {
                    if (StatisticsUserPref.getUserDataStatistics(UserDataStatisticsEnum.GiveGiftInChat) == 0) {

                        result.putString(UserDataStatisticsEnum.GiveGiftInChat.name(), "1");
                        StatisticsUserPref.saveUserDataStatistics(UserDataStatisticsEnum.GiveGiftInChat, 1);
                    }
                }
                break;

            // No gate and no counter. Every call reports the int stored under "num" unchanged, so
            // 3 is sent as "3".
            case GotFlowerNumInRoom:
                int num = b.getInt("num");

                result.putString(UserDataStatisticsEnum.GotFlowerNumInRoom.name(), "" + num);
                break;

            // No gate, no counter and no payload read. Every call sends "1".
            case GotGiftNumInRoom:

                result.putString(UserDataStatisticsEnum.GotGiftNumInRoom.name(), "1");
                break;

            // This case and the menu and shop cases after it have no gate counter. Each reports
            // "1" on its first call, while its counter is 0, and is silent afterwards.
            case FirstInMyHome:
                if (StatisticsUserPref.getUserDataStatistics(UserDataStatisticsEnum.FirstInMyHome) == 0) {
                    result.putString(UserDataStatisticsEnum.FirstInMyHome.name(), "1");
                    StatisticsUserPref.saveUserDataStatistics(UserDataStatisticsEnum.FirstInMyHome, 1);
                }
                break;
            case FirstInMyCoins:
                if (StatisticsUserPref.getUserDataStatistics(UserDataStatisticsEnum.FirstInMyCoins) == 0) {
                    result.putString(UserDataStatisticsEnum.FirstInMyCoins.name(), "1");
                    StatisticsUserPref.saveUserDataStatistics(UserDataStatisticsEnum.FirstInMyCoins, 1);
                }
                break;
            case FirstInTopShow:
                if (StatisticsUserPref.getUserDataStatistics(UserDataStatisticsEnum.FirstInTopShow) == 0) {
                    result.putString(UserDataStatisticsEnum.FirstInTopShow.name(), "1");
                    StatisticsUserPref.saveUserDataStatistics(UserDataStatisticsEnum.FirstInTopShow, 1);
                }
                break;
            case FirstClickCoinLeft:
                if (StatisticsUserPref.getUserDataStatistics(UserDataStatisticsEnum.FirstClickCoinLeft) == 0) {
                    result.putString(UserDataStatisticsEnum.FirstClickCoinLeft.name(), "1");
                    StatisticsUserPref.saveUserDataStatistics(UserDataStatisticsEnum.FirstClickCoinLeft, 1);
                }
                break;

            case FirstClickCoinMain:
                if (StatisticsUserPref.getUserDataStatistics(UserDataStatisticsEnum.FirstClickCoinMain) == 0) {
                    result.putString(UserDataStatisticsEnum.FirstClickCoinMain.name(), "1");
                    StatisticsUserPref.saveUserDataStatistics(UserDataStatisticsEnum.FirstClickCoinMain, 1);
                }
                break;
            // The product id is read as a long from the "num" key and sent once.
            case FirstClickProductInMyCoins:
                if (StatisticsUserPref.getUserDataStatistics(UserDataStatisticsEnum.FirstClickProductInMyCoins) == 0) {
                    long shopId = b.getLong("num");
                    result.putString(UserDataStatisticsEnum.FirstClickProductInMyCoins.name(), "" + shopId);
                    StatisticsUserPref.saveUserDataStatistics(UserDataStatisticsEnum.FirstClickProductInMyCoins, 1);
                }
                break;

            case FirstInVip:
                if (StatisticsUserPref.getUserDataStatistics(UserDataStatisticsEnum.FirstInVip) == 0) {
                    result.putString(UserDataStatisticsEnum.FirstInVip.name(), "1");
                    StatisticsUserPref.saveUserDataStatistics(UserDataStatisticsEnum.FirstInVip, 1);
                }
                break;
            case FirstClickArrowInVip:
                if (StatisticsUserPref.getUserDataStatistics(UserDataStatisticsEnum.FirstClickArrowInVip) == 0) {
                    result.putString(UserDataStatisticsEnum.FirstClickArrowInVip.name(), "1");
                    StatisticsUserPref.saveUserDataStatistics(UserDataStatisticsEnum.FirstClickArrowInVip, 1);
                }
                break;
            // Once-only; the int under "type" is sent as given.
            case FirstShowPayDialog:
                if (StatisticsUserPref.getUserDataStatistics(UserDataStatisticsEnum.FirstShowPayDialog) == 0) {
                    StatisticsUserPref.saveUserDataStatistics(UserDataStatisticsEnum.FirstShowPayDialog, 1);
                    int payType = b.getInt("type");

                    result.putString(UserDataStatisticsEnum.FirstShowPayDialog.name(), "" + payType);
                }
                break;
            case FirstInTopShowShop:
                if (StatisticsUserPref.getUserDataStatistics(UserDataStatisticsEnum.FirstInTopShowShop) == 0) {
                    result.putString(UserDataStatisticsEnum.FirstInTopShowShop.name(), "1");
                    StatisticsUserPref.saveUserDataStatistics(UserDataStatisticsEnum.FirstInTopShowShop, 1);
                }
                break;
            case FirstClickGoShopping:
                if (StatisticsUserPref.getUserDataStatistics(UserDataStatisticsEnum.FirstClickGoShopping) == 0) {
                    result.putString(UserDataStatisticsEnum.FirstClickGoShopping.name(), "1");
                    StatisticsUserPref.saveUserDataStatistics(UserDataStatisticsEnum.FirstClickGoShopping, 1);
                }
                break;
            case FirstClickTailorShop:
                if (StatisticsUserPref.getUserDataStatistics(UserDataStatisticsEnum.FirstClickTailorShop) == 0) {
                    result.putString(UserDataStatisticsEnum.FirstClickTailorShop.name(), "1");
                    StatisticsUserPref.saveUserDataStatistics(UserDataStatisticsEnum.FirstClickTailorShop, 1);
                }
                break;

            case FirstClickWeaponShop:
                if (StatisticsUserPref.getUserDataStatistics(UserDataStatisticsEnum.FirstClickWeaponShop) == 0) {
                    result.putString(UserDataStatisticsEnum.FirstClickWeaponShop.name(), "1");
                    StatisticsUserPref.saveUserDataStatistics(UserDataStatisticsEnum.FirstClickWeaponShop, 1);
                }
                break;

            // Sends the goodsId long from buildFirstGiftType, once.
            case FirstGiftType:
                if (StatisticsUserPref.getUserDataStatistics(UserDataStatisticsEnum.FirstGiftType) == 0) {
                    long shopIdTmp = b.getLong("goodsId");
                    result.putString(UserDataStatisticsEnum.FirstGiftType.name(), shopIdTmp + "");
                    StatisticsUserPref.saveUserDataStatistics(UserDataStatisticsEnum.FirstGiftType, 1);
                }
                break;

            // Once-only, with no gate, like the shop cases before it.
            case FirstLoadWeaponListSuccess:
                if (StatisticsUserPref.getUserDataStatistics(UserDataStatisticsEnum.FirstLoadWeaponListSuccess) == 0) {
                    result.putString(UserDataStatisticsEnum.FirstLoadWeaponListSuccess.name(), "1");
                    StatisticsUserPref.saveUserDataStatistics(UserDataStatisticsEnum.FirstLoadWeaponListSuccess, 1);
                }
                break;

            // Click and buy events for each shield keep separate counters, so each is reported
            // once.
            case FirstClickTrapShield:
                if (StatisticsUserPref.getUserDataStatistics(UserDataStatisticsEnum.FirstClickTrapShield) == 0) {
                    result.putString(UserDataStatisticsEnum.FirstClickTrapShield.name(), "1");
                    StatisticsUserPref.saveUserDataStatistics(UserDataStatisticsEnum.FirstClickTrapShield, 1);
                }
                break;
            case FirstClickReboundShield:
                if (StatisticsUserPref.getUserDataStatistics(UserDataStatisticsEnum.FirstClickReboundShield) == 0) {
                    result.putString(UserDataStatisticsEnum.FirstClickReboundShield.name(), "1");
                    StatisticsUserPref.saveUserDataStatistics(UserDataStatisticsEnum.FirstClickReboundShield, 1);
                }
                break;
            case FirstBuyTrapShield:
                if (StatisticsUserPref.getUserDataStatistics(UserDataStatisticsEnum.FirstBuyTrapShield) == 0) {
                    result.putString(UserDataStatisticsEnum.FirstBuyTrapShield.name(), "1");
                    StatisticsUserPref.saveUserDataStatistics(UserDataStatisticsEnum.FirstBuyTrapShield, 1);
                }
                break;
            case FirstBuyReboundShield:
                if (StatisticsUserPref.getUserDataStatistics(UserDataStatisticsEnum.FirstBuyReboundShield) == 0) {
                    result.putString(UserDataStatisticsEnum.FirstBuyReboundShield.name(), "1");
                    StatisticsUserPref.saveUserDataStatistics(UserDataStatisticsEnum.FirstBuyReboundShield, 1);
                }
                break;
            // Once-only entry event with no gate.
            case FirstInBlackStreet:
                if (StatisticsUserPref.getUserDataStatistics(UserDataStatisticsEnum.FirstInBlackStreet) == 0) {
                    result.putString(UserDataStatisticsEnum.FirstInBlackStreet.name(), "1");
                    StatisticsUserPref.saveUserDataStatistics(UserDataStatisticsEnum.FirstInBlackStreet, 1);
                }
                break;
            // The item-click cases from here on each report "1" once under their own counter.
            case FirstClickTimeThief:
                if (StatisticsUserPref.getUserDataStatistics(UserDataStatisticsEnum.FirstClickTimeThief) == 0) {
                    result.putString(UserDataStatisticsEnum.FirstClickTimeThief.name(), "1");
                    StatisticsUserPref.saveUserDataStatistics(UserDataStatisticsEnum.FirstClickTimeThief, 1);
                }
                break;
            case FirstClickStrengthen:
                if (StatisticsUserPref.getUserDataStatistics(UserDataStatisticsEnum.FirstClickStrengthen) == 0) {
                    result.putString(UserDataStatisticsEnum.FirstClickStrengthen.name(), "1");
                    StatisticsUserPref.saveUserDataStatistics(UserDataStatisticsEnum.FirstClickStrengthen, 1);
                }
                break;
            case FirstClickStealth:
                if (StatisticsUserPref.getUserDataStatistics(UserDataStatisticsEnum.FirstClickStealth) == 0) {
                    result.putString(UserDataStatisticsEnum.FirstClickStealth.name(), "1");
                    StatisticsUserPref.saveUserDataStatistics(UserDataStatisticsEnum.FirstClickStealth, 1);
                }
                break;
            case FirstClickBackInTime:
                if (StatisticsUserPref.getUserDataStatistics(UserDataStatisticsEnum.FirstClickBackInTime) == 0) {
                    result.putString(UserDataStatisticsEnum.FirstClickBackInTime.name(), "1");
                    StatisticsUserPref.saveUserDataStatistics(UserDataStatisticsEnum.FirstClickBackInTime, 1);
                }
                break;
            // The flower count travels under the "time" key, as buildFirstTopShowLottery stores it
            // there. It is sent unchanged, once.
            case FirstTopShowLottery:
                if (StatisticsUserPref.getUserDataStatistics(UserDataStatisticsEnum.FirstTopShowLottery) == 0) {
                    int lotteryFlowerNum = b.getInt("time");
                    result.putString(UserDataStatisticsEnum.FirstTopShowLottery.name(), "" + lotteryFlowerNum);
                    StatisticsUserPref.saveUserDataStatistics(UserDataStatisticsEnum.FirstTopShowLottery, 1);
                }
                break;
            // Once-only. "time" is the entry timestamp, and the report is whole seconds until this
            // call; for example, 61,500 ms gives "61".
            case InTopShowTime:
                if (StatisticsUserPref.getUserDataStatistics(UserDataStatisticsEnum.InTopShowTime) == 0) {
                    StatisticsUserPref.saveUserDataStatistics(UserDataStatisticsEnum.InTopShowTime, 1);
                    long topShowTime = b.getLong("time");
                    long topShowReportTime = System.currentTimeMillis() - topShowTime;

                    result.putString(UserDataStatisticsEnum.InTopShowTime.name(), "" + topShowReportTime / 1000);
                }
                break;
            // Once-only page-open events with no gate, like the menu cases above.
            case FirstOpenCommunityGuidelines:
                if (StatisticsUserPref.getUserDataStatistics(UserDataStatisticsEnum.FirstOpenCommunityGuidelines) == 0) {
                    result.putString(UserDataStatisticsEnum.FirstOpenCommunityGuidelines.name(), "1");
                    StatisticsUserPref.saveUserDataStatistics(UserDataStatisticsEnum.FirstOpenCommunityGuidelines, 1);
                }
                break;
            case FirstOpenHelp:
                if (StatisticsUserPref.getUserDataStatistics(UserDataStatisticsEnum.FirstOpenHelp) == 0) {
                    result.putString(UserDataStatisticsEnum.FirstOpenHelp.name(), "1");
                    StatisticsUserPref.saveUserDataStatistics(UserDataStatisticsEnum.FirstOpenHelp, 1);
                }
                break;
            case FirstOpenActivityLink:
                if (StatisticsUserPref.getUserDataStatistics(UserDataStatisticsEnum.FirstOpenActivityLink) == 0) {
                    result.putString(UserDataStatisticsEnum.FirstOpenActivityLink.name(), "1");
                    StatisticsUserPref.saveUserDataStatistics(UserDataStatisticsEnum.FirstOpenActivityLink, 1);
                }
                break;

            // Once-only filter selections, each under its own counter.
            case FirstSelectTopShowGroup:
                if (StatisticsUserPref.getUserDataStatistics(UserDataStatisticsEnum.FirstSelectTopShowGroup) == 0) {
                    result.putString(UserDataStatisticsEnum.FirstSelectTopShowGroup.name(), "1");
                    StatisticsUserPref.saveUserDataStatistics(UserDataStatisticsEnum.FirstSelectTopShowGroup, 1);
                }
                break;
            case FirstSelectTopShowSex:
                if (StatisticsUserPref.getUserDataStatistics(UserDataStatisticsEnum.FirstSelectTopShowSex) == 0) {
                    result.putString(UserDataStatisticsEnum.FirstSelectTopShowSex.name(), "1");
                    StatisticsUserPref.saveUserDataStatistics(UserDataStatisticsEnum.FirstSelectTopShowSex, 1);
                }
                break;

            // No counter or gate. Every call sends "1".
            case SendSingleChat:
                result.putString(UserDataStatisticsEnum.SendSingleChat.name(), "1");
                break;
            // Unlisted constants leave the result empty, so nothing is sent.
            default:
                break;
        }

        // "type" is added only after the switch, so an event that produced no entry stays empty
        // and is not sent with just a type. For example, the first FirstInVip call sends
        // {"FirstInVip":"1", "type": <its flag int>}.
        if (CheckUtils.isNotNull(result) && !result.isEmpty()) {
            result.putInt("type", flag);
            // The first argument is an empty string; the JSON builder carries the event.
            StatReporter.reportMessage("", result);
        }
    }

    //只带flag
    public static Bundle buildFlagOnly(UserDataStatisticsEnum flag) {
        // Fits cases that read no payload, such as FirstInMyHome or LivePlainTextInReady. A case
        // that does read a key would get Bundle's default 0 or null.
        Bundle bundle = new Bundle();
        bundle.putInt("flag", flag.value);
        return bundle;
    }

    //在游戏中分享平台
    public static Bundle buildHaveClickSharePlatform(int platform) {
        // The platform int is passed through untouched, and the in-game share case sends it
        // verbatim on the first click.
        Bundle bundle = new Bundle();
        bundle.putInt("platform", platform);
        bundle.putInt("flag", UserDataStatisticsEnum.HaveClickSharePlatform.value);
        return bundle;

    }

    //点击分享平台
    public static Bundle buildClickSharePlatformChat(int platform) {
        // Chat counterpart of the share-platform builder, gated by FirstLoadChatTime in the case.
        Bundle bundle = new Bundle();
        bundle.putInt("platform", platform);
        bundle.putInt("flag", UserDataStatisticsEnum.ClickSharePlatformChat.value);
        return bundle;

    }

    //点击分享平台private模式
    public static Bundle buildHaveClickSharePlatformPrivate(int platform) {
        // Private-mode counterpart, gated by FirstLoadGameTimePrivate in the case.
        Bundle bundle = new Bundle();
        bundle.putInt("platform", platform);
        bundle.putInt("flag", UserDataStatisticsEnum.HaveClickSharePlatformPrivate.value);//private
        return bundle;

    }

    //第一次点击开始游戏按钮的时间
    public static Bundle buildFirstGameReadyTime(int firstGameReadyTime) {
        // Stored as an int under "time". The case reads it with getInt and reports it without
        // converting seconds or milliseconds.
        Bundle bundle = new Bundle();
        bundle.putInt("time", firstGameReadyTime);
        bundle.putInt("flag", UserDataStatisticsEnum.FirstGameReadyTime.value);
        return bundle;

    }

    //第一次进入游戏游戏时间 单位：秒
    public static Bundle buildFirstGameTime(long startGameTime) {
        // startGameTime must be a non-zero millisecond timestamp, or the case sends nothing. The
        // elapsed seconds are measured when reportStatistics runs, not when this Bundle is built.
        Bundle bundle = new Bundle();
        bundle.putLong("time", startGameTime);
        bundle.putInt("flag", UserDataStatisticsEnum.FirstGameTime.value);
        return bundle;

    }

    //用户第一次购买的礼物种类
    public static Bundle buildFirstGiftType(long goodsTypeId) {
        // The key is "goodsId" as a long, which is what the FirstGiftType case reads.
        Bundle bundle = new Bundle();
        bundle.putInt("flag", UserDataStatisticsEnum.FirstGiftType.value);
        bundle.putLong("goodsId", goodsTypeId);
        return bundle;

    }

    //语音群聊渲染画面首次加载成功---语音群聊首次访问时间
    public static Bundle buildFirstLoadChatTime(long firstLoadChatTime) {
        // The start timestamp of the first chat load. The case reports seconds from it to the time
        // reportStatistics runs.
        Bundle bundle = new Bundle();
        bundle.putLong("time", firstLoadChatTime);
        bundle.putInt("flag", UserDataStatisticsEnum.FirstLoadChatTime.value);
        return bundle;

    }

    //记录进入首页 到首次渲染成功
    public static Bundle buildFirstLoadGameTime() {
        Bundle bundle = new Bundle();
        // Stamped now, so the interval the case reports ends when this Bundle is built. Build it
        // exactly when the first render succeeds; reporting later does not change the figure.
        bundle.putLong("time", System.currentTimeMillis());
        bundle.putInt("flag", UserDataStatisticsEnum.FirstLoadGameTime.value);
        return bundle;

    }

    //记录进入首页 到首次渲染成功
    public static Bundle buildFirstLoadGameTimePrivate() {
        Bundle bundle = new Bundle();
        // Same build-time stamp for private mode, measured against the stored private start time.
        bundle.putLong("time", System.currentTimeMillis());
        bundle.putInt("flag", UserDataStatisticsEnum.FirstLoadGameTimePrivate.value);
        return bundle;

    }

    //首次选择了任意玩法
    public static Bundle buildFirstSelectGame(String gameId) {
        Bundle bundle = new Bundle();
        // Stored as a String, matching the String read in the FirstSelectGame case.
        bundle.putString("gameId", gameId);
        bundle.putInt("flag", UserDataStatisticsEnum.FirstSelectGame.value);
        return bundle;

    }

    //进入私人模式后第一次选择的特定玩法
    public static Bundle buildFirstSelectGameTypePrivate(int gameId) {
        Bundle bundle = new Bundle();
        // Stored as an int under "gameId", read back with getInt by FirstSelectGameTypePrivate.
        bundle.putInt("gameId", gameId);
        bundle.putInt("flag", UserDataStatisticsEnum.FirstSelectGameTypePrivate.value);
        return bundle;

    }

    //语音群聊选择的特定话题
    public static Bundle buildFirstSelectTopic(int gameId) {
        Bundle bundle = new Bundle();
        // The topic id reuses the "gameId" key, which is the key FirstSelectTopic reads.
        bundle.putInt("gameId", gameId);
        bundle.putInt("flag", UserDataStatisticsEnum.FirstSelectTopic.value);
        return bundle;

    }

    //首次花榜抽奖
    public static Bundle buildFirstTopShowLottery(int lotteryFlowerNum) {
        Bundle bundle = new Bundle();
        // The flower count reuses the "time" key, which is the key FirstTopShowLottery reads.
        bundle.putInt("time", lotteryFlowerNum);
        bundle.putInt("flag", UserDataStatisticsEnum.FirstTopShowLottery.value);
        return bundle;

    }

    //用户首次进入聊天房间到渲染成功的时间
    public static Bundle buildFirstUseChatRoomTime(long firstUseChatRoomTime) {
        Bundle bundle = new Bundle();
        // A start timestamp. The case reports seconds from it to the report call, once.
        bundle.putLong("time", firstUseChatRoomTime);
        bundle.putInt("flag", UserDataStatisticsEnum.FirstUseChatRoomTime.value);
        return bundle;

    }

    //用户首次进入private玩法到渲染成功的时间
    public static Bundle buildFirstUseGameRoomTimePrivate(long time) {
        Bundle bundle = new Bundle();
        // Same as the chat-room builder, for the private game room.
        bundle.putLong("time", time);
        bundle.putInt("flag", UserDataStatisticsEnum.FirstUseGameRoomTimePrivate.value);//private
        return bundle;

    }

    /**
     * Generic builder for cases that read only "uid", such as SendFriendRequestInChat or
     * HaveUserInRoomPrivate.
     */
    public static Bundle buildFlagWithUid(UserDataStatisticsEnum flag, long uid) {
        Bundle b = new Bundle();
        b.putInt("flag", flag.value);
        b.putLong("uid", uid);
        return b;
    }

    //本场游戏收到来自其他用户持续的花花记录
    public static Bundle buildGotFlowerNumInRoom(int remainTime) {
        // The argument is stored under "num", which GotFlowerNumInRoom reports as given on every
        // call.
        Bundle bundle = new Bundle();
        bundle.putInt("flag", UserDataStatisticsEnum.GotFlowerNumInRoom.value);
        bundle.putInt("num", remainTime);
        return bundle;

    }

    //群聊中有人开麦行为
    public static Bundle buildHavePeopleOpenMicChat(long remainTime) {
        // The value under "uid" is the key of the chat open-mic set, so each distinct value
        // reports once.
        Bundle bundle = new Bundle();
        bundle.putLong("uid", remainTime);
        bundle.putInt("flag", UserDataStatisticsEnum.HavePeopleOPenMicChat.value);
        return bundle;

    }

    //游戏中有人开麦（这里只是记录行为）
    public static Bundle buildHavePeopleOpenMicInGaming(long remainTime) {
        // The value under "uid" is checked against the in-game open-mic set.
        Bundle bundle = new Bundle();
        bundle.putInt("flag", UserDataStatisticsEnum.HavePeopleOPenMicInGaming.value);
        bundle.putLong("uid", remainTime);
        return bundle;

    }

    //准备玩法房间时，有人开麦（这里只是记录行为）
    public static Bundle buildHavePeopleOpenMicInReady(long remainTime) {
        // The value under "uid" is checked against the ready-phase open-mic set.
        Bundle bundle = new Bundle();
        bundle.putInt("flag", UserDataStatisticsEnum.HavePeopleOPenMicInReady.value);
        bundle.putLong("uid", remainTime);
        return bundle;

    }

    //游戏中和用户一起进入房间
    public static Bundle buildHaveUserInRoomPrivate(long uid) {
        // The uid is reported on every call while FirstLoadGameTimePrivate is 1.
        Bundle bundle = new Bundle();
        bundle.putLong("uid", uid);
        bundle.putInt("flag", UserDataStatisticsEnum.HaveUserInRoomPrivate.value);
        return bundle;

    }

    //整个游戏中在花榜界面停留的时长 单位：秒
    public static Bundle buildInTopShowTime(long currenttime) {
        // The entry timestamp, in milliseconds. The case reports whole seconds from it to the
        // report call, only once.
        Bundle bundle = new Bundle();
        bundle.putLong("time", currenttime);
        bundle.putInt("flag", UserDataStatisticsEnum.InTopShowTime.value);
        return bundle;

    }

    //不同退出行为的点击记录
    public static Bundle buildIsOutRoomInGaming(int type) {
        // The type int reaches the report verbatim on the first in-game exit.
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        bundle.putInt("flag", UserDataStatisticsEnum.IsOutRoomInGaming.value);
        return bundle;

    }

    //不同退出行为的点击记录
    public static Bundle buildIsOutRoomInReady(int type) {
        // The type int reaches the report verbatim on the first ready-phase exit.
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        bundle.putInt("flag", UserDataStatisticsEnum.IsOutRoomInReady.value);
        return bundle;

    }

    //群聊中其他用户开麦行为
    public static Bundle buildOtherUserOpenMicChat(long remainTime) {
        // The case for this flag sends "1" while the chat gate is 1 and does not read "uid".
        Bundle bundle = new Bundle();
        bundle.putLong("uid", remainTime);
        bundle.putInt("flag", UserDataStatisticsEnum.OtherUserOpenMicChat.value);
        return bundle;

    }
}
