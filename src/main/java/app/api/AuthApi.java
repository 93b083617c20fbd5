/*
 * Authentication and phone-account calls. Every public method except fetchSecretKey goes through
 * authenticateThenRun, which gates the request on the time key tracked by SecretUtils. When no key
 * is needed, the callback's onComplete runs at once on the calling thread. Otherwise the first
 * caller starts a time-difference request whose TopTimestampHandler carries its callback, and
 * later callers wait in RequestQueue. Most methods only build a handler from their arguments and
 * hand it over, so argument order must match each handler's constructor.
 */
package app.api;

import base.auth.model.AuthUser;
import base.auth.model.LoginType;
import base.sys.activity.auth.PhoneLoginOrRegisterType;

import app.net.ApiClientFactory;

import base.common.logger.TestLogger;
import base.common.logger.TopLog;

import com.lanvalix.net.handler.SetPwdHandler;
import com.lanvalix.net.handler.account.AuthAuthSecretInPwPhoneHandler;
import com.lanvalix.net.handler.account.AuthAuthSecretInSocialHandler;
import com.lanvalix.net.handler.account.AuthBindPhoneHandler;
import com.lanvalix.net.handler.account.AuthBindPhoneV3Handler;
import com.lanvalix.net.handler.account.AuthFacebookHandler;
import com.lanvalix.net.handler.account.AuthLoginOrRegisterWithPhoneHandler;
import com.lanvalix.net.handler.account.AuthSecretInVcodePhone2Handler;
import com.lanvalix.net.handler.account.ChangeBindPhoneHandler;
import com.lanvalix.net.handler.account.GoogleAuthHandler;
import com.lanvalix.net.handler.account.HuaweiAuthHandler;
import com.lanvalix.net.handler.account.LogoutHandler;
import com.lanvalix.net.handler.account.PhoneCheckHandler;
import com.lanvalix.net.handler.account.PhoneVcodeCheckHandler;
import com.lanvalix.net.handler.account.PhoneVcodeGetHandler;
import com.lanvalix.net.handler.account.RequestLogoutHandler;
import com.lanvalix.net.handler.account.SnapChatAuthHandler;
import com.lanvalix.net.handler.auth.ConnectSecretAuthHandler;
import com.lanvalix.net.handler.auth.HandshakeSecretKeyHandler;
import com.lanvalix.net.handler.auth.LoginWithTopidHandler;
import com.lanvalix.net.handler.auth.TopTimestampHandler;
import com.lanvalix.net.utils.ApiCompletionCallback;

import ixdevik.micosocket.SecretUtils;

public class AuthApi {

    /**
     * Runs {@code nextStep} at once, or first requests a new time key when
     * {@link SecretUtils#isNeedTimeAuth()} says one is needed. Callers that arrive
     * while the key is being fetched are put into {@code RequestQueue}.
     *
     * @param nextStep callback to execute once authentication is satisfied
     */
    public static void authenticateThenRun(final ApiCompletionCallback nextStep) {

        // isNeedTimeAuth is checked once, before the lock. Inside the lock, only isGettingKey
        // decides between starting a fetch and queueing.
        if (SecretUtils.isNeedTimeAuth()) {
            TopLog.logDebug("authApi needAuth..." + nextStep.getClass());
            // Locking on the class turns the read and set of isGettingKey into one step, so when
            // several threads need a key at the same moment, only one of them issues the request.
            synchronized (AuthApi.class) {
                if (!SecretUtils.isGettingKey.get()) {
                    TopLog.logDebug("authApi 正在请求..." + nextStep.getClass());
                    SecretUtils.isGettingKey.set(true);
                    // nextStep travels inside TopTimestampHandler, so it runs only after the
                    // time-difference reply is handled. isGettingKey is not cleared anywhere in
                    // this class.
                    ApiClientFactory.createApiService().getTimeDifference().enqueue(new TopTimestampHandler(nextStep));
                } else {
                    // 秘钥正在获取中，先将回调放入队列
                    RequestQueue.enqueue(nextStep);
                }
            }
        } else {
            // No key is needed, so the callback runs synchronously before this method returns.
            nextStep.onComplete();
        }
    }

    public static void bindPhone(final Object sender,
                                 final String smsCode,
                                 final String phonePrefix,
                                 final String phoneNumber,
                                 final String password) {

        // The handler is built immediately, but its onComplete runs only when authenticateThenRun
        // allows it, which can be after a wait in the queue. The same pattern holds for the
        // methods below.
        authenticateThenRun(new AuthBindPhoneHandler(sender, smsCode, phonePrefix, phoneNumber, password));
    }

    public static void bindPhoneV3(final Object sender,
                                   final String phonePrefix,
                                   final String phoneNumber,
                                   final String smsCode) {

        authenticateThenRun(new AuthBindPhoneV3Handler(sender, phonePrefix, phoneNumber, smsCode));
    }

    public static void changeBindPhone(final Object sender,
                                       final String newPhonePrefix,
                                       final String newPhoneNumber,
                                       final String smsCode,
                                       final String smsCodeToken) {

        authenticateThenRun(new ChangeBindPhoneHandler(sender, newPhonePrefix, newPhoneNumber, smsCode, smsCodeToken));
    }

    public static void authFacebook(final Object sender,
                                    final String fbUserId,
                                    final LoginType loginType,
                                    final int authSource) {

        // The handler receives loginType before fbUserId, the reverse of this method's parameter
        // order.
        authenticateThenRun(new AuthFacebookHandler(sender, loginType, fbUserId, authSource));
    }

