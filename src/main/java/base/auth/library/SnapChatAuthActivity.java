/*
 * Signs the user in through the Snap login kit, then fetches their profile to build an auth user.
 * onCreate registers a login-state callback, sets an empty, hidden FrameLayout as the content view
 * and starts the token grant, which takes the user out of this activity. When the user comes back,
 * onResume starts a three-second timer on that view. A login callback cancels the timer; if none
 * arrives, the timer task reports a failure. On login success the callback asks the kit for the
 * display name, external ID and Bitmoji avatar. onDestroy stops the timer and removes the
 * callback.
 */
package base.auth.library;

import com.belrorix.loginkit.models.MeData;
import com.belrorix.loginkit.models.UserDataResponse;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import base.auth.model.AuthResultType;
import base.auth.model.LoginType;
import base.auth.utils.AuthUserFactory;
import base.auth.utils.BaseAuthActivity;
import base.common.logger.LogFacade;
import base.common.logger.TopLog;
import base.common.utils.CheckUtils;

import com.belrorix.loginkit.SnapLoginProvider;
import com.belrorix.loginkit.BitmojiQuery;
import com.belrorix.loginkit.exceptions.LoginException;
import com.belrorix.loginkit.exceptions.UserDataException;
import com.belrorix.loginkit.LoginStateCallback;
import com.belrorix.loginkit.SnapLogin;
import com.belrorix.loginkit.UserDataQuery;
import com.belrorix.loginkit.UserDataResultCallback;

import widget.ui.view.utils.ViewVisibleUtils;

/**
 * SnapChat Login
 * {@link SnapLoginProvider}
 */
public class SnapChatAuthActivity extends BaseAuthActivity {
    /**
     * Kept in a field so that onDestroy removes the same instance that onCreate registered.
     */
    private LoginStateCallback loginListener;
    /**
     * The first resume comes from the activity opening, not from returning after login, so it must
     * not start the timer.
     */
    private boolean firstResume = true;
    /**
     * Used only to post and remove the timeout runnable; it is never shown.
     */
    private View container;
    /**
     * Fires when no login callback has cancelled it within 3000 ms of a later resume; the field is
     * set to null once the timer is cancelled.
     */
    private Runnable noResponseTask = new Runnable() {
        @Override
        public void run() {
            LogFacade.debug("SnapkitAuth", "noResponse");
            onAuthFailed(LoginType.SnapChat, "snapchat connect failed noResponse", "", AuthResultType.ERROR);
        }
    };

    private void fetchUserInfo(final String authCode) {
        final SnapLogin snapLogin = SnapLoginProvider.get(this);
        // Without a logged-in session no profile can be fetched, so this case is reported as
        // CANCEL.
        if (snapLogin.isUserLoggedIn()) {
            LogFacade.debug("SnapkitAuth", "The user is logged in");
            final BitmojiQuery userDataParams = BitmojiQuery.newBuilder()
                    .withAvatarId()
                    .withAvatarUrl()
                    .build();
            // The query asks for the display name, the external ID and the Bitmoji with its avatar
            // ID and URL; the results arrive on the callback below.
            snapLogin.fetchUserData(
                    UserDataQuery.newBuilder()
                            .withDisplayName()
                            .withExternalId()
                            .withBitmoji()
                            .withBitmojiQuery(userDataParams)
                            .build(), new UserDataResultCallback() {
                        @Override
                        public void onSuccess(UserDataResponse userDataResponse) {
                            // A null response or data, a null me block, a blank external ID and a
                            // request failure are all reported as CANCEL; only a throw while
                            // reading the data is ERROR.
                            if (userDataResponse == null || userDataResponse.getData() == null) {
                                onAuthFailed(LoginType.SnapChat, "SnapkitAuth get userInfo failed, response or data is null", "", AuthResultType.CANCEL);
                                return;
                            }
                            try {
                                MeData info = userDataResponse.getData().getMe();
                                if (CheckUtils.isNull(info)) {
                                    onAuthFailed(LoginType.SnapChat, "SnapkitAuth get userInfo failed, meData is null", "", AuthResultType.CANCEL);
                                } else {
                                    // The external ID becomes the user's identifier, and authCode
                                    // is the string that the login callback received.
                                    String oidGoogle = info.getExternalId();
                                    if (CheckUtils.isNotBlank(oidGoogle)) {
                                        // If info.getBitmoji() is null, an empty string is passed for that
                                        // field instead of null.
                                        onAuthSuccess(LoginType.SnapChat, AuthUserFactory.fromSnapChatUser(oidGoogle, info.getDisplayName(), CheckUtils.isNotNull(info.getBitmoji()) ? info.getBitmoji().getAvatar() : "", authCode));
                                    } else {
                                        onAuthFailed(LoginType.SnapChat, "SnapkitAuth get token failed, oidGoogle is null", "", AuthResultType.CANCEL);
                                    }
                                }
                            } catch (Throwable e) {
                                TopLog.logThrowable(e);
                                onAuthFailed(LoginType.SnapChat, "SnapkitAuth get userInfo failed, meData error", "", AuthResultType.ERROR);
                            }
                        }

                        @Override
                        public void onFailure(UserDataException error) {
                            onAuthFailed(LoginType.SnapChat, "SnapkitAuth getUserInfo onFailure " + error.getStatusCode() + ",isNetworkError:" + error, "", AuthResultType.CANCEL);
                        }
                    });
        } else {
            onAuthFailed(LoginType.SnapChat, "SnapkitAuth getUserInfo no login", "", AuthResultType.CANCEL);
        }
    }

