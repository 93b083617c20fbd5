/*
 * Hosts a UnityPlayer for manual testing and downloads match assets before handing a start payload
 * to Unity. A MatchDownloadEvent starts a download of a CONFIG file, but only when the local match
 * version is outdated. When Aria reports that file complete, loadMatchConfig parses it and queues
 * one download for each asset whose cached version differs, keyed by URL in taskMap. Each asset
 * completion records its version, adds its size to downloadedSize and updates the dialog until the
 * total is reached. The start button sends device and account data to Unity, and lifecycle and
 * input callbacks are forwarded to the player.
 */
package com.game.ui.gameroom;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import base.common.app.AppInfoUtils;
import base.common.logger.LogFacade;
import base.common.logger.TopLog;
import base.common.time.TimeZoneType;
import base.common.utils.CheckUtils;
import base.common.utils.LocalFileUtils;
import base.common.utils.ResourceUtils;
import base.sys.utils.AdvertisingIdUtils;
import base.sys.utils.ChannelUtils;

import com.appsflyer.AppsFlyerLib;
import com.arialyy.aria.core.Aria;
import com.arialyy.aria.core.download.DownloadTaskListener;
import com.arialyy.aria.core.task.DownloadTask;
import com.game.friends.android.R;
import com.game.model.task.U3DownloadTask;
import com.game.ui.dialog.MatchZipDownloadDialog;
import com.game.util.GameFileUtils;
import com.lanvalix.common.GameStorage;
import com.lanvalix.common.SimpleStorage;
import com.lanvalix.data.model.GameType;
import com.lanvalix.md.base.ui.ActivityUiHelper;
import com.lanvalix.constants.ApiConfig;
import com.lanvalix.model.pref.basic.CountryTestPref;
import com.lanvalix.model.pref.basic.GameDevPref;
import com.lanvalix.model.pref.data.UserPref;
import com.lanvalix.model.pref.dev.LangPref;
import com.lanvalix.model.service.MeService;
import com.lanvalix.net.sercure.SignedRequestBuilder;
import com.lanvalix.storage.BaseStorage;
import com.squareup.otto.Subscribe;
import com.telnono.gamelib.utils.DensityUtils;
import com.unity3d.player.Da_PlayerPrefs;
import com.unity3d.player.IUnityPlayerLifecycleEvents;
import com.unity3d.player.MultiWindowSupport;
import com.unity3d.player.UnityPlayer;
import com.unity3d.player.UnityToNative;

import cz.msebera.android.httpclient.util.TextUtils;

import app.event.bus.MatchDownloadEvent;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.dialog2.CommonDialog;
import device.ApplicationContextHolder;
import device.DeviceInfo;
import n.IpInfo;

/**
 * Acts as both the Unity lifecycle listener and the Aria download listener, so the instance passed
 * to Aria.download(this) receives every task callback below.
 */
public class TestU3dGameActivity extends AppCompatActivity implements IUnityPlayerLifecycleEvents, DownloadTaskListener {

    private FrameLayout unityLayout;

    /**
     * Handle to the most recently created player for code outside this activity; onDestroy clears
     * it only while it still points to this instance's player.
     */
    public static UnityPlayer sUnityPlayer;

    protected UnityPlayer unityPlayer;

    private TextView postBtn;

    private TextView startBtn;

    /**
     * URL of the CONFIG download; onTaskComplete compares task keys against it to tell the config
     * file apart from asset files.
     */
    private String matchConfigUrl;

    private String initArgs = "";

    private MatchZipDownloadDialog downloadDialog;

    /**
     * Assets expected for the current config, keyed by download URL so onTaskComplete can look
     * them up by task.getKey(); rebuilt on every loadMatchConfig call.
     */
    private Map<String,U3DownloadTask> taskMap = new HashMap<>();

    /**
     * Sum of sizeKB over the assets queued in the current run; downloadedSize below is the running
     * sum of completed ones, and their ratio drives the dialog progress.
     */
    private float totalSize = 0;

    private float downloadedSize = 0;


