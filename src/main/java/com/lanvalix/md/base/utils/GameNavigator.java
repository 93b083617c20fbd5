/*
 * Static launchers that open the app's screens. Each one packs its arguments into Intent extras
 * under fixed string keys, and the receiving activity must read them back by those same names and
 * types. Most methods pass ActivityLauncher.startWithConfigurer an anonymous IntentConfigurer
 * whose setIntent writes the extras; the plain ones call ActivityLauncher.start and add nothing.
 * The main screen has several entry variants that put a MainLinkType value under "action" with
 * share or room data, or put a numeric "mainTag" instead. Game launches go through
 * FloatWindowGuard first and keep the real launch inside the callback they hand it.
 */
package com.lanvalix.md.base.utils;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.game.model.room.GameRoomIdentity;
import com.game.model.room.GameRoomInfo;
import com.game.ui.CommunityPoliceActivity;
import com.game.ui.MDMainActivity;
import com.game.ui.audit.AuditGradeActivity;
import com.game.ui.audit.AuditMainActivity;
import com.game.ui.audit.AuditNameAndAvatarActivity;
import com.game.ui.bind.ChangePhoneNumTipsActivity;
import com.game.ui.bind.PwdSetSuccessActivity;
import com.game.ui.chat.JumpLinkTipsActivity;
import com.game.ui.gameroom.LudoBattleActivity;
import com.game.ui.gameroom.U3dGameActivity;
import com.game.ui.loginforsaudi.AccountSecurityVerificationActivity;
import com.game.ui.loginforsaudi.SecurityVerificationFailedActivity;
import com.game.ui.luckymatch.LuckyMatchActivity;
import com.game.ui.qrcode.ScanQRCodeActivity;
import com.game.ui.setting.GameUserSettingActivity;
import com.game.voiceroom.floatwindow.FloatWindowGuard;
import com.lanvalix.md.login.ui.ResetPasswordActivity;
import com.lanvalix.md.main.utils.MainLinkType;
import com.lanvalix.model.pref.data.UserPref;

import app.nav.ActivityLauncher;
import app.functions.ZeroArgFunction;
import kotlin.Unit;

/**
 * <p>有关网络游戏UI跳转的工具类</p>
 *
 */

public class GameNavigator extends ActivityLauncher {
    /**
     * Writes seven extras for the account security check. The reader must use the matching getter
     * for each type (int for type, long for uid), or it gets the getter's default. A null string
     * argument is still stored, as a null value under its key.
     */
    public static void startAccountSecurityVerification(final Activity activity, final int type, final String facebook, final String code, final String phone, final String loginVerifyLink1, final String loginVerifyLink2, final long uid){
        ActivityLauncher.startWithConfigurer(activity, AccountSecurityVerificationActivity.class, new IntentConfigurer() {
            @Override
            public void setIntent(Intent intent) {
                intent.putExtra("type", type);
                intent.putExtra("facebook", facebook);
                intent.putExtra("code", code);
                intent.putExtra("phone", phone);
                intent.putExtra("loginVerifyLink1", loginVerifyLink1);
                intent.putExtra("loginVerifyLink2", loginVerifyLink2);
                intent.putExtra("uid", uid);
            }
        });
    }

    /**
     * Matches startAuditGradeWithFlag key for key but always writes "flag" as false, so a key
     * renamed in one method must be renamed in the other.
     */
    public static void startAuditGrade(final Activity activity, final String gradeResult, final int needDays, final String lastMonthSalary, final String lastMonthCoin, final boolean canClick, final int takeTimeId, final boolean dayFlag, final String violationUserNum) {
        ActivityLauncher.startWithConfigurer(activity, AuditGradeActivity.class, new IntentConfigurer() {
            @Override
            public void setIntent(Intent intent) {
                intent.putExtra("gradeResult", gradeResult);
                intent.putExtra("needDays", needDays);
                intent.putExtra("lastMonthSalary", lastMonthSalary);
                intent.putExtra("lastMonthCoin", lastMonthCoin);
                intent.putExtra("canClick", canClick);
                intent.putExtra("takeTimeId", takeTimeId);
                intent.putExtra("dayFlag", dayFlag);
                intent.putExtra("violationUserNum", violationUserNum);
                intent.putExtra("flag", false);
            }
        });
    }

