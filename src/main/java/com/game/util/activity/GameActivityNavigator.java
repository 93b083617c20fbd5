/*
 * Starts the game module's screens from a calling Activity, each static method picking a target
 * Activity and, where needed, filling intent extras through the inherited start and
 * startWithConfigurer helpers. Methods that load a room (game or voice) share one pattern: the
 * launch runs inside the callback handed to FloatWindowGuard.requireFloatWindow, and there
 * SwitchState is disabled and the shared game-room state is set to STATE_LOAD before the loading
 * Activity starts. enterGameRoom first sorts a room by game type, sending voice rooms to the
 * private-chat loader and, for Unity games, stopping and posting a download event when the local
 * files are out of date. The large set of game-room extras is written in one private method, used
 * both when opening GameRoomActivity and by callers that only want an Intent filled.
 */
package com.game.util.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;

import app.event.bus.MatchDownloadEvent;
import app.event.bus.U3dNotEnterEvent;
import app.functions.ZeroArgFunction;
import app.game.pref.AppUpdatePref;
import app.game.pref.GameTipPointPref;
import app.game.pref.GamePref;
import app.nav.ActivityLauncher;
import app.state.SwitchState;

import base.common.logger.TestLogger;
import base.common.logger.TopLog;
import base.common.utils.CheckUtils;

import com.game.charm.view.activity.CharismaActivity;
import com.game.model.DeleteAccountInfoBean;
import com.game.model.GoodsType;
import com.game.model.room.GameInfo;
import com.game.model.room.GameRoomInfo;
import com.game.model.room.GameSensitiveInfo;
import com.game.net.rspmodel.InGameRoomRsp;
import com.game.service.CocosGameService;
import com.game.sys.ApkUpdateUtils;
import com.game.ui.GameRoomStateUtils;
import com.game.ui.blackstreet.BackTimeActivity;
import com.game.ui.blackstreet.BlackStreetActivity;
import com.game.ui.blackstreet.BlackStreetVisibleOnLineActivity;
import com.game.ui.blackstreet.TimeThiefAndStrengthenActivity;
import com.game.ui.blackstreet.clone.CloneActivity;
import com.game.ui.chat.GameChatSettingActivity;
import com.game.ui.deleteaccount.DeleteAccountConsequenceNotificationActivity;
import com.game.ui.deleteaccount.DeleteAccountReasonActivity;
import com.game.ui.deleteaccount.DeleteAccountVerifyActivity;
import com.game.ui.friendroom.CreateFriendRoomGuideActivity;
import com.game.ui.friendroom.LoadPrivateChatActivity;
import com.game.ui.friendroom.PrivateChatRoomActivity;
import com.game.ui.friends.FriendsApplyActivity;
import com.game.ui.friends.FriendsSearchActivity;
import com.game.ui.gameroom.GameRoomActivity;
import com.game.ui.gameroom.LoadGameActivity;
import com.game.ui.image.GameImageBrowserActivity;
import com.game.ui.intimate.view.activity.BuildIntimacyActivity;
import com.game.ui.profile.GameActivityMedalActivity;
import com.game.ui.profile.GameAvatarSelectActivity;
import com.game.ui.profile.GameMedalAndLevelActivity;
import com.game.ui.profile.GameProfileAvatarEditActivity;
import com.game.ui.profile.GameProfileCountryEditActivity;
import com.game.ui.profile.GameProfileEditActivity;
import com.game.ui.profile.GameProfileNameEditActivity;
import com.game.ui.profile.GameRankTitleActivity;
import com.game.ui.setting.BlacklistActivity;
import com.game.ui.setting.GameAboutActivity;
import com.game.ui.setting.GameUserSettingActivity;
import com.game.ui.toptopshow.GoShoppingActivity;
import com.game.ui.toptopshow.MyHomeLandActivity;
import com.game.ui.toptopshow.TailorShopActivity;
import com.game.ui.toptopshow.TopShowActivity;
import com.game.ui.toptopshow.TopShowCardActivity;
import com.game.ui.toptopshow.TopShowSynthesisActivity;
import com.game.ui.weaponshop.WeaponShopActivity;
import com.game.util.GameFileUtils;
import com.game.util.GameRoomSource;
import com.game.util.GiftAnimChecks;
import com.game.vehicle.view.activity.VehicleActivity;
import com.game.vip.view.activity.NewVipDetailActivity;
import com.game.voiceroom.floatwindow.FloatWindowGuard;
import com.lanvalix.data.model.GameType;
import com.lanvalix.md.image.browser.ui.MDImageBrowserData;
import com.lanvalix.model.image.ImageSourceType;
import com.lanvalix.model.pref.basic.GameDevPref;
import com.lanvalix.model.pref.dev.DeviceInfoPref;
import com.lanvalix.model.pref.extend.MeExtendPref;
import com.lanvalix.model.pref.user.HashSetPref;
import com.lanvalix.model.service.MeService;
import com.lanvalix.sys.outpage.OutPageInfo;

