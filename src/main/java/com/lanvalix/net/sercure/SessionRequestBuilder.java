/*
 * Turns an outgoing OkHttp request into a session-tagged or signed one using the helpers inherited
 * from RequestSecurityBase. The signing variants share one sequence: capture the parameters,
 * rebuild or encrypt the body, take a timestamp and a fresh nonce, sign the parameters together
 * with both, and attach everything along with the uid and device headers. They differ in whether
 * the parameters are read before or after the rebuild, whether an "encrypt" token is added, and
 * which clock supplies the timestamp. Every method returns a new request built from the one passed
 * in.
 */
package com.lanvalix.net.sercure;

import base.common.app.AppInfoUtils;
import base.common.utils.CheckUtils;

import com.lanvalix.common.net.NetSecurityUtils;
import com.lanvalix.model.pref.basic.TempPref;
import com.lanvalix.model.pref.extend.MeExtendPref;
import com.lanvalix.model.service.MeService;

import device.DeviceInfo;

import java.util.HashMap;

import okhttp3.Request;

import ixdevik.micosocket.SecretUtils;

public class SessionRequestBuilder extends RequestSecurityBase {

    /**
     * Adds the common headers plus a fixed "v" of "1" and a short set of app identity headers. No
     * uid, session or screen header is added here.
     */
    public static Request addAppHeaders(Request request) {
        return addCommonHeaders(request)
                .addHeader("v", "1")
                .addHeader("did", DeviceInfo.getDeviceId())
                .addHeader("pkg", AppInfoUtils.INSTANCE.getApplicationId())
                .addHeader("channel", base.sys.utils.ChannelUtils.getChannel())
                .addHeader("os", DeviceInfo.getOs())
                .addHeader("version", SignedRequestBuilder.getAppVersion())
                .addHeader("t", String.valueOf(AppInfoUtils.INSTANCE.getLoginCode()))
                .build();
    }

    /**
     * Unlike addSessionHeadersWithUid, this adds the session id without a blank check and adds no
     * device headers.
     */
    public static Request addSessionIdHeader(Request message) {
        return addCommonHeaders(message)
                .addHeader("sessionId", NetSecurityUtils.getSessionId())
                .build();
    }


    /**
     * Adds the session headers without a fallback uid.
     */
    public static Request addSessionHeaders(Request message) {
        return addSessionHeadersWithUid(message, 0);
    }

    /**
     * The logged-in uid takes priority. The argument is used only when that uid is zero, and no
     * uid header is sent when both are zero. For example, meUid 0 and uid 42 give "uid: 42".
     */
    public static Request addSessionHeadersWithUid(Request message, long uid) {
        Request.Builder builder = addCommonHeaders(message);

        long meUid = MeService.getMeUid();
        if (!CheckUtils.isZeroLong(meUid)) {
            builder.addHeader("uid", "" + meUid);
        } else if (!CheckUtils.isZeroLong(uid)) {
            builder.addHeader("uid", "" + uid);
        }

        String sessionId = NetSecurityUtils.getSessionId();
        if (CheckUtils.isNotBlank(sessionId)) {
            builder.addHeader("sessionId", sessionId);
        }

        addDeviceHeaders(builder);

        return builder.build();
    }

    /**
     * Signs the request and encrypts its parameters when the secret flow type requires it.
     */
    public static Request signSecretRequest(Request message) {
        // Parameters are captured from the original request before any encryption, so the
        // signature covers the plaintext values even when the body that is sent is encrypted.
        HashMap<String, String> params = getUrlParams(message);

        int secretType = SecretUtils.secretType();
        Request request;
        // Encrypts only when the secret type is 1 and the build is either release or debug with
        // encryption enabled. A debug build with encryption off, or any other type, falls back to
        // an unchanged rebuild.
        if (secretType == 1 && (!AppInfoUtils.INSTANCE.isDebug() || TempPref.isRequestEncryption())) {
            request = encryptParams(message);
        } else {
            request = rebuildFormBody(message);
        }

        long uid = getUid();
        String topTimestamp = String.valueOf(SecretUtils.getTopTimestamp());
        String nonce = newNonce();
        Request.Builder builder = addCommonHeaders(request);

        // The signature uses the same timestamp and nonce strings that go into the headers, so the
        // receiver can recompute it. Each call produces a new nonce.
        String signature = SignatureUtils.buildFullSignature(params, topTimestamp, nonce);
        builder.addHeader("topTimestamp", topTimestamp);
        builder.addHeader("nonce", nonce)
                .addHeader("flow", String.valueOf(secretType));

        String accessKey = SecretUtils.getAccessKey();

        if (CheckUtils.isNotBlank(accessKey)) {
            builder.addHeader("accessKey", accessKey);
        }

        String uidToken = MeExtendPref.getUserUidToken();
        if (CheckUtils.isNotBlank(uidToken)) {
            builder.addHeader("uidToken", uidToken);
        }
        if (CheckUtils.isNotBlank(signature)) {
            builder.addHeader("signature", signature);
        }

        if (!CheckUtils.isZeroLong(uid)) {
            builder.addHeader("uid", String.valueOf(uid));
        }

        addDeviceHeaders(builder);

        return builder.build();
    }

