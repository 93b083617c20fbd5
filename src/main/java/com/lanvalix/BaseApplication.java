/*
 * Sets up the app's shared libraries and services when a process starts, and tracks which
 * activities are resumed so the rest of the app can ask whether it is in the foreground. onCreate
 * runs a fixed sequence whose steps depend on the starting process: the push process stops after
 * the early setup, the playstation process skips networking, downloads, analytics and sockets, and
 * the main process runs everything. Subclasses supply identity values, tokens, routers and
 * listeners through the abstract hooks, which onCreate and initConnectionsManager consume.
 * ActivityLifecycleTracker adds and removes entries in the static activeActivities set.
 * isAppInForeground, notifyForegroundChanged and the background reports all read that set.
 */
package com.lanvalix;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;

import androidx.multidex.MultiDexApplication;

import base.common.app.AppInfoUtils;
import base.common.logger.LogFacade;
import base.common.logger.MicoLogger;
import base.common.logger.TestLogger;
import base.common.logger.TopLog;
import base.common.time.CalendarStamp;
import base.common.time.StampUtils;
import base.common.utils.CheckUtils;
import base.common.utils.ResourceUtils;
import base.sys.router.DialogActionHandler;
import base.sys.router.RouteHandler;
import base.sys.router.RouteHolder;
import base.sys.router.SocialRouteHandler;
import base.sys.router.SocialRouter;
import base.sys.utils.AppForegroundUtils;
import base.sys.utils.BaseLanguageUtils;
import base.sys.utils.SamsungBugFixUtils;

import bigdata.BigDataTracker;
import cache.ImageCacheManager;

import app.game.GameApiRequests;
import app.game.GameRequests;
import gamesession.GameSessionCleaner;
import app.game.pref.TopTopAppPref;
import pref.SpaceReportPref;
import app.link.AppLinkHandler;
import app.analytics.AppsFlyerTracker;
import app.analytics.EventReporter;
import appstatus.AppStatusManager;
import image.compress.ImageCompressor;
import foreground.ForegroundNotifier;
import game.functional.Callback1;
import game.functional.Function1;
import network.monitor.MonitorOptions;
import network.monitor.NetworkMonitorHolder;
import push2.FcmTokenManager;
import device.ApplicationContextHolder;
import device.DeviceInfo;
import device.GameRoomState;

import com.facebook.FacebookSdk;
import com.game.friends.android.R;
import com.game.model.AppFileCache;
import com.game.ui.touristmode.TouristLoginGuide;
import com.game.util.AppCacheCalculator;
import com.game.util.CacheSizeUtils;
import com.game.vehicle.VehicleManager;
import com.github.piasy.biv.loader.fresco.FrescoImageLoader;
import com.liulishuo.filedownloader.FileDownloader;
import com.liulishuo.filedownloader.services.DownloadMgrInitialParams;
import com.lanvalix.common.util.KeyProviderUtils;
import com.lanvalix.constants.ApiConfig;
import com.lanvalix.constants.ServerConstants;
import com.lanvalix.data.bus.BusUtils;
import com.lanvalix.data.model.TokenType;
import com.lanvalix.image.utils.ImageLoader;
import com.lanvalix.md.dialog.DialogFactory;
import com.lanvalix.md.dialog.ToastUtils;
import com.lanvalix.micosocket.OfflineMsgListener;
import com.lanvalix.micosocket.OfflineMsgNotifier;
import com.lanvalix.model.file.FileStore;
import com.lanvalix.model.pref.data.UserPref;
import com.lanvalix.model.service.MeService;
import com.lanvalix.model.vo.setting.NioServer;
import com.lanvalix.net.utils.filedownload.OkHttpDownloadConnection;

import java.net.Proxy;
import java.util.Calendar;
import java.util.HashSet;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import rx.android.schedulers.AndroidSchedulers;
import rx.plugins.RxJavaErrorHandler;
import rx.plugins.RxJavaPlugins;

import ixdevik.micosocket.ConnectionsManager;
import ixdevik.micosocket.PacketDispatcherDelegate;
import ixdevik.micosocket.SecretUtils;
import ixdevik.micosocket.sdk.push.PushManager;
import ixdevik.micosocket.sdk.tools.GcmUtils;

public abstract class BaseApplication extends MultiDexApplication{

    // 用于标识是否在前台
    protected static HashSet<Integer> activeActivities = new HashSet<>();