    /**
     * Same extras as startAuditGrade, except that the caller chooses "flag".
     */
    public static void startAuditGradeWithFlag(final Activity activity, final String gradeResult, final int needDays, final String lastMonthSalary, final String lastMonthCoin, final boolean canClick, final int takeTimeId, final boolean dayFlag, final String violationUserNum, final boolean flag) {
        ActivityLauncher.startWithConfigurer(activity, AuditGradeActivity.class, new IntentConfigurer() {
            @Override
            public void setIntent(Intent intent) {
                intent.putExtra("gradeResult", gradeResult);
                intent.putExtra("needDays", needDays);
                intent.putExtra("lastMonthSalary", lastMonthSalary);
                intent.putExtra("lastMonthCoin", lastMonthCoin);
                intent.putExtra("canClick", canClick);
                intent.putExtra("takeTimeId", takeTimeId);
                intent.putExtra("dayFlag", dayFlag);
                intent.putExtra("violationUserNum", violationUserNum);
                intent.putExtra("flag", flag);
            }
        });
    }

    /**
     * Only "flag" is written, as a boolean, so a reader that looks for any other audit extra gets
     * its default.
     */
    public static void startAuditMain(final Activity activity, final boolean flag) {
        ActivityLauncher.startWithConfigurer(activity, AuditMainActivity.class, new IntentConfigurer() {
            @Override
            public void setIntent(Intent intent) {
                intent.putExtra("flag", flag);
            }
        });
    }

    /**
     * checkUid is written as a long, while type, total and num are ints; a reader that uses a
     * different getter type falls back to its default.
     */
    public static void startAuditNameAndAvatar(final Activity activity, final int type, final long checkUid, final String checkedAvatar, final String checkedName, final int total, final int num) {
        ActivityLauncher.startWithConfigurer(activity, AuditNameAndAvatarActivity.class, new IntentConfigurer() {
            @Override
            public void setIntent(Intent intent) {
                intent.putExtra("type", type);
                intent.putExtra("checkUid", checkUid);
                intent.putExtra("checkedAvatar", checkedAvatar);
                intent.putExtra("checkedName", checkedName);
                intent.putExtra("total", total);
                intent.putExtra("num", num);
            }
        });
    }

    /**
     * Same extras as startMainWithShareAndRoomFrom without "gameRoomFrom". The MD5 is stored under
     * the snake_case key "shares_md5", not the parameter's camelCase name.
     */
    public static void startMainWithShareMd5(final Activity activity, final MainLinkType mainLinkType, final long extendsInfo, final long mainLinkUid, final long shareTime, final String sharesMd5) {
        ActivityLauncher.startWithConfigurer(activity, MDMainActivity.class, new IntentConfigurer() {
            @Override
            public void setIntent(Intent intent) {
                // value() is called only when setIntent runs, so a null mainLinkType throws a
                // NullPointerException at that point rather than on entry.
                intent.putExtra("action", mainLinkType.value());
                intent.putExtra("extendsInfo", extendsInfo);
                intent.putExtra("mainLinkUid", mainLinkUid);
                intent.putExtra("shareTime", shareTime);
                intent.putExtra("shares_md5", sharesMd5);
            }
        });
    }

    /**
     * Carries nothing but the "action" value.
     */
    public static void startMainWithAction(final Activity activity, final MainLinkType mainLinkType) {
        ActivityLauncher.startWithConfigurer(activity, MDMainActivity.class, new IntentConfigurer() {
            @Override
            public void setIntent(Intent intent) {
                intent.putExtra("action", mainLinkType.value());
            }
        });
    }

    /**
     * Adds the free-form "info" string next to "action"; a null info is stored as a null value.
     */
    public static void startMainWithInfo(final Activity activity, final MainLinkType mainLinkType, final String info) {
        ActivityLauncher.startWithConfigurer(activity, MDMainActivity.class, new IntentConfigurer() {
            @Override
            public void setIntent(Intent intent) {
                intent.putExtra("action", mainLinkType.value());
                intent.putExtra("info", info);
            }
        });
    }

