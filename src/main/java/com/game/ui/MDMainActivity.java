/*
 * Hosts the signed-in home screen: a bottom tab bar switches four fragments in one content
 * container, and a profile fragment sits in a side drawer. It also handles socket, chat, download
 * and bus events posted by the rest of the app. Game resource updates run as a chain:
 * onMatchDownloadEvent downloads a CONFIG list for a game type, onTaskComplete sees that file
 * finish and calls prepareU3dDownloads, which queues one download per outdated entry, and each
 * later completion adds to a per-type progress total until onU3dMatchComplete opens the game.
 * Several network-result handlers act only on results whose sender matches getPageName(). The
 * dialog fields, the drawer state and isResumed decide which popups and list updates run, and
 * onCreate registers the socket, chat and Aria listeners that onDestroy unregisters.
 */
package com.game.ui;

import static base.common.utils.CheckUtils.isEmptyCollection;
import static base.common.utils.CheckUtils.isNotBlank;
import static base.common.utils.CheckUtils.isNotNull;
import static base.common.utils.CheckUtils.isNull;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.game.BuddySensitiveRequests;
import app.game.GameApiRequests;
import app.game.RelationRequests;
import app.game.StoreRequests;

import startup.AppInitializer;

import base.auth.model.BigDataPoint;
import base.common.app.AppInfoUtils;
import base.common.logger.AppLog;
import base.common.logger.LogFacade;
import base.common.logger.TestLogger;
import base.common.utils.CheckUtils;
import base.common.utils.DirUtils;
import base.common.utils.ResourceUtils;
import base.sys.permission.PermissionSource;
import base.sys.permission.utils.PermissionCallback;
import base.sys.router.SocialRouter;
import base.sys.utils.MeExtendHelper;
import base.sys.web.WebLinkLauncher;

import app.event.bus.LongStringEvent;
import app.event.bus.MatchDownloadEvent;

import butterknife.BindView;

import chat.event.ChattingEventBroadcaster;
import chat.event.ChattingEventHandler;
import chat.event.ChattingListener;

import cn.udesk.UdeskSDKManager;
import cn.udesk.callback.IUdeskNewMessage;
import cn.udesk.model.MsgNotice;

import com.arialyy.aria.core.Aria;
import com.arialyy.aria.core.download.DownloadTaskListener;
import com.arialyy.aria.core.task.DownloadTask;
import com.game.friends.android.R;
import com.game.model.ActivityRewardType;
import com.game.model.DownloadStickerEvent;
import com.game.model.GoodsType;
import com.game.model.IncrementalPlayGameUserNty;
import com.game.model.ModifyFriendRelationFromEnum;
import com.game.model.RedPointFromEnum;
import com.game.model.event.GameProcessEvent;
import com.game.model.event.MainInRoomFriendNty;
import com.game.model.event.RedPointUpdateEvent;
import com.game.model.event.SetUdeskUnReadStatusEvent;
import com.game.model.event.SwitchAccountEvent;
import com.game.model.event.UpdateFriendRequestNumEvent;
import com.game.model.event.UpdatePlayGameUserLayoutEvent;
import com.game.model.room.GameInfo;
import com.game.model.room.GameRoomInfo;
import com.game.model.task.U3DownloadTask;
import com.game.model.task.U3UpdateTask;
import com.game.model.user.GameUserInfo;
import com.game.net.apihandler.CenterPayConfigHandler;
import com.game.net.apihandler.FlowerConfigHandler;
import com.game.net.apihandler.GameConfigHandler;
import com.game.net.apihandler.QueryUserInfoByUidsHandler;
import com.game.net.sockethandler.RelationModifyHandler;
import com.game.net.sockethandler.RoomQueryByIdHandler;
import com.game.net.sockethandler.voiceroom.VoiceRoomEnterHandler;
import com.game.net.utils.ErrorMessageUtils;
import com.game.net.utils.FriendsActionSubManager;
import com.game.net.utils.GiftEffectManager;
import com.game.net.utils.PlayGameFriendList;
import com.game.net.utils.StickerManager;
import com.game.sys.ApkUpdateUtils;
import com.game.sys.GameWebRouter;
import com.game.sys.notify.BadgeHelper;
import com.game.sys.notify.DefaultNotify;
import com.game.sys.statusbar.StatusBarUtils;
import com.game.ui.dialog.ActivityRewardDialog;
import com.game.ui.dialog.GameFriendsCountLimitDialog;
import com.game.ui.dialog.LogOutTipsDialog;
import com.game.ui.dialog.MatchZipDownloadDialog;
import com.game.ui.dialog.ReboundPromptDialog;
import com.game.ui.dialog.RoomRecommendDialog;
import com.game.ui.dialog.activity.GameActivityDialog;
import com.game.ui.dialog.activity.GameActivityResultDialog;
import com.game.ui.dialog.room.GameRoomVoiceTypeTipDialog;
import com.game.ui.gameroom.service.GameRoomService;
import com.game.ui.main.MainConvFragment;
import com.game.ui.main.MainFriendsFragment;
import com.game.ui.main.MainHomeFragment;
import com.game.ui.main.MainVoiceFragment;
import com.game.ui.profile.MainMeProfileFragment;
import com.game.ui.touristmode.TouristLoginGuide;
import com.game.ui.util.HomePageRecommendHelper;
import com.game.ui.util.ObtainSortedFriendUidHelper;
import com.game.ui.util.event.GameEvent;
import com.game.ui.util.event.GameEventType;
import com.game.ui.util.event.KickoffReBounceEvent;
import com.game.util.FriendApplyCache;
import com.game.util.GameFileUtils;
import com.game.util.GameProcessUtils;
import com.game.util.GameRoomSource;
import com.game.util.activity.GameActivityNavigator;
import com.game.util.task.GameTaskService;
import com.game.voiceroom.VoiceMsgCollector;
import com.game.voiceroom.ui.util.VoiceRoomEnterResultHandler;
import com.game.widget.main.BottomTabLayout;
import com.lanvalix.MimiApplication;
import com.lanvalix.common.GameStorage;
import com.lanvalix.data.bus.BusUtils;
import com.lanvalix.data.model.GameType;
import com.lanvalix.login.ui.SplashUpdateListWrapper;
import com.lanvalix.md.base.event.MDMainTabEvent;
import com.lanvalix.md.base.ui.BackPressInterceptor;
import com.lanvalix.md.base.ui.BaseDialogFragment;
import com.lanvalix.md.base.ui.MDBaseActivity;
import com.lanvalix.md.base.utils.GameNavigator;
import com.lanvalix.md.base.utils.GameProfileNavigator;
import com.lanvalix.md.base.utils.LoginNavigator;
import com.lanvalix.md.chat.event.ChattingEvent;
import com.lanvalix.md.chat.event.ChattingEventReceiver;
import com.lanvalix.md.chat.event.ChattingEventType;
import com.lanvalix.md.dialog.LoadingDialog;
import com.lanvalix.md.dialog.ConfirmDialogs;
import com.lanvalix.md.dialog.PendingGameEventHolder;
import com.lanvalix.md.dialog.utils.DialogWhich;
import com.lanvalix.md.main.utils.MainLinkType;
import com.lanvalix.md.main.utils.MainTabUtils;
import com.lanvalix.md.sso.SinglePointReceiver;
import com.lanvalix.micosocket.ChatSocketRequests;
import com.lanvalix.micosocket.SocketManager;
import com.lanvalix.model.cache.RelationCache;
import com.lanvalix.model.file.AudioStore;
import com.lanvalix.model.pref.basic.GameDevPref;
import com.lanvalix.model.pref.data.UserPref;
import com.lanvalix.model.pref.dev.DeviceInfoPref;
import com.lanvalix.model.pref.dev.LangPref;
import com.lanvalix.model.pref.extend.MeExtendPref;
import com.lanvalix.model.protobuf.PbGameBuddy;
import com.lanvalix.model.service.MeService;
import com.lanvalix.net.handler.UserProfileHandler;
import com.lanvalix.net.utils.ForbidEventResult;
import com.lanvalix.paylib.PayService;
import com.lanvalix.storage.BaseStorage;
import com.lanvalix.sys.bigdata.ProfileSourceType;
import com.lanvalix.sys.log.GAUtils;
import com.lanvalix.sys.outpage.OutPageLogger;
import com.lanvalix.sys.outpage.OutPageState;
import com.squareup.otto.Subscribe;

import come.game.GameService;

import app.dialog2.CommonDialog;

import cz.msebera.android.httpclient.util.TextUtils;

import debug.DebugSwitch;

import gameinfo.GameInfoManager;

import app.game.pref.TopTopAppPref;
import app.game.pref.AppUpdatePref;
import app.game.pref.GamePref;
import app.game.pref.GameTimePref;
import app.game.pref.GameTipPointPref;

import goods.GoodsEvent;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import json.JsonBuilder;

import kotlin.Unit;

import app.links.LinkHandler;

import account.AccountNavigator;

import app.permission2.PermissionHelper;

import profile.ProfileSource;

import app.analytics.EventReporter;
import app.analytics.EventTracker;

import ixdevik.micosocket.ConnectionsManager;

import app.api.AuthApi;
import app.api.UserProfileApi;

import widget.ui.view.TopDrawerLayout;

/**
 * Serves as its own socket listener, voice-type tip listener, chat listener and Aria download
 * listener, so every callback below runs on this activity instance and reads its fields directly.
 */
public class MDMainActivity extends MDBaseActivity implements SocketManager.SocketListener, GameRoomVoiceTypeTipDialog.OnTipActionListener, ChattingListener, DownloadTaskListener {

    /**
     * Tab bar whose tab view ids are the keys of the fragments array; initMainFragments wires its
     * click listener to switchTab.
     */
    @BindView(R.id.id_bottom_bar)
    BottomTabLayout bottomTabLayout;

    /**
     * Chat event handler created in onCreate and handed to ChattingEventBroadcaster together with
     * this activity.
     */
    private ChattingEventHandler connectHelper;

