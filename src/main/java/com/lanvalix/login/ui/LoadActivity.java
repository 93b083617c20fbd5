/*
 * The launch screen, which decides where the app goes after start. onCreate first drops a
 * duplicate launcher start. It then shows the logo, saves the screen size and sends startup
 * reports and prefetch requests. It also queues two delayed messages. At 500 ms delayHandler calls
 * goToMain(false), which requests game config. At 2000 ms initHandler calls init, which either
 * hands a logged-in user to the splash ad wrapper or opens login. The @Subscribe methods take in
 * the config result and a SimpleEvent, and onDestroy clears both handlers so no queued message
 * runs after destruction.
 */
package com.lanvalix.login.ui;

import app.binding.LoadingActivityBinding;
import app.functions.OneArgFunction;
import app.game.GameApiRequests;
import app.game.pref.GameActivityCache;
import app.game.pref.TopTopAppPref;
import app.links.LinkHandler;
import app.analytics.EventReporter;
import bigdata.BigDataTracker;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.DisplayMetrics;
import android.view.KeyEvent;

import base.common.logger.TopLog;
import base.common.utils.CheckUtils;
import base.sys.event.SimpleEvent;
import base.sys.utils.AdvertisingIdUtils;

import com.game.friends.android.R;
import com.game.model.activity.GameActivityInfo;
import com.game.model.splash.SplashAdEntity;
import com.game.net.apihandler.GameConfigHandler;
import com.game.sys.HuaweiIdHelper;
import com.lanvalix.image.loader.BitmapImageLoader;
import com.lanvalix.md.base.ui.MDBaseFullScreenActivity;
import com.lanvalix.md.base.utils.GameNavigator;
import com.lanvalix.md.base.utils.LoginNavigator;
import com.lanvalix.md.main.utils.MainLinkType;
import com.lanvalix.model.pref.data.UserPref;
import com.lanvalix.model.pref.dev.DeviceInfoPref;
import com.squareup.otto.Subscribe;

import kotlin.Unit;

import ixdevik.service.service.AlarmReceiver;

public class LoadActivity extends MDBaseFullScreenActivity {

    /**
     * Decoded into the logo view in onCreate and kept so onDestroy can recycle it and clear the
     * view.
     */
    private Bitmap logoBitmap;
    /**
     * Copied from recommendType2, but only when the config result's flag is true.
     */
    private boolean recommendType;

    /**
     * Read from the isFromOut intent extra. When it is true, initData skips the automatic app_open
     * source report.
     */
    private boolean fromOut = false;

