/*
 * Signs the user in with a Huawei account and reports the outcome to the base class. onCreate asks
 * for an authorization code and an ID token and starts the sign-in screen with request code 461.
 * onActivityResult sends results with that code to handleAuthResult, which parses the returned
 * task. A successful task with a non-blank union ID becomes an auth user built by
 * AuthUserFactory.fromGoogleToken.
 */
package base.auth.library;

import android.content.Intent;
import android.os.Bundle;

import base.auth.model.AuthResultType;
import base.auth.model.LoginType;
import base.auth.utils.AuthUserFactory;
import base.auth.utils.BaseAuthActivity;
import base.common.logger.TopLog;
import base.common.utils.CheckUtils;

import com.huawei.hmf.tasks.Task;
import com.huawei.hms.support.account.AccountAuthManager;
import com.huawei.hms.support.account.request.AccountAuthParams;
import com.huawei.hms.support.account.request.AccountAuthParamsHelper;
import com.huawei.hms.support.account.result.AuthAccount;

public class HuaweiAuthActivity extends BaseAuthActivity {

    private void handleAuthResult(Intent data) {
        try {
            Task<AuthAccount> authAccountTask = AccountAuthManager.parseAuthResultFromIntent(data);
            if (authAccountTask.isSuccessful()) {
                AuthAccount huaweiAuthAccount = authAccountTask.getResult();
                // The account's union ID serves as the user ID; a blank one is reported as ERROR
                // with the authorization code in the message.
                String openId = huaweiAuthAccount.getUnionId();
                if (CheckUtils.isNotBlank(openId)) {
                    onAuthSuccess(LoginType.Huawei, AuthUserFactory.fromGoogleToken(openId, huaweiAuthAccount.getDisplayName(), huaweiAuthAccount.getAvatarUriString(), huaweiAuthAccount.getIdToken()));
                } else {
                    onAuthFailed(LoginType.Huawei, "huawei login get token failed, unionId is null,serverAuthCode:" + huaweiAuthAccount.getAuthorizationCode(), "", AuthResultType.ERROR);
                }
            } else {
                // A failed task reports its exception text, or the word null when the task carries
                // no exception.
                Exception e = authAccountTask.getException();
                onAuthFailed(LoginType.Huawei, "huawei login get token failed, error:" + (CheckUtils.isNotNull(e) ? e.toString() : "null"), "", AuthResultType.ERROR);
            }
        } catch (Throwable e) {
            // Any throw during parsing or building is logged and reported as CANCEL rather than
            // ERROR.
            TopLog.logThrowable(e);
            onAuthFailed(LoginType.Huawei, "huawei login get token failed, error", "", AuthResultType.CANCEL);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // 461 must match the code passed to startActivityForResult in onCreate.
        if (461 == requestCode) {
            handleAuthResult(data);
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        AccountAuthParams authParams = new AccountAuthParamsHelper(AccountAuthParams.DEFAULT_AUTH_REQUEST_PARAM).setAuthorizationCode().setIdToken().createParams();
        startActivityForResult(AccountAuthManager.getService(this, authParams).getSignInIntent(), 461);
    }
}
