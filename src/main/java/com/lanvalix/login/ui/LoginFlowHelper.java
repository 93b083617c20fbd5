/*
 * Static exits from the login and launch flow into the main screen. startSessionAndFinish starts
 * the store service, refreshes the account and uploads logs. It then goes through clearAndFinish,
 * which initializes the app, opens main with tag zero and finishes the caller. switchUser restarts
 * the store service and resets sync state before setting the new user. The finishLoginPage
 * variants share one path and differ only in whether a pending outside link that passes the
 * lucky-match check is dropped.
 */
package com.lanvalix.login.ui;

import android.app.Activity;

import app.game.pref.GameTipPointPref;
import base.common.app.AppInfoUtils;
import base.sys.utils.LogUploadUtils;

import com.game.sys.GameWebRouter;
import com.game.ui.util.event.GameEvent;
import com.game.ui.util.event.GameEventType;
import com.lanvalix.md.base.utils.GameNavigator;
import com.lanvalix.model.api.StoreService;
import com.lanvalix.model.pref.data.IxdeVikPref;
import com.lanvalix.model.service.MeService;
import com.lanvalix.model.service.NewMessageService;
import com.lanvalix.model.vo.user.UserInfo;
import com.lanvalix.sys.outpage.OutPageData;

import push2.FcmTokenManager;

import startup.AppInitializer;

import account.AccountNavigator;

public class LoginFlowHelper {

    /**
     * Initialization runs before main opens, and the caller is finished last.
     */
    private static void clearAndFinish(Activity activity) {
        AppInitializer.initialize(AppInfoUtils.getAppContext());

        GameNavigator.startMainWithTagZero(activity);

        activity.finish();
    }

    public static void closeLoginPage(Activity activity) {
        finishLoginPageSilent(activity);
    }

    /**
     * Stopping and then starting the store service restarts it for the new user. The account
     * refresh and user change come after the sync flag reset.
     */
    public static void switchUser(UserInfo thisUserInfo) {

        StoreService storeService = StoreService.INSTANCE;
        storeService.stopStoreService();
        storeService.startStoreService();

        // 清除同步狀態符
        IxdeVikPref.resetSsoFlagBySign();

        AccountNavigator.refreshAccount();

        MeService.setThisUser(thisUserInfo);

        // Sends the saved push token again once the new user is set.
        FcmTokenManager.resendSavedToken();
    }

    public static void startSessionAndFinish(Activity activity) {
        StoreService storeService = StoreService.INSTANCE;
        storeService.startStoreService();

        // The return value is ignored.
        MeService.getThisUser();

        AccountNavigator.refreshAccount();

        LogUploadUtils.uploadLogIfNeeded();

        clearAndFinish(activity);
    }

    /**
     * Unlike the other exits, this opens main with tag 4 and neither finishes the activity nor
     * posts the close event.
     */
    public static void openHomeAndClose(Activity activity) {
        AppInitializer.initialize(AppInfoUtils.getAppContext());

        // Clears the stored outside link and its pending flag only when the link passes the
        // lucky-match ad check.
        if (GameWebRouter.isLuckyMatchAdLink(OutPageData.link)) {
            OutPageData.link = null;
            OutPageData.linkPending = false;
        }
       GameNavigator.startMainWithTag(activity, 4);
    }

    /**
     * Shared exit path. It initializes the app, optionally drops the outside link, opens main with
     * tag zero, finishes the caller, posts CLOSE_LOGIN_PAGE, and updates a tip flag.
     */
    private static void finishLoginPage(Activity activity, boolean clearEntryPath) {
        AppInitializer.initialize(AppInfoUtils.getAppContext());

        if (clearEntryPath && GameWebRouter.isLuckyMatchAdLink(OutPageData.link)) {
            OutPageData.link = null;
            OutPageData.linkPending = false;
        }
        GameNavigator.startMainWithTagZero(activity);

        activity.finish();

        GameEvent.postGameEvent(GameEventType.CLOSE_LOGIN_PAGE);

        // When there is no local conversation, the history-load tip flag is disabled.
        if (!NewMessageService.getInstance().isHasLocalConv()) {
            GameTipPointPref.disableTipFlag("TIP_LOGIN_TAG_CONV_LOAD_HISTORY");
        }
    }

    /**
     * Same exit, but a matching outside link is dropped.
     */
    public static void finishLoginPageClearOutpage(Activity activity) {
        finishLoginPage(activity, true);
    }

    /**
     * Same exit, and the outside link is kept.
     */
    public static void finishLoginPageSilent(Activity activity) {
        finishLoginPage(activity, false);
    }

    /**
     * The caller chooses whether a matching outside link is dropped.
     */
    public static void finishLoginPageWith(Activity activity, boolean clearEntryPath) {
        finishLoginPage(activity, clearEntryPath);
    }
}