    /**
     * Both checks make this do nothing before onCreate has created the view, and after a first
     * cancel has set the task to null.
     */
    private void cancelNoResponseTimer() {
        if (CheckUtils.isNotNull(container) && CheckUtils.isNotNull(noResponseTask)) {
            container.removeCallbacks(noResponseTask);
            noResponseTask = null;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        loginListener = new LoginStateCallback() {

            @Override
            public void onSuccess(String s) {
                // Each login callback stops the timer first, so the no-response failure cannot
                // follow a real result.
                cancelTimeout(SnapChatAuthActivity.this);
                LogFacade.debug("SnapkitAuth", "Login was successful");
                //执行登录回调
                requestUserInfo(SnapChatAuthActivity.this, s);
            }

            @Override
            public void onLogout() {
                cancelTimeout(SnapChatAuthActivity.this);
                LogFacade.debug("SnapkitAuth", "User logged out");
                onAuthFailed(LoginType.SnapChat, "snapchat logout", "", AuthResultType.ERROR);
            }

            @Override
            public void onStart() {

            }

            @Override
            public void onFailure(LoginException exception) {
                cancelTimeout(SnapChatAuthActivity.this);
                LogFacade.debug("SnapkitAuth", "Login onLoginFailed");
                onAuthFailed(LoginType.SnapChat, "snapchat connect failed", "", AuthResultType.ERROR);
            }
        };

        final SnapLogin snapLogin = SnapLoginProvider.get(this);
        snapLogin.addLoginStateCallback(loginListener);
        container = new FrameLayout(this);
        setContentView(container);
        ViewVisibleUtils.setVisibleGone(container, false);
        // Started only after the callback has been added, so the callback is in place for every
        // later state change.
        snapLogin.startTokenGrant();
    }

    @Override
    protected void onDestroy() {
        // Stops any pending timer so it cannot report a failure after the activity is gone, then
        // removes the listener added in onCreate.
        cancelNoResponseTimer();
        if (CheckUtils.isNotNull(loginListener)) {
            SnapLoginProvider.get(this).removeLoginStateCallback(loginListener);
        }
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // For example: the activity opens (first resume, no timer), the user leaves for the Snap
        // login and then returns, and this second resume posts the 3000 ms timer.
        if (!firstResume) {
            container.postDelayed(noResponseTask, 3000);
        } else {
            firstResume = false;
        }
    }

    /**
     * These static helpers forward to the private instance methods for the anonymous login
     * callback created in onCreate.
     */
    static void requestUserInfo(SnapChatAuthActivity activity, String authCode) {
        activity.fetchUserInfo(authCode);
    }

    static void cancelTimeout(SnapChatAuthActivity activity) {
        activity.cancelNoResponseTimer();
    }
}
