/*
 * Runs a Facebook login inside an activity and turns its outcome into one call to the base class's
 * onAuthTokenSuccess or onAuthFailed. onCreate records a page-show stat, creates the callback
 * manager and starts the login at once. The Facebook SDK then returns through onActivityResult,
 * which hands the result to the callback manager, which in turn fires the callback registered in
 * startFacebookLogin. The callback manager must exist before either step, since both use it.
 */
package base.auth.library;

import android.content.Intent;
import android.os.Bundle;

import app.api.StatReporter;

import base.auth.model.AuthResultType;
import base.auth.model.LoginType;
import base.auth.model.StatPoint;
import base.auth.utils.AuthLogger;
import base.auth.utils.BaseAuthActivity;
import base.common.logger.TopLog;
import base.common.utils.CheckUtils;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;

import java.util.Arrays;

public class FacebookAuthActivity extends BaseAuthActivity {

    /**
     * Created in onCreate and null until then, so onActivityResult depends on onCreate having run
     * first.
     */
    public CallbackManager callbackManager;

    public void startFacebookLogin() {
        // Any token left from an earlier session is logged out first, so the new login does not
        // start from that old session's token.
        if (!CheckUtils.isNull(AccessToken.getCurrentAccessToken())) {
            LoginManager.getInstance().logOut();
        }
        LoginManager.getInstance().logInWithReadPermissions(this, Arrays.asList("public_profile"));
        // Registering after the login request still works because the result arrives later,
        // through onActivityResult and the callback manager.
        LoginManager.getInstance().registerCallback(callbackManager, new FacebookCallback<LoginResult>() {
            @Override
            public void onSuccess(LoginResult loginResult) {
                AuthLogger.logAuthDebug("facebook get token: " + loginResult.toString());
                // The token is read from the SDK's current-token holder rather than from
                // loginResult; a missing or blank token counts as ERROR, not CANCEL.
                if (CheckUtils.isNull(AccessToken.getCurrentAccessToken())) {
                    onAuthFailed(LoginType.Facebook, "facebook get token: null", "", AuthResultType.ERROR);
                } else {
                    String facebookToken = AccessToken.getCurrentAccessToken().getToken();
                    AuthLogger.logAuthDebug("login facebook login facebookToken: ***");
                    //提交facebook登录数据
                    if (!CheckUtils.isBlank(facebookToken)) {
                        onAuthTokenSuccess(LoginType.Facebook, facebookToken);
                    } else {
                        onAuthFailed(LoginType.Facebook, "facebook get token: null", "", AuthResultType.ERROR);
                    }
                }
            }

            @Override
            public void onCancel() {
                onAuthFailed(LoginType.Facebook, "facebook get token: onCancel", "", AuthResultType.CANCEL);
            }

            @Override
            public void onError(FacebookException e) {
                onAuthFailed(LoginType.Facebook, "facebook get token: onError," + e.toString(), "", AuthResultType.ERROR);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A throw while the SDK parses the result is logged and reported as ERROR; super still
        // runs afterwards in either case.
        try {
            callbackManager.onActivityResult(requestCode, resultCode, data);
        } catch (Exception e) {
            TopLog.logThrowable(e);
            onAuthFailed(LoginType.Facebook, "facebook get token: onError," + e.toString(), "", AuthResultType.ERROR);
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        StatReporter.reportPointIfValid(StatPoint.fb_auth_page_show);

        callbackManager = CallbackManager.Factory.create();
        startFacebookLogin();
    }
}