    /**
     * The stored values are the hashCode() of each activity added by ActivityLifecycleTracker, so
     * callers pass the hashCode() of the activity they ask about. The result is true only between
     * that activity's onResume and its onStop.
     */
    public static boolean isActivityResumed(int activityCode) {
        return CheckUtils.isNotEmptyCollection(activeActivities) &&
                activeActivities.contains(activityCode);
    }

    /**
     * Runs as the last step of onCreate, so in the main and playstation processes
     * ImageLoader.initFresco has already run when the Fresco-backed loader is handed to
     * ImageCacheManager.
     */
    private static void initImageLoaderAndGame(Context context) {
        ImageCacheManager.init(FrescoImageLoader.with(context));
        VehicleManager.init();
    }

    /**
     * Builds the downloader's HTTP layer on OkHttp with 15-second connect and read timeouts and
     * Proxy.NO_PROXY, so download connections go direct even when a system proxy is configured.
     */
    private void initDownloader() {
        OkHttpClient.Builder httpBuilder = new OkHttpClient.Builder();
        httpBuilder.connectTimeout(15000L, TimeUnit.MILLISECONDS);
        httpBuilder.readTimeout(15000L, TimeUnit.MILLISECONDS);
        httpBuilder.proxy(Proxy.NO_PROXY);

        FileDownloader.init(this, new DownloadMgrInitialParams.InitCustomMaker()
                .connectionCreator(new OkHttpDownloadConnection.OkHttpConnectionFactory(httpBuilder)));
    }

    /**
     * Starts the socket ConnectionsManager with values from the subclass hooks and from
     * AppInfoUtils. initAppInfo must already have run, because the version, package, country and
     * debug values are read here.
     */
    private void initConnectionsManager() {
        String appPkg = getApplicationContext().getPackageName();
        String procName = GcmUtils.getCurrentProcessName(this);
        // Only the process whose name equals the package name goes on. A secondary process returns
        // without initializing. A null process name falls through and initializes.
        if (procName != null && !procName.equals(appPkg)) {
            return;
        }

        ConnectionsManager connectionsManager = ConnectionsManager.getInstance();
        connectionsManager.init(createPacketDispatcher(), this,
                getAppId(), FileStore.getCrashPath(), DeviceInfo.getDeviceId(), getPushToken(), getTokenType(),
                AppInfoUtils.INSTANCE.getVersionName(), AppInfoUtils.INSTANCE.getVersionCode(), AppInfoUtils.INSTANCE.getPackageId(),
                AppInfoUtils.INSTANCE.getSysCountryCode(), ApplicationContextHolder.getLanguage(this, false),
                AppInfoUtils.INSTANCE.isDebug());

        // In debug builds, after init, the server address is forced to the fixed ServerConstants
        // host and port.
        if (AppInfoUtils.INSTANCE.isDebug()) {
            ConnectionsManager.getInstance().setSvrAddrForce(new NioServer(ServerConstants.serverHost, ServerConstants.serverPort));
        }
    }

    private void initRxErrorHandler(){
        // RxJava 1 throws IllegalStateException when an error handler is already registered.
        // Catching Throwable leaves the first handler in place instead of failing onCreate.
        try {
            RxJavaPlugins.getInstance().registerErrorHandler(new RxJavaErrorHandler() {

                // Errors reported to the plugin are ignored
                @Override
                public void handleError(Throwable throwable) {
                }
            });
        } catch (Throwable ignored) {
        }
    }

    @Override
    protected void attachBaseContext(Context base) {
        // The launch time is taken before super.attachBaseContext, so it includes context setup.
        // Other processes never record it.
        if (GcmUtils.isMainProcess(base)) {
            // Record launch timestamp
            BigDataTracker.INSTANCE.setLaunchStartTime(System.currentTimeMillis());
        }

        // The base context is wrapped by BaseLanguageUtils before it is attached, so resources
        // resolved through the application use that locale. This super call is also where
        // MultiDexApplication installs its secondary dex files.
        super.attachBaseContext(BaseLanguageUtils.wrapContext(base, "Application attachBaseContext"));
    }