    public static void authSocialBind(final Object sender,
                                      final String googleAccountId,
                                      final String googleIdToken,
                                      final int authSource) {

        // authSocialBind and authBindSocial differ only in the handler they build:
        // GoogleAuthHandler here and HuaweiAuthHandler below. Both pass an id, a token and
        // authSource in that order.
        authenticateThenRun(new GoogleAuthHandler(sender, googleAccountId, googleIdToken, authSource));
    }

    public static void authBindSocial(final Object sender,
                                      final String hwOpenId,
                                      final String hwAuthToken,
                                      final int authSource) {

        authenticateThenRun(new HuaweiAuthHandler(sender, hwOpenId, hwAuthToken, authSource));
    }

    public static void authSecret() {
        authenticateThenRun(new ConnectSecretAuthHandler());
    }

    public static void loginWithTopid(final Object sender,
                                      final String credential,
                                      final String platformUserId,
                                      final int authSource) {

        authenticateThenRun(new LoginWithTopidHandler(sender, credential, platformUserId, authSource));
    }

    public static void requestAuthToken() {
        // Builds a LogoutHandler with an empty string argument and no sender.
        authenticateThenRun(new LogoutHandler(""));
    }

    public static void checkPhone(final Object sender, final String phonePrefix, final String phoneNumber) {

        authenticateThenRun(new PhoneCheckHandler(sender, phonePrefix, phoneNumber));
    }

    /**
     * registerType must be non-null, because its getValue() is read for the debug log before the
     * handler is built.
     */
    public static void loginOrRegisterByPhone(final Object sender,
                                              final PhoneLoginOrRegisterType registerType,
                                              final String phonePrefix,
                                              final String phoneNumber,
                                              final String avatar,
                                              final String password,
                                              final String verifyCode,
                                              final String displayName) {

        // password and verification code are masked in the log
        TestLogger.debug("xq_dnsldnalda", "phoneLoginOrRegisterType： " + registerType.getValue() + " prefix: " + phonePrefix + " phone: " + phoneNumber + " avatar: " + avatar + " password: ***" + " verifycode: ***" + " displayName: " + displayName);

        authenticateThenRun(new AuthLoginOrRegisterWithPhoneHandler(sender, registerType, phonePrefix, phoneNumber, avatar, password, verifyCode, displayName));
    }

    public static void checkPhoneVcode(final Object sender,
                                       final String phonePrefix,
                                       final String phoneNumber,
                                       final String smsCode) {

        authenticateThenRun(new PhoneVcodeCheckHandler(sender, phonePrefix, phoneNumber, smsCode));
    }

    public static void getPhoneVcode(final Object sender, final String phonePrefix, final String phoneNumber) {

        authenticateThenRun(new PhoneVcodeGetHandler(sender, phonePrefix, phoneNumber));
    }

    public static void getPhoneVcodeWithFlag(final Object sender,
                                             final String phonePrefix,
                                             final String phoneNumber,
                                             final boolean needVoiceCode) {

        // Uses the same handler class as getPhoneVcode, through its constructor that takes the
        // extra needVoiceCode flag.
        authenticateThenRun(new PhoneVcodeGetHandler(sender, phonePrefix, phoneNumber, needVoiceCode));
    }

    public static void requestLogout(final Object sender) {

        authenticateThenRun(new RequestLogoutHandler(sender));
    }

    /**
     * Fetches a handshake secret key from the server without going through
     * {@link #authenticateThenRun}.
     */
    public static void fetchSecretKey(final String clientPublicKey, final ApiCompletionCallback nextStep) {

        // The response goes to HandshakeSecretKeyHandler, which is given nextStep. No time key
        // check runs first, so this call never waits in RequestQueue.
        ApiClientFactory.createApiService().getHandshakeSecretKey(clientPublicKey).enqueue(new HandshakeSecretKeyHandler(nextStep));
    }

    public static void setPassword(final Object sender, final String password) {

        authenticateThenRun(new SetPwdHandler(sender, password));
    }

    public static void authSocialSecret(final Object sender, final AuthUser user, final int source) {

        authenticateThenRun(new AuthAuthSecretInSocialHandler(sender, user, source));
    }

    public static void authVcodePhoneSecret(final Object sender,
                                            final String phonePrefix,
                                            final String phoneNumber,
                                            final String smsCode,
                                            final int channelType) {

        authenticateThenRun(new AuthSecretInVcodePhone2Handler(sender, phonePrefix, phoneNumber, smsCode, channelType));
    }

    /**
     * phoneNumber comes before phonePrefix here, the reverse of the other phone methods, and the
     * handler takes them in that same order.
     */
    public static void authPasswordPhoneSecret(final Object sender,
                                               final String phoneNumber,
                                               final String phonePrefix,
                                               final String password) {

        authenticateThenRun(new AuthAuthSecretInPwPhoneHandler(sender, phoneNumber, phonePrefix, password));
    }

    public static void authLoginSecret(final Object sender,
                                       final String snapUserId,
                                       final String snapChatId,
                                       final String displayName,
                                       final String friendCount,
                                       final LoginType loginType,
                                       final int authSource) {

        // All seven arguments go to SnapChatAuthHandler in declaration order. friendCount stays a
        // String.
        authenticateThenRun(new SnapChatAuthHandler(sender, snapUserId, snapChatId, displayName, friendCount, loginType, authSource));
    }
}
