/*
 * Concrete application class that supplies BaseApplication's hooks: routers, push token and token
 * type, app id, packet dispatcher, offline message listener and deferred link lookup. It extends
 * startup with its own steps after the shared onCreate. It keeps a static reference to itself for
 * code that needs a Context and measures how long startup took. Its lifecycle tracker adds game
 * session timing on top of the base foreground tracking.
 */
package com.lanvalix;

import android.app.Activity;
import android.app.Instrumentation;
import android.content.Context;
import android.os.Bundle;
import android.os.SystemClock;

import base.common.app.AppInfoUtils;
import base.common.logger.LogFacade;
import base.common.logger.TopLog;
import base.common.utils.CheckUtils;
import base.sys.router.DialogActionHandler;
import base.sys.router.RouteHandler;
import base.sys.router.SocialRouteHandler;

import app.router.AppRouterImpl;

import com.facebook.applinks.AppLinkData;
import com.game.sys.HuaweiIdHelper;
import com.game.ui.gameroom.LudoCoinModeMatchActivity;
import com.game.ui.gameroom.util.HeartbeatTaskManager;
import com.game.util.GameDurationTracker;
import com.game.util.task.GameTaskService;
import com.game.voiceroom.floatwindow.TFloatWindowManager;
import com.lanvalix.data.model.TokenType;
import com.lanvalix.md.dialog.DialogRouter;
import com.lanvalix.micosocket.MessageSaveCallback;
import com.lanvalix.micosocket.OfflineMsgListener;
import com.lanvalix.micosocket.PacketDispatcher;
import com.lanvalix.model.emoji.SmilyService;
import com.lanvalix.model.pref.data.UserPref;
import com.lanvalix.model.pref.dev.DeviceInfoPref;
import com.lanvalix.sys.link.LinkRouteHandler;
import com.lanvalix.sys.log.AppLogHelper;
import com.lanvalix.sys.outpage.OutPageHandler;
import com.lanvalix.sys.outpage.OutPageLogger;
import com.lanvalix.sys.utils.LeakCanaryUtils;
import com.lanvalix.sys.utils.PlaceholderUtils;

import push2.FcmTokenManager;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;

import ixdevik.micosocket.PacketDispatcherDelegate;
import ixdevik.micosocket.sdk.tools.GcmUtils;

public class MimiApplication extends BaseApplication {

    /**
     * Assigned only after super.onCreate returns and cleared in onTerminate. getInstance therefore
     * returns null during BaseApplication.onCreate, and getAppContext, which dereferences it,
     * needs it to be set.
     */
    private static MimiApplication instance;

    public static Context getAppContext() {
        return MimiApplication.getInstance().getApplicationContext();
    }

    public static MimiApplication getInstance() {
        return instance;
    }

    // Set when the application object is constructed; used for the startup cost log
    private long startTime = SystemClock.elapsedRealtime();

    public MimiApplication() {
    }

    /**
     * These constructors attach the given context right away instead of waiting for the framework
     * to call attachBaseContext. The Instrumentation variant attaches that instrumentation's
     * target context.
     */
    public MimiApplication(Instrumentation i) {
        attachBaseContext(i.getTargetContext());
    }

    public MimiApplication(Context c) {
        attachBaseContext(c);
    }

    @Override
    protected RouteHandler createRouter() {
        return new AppRouterImpl();
    }

    @Override
    protected ActivityLifecycleTracker createLifecycleTracker() {
        return new MimiActivityLifecycleTracker();
    }

    @Override
    protected SocialRouteHandler createLinkRouter() {
        return new LinkRouteHandler();
    }

    @Override
    protected DialogActionHandler createDialogProvider() {
        return new DialogRouter();
    }

    @Override
    protected String getPushToken() {
        // When HuaweiIdHelper reports its service installed, the stored HUA_WEI token is returned.
        // Otherwise an FCM token request is started and the FCM token stored at the moment of the
        // call is returned. getTokenType uses the same check, so the token and its type agree.
        if (HuaweiIdHelper.isHuaweiIdInstalled()) {
            return DeviceInfoPref.getHuaWeiToken();
        }

        FcmTokenManager.requestToken();
        return DeviceInfoPref.getFcmPushToken();
    }

    @Override
    protected PacketDispatcherDelegate createPacketDispatcher() {
        return PacketDispatcher.getInstance();
    }

    @Override
    protected TokenType getTokenType() {
        return HuaweiIdHelper.isHuaweiIdInstalled() ? TokenType.HUA_WEI : TokenType.FCM;
    }

    @Override
    protected void initAppInfo() {
        AppInfoUtils.INSTANCE.initAppInfo(this, 
                false, 
                false, 
                false, 
                263,
                "2.17.0",
                "com.game.friends.android",
                false, 
                2);
    }