    /**
     * Signs the request and adds the encrypted header.
     */
    public static Request signEncryptedRequest(Request message) {
        // Parameters are read after the rebuild. The rebuild copies encoded pairs unchanged, so
        // the map is the same one the original request would give.
        Request request = rebuildFormBody(message);

        HashMap<String, String> params = getUrlParams(request);

        long uid = getUid();
        // The token is an MD5 over the fixed prefix and the device id, with the uid added only
        // when it is non-zero.
        String encrypted = SignatureUtils.buildUidNonceMd5(uid);

        String topTimestamp = String.valueOf(SecretUtils.getTopTimestamp());
        String nonce = newNonce();

        Request.Builder builder = addCommonHeaders(request)
                .addHeader("did", DeviceInfo.getDeviceId())
                .addHeader("topTimestamp", topTimestamp);

        String signature = SignatureUtils.buildFullSignature(params, topTimestamp, nonce);
        builder.addHeader("nonce", nonce);

        if (CheckUtils.isNotBlank(signature)) {
            builder.addHeader("signature", signature);
        }

        if (CheckUtils.isNotBlank(encrypted)) {
            builder.addHeader("encrypt", encrypted);
        }

        if (!CheckUtils.isZeroLong(uid)) {
            builder.addHeader("uid", String.valueOf(uid));
        }

        addDeviceHeaders(builder);

        return builder.build();
    }


    /**
     * Signs the request and adds the flow type and access key headers.
     */
    public static Request signFlowRequest(Request message) {
        // This method never encrypts, whatever the secret type is. The "flow" header still reports
        // the current type.
        HashMap<String, String> params = getUrlParams(message);

        Request request = rebuildFormBody(message);

        int secretType = SecretUtils.secretType();

        long uid = getUid();
        String topTimestamp = String.valueOf(SecretUtils.getTopTimestamp());
        String nonce = newNonce();

        Request.Builder builder = addCommonHeaders(request);

        String signature = SignatureUtils.buildFullSignature(params, topTimestamp, nonce);
        builder.addHeader("topTimestamp", topTimestamp)
                .addHeader("nonce", nonce)
                .addHeader("flow", String.valueOf(secretType));

        String accessKey = SecretUtils.getAccessKey();

        if (CheckUtils.isNotBlank(accessKey)) {
            builder.addHeader("accessKey", accessKey);
        }

        if (CheckUtils.isNotBlank(signature)) {
            builder.addHeader("signature", signature);
        }

        if (!CheckUtils.isZeroLong(uid)) {
            builder.addHeader("uid", String.valueOf(uid));
        }

        addDeviceHeaders(builder);

        return builder.build();
    }

    /**
     * Signs the request using either the system time or the top timestamp.
     */
    public static Request signRequestWithTime(Request message, boolean useSystemTime) {
        Request request = rebuildFormBody(message);

        HashMap<String, String> params = getUrlParams(request);

        long uid = getUid();
        String encrypted = SignatureUtils.buildUidNonceMd5(uid);

        // When useSystemTime is true, the device clock in milliseconds replaces SecretUtils'
        // timestamp, in both the header and the signature.
        String topTimestamp = String.valueOf(useSystemTime ? System.currentTimeMillis() : SecretUtils.getTopTimestamp());
        String nonce = newNonce();
        String did = DeviceInfo.getDeviceId();
        // A blank device id is normalised to an empty string before it is used as the "did" value.
        if (CheckUtils.isBlank(did)) {
            did = "";
        }
        Request.Builder builder = addCommonHeaders(request)
                .addHeader("did", did)
                .addHeader("topTimestamp", topTimestamp);

        String signature = SignatureUtils.buildFullSignature(params, topTimestamp, nonce);
        builder.addHeader("nonce", nonce);

        if (CheckUtils.isNotBlank(signature)) {
            builder.addHeader("signature", signature);
        }

        if (CheckUtils.isNotBlank(encrypted)) {
            builder.addHeader("encrypt", encrypted);
        }

        if (!CheckUtils.isZeroLong(uid)) {
            builder.addHeader("uid", String.valueOf(uid));
        }

        addDeviceHeaders(builder);

        return builder.build();
    }


}
