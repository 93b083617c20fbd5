/*
 * Contract for the implementation behind SocialRouter, covering friends and invites, login and
 * phone verification, profiles and chats, sharing, game rooms, dialogs and session state.
 * SocialRouter keeps one instance and forwards most of its static calls to the method of the same
 * name here, some only after a null check on the instance. Methods that take an
 * ActivityLauncher.IntentConfigurer get one from SocialRouter whose setIntent writes the extras it
 * prepared from its own arguments.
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
import base.sys.activity.BaseActivity;
import base.sys.share.model.ShareSource;
import base.sys.share.model.ShareTarget;

import com.lanvalix.md.sso.GameNotify;
import com.lanvalix.model.vo.user.UserInfo;

import json.JsonReader2;

import java.util.List;

public interface SocialRouteHandler {

    void inviteFriends(Activity activity, List<String> inviteIds, String shareUrl);

    void startAddFriend(Activity activity);

    /**
     * SocialRouter calls this from four helpers, each gated on a non-zero int tag; the configurer
     * writes PHONE_AUTH_TAG and, depending on the helper, code, num, vercode and userId.
     */
    void startPhoneAuth(Activity activity, ActivityLauncher.IntentConfigurer configurer);

    /**
     * The only shown caller, SocialRouter.startPhoneAuthForResult, passes request code 454 and a
     * configurer that writes PHONE_AUTH_TAG as a String extra, not an int.
     */
    void startForResult(Activity activity, int requestCode, ActivityLauncher.IntentConfigurer configurer);

    /**
     * Receives a configurer writing code, num and an int PHONE_AUTH_TAG, plus userId as a boxed
     * Long in the startPhoneBindWithUser path.
     */
    void startPhoneBind(Activity activity, ActivityLauncher.IntentConfigurer configurer);

    void setPageState(int state, int needReject);

    /**
     * When no implementation is installed, SocialRouter returns the string "0" in place of this
     * value, and does the same for getLanguage.
     */
    String getAppId();

    void loginWithUser(Activity activity, AuthUser authUser);

    void openUserProfile(Activity activity, long userId, UserInfo user);

    void sendInvite(Activity caller, long roomId, String from, String to);

    void updateUserInfo(UserInfo userInfo);

    void openUserDetail(AppCompatActivity appCompatActivity, long uid, boolean comeFromChat);

    void openUserChat(AppCompatActivity appCompatActivity, long uid);

    void openGroupChat(AppCompatActivity appCompatActivity, List<Long> users);

    void openProfile(Activity callback);

    void openMessageCenter(AppCompatActivity context);

    void openLogin(Activity activity);

    void showGuide(FragmentActivity activity, View videoBtn);

    boolean showDialog(FragmentManager fragmentManager, int type);

    void startGameRoom(Activity activity, int sid, int gameId, boolean fast, String gameIp, int gamePort, int needPassword, int gameType);

    void openWebShare(Activity activity);

    void shareGameResult(String shareUrl, String imgUrl, int headFrameRes, int nameBgRes);

    void notifyGameInvite(long roomId, String gameIp, String channel, String invitorName, String invitorAvatar);

    void showLoadingDialog(Activity activity, boolean cancelable);

    void setCallback(JsonReader2 jsonReader2);

    void shareToPlatform(AppCompatActivity activity, String title, String text, ShareSource shareSource, String link, List<ShareTarget> platforms, String window);

    void shareLink(AppCompatActivity appCompatActivity, String url, String link, String title, String cover, String desc);

    void reset();

    boolean isSupportedPlatform(int authId);

    boolean checkPermission(Activity activity, String permissionLocation);

    void showPhoneAuthDialog(Activity activity, String title, String content, String phone, String country);

    void logout();

    String getLanguage();

    String getChannelName();

    int getGameType();

    boolean hasPendingDialog(FragmentManager fragmentManager);

    void showGameNotify(BaseActivity baseActivity, GameNotify gameNotify);

    Class getLoginClass(LoginType loginType);

    String getUserName(long userId);

    void setUserTag(Object tag, long uid);

    /**
     * SocialRouter substitutes an empty string when no implementation is installed, while
     * getUserName and getCurrentChannel fall back to null.
     */
    String getAccessToken();

    String getCurrentChannel();

    boolean isLoggedIn();

    /**
     * SocialRouter.handleActivityResult returns this boolean unchanged and has no fallback for a
     * missing implementation.
     */
    boolean handleActivityResult(int requestCode, int resultCode, Intent data);

    void clearSession();

    int getAuthState();

    void openRoom(Activity context, long uid, long roomId);

    boolean startActivityIfNeeded(Activity activity, Class<?> className, boolean needLogin);

    void openRedPacket(Activity activity);

    void openGameRoom(Activity callback);
    void openHelp(Activity activity);

}