import java.util.List;

import kotlin.Unit;

import logging2.GameLog;

import ixdevik.micosocket.ConnectionsManager;

/**
 * Holds no fields and no state of its own; every method is static, so results depend only on the
 * arguments and on the preferences, services and shared state read at call time.
 */
public class GameActivityNavigator extends ActivityLauncher {
    /**
     * 打开图片浏览界面
     *
     * @param activity call activity
     * @param images   images url list
     */
    public static void openImageBrowser(Activity activity, List<String> images, String currentImageUrl) {
        // When the check reports the list empty, nothing is opened and the caller gets no signal.
        if (!CheckUtils.isEmptyCollection(images)) {
            startWithConfigurer(activity, GameImageBrowserActivity.class, new IntentConfigurer() {
                // Built once when the anonymous configurer is created, which is during this call,
                // so it holds the list and current URL as passed, tagged with the AVATAR_MID
                // source type.
                private final MDImageBrowserData browserData = new MDImageBrowserData(images,
                        currentImageUrl, ImageSourceType.AVATAR_MID);

                @Override
                public void setIntent(Intent intent) {
                    // The receiver gets the whole MDImageBrowserData object under "images", not
                    // the raw URL list.
                    intent.putExtra("images", browserData);
                }
            });
        }
    }

    public static void openMedalAndLevel(Activity activity) {
        start(activity, GameMedalAndLevelActivity.class);
    }

    public static void openRankTitle(Activity activity) {
        start(activity, GameRankTitleActivity.class);
    }