    private LoadingActivityBinding binding;
    /**
     * Latch for goToMain, set only by goToMain(true). Trace: at 500 ms goToMain(false) requests
     * config and leaves this false. A later SimpleEvent calls goToMain(true), which sets it and
     * requests again. Any calls after that do nothing.
     */
    private boolean idfaReady;
    /**
     * Message code for the delayed init, sent 2000 ms after onCreate.
     */
    private final int initWhat = 1;
    /**
     * Created as a field, so it uses the main looper the activity is built on. init runs for any
     * non-null message, and the what check only decides whether the debug line is logged.
     */
    private Handler initHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (CheckUtils.isNotNull(msg)) {
                if (msg.what == initWhat) {
                    TopLog.logDebug("handleMessage : init");
                }
                init();
            }
        }
    };
    /**
     * Only message 291 reaches goToMain(false). It is posted 500 ms after onCreate.
     */
    private Handler delayHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 291) {
                goToMain(false);
            }
        }
    };

    /**
     * Any failure is logged and swallowed, so startup continues without saved metrics.
     */
    private void initScreenMetrics() {
        try {
            DisplayMetrics dm = new DisplayMetrics();
            getWindowManager().getDefaultDisplay().getMetrics(dm);
            int screenWidth = dm.widthPixels;
            int screenHeight = dm.heightPixels;
            TopLog.logDebug("ImageType initScreen screenWidth:" + screenWidth + "*" + screenHeight);
            DeviceInfoPref.saveScreenWidth(screenWidth);
            DeviceInfoPref.saveScreenHeight(screenHeight);
        } catch (Throwable e) {
            TopLog.logThrowable(e);
        }
    }


    private void goToMain(boolean isLogin) {
        if (!idfaReady) {
            if (isLogin) {
                idfaReady = true;
            }

            // If the id event arrives before 500 ms, this drops the still-queued 291 message so
            // the delayed call does not follow it.
            delayHandler.removeCallbacksAndMessages(null);

            GameApiRequests.getGameConfigByType(true, true, true);
        }
    }

    /**
     * Clearing queued init messages first keeps a second message from running routing again.
     */
    private void init() {
        initHandler.removeCallbacksAndMessages(null);

        // Logged-in users go through the splash ad wrapper. Everyone else is sent to login and
        // this screen is finished.
        if (UserPref.isLogined()) {

            GameActivityInfo activityInfo = GameActivityCache.getActivityInfo();
            // The tip timer is reset only for a cached activity with a non-zero id whose tip is
            // due.
            if (CheckUtils.isNotNull(activityInfo) &&
                    !CheckUtils.isZeroLong(activityInfo.activityId) &&
                    GameActivityCache.shouldShowTip(activityInfo.activityId)) {
                GameActivityCache.resetTimeTip(activityInfo.activityId);
            }

            // The callback may get a null entity. Inside it, the session starts and this activity
            // finishes before the ad link is opened, and the link is followed only when it is a
            // valid string.
            new SplashAdShowWrapper(this, binding, new OneArgFunction<SplashAdEntity, Unit>() {
                @Override
                public Unit invoke(SplashAdEntity entity) {
                    LoginFlowHelper.startSessionAndFinish(LoadActivity.this);

                    if (entity != null && CheckUtils.isValidString(entity.getLink())) {
                        LinkHandler.openLink(LoadActivity.this, entity.getLink());
                    }

                    return null;
                }
            });
        } else {
            LoginNavigator.openLogin(LoadActivity.this);
            finish();
        }
    }

    private void initData() {
        initScreenMetrics();

        AlarmReceiver.startAlarmBroadcast(this);
        if (!fromOut) {
            EventReporter.reportSource("app_open", "auto");
        }
        // User state is fetched only when nobody is logged in and hasNoTouristLoginRecord()
        // returns false.
        if (!UserPref.isLogined() && !TopTopAppPref.hasNoTouristLoginRecord()) {
            GameApiRequests.getGameUserState(getPageName());
        }
        if (TopTopAppPref.isHomePicturePreload()) {
            GameApiRequests.queryGameDetail(getPageName());
        }
    }

    /**
     * Cancels the queued init so it cannot open login or the splash after this activity has handed
     * off to main with the SSO action.
     */
    @Override
    protected void relogin(long ssoExpireTime) {
        initHandler.removeCallbacksAndMessages(null);
        GameNavigator.startMainWithAction(this, MainLinkType.SSO);
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // If other activities already sit below this one in the task and it was started by a
        // launcher MAIN intent, this extra instance finishes at once and skips all setup.
        if (!isTaskRoot()) {
            Intent intent = getIntent();
            String action = intent.getAction();
            if (intent.hasCategory(Intent.CATEGORY_LAUNCHER) && Intent.ACTION_MAIN.equals(action)) {
                finish();
                return;
            }
        }

        // Fires the id lookups early. Their return values are not used here.
        AdvertisingIdUtils.getGaid();
        HuaweiIdHelper.getHuaweiId();

        Intent intent = getIntent();
        fromOut = intent.getBooleanExtra("isFromOut", false);

        binding = LoadingActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        logoBitmap = BitmapImageLoader.decodeAndSetResource(binding.loadingTextImage, R.drawable.load_logo_toptop);

        BitmapImageLoader.setBackgroundResourceSafely(binding.logoBgView, R.drawable.bg_logo);
        initData();

        // Two timers run: the config request at 500 ms and routing at 2000 ms.
        initHandler.sendEmptyMessageDelayed(initWhat, 2000);
        delayHandler.sendEmptyMessageDelayed(291, 500);

        DeviceInfoPref.saveFirstLunchTime();
        EventReporter.reportOpenNextDay();
    }


    @Override
    protected void onDestroy() {
        try {
            // Recycle errors are ignored so the handler cleanup below still runs.
            BitmapImageLoader.recycleBitmapAndClear(logoBitmap, binding.loadingTextImage);
            logoBitmap = null;
        } catch (Exception e) {

        }
        // Removing both handlers' messages stops init or goToMain from running on a destroyed
        // activity.
        initHandler.removeCallbacksAndMessages(null);
        delayHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @Override
    public void onReset() {

    }

    @Subscribe
    public void onGameConfigHandlerResult(GameConfigHandler.Result result) {
        // A result whose flag is false leaves recommendType unchanged.
        if (result.flag) {
            recommendType = result.recommendType2;
        }
    }

    @Subscribe
    public void onGotIdfaEvent(SimpleEvent event) {
        goToMain(true);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consuming back means the user cannot leave the launch screen with the back key.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Runs on every focus gain, not only the first.
        if (hasFocus) {
            BigDataTracker.INSTANCE.reportLaunchTime();
        }
    }
}