    /**
     * Tab fragments keyed by tab view id (home, voice, friends, chat); the drawer's profile
     * fragment is not stored here.
     */
    SparseArray<Fragment> fragments = new SparseArray<>(3);
    /**
     * Id of the tab now shown; set by initMainFragments and switchTab, and read to hide friend red
     * points and to log home-tab avatar clicks.
     */
    private int currentTabId;

    /**
     * Holds the last dialog shown from a game event or a relation error; it is only assigned in
     * the code shown.
     */
    private BaseDialogFragment pendingDialog;
    /**
     * Dialog chosen by onFlowerConfigHandlerResult; while it is showing, isOverlayShowing returns
     * true and blocks further popups.
     */
    private BaseDialogFragment currentDialog;

    /**
     * Drawer that holds the profile fragment on its START side; its open state also counts as an
     * overlay.
     */
    @BindView(R.id.id_main_root_content)
    TopDrawerLayout topDrawerLayout;
    /**
     * Page order read from GamePref in onCreate; passed to the home fragment and logged with home
     * avatar clicks.
     */
    public int startTab;

    /**
     * Counts pay-config retries after a failed response; reset to 0 on every fresh request and on
     * success.
     */
    private int loginRetryCount = 0;
    /**
     * True between onResume and onPause (and set early in onCreate); friend list notifications
     * arriving while false are dropped.
     */
    private boolean isResumed = false;
    private LoadingDialog loadingDialog;
    private ChattingEventReceiver chattingEventReceiver;

    /**
     * Single dialog instance reused for every game type; MatchZipDownloadDialog.gameType records
     * which type it is currently showing, and progress updates for other types are ignored.
     */
    private MatchZipDownloadDialog matchDownloadDialog;
    /**
     * One update plan per game type, created by onMatchDownloadEvent and kept until its download
     * finishes or fails.
     */
    private Map<Integer, U3UpdateTask> u3dUpdateTasks = new HashMap<>();

    @Override
    public void onTaskCancel(DownloadTask task) {
    }

    /**
     * Runs for both the CONFIG file and each resource file; the task key is the download URL and
     * the extend field is the game type as text, both set when the task was created.
     */
    @Override
    public void onTaskComplete(DownloadTask task) {
        AppLog.logDebug("U3dMatch onTaskComplete " + task.getKey());

        // The extend field is always set from an int in this class, so parseInt reads the type
        // back, for example "7" gives 7.
        int type = Integer.parseInt(task.getExtendField());
        String urlKey = task.getKey();

        // No plan means the type finished, failed or was never started, so a late completion is
        // ignored.
        U3UpdateTask u3UpdateTask = u3dUpdateTasks.get(type);

        // Returns early when the plan is missing, the URL is not one of its resource downloads, or
        // the URL is the CONFIG file; only the CONFIG case starts the next phase.
        if (u3UpdateTask == null
                || u3UpdateTask.downTaskMap.get(urlKey) == null
                || u3UpdateTask.configUrl.equals(urlKey)) {
            AppLog.logDebug("U3dMatch configUrl taskComplete extend  " + type);
            // The CONFIG file now sits on disk, so prepareU3dDownloads can read it and queue the
            // resource downloads.
            if (u3UpdateTask != null && u3UpdateTask.configUrl.equals(urlKey)) {
                //配置文件下载完成，准备下载其他文件
                prepareU3dDownloads(type);
            }
            return;
        }

        // Non-null here because the guard above returned when the map had no entry for this URL.
        U3DownloadTask u3DownloadTask = u3UpdateTask.downTaskMap.get(urlKey);
        //保存本地资源更新后的版本
        BaseStorage baseStorage = GameStorage.get();
        // Match resources keep their version under the bare resource name, other games under the
        // name with the type appended, for example "ui/main.ab" for type 7 becomes "ui/main.ab7";
        // prepareU3dDownloads reads the same keys to skip up-to-date files.
        if (GameType.isU3dMatch(type)) {
            baseStorage.putString(u3DownloadTask.resName, u3DownloadTask.versionStr);
        } else {
            baseStorage.putString(u3DownloadTask.resName + type, u3DownloadTask.versionStr);
        }

        // Adds the finished file's size from the CONFIG list, not the bytes on disk, so progress
        // is finishKB / totalKB: 100 KB done out of 400 KB gives 0.25, shown as 25.
        u3UpdateTask.finishKB += u3DownloadTask.sizeKB;

        float progress = u3UpdateTask.finishKB / u3UpdateTask.totalKB;
        updateMatchProgress((int) (progress * 100), type);
        // Float sums can miss 1.0 by a tiny amount, so completion is a difference below 0.0001
        // instead of an exact equality.
        if (Math.abs(1 - progress) < 0.0001F) {
            // With every file done, the server version is written as the local version, so the
            // version check in onMatchDownloadEvent reports up to date next time.
            if (GameType.isU3dMatch(type)) {
                GameDevPref.saveMatchLocalVersion(GameDevPref.getMatchServerVersion());
            } else {
                //把服务器版本写入本地版本
                String prefix = "U3D_GAME_SERVER_VERSION_";
                String serverVersion = baseStorage.getString(prefix + type, "");
                baseStorage.putString("U3D_GAME_LOCAL_VERSION_" + type, serverVersion);
            }
            // Removing the plan makes any further callback for this type return early in
            // onTaskComplete.
            u3dUpdateTasks.remove(type);
            // Passes 1 with an empty message on success, while the failure paths pass 3 with the
            // error text.
            if (matchDownloadDialog != null && matchDownloadDialog.isShowing()) {
                matchDownloadDialog.setProgress(100);
                matchDownloadDialog.reportDownloadEnd(1, "");
            }

            // Opening the game 300 ms later lets the dialog draw 100 before it is dismissed.
            bottomTabLayout.postDelayed(() -> onU3dMatchComplete(type), 300);
        }
    }

    /**
     * 读取下载好的CONFIG文件，下载本地版本不一致的资源
     */
    private void prepareU3dDownloads(int type) {
        // Declared outside the try so the finally block can close it after an exception.
        BufferedReader reader = null;
        try {
            BaseStorage baseStorage = GameStorage.get();
            // The plan must already exist from onMatchDownloadEvent; without it there is nothing
            // to fill.
            U3UpdateTask u3UpdateTask = u3dUpdateTasks.get(type);
            if (u3UpdateTask == null) {
                LogFacade.debug("U3D_GAME: ", "phraseMatchResConfig errors U3UpdateTask is null");
                return;
            }
            // Resets the total and the map so a repeated call rebuilds the plan from the file
            // instead of adding to old entries.
            u3UpdateTask.totalKB = 0.0F;
            u3UpdateTask.downTaskMap.clear();
            // CONFIG is read from the same unzip path that onMatchDownloadEvent gave as the file
            // path of the CONFIG download.
            if (GameType.isU3dMatch(type)) {
                reader = new BufferedReader(new FileReader(GameDevPref.getUnzipMatchPath() + "/CONFIG"));
            } else {
                reader = new BufferedReader(new FileReader(baseStorage.getString("U3D_GAME_UNZIP_PATH" + type, "") + "/CONFIG"));
            }
            // Resources go into an "ab" folder under the unzip path, mirroring the "ab/" folder
            // under the URL root.
            String abDir;
            if (GameType.isU3dMatch(type)) {
                abDir = GameDevPref.getUnzipMatchPath() + "/ab";
            } else {
                abDir = baseStorage.getString("U3D_GAME_UNZIP_PATH" + type, "") + "/ab";
            }
            // Reads and drops the first line; the loop reads the next line before testing it, so
            // the last null ends the loop without being parsed.
            String line = reader.readLine();
            // Each resource URL is this root plus the resource name, which is also the key that
            // onTaskComplete later looks up.
            String urlRoot = GameType.isU3dMatch(type) ? GameDevPref.getMatchUrlFile() + "ab/"
                    : baseStorage.getString("U3D_GAME_URL_FILE_ROOT_" + type, "") + "ab/";
            // 第一行跳过，其余每行格式：资源名|大小KB|版本
            while (line != null) {
                line = reader.readLine();
                // Lines without a pipe, or with fewer than three fields, are skipped; fields after
                // the third are ignored.
                if (line != null && line.contains("|")) {
                    String[] parts = line.split("\\|");
                    if (parts.length > 2) {
                        String resName = parts[0];
                        String size = parts[1];
                        String version = parts[2];
                        // Resolves the name against the ab folder and skips entries whose path
                        // falls outside it, such as one whose ../ climbs above it.
                        if (!isInsideDir(abDir, resName)) {
                            continue;
                        }
                        String localVersion;
                        if (GameType.isU3dMatch(type)) {
                            localVersion = baseStorage.getString(resName, null);
                        } else {
                            localVersion = baseStorage.getString(resName + type, null);
                        }
                        // A resource whose stored version equals the listed one is not downloaded;
                        // a missing stored version always counts as outdated.
                        if (localVersion != null && localVersion.equals(version)) {
                            continue;
                        }
                        // Only queued files count toward totalKB, so progress covers just the work
                        // left to do.
                        float sizeKB = Float.parseFloat(size);
                        u3UpdateTask.totalKB += sizeKB;
                        U3DownloadTask downloadTask = new U3DownloadTask(resName, sizeKB, version, type);
                        // A name listed twice keeps a single entry under its URL, but totalKB adds
                        // its size twice.
                        u3UpdateTask.downTaskMap.put(urlRoot + resName, downloadTask);
                    }
                }
            }
            reader.close();
            // Nothing outdated: versions are saved and the game opens straight away, with no
            // download callbacks to wait for.
            if (u3UpdateTask.downTaskMap.isEmpty()) {
                if (GameType.isU3dMatch(type)) {
                    GameDevPref.saveMatchLocalVersion(GameDevPref.getMatchServerVersion());
                } else {
                    baseStorage.putString("U3D_GAME_LOCAL_VERSION_" + type, baseStorage.getString("U3D_GAME_SERVER_VERSION_" + type, ""));
                }
                u3dUpdateTasks.remove(type);
                updateMatchProgress(100, type);
                onU3dMatchComplete(type);
                return;
            }
            // Creates the ab folder, and below it each nested folder a resource name needs, before
            // any download starts writing there.
            DirUtils.mkdirs(abDir);
            AppLog.logDebug("U3dMatch need load url res size = "
                    + u3dUpdateTasks.get(type).downTaskMap.keySet().size());
            // The plan's map is complete at this point, so every queued entry gets its own Aria
            // task.
            for (String url : u3dUpdateTasks.get(type).downTaskMap.keySet()) {
                U3DownloadTask downloadTask = u3dUpdateTasks.get(type).downTaskMap.get(url);
                if (downloadTask != null && !TextUtils.isEmpty(downloadTask.resName)) {
                    // For "ui/icons/a.ab" the folder "ui/icons" under ab is created first.
                    if (downloadTask.resName.contains("/")) {
                        int lastIndex = downloadTask.resName.lastIndexOf("/");
                        String subDir = downloadTask.resName.substring(0, lastIndex);
                        DirUtils.mkdirs(abDir + File.separator + subDir);
                    }
                    AppLog.logDebug("U3dMatch need load url = " + url + " task = " + downloadTask.toString());
                    // The type is stored as the extend field so the completion and failure
                    // callbacks can find this plan again.
                    Aria.download(this)
                            .load(url)
                            .setFilePath(abDir + File.separator + downloadTask.resName)
                            .ignoreFilePathOccupy()
                            .setExtendField("" + type)
                            .create();
                }
            }
        } catch (IOException e) {
            // Any read error, including the IOException thrown by isInsideDir, drops the plan and
            // reports failure if the dialog is showing this type.
            e.printStackTrace();
            u3dUpdateTasks.remove(type);
            if (isNotNull(matchDownloadDialog) && matchDownloadDialog.isShowing()
                    && MatchZipDownloadDialog.gameType == type) {
                matchDownloadDialog.reportDownloadEnd(3, e.toString());
                new CommonDialog.Builder(this)
                        .setMessage(ResourceUtils.getString2(R.string.string_match_download_error_title))
                        .setPositiveButtonWithListener(ResourceUtils.getString2(R.string.string_ok), dialog -> MDMainActivity.this.onMatchErrorConfirmed(dialog))
                        .setCancelable(false)
                        .build()
                        .show();
            }
        } finally {
            // Also runs after the close inside the try; the second close has nothing left to
            // release, and its error is ignored.
            if (reader != null) {
                try {
                    reader.close();
                } catch (IOException ignored) {
                }
            }
        }
    }

