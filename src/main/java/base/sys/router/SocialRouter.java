/*
 * Static facade that forwards social, login, sharing and game-room calls to the one
 * SocialRouteHandler installed with setHandler. Many methods check the handler first; the void
 * ones then do nothing, and the getters fall back to fixed values ("0", "", 0, false or null). The
 * other methods call the handler with no check, so setHandler must run before any of them. The
 * phone auth and bind helpers pass the handler an IntentConfigurer whose setIntent writes their
 * arguments as Intent extras.
 */
package base.sys.router;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import app.nav.ActivityLauncher;
import base.auth.model.AuthUser;
import base.auth.model.LoginType;
import base.common.utils.CheckUtils;
import base.sys.activity.BaseActivity;
import base.sys.share.model.ShareSource;
import base.sys.share.model.ShareTarget;

import com.lanvalix.md.sso.GameNotify;
import com.lanvalix.model.vo.user.UserInfo;

import json.JsonReader2;

import java.util.List;

import static base.common.utils.CheckUtils.isNotNull;
import static base.common.utils.CheckUtils.isNull;
import static base.common.utils.CheckUtils.isZero;

public class SocialRouter {

    /**
     * Process-wide handler read by every method; it is null until setHandler runs, and each later
     * call replaces it.
     */
    private static SocialRouteHandler handler;

    /**
     * Passing null removes the handler; guarded methods then fall back, while the unchecked ones
     * dereference null.
     */
    public static void setHandler(SocialRouteHandler routeHandler) {
        handler = routeHandler;
    }


    public static void inviteFriends(Activity activity, List<String> inviteIds, String shareUrl) {
        if (isNotNull(handler)) {
            handler.inviteFriends(activity, inviteIds, shareUrl);
        }
    }

    public static void startAddFriend(Activity activity) {
        if (isNotNull(handler)){
            handler.startAddFriend(activity);
        }
    }

    public static void showLoadingDialog(Activity activity, boolean cancelable) {
        if (isNotNull(handler)) {
            handler.showLoadingDialog(activity, cancelable);
        }
    }

    /**
     * Returns false when no handler is set, so a missing router reads as a failed permission
     * check.
     */
    public static boolean checkPermission(Activity activity, String permissionLocation) {
        return !isNull(handler) && handler.checkPermission(activity, permissionLocation);
    }
    /**
     * Unlike the methods above, this calls the handler with no check; it and the other unchecked
     * methods below require setHandler to have run.
     */
    public static void openHelp(Activity activity) {
        handler.openHelp(activity);
    }


    /**
     * Does nothing when isZero(tag) holds; otherwise the configurer stores tag under
     * PHONE_AUTH_TAG, the key every phone auth and bind helper here writes.
     */
    public static void startPhoneAuth(Activity activity, final int tag) {
        if (!isNull(handler) && !isZero(tag)) {
            handler.startPhoneAuth(activity, new ActivityLauncher.IntentConfigurer() {
                @Override
                public void setIntent(Intent intent) {
                    intent.putExtra("PHONE_AUTH_TAG", tag);
                }
            });
        }
    }

    /**
     * Same zero-tag gate; adds the code and num strings and userId as a primitive long extra.
     */
    public static void startPhoneAuthWithUserId(Activity activity, final String code, final String num, final long userId, final int tag) {
        if (!isNull(handler) && !isZero(tag)) {
            handler.startPhoneAuth(activity, new ActivityLauncher.IntentConfigurer() {
                @Override
                public void setIntent(Intent intent) {
                    intent.putExtra("code", code);
                    intent.putExtra("num", num);
                    intent.putExtra("userId", userId);
                    intent.putExtra("PHONE_AUTH_TAG", tag);
                }
            });
        }
    }

    /**
     * Variant that passes vercode in place of userId; the values are captured at call time and
     * written only when the handler invokes setIntent.
     */
    public static void startPhoneAuthWithVerCode(Activity activity, final String code, final String num,
                                                 final String vercode, final int tag) {
        if (!isNull(handler) && !isZero(tag)) {
            handler.startPhoneAuth(activity, new ActivityLauncher.IntentConfigurer() {
                @Override
                public void setIntent(Intent intent) {
                    intent.putExtra("code", code);
                    intent.putExtra("num", num);
                    intent.putExtra("vercode", vercode);
                    intent.putExtra("PHONE_AUTH_TAG", tag);
                }
            });
        }
    }