    /**
     * The game id goes under "mainLinkGameId", not "gameId", which is the key the U3d launches use
     * inside their bundle.
     */
    public static void startMainWithGameId(final Activity activity, final MainLinkType mainLinkType, final int gameId) {
        ActivityLauncher.startWithConfigurer(activity, MDMainActivity.class, new IntentConfigurer() {
            @Override
            public void setIntent(Intent intent) {
                intent.putExtra("action", mainLinkType.value());
                intent.putExtra("mainLinkGameId", gameId);
            }
        });
    }

    public static void startLudoBattle(final Activity activity) {
        Log.d("flysea", "startLudoBattleActivity invoke");
        // The launch sits inside the callback passed to requireFloatWindow, so the screen opens
        // only if and when the guard invokes that callback.
        FloatWindowGuard.INSTANCE.requireFloatWindow(activity, new ZeroArgFunction<Unit>() {
            @Override
            public Unit invoke() {

                // This configurer writes no extras, so the battle screen gets no arguments from
                // this launcher.
                ActivityLauncher.startWithConfigurer(activity, LudoBattleActivity.class, new IntentConfigurer() {
                    @Override
                    public void setIntent(Intent intent) {
                    }
                });
                // The callback returns null, and all of its work is the launch above.
                return null;
            }
        });
    }

    /**
     * Starts the Unity game in match mode, behind the same float-window guard as startLudoBattle.
     */
    public static void startU3dGameMatch(final Activity activity, final String path, final int gameId) {
        FloatWindowGuard.INSTANCE.requireFloatWindow(activity, new ZeroArgFunction<Unit>() {
            @Override
            public Unit invoke() {
                ActivityLauncher.startWithConfigurer(activity, U3dGameActivity.class, new IntentConfigurer() {
                    @Override
                    public void setIntent(Intent intent) {
                        // All game arguments travel in one nested Bundle under the intent key
                        // "bundle", so the receiver reads that bundle first and not flat intent
                        // extras.
                        Bundle bundle = new Bundle();
                        bundle.putString("game", "game_match");
                        bundle.putInt("gameId", gameId);
                        // TextUtils.isEmpty is true for both null and "", so in those cases the
                        // "path" key is absent instead of holding an empty value.
                        if (!TextUtils.isEmpty(path)) {
                            bundle.putString("path", path);
                        }
                        // The token is read from UserPref when setIntent runs inside the guard's
                        // callback, so it is the token current at launch time, not at call time.
                        bundle.putString("token", UserPref.getAuthToken());
                        intent.putExtra("bundle", bundle);
                    }
                });
                return null;
            }
        });
    }

    /**
     * Opens the Unity game as an onlooker. It uses the same "game" value and bundle layout as
     * startU3dGameMatch, plus onlooker and room details.
     */
    public static void startU3dGameOnlooker(final Activity activity, final long roomId, final long onlookerRoomId, final long onlookerUid, final GameRoomInfo gameRoomInfo, final String path, final int gameId) {

        FloatWindowGuard.INSTANCE.requireFloatWindow(activity, new ZeroArgFunction<Unit>() {
            @Override
            public Unit invoke() {
                ActivityLauncher.startWithConfigurer(activity, U3dGameActivity.class, new IntentConfigurer() {
                    @Override
                    public void setIntent(Intent intent) {
                        Bundle bundle = new Bundle();
                        bundle.putInt("gameId", gameId);
                        bundle.putString("game", "game_match");
                        // Both ids are stored as decimal strings by concatenation, for example
                        // onlookerUid 12345 becomes "12345".
                        bundle.putString("onlooker_uid", "" + onlookerUid);
                        bundle.putString("onlooker_roomid", "" + onlookerRoomId);
                        // The same onlookerUid is also stored as a long under "from_uid", so the
                        // receiver can read it by either key.
                        bundle.putLong("from_uid", onlookerUid);
                        // putSerializable requires GameRoomInfo to be Serializable. The object
                        // goes into the bundle under "gameRoomInfo".
                        bundle.putSerializable("gameRoomInfo", gameRoomInfo);
                        if (!TextUtils.isEmpty(path)) {
                            bundle.putString("path", path);
                        }
                        bundle.putString("token", UserPref.getAuthToken());
                        intent.putExtra("bundle", bundle);
                    }
                });
                return null;
            }
        });
    }

