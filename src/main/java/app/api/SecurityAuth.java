/*
 * Drives a two-step key exchange whose state lives in NetSecurityUtils. checkAuth decides whether
 * to start it. fetchKey sends step one with a client time string, and its FirstStepTimeHandler
 * carries the callback. sendSecretLogin sends the encrypted step two, and its handler receives the
 * secret key and the callback.
 */
package app.api;

import app.net.ApiClientFactory;

import base.common.logger.TopLog;

import com.lanvalix.common.net.NetSecurityUtils;
import com.lanvalix.net.handler.account.RenewKeyHandler;
import com.lanvalix.net.handler.auth.AuthStepSecondHandler;
import com.lanvalix.net.handler.auth.FirstStepTimeHandler;
import com.lanvalix.net.utils.ApiCompletionCallback;

import java.util.Random;

public class SecurityAuth {
    public static void checkAuth(final ApiCompletionCallback nextStep) {
        // The exchange starts when isNeedAuth returns false, and nextStep runs at once when it
        // returns true. A caller that finds isGettingKey already set neither starts a fetch nor
        // runs nextStep here.
        if (!NetSecurityUtils.isNeedAuth()) {
            TopLog.logDebug("checkAuth isNeedAuth");
            synchronized (SecurityAuth.class) {
                if (!NetSecurityUtils.isGettingKey.get()) {
                    TopLog.logDebug("checkAuth 如果没有正在获得秘钥");
                    NetSecurityUtils.isGettingKey.set(true);
                    fetchKey(nextStep);
                }
            }
        } else {
            nextStep.onComplete();
        }
    }

    static void fetchKey(ApiCompletionCallback nextStep) {
        // Current milliseconds followed directly by a random int from 0 to Integer.MAX_VALUE minus
        // one. For example, 1000 and 42 give "100042".
        String clientTime = "" + System.currentTimeMillis() + new Random().nextInt(Integer.MAX_VALUE);
        ApiClientFactory.createSecureApiService().keyExchangeOne(clientTime).enqueue(new FirstStepTimeHandler(nextStep));
    }

    public static void sendSecretLogin(byte[] secretKey, String encrypted, ApiCompletionCallback nextStep) {
        ApiClientFactory.createSecureApiService().keyExchangeTwo(encrypted).enqueue(new AuthStepSecondHandler(secretKey, nextStep));
    }

    public static void loginAccount() {
        checkAuth(new RenewKeyHandler());
    }
}
