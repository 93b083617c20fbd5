/*
 * Base screen for provider sign-in. onCreate makes the window fullscreen with a transparent
 * background, prepares a non-cancelable loading dialog and reads the "tag" extra into authTag.
 * Subclasses end the flow by calling onAuthFailed, onAuthSuccess or onAuthTokenSuccess. Each of
 * these posts a result event on the bus carrying authTag and then finishes the activity. onDestroy
 * dismisses the dialog.
 */
package base.auth.utils;

import android.content.Intent;
import android.os.Bundle;
import android.view.WindowManager;

import base.auth.model.AuthResult;
import base.auth.model.AuthResultType;
import base.auth.model.AuthTokenResult;
import base.auth.model.AuthUser;
import base.auth.model.LoginType;
import base.common.utils.CheckUtils;
import base.sys.activity.BaseCommonToolbarActivity;

import com.lanvalix.data.bus.BusUtils;
import com.lanvalix.md.dialog.LoadingDialog;
import com.lanvalix.md.dialog.ToastUtils;

import lib.basement.R;

public abstract class BaseAuthActivity extends BaseCommonToolbarActivity {

    /**
     * Null when the activity was started without the "tag" extra; it is then posted as null.
     */
    protected String authTag;

    protected LoadingDialog loadingDialog;

    /**
     * Posts a failed AuthResult with a null user and the given code, after showing a toast.
     */
    protected void onAuthFailed(LoginType loginType, String code, String msg, AuthResultType authResultType) {
        AuthLogger.logAuthDebug("onAuthFailed LoginType:" + loginType + "," + code);

        // A blank message falls back to a fixed string resource instead of showing an empty toast.
        if (CheckUtils.isBlank(msg)) {
            ToastUtils.showToastRes(R.string.string_payment_cancel);
        }else{
            ToastUtils.showToast(msg);
        }
        BusUtils.postEvent(new AuthResult(authTag, false, loginType, null, authResultType, code));
        finish();
    }

    protected void onAuthSuccess(LoginType loginType, AuthUser authUser) {
        AuthLogger.logAuthDebug("onAuthSuccess LoginType:" + loginType);

        // Success always carries the SUCCESS type and an empty code string.
        BusUtils.postEvent(new AuthResult(authTag, true, loginType, authUser, AuthResultType.SUCCESS,""));
        finish();
    }

    protected void onAuthTokenSuccess(LoginType loginType, String token) {
        AuthLogger.logAuthDebug("onAuthTokenSuccess LoginType:" + loginType);

        // Posts the separate AuthTokenResult type, so listeners for AuthResult do not receive
        // token-only outcomes.
        BusUtils.postEvent(new AuthTokenResult(authTag, true, loginType, token));
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 0xffffffff & 0 evaluates to 0, which is a fully transparent color.
        getWindow().getDecorView().setBackgroundColor(0Xffffffff & 0x00000000);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        loadingDialog = LoadingDialog.createLoadingDialog(this);
        loadingDialog.setCancelable(false);

        Intent intent = getIntent();
        authTag = intent.getStringExtra("tag");
    }

    @Override
    protected void onDestroy() {
        LoadingDialog.dismissDialog(loadingDialog);
        super.onDestroy();
    }

    @Override
    protected void relogin(long errCode) {

    }
}