    public static void startChangePhoneNumTips(final Activity activity, final String code, final String phone) {
        ActivityLauncher.startWithConfigurer(activity, ChangePhoneNumTipsActivity.class, new IntentConfigurer() {
            @Override
            public void setIntent(Intent intent) {
                // Uses the shared helper, so the keys are the same "code" and "phone" that
                // startAccountSecurityVerification writes.
                putCodeAndPhoneExtras(code, phone, intent);
            }
        });
    }

    /**
     * Plain launch with no extras; the same holds for the next two methods.
     */
    public static void startResetPassword(Activity activity) {
        ActivityLauncher.start(activity, ResetPasswordActivity.class);
    }

    public static void startPwdSetSuccess(Activity activity) {
        ActivityLauncher.start(activity, PwdSetSuccessActivity.class);
    }

    public static void startScanQRCode(Activity activity) {
        ActivityLauncher.start(activity, ScanQRCodeActivity.class);
    }

    /**
     * The room identity goes under the snake_case key "room_identity", beside the boolean
     * "fromGameRoom".
     */
    public static void startCommunityPolice(final Activity activity, final boolean fromGameRoom, final GameRoomIdentity roomIdentity) {
        ActivityLauncher.startWithConfigurer(activity, CommunityPoliceActivity.class, new IntentConfigurer() {
            @Override
            public void setIntent(Intent intent) {
                intent.putExtra("fromGameRoom", fromGameRoom);
                intent.putExtra("room_identity", roomIdentity);
            }
        });
    }

    /**
     * Only the uid is passed, as a long under "uid", the same key and type that the security
     * verification launch uses.
     */
    public static void startSecurityVerificationFailed(final Activity activity, final long uid) {
        ActivityLauncher.startWithConfigurer(activity, SecurityVerificationFailedActivity.class, new IntentConfigurer() {
            @Override
            public void setIntent(Intent intent) {
                intent.putExtra("uid", uid);
            }
        });
    }

    /**
     * The URL is stored under "link", not under the parameter's name.
     */
    public static void startJumpLinkTips(final Activity activity, final String linkUrl) {
        ActivityLauncher.startWithConfigurer(activity, JumpLinkTipsActivity.class, new IntentConfigurer() {
            @Override
            public void setIntent(Intent intent) {
                intent.putExtra("link", linkUrl);
            }
        });
    }

