package com.lanvalix.sys.link;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import java.util.List;

import app.api.UserProfileApi;
import app.nav.ActivityLauncher;
import base.auth.library.mobile.PhoneAuthEvent;
import base.auth.model.AuthUser;
import base.auth.model.LoginType;
import base.common.app.AppInfoUtils;
import base.common.logger.TopLog;
import base.common.utils.CheckUtils;
import base.common.utils.ResourceUtils;
import base.sys.activity.BaseActivity;
import base.sys.router.SocialRouteHandler;
import base.sys.share.lib.ShareUtils;
import base.sys.share.model.ShareSource;
import base.sys.share.model.ShareTarget;
import base.sys.share.ui.ShareOptionDialog;
import base.sys.utils.MeExtendHelper;
import base.sys.web.WebLinkLauncher;

import com.game.friends.android.R;
import com.game.model.event.SwitchAccountEvent;
import com.game.sys.GameWebRouter;
import com.game.sys.share.ShareBuilder;
import com.game.sys.share.ShareHelper;
import com.game.ui.gameroom.LudoCoinModeMatchActivity;
import com.game.ui.profile.view.activity.ProfileGuardianListActivity;
import com.game.ui.touristmode.TouristLoginGuide;
import com.game.util.activity.GameActivityNavigator;
import com.lanvalix.BaseApplication;
import com.lanvalix.login.ui.LoginFlowHelper;
import com.lanvalix.md.base.utils.AccountBindNavigator;
import com.lanvalix.md.base.utils.ChatNavigator;
import com.lanvalix.md.base.utils.GameNavigator;
import com.lanvalix.md.base.utils.LoginNavigator;
import com.lanvalix.md.base.utils.WealthNavigator;
import com.lanvalix.md.dialog.ForbidDialogs;
import com.lanvalix.md.dialog.LoadingDialogManager;
import com.lanvalix.md.dialog.ToastUtils;
import com.lanvalix.md.login.ui.MicoPhoneAreaSelectActivity;
import com.lanvalix.md.login.ui.MicoPhonePasswordActivity;
import com.lanvalix.md.login.ui.MicoPhoneVcodeVerifyActivity;
import com.lanvalix.md.sso.GameNotify;
import com.lanvalix.micosocket.MessageController;
import com.lanvalix.micosocket.SocketManager;
import com.lanvalix.model.file.ImageStore;
import com.lanvalix.model.image.ChatImgFileUtils;
import com.lanvalix.model.pref.data.UserPref;
import com.lanvalix.model.pref.dev.LangPref;
import com.lanvalix.model.pref.extend.MeExtendPref;
import com.lanvalix.model.service.MeService;
import com.lanvalix.model.vo.message.ChatType;
import com.lanvalix.model.vo.message.ConvType;
import com.lanvalix.model.vo.newmsg.TalkType;
import com.lanvalix.model.vo.user.UserInfo;
import com.lanvalix.test.GameMccChangeTestActivity;

import files.AssetPathChecker;

import gameinfo.GameInfoManager;
import json.JsonReader2;

/**
 * The app's SocialRouter handler (set by MimiApplication). It joins the shared login/auth code in
 * base/ to this app's screens: after a login the main page opens (LoginFlowHelper), a new social
 * account goes to sign-up completion, phone login and phone binding open their pages. Several
 * members of the interface carry this app's values under other names; each says what it gives.
 */
public class LinkRouteHandler implements SocialRouteHandler {

    private static final String TAG = "LinkRouteHandler";

    /**
     * A web page's picture (IMAGE_PRE) shown large.
     */
    @Override
    public void inviteFriends(Activity activity, List<String> inviteIds, String shareUrl) {
        GameActivityNavigator.openImageBrowser(activity, inviteIds, shareUrl);
    }