    private void startMatchDownload(MatchDownloadEvent event){
        LogFacade.debug("TestU3d","onMatchDownloadEvent = "+event.toString());
        // An event that fails the not-null check is ignored.
        if (!CheckUtils.isNotNull(event)){
            return;
        }
        // Nothing is downloaded when the local match version is current.
        if (GameFileUtils.isMatchVersionOutdated()) {

            showDownloadDialog(0);

            matchConfigUrl = event.downloadUrl;

            // The game id travels as the task's extend field, so onTaskComplete can pass it on to
            // loadMatchConfig once CONFIG arrives.
            Aria.download(this)
                    .load(matchConfigUrl)     //读取下载地址
                    .setFilePath(GameDevPref.getUnzipMatchPath()+"/CONFIG") //设置文件保存的完整路径
                    .ignoreFilePathOccupy()
                    .setExtendField(""+event.gameId) // 添加附加字段
                    .create();   //创建并启动下载
        }else{
            TopLog.logDebug("TestU3d downLoadGameZip url  state finish GameDevPref.getUnzipMatchPath() = "+GameDevPref.getUnzipMatchPath());
        }
    }

    private void dismissDownloadDialog() {
        if (downloadDialog != null) {
            downloadDialog.dismiss();
        }
    }

    /**
     * Runs 500 ms after the last asset completes; a non-numeric extend field makes parseInt throw
     * NumberFormatException.
     */
    private void finishMatchDownload(DownloadTask task) {
        String extend = task.getExtendField();
        if (extend != null) {
            int gameId = Integer.parseInt(extend);
            TopLog.logDebug("TestU3d taskComplete extend != null gameId = "+gameId);
            dismissDownloadDialog();
            GameDevPref.getUnzipMatchPath();
        }
    }

    private void onErrorDialogConfirm(CommonDialog commonDialog){
        downloadDialog.dismiss();
    }

    /**
     * Parses CONFIG and queues downloads for changed assets; each data line is
     * name|sizeKB|version. Example: with cached version 3 for a/x.ab, the line a/x.ab|120|3 is
     * skipped, while a/x.ab|120|4 adds 120 to totalSize and queues a task. Counters and taskMap
     * are reset first so sizes from an earlier run don't skew progress.
     */
    private void loadMatchConfig(String gameId){

        try {
            BaseStorage gameStorage = GameStorage.get();

            totalSize = 0.0f;
            downloadedSize = 0.0f;

            taskMap.clear();

            String configPath = GameDevPref.getUnzipMatchPath()+"/CONFIG";
            String abDirPath = GameDevPref.getUnzipMatchPath()+"/ab";
            BufferedReader bufferedReader = new BufferedReader(new FileReader(configPath));
            // The first line of the config is skipped
            String line = bufferedReader.readLine();
            // The read happens at the top of the body, so the final null from readLine hits the
            // continue and the loop condition then ends the loop.
            while (line != null) {
                line = bufferedReader.readLine();
                // Lines without a pipe, or with fewer than three parts, carry no usable asset
                // entry and are skipped.
                if (line == null || !line.contains("|")) {
                    continue;
                }
                String[] parts = line.split("\\|");
                if (parts.length <= 2) {
                    continue;
                }

                String fileName = parts[0];
                // Names that resolve outside the ab directory, such as ../x, are dropped; an
                // IOException from path resolution abandons the whole parse through the catch
                // below.
                if (!isInsideDir(abDirPath, abDirPath + File.separator + fileName)) {
                    continue;
                }
                String sizeKB = parts[1];
                String fileVersion = parts[2];

                String hasChachedVersion = gameStorage.getString(fileName, null);

                if (hasChachedVersion != null && hasChachedVersion.equals(fileVersion)) {
                    continue;
                }else{
                    float fileSize = Float.parseFloat(sizeKB);
                    totalSize += fileSize;
                }
                U3DownloadTask downloadTask = new U3DownloadTask(fileName, Float.parseFloat(sizeKB), fileVersion, GameType.RalsatraU3d.value);
                // The key is a fixed base URL plus the asset name, and the same string is passed
                // to load() below, so it matches the key Aria reports on completion.
                taskMap.put("https://image.example/20221219/game/u3dGame_226/202212191314/ab/"+fileName, downloadTask);
            }

            bufferedReader.close();

            // Created before any task starts so every asset file has an existing parent directory.
            LocalFileUtils.createDir(abDirPath);

            TopLog.logDebug("TestU3d need load url res size = "+taskMap.keySet().size());
            for (String downLoadUrl : taskMap.keySet()) {
                U3DownloadTask downloadTask = taskMap.get(downLoadUrl);

                if (downloadTask != null && !TextUtils.isEmpty(downloadTask.resName)) {
                    // Nested names such as sub/x.ab need their parent directory sub created under
                    // ab first.
                    if (downloadTask.resName.contains("/")){
                        int sub = downloadTask.resName.lastIndexOf("/");
                        String dirStr = downloadTask.resName.substring(0,sub);
                        String loadFileDir = abDirPath + File.separator+dirStr;
                        LocalFileUtils.createDir(loadFileDir);
                    }
                    String gamePath = abDirPath + File.separator+downloadTask.resName;
                    TopLog.logDebug("TestU3d need load url = "+downLoadUrl + " task = "+downloadTask.toString());

                    Aria.download(this)
                            .load(downLoadUrl)     //读取下载地址
                            .setFilePath(gamePath) //设置文件保存的完整路径
                            .ignoreFilePathOccupy()
                            .setExtendField(gameId) // 添加附加字段
                            .create();   //创建并启动下载
                }
            }

        } catch (IOException e) {
            e.printStackTrace();
        }

    }