    public static void startGameUserSettings(Activity activity) {
        ActivityLauncher.startWithConfigurer(activity, GameUserSettingActivity.class, new IntentConfigurer() {
            @Override
            public void setIntent(Intent intent) {
                // setFlags replaces any flags already on the Intent. With FLAG_ACTIVITY_CLEAR_TOP,
                // if the settings screen is already in the task, the activities above it are
                // closed and it is brought back instead of stacked again.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            }
        });
    }

    /**
     * Opens without "bid", so the screen's long getter returns whatever default it passes.
     */
    public static void startLuckyMatch(Activity activity) {
        ActivityLauncher.start(activity, LuckyMatchActivity.class);
    }

    /**
     * The bid is written as a long, so it must be read with getLongExtra.
     */
    public static void startLuckyMatchWithBid(Activity activity, final long bid) {
        ActivityLauncher.startWithConfigurer(activity, LuckyMatchActivity.class, new IntentConfigurer() {
            @Override
            public void setIntent(Intent intent) {
                intent.putExtra("bid", bid);
            }
        });
    }

    /**
     * Adds the int "gameRoomFrom" to the extras of startMainWithShareMd5.
     */
    public static void startMainWithShareAndRoomFrom(final Activity activity, final MainLinkType mainLinkType, final long extendsInfo, final long mainLinkUid, final long shareTime, final String sharesMd5, final int gameRoomFrom) {
        ActivityLauncher.startWithConfigurer(activity, MDMainActivity.class, new IntentConfigurer() {
            @Override
            public void setIntent(Intent intent) {
                intent.putExtra("action", mainLinkType.value());
                intent.putExtra("extendsInfo", extendsInfo);
                intent.putExtra("mainLinkUid", mainLinkUid);
                intent.putExtra("shareTime", shareTime);
                intent.putExtra("gameRoomFrom", gameRoomFrom);
                intent.putExtra("shares_md5", sharesMd5);
            }
        });
    }

    /**
     * Like startMainWithShareAndRoomFrom, plus the sub type under "RoomFromSubType", which starts
     * with a capital letter unlike the other keys.
     */
    public static void startMainWithShareRoomSubType(final Activity activity, final MainLinkType mainLinkType, final long extendsInfo, final long mainLinkUid, final long shareTime, final String sharesMd5, final int gameRoomFrom,final int roomFromSubType) {
        ActivityLauncher.startWithConfigurer(activity, MDMainActivity.class, new IntentConfigurer() {
            @Override
            public void setIntent(Intent intent) {
                intent.putExtra("action", mainLinkType.value());
                intent.putExtra("extendsInfo", extendsInfo);
                intent.putExtra("mainLinkUid", mainLinkUid);
                intent.putExtra("shareTime", shareTime);
                intent.putExtra("gameRoomFrom", gameRoomFrom);
                intent.putExtra("shares_md5", sharesMd5);
                intent.putExtra("RoomFromSubType", roomFromSubType);
            }
        });
    }

    /**
     * Like startMainWithShareAndRoomFrom, plus an int "game". On this Intent "game" is an int
     * extra, while the U3d launches put a string "game" inside their nested bundle.
     */
    public static void startMainWithShareGameAndRoomFrom(final Activity activity, final MainLinkType mainLinkType, final long extendsInfo, final long mainLinkUid, final long shareTime, final String sharesMd5, final int game, final int gameRoomFrom) {
        ActivityLauncher.startWithConfigurer(activity, MDMainActivity.class, new IntentConfigurer() {
            @Override
            public void setIntent(Intent intent) {
                intent.putExtra("action", mainLinkType.value());
                intent.putExtra("extendsInfo", extendsInfo);
                intent.putExtra("mainLinkUid", mainLinkUid);
                intent.putExtra("shareTime", shareTime);
                intent.putExtra("game", game);
                intent.putExtra("gameRoomFrom", gameRoomFrom);
                intent.putExtra("shares_md5", sharesMd5);
            }
        });
    }

    /**
     * Writes the phone-change pair of extras; used by startChangePhoneNumTips.
     */
    private static void putCodeAndPhoneExtras(String code, String phone, Intent intent) {
        intent.putExtra("code", code);
        intent.putExtra("phone", phone);
    }

    /**
     * Builds a main-screen notice launch. It writes a fixed "mainTag" of 3 plus four string extras
     * and no "action".
     */
    private static void putNoticeExtras(String content, String time, String clickStr, String url, Intent intent) {
        intent.putExtra("mainTag", 3);
        intent.putExtra("content", content);
        intent.putExtra("time", time);
        intent.putExtra("clickStr", clickStr);
        intent.putExtra("url", url);
    }

    /**
     * Selects the main screen by int "mainTag" alone, with no "action" extra. The notice helper
     * writes the same key with 3.
     */
    public static void startMainWithTag(final Activity activity, final int mainTag) {
        ActivityLauncher.startWithConfigurer(activity, MDMainActivity.class, new IntentConfigurer() {
            @Override
            public void setIntent(Intent intent) {
                intent.putExtra("mainTag", mainTag);
            }
        });
    }

    /**
     * Shortcut for mainTag 0; the next two methods pass 1 and 2.
     */
    public static void startMainWithTagZero(Activity activity) {
        startMainWithTag(activity, 0);
    }

    public static void startMainWithTagOne(Activity activity) {
        startMainWithTag(activity, 1);
    }

    public static void startMainWithTagTwo(Activity activity) {
        startMainWithTag(activity, 2);
    }

    /**
     * All notice fields are strings, written through putNoticeExtras, which also sets mainTag to
     * 3.
     */
    public static void startMainWithNotice(final Activity activity, final String content, final String time, final String clickStr, final String url) {
        ActivityLauncher.startWithConfigurer(activity, MDMainActivity.class, new IntentConfigurer() {
            @Override
            public void setIntent(Intent intent) {
                putNoticeExtras(content, time, clickStr, url, intent);
            }
        });
    }

}
