package com.lanvalix.sys.link;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import java.util.List;

import app.nav.ActivityLauncher;
import base.auth.model.AuthUser;
import base.auth.model.LoginType;
import base.common.app.AppInfoUtils;
import base.common.logger.TopLog;
import base.common.utils.CheckUtils;
import base.common.utils.ResourceUtils;
import base.sys.activity.BaseActivity;
import base.sys.router.SocialRouteHandler;
import base.sys.share.model.ShareSource;
import base.sys.share.model.ShareTarget;
import base.sys.web.WebLinkLauncher;

import com.game.friends.android.R;
import com.game.sys.GameWebRouter;
import com.lanvalix.BaseApplication;
import com.lanvalix.login.ui.LoginFlowHelper;
import com.lanvalix.md.base.utils.AccountBindNavigator;
import com.lanvalix.md.base.utils.ChatNavigator;
import com.lanvalix.md.base.utils.LoginNavigator;
import com.lanvalix.md.dialog.ForbidDialogs;
import com.lanvalix.md.dialog.LoadingDialogManager;
import com.lanvalix.md.login.ui.MicoPhoneAreaSelectActivity;
import com.lanvalix.md.login.ui.MicoPhonePasswordActivity;
import com.lanvalix.md.login.ui.MicoPhoneVcodeVerifyActivity;
import com.lanvalix.md.sso.GameNotify;
import com.lanvalix.model.pref.dev.LangPref;
import com.lanvalix.model.pref.extend.MeExtendPref;
import com.lanvalix.model.vo.user.UserInfo;

import gameinfo.GameInfoManager;
import json.JsonReader2;

/**
 * The app's SocialRouter handler (set by MimiApplication). It joins the shared login/auth code in
 * base/ to this app's screens: after a login the main page opens (LoginFlowHelper), a new social
 * account goes to sign-up completion, phone login and phone binding open their pages. Several
 * members of the interface carry this app's values under other names; each says what it gives.
 * Members for features this app does not have (invites, group chat, red packets, the old game
 * room entry) do nothing.
 */
public class LinkRouteHandler implements SocialRouteHandler {

    private static final String TAG = "LinkRouteHandler";

    @Override
    public void inviteFriends(Activity activity, List<String> inviteIds, String shareUrl) {
        TopLog.logDebug(TAG + " inviteFriends not supported");
    }

    /**
     * A login has finished: the main page opens and the login pages close.
     */
    @Override
    public void startAddFriend(Activity activity) {
        if (CheckUtils.isNotNull(activity)) {
            LoginFlowHelper.finishLoginPageSilent(activity);
        }
    }

    @Override
    public void startPhoneAuth(Activity activity, ActivityLauncher.IntentConfigurer configurer) {
        ActivityLauncher.startWithConfigurer(activity, MicoPhonePasswordActivity.class, configurer);
    }

    @Override
    public void startForResult(Activity activity, int requestCode, ActivityLauncher.IntentConfigurer configurer) {
        ActivityLauncher.startForResult(activity, MicoPhoneAreaSelectActivity.class, requestCode, configurer);
    }

    @Override
    public void startPhoneBind(Activity activity, ActivityLauncher.IntentConfigurer configurer) {
        ActivityLauncher.startWithConfigurer(activity, MicoPhoneVcodeVerifyActivity.class, configurer);
    }

    @Override
    public void setPageState(int state, int needReject) {
        TopLog.logDebug(TAG + " setPageState newUserGuide:" + state + ", deepLinkAB:" + needReject);
    }

    /**
     * The "preProd" flag sent to web pages: "1" in debug builds, else "0".
     */
    @Override
    public String getAppId() {
        return AppInfoUtils.INSTANCE.isDebug() ? "1" : "0";
    }

    /**
     * A social account that has no user yet completes its sign-up.
     */
    @Override
    public void loginWithUser(Activity activity, AuthUser authUser) {
        LoginNavigator.openSignUpComplete(activity, authUser);
    }

    @Override
    public void openUserProfile(Activity activity, long userId, UserInfo user) {
        ChatNavigator.openChat(activity, userId);
    }

    @Override
    public void sendInvite(Activity caller, long roomId, String from, String to) {
        TopLog.logDebug(TAG + " sendInvite not supported");
    }

    /**
     * The logged-in user from a login response becomes the app's user.
     */
    @Override
    public void updateUserInfo(UserInfo userInfo) {
        if (CheckUtils.isNotNull(userInfo)) {
            LoginFlowHelper.switchUser(userInfo);
        }
    }

    @Override
    public void openUserDetail(AppCompatActivity appCompatActivity, long uid, boolean comeFromChat) {
        ChatNavigator.openChat(appCompatActivity, uid);
    }

    @Override
    public void openUserChat(AppCompatActivity appCompatActivity, long uid) {
        ChatNavigator.openChat(appCompatActivity, uid);
    }

    @Override
    public void openGroupChat(AppCompatActivity appCompatActivity, List<Long> users) {
        TopLog.logDebug(TAG + " openGroupChat not supported");
    }

    @Override
    public void openProfile(Activity callback) {
        TopLog.logDebug(TAG + " openProfile not supported");
    }

    @Override
    public void openMessageCenter(AppCompatActivity context) {
        TopLog.logDebug(TAG + " openMessageCenter not supported");
    }

    @Override
    public void openLogin(Activity activity) {
        LoginNavigator.openLogin(activity);
    }

    @Override
    public void showGuide(FragmentActivity activity, View videoBtn) {
    }