    /**
     * Empty means no activity is between onResume and onStop. isAppInForeground is the negation of
     * this result.
     */
    public boolean hasNoActivityResumed() {
      TestLogger.logDebug("MicoLifecycleCallbacks hasNoneActivityResume:"
          + activeActivities.size());
      return activeActivities.size() == 0;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Reapplies the app's locale through BaseLanguageUtils each time the system delivers a new
        // configuration.
        BaseLanguageUtils.updateContextLocale(this, "Application onConfigurationChanged");
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // 初始化所有第三方库|工具

        // To initialize the app info first.
        initAppInfo();

        ImageCompressor.getInstance().setApplication(this);

        NetworkMonitorHolder.init(new MonitorOptions.Builder().setTimeout(MeService.getMeUid()).setStrategy(new NetworkPerformanceStrategy()).build());

        // This flag and the process checks below decide which later steps run in the current
        // process.
        boolean isPlaystationProcess = GcmUtils.isPlaystationProcess(this);

        // Both trackers are registered only outside the playstation process. The static set is
        // only changed by the tracker, so in the playstation process activeActivities stays empty
        // and isAppInForeground always reports false.
        if (!isPlaystationProcess) {
          registerActivityLifecycleCallbacks(createLifecycleTracker());
          registerActivityLifecycleCallbacks(MyLifecycleHandler.getInstance());
        }

        // 配置事件监听总线
        BusUtils.createBus();

        // 设置是否输出日志
        LogFacade.setConsole(AppInfoUtils.INSTANCE.isDebug());

        app.config2.ApiConfig.loadTestApis();

        ToastUtils.initDeviceFlags();

        // app 状态管理，不分进程
        AppStatusManager.init(this);

        AppStatusManager.register(this);

        if (!isPlaystationProcess) {
            // Init file downloader
            initDownloader();

            // The subclass listener is installed before initConnectionsManager runs, further down
            // in onCreate.
            OfflineMsgNotifier.setListener(createConnectionListener());

            MicoLogger.initMicoLogger(this);

            ApiConfig.reloadApiUrls();
            FcmTokenManager.checkPlayServices();

            SecretUtils.init();
        }

        // The push process returns here after giving PushManager its context, so it never runs
        // analytics, router setup, the socket connection or the image cache. The main process sets
        // the PushManager context and initializes Fresco. The playstation process initializes
        // Fresco only. Any other process does neither.
        if (GcmUtils.isPushProcess(this)) {
            PushManager.getInstance().setContext(this);
            return;
        } else if (GcmUtils.isMainProcess(this)) {
            PushManager.getInstance().setContext(this);
            ImageLoader.initFresco(this);
        } else if (isPlaystationProcess) {
            ImageLoader.initFresco(this);
        }

        // Runs in every process that gets past the push check, including the playstation process.
        AppsFlyerTracker.initAppsFlyer(this, KeyProviderUtils.getAppsFlyerKey(), new AppLinkHandler());

        if (!isPlaystationProcess) {
            AppBroadCastReceiver.register(this);

            FacebookSdk.setApplicationId(ResourceUtils.getString2(R.string.facebook_app_id));
            FacebookSdk.setClientToken(ResourceUtils.getString2(R.string.facebook_app_client_token));
            FacebookSdk.sdkInitialize(this);

            EventReporter.reportSessionStart();
        }

        BaseLanguageUtils.refreshLocale();

        // The three routers come from subclass hooks. Each is installed once, in every process
        // except the push process.
        DialogFactory.setRouter(createDialogProvider());

        SocialRouter.setHandler(createLinkRouter());

        RouteHolder.setHandler(createRouter());

        // Failures in the socket setup are caught and logged, so the remaining startup steps still
        // run.
        if (!isPlaystationProcess) {
            try {
                initConnectionsManager();
            } catch (Exception e) {
                TestLogger.logException("BaseApplication", e);
            }

            SamsungBugFixUtils.saveSamsungFlag();
            fetchDeferredLink();
        }

        initRxErrorHandler();

        AppStateManager.registerCallbacks(this);

        // 图片加载初始化以及语音车库模块初始化
        initImageLoaderAndGame(this);
    }

    /**
     * Base activity callbacks that keep activeActivities. Subclasses that override
     * onActivityResumed or onActivityStopped must call super, or the set and the foreground state
     * drift.
     */
    protected class ActivityLifecycleTracker implements Application.ActivityLifecycleCallbacks {

        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        }

        @Override
        public void onActivityStarted(Activity activity) {
        }

        @Override
        public void onActivityResumed(Activity activity) {

            //进入app
            if (!isAppInForeground() && UserPref.isLogined()) {
                UserPref.increaseBackgroud2ForeAcount();
            }

            // The foreground check above runs before this add. It is therefore false only on the
            // first resume after every activity has stopped, which is the background-to-foreground
            // transition counted for logged-in users.
            activeActivities.add(activity.hashCode());

            notifyForegroundChanged();

            AppForegroundUtils.onActivityResumed(activity);

            TopLog.logDebug("BaseLifecycleCallbacks onActivityResumed");
        }