    /**
     * Routes a room by its game type. A null room only logs and returns. Voice-room types go to
     * loadPrivateChatRoomFromInfo. Unity games can end the call early with an event instead of a
     * launch. Every other path reaches the guarded LoadGameActivity launch. For example, an
     * embedded Unity game whose files are outdated and whose download URL is empty posts nothing
     * and opens nothing.
     */
    public static void enterGameRoom(Activity activity, GameRoomInfo gameRoomInfo, GameRoomSource from, long fromUid, int gameRoomInfromFrom) {
        if (CheckUtils.isNull(gameRoomInfo)) {
            GameLog.logDebug("============toGameRoom gameRoomInfo is null, GameRoomSource:" + from);
            return;
        }
        TestLogger.debug("xq_dnlsdnalsda", "gameRoomInFromValue2: " + gameRoomInfromFrom);
        // isVoiceRoomType takes the GameType object itself, while the Unity checks below take its
        // value.
        if (GameType.isVoiceRoomType(gameRoomInfo.gameType)) {
            loadPrivateChatRoomFromInfo(activity, gameRoomInfo, from, fromUid, gameRoomInfromFrom);
        } else {
            if (GameType.isFullScreenUnityGame(gameRoomInfo.gameType.value)) {
                // If GiftAnimChecks.hasRequiredPlayers() is false, a U3dNotEnterEvent carrying the
                // type value is posted and no room is entered.
                if (!GiftAnimChecks.hasRequiredPlayers()) {
                    U3dNotEnterEvent.post(gameRoomInfo.gameType.value);
                    return;
                }
                if (GameType.isU3dMatch(gameRoomInfo.gameType.value)) {
                    // This URL check comes before the version check, so an empty URL blocks entry
                    // even when the local match files are current.
                    String matchZipUrl = GameDevPref.getServerUpdateMatchZipUri();
                    if (TextUtils.isEmpty(matchZipUrl)) {
                        TopLog.logDebug("MatchUpdate fromWatch error matchZipUrl is null");
                        return;
                    }
                    // When outdated, a MatchDownloadEvent is posted and this call ends without
                    // opening the room.
                    if (GameFileUtils.isMatchVersionOutdated()) {
                        TopLog.logDebug("MatchUpdate fromWatch url = " + matchZipUrl);
                        TopLog.logDebug("MatchUpdate fromWatch id = " + gameRoomInfo.gameType.value);
                        MatchDownloadEvent.post(matchZipUrl, gameRoomInfo.gameType.value);
                        return;
                    }
                } else {
                    // other full-screen Unity games are not loaded from here
                    return;
                }
            } else if (GameType.isEmbedUnityGame(gameRoomInfo.gameType.value)) {
                // Only an embedded game whose version is current falls through to the launch; when
                // outdated the call always returns, posting the event only if the URL is
                // non-empty.
                if (GameFileUtils.isGameVersionOutdated(gameRoomInfo.gameType.value)) {
                    String url = GameFileUtils.getGameFilesUrl(gameRoomInfo.gameType.value);
                    if (!TextUtils.isEmpty(url)) {
                        MatchDownloadEvent.post(url, gameRoomInfo.gameType.value);
                    }
                    return;
                }
            }
            // Reached by types that are neither voice rooms nor Unity games, by U3d match types
            // with current files and a non-empty URL, and by embedded Unity games with current
            // files.
            GameLog.logDebug("============toGameRoom GameRoomSource:" + from);
            // The launch steps live in this callback, so they happen only when the guard invokes
            // it; the parameters are captured by the anonymous class.
            FloatWindowGuard.INSTANCE.requireFloatWindow(activity, new ZeroArgFunction<Unit>() {
                @Override
                public Unit invoke() {
                    // Both shared settings are changed before the loading Activity is started, so
                    // they are already in place when the launch is requested.
                    SwitchState.disable();
                    GameRoomStateUtils.INSTANCE.setGameRoomState(GameRoomStateUtils.GameRoomState.STATE_LOAD);
                    startWithConfigurer(activity, LoadGameActivity.class, new IntentConfigurer() {
                        @Override
                        public void setIntent(Intent intent) {
                            intent.putExtra("tag", gameRoomInfo);
                            // OutPageInfo.extendInfo is read when setIntent runs, not when
                            // enterGameRoom was called.
                            intent.putExtra("extendInfo", OutPageInfo.extendInfo);
                            // Two source extras are sent: "FROM_TAG" holds the GameRoomSource
                            // enum, and "from" holds the separate int.
                            intent.putExtra("FROM_TAG", from);
                            intent.putExtra("fromUid", fromUid);
                            intent.putExtra("from", gameRoomInfromFrom);
                        }
                    });
                    // Returns null rather than Unit.INSTANCE; the Unit return type carries no
                    // data.
                    return null;
                }
            });
        }
    }

    /**
     * Opens GameRoomActivity directly, with no float-window guard and no change to SwitchState or
     * the game-room state, unlike the load methods.
     */
    public static void openGameRoomActivity(Activity activity, String path, final GameRoomInfo gameRoomInfo, final boolean extendInfo,
                                            final GameInfo gameInfo, final InGameRoomRsp rsp, final long msgId, final long uid,
                                            final String name, final boolean isPropGuide, final boolean isFromH5,
                                            GameRoomSource from, int gameMode, boolean isNoSpendCoin, int battleLevelMode, int gameModeType, Long time, int gameMatchMode) {
        // The arguments are passed in a different order from this method's parameters (msgId,
        // gameMode, battleLevelMode and gameModeType come before uid and name), so reorder with
        // care; the lambda works because IntentConfigurer has a single abstract method.
        startWithConfigurer(activity, GameRoomActivity.class, intent -> buildGameRoomExtras(from, path, gameRoomInfo, extendInfo, gameInfo, rsp, msgId, gameMode, battleLevelMode, gameModeType, uid, name, isPropGuide, isFromH5, isNoSpendCoin, time, gameMatchMode, intent));
    }

    /**
     * Passes the flag and name through as the "flag" and "name" extras.
     */
    public static void openAvatarSelect(Activity activity, boolean flag, String name) {
        startWithConfigurer(activity, GameAvatarSelectActivity.class, new IntentConfigurer() {
            @Override
            public void setIntent(Intent intent) {
                intent.putExtra("flag", flag);
                intent.putExtra("name", name);
            }
        });
    }

    public static void openAvatarEdit(Activity activity) {
        start(activity, GameProfileAvatarEditActivity.class);
    }

