/*
 * Shows a Facebook share dialog only after the user is confirmed as logged in. shareToFacebook
 * first runs checkFbAuth, which reports success at once for a live, unexpired token and otherwise
 * starts a login whose result FbAuthCallback maps to one of three outcomes. That outcome either
 * opens the dialog or sends the caller's share callback to onCancel or onError. One
 * CallbackManager carries both the login and the share results, so the host activity must pass
 * each onActivityResult into it.
 */
package base.sys.share.lib;

import android.app.Activity;

import base.common.logger.TopLog;
import base.common.utils.CheckUtils;
import base.sys.share.model.ShareSource;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.login.LoginResult;
import com.facebook.share.Sharer;
import com.facebook.share.model.ShareContent;
import com.facebook.share.model.ShareLinkContent;
import com.facebook.share.widget.ShareDialog;
import com.lanvalix.common.logger.ShareLog;

public class FBShareUtils {

    /**
     * Result of the auth check: SUCC opens the dialog, while CANCEL and FAILED become the share
     * callback's onCancel and onError.
     */
    private enum OnCheckFbResult {
        SUCC, FAILED, CANCEL
    }

    /**
     * Adapts the login callback so that onSuccess, onCancel and onError yield SUCC, CANCEL and
     * FAILED; with a null listener each one only logs.
     */
    private static class FbAuthCallback implements FacebookCallback<LoginResult> {
        private FbAuthListener listener;

        public FbAuthCallback(FbAuthListener authListener) {
            this.listener = authListener;
        }

        @Override
        public void onSuccess(LoginResult loginResult) {
            ShareLog.d("FbAuthCheckCallback onSuccess");
            if (!CheckUtils.isNull(listener)) {
                listener.onResult(OnCheckFbResult.SUCC);
            }
        }

        @Override
        public void onCancel() {
            ShareLog.d("FbAuthCheckCallback onCancel");
            if (!CheckUtils.isNull(listener)) {
                listener.onResult(OnCheckFbResult.CANCEL);
            }
        }

        @Override
        public void onError(FacebookException e) {
            ShareLog.d("FbAuthCheckCallback onError:" + e);
            if (!CheckUtils.isNull(listener)) {
                listener.onResult(OnCheckFbResult.FAILED);
            }
        }
    }

    private interface FbAuthListener {
        void onResult(OnCheckFbResult ret);
    }

    /**
     * 检测FB认证
     *
     * @param activity
     * @param callbackManager
     * @param listener
     */
    private static void checkFbAuth(final Activity activity, final CallbackManager callbackManager, final FbAuthListener listener) {
        // Any Throwable from reading the token or starting the login is logged and reported as
        // FAILED. A throw from the listener in the token branch is caught by the same block, so
        // that listener then also receives FAILED.
        try {
            AccessToken accessToken = AccessToken.getCurrentAccessToken();
            if (!CheckUtils.isNull(accessToken) && !accessToken.isExpired()) {
                // 已有token
                ShareLog.d("isFbAuth onSuccess token is effect");
                if (!CheckUtils.isNull(listener)) {
                    listener.onResult(OnCheckFbResult.SUCC);
                }
            } else {
                // 重新认证
                FBLoginHelper.loginWithFacebook(activity, callbackManager, new FbAuthCallback(listener));
            }
        } catch (Throwable e) {
            ShareLog.d("isFbAuth onError:" + e.getStackTrace());
            if (!CheckUtils.isNull(listener)) {
                listener.onResult(OnCheckFbResult.FAILED);
            }
            TopLog.logThrowable(e);
        }
    }

    /**
     * facebook分享
     */
    public static void shareToFacebook(final Activity activity,
                                       final ShareContent content,
                                       final CallbackManager callbackManager,
                                       final FacebookCallback<Sharer.Result> shareCallback,
                                       ShareSource shareSource) {
        //预认证检测再分享
        checkFbAuth(activity, callbackManager, new FbAuthListener() {
            @Override
            public void onResult(final OnCheckFbResult ret) {
                if (OnCheckFbResult.SUCC == ret) {
                    // Availability is checked for link content; when the dialog cannot be shown,
                    // the caller gets onCancel rather than an error.
                    if (ShareDialog.canShow(ShareLinkContent.class)) {
                        ShareDialog shareDialog = new ShareDialog(activity);
                        shareDialog.registerCallback(callbackManager, shareCallback);
                        shareDialog.show(content);
                    } else {
                        if (!CheckUtils.isNull(shareCallback)) {
                            shareCallback.onCancel();
                        }
                    }
                } else if (OnCheckFbResult.FAILED == ret) {
                    if (!CheckUtils.isNull(shareCallback)) {
                        // An auth failure reaches the caller as onError with a null exception, so
                        // the share callback must accept null.
                        shareCallback.onError(null);
                    }
                } else if (OnCheckFbResult.CANCEL == ret) {
                    if (!CheckUtils.isNull(shareCallback)) {
                        shareCallback.onCancel();
                    }
                }
            }
        });
    }

}