    @Override
    public boolean showDialog(FragmentManager fragmentManager, int type) {
        return false;
    }

    @Override
    public void startGameRoom(Activity activity, int sid, int gameId, boolean fast, String gameIp, int gamePort, int needPassword, int gameType) {
        TopLog.logDebug(TAG + " startGameRoom not supported");
    }

    /**
     * After a new Facebook registration: the main page opens like after any login.
     */
    @Override
    public void openWebShare(Activity activity) {
        startAddFriend(activity);
    }

    @Override
    public void shareGameResult(String shareUrl, String imgUrl, int headFrameRes, int nameBgRes) {
        TopLog.logDebug(TAG + " shareGameResult not supported");
    }

    @Override
    public void notifyGameInvite(long roomId, String gameIp, String channel, String invitorName, String invitorAvatar) {
        TopLog.logDebug(TAG + " notifyGameInvite not supported");
    }

    @Override
    public void showLoadingDialog(Activity activity, boolean cancelable) {
        if (CheckUtils.isNotNull(activity)) {
            LoadingDialogManager.showLoading(activity.getString(R.string.signin_loading), activity, cancelable);
        }
    }

    @Override
    public void setCallback(JsonReader2 jsonReader2) {
    }

    @Override
    public void shareToPlatform(AppCompatActivity activity, String title, String text, ShareSource shareSource, String link, List<ShareTarget> platforms, String window) {
        TopLog.logDebug(TAG + " shareToPlatform not supported");
    }

    @Override
    public void shareLink(AppCompatActivity appCompatActivity, String url, String link, String title, String cover, String desc) {
        TopLog.logDebug(TAG + " shareLink not supported");
    }

    /**
     * Clears a third-party sign-in session; the app keeps none (isLoggedIn is false).
     */
    @Override
    public void reset() {
    }

    /**
     * Whether the activity with this hash code is resumed (web page events are handled only
     * then).
     */
    @Override
    public boolean isSupportedPlatform(int authId) {
        return BaseApplication.isActivityResumed(authId);
    }

    @Override
    public boolean checkPermission(Activity activity, String permissionLocation) {
        return false;
    }

    /**
     * A login refused for a banned account: the ban page with its reason, time, button text and
     * link.
     */
    @Override
    public void showPhoneAuthDialog(Activity activity, String title, String content, String phone, String country) {
        ForbidDialogs.startForbidActivity(activity, title, content, phone, country);
    }

    /**
     * Ends a third-party sign-in session; the app keeps none.
     */
    @Override
    public void logout() {
    }

    /**
     * The language sent in the request header.
     */
    @Override
    public String getLanguage() {
        return LangPref.getCurrentLanguage();
    }

    @Override
    public String getChannelName() {
        return "";
    }

    /**
     * The small notification icon.
     */
    @Override
    public int getGameType() {
        return R.drawable.toptop_logo;
    }

    @Override
    public boolean hasPendingDialog(FragmentManager fragmentManager) {
        return false;
    }

    @Override
    public void showGameNotify(BaseActivity baseActivity, GameNotify gameNotify) {
        TopLog.logDebug(TAG + " showGameNotify:" + (gameNotify == null ? null : gameNotify.gameNotifyType));
    }

    /**
     * The four sign-ins the app has are opened by AuthActivityLauncher itself; there is no other.
     */
    @Override
    public Class getLoginClass(LoginType loginType) {
        return null;
    }

    /**
     * The name of the game with this id (a game invite's summary); blank when unknown.
     */
    @Override
    public String getUserName(long userId) {
        return GameInfoManager.getGameName(userId);
    }

    @Override
    public void setUserTag(Object tag, long uid) {
    }

    /**
     * The app's name (page titles, share titles, permission texts).
     */
    @Override
    public String getAccessToken() {
        return ResourceUtils.getString2(R.string.app_name);
    }

    @Override
    public String getCurrentChannel() {
        return "";
    }

    /**
     * Whether a third-party sign-in session is open; the app keeps none.
     */
    @Override
    public boolean isLoggedIn() {
        return false;
    }

    @Override
    public boolean handleActivityResult(int requestCode, int resultCode, Intent data) {
        return false;
    }

    @Override
    public void clearSession() {
    }

    /**
     * The large notification icon.
     */
    @Override
    public int getAuthState() {
        return R.drawable.toptop_logo;
    }

    @Override
    public void openRoom(Activity context, long uid, long roomId) {
        TopLog.logDebug(TAG + " openRoom not supported");
    }

    /**
     * Called with no class for the account binding the server asks for: the bind page opens when
     * binding is forced or the caller asks for it. With a class it never takes over the launch.
     */
    @Override
    public boolean startActivityIfNeeded(Activity activity, Class<?> className, boolean needLogin) {
        if (CheckUtils.isNull(className) && CheckUtils.isNotNull(activity)
                && (needLogin || MeExtendPref.getForceBindAccount())) {
            AccountBindNavigator.openGameBindAccounts(activity);
            return true;
        }
        return false;
    }

    @Override
    public void openRedPacket(Activity activity) {
        TopLog.logDebug(TAG + " openRedPacket not supported");
    }

    @Override
    public void openGameRoom(Activity callback) {
        TopLog.logDebug(TAG + " openGameRoom not supported");
    }

    @Override
    public void openHelp(Activity activity) {
        WebLinkLauncher.openWebLink(activity, GameWebRouter.getIntroductionUrl());
    }
}