    public static void openUserSetting(Activity activity) {
        start(activity, GameUserSettingActivity.class);
    }

    public static void openVehicle(Activity activity) {
        start(activity, VehicleActivity.class);
    }

    /**
     * The boolean is sent as the "flag" extra.
     */
    public static void openShopping(Activity activity, boolean flag) {
        startWithConfigurer(activity, GoShoppingActivity.class, new IntentConfigurer() {
            @Override
            public void setIntent(Intent intent) {
                intent.putExtra("flag", flag);
            }
        });
    }

    /**
     * Loads a voice room by id rather than by room info: the room name goes under "topic", no
     * "tag" or "fromUid" is sent, and the GameRoomSource is only logged, never placed in the
     * intent.
     */
    public static void loadPrivateChatRoom(Activity activity, int gameId, int roomType, String roomName, GameRoomSource from, int gameRoomInfromFrom) {
        GameLog.logDebug("============toLoadPrivateChatRoom GameRoomSource:" + from);
        TestLogger.debug("xq_dnlsdnalsda", "gameRoomInFromValue3: " + gameRoomInfromFrom);
        FloatWindowGuard.INSTANCE.requireFloatWindow(activity, new ZeroArgFunction<Unit>() {
            @Override
            public Unit invoke() {
                SwitchState.disable();
                GameRoomStateUtils.INSTANCE.setGameRoomState(GameRoomStateUtils.GameRoomState.STATE_LOAD);
                startWithConfigurer(activity, LoadPrivateChatActivity.class, new IntentConfigurer() {
                    @Override
                    public void setIntent(Intent intent) {
                        intent.putExtra("extendInfo", OutPageInfo.extendInfo);
                        intent.putExtra("game_id", gameId);
                        intent.putExtra("roomType", roomType);
                        intent.putExtra("topic", roomName);
                        intent.putExtra("from", gameRoomInfromFrom);
                    }
                });
                return null;
            }
        });
    }

    /**
     * Loads a voice room from full room info, sent as "tag" with fromUid; as in
     * loadPrivateChatRoom, the GameRoomSource appears only in the log.
     */
    public static void loadPrivateChatRoomFromInfo(Activity activity, GameRoomInfo gameRoomInfo,
                                                   GameRoomSource from, long fromUid, int gameRoomInfromFrom) {
        GameLog.logDebug("============toLoadPrivateChatRoom GameRoomSource:" + from);

        FloatWindowGuard.INSTANCE.requireFloatWindow(activity, new ZeroArgFunction<Unit>() {
            @Override
            public Unit invoke() {
                SwitchState.disable();
                GameRoomStateUtils.INSTANCE.setGameRoomState(GameRoomStateUtils.GameRoomState.STATE_LOAD);
                startWithConfigurer(activity, LoadPrivateChatActivity.class, new IntentConfigurer() {
                    @Override
                    public void setIntent(Intent intent) {
                        intent.putExtra("extendInfo", OutPageInfo.extendInfo);
                        intent.putExtra("tag", gameRoomInfo);
                        intent.putExtra("fromUid", fromUid);
                        intent.putExtra("from", gameRoomInfromFrom);
                    }
                });
                return null;
            }
        });
    }

    /**
     * Enters a game room by id through LoadGameActivity. Both log calls run before the zero-id
     * check, so a zero id is still logged before the method returns without launching.
     */
    public static void enterGameRoomById(Activity activity, int gameId, int roomType, GameRoomSource from, boolean isFromH5, boolean guide, long fromUid, int gameRoomInfromFrom) {
        TestLogger.debug("xq_dnlsdnalsda", "gameRoomInFromValue1: " + gameRoomInfromFrom);
        GameLog.logDebug("============toGameRoom GameRoomSource:" + from + ",gameId:" + gameId);
        if (CheckUtils.isZero(gameId)) {
            return;
        }
        FloatWindowGuard.INSTANCE.requireFloatWindow(activity, new ZeroArgFunction<Unit>() {
            @Override
            public Unit invoke() {
                // Creating the configurer reads nothing; gameId, OutPageInfo.extendInfo and the
                // rest are read only when setIntent runs.
                IntentConfigurer intentConfigurer = new IntentConfigurer() {
                    @Override
                    public void setIntent(Intent intent) {
                        intent.putExtra("game_id", gameId);
                        intent.putExtra("roomType", roomType);
                        intent.putExtra("extendInfo", OutPageInfo.extendInfo);
                        // msgId and uid are fixed at 0L and name is left blank, because this path
                        // has no message or target user.
                        intent.putExtra("msgId", 0L);
                        intent.putExtra("uid", 0L);
                        intent.putExtra("name", "");
                        intent.putExtra("FROM_TAG", from);
                        intent.putExtra("FROM_H5", isFromH5);
                        intent.putExtra("guide", guide);
                        intent.putExtra("fromUid", fromUid);
                        intent.putExtra("from", gameRoomInfromFrom);
                    }
                };
                // Same order as the other load paths: SwitchState disabled and STATE_LOAD set
                // before the start call.
                SwitchState.disable();
                GameRoomStateUtils.INSTANCE.setGameRoomState(GameRoomStateUtils.GameRoomState.STATE_LOAD);
                startWithConfigurer(activity, LoadGameActivity.class, intentConfigurer);
                return null;
            }
        });
    }

