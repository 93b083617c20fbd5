/*
 * Starts a Facebook login through the SDK's shared LoginManager and reads the current access
 * token. A login asks for the given read permissions, with the plain variant passing null, and
 * binds the caller's callback to its CallbackManager. The outcome only reaches that callback if
 * the hosting activity feeds onActivityResult into the same manager, as ShareMidFBActivity does.
 */
package base.sys.share.lib;

import android.app.Activity;

import base.common.logger.TopLog;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;

import java.util.Collection;

import static base.common.utils.CheckUtils.isNotNull;

public class FBLoginHelper {

    /**
     * fb登陆
     *
     * @param activity
     * @param callbackManager
     * @param fbLoginCallback
     */
    public static void loginWithFacebook(final Activity activity,
                                         final CallbackManager callbackManager,
                                         final FacebookCallback<LoginResult> fbLoginCallback) {
        // Delegates with a null permission collection.
        loginWithFacebookPermissions(activity, callbackManager, fbLoginCallback, null);
    }

    /**
     * 更新Fb权限
     */
    public static void loginWithFacebookPermissions(final Activity activity,
                                                    final CallbackManager callbackManager,
                                                    final FacebookCallback<LoginResult> fbLoginCallback,
                                                    final Collection<String> permissions) {
        LoginManager.getInstance().logInWithReadPermissions(activity, permissions);
        LoginManager.getInstance().registerCallback(callbackManager, fbLoginCallback);
    }


    public static String getFbAccessToken() {
        // Returns an empty string when there is no token, when it has expired, or when reading it
        // throws; the throwable is logged and not rethrown.
        String accessToken = "";
        try {
            AccessToken token = AccessToken.getCurrentAccessToken();
            if (isNotNull(token) && !token.isExpired()) {
                accessToken = token.getToken();
            }
        } catch (Throwable e) {
            TopLog.logThrowable(e);
        }
        return accessToken;
    }
}