        @Override
        public void onActivityPaused(Activity activity) {
        }

        @Override
        public void onActivityStopped(Activity activity) {

            // After removal, an empty set means the last resumed activity just stopped.
            // notifyForegroundChanged then reports false, and both report blocks below test that
            // same state.
            activeActivities.remove(activity.hashCode());

            AppForegroundUtils.onActivityStopped(activity);

            notifyForegroundChanged();

            /**
             * app在后台后上报已统计好的日志记录，当天重复不上报，跨天了上报
             */
            Calendar calendar = Calendar.getInstance();
            // The stored last report time is compared with now. The size report runs only in
            // background, with a nonzero user id, when the two differ in day or in year per
            // StampUtils. For example, a last report at 23:50 yesterday and a stop at 00:10 today
            // differ in day, so the report runs.
            calendar.setTimeInMillis(SpaceReportPref.getLastReportTime());
            CalendarStamp reportTimeStamp = new CalendarStamp(calendar);
            CalendarStamp todayStamp = new CalendarStamp(Calendar.getInstance());
            TestLogger.debug("app_use_space",
                    "app 占用情况上报，是否在后台：" + !isAppInForeground() + " 是否已经登录：" + !CheckUtils.isZeroLong(MeService.getMeUid()) + " 今天是否需要上报：" + (!StampUtils.isSameDay(reportTimeStamp, todayStamp) || !StampUtils.isSameYear(reportTimeStamp, todayStamp)));

            if (!isAppInForeground() && !CheckUtils.isZeroLong(MeService.getMeUid()) && (!StampUtils.isSameDay(reportTimeStamp, todayStamp) || !StampUtils.isSameYear(reportTimeStamp, todayStamp))) {
                // Directory sizes are measured on the io scheduler. The result then moves to the
                // main thread, where AppCacheCalculator supplies the cache, data and app sizes
                // before the event is sent.
                rx.Observable.just(0)
                        .observeOn(rx.schedulers.Schedulers.io())
                        .map(new Function1<Object, AppFileCache>() {
                            @Override
                            public AppFileCache call(Object o) {
                                long audioSize = 0L;
                                long frescoSize = 0L;
                                long gameSize = 0L;
                                long otherSize = 0L;
                                long appSize = 0L;
                                long logSize = 0L;

                                try {
                                    audioSize = CacheSizeUtils.getAudioCacheSize();
                                    logSize = CacheSizeUtils.getLogCacheSize();
                                    frescoSize = CacheSizeUtils.getFrescoCacheSize();
                                    gameSize = CacheSizeUtils.getGameCacheSize();
                                    appSize = CacheSizeUtils.getTotalCacheSize();
                                    // Other is the remainder of the total. For example, total 500,
                                    // audio 100, log 20, fresco 200 and game 80 gives 100. If any
                                    // call throws, the sizes not yet read stay 0 and otherSize
                                    // stays 0, but the partial AppFileCache is still reported.
                                    otherSize = appSize - audioSize - logSize - frescoSize - gameSize;
                                } catch (Throwable e) {
                                    TestLogger.debug("app_use_space", "app 占用情况上报,报错： " + e.toString());
                                }
                                TestLogger.debug("app_use_space", "app 占用情况上报,数据统计完毕");
                                return new AppFileCache(audioSize, logSize, frescoSize, gameSize, otherSize);
                            }
                        })
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Callback1<AppFileCache>() {
                            @Override
                            public void call(AppFileCache appFileCache) {
                                TestLogger.debug("app_use_space", "准备上报");
                                // The listener is set before calculateCacheSize runs, because that
                                // call delivers cacheSize, dataSize and appSize to it. The report
                                // combines those values with the per-directory sizes from the io
                                // step.
                                AppCacheCalculator.getInstance().setListener(new AppCacheCalculator.SizeListener() {
                                    @Override
                                    public void onSizeCalculated(long cacheSize, long dataSize, long appSize) {
                                        TestLogger.debug("app_use_space", "app 占用情况上报,缓存大小: " + cacheSize + " 数据大小: " + dataSize + " 应用大小: " + appSize + " audioSpace " + appFileCache.audioSpace + " logSpace " + appFileCache.logSpace + " imgSpace " + appFileCache.imgSpace + " gameSpace " + appFileCache.gameSpace + " otherSpace " + appFileCache.otherSpace);
                                        GameApiRequests.reportGameEvent("", appSize, cacheSize, appFileCache.audioSpace, appFileCache.logSpace, appFileCache.imgSpace, appFileCache.gameSpace, 0L, appFileCache.otherSpace, dataSize);
                                    }
                                }).calculateCacheSize(BaseApplication.this);
                            }
                        });
            }