    /**
     * Compares canonical paths, which resolve ".." and symbolic links; adding the separator
     * rejects the base itself and sibling folders whose names only start with the base name.
     */
    private static boolean isInsideDir(String baseDir, String name) throws IOException {
        String base = new File(baseDir).getCanonicalPath();
        String target = new File(baseDir, name).getCanonicalPath();
        return target.startsWith(base + File.separator);
    }

    /**
     * Called after the last file finishes, or at once when nothing needed downloading.
     */
    private void onU3dMatchComplete(int gameType) {
        //所有文件下载完成，进入游戏
        AppLog.logDebug("U3dMatch taskComplete extend != null gameId = " + gameType);

        // Opens the game only while the dialog is still showing this type, so closing the dialog
        // during the download stops the game from opening.
        if (matchDownloadDialog != null && matchDownloadDialog.isShowing() && MatchZipDownloadDialog.gameType == gameType) {
            dismissMatchDialog();
            // Match types start through GameNavigator with the unzip path; other types reset the
            // playing flag, record the entry time and type, then enter a room by id.
            if (GameType.isU3dMatch(gameType)) {
                GameNavigator.startU3dGameMatch(this, GameDevPref.getUnzipMatchPath(), gameType);
            } else {
                LogFacade.debug("U3D_GAME: ", "ActivityGameStart taskComplete extend != null gameId = " + gameType);
                GameRoomService.getInstance().setGamePlaying(false, GameType.valueOf(gameType));
                GamePref.saveEnterRoomStartTime(System.currentTimeMillis());
                GamePref.saveEnterType("match");
                GameActivityNavigator.enterGameRoomById(this, gameType, 0, GameRoomSource.SELECT_GAME_TYPE, false, false, 0L, 1);
            }
        }
    }

    @Override
    public void onTaskFail(DownloadTask task, Exception e) {
        AppLog.logDebug("U3dMatch onTaskFail ");
        String errorMsg = "";
        if (e != null) {
            AppLog.logDebug("U3dMatch onTaskFail e " + e.toString());
            errorMsg = e.toString();
        }
        // Without a task, there is no game type to map the failure to.
        if (task == null) {
            return;
        }
        int extend = Integer.parseInt(task.getExtendField());
        AppLog.logDebug("U3dMatch onTaskFail task " + task.getKey());
        U3UpdateTask u3UpdateTask = u3dUpdateTasks.get(extend);
        // When the CONFIG file failed, its task is cancelled by the id kept in configTaskId; true
        // there also drops the partly written file.
        if (u3UpdateTask != null && u3UpdateTask.configUrl.equals(task.getKey())) {
            AppLog.logDebug("U3dMatch onTaskFail configURL clean " + u3UpdateTask.configUrl);
            Aria.download(this)
                    .load(u3UpdateTask.configTaskId)
                    .cancel(true);
        }
        // The whole plan for the type is dropped even for one failed resource, so the other files
        // still running for it finish into the early return of onTaskComplete.
        u3dUpdateTasks.remove(extend);

        // The error popup appears only if the dialog is showing this type; its OK button dismisses
        // the download dialog.
        if (isNotNull(matchDownloadDialog) && matchDownloadDialog.isShowing()
                && MatchZipDownloadDialog.gameType == extend) {
            if (matchDownloadDialog.isShowing()) {
                matchDownloadDialog.reportDownloadEnd(3, errorMsg);
                new CommonDialog.Builder(this)
                        .setMessage(ResourceUtils.getString2(R.string.string_match_download_error_title))
                        .setPositiveButtonWithListener(ResourceUtils.getString2(R.string.string_ok), dialog -> MDMainActivity.this.onMatchErrorConfirmed(dialog))
                        .setCancelable(false)
                        .build()
                        .show();
            }
        }

    }

    @Override
    public void onTaskStart(DownloadTask task) {
        AppLog.logDebug("U3dMatch onTaskStart task key = " + task.getKey());
    }

    @Override
    public void onTaskStop(DownloadTask task) {
    }

    @Override
    public void onTaskResume(DownloadTask task) {
    }

    @Override
    public void onPre(DownloadTask task) {
    }

    @Override
    public void onTaskPre(DownloadTask task) {
    }

    @Override
    public void onTaskRunning(DownloadTask task) {
    }

    @Override
    public void onWait(DownloadTask task) {
    }

    @Override
    public void onNoSupportBreakPoint(DownloadTask task) {
    }


    /**
     * Lets the fragment stored under the game tab id receive this activity's window focus changes.
     */
    public interface WindowFocusListener {
        void onWindowFocusChanged(boolean hasFocus);
    }

    /**
     * Looks the fragment up by R.id.id_game_app_main_tab_game, which may give null.
     */
    private Fragment getGameFragment() {
        return fragments.get(R.id.id_game_app_main_tab_game);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);