    /**
     * A login has finished: the main page opens and the login pages close, the phone pages
     * (number, password, code) by the tag a finished sign-up posts. The main page's parts
     * that a guest's session left open (the drawer, the sign-in guide) are told of the switch, as
     * the Top-ID page tells them itself before it comes here from a safe device.
     */
    @Override
    public void startAddFriend(Activity activity) {
        if (CheckUtils.isNotNull(activity)) {
            SwitchAccountEvent.post();
            PhoneAuthEvent.postPhoneAuthEvent(2);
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

    /**
     * The app link /gift/guardian/list: the guardian list of the user with this uid, name and
     * avatar.
     */
    @Override
    public void sendInvite(Activity caller, long roomId, String from, String to) {
        UserInfo user = new UserInfo();
        user.setUid(roomId);
        user.setDisplayName(from);
        user.setAvatar(to);
        ProfileGuardianListActivity.Companion.launch(caller, user);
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

    /**
     * Its one caller is the login verification page that answers a failed check (the user is not
     * signed in): the page for a failed security verification opens for that uid.
     */
    @Override
    public void openUserChat(AppCompatActivity appCompatActivity, long uid) {
        GameNavigator.startSecurityVerificationFailed(appCompatActivity, uid);
    }

    /**
     * The members of the user's wealth club (a web page's WEALTH_COIN). The app's chats are one
     * to one, so the chat with the first member other than the user opens.
     */
    @Override
    public void openGroupChat(AppCompatActivity appCompatActivity, List<Long> users) {
        for (long uid : users) {
            if (!MeService.isMe(uid)) {
                ChatNavigator.openChat(appCompatActivity, uid);
                return;
            }
        }
    }

    /**
     * The user's way to the app's support (the coin page's and the pay dialog's help, the pay
     * issue tip, a web page's "Contact us"): what all these callers have in common is a mail to
     * support, as the app's other "contact us" links send it, with the user's id.
     */
    @Override
    public void openProfile(Activity callback) {
        ShareUtils.sendEmail(callback, "support@contact.example", null,
                callback.getString(R.string.string_game_contact_us_email_text_describe) + "\n\n"
                        + callback.getString(R.string.string_game_user_id) + " " + MeExtendHelper.getUserId());
    }

    /**
     * A new password refused as weak (repeated or consecutive characters, or the user's id): the
     * user is told why and stays on the page.
     */
    @Override
    public void openMessageCenter(AppCompatActivity context) {
        ToastUtils.showToastRes(R.string.string_pwd_too_weak);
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

    /**
     * A web page's Ludo coin-mode match (h5_startLudoCoinModeMatch): the reward coins, reward
     * prosperity, whether it is free, the national flag, the mode and the entrance coins, in that
     * order. The match page opens as from the Ludo battle page.
     */
    @Override
    public void startGameRoom(Activity activity, int sid, int gameId, boolean fast, String gameIp, int gamePort, int needPassword, int gameType) {
        ActivityLauncher.startWithConfigurer(activity, LudoCoinModeMatchActivity.class, intent -> {
            intent.putExtra("rewardCoin", sid);
            intent.putExtra("rewardProsperity", gameId);
            intent.putExtra("isFree", fast);
            intent.putExtra("myNationalFlag", gameIp);
            intent.putExtra("mode", gamePort);
            intent.putExtra("entranceFee", needPassword);
            intent.putExtra("battle_level_mode", gamePort);
        });
    }

    /**
     * After a new Facebook registration: the main page opens like after any login.
     */
    @Override
    public void openWebShare(Activity activity) {
        startAddFriend(activity);
    }

    /**
     * A sent chat picture is uploaded: the server's fid and the local one it replaces. The local
     * file (where the chat's picker wrote it, the chat images folder; a GIF in the origin folder)
     * is kept under the server's fid too, where the image browser looks for a sent picture.
     */
    @Override
    public void shareGameResult(String shareUrl, String imgUrl, int headFrameRes, int nameBgRes) {
        AssetPathChecker.copyFile(ChatImgFileUtils.getChatImgPath(imgUrl), ImageStore.getOriginImageFullPath(shareUrl));
        AssetPathChecker.copyFile(ImageStore.getOriginGifFullPath(imgUrl), ImageStore.getOriginGifFullPath(shareUrl));
    }

    /**
     * An activity card (link, text, button text, picture) sent to the chat with this uid.
     */
    @Override
    public void notifyGameInvite(long roomId, String gameIp, String channel, String invitorName, String invitorAvatar) {
        MessageController.getInstance().sendActivityCard(TalkType.C2CTalk, ChatType.ACTIVITY_CARD, roomId, ConvType.SINGLE,
                gameIp, channel, invitorName, invitorAvatar, false);
    }

    @Override
    public void showLoadingDialog(Activity activity, boolean cancelable) {
        if (CheckUtils.isNotNull(activity)) {
            LoadingDialogManager.showLoading(activity.getString(R.string.signin_loading), activity, cancelable);
        }
    }

    /**
     * An activity card message (a push or a web page) sent to the chat with "uid", with the keys a
     * card has where the server gives one (H5GiveDecorationHandler).
     */
    @Override
    public void setCallback(JsonReader2 jsonReader2) {
        notifyGameInvite(jsonReader2.getLong("uid"), jsonReader2.getString("link"), jsonReader2.getString("content"),
                jsonReader2.getString("buttonText"), jsonReader2.getString("icon"));
    }

    /**
     * A web page's share (url, image, source, text, platforms, page source), as a room is shared:
     * the platform sheet, then the text and link to the chosen platform.
     */
    @Override
    public void shareToPlatform(AppCompatActivity activity, String title, String text, ShareSource shareSource, String link, List<ShareTarget> platforms, String window) {
        ShareOptionDialog dialog = ShareOptionDialog.newInstance(platforms);
        dialog.setListener(platform -> ShareHelper.share(activity, platform,
                ShareBuilder.createLinkShareModel(shareSource, platform, text, title, link, window)));
        dialog.show(activity.getSupportFragmentManager());
    }

    /**
     * A web page's share to one app (url, image, text, package, page source): the text and link
     * to that app.
     */
    @Override
    public void shareLink(AppCompatActivity appCompatActivity, String url, String link, String title, String cover, String desc) {
        ShareHelper.shareLink(appCompatActivity, ShareBuilder.createPackageShareModel(ShareSource.GAME_WEB_SHARE, cover, link, url, title, desc));
    }

    /**
     * Clears a third-party sign-in session; the app keeps none (a guest's session is replaced by
     * the sign-in that follows).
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

    /**
     * The user's own profile loaded again (after a decoration is worn, or for a web page when none
     * is saved).
     */
    @Override
    public void setUserTag(Object tag, long uid) {
        UserProfileApi.loadProfile(tag, uid);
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
     * Whether a guest (tourist) is signed in: a sign-in with an account replaces that session, so
     * a login page stays open for it (and closes for a signed-in account).
     */
    @Override
    public boolean isLoggedIn() {
        return UserPref.isLogined() && TouristLoginGuide.isTouristMode();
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

    /**
     * A web page's H5_ENTER_VOICE_ROOM: uid is the voice room the page is open over (0 for none),
     * roomId the room to enter. From a room, that room asks to leave it first.
     */
    @Override
    public void openRoom(Activity context, long uid, long roomId) {
        if (CheckUtils.isZeroLong(uid)) {
            GameWebRouter.startGameWeb(context, GameWebRouter.getPtRoomLink(String.valueOf(roomId), 3));
        } else {
            SocketManager.getInstance().postEvent(SocketManager.ENTER_NEW_VOICE_ROOM, roomId);
        }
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

    /**
     * The server page's "Mcc切换" row: the Mcc test page.
     */
    @Override
    public void openRedPacket(Activity activity) {
        ActivityLauncher.start(activity, GameMccChangeTestActivity.class);
    }

    /**
     * A web page's WEALTH_INVITE: the list of friends to invite to the user's wealth club.
     */
    @Override
    public void openGameRoom(Activity callback) {
        WealthNavigator.openWealthFriendsList(callback, false);
    }

    @Override
    public void openHelp(Activity activity) {
        WebLinkLauncher.openWebLink(activity, GameWebRouter.getIntroductionUrl());
    }
}