            //多久后没进入app，给个tip
            if (!isAppInForeground() && !CheckUtils.isZeroLong(MeService.getMeUid()) && !TopTopAppPref.hasShownLuckyMatchNotify() && !TouristLoginGuide.isTouristMode()) {
                // Sent when the app has gone to background for a logged-in, non-tourist user who
                // has not yet been shown the lucky match notification. The request arguments are
                // the fixed values held by GameSessionCleaner.
                GameRequests.requestGameFlags("", GameSessionCleaner.requestType, GameSessionCleaner.requestScene, GameSessionCleaner.requestSource, GameSessionCleaner.requestExtra);
            }
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
        }
    }

    /**
     * True while at least one tracked activity is resumed and not yet stopped.
     */
    public boolean isAppInForeground() {
        return !hasNoActivityResumed();
    }

    /**
     * Called after each add and each remove in the tracker, so listeners can receive the same
     * value twice. For example, when activity A hands over to B, B's resume reports true and A's
     * stop reports true again.
     */
    public void notifyForegroundChanged() {
        ForegroundNotifier.onForegroundChanged(isAppInForeground());
    }

    /**
     * Gathers device, OS, memory and app identity lines into one block. If any getter throws, the
     * exception is logged and whatever was appended so far is still written.
     */
    protected void logVersionInfo() {
        StringBuilder lBuilder = new StringBuilder();
        try {
            lBuilder.append("==========version info start==========\n");
            lBuilder.append("Device  : ").append(Build.MANUFACTURER)
                    .append(" ").append(Build.MODEL)
                    .append(" (").append(Build.PRODUCT).append(")\n");
            lBuilder.append("Android: ").append(Build.VERSION.RELEASE)
                    .append(" (").append(Build.VERSION.INCREMENTAL)
                    .append(", ").append(Build.DISPLAY).append(")\n");

            lBuilder.append("Memory : ").append(GameRoomState.getMemoryInfo()).append("\n");
            lBuilder.append("OS Host: ").append(Build.HOST).append("\n");
            lBuilder.append("AppInfo: ").append(AppInfoUtils.INSTANCE.getApplicationId()).append("_")
                    .append(AppInfoUtils.INSTANCE.getVersionName()).append("_").append(AppInfoUtils.INSTANCE.getVersionCode()).append("\n");
            lBuilder.append("PackageId: ").append(AppInfoUtils.INSTANCE.getPackageId()).append("\n");
            lBuilder.append("SysCountry: ").append(AppInfoUtils.INSTANCE.getSysCountryCode()).append("\n");

            lBuilder.append("==========version info end==========\n");
        } catch (Exception e) {
          TopLog.logThrowable(e);
        }
        TopLog.logDebug(lBuilder.toString());
    }

    /**
     * Called first in onCreate. The AppInfoUtils values that later steps read depend on it.
     */
    protected abstract void initAppInfo();

    /**
     * getPushToken, getTokenType, getAppId and createPacketDispatcher are read only by
     * initConnectionsManager.
     */
    protected abstract String getPushToken();

    protected abstract TokenType getTokenType();

    protected abstract PacketDispatcherDelegate createPacketDispatcher();

    /**
     * createLinkRouter, createDialogProvider and createRouter are each called once in onCreate, in
     * every process except the push process.
     */
    protected abstract SocialRouteHandler createLinkRouter();

    protected abstract DialogActionHandler createDialogProvider();

    protected abstract RouteHandler createRouter();

    protected abstract int getAppId();

    /**
     * Invoked at the end of the non-playstation block of onCreate. The push process never reaches
     * it.
     */
    protected abstract void fetchDeferredLink();

    /**
     * Registered ahead of MyLifecycleHandler, outside the playstation process. The returned
     * tracker's callbacks maintain activeActivities.
     */
    protected abstract BaseApplication.ActivityLifecycleTracker createLifecycleTracker();

    /**
     * Installed on OfflineMsgNotifier before the socket connection is initialized.
     */
    protected abstract OfflineMsgListener createConnectionListener();
}