    @Override
    protected void fetchDeferredLink() {
        // The deferred link's native URL is read from the argument bundle, URL-decoded as UTF-8
        // and routed through OutPageHandler. For example, a value containing %2F reaches the
        // handler with a / in its place. A null link, a missing bundle or a blank URL ends without
        // routing.
        AppLinkData.fetchDeferredAppLinkData(this,
                new AppLinkData.CompletionHandler() {
                    @Override
                    public void onDeferredAppLinkDataFetched(AppLinkData appLinkData) {
                        TopLog.logDebug("AppLinkData onDeferredAppLinkDataFetched:" + appLinkData);
                        if (CheckUtils.isNotNull(appLinkData)) {
                            TopLog.logDebug("AppLinkData onDeferredAppLinkDataFetched TargetUri:" + appLinkData.getTargetUri());
                            Bundle args = appLinkData.getArgumentBundle();
                            if (args != null) {
                                CharSequence nativeUrlSeq = args.getCharSequence("com.facebook.platform.APPLINK_NATIVE_URL");
                                String nativeUrl = nativeUrlSeq == null ? "" : nativeUrlSeq.toString();
                                if (CheckUtils.isNotBlank(nativeUrl)) {
                                    String decodeUri = null;
                                    try {
                                        decodeUri = URLDecoder.decode(nativeUrl, "UTF-8");
                                    } catch (UnsupportedEncodingException e) {
                                        e.printStackTrace();
                                    }
                                    OutPageLogger.debug("AppLinkData onDeferredAppLinkDataFetched decode:" + decodeUri);
                                    OutPageHandler.handleLink(decodeUri);
                                }
                            }
                        }
                    }
                });
    }

    @Override
    public void onCreate() {
        // This local shadows the field. cost covers only this onCreate, while cost2 measures from
        // the field set at construction, so it also includes the time before onCreate, such as
        // attachBaseContext.
        long startTime = SystemClock.elapsedRealtime();

        super.onCreate();

        instance = this;

        PlaceholderUtils.doNothing();

        SmilyService.loadSmilyData();

        AppLogHelper.init(this);

        LeakCanaryUtils.installLeakCanary(this);

        logVersionInfo();

        long endTime  = SystemClock.elapsedRealtime();

        String process = GcmUtils.getCurrentProcessName(this);

        LogFacade.info("MimiApplication", "onCreate() process = " + process + ", cost = " + (endTime - startTime));
        LogFacade.info("MimiApplication", "onCreate() process = " + process + ", cost2 = " + (endTime - this.startTime));

        // The float window is set up only outside the playstation process, matching the base
        // class's process split.
        if (!GcmUtils.isPlaystationProcess(this)) {
            TFloatWindowManager.initFloatWindow();
            TFloatWindowManager.configureFloatX();
        }
    }

    @Override
    public void onTerminate() {
        super.onTerminate();

        instance = null;
    }

    @Override
    public void onTrimMemory(int level) {
        super.onTrimMemory(level);
    }

    @Override
    protected int getAppId() {
        // Passed to ConnectionsManager.init as the app id.
        return 1;
    }

    @Override
    protected OfflineMsgListener createConnectionListener() {
        // The base class installs this listener on OfflineMsgNotifier outside the playstation
        // process.
        return new MessageSaveCallback();
    }

    /**
     * Adds game timing around the base foreground tracking. The checks are placed relative to the
     * super calls so they see the state before a resume and after a stop.
     */
    private class MimiActivityLifecycleTracker extends ActivityLifecycleTracker {

        private MimiActivityLifecycleTracker() {
            super();
        }

        @Override
        public void onActivityResumed(Activity activity) {
            // Checked before super adds this activity, so it fires only on the transition into
            // foreground. For logged-in users it obtains the task service and records the session
            // start time.
            if(!isAppInForeground()){
                if (UserPref.isLogined()) {
                    GameTaskService.getInstance();
                    GameDurationTracker.setStartTime(System.currentTimeMillis());
                }
            }

            // Any resumed activity other than LudoCoinModeMatchActivity stops the heartbeat task.
            if(!(activity instanceof LudoCoinModeMatchActivity)){
                HeartbeatTaskManager.stopHeartbeatTask();
            }
            super.onActivityResumed(activity);
        }

        @Override
        public void onActivityStopped(Activity activity) {
            // super runs first, so the stopped activity is already removed from the set. The check
            // below then fires only when the last resumed activity stops, which reports the
            // duration and releases the task service.
            super.onActivityStopped(activity);

            if(!isAppInForeground()){
                GameDurationTracker.reportDuration();

                GameTaskService.release();
            }
        }
    }

}
