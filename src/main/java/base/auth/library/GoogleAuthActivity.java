/*
 * Signs the user in with Google and reports either one built auth user or a failure to the base
 * class. onCreate builds sign-in options that ask for the email and an ID token, wraps them in a
 * GoogleApiClient and launches the sign-in screen with request code 460. onActivityResult passes
 * only results with that same code to handleSignInResult. That method checks the intent, the
 * result and the account ID in turn and stops at the first failure. Any throw during setup or
 * parsing is caught and turned into a failure as well.
 */
package base.auth.library;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import base.auth.model.AuthResultType;
import base.auth.model.LoginType;
import base.auth.utils.AuthUserFactory;
import base.auth.utils.BaseAuthActivity;
import base.common.logger.TopLog;
import base.common.utils.CheckUtils;

import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.GoogleSignInResult;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;

public class GoogleAuthActivity extends BaseAuthActivity {

    private GoogleApiClient apiClient;

    /**
     * Null data, a null result, an unsuccessful result and a blank account ID are all reported as
     * CANCEL; only an unexpected throw is reported as ERROR.
     */
    private void handleSignInResult(Intent data, int resultCode) {
        try {
            if (CheckUtils.isNull(data)) {
                onAuthFailed(LoginType.Google, "google get token failed:data is null", "", AuthResultType.CANCEL);
                return;
            }
            GoogleSignInResult result = Auth.GoogleSignInApi.getSignInResultFromIntent(data);
            if (CheckUtils.isNull(result)) {
                onAuthFailed(LoginType.Google, "google get token failed: result is null", "", AuthResultType.CANCEL);
                return;
            }
            if (!result.isSuccess()) {
                onAuthFailed(LoginType.Google, "google get token failed: result is failed," + result.getStatus().toString(), "", AuthResultType.CANCEL);
                return;
            }
            GoogleSignInAccount acct = result.getSignInAccount();
            String oidGoogle = acct.getId();
            if (!CheckUtils.isBlank(oidGoogle)) {
                Uri uri = acct.getPhotoUrl();
                String uriPhoto = null;
                if (!CheckUtils.isNull(uri)) {
                    uriPhoto = uri.getScheme() + "://" + uri.getHost() + uri.getPath();
                    TopLog.logDebug(uriPhoto);
                }
                // uriPhoto stays null when the account has no photo; the display name, email and
                // ID token are passed exactly as the account returns them.
                onAuthSuccess(LoginType.Google, AuthUserFactory.fromGoogleUser(oidGoogle, acct.getDisplayName(), uriPhoto, acct.getEmail(), acct.getIdToken()));
            } else {
                onAuthFailed(LoginType.Google, "google get token failed: oidGoogle is null", "", AuthResultType.CANCEL);
            }
        } catch (Throwable e) {
            TopLog.logThrowable(e);
            onAuthFailed(LoginType.Google, "google get token failed:error", "", AuthResultType.ERROR);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // 460 must match the code used in onCreate; results with any other code go straight to
        // super.
        if (460 == requestCode) {
            handleSignInResult(data, resultCode);
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        try {
            GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                    .requestEmail()
                    .requestIdToken("YOUR_SERVER_CLIENT_ID")
                    .build();

            // Build a GoogleApiClient with access to the Google Sign-In API and the
            // options specified by gso.
            apiClient = new GoogleApiClient.Builder(this)
                    .addOnConnectionFailedListener(new GoogleApiClient.OnConnectionFailedListener() {
                        // A failed client connection is reported as ERROR, apart from the sign-in
                        // result path.
                        @Override
                        public void onConnectionFailed(ConnectionResult connectionResult) {
                            onAuthFailed(LoginType.Google, "google connect failed", "", AuthResultType.ERROR);
                        }
                    })
                    .addApi(Auth.GOOGLE_SIGN_IN_API, gso)
                    .build();

            Intent signInIntent = Auth.GoogleSignInApi.getSignInIntent(apiClient);
            startActivityForResult(signInIntent, 460);
        } catch (Throwable e) {
            TopLog.logThrowable(e);
            onAuthFailed(LoginType.Google, "google get token failed error:" + e.getMessage(), "", AuthResultType.CANCEL);
        }
    }
}