    /**
     * Compares canonical paths plus a trailing separator, so a sibling such as ab2 is not taken as
     * inside ab, and the ab directory itself is rejected too.
     */
    private static boolean isInsideDir(String baseDir, String path) throws IOException {
        String base = new File(baseDir).getCanonicalPath();
        String target = new File(path).getCanonicalPath();
        return target.startsWith(base + File.separator);
    }

    /**
     * The first call builds the dialog with the given progress; later calls show it again and set
     * the progress.
     */
    private void showDownloadDialog(int showProgress){
        if (downloadDialog == null) {

            downloadDialog = MatchZipDownloadDialog.newInstance(
                    getSupportFragmentManager(),
                    showProgress, //进度
                    226, // 游戏ID
                    "Android");// version
        }else{
            downloadDialog.showDialog(getSupportFragmentManager());
            downloadDialog.setProgress(showProgress);
        }
        // The same progress is applied again 200 ms later through unityLayout's handler, so this
        // must not run before onCreate assigns unityLayout.
        unityLayout.postDelayed(new Runnable() {
            @Override
            public void run() {
                downloadDialog.setProgress(showProgress);
            }
        }, 200);
    }

    /**
     * Collects session, device and locale data into a string map and sends it to Unity's gamemgr
     * object as gameinit; if unzipDir is empty nothing is sent and only an error is logged.
     */
    private void sendGameInitToUnity(String unzipDir){
        Map<String,String> data = new HashMap<>();

        String token = UserPref.getAuthToken();
        // When the pref token is empty, the authorization value in SimpleStorage is used instead,
        // defaulting to an empty string.
        if (!android.text.TextUtils.isEmpty(token)) {
            data.put("token", token);
        } else {
            String authorization = SimpleStorage.get().getString("authorization", "");
            LogFacade.debug("U3dM3Top : ", "U3d ACT UserPref.getAuthToken() is empty, using simpleStorage");
            data.put("token", authorization);
        }

        data.put("did", DeviceInfo.getDeviceId());
        data.put("os", DeviceInfo.getOs());
        data.put("version", SignedRequestBuilder.getAppVersion());
        // Language is ar for right-to-left layouts and en otherwise.
        if (ActivityUiHelper.isRtl(AppInfoUtils.getAppContext())){
            data.put("language", "ar");
        }else{
            data.put("language", "en");
        }
        data.put("ip", IpInfo.getIp());
        data.put("channel", ChannelUtils.getChannel());
        String defaultMcc = CountryTestPref.getMcc(ApplicationContextHolder.getMcc());
        // The mac key carries the same MCC value as the mcc key below.
        data.put("mac", defaultMcc);
        data.put("useragent", "");
        data.put("userid", MeService.getMeUid() + "");
        data.put("model", DeviceInfo.getModel());
        if (ApiConfig.isDebug()){
            data.put("isDebug", "true");
        }
        else{
            data.put("isDebug", "false");
        }

        data.put("idfa", AdvertisingIdUtils.getGaid());
        data.put("afid", AppsFlyerLib.getInstance().getAppsFlyerUID(AppInfoUtils.getAppContext()));
        data.put("local", LangPref.getDeviceLocal());
        data.put("timeZoneStr", String.valueOf(TimeZoneType.getDeviceTimeZoneCode()));
        data.put("mcc", CountryTestPref.getMcc(ApplicationContextHolder.getMcc()));
        data.put("keyChainID", "");
        int height = DensityUtils.getScreenHeight(this);
        // Width is derived from height with a fixed 1.36 ratio, not read from the display: a
        // height of 1080 gives 1468 after the int cast, sent as 1468*1080.
        int width = (int) (height * 1.36F);
        data.put("screen", width+"*"+height);
        data.put("pkg", AppInfoUtils.INSTANCE.getApplicationId());

        if (!android.text.TextUtils.isEmpty(unzipDir)) {
            LogFacade.debug("U3dM3Top : ", "SendTOGame path : " + unzipDir);
            data.put("path", unzipDir);
            UnityToNative.SendToGame("gamemgr", "gameinit", data);
        } else {
            LogFacade.debug("U3dM3Top : ", " FATAL_MATCH_ERROR : NOT DETERMINE START WAY OF MATCH !!!");
        }

        // The auth token is left out of the log
        Map<String,String> logData = new HashMap<>(data);
        logData.remove("token");
        LogFacade.debug("U3dM3Top : ", "MatchActivity onCreate data para = " + logData.toString());
    }