    /**
     * Loads a Ludo coin-mode room. A null room only logs and returns. The source, fromUid, game
     * mode and "from" values are fixed here, not taken from the caller, and "isFromLudoCoinMode"
     * is always true.
     */
    public static void openLudoCoinMode(Activity activity, final GameRoomInfo gameRoomInfo, final InGameRoomRsp mInGameRoomRsp, final boolean isNoSpendCoin, final boolean isRequestInRoom, final int battleLevelMode, final int gameModeType, int gameMatchMode) {
        if (CheckUtils.isNull(gameRoomInfo)) {
            GameLog.logDebug("============toGameRoom gameRoomInfo is null");
            return;
        }
        FloatWindowGuard.INSTANCE.requireFloatWindow(activity, new ZeroArgFunction<Unit>() {
            @Override
            public Unit invoke() {
                SwitchState.disable();
                GameRoomStateUtils.INSTANCE.setGameRoomState(GameRoomStateUtils.GameRoomState.STATE_LOAD);
                startWithConfigurer(activity, LoadGameActivity.class, new IntentConfigurer() {
                    @Override
                    public void setIntent(Intent intent) {
                        intent.putExtra("tag", gameRoomInfo);
                        intent.putExtra("extendInfo", OutPageInfo.extendInfo);
                        intent.putExtra("FROM_TAG", GameRoomSource.LUDO_COIN_MODE_ACTIVITY);
                        intent.putExtra("fromUid", 0L);
                        intent.putExtra("game_mode", 3);
                        intent.putExtra("game_match_mode", gameMatchMode);
                        intent.putExtra("from", 1);
                        intent.putExtra("isFromLudoCoinMode", true);
                        intent.putExtra("isNoSpendCoin", isNoSpendCoin);
                        intent.putExtra("INGAMEROOMRSP", mInGameRoomRsp);
                        intent.putExtra("isRequestInRoom", isRequestInRoom);
                        intent.putExtra("game_mode_type", gameModeType);
                        intent.putExtra("battle_level_mode", battleLevelMode);
                    }
                });
                return null;
            }
        });


    }

    public static void openHomeLand(Activity activity) {
        start(activity, MyHomeLandActivity.class);
    }

    /**
     * Opens the voice room screen directly, with no guard or state change; here "extendInfo" is
     * the caller's boolean, whereas the load methods put OutPageInfo.extendInfo under the same
     * key.
     */
    public static void openPrivateChatRoom(Activity activity, final GameRoomInfo gameRoomInfo, final boolean extendInfo, final InGameRoomRsp rsp) {
        startWithConfigurer(activity, PrivateChatRoomActivity.class, new IntentConfigurer() {
            @Override
            public void setIntent(Intent intent) {
                intent.putExtra("tag", gameRoomInfo);
                intent.putExtra("extendInfo", extendInfo);
                intent.putExtra("INGAMEROOMRSP", rsp);
            }
        });
    }

    /**
     * Opens the friend-room guide marked with "fromGameRoom" set to true.
     */
    public static void openCreateFriendRoomGuide(Activity activity) {
        startWithConfigurer(activity, CreateFriendRoomGuideActivity.class, new IntentConfigurer() {
            @Override
            public void setIntent(Intent intent) {
                putFromGameRoomFlag(intent);
            }
        });
    }