        Fragment fragment = getGameFragment();
        // The fragment gets the call only if it implements WindowFocusListener; other fragments
        // are left alone.
        if (null != fragment && fragment instanceof MDMainActivity.WindowFocusListener) {
            MDMainActivity.WindowFocusListener windowFocusListener = (MDMainActivity.WindowFocusListener) fragment;
            windowFocusListener.onWindowFocusChanged(hasFocus);
        }
    }


    /**
     * Unregisters the same three socket events, the chat receiver and the Aria listener that
     * onCreate registered, before the base class tears down.
     */
    @Override
    protected void onDestroy() {
        SocketManager.getInstance()
                .unregister(this, SocketManager.EVENT_CONNECTED)
                .unregister(this, SocketManager.EVENT_TOKEN_REFRESH)
                .unregister(this, SocketManager.EVENT_PAY_CONFIG_RELOAD);

        ChattingEventBroadcaster.unregisterReceiver(this, chattingEventReceiver);
        Aria.download(this).unRegister();
        super.onDestroy();
    }

    /**
     * Called by SocketManager for the three events registered in onCreate.
     */
    @Override
    public void onSocketEvent(int eventType, Object... args) {
        if (eventType == SocketManager.EVENT_CONNECTED) {
            // Only a connection state of 0 runs the connect work; other states are ignored here.
            if (ConnectionsManager.getInstance().getConnectionState() == 0) {
                logging2.GameLog.logDebug("msg 长连接建立起链接");
                OutPageLogger.log("MainLinkViewUtils onReceiveMsgBroadcast");

                GameEvent.postSocketConnected();
                FriendsActionSubManager.INSTANCE.checkSubStatus();
                // Chat history is requested only once: the first connection sets the tip flag, and
                // later connections find it set.
                if (!GameTipPointPref.getTipFlag("TIP_LOGIN_TAG_CONV_LOAD_HISTORY")) {
                    GameTipPointPref.enableTip("TIP_LOGIN_TAG_CONV_LOAD_HISTORY");
                    ChatSocketRequests.requestHistory();
                }
                // A connection while pay is still uninitialized starts a fresh pay-config request
                // with its retry count reset.
                if (!PayService.obtainInstance().isInitialized()) {
                    resetPayConfigRetry();
                }
            }
        } else if (eventType == SocketManager.EVENT_PAY_CONFIG_RELOAD) {//支付net配置重新加载
            resetPayConfigRetry();
        } else if (eventType == SocketManager.EVENT_TOKEN_REFRESH) {
            // On a token refresh a new auth token is requested and login restarts.
            AuthApi.requestAuthToken();
            AccountNavigator.restartLogin(this, true);
        }
    }

    /**
     * Does nothing for NotSupport or an unknown game id; a null GameInfo from the manager stops
     * here as well.
     */
    public void selectGameType(boolean isQuickGame, GameType gameType, int entrySourceTag) {
        GameInfo gameInfo = GameInfoManager.getGameInfo(gameType.value);
        if (GameType.NotSupport != gameType && isNotNull(gameInfo)) {
            // When the tip dialog is shown, this activity is passed as its listener, so entry goes
            // through onTipAction later instead of here.
            if (GameRoomVoiceTypeTipDialog.showIfNeeded(getSupportFragmentManager(), null, gameInfo, 0, false, this)) {
            } else {
                // Voice and kill games go through onTipAction, which asks for the microphone
                // permission first.
                if (GameType.isGameVoiceType(gameType) || GameType.isKillGame(gameType)) {
                    this.onTipAction(null, 0, false, gameInfo);
                } else {
                    // Other games enter at once; the quick-game flag goes to both the playing
                    // state and the room navigation.
                    GameRoomService.getInstance().setGamePlaying(isQuickGame, gameType);
                    GamePref.saveEnterRoomStartTime(System.currentTimeMillis());
                    GamePref.saveEnterType("match");
                    GameActivityNavigator.enterGameRoomById(this, gameInfo.getId(), 0, GameRoomSource.SELECT_GAME_TYPE, false, isQuickGame, 0L, entrySourceTag);
                }
            }
        }
    }


    /**
     * Both helpers act on the dialog created in onCreate, so they are meant to run after onCreate.
     */
    public void showLoadingDialog() {
        LoadingDialog.showDialog(loadingDialog);
    }

    public void dismissLoadingDialog() {
        LoadingDialog.dismissDialog(loadingDialog);
    }


    /**
     * 业务处理
     */
    public void selectTab(int tabRes) {
        // Switches from the tab the bar reports as selected; switchTab does nothing if they match,
        // and with a null view no saved arguments are applied.
        switchTab(null, bottomTabLayout.getSelectId(), tabRes);
        bottomTabLayout.setSelect(tabRes);
    }


    /**
     * Link data is handled before the layout exists, and the socket listeners are registered
     * before the login check may finish the activity.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Link事件分发处理
        handleLinkIntentOnCreate(getIntent());

        // Registered before the check below, so these listeners stay registered even when the
        // activity finishes early; onDestroy removes them.
        SocketManager.getInstance()
                .register(this, SocketManager.EVENT_CONNECTED)
                .register(this, SocketManager.EVENT_TOKEN_REFRESH)
                .register(this, SocketManager.EVENT_PAY_CONFIG_RELOAD);

        // False means the activity has already called finish() and started login or a fresh main
        // screen, so no layout or fragments are built.
        if (!handleNewLinkIntent(getIntent())) {
            return;
        }

        // The layout must be set before initMainFragments uses bottomTabLayout and the fragment
        // containers.
        setContentView(R.layout.md_activity_main);

        // Read before initMainFragments, which passes it to the home fragment.
        startTab = GamePref.getMainPageOrder();

        initMainFragments(savedInstanceState, startTab);

        com.lanvalix.sys.log.GAUtils.b(this);

        FriendApplyCache.notifyRedPoint();
        // Link事件处理
        handleLinkIntent(getIntent(), true);
        GameTaskService.getInstance();

        GameApiRequests.refreshGameConfigForbid(false);
        GameApiRequests.refreshSensitiveDomains(getPageName(), false);
        GameApiRequests.refreshGameConfigForbidWhite(false);

        // The returned receiver is kept so onDestroy can unregister it.
        chattingEventReceiver = ChattingEventBroadcaster.registerReceiver(this, connectHelper = new ChattingEventHandler(this));

        AudioStore.clearChatAudio();
        GiftEffectManager.preloadGiftEffects();

        BadgeHelper.updateBadgeCount(RedPointFromEnum.UPDATE_MESSAGE_AND_FRIENDS);

        // A tourist session refreshes its auth token and restarts login from the main screen.
        if (TouristLoginGuide.isTouristMode()) {
            AuthApi.requestAuthToken();
            AccountNavigator.restartLogin(this, true);
        }

        // Marks that the main page has launched, for other code that reads this flag.
        BigDataPoint.isMainPageLaunch = true;

        // Opening the drawer reloads the user's own profile; opening it from the home tab also
        // logs the page order.
        topDrawerLayout.addDrawerListener(new TopDrawerLayout.DrawerListener() {
            @Override
            public void onDrawerOpened(View drawerView) {
                UserProfileApi.loadProfile(getPageName(), MeService.getMeUid());
                if (currentTabId == R.id.id_main_tab_home) {
                    BigDataPoint.statExtra(BigDataPoint.other_home_avatar_click, "guestway", startTab);
                }
            }

            @Override
            public void onDrawerClosed(View drawerView) {
            }

            @Override
            public void onDrawerStateChanged(int newState) {
            }

            @Override
            public void onDrawerSlide(View drawerView, float slideOffset) {
            }
        });

        // Starts the first pay-config request with the retry counter at 0.
        resetPayConfigRetry();

        ObtainSortedFriendUidHelper.onLoadMessageData(this);
        RelationRequests.getRelationFriendsListByInvite(getPageName(), false);

        // Created once here; showLoadingDialog and dismissLoadingDialog and the voice-room result
        // handler all use this instance.
        loadingDialog = LoadingDialog.createLoadingDialog(this);

        // Set early so friend list notifications arriving before the first onResume are not
        // dropped.
        isResumed = true;
        setUdeskMessageListener();
        GameProcessUtils.registerLifecycleCallbacks();
        startGameService();
        new SplashUpdateListWrapper(this);
        // Registers this activity as the download listener, then drops task records left from
        // earlier runs so stale downloads don't report back here.
        Aria.download(this)
                .register();
        Aria.download(this).removeAllTask(false);
    }


    /**
     * Any new customer-service message marks the unread flag through the bus; a null notice is
     * ignored.
     */
    private void setUdeskMessageListener() {
        UdeskSDKManager.getInstance().setNewMessage(new IUdeskNewMessage() {
            @Override
            public void onNewMessage(MsgNotice msgNotice) {
                if (msgNotice != null) {
                    BusUtils.postEvent(new SetUdeskUnReadStatusEvent(true));
                }
            }
        });
    }

    /**
     * True while the chosen reward or recommend dialog is showing or the START drawer is open;
     * used to avoid stacking popups.
     */
    private boolean isOverlayShowing() {
        return (isNotNull(currentDialog) && currentDialog.isShowing())
                || topDrawerLayout.isDrawerOpen(Gravity.START);
    }

    /**
     * Zeroes the retry counter before asking for the pay config, so each fresh request gets the
     * full retries in onCenterPayConfigHandlerResult.
     */
    private void resetPayConfigRetry() {
        loginRetryCount = 0;
        StoreRequests.requestCenterPayConfig(getPageName());
    }


    /**
     * Without force the profile reload runs at most once per 600000 ms (10 minutes), measured by
     * the stored time under GameMainConfigRefreshTime; every call shown passes true.
     */
    private void refreshMainConfig(boolean force) {
        if (force || GameTimePref.isTimeElapsed("GameMainConfigRefreshTime", 10 * 60 * 1000L)) {
            UserProfileApi.loadProfileWithSource(getPageName(), MeService.getMeUid(), ProfileSourceType.MAIN_PAY_DIALOG);
        }
    }


    /**
     * Shows the download dialog for one game type, with a label of "Android" plus the server
     * version that prepareU3dDownloads will install.
     */
    private void showMatchDownloadDialog(final int pro, final int tag) {
        String object = "";
        if (GameType.isU3dMatch(tag)) {
            object = "Android" + GameDevPref.getMatchServerVersion();
        } else {
            object = "Android" + GameStorage.get().getString("U3D_GAME_SERVER_VERSION_" + tag, "");
        }
        // The first call creates the dialog; later calls reuse it, set its static game info to
        // this type and show it again.
        if (matchDownloadDialog == null) {
            matchDownloadDialog = MatchZipDownloadDialog.newInstance(getSupportFragmentManager(), pro, tag, object);
        } else {
            MatchZipDownloadDialog.setGameInfo(tag, object);
            matchDownloadDialog.showDialog(getSupportFragmentManager());
            matchDownloadDialog.setProgress(pro);
        }
        // The progress is set again 200 ms later, once the dialog has had time to attach.
        bottomTabLayout.postDelayed(new Runnable() {
            @Override
            public void run() {
                matchDownloadDialog.setProgress(pro);
            }
        }, 200);
    }

    /**
     * 启动游戏进程
     */
    private void startGameService() {
        // The service starts only if the process flag is set, the app is in the foreground and the
        // game process is not already running.
        if (TopTopAppPref.isGameProcessFlagSet()
                && MimiApplication.getInstance().isAppInForeground() && !GameProcessUtils.isGameProcessRunning(MDMainActivity.this)) {
            try {
                // Any error from starting the service is dropped, so a refused start does nothing.
                startService(new Intent(this, GameService.class));
            } catch (Throwable t) {
                //ignore
            }
        }
    }

    /**
     * tab点击
     */
    private void switchTab(View v, int preTag, int tag) {
        // Reselecting the current tab does nothing.
        if (preTag == tag) return;
        try {
            // An id with no stored fragment leaves the screen unchanged and keeps currentTabId as
            // it was.
            Fragment selectFragment = fragments.get(tag);
            Fragment preFragment = fragments.get(preTag);
            if (selectFragment != null) {
                currentTabId = tag;
                FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
                // Each tab sets its own status bar color; the friends tab also clears its red
                // point when it is opened.
                if (tag == R.id.id_main_tab_home) {
                    StatusBarUtils.setStatusBarColor(this, ResourceUtils.getColor2(R.color.color272048));
                } else if (tag == R.id.id_main_tab_voice) {
                    StatusBarUtils.setStatusBarColor(this, ResourceUtils.getColor2(R.color.colorF1EEFF));
                } else if (tag == R.id.id_main_tab_friends || tag == R.id.id_main_tab_chat) {
                    if (tag == R.id.id_main_tab_friends) {
                        bottomTabLayout.updateFriendsRedPoint(0);
                    }

                    StatusBarUtils.setStatusBarColor(this, ResourceUtils.getColor2(R.color.white));
                }
                // Fragments are added lazily on first visit; arguments saved in the clicked tab
                // view's tag are applied only then.
                if (!selectFragment.isAdded()) {
                    ft.add(R.id.id_frag_content, selectFragment);
                    try {
                        if (CheckUtils.isNotNull(v)) {
                            Bundle bundle = (Bundle) v.getTag(R.id.id_tag_fragments);
                            if (CheckUtils.isNotNull(bundle)) {
                                selectFragment.setArguments(bundle);
                                // Replacing the tag with an empty Bundle means the same arguments
                                // are not applied again.
                                v.setTag(R.id.id_tag_fragments, new Bundle());
                            }
                        }
                    } catch (Throwable e) {
                        AppLog.logThrowable(e);
                    }
                }
                // Leaving the friends tab refreshes the friend-request red point and count.
                if (preFragment != null) {
                    if (preFragment instanceof MainFriendsFragment && !(selectFragment instanceof MainFriendsFragment)) {
                        FriendApplyCache.notifyRedPoint();
                        FriendApplyCache.getApplyCount();
                    }
                    ft.hide(preFragment);
                }
                // The previous fragment is hidden rather than removed, so each tab keeps its
                // state; commitNow applies the change before the method returns, even after state
                // is saved.
                ft.show(selectFragment).commitNowAllowingStateLoss();
            }
        } catch (Throwable e) {
            AppLog.logThrowable(e);
        }
    }

    /**
     * Updates the dialog only when it is showing this type, so downloads for another type in the
     * background don't move its bar.
     */
    private void updateMatchProgress(int progress, int gameType) {
        if (matchDownloadDialog != null && matchDownloadDialog.isShowing() && MatchZipDownloadDialog.gameType == gameType) {
            matchDownloadDialog.showDialog(getSupportFragmentManager());
            matchDownloadDialog.setProgress(progress);
        }
    }


    private void dismissMatchDialog() {
        if (matchDownloadDialog != null) {
            matchDownloadDialog.dismiss();
        }
    }

    /**
     * Returns when an overlay is already showing or the update prompt takes the screen; otherwise
     * the dialog slot is cleared and the main profile reloads.
     */
    private void checkPendingDialogs() {
        if (isOverlayShowing() || ApkUpdateUtils.showUpdateIfNeeded(this) || isOverlayShowing()) {
            return;
        }
        currentDialog = null;
        refreshMainConfig(true);
    }

    private void onMatchErrorConfirmed(CommonDialog dialog) {
        matchDownloadDialog.dismiss();
    }

    /**
     * Re-posts a TimeBack goods event as event type 2 with the same amount; other goods types are
     * ignored.
     */
    private static void sendTimeBackEvent(final GoodsEvent event) {
        if (event.getGoodsType() == GoodsType.TimeBack) {
            GoodsType goodsType = GoodsType.TimeBack;
            GoodsEvent.post(
                    new GoodsEvent(goodsType, 2, event.getAmount())
            );
        }
    }

    private void checkDialogsOnResume() {
        checkPendingDialogs();
    }

    private void handleLinkIntentOnCreate(Intent intent) {
        // Link data is handled only for intents whose mainTag is 0 or missing.
        if (!CheckUtils.isNull(intent) && intent.getIntExtra("mainTag", 0) == 0) {
            MainLinkUtils.handleMainLinkData(intent, this);
        }
    }

    /**
     * Hands tag-0 intents to MainLinkUtils with this page name; isFromCreate tells it whether the
     * call came from onCreate or onNewIntent.
     */
    private void handleLinkIntent(Intent intent, boolean isFromCreate) {
        if (!CheckUtils.isNull(intent)) {
            OutPageLogger.log("MainLinkViewUtils onMainIntentLink isFromCreate:" + isFromCreate);
            int mainTag = intent.getIntExtra("mainTag", 0);
            // MainLinkRouter处理
            if (mainTag == 0) {
                MainLinkUtils.handleMainLink(intent, this, getPageName(), isFromCreate);
            }
        }
    }

    /**
     * Returns true when the activity should keep running; on false it has already called finish().
     */
    private boolean handleNewLinkIntent(Intent intent) {
        // For a signed-in user: tag 1 restarts main with tag zero, tag 2 opens login, tag 4 posts
        // a switch-account event and carries on.
        if (UserPref.isLogined()) {
            if (!CheckUtils.isNull(intent)) {
                int mainTag = intent.getIntExtra("mainTag", 0);
                OutPageLogger.log("MainLinkViewUtils onNewIntent:" + mainTag);
                if (1 == mainTag) {
                    finish();
                    GameNavigator.startMainWithTagZero(this);
                    return false;
                } else if (2 == mainTag) {
                    LoginNavigator.openLogin(this);
                    finish();
                    return false;
                } else if (4 == mainTag) {
                    SwitchAccountEvent.post();
                }
                // Resetting the tag to 0 lets handleLinkIntent, which acts only on tag 0, handle
                // the same intent afterwards.
                intent.putExtra("mainTag", 0);
            }
            return true;
        }
        // Not signed in: tag 3 opens login with the forbid text from the extras, a tag-0 SSO
        // action continues, and anything else opens plain login.
        int mainTag = intent.getIntExtra("mainTag", 0);
        MainLinkType type = MainLinkType.valueOf(intent.getIntExtra("action", 0));
        if (3 == mainTag) {
            String content = intent.getStringExtra("content");
            String time = intent.getStringExtra("time");
            String clickStr = intent.getStringExtra("clickStr");
            String clickLink = intent.getStringExtra("url");
            LoginNavigator.openLoginWithContent(this, content, time, clickStr, clickLink);
        } else if (mainTag == 0 && MainLinkType.SSO == type) {
            // This case skips finish() and keeps the main screen for the SSO flow.
            return true;
        } else {
            LoginNavigator.openLogin(this);
        }
        // Every other signed-out case ends the activity after starting login.
        finish();
        return false;
    }


    /**
     * Passed to PayService as the failure callback in onCenterPayConfigHandlerResult, as is the
     * success callback below it.
     */
    private static Unit createPayFailCallback() {
        return null;
    }

    private static Unit createPaySuccessCallback() {
        return null;
    }

    /**
     * Runs the base handling first; only dialog code 348 with a positive answer sends the user to
     * the home screen, without finishing this activity.
     */
    @Override
    public void onDialogResult(int dialogCode, DialogWhich dialogWhich, String extend) {
        super.onDialogResult(dialogCode, dialogWhich, extend);
        // 确认后回到系统桌面
        if (348 == dialogCode && DialogWhich.DIALOG_POSITIVE == dialogWhich) {
            Intent intent = new Intent(Intent.ACTION_MAIN);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.addCategory(Intent.CATEGORY_HOME);
            startActivity(intent);
        }
    }

    /**
     * Back press order: close the left drawer, then the right drawer, then let a fragment that
     * intercepts back take it, and only then show the exit tips.
     */
    @Override
    public void exitPage() {
        try {
            if (topDrawerLayout.isDrawerOpen(Gravity.LEFT)) {
                topDrawerLayout.closeDrawer(Gravity.LEFT);
                return;
            }
            if (topDrawerLayout.isDrawerOpen(Gravity.RIGHT)) {
                topDrawerLayout.closeDrawer(Gravity.RIGHT);
                return;
            }
            // Only fragments added to this activity's fragment manager are asked; the first one
            // that handles back stops the loop.
            for (Fragment fragment : getSupportFragmentManager().getFragments()) {
                if (fragment instanceof BackPressInterceptor && ((BackPressInterceptor) fragment).interceptBackPressed()) {
                    return;
                }
            }
        } catch (Throwable e) {
            logging2.GameLog.logThrowable(e);
        }
        // Also reached when a step above threw, after the error is logged.
        ConfirmDialogs.showExitTips(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 459 with an OK result opens the profile of the uid it returns; a missing
        // uid falls back to 0.
        if (requestCode == 459 && resultCode == Activity.RESULT_OK && CheckUtils.isNotNull(data)) {
            long uid = data.getLongExtra("uid", 0L);
            GameProfileNavigator.openProfileFromGameUser(this, uid, new GameUserInfo(uid), false, ProfileSource.ACTIVITY_RESULT);
        }
    }

    /**
     * Each start resets the game room state and clears notification ids 37 and 34.
     */
    @Override
    public void onStart() {
        super.onStart();
        GameRoomStateUtils.INSTANCE.resetGameRoomState();
        GAUtils.c(this);
        DefaultNotify.cancelDefault(37);
        DefaultNotify.cancelDefault(34);

    }

    @Override
    protected void onStop() {
        super.onStop();
        GAUtils.d(this);
    }

    /**
     * Accepts a friend request from the notice: event.id is the user id and event.name goes with
     * the request; the server reply comes back in onRelationModifyHandlerResult.
     */
    @Subscribe
    public void AcceptFriendRequestEvent(LongStringEvent event) {
        if (isNotNull(event)) {
            EventReporter.reportSourceEvent("accept_friend_apply", "ntyDialog");
            EventTracker.trackEvent("friend_request_toast_accept");

            RelationRequests.sendRelationModify(getPageName(), event.id, PbGameBuddy.GameBuddyRelationOpt.kAccept,
                    event.name, ModifyFriendRelationFromEnum.OUT_OF_ROOM.getValue(),
                    ModifyFriendRelationFromEnum.PUSH.getValue());
        }
    }

    /**
     * A full list of friends in game replaces the stored list, and the layout is told to redraw.
     */
    @Subscribe
    public void onMainInRoomFriendNty(MainInRoomFriendNty mainInRoomFriendNty) {
        if (isNotNull(mainInRoomFriendNty)) {
            if (isResumed) {
                PlayGameFriendList.replacePlayGameList(mainInRoomFriendNty.getPlayGameUserBeanList());
                UpdatePlayGameUserLayoutEvent.post();
            }
        }
    }

    /**
     * An incremental update is applied only while resumed, and the redraw is posted only once the
     * list reports it is ready.
     */
    @Subscribe
    public void onIncrementalPlayGameUserNty(IncrementalPlayGameUserNty nty) {
        if (isNotNull(nty) && isResumed) {
            PlayGameFriendList.applyIncrementalUpdate(nty);
            if (PlayGameFriendList.getListReady()) {
                UpdatePlayGameUserLayoutEvent.post();
            }
        }
    }


    /**
     * Chooses at most one reward or recommend popup, stopping at the first that shows, and only
     * when no room or page link is pending, no update prompt is due and no overlay is showing.
     */
    @Subscribe
    public void onFlowerConfigHandlerResult(FlowerConfigHandler.Result result) {

        if (result.isSenderEqualTo(getPageName())) {
            if (!OutPageState.roomLinkPending &&
                    !OutPageState.outPageLinkPending &&
                    !ApkUpdateUtils.shouldShowUpdate() && !isOverlayShowing()) {
                // Cleared so the checks below start with an empty slot; each later step runs only
                // while the slot is still null.
                currentDialog = null;

                // Order of priority: wealth union prize, flower activity, gift event, ludo prize,
                // recommended friends, recommended room, activity result, then a new activity.
                if (result.wealthUnionPrize && GameTipPointPref.getTipFlag("TIP_WEALTH_UNION_PRIZE_NEW")) {
                    String url = GameWebRouter.getGoWEndUrl();
                    currentDialog = ActivityRewardDialog.show(getSupportFragmentManager(), url, ActivityRewardType.WEALTH, "");
                }

                if (isNull(currentDialog) && result.hasShowpopupApp) {
                    currentDialog = ActivityRewardDialog.show(getSupportFragmentManager(), result.rewardLink, ActivityRewardType.FlowerActivity, result.flowerActivityRanking);
                }

                if (isNull(currentDialog) && isNotNull(result.eventRewardBean) && result.eventRewardBean.isWinPrize && result.eventRewardBean.isShow) {
                    currentDialog = ActivityRewardDialog.show(getSupportFragmentManager(), result.eventRewardBean.link, ActivityRewardType.GIFT_EVENT, result.eventRewardBean.giftId);
                }

                if (isNull(currentDialog) && isNotNull(result.ludoPrizeBean) && result.ludoPrizeBean.isShow) {
                    currentDialog = ActivityRewardDialog.show(getSupportFragmentManager(), result.ludoPrizeBean.link, ActivityRewardType.LUDO_COIN_MODE_EVENT, "");
                }

                if (isNull(currentDialog) && isNotNull(result.homePageRecommendFriendBean) && !isEmptyCollection(result.homePageRecommendFriendBean.getRecommendUserList())) {
                    currentDialog = HomePageRecommendHelper.showRecommendDialog(this, result.homePageRecommendFriendBean);
                }

                if (isNull(currentDialog)) {
                    currentDialog = RoomRecommendDialog.showRecommendDialog(result.recommendGamePlanA, getSupportFragmentManager());
                }

                if (isNull(currentDialog)) {
                    currentDialog = GameActivityResultDialog.showResultDialog(getSupportFragmentManager());
                }

                if (isNull(currentDialog)) {
                    currentDialog = GameActivityDialog.showIfNew(getSupportFragmentManager());
                }

                // Checked on its own, so a forced account binding opens even when one of the
                // popups above was shown.
                if (MeExtendPref.getForceBindAccount()) {
                    //强制绑定三方账号
                    SocialRouter.startActivityIfNeeded(this, null, false);
                }
            }
        }
    }

    @Subscribe
    public void onCloneSuccessBean(GoodsEvent event) {
        // Only event type 1 is acted on; after 400 ms it is re-posted as type 2 through
        // sendTimeBackEvent, whose own type 2 is then ignored here.
        if (event.getEventType() == 1) {
            if (CheckUtils.isNotNull(bottomTabLayout)) {
                bottomTabLayout.postDelayed(() -> sendTimeBackEvent(event), 400);
            }
        }
    }

    @Override
    protected void onResumeFragments() {
        super.onResumeFragments();
    }


    /********************** 请求处理逻辑 **********************/

    @Subscribe
    public void onQueryUserInfoByUidsHandler(QueryUserInfoByUidsHandler.Result result) {
        // Sorts friend data only for this page's successful query with a non-null list; any error
        // while dealing it is logged and dropped.
        try {
            if (result.isSenderEqualTo(getPageName()) && result.flag
                    && CheckUtils.isNotNull(result.gameBuddyInfos)) {
                ObtainSortedFriendUidHelper.dealFriendData(this, result.gameBuddyInfos);
            }
        } catch (Throwable e) {
            AppLog.logThrowable(e);
        }
    }

    @Subscribe
    public void onGameConfigHandler(GameConfigHandler.Result result) {
        // The sender check comes first, so results for other pages never reach the force-logout or
        // binding logic.
        if (!result.isSenderEqualTo(getPageName())) {
            return;
        }
        if (isNotNull(result)) {
            // A forced logout shows the logout dialog; otherwise the social router decides whether
            // account binding is needed.
            if (result.needForceLogout) {
                LogOutTipsDialog.create(getSupportFragmentManager());
            } else {
                SocialRouter.startActivityIfNeeded(this, null, false);
            }
            if (result.udeskMsg) {
                BusUtils.postEvent(new SetUdeskUnReadStatusEvent(true));
            }
        }
    }

    @Subscribe
    public void onVoiceRoomEnterHandler(VoiceRoomEnterHandler.Result result) {
        if (result.isSenderEqualTo(getPageName())) {
            // The loading dialog shown for a voice-room entry is closed before the result is
            // handled.
            LoadingDialog.dismissDialog(loadingDialog);
            VoiceRoomEnterResultHandler.handleEnterResult(this, getPageName(), result);
        }
    }

    /**
     * Starts the two-phase update for a game type; only the CONFIG download is queued here, and
     * onTaskComplete continues once it is done.
     */
    @Subscribe
    public void onMatchDownloadEvent(MatchDownloadEvent event) {
        if (isNotNull(event)) {
            if (GameType.isU3dMatch(event.gameId)) {
                // An up-to-date match opens the game at once without a dialog; non-match types
                // that are up to date do nothing here.
                if (GameFileUtils.isMatchVersionOutdated()) {
                    showMatchDownloadDialog(0, event.gameId);
                    // A second request for a type already downloading just shows the dialog again,
                    // without queuing a second CONFIG download.
                    U3UpdateTask task = u3dUpdateTasks.get(event.gameId);
                    if (task == null) {
                        task = new U3UpdateTask();
                        task.isU3dResDowning = true;
                        // The match CONFIG URL is the match file root plus "ab/files.txt", and it
                        // is saved as the unzip path plus "/CONFIG", the file prepareU3dDownloads
                        // reads.
                        task.configUrl = GameDevPref.getMatchUrlFile() + "ab/" + "files.txt";
                        // The id returned by create() is kept so onTaskFail can cancel this exact
                        // task.
                        task.configTaskId = Aria.download(this)
                                .load(task.configUrl)
                                .setFilePath(GameDevPref.getUnzipMatchPath() + "/" + "CONFIG")
                                .ignoreFilePathOccupy()
                                .setExtendField(event.gameId + "")
                                .create();
                        // The plan is stored only after the task is created; the completion
                        // callback then finds it by type.
                        u3dUpdateTasks.put(event.gameId, task);
                    }
                } else {
                    AppLog.logDebug("U3dMatch downLoadGameZip url  state finish GameDevPref.getUnzipMatchPath() = " + GameDevPref.getUnzipMatchPath());
                    GameNavigator.startU3dGameMatch(this, GameDevPref.getUnzipMatchPath(), event.gameId);
                }
            } else {
                if (GameFileUtils.isGameVersionOutdated(event.gameId)) {
                    showMatchDownloadDialog(0, event.gameId);
                    U3UpdateTask task = u3dUpdateTasks.get(event.gameId);
                    if (task == null) {
                        task = new U3UpdateTask();
                        task.isU3dResDowning = true;
                        // Non-match types take their CONFIG URL from GameFileUtils and save it
                        // under the unzip path stored for that type.
                        task.configUrl = GameFileUtils.getGameFilesUrl(event.gameId);
                        BaseStorage baseStorage = GameStorage.get();
                        task.configTaskId = Aria.download(this)
                                .load(task.configUrl)
                                .setFilePath(baseStorage.getString("U3D_GAME_UNZIP_PATH" + event.gameId, null) + "/" + "CONFIG")
                                .ignoreFilePathOccupy()
                                .setExtendField(event.gameId + "")
                                .create();
                        u3dUpdateTasks.put(event.gameId, task);
                    }
                }
            }

        }
    }

    @Subscribe
    public void onForbidEventResult(ForbidEventResult event) {
        String content = event.forbidContent;
        String time = event.forbidTime;
        String forbidBtnStr = event.btnStr;
        String forbidBtnClickLink = event.btnClickLink;
        // A forbid notice with text or a time is turned into a pending FORBID_LIMIT_TIP event;
        // both blank leaves nothing pending.
        if (isNotBlank(content) || isNotBlank(time)) {
            GameEvent gameEvent = new GameEvent(GameEventType.FORBID_LIMIT_TIP);
            // The text goes in defaultAvatarFid and the time in extendInfo, the same fields the
            // FORBID_LIMIT_TIP event carries in onGameEvent.
            gameEvent.defaultAvatarFid = content;
            gameEvent.extendInfo = time;
            gameEvent.forbidBtnStr = forbidBtnStr;
            gameEvent.forbidClickUrl = forbidBtnClickLink;
            // Stored rather than shown, so the next onResume can show it through
            // PendingGameEventHolder.
            PendingGameEventHolder.setPendingEvent(gameEvent);
        }
    }

    /**
     * Dispatches app-wide game events by type; types not listed are ignored.
     */
    @Subscribe
    public void onGameEvent(GameEvent event) {
        if (isNotNull(event)) {
            GameEventType gameEventType = event.gameEventType;
            if (GameEventType.SOCKET_CONNECTED == gameEventType) {
                OutPageState.onSocketConnected(this, getPageName());
                // Friend relations and sensitive settings are reloaded on connect only when the
                // relation cache is empty.
                if (!RelationCache.INSTANCE.isRelationCacheNotEmpty()) {
                    BuddySensitiveRequests.loadSensitiveSettings(getPageName());
                    RelationRequests.getRelationFriendsListByInvite(getPageName(), false);

                }
            } else if (GameEventType.WEB_SELECT_GAME == gameEventType) {
                // A game picked from a web page enters with isQuickGame false and entry tag 7.
                this.selectGameType(false, event.gameType, 7);
            } else if (GameEventType.OPEN_PROFILE_SLIDE == gameEventType) {
                topDrawerLayout.openDrawer(Gravity.START);
            } else if (GameEventType.NOTIFY_ACTIVITY_REWARD == gameEventType) {
                // The activity result dialog is skipped while a forced update is due.
                if (!AppUpdatePref.isNeedForceUpdate()) {
                    pendingDialog = GameActivityResultDialog.showResultDialog(getSupportFragmentManager());
                }
            } else if (GameEventType.BEING_KICK_OUT_BY_REBOUND == gameEventType) {
                // extendInfo carries a KickoffReBounceEvent for this type; game mode 3 shows no
                // prompt.
                KickoffReBounceEvent kickoffReBounceEvent = (KickoffReBounceEvent) event.extendInfo;
                if (kickoffReBounceEvent.gameMode != 3) {
                    pendingDialog = ReboundPromptDialog.newInstance(getSupportFragmentManager(), kickoffReBounceEvent.name);
                }
            } else if (GameEventType.FORBID_LIMIT_TIP == gameEventType) {
                // Kept for onResume, like the notices stored by onForbidEventResult.
                PendingGameEventHolder.setPendingEvent(event);
            } else if (GameEventType.GAME_MAIN_PROFILE_API == gameEventType) {
                refreshMainConfig(true);
            } else if (GameEventType.MAIN_SLIDE_LEFT == gameEventType) {
                if (!topDrawerLayout.isDrawerOpen(Gravity.START)) {
                    topDrawerLayout.openDrawer(Gravity.START);
                }
            } else if (GameEventType.GAME_DRAWER_EVENT_CLOSE == gameEventType) {
                if (topDrawerLayout.isDrawerOpen(Gravity.START)) {
                    topDrawerLayout.closeDrawer(Gravity.START);
                }
            }
        }
    }


    /**
     * Any game process event retries starting the game service under the same checks.
     */
    @Subscribe
    public void onGameProcessEvent(GameProcessEvent gameProcessEvent) {
        startGameService();
    }

    /**
     * Routes red point counts to the tab bar; friend counts are not shown while the friends tab is
     * open, since that tab clears its own point.
     */
    @Subscribe
    public void onRedPointUpdateEvent(RedPointUpdateEvent redPointUpdateEvent) {
        if (isNotNull(redPointUpdateEvent)) {
            // Enum values are compared as ints, so any enum sharing a value is handled the same
            // way.
            if (redPointUpdateEvent.getRedPointFromEnum().getValue() == RedPointFromEnum.UPDATE_FRIENDS.getValue()) {
                if (currentTabId != R.id.id_main_tab_friends) {
                    bottomTabLayout.updateFriendsRedPoint(redPointUpdateEvent.getFriendRedPointNum());
                }
            } else if (redPointUpdateEvent.getRedPointFromEnum().getValue() == RedPointFromEnum.UPDATE_MESSAGE.getValue()) {
                bottomTabLayout.updateMessageRedPoint(redPointUpdateEvent.getMessageRedPoint());
            } else if (redPointUpdateEvent.getRedPointFromEnum().getValue() == RedPointFromEnum.UPDATE_MESSAGE_AND_FRIENDS.getValue()) {
                bottomTabLayout.updateMessageRedPoint(redPointUpdateEvent.getMessageRedPoint());
                if (currentTabId != R.id.id_main_tab_friends) {
                    bottomTabLayout.updateFriendsRedPoint(redPointUpdateEvent.getFriendRedPointNum());
                }
            }
        }
    }


    /**
     * Handles the reply to an accept sent by this page; results for other operations are ignored.
     */
    @Subscribe
    public void onRelationModifyHandlerResult(RelationModifyHandler.Result result) {
        if (result.isSenderEqualTo(getPageName())) {
            if (result.gameBuddyRelationOpt == PbGameBuddy.GameBuddyRelationOpt.kAccept) {
                // A successful accept posts the request count update and opens the chat with the
                // new friend.
                if (result.flag) {
                    UpdateFriendRequestNumEvent.post(3, result.toUid);
                    LinkHandler.openLink(this, GameWebRouter.getGameChatUrl(result.toUid));
                } else if (result.errorCode == 2) {
                    // For error code 2 an apply request with an empty JSON object is sent instead
                    // of the accept.
                    JsonBuilder builder = new JsonBuilder();
                    RelationRequests.modifyRelationByOpt(getPageName(), result.toUid,
                            PbGameBuddy.GameBuddyRelationOpt.kApply, PbGameBuddy.GameBuddySource.kFromOther, builder.build().toString(), ModifyFriendRelationFromEnum.OUT_OF_ROOM.getValue(), ModifyFriendRelationFromEnum.OTHER.getValue());
                } else if (result.errorCode == 4) {
                    // Error code 4 shows the friends limit dialog; other codes show their error
                    // message.
                    pendingDialog = GameFriendsCountLimitDialog.showLimitDialog(getSupportFragmentManager(), result.friendsLimitCount);
                } else {
                    ErrorMessageUtils.showErrorWithMessage(result.errorCode, result.errorMsg);
                }
            }
        }
    }

    /**
     * Answers a room lookup started by an outside link for this page.
     */
    @Subscribe
    public void onGameRoomInfoQueryByIdRsp(RoomQueryByIdHandler.Result result) {
        if (result.isSenderEqualTo(getPageName())) {
            OutPageLogger.log("onGameRoomInfoQueryByIdRsp result.flag：" + result.flag);
            if (result.flag) {
                GameRoomInfo gameRoomInfo = result.gameRoomQueryByIdRsp.gameRoomInfo;
                // Monopoly rooms open as a web page; others enter the room with the inviter's uid
                // and the source from the result.
                if (gameRoomInfo.gameType == GameType.New_Monopoly) {
                    WebLinkLauncher.openWebLink(this, GameWebRouter.getMonopolyUrl(true));
                } else {
                    GameActivityNavigator.enterGameRoom(this, gameRoomInfo, GameRoomSource.OUT_PAGE_LINK, result.fromUid, result.gameRoomInFromValue);
                }
            } else {
                // Clearing the pending flag lets onFlowerConfigHandlerResult show popups again
                // after a failed link.
                OutPageState.roomLinkPending = false;
                ErrorMessageUtils.showErrorCode(result.errorCode);
                // Error 2010 for the Monopoly game still opens its web page in the other mode.
                if (2010 == result.errorCode && result.gameId == GameType.New_Monopoly.value) {
                    WebLinkLauncher.openWebLink(this, GameWebRouter.getMonopolyUrl(false));
                }
            }
        }
    }

    /**
     * Downloads the sticker for the given message, passing whether a game is running.
     */
    @Subscribe
    public void onDownloadStickerEvent(DownloadStickerEvent event) {
        if (CheckUtils.isNotNull(event)) {
            StickerManager.downloadSticker(event.stickersEntity, false, event.msgId, GameRoomStateUtils.INSTANCE.isGaming());
        }
    }

    /**
     * Handles this page's pay-config reply: success starts PayService, failure may request again.
     */
    @Subscribe
    public void onCenterPayConfigHandlerResult(CenterPayConfigHandler.Result result) {
        if (result.isSenderEqualTo(getPageName())) {
            if (result.flag) {
                loginRetryCount = 0;
                // Starts PayService with the server's credential and host, the fixed app id and
                // key, the user's uid, country and language, and the two static callbacks.
                PayService.obtainInstance().initialize(
                        result.getPcred(),
                        result.getHost(),
                        "YOUR_PAY_APP_ID",
                        "YOUR_PAY_APP_KEY",
                        MeService.getMeUid(),
                        MeExtendPref.getMeCountry(),
                        LangPref.getCurrentLanguage(),
                        MDMainActivity::createPaySuccessCallback,
                        MDMainActivity::createPayFailCallback
                );
            } else {
                // Retries only when the debug switch is on, at most three times: the count goes 0
                // to 3, after which failures stop.
                if (loginRetryCount < 3) {
                    if (DebugSwitch.isDebugEnabled()) {
                        loginRetryCount++;
                        StoreRequests.requestCenterPayConfig(getPageName());
                    }
                }
            }
        }
    }

    /**
     * Only the user's own profile with a non-null profile object is checked.
     */
    @Subscribe
    public void onUserProfileHandler(UserProfileHandler.Result result) {
        if (MeService.isMe(result.uid) && isNotNull(result.profileUser)) {
            int status = MeExtendHelper.getStatus();
            // Any status other than 0 or 1 sends the forbid notice with the text, time and button
            // details from the profile.
            if (status != 0 && status != 1) {
                AppLog.logDebug("MainActivity onUserProfileHandler status:" + status);
                SinglePointReceiver.sendUserForbid(status,
                        result.profileUser.getForbidContent(),
                        result.profileUser.getForbidTime(),
                        result.profileUser.getForbidBtnStr(),
                        result.profileUser.getForbidBtnClickLink());
            }
        }
    }

    /**
     * Enters a known room when gameRoomInfo is given, otherwise matches into a game by id; with
     * neither it does nothing.
     */
    @Override
    public void onTipAction(GameRoomInfo gameRoomInfo, int leftBestPlayerCount, boolean isCreate, GameInfo gameInfo) {
        if (isNotNull(gameRoomInfo) || isNotNull(gameInfo)) {
            // A room takes precedence when both arguments are given.
            if (isNotNull(gameRoomInfo)) {
                if (PermissionHelper.hasPermissions(PermissionSource.GAME_LINK_MIC)) {
                    logging2.GameLog.logDebug("GameTypeListFragment gameRoomInfo 麦克风权限-已经拥有");
                    GameActivityNavigator.enterGameRoom(this, gameRoomInfo, GameRoomSource.ON_ONCLICK_MAIN_ROOM_LIST, 0L, 1);
                } else {
                    logging2.GameLog.logDebug("GameTypeListFragment gameRoomInfo 麦克风权限-没有");
                    // Without the microphone permission it is requested first; the room is entered
                    // whatever the outcome, which is only logged.
                    PermissionHelper.requestPermissions(this, PermissionSource.GAME_LINK_MIC, new PermissionCallback(this) {
                        @Override
                        public void onResult(Activity activity, boolean isGaintSuccess, boolean isRational, PermissionSource source) {
                            logging2.GameLog.logDebug("GameTypeListFragment gameRoomInfo 麦克风权限 onResult isGaintSuccess:" + isGaintSuccess);
                            // Uses the outer activity, since this runs inside the permission
                            // callback.
                            GameActivityNavigator.enterGameRoom(MDMainActivity.this, gameRoomInfo, GameRoomSource.ON_ONCLICK_MAIN_ROOM_LIST, 0L, 1);

                        }
                    });
                }
            } else {
                if (isNotNull(gameInfo)) {
                    if (PermissionHelper.hasPermissions(PermissionSource.GAME_LINK_MIC)) {
                        logging2.GameLog.logDebug("GameTypeListFragment GameType 麦克风权限-已经拥有");
                        // Matching by game id records the start time and the "match" entry type
                        // before entering, both with and without the permission.
                        GamePref.saveEnterRoomStartTime(System.currentTimeMillis());
                        GamePref.saveEnterType("match");
                        GameActivityNavigator.enterGameRoomById(this, gameInfo.getId(), 0, GameRoomSource.SELECT_GAME_TYPE, false, false, 0L, 1);

                    } else {
                        logging2.GameLog.logDebug("GameTypeListFragment GameType 麦克风权限-没有");
                        PermissionHelper.requestPermissions(this, PermissionSource.GAME_LINK_MIC, new PermissionCallback(this) {
                            @Override
                            public void onResult(Activity activity, boolean isGaintSuccess, boolean isRational, PermissionSource source) {
                                GamePref.saveEnterRoomStartTime(System.currentTimeMillis());
                                GamePref.saveEnterType("match");
                                logging2.GameLog.logDebug("GameTypeListFragment GameType 麦克风权限 onResult isGaintSuccess:" + isGaintSuccess);
                                GameActivityNavigator.enterGameRoomById(MDMainActivity.this, gameInfo.getId(), 0, GameRoomSource.SELECT_GAME_TYPE, false, false, 0L, 1);
                            }
                        });
                    }
                }
            }
        }
    }

    /**
     * Received, read-to-zero and conversation updates refresh the chat tab and the message badge;
     * other chat events are ignored.
     */
    @Override
    public void onChattingEvent2(ChattingEvent event) {
        ChattingEventType chattingEventType = event.chattingEventType;
        TestLogger.debug("MDMainActivity", "onChattingEvent() chattingEventType = " + chattingEventType);
        if (ChattingEventType.SET_ZERO == chattingEventType || ChattingEventType.RECEIVE == chattingEventType || ChattingEventType.CONV_UPDATE == chattingEventType) {
            MainTabUtils.postTabEvent(MDMainTabEvent.MAIN_TAB_CHAT);
            BadgeHelper.updateBadgeCount(RedPointFromEnum.UPDATE_MESSAGE);
        }
    }

    /**
     * A new intent may finish the activity; link routing runs only when it did not.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // handleNewLinkIntent resets mainTag to 0 for signed-in users, so handleLinkIntent then
        // routes the link.
        if (handleNewLinkIntent(intent)) {
            handleLinkIntent(intent, false);
        }
    }

    /**
     * Refreshes string config, notifications, connection, pending events, popups, coins and the
     * game service each time the main screen returns.
     */
    @Override
    protected void onResume() {
        super.onResume();
        isResumed = true;
        FriendsActionSubManager.INSTANCE.subAction(FriendsActionSubManager.INSTANCE.getTAG_FriendsGaming(), getPageName());
        // The first resume as a signed-in non-tourist user records the login once; the flag stops
        // it being recorded again.
        if (UserPref.isLogined() && !TouristLoginGuide.isTouristMode() && !TopTopAppPref.isLoginWithNoTourist()) {
            TopTopAppPref.markNoTouristLoginRecord();
            TopTopAppPref.setLoginWithNoTourist(true);
        }
        //每次回到主界面刷新
        GameApiRequests.refreshGameStringConfig();
        base.sys.notify.NotificationUtils.cancelAll2();
        // A connection state other than 0 triggers a reconnect.
        if (ConnectionsManager.getInstance().getConnectionState() != 0) {
            AppInitializer.reconnect(AppInfoUtils.getAppContext());
        }
        // A pending event that was handled takes this resume, so the game state query and the
        // popup check are skipped.
        if (!PendingGameEventHolder.handlePendingEvent(this)) {
            if (!TopTopAppPref.shouldReportAppInstallInfo()) {
                GameApiRequests.queryGameState();
            }
            //弹窗检测
            topDrawerLayout.post(this::checkDialogsOnResume);
        }
        // Coins and diamonds are reloaded on every resume.
        StoreRequests.requestUserCoinsAndDiamonds(getPageName());
        VoiceMsgCollector.resetCollecting();

        // The show timing moves from 0 to 1; any other value, 1 included, becomes -1, so only the
        // first resume after a reset to 0 gets 1.
        int currentTiming = HomePageRecommendHelper.getCurrentShowTiming();
        if (currentTiming == 0) {
            HomePageRecommendHelper.setCurrentShowTiming(1);
        } else {
            HomePageRecommendHelper.setCurrentShowTiming(-1);
        }

        // The service check is delayed 700 ms after resume.
        bottomTabLayout.postDelayed(MDMainActivity.this::startGameService, 700);
    }

    /**
     * Undoes the subscription made in onResume and stops friend list updates from being applied.
     */
    @Override
    protected void onPause() {
        super.onPause();
        FriendsActionSubManager.INSTANCE.unSubAction(FriendsActionSubManager.INSTANCE.getTAG_FriendsGaming(), getPageName());
        isResumed = false;
    }

    /**
     * Builds or restores the tab fragments, selects the starting tab and adds only that tab's
     * fragment; the others are added by switchTab on first use.
     */
    private void initMainFragments(Bundle savedInstanceState, int startTab) {
        // The flag is used once: it is cleared on read, so only this launch opens on the voice
        // tab.
        boolean isResume = DeviceInfoPref.getMainVoiceRoomListShow();
        if (isResume) {
            DeviceInfoPref.saveMainVoiceRoomListShow(false);
        }
        FragmentManager fm = getSupportFragmentManager();
        Fragment homeFragment = null;
        Fragment voiceFragment = null;
        Fragment friendFragment = null;
        Fragment conversationFragment = null;
        Fragment profileFragment = null;
        // After a restore, fragments are looked up by the same tags they were added with, so the
        // fragment manager's instances are reused instead of duplicated.
        if (!CheckUtils.isNull(savedInstanceState)) {
            homeFragment = fm.findFragmentByTag(String.valueOf(R.id.id_game_app_main_tab_game));
            voiceFragment = fm.findFragmentByTag(String.valueOf(R.id.id_main_tab_voice));
            friendFragment = fm.findFragmentByTag(String.valueOf(R.id.id_main_tab_friends));
            conversationFragment = fm.findFragmentByTag(String.valueOf(R.id.id_main_tab_chat));
            profileFragment = fm.findFragmentByTag(String.valueOf(R.id.id_game_app_main_tab_left));
        }
        // Any tab with no restored fragment gets a new one; the home fragment receives the start
        // tab order.
        if (homeFragment == null) {
            homeFragment = MainHomeFragment.Companion.newInstance(startTab);
        }
        if (friendFragment == null) {
            friendFragment = new MainFriendsFragment();
        }

        if (voiceFragment == null) {
            voiceFragment = new MainVoiceFragment();
        }

        if (conversationFragment == null) {
            conversationFragment = new MainConvFragment();
        }

        if (profileFragment == null) {
            profileFragment = new MainMeProfileFragment();
        }
        // Cleared first so a second call never leaves fragments from an earlier build in the map.
        fragments.clear();
        fragments.put(R.id.id_main_tab_home, homeFragment);
        fragments.put(R.id.id_main_tab_voice, voiceFragment);
        fragments.put(R.id.id_main_tab_friends, friendFragment);
        fragments.put(R.id.id_main_tab_chat, conversationFragment);

        bottomTabLayout.initView();
        // Tab clicks pass the clicked view, so arguments stored in its tag reach switchTab.
        bottomTabLayout.setOnTabClickListener(new BottomTabLayout.OnTabClickListener() {
            @Override
            public void onTabClick(View view, int tag, int prevTag) {
                switchTab(view, prevTag, tag);
            }
        });
        // currentTabId must match the bar selection, since switchTab compares against the bar's
        // selected id.
        if (isResume) {
            bottomTabLayout.setSelect(R.id.id_main_tab_voice);
            currentTabId = R.id.id_main_tab_voice;
        } else {
            bottomTabLayout.setSelect(R.id.id_main_tab_home);
            currentTabId = R.id.id_main_tab_home;
        }

        // Only the starting fragment is added and shown here; the bar's tab then already counts as
        // selected, so switchTab skips it.
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        if (isResume) {
            if (!voiceFragment.isAdded()) {
                ft.add(R.id.id_frag_content, voiceFragment, String.valueOf(R.id.id_main_tab_voice));
            }
        } else {
            if (!homeFragment.isAdded()) {
                ft.add(R.id.id_frag_content, homeFragment, String.valueOf(R.id.id_game_app_main_tab_game));
            }
        }
        if (isResume) {
            ft.show(voiceFragment).commitNowAllowingStateLoss();
        } else {
            ft.show(homeFragment).commitNowAllowingStateLoss();
        }

        // The profile fragment is shown in its own container whatever the starting tab is, in a
        // transaction of its own (the one above is already committed).
        ft = getSupportFragmentManager().beginTransaction();
        if (!profileFragment.isAdded()) {
            ft.add(R.id.id_frag_left_content, profileFragment, String.valueOf(R.id.id_game_app_main_tab_left));
        }
        ft.show(profileFragment).commitNowAllowingStateLoss();
    }


}