    /**
     * Unlike showDownloadDialog, does nothing before the dialog has been created.
     */
    private void updateDialogProgress(int changeProgress){
        if (downloadDialog != null) {
            downloadDialog.showDialog(getSupportFragmentManager());
            downloadDialog.setProgress(changeProgress);
        }
    }

    protected String updateUnityCommandLineArguments(String cmdLine) {
        // Here you can define additional Unity command line arguments.
        return cmdLine;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The Unity command-line extra is passed through the overridable hook before the player is
        // created.
        String cmdLine = updateUnityCommandLineArguments(getIntent().getStringExtra("unity"));
        getIntent().putExtra("unity", cmdLine);

        getIntent();

        // Runs before the UnityPlayer constructor, with initArgs empty here.
        Da_PlayerPrefs.Init(this, initArgs);

        unityPlayer = new UnityPlayer(this, this);

        setContentView(unityPlayer);
        unityPlayer.requestFocus();
        sUnityPlayer = unityPlayer;

        // Replaces the content set just above, so the player's view ends up inside layoutUnity.
        setContentView(R.layout.test_u3d_game_main);
        unityLayout = findViewById(R.id.layoutUnity);
        unityLayout.addView(unityPlayer.getView());

        postBtn = findViewById(R.id.u3d_text_btn);
        startBtn = findViewById(R.id.u3d_text_btn2);

        postBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                LogFacade.debug("TestU3d","onMatchDownloadEvent post ");
            }
        });

        startBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sendGameInitToUnity(GameDevPref.getUnzipMatchPath());
            }
        });


        // Registers this activity for Aria callbacks; onDestroy unregisters it.
        Aria.download(this).register();
    }

    @Override
    protected void onDestroy() {
        // The player quits before super.onDestroy, and the static handle is released only if no
        // newer player has replaced it.
        unityPlayer.quit();
        if (sUnityPlayer == unityPlayer) {
            sUnityPlayer = null;
        }

        super.onDestroy();
        Aria.download(this).unRegister();
    }

    @Override
    public void onTrimMemory(int level) {
        super.onTrimMemory(level);
        // 15 is TRIM_MEMORY_RUNNING_CRITICAL; other trim levels are not forwarded.
        if (level == 15) unityPlayer.lowMemory();
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();

        unityPlayer.lowMemory();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        unityPlayer.configurationChanged(newConfig);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);

        unityPlayer.windowFocusChanged(hasFocus);
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // ACTION_MULTIPLE events go straight to the player; others take the normal path, which
        // reaches onKeyDown and onKeyUp below.
        if (event.getAction() == KeyEvent.ACTION_MULTIPLE)
            return unityPlayer.injectEvent(event);

        return super.dispatchKeyEvent(event);
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        return unityPlayer.injectEvent(event);
    }

    @Override public boolean onKeyDown(int keyCode, KeyEvent event) { return unityPlayer.injectEvent(event); }
    @Override public boolean onTouchEvent(MotionEvent event) { return unityPlayer.injectEvent(event); }
    @Override public boolean onGenericMotionEvent(MotionEvent event) { return unityPlayer.injectEvent(event); }

    @Subscribe
    public void onMatchDownloadEvent(MatchDownloadEvent event){
        startMatchDownload(event);
    }

    @Override
    public void onPre(DownloadTask task) {
    }

    @Override
    public void onTaskPre(DownloadTask task) {
    }

    @Override
    public void onTaskStart(DownloadTask task) {
        TopLog.logDebug("TestU3d onTaskStart task key = "+task.getKey());

    }

    @Override
    public void onTaskRunning(DownloadTask task) {
    }

    @Override
    public void onTaskResume(DownloadTask task) {
    }

    @Override
    public void onTaskStop(DownloadTask task) {
    }

    @Override
    public void onTaskCancel(DownloadTask task) {
    }

    @Override
    public void onTaskFail(DownloadTask task, Exception e) {
        TopLog.logDebug("TestU3d onTaskFail ");
        if (e != null) {
            TopLog.logDebug("TestU3d onTaskFail e "+e.toString());
        }
        if (task != null) {
            TopLog.logDebug("TestU3d onTaskFail task "+task.getKey());
        }
        // The failure is reported to the download dialog, and a non-cancelable confirm dialog
        // appears only while that dialog is showing.
        if (CheckUtils.isNotNull(downloadDialog)){
            downloadDialog.reportDownloadEnd(3,"");
            if (downloadDialog.isShowing()) {
                new CommonDialog.Builder(this)
                        .setMessage(ResourceUtils.getString2(R.string.string_match_download_error_title))
                        .setPositiveButtonWithListener(ResourceUtils.getString2(R.string.string_ok), commonDialog -> onErrorDialogConfirm(commonDialog))
                        .setCancelable(false)
                        .build()
                        .show();
            }
        }
    }

    @Override
    public void onTaskComplete(DownloadTask task) {
        TopLog.logDebug("TestU3d onTaskComplete "+task.getKey());

        String key = task.getKey();

        U3DownloadTask downloadTask = taskMap.get(key);

        if (downloadTask != null) {
            BaseStorage gameStorage = GameStorage.get();
            // Storing the version lets the next loadMatchConfig skip this asset if CONFIG lists
            // the same version.
            gameStorage.putString(downloadTask.resName, downloadTask.versionStr);
            downloadedSize = downloadedSize + downloadTask.sizeKB;
            float downloadedFactor = downloadedSize / totalSize;
            int showProgress = (int) (downloadedFactor * 100);
            updateDialogProgress(showProgress);
            // Compared with a tolerance because the float sums may not land exactly on 1.
            if (Math.abs(1 - downloadedFactor) < 0.0001f) {
                GameDevPref.saveMatchLocalVersion(GameDevPref.getMatchServerVersion());
                unityLayout.postDelayed(()->finishMatchDownload(task),500);
            }
        }

        // Completion of the config starts the asset phase, passing on the game id kept in the
        // extend field.
        if (task.getKey().equals(matchConfigUrl)){
            String extend = task.getExtendField();
            if (extend != null) {
                // 访问额外字段
                TopLog.logDebug("TestU3d configUrl taskComplete extend  "+extend);
                loadMatchConfig(extend);
            }
        }
    }

    @Override
    public void onNoSupportBreakPoint(DownloadTask task) {
    }

    @Override
    public void onWait(DownloadTask task) {
    }

    @Override
    protected void onNewIntent(Intent intent)
    {
        // The new intent replaces getIntent() before the player sees it.
        setIntent(intent);
        unityPlayer.newIntent(intent);
    }
    @Override
    protected void onStart()
    {
        super.onStart();
        // With resizable windows allowed, the player runs from onStart to onStop, so it keeps
        // going while visible in multi-window; otherwise onResume and onPause control it.
        if (MultiWindowSupport.getAllowResizableWindow(this))
            unityPlayer.resume();
    }

    @Override
    protected void onStop()
    {
        super.onStop();
        if (MultiWindowSupport.getAllowResizableWindow(this))
            unityPlayer.pause();
    }

    // Resume Unity
    @Override
    protected void onResume()
    {
        super.onResume();
        if (!MultiWindowSupport.getAllowResizableWindow(this))
            unityPlayer.resume();
    }

    // Pause Unity
    @Override
    protected void onPause()
    {
        super.onPause();
        if (!MultiWindowSupport.getAllowResizableWindow(this))
            unityPlayer.pause();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults)
    {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Permissions and results go to Unity as two parallel arrays under permission and result;
        // after a JSONException the partly filled object is still sent.
        JSONObject data = new JSONObject();
        try {
            JSONArray permissionJA = new JSONArray();
            JSONArray resultJA = new JSONArray();
            for (int i = 0; i < permissions.length; i++) {
                permissionJA.put(permissions[i]);
            }
            for (int i = 0; i < grantResults.length; i++) {
                resultJA.put(grantResults[i]);
            }

            data.put("permission", permissionJA);
            data.put("result", resultJA);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        UnityToNative.SendToGame("permission", "", data);
    }

    @Override
    public void onUnityPlayerUnloaded() {
        // When Unity unloads, the task moves to the background instead of the activity finishing.
        moveTaskToBack(true);
    }

    @Override
    public void onUnityPlayerQuitted() {
    }
}