    /**
     * Opens the same guide screen but marks it with "flag" set to true instead of "fromGameRoom".
     */
    public static void openCreateFriendRoomGuideByFlag(Activity activity) {
        startWithConfigurer(activity, CreateFriendRoomGuideActivity.class, new IntentConfigurer() {
            @Override
            public void setIntent(Intent intent) {
                putFlagTrue(intent);
            }
        });
    }

    /**
     * Sends the GoodsType int value under "type" with the pay-dialog choice, the same pair used by
     * the back-time, time-thief and clone screens.
     */
    public static void openVisibleOnLine(Activity activity, boolean isShowPayDialog) {
        startWithConfigurer(activity, BlackStreetVisibleOnLineActivity.class, new IntentConfigurer() {
            @Override
            public void setIntent(Intent intent) {
                intent.putExtra("type", GoodsType.VISIBLE_ONLINE.value());
                intent.putExtra("isShowPayDialog", isShowPayDialog);
            }
        });
    }

    /**
     * The select boolean is sent as the "flag" extra.
     */
    public static void openTailorShop(Activity activity, boolean select) {
        startWithConfigurer(activity, TailorShopActivity.class, new IntentConfigurer() {
            @Override
            public void setIntent(Intent intent) {
                intent.putExtra("flag", select);
            }
        });
    }

    public static void openTopShowCard(Activity activity) {
        start(activity, TopShowCardActivity.class);
    }

    public static void openBackTime(Activity activity, boolean isShowPayDialog) {
        startWithConfigurer(activity, BackTimeActivity.class, new IntentConfigurer() {
            @Override
            public void setIntent(Intent intent) {
                intent.putExtra("type", GoodsType.TimeBack.value());
                intent.putExtra("isShowPayDialog", isShowPayDialog);
            }
        });
    }

    /**
     * goodsType.value() is called inside setIntent, so a null goodsType throws a
     * NullPointerException at that point, not on entry.
     */
    public static void openTimeThiefAndStrengthen(Activity activity, GoodsType goodsType, boolean isShowPayDialog) {
        startWithConfigurer(activity, TimeThiefAndStrengthenActivity.class, new IntentConfigurer() {
            @Override
            public void setIntent(Intent intent) {
                intent.putExtra("type", goodsType.value());
                intent.putExtra("isShowPayDialog", isShowPayDialog);
            }
        });
    }

    public static void openTopShow(Activity activity) {
        start(activity, TopShowActivity.class);
    }

    /**
     * Opens the same screen as openTopShow; the only difference is the "topShowClassificationCode"
     * extra, which openTopShow leaves out.
     */
    public static void openTopShowClassification(Activity activity, int classificationCode) {
        startWithConfigurer(activity, TopShowActivity.class, new IntentConfigurer() {
            @Override
            public void setIntent(Intent intent) {
                intent.putExtra("topShowClassificationCode", classificationCode);
            }
        });
    }

    public static void openCountryEdit(Activity activity) {
        start(activity, GameProfileCountryEditActivity.class);
    }

    /**
     * Passes 0 as the anchor uid, so no "another_uid" key is put in the bundle.
     */
    public static void openVipDetailBySource(Activity activity, int source) {
        openVipDetail(activity, source, 0);
    }