    /**
     * Combines the two previous variants by writing code, num, vercode, userId and the tag; a zero
     * tag still suppresses the launch.
     */
    public static void startPhoneAuthWithVerCodeAndUserId(Activity activity, final String code, final String num,
                                                          final String vercode, final long userId, final int tag) {
        if (!isNull(handler) && !isZero(tag)) {
            handler.startPhoneAuth(activity, new ActivityLauncher.IntentConfigurer() {
                @Override
                public void setIntent(Intent intent) {
                    intent.putExtra("code", code);
                    intent.putExtra("num", num);
                    intent.putExtra("vercode", vercode);
                    intent.putExtra("userId", userId);
                    intent.putExtra("PHONE_AUTH_TAG", tag);
                }
            });
        }
    }

    /**
     * Takes a String tag with no zero check, so it launches whenever a handler exists, and the tag
     * lands as a String extra where the other helpers store an int. The handler gets request code
     * 454 for the result.
     */
    public static void startPhoneAuthForResult(Activity activity, final String tag) {
        if (!isNull(handler)) {
            handler.startForResult(activity, 454, new ActivityLauncher.IntentConfigurer() {
                @Override
                public void setIntent(Intent intent) {
                    intent.putExtra("PHONE_AUTH_TAG", tag);
                }
            });
        }
    }

    /**
     * Goes to the handler's bind screen rather than auth, with code, num and the tag; skipped when
     * isZero(tag) holds.
     */
    public static void startPhoneBind(Activity activity, final String code, final String num, final int tag) {
        if (!isNull(handler) && !isZero(tag)) {
            handler.startPhoneBind(activity, new ActivityLauncher.IntentConfigurer() {
                @Override
                public void setIntent(Intent intent) {
                    intent.putExtra("code", code);
                    intent.putExtra("num", num);
                    intent.putExtra("PHONE_AUTH_TAG", tag);
                }
            });
        }
    }

    public static void startPhoneBindWithUser(Activity activity, final String code, final String num, final Long userId, final int tag) {
        if (!isNull(handler) && !isZero(tag)) {
            handler.startPhoneBind(activity, new ActivityLauncher.IntentConfigurer() {
                @Override
                public void setIntent(Intent intent) {
                    intent.putExtra("code", code);
                    intent.putExtra("num", num);
                    // userId is a boxed Long, so putExtra resolves to the Serializable overload
                    // with no unboxing, and a null userId is stored as a null extra instead of
                    // throwing.
                    intent.putExtra("userId", userId);
                    intent.putExtra("PHONE_AUTH_TAG", tag);
                }
            });
        }
    }

    public static void loginWithUser(Activity activity, AuthUser authUser) {
        if (isNotNull(handler)) {
            handler.loginWithUser(activity, authUser);
        }
    }

    public static void updateUserInfo(UserInfo userInfo) {
        if (isNotNull(handler)) {
            handler.updateUserInfo(userInfo);
        }
    }

    public static void openUserProfile(Activity activity, long userId, UserInfo user) {
        if (isNotNull(handler)) {
            handler.openUserProfile(activity, userId, user);
        }
    }

    public static void sendInvite(Activity caller, long roomId, String from, String to) {
        if (isNotNull(handler)) {
            handler.sendInvite(caller, roomId, from, to);
        }
    }


    public static void openUserDetail(AppCompatActivity appCompatActivity, long uid, boolean comeFromChat) {
        handler.openUserDetail(appCompatActivity, uid, comeFromChat);
    }

    public static void openUserChat(AppCompatActivity appCompatActivity, long uid) {
        handler.openUserChat(appCompatActivity, uid);
    }

    public static void openGroupChat(AppCompatActivity appCompatActivity, List<Long> users) {
        handler.openGroupChat(appCompatActivity, users);
    }

    public static void openMessageCenter(AppCompatActivity context) {
        handler.openMessageCenter(context);
    }

    public static void shareToPlatform(AppCompatActivity activity, String title, String text, ShareSource shareSource, String link, List<ShareTarget> platforms, String window) {
        if (isNotNull(handler)) {
            handler.shareToPlatform(activity, title, text, shareSource, link, platforms, window);
        }
    }

    /**
     * Unchecked: reset, logout, clearSession and the chat, room and dialog openers below all need
     * a handler already set.
     */
    public static void reset() {
        handler.reset();
    }

    public static boolean startActivityIfNeeded(Activity activity, Class<?> className, boolean needLogin) {
        return handler.startActivityIfNeeded(activity, className, needLogin);
    }

    public static void openRedPacket(Activity activity) {
        handler.openRedPacket(activity);
    }


    /**
     * Returns null when no handler is set, so callers must allow a null channel.
     */
    public static String getCurrentChannel() {
        if (isNotNull(handler)) {
            return handler.getCurrentChannel();
        }
        return null;
    }


    public static void openProfile(Activity activity) {
        if (isNotNull(handler)) {
            handler.openProfile(activity);
        }
    }