    /**
     * Opens the VIP detail screen with a Bundle rather than intent extras, unless the upgrade
     * check sends the user to the update screen first.
     */
    public static void openVipDetail(Activity activity, int source, long anchorUid) {

        // When DeviceInfoPref.getUpgradeExp() is true, the update Activity starts with the stored
        // APK update info and false, and the VIP screen is not opened at all.
        if (DeviceInfoPref.getUpgradeExp()) {
            ApkUpdateUtils.startUpdateActivity(activity, AppUpdatePref.getApkUpdateInfo(), false);
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putInt("source", source);
        // A zero anchor uid leaves "another_uid" out, so the receiver sees the key missing rather
        // than a value of 0.
        if (anchorUid != 0) bundle.putLong("another_uid", anchorUid);
        NewVipDetailActivity.start(activity, bundle);

    }

    /**
     * Here "from" carries the select boolean, while the room-loading methods use the same key for
     * an int.
     */
    public static void openWeaponShop(Activity activity, boolean select, long roomId, long uid, String name, String avatar) {
        startWithConfigurer(activity, WeaponShopActivity.class, new IntentConfigurer() {
            @Override
            public void setIntent(Intent intent) {
                intent.putExtra("from", select);
                intent.putExtra("uid", uid);
                intent.putExtra("roomId", roomId);
                intent.putExtra("name", name);
                intent.putExtra("avatar", avatar);
            }
        });
    }

    /**
     * Writes every extra GameRoomActivity is given. It combines the caller's arguments with values
     * read at call time: test-server flag, voice tip flag, coin balance, garage tip flags,
     * country, sensitive switch set, server and elapsed times, own name and uid, and Ludo skin
     * settings. It returns nothing and only adds to the given intent.
     */
    private static void buildGameRoomExtras(GameRoomSource from,
                                            String path,
                                            GameRoomInfo gameRoomInfo,
                                            boolean extendInfo,
                                            GameInfo gameInfo,
                                            InGameRoomRsp rsp,
                                            long msgId,
                                            int gameMode,
                                            int battleLevelMode,
                                            int gameModeType,
                                            long uid,
                                            String name,
                                            boolean isPropGuide,
                                            boolean isFromH5,
                                            boolean isNoSpendCoin,
                                            Long time,
                                            int gameMatchMode,
                                            Intent intent) {
        intent.putExtra("FROM_TAG", from);
        intent.putExtra("path", path);
        intent.putExtra("tag", gameRoomInfo);
        intent.putExtra("flag", CocosGameService.isTestServer());
        intent.putExtra("extendInfo", extendInfo);
        intent.putExtra("GAMEINFO", gameInfo);
        intent.putExtra("INGAMEROOMRSP", rsp);
        // Negated: the ignore extra is true when the tip flag for that key is false.
        intent.putExtra("VOICE_GAME_TYPE_TIP_IS_IGNORE", !GameTipPointPref.getTipFlag("GAME_VOICE_TIP_ROOM_TIP"));
        intent.putExtra("msgId", msgId);
        intent.putExtra("game_mode", gameMode);
        intent.putExtra("battle_level_mode", battleLevelMode);
        intent.putExtra("game_mode_type", gameModeType);
        intent.putExtra("uid", uid);
        intent.putExtra("name", name);
        intent.putExtra("balance", MeExtendPref.getMicoCoin());
        intent.putExtra("showFlag1", GamePref.isGarageTips1("tipsFlag"));
        intent.putExtra("showFlag2", GamePref.isGarageTips2("tipsFlag"));
        intent.putExtra("isPropGuide", isPropGuide);
        intent.putExtra("country", MeExtendPref.getMeCountry());
        intent.putExtra("FROM_H5", isFromH5);
        intent.putExtra("sensitive", GameSensitiveInfo.buildIgnorSensitve(HashSetPref.getHashSet("TAG_MSG_RECEIVE_SENSITIVE_SWITCH")));
        // The server time and elapsedRealtime are read one after the other, so both describe
        // nearly the same instant.
        intent.putExtra("serverTime", ConnectionsManager.getInstance().getServerTime());
        intent.putExtra("elapsedRealtime", SystemClock.elapsedRealtime());
        intent.putExtra("isNoSpendCoin", isNoSpendCoin);
        // time is a boxed Long, so Java picks the Serializable overload of putExtra; a null time
        // is stored without unboxing and does not throw.
        intent.putExtra("time", time);
        intent.putExtra("userName", MeService.getMeUserName());
        intent.putExtra("myUid", MeService.getMeUid());
        intent.putExtra("game_match_mode", gameMatchMode);
        intent.putExtra("ludo_config_bg", MeExtendPref.getSkinLudoBg());
        intent.putExtra("ludo_config_board", MeExtendPref.getSkinLudoBoardBg());
    }

    /**
     * Used only by openCreateFriendRoomGuide.
     */
    private static void putFromGameRoomFlag(Intent intent) {
        intent.putExtra("fromGameRoom", true);
    }

    /**
     * Used only by openCreateFriendRoomGuideByFlag.
     */
    private static void putFlagTrue(Intent intent) {
        intent.putExtra("flag", true);
    }

    public static void openBlackStreet(Activity activity) {
        start(activity, BlackStreetActivity.class);
    }

    public static void openBlacklist(Activity activity) {
        start(activity, BlacklistActivity.class);
    }

    /**
     * Uses BuildIntimacyActivity's own start method with a Bundle holding "source", not the
     * launcher helpers.
     */
    public static void openIntimacy(Activity activity, int source) {
        Bundle bundle = new Bundle();
        bundle.putInt("source", source);
        BuildIntimacyActivity.start(activity, bundle);
    }

    /**
     * Hands the boxed anchor uid straight to CharismaActivity.launch without checking it, unlike
     * openVipDetail's long where 0 means none.
     */
    public static void openCharisma(Activity activity, int source, Long anchorUid) {
        CharismaActivity.launch(activity, source, anchorUid);
    }

    /**
     * Same "type" and "isShowPayDialog" pair as the other goods screens, with the CLONE value.
     */
    public static void openClone(Activity activity, boolean isShowPayDialog) {
        startWithConfigurer(activity, CloneActivity.class, new IntentConfigurer() {
            @Override
            public void setIntent(Intent intent) {
                intent.putExtra("type", GoodsType.CLONE.value());
                intent.putExtra("isShowPayDialog", isShowPayDialog);
            }
        });
    }

    /**
     * The String parameter goes under "reason" and the bean under "data".
     */
    public static void openDeleteAccountConsequence(Activity activity, String data, DeleteAccountInfoBean dataBean) {
        startWithConfigurer(activity, DeleteAccountConsequenceNotificationActivity.class, new IntentConfigurer() {
            @Override
            public void setIntent(Intent intent) {
                intent.putExtra("reason", data);
                intent.putExtra("data", dataBean);
            }
        });
    }

    public static void openDeleteAccountReason(Activity activity) {
        start(activity, DeleteAccountReasonActivity.class);
    }

    /**
     * Here "data" carries a String, while the consequence screen uses the same key for a
     * DeleteAccountInfoBean.
     */
    public static void openDeleteAccountVerify(Activity activity, String data) {
        startWithConfigurer(activity, DeleteAccountVerifyActivity.class, new IntentConfigurer() {
            @Override
            public void setIntent(Intent intent) {
                intent.putExtra("data", data);
            }
        });
    }

    /**
     * The select boolean is sent as "flag".
     */
    public static void openTopShowSynthesis(Activity activity, boolean select) {
        startWithConfigurer(activity, TopShowSynthesisActivity.class, new IntentConfigurer() {
            @Override
            public void setIntent(Intent intent) {
                intent.putExtra("flag", select);
            }
        });
    }

    public static void openAbout(Activity activity) {
        start(activity, GameAboutActivity.class);
    }

    public static void openActivityMedal(Activity activity) {
        start(activity, GameActivityMedalActivity.class);
    }

    /**
     * The target user's uid is sent as "uid".
     */
    public static void openChatSetting(Activity activity, long userUid) {
        startWithConfigurer(activity, GameChatSettingActivity.class, new IntentConfigurer() {
            @Override
            public void setIntent(Intent intent) {
                intent.putExtra("uid", userUid);
            }
        });
    }

    public static void openProfileNameEdit(Activity activity) {
        start(activity, GameProfileNameEditActivity.class);
    }

    public static void openProfileEdit(Activity activity) {
        start(activity, GameProfileEditActivity.class);
    }

    public static void openFriendsApply(Activity activity) {
        start(activity, FriendsApplyActivity.class);
    }

    public static void openFriendsSearch(Activity activity) {
        start(activity, FriendsSearchActivity.class);
    }

    /**
     * Public entry for filling an existing Intent with the full game-room extras without starting
     * anything; arguments go to buildGameRoomExtras in the same order, so the keys match
     * openGameRoomActivity's.
     */
    public static void fillGameRoomIntent(GameRoomSource from,
                                          String path,
                                          GameRoomInfo gameRoomInfo,
                                          boolean extendInfo,
                                          GameInfo gameInfo,
                                          InGameRoomRsp rsp,
                                          long msgId,
                                          int gameMode,
                                          int battleLevelMode,
                                          int gameModeType,
                                          long uid,
                                          String name,
                                          boolean isPropGuide,
                                          boolean isFromH5,
                                          boolean isNoSpendCoin,
                                          Long time,
                                          int gameMatchMode,
                                          Intent intent) {
        buildGameRoomExtras(from, path, gameRoomInfo, extendInfo, gameInfo, rsp, msgId, gameMode, battleLevelMode, gameModeType, uid, name, isPropGuide, isFromH5, isNoSpendCoin, time, gameMatchMode, intent);
    }
}