    /**
     * Falls back to the string "0", not null or empty, when no handler is set.
     */
    public static String getAppId() {
        if (isNotNull(handler)) {
            return handler.getAppId();
        }
        return "0";
    }

    public static void setCallback(JsonReader2 callback) {
        if (isNotNull(handler)) {
            handler.setCallback(callback);
        }
    }

    public static void openRoom(Activity context, long uid, long roomId) {
        handler.openRoom(context, uid, roomId);
    }


    public static void logout() {
        handler.logout();
    }

    public static void showGuide(FragmentActivity activity, View videoBtn) {
        if (isNotNull(handler)) {
            handler.showGuide(activity, videoBtn);
        }
    }

    public static void shareLink(AppCompatActivity appCompatActivity, String shareUrl, String vCard, String title,
                                 String desc, String imageUrl) {
        if (CheckUtils.isNotNull(handler)){
            handler.shareLink(appCompatActivity, shareUrl, vCard, title, desc, imageUrl);
        }
    }

    public static void shareGameResult(String shareUrl, String imgUrl, int headFrameRes, int nameBgRes) {
        if (CheckUtils.isNotNull(handler)) {
            handler.shareGameResult(shareUrl, imgUrl, headFrameRes, nameBgRes);
        }
    }

    public static void openWebShare(Activity activity) {
        if (CheckUtils.isNotNull(handler)) {
            handler.openWebShare(activity);
        }
    }

    public static void startGameRoom(Activity activity, int sid, int gameId, boolean fast, String gameIp, int gamePort, int needPassword, int gameType) {
        handler.startGameRoom(activity, sid, gameId, fast, gameIp, gamePort, needPassword, gameType);
    }

    public static void openGameRoom(Activity callback) {
        handler.openGameRoom(callback);
    }

    public static void notifyGameInvite(long roomId, String gameIp, String channel, String invitorName, String invitorAvatar) {
        handler.notifyGameInvite(roomId, gameIp, channel, invitorName, invitorAvatar);
    }

    /**
     * Returns 0 when no handler is set; getAuthState uses the same fallback.
     */
    public static int getGameType() {
        if (CheckUtils.isNotNull(handler)) {
            return handler.getGameType();
        }
        return 0;
    }

    public static boolean showDialog(FragmentManager fragmentManager, int type) {
        return handler.showDialog(fragmentManager, type);
    }

    public static boolean hasPendingDialog(FragmentManager fragmentManager) {
        return handler.hasPendingDialog(fragmentManager);
    }

    public static void showGameNotify(BaseActivity baseActivity, GameNotify gameNotify) {
        handler.showGameNotify(baseActivity, gameNotify);
    }

    /**
     * Raw Class result that is null when no handler is set, so check it before launching an
     * activity with it.
     */
    public static Class getLoginClass(LoginType loginType) {
        if (isNotNull(handler)) {
            return handler.getLoginClass(loginType);
        }
        return null;
    }

    /**
     * No fallback here, unlike the guarded checkPermission, so a result cannot be reported before
     * setHandler runs.
     */
    public static boolean handleActivityResult(int requestCode, int resultCode, Intent data) {
        return handler.handleActivityResult(requestCode, resultCode, data);
    }

    public static void clearSession() {
        handler.clearSession();
    }

    public static void showPhoneAuthDialog(Activity activity, String title, String content, String phone, String country) {
        if (isNotNull(handler)) {
            handler.showPhoneAuthDialog(activity, title, content, phone, country);
        }
    }

    public static boolean isSupportedPlatform(int authId) {
        return handler.isSupportedPlatform(authId);
    }

    public static String getChannelName() {
        return handler.getChannelName();
    }

    public static boolean isLoggedIn() {
        return handler.isLoggedIn();
    }

    public static void openLogin(Activity activity) {
        handler.openLogin(activity);
    }

    public static String getUserName(long userId) {
        if (isNotNull(handler)) {
            return handler.getUserName(userId);
        }
        return null;
    }

    public static void setUserTag(Object tag, long uid) {
        if (isNotNull(handler)) {
            handler.setUserTag(tag, uid);
        }
    }

    /**
     * Falls back to an empty string, while getUserName and getCurrentChannel fall back to null.
     */
    public static String getAccessToken() {
        if (isNotNull(handler)) {
            return handler.getAccessToken();
        }
        return "";
    }

    public static void setPageState(int state, int needReject) {
        handler.setPageState(state, needReject);
    }

    /**
     * Falls back to "0", the same value getAppId returns without a handler.
     */
    public static String getLanguage() {
        if (isNotNull(handler)) {
            return handler.getLanguage();
        }
        return "0";
    }

    public static int getAuthState() {
        if (isNotNull(handler)) {
            return handler.getAuthState();
        }
        return 0;
    }
}
