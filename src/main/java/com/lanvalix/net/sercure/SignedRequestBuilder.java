/*
 * Signs requests with a second scheme. Parameters are joined as sorted key=value text, which is
 * signed with the user's secret key. The signature is also sent in Crypto-encrypted form, together
 * with an MD5 of the joined text. A separate timestamped variant sends instead the device/uid
 * token and the salted parameter digest. The class also caches the app version string that both
 * builder classes send in the "version" header.
 */
package com.lanvalix.net.sercure;

import base.common.app.AppInfoUtils;
import base.common.logger.TopLog;
import base.common.utils.CheckUtils;

import com.lanvalix.common.util.Crypto;
import com.lanvalix.common.util.SercureUtils;

import java.util.HashMap;

import okhttp3.Request;

import ixdevik.micosocket.SecretUtils;

public class SignedRequestBuilder extends RequestSecurityBase {

    /**
     * Computed lazily by getAppVersion. Concurrent first calls may each compute it, and each
     * produces the same string.
     */
    private static String appVersion;

    /**
     * Parameters are read from the rebuilt request, and the same rebuilt request is the one that
     * gets signed.
     */
    public static Request signRequest(Request message) {
        Request encrypted = rebuildFormBody(message);

        HashMap<String, String> params = getUrlParams(encrypted);
        return signRequestWithCommonHeaders(encrypted, params);
    }

    /**
     * Starts from request.newBuilder instead of addCommonHeaders, so only the sign, md5, uid and
     * device headers are added. The caller supplies the map, and it is not checked against the
     * body.
     */
    public static Request signRequestWithParams(Request request, HashMap<String, String> params) {
        String queryString = SignatureUtils.joinSortedParams(params);
        String signature = SercureUtils.getSign(queryString, getSecretKey());
        // "sign" carries the signature as is, and "encryption" carries the same value encrypted
        // with the app context.
        String encryption = Crypto.encrypt(AppInfoUtils.getAppContext(), signature);
        String md5 = SercureUtils.getNonceMd5(queryString);

        Request.Builder builder = request.newBuilder()
                .addHeader("sign", signature)
                .addHeader("encryption", encryption);


        if (CheckUtils.isNotBlank(md5)) {
            builder.addHeader("md5", md5);
        }

        long uid = getUid();
        if (!CheckUtils.isZeroLong(uid)) {
            builder.addHeader("uid", String.valueOf(uid));
        }

        addDeviceHeaders(builder);

        return builder.build();
    }


    /**
     * Signs the request and adds the common headers as well as the device headers.
     */
    public static Request signRequestWithCommonHeaders(Request request, HashMap<String, String> params) {
        String queryString = SignatureUtils.joinSortedParams(params);
        String signature = SercureUtils.getSign(queryString, getSecretKey());
        String encryption = Crypto.encrypt(AppInfoUtils.getAppContext(), signature);
        String md5 = SercureUtils.getNonceMd5(queryString);

        Request.Builder builder =
                addCommonHeaders(request)
                        .addHeader("sign", signature)
                        .addHeader("encryption", encryption);
        if (CheckUtils.isNotBlank(md5)) {
            builder.addHeader("md5", md5);
        }

        long uid = getUid();
        if (!CheckUtils.isZeroLong(uid)) {
            builder.addHeader("uid", String.valueOf(uid));
        }

        addDeviceHeaders(builder);
        return builder.build();
    }

    /**
     * Adds the device/uid token as "encrypt" and the salted parameter digest as "md5". Blank
     * results are skipped.
     */
    private static void addEncryptHeaders(Request request, Request.Builder builder) {
        HashMap<String, String> params = getUrlParams(request);
        String encryptParams = SignatureUtils.buildParamsSignature(params);
        long uid = getUid();
        String encrypted = SignatureUtils.buildUidNonceMd5(uid);

        if (CheckUtils.isNotBlank(encrypted)) {
            builder.addHeader("encrypt", encrypted);
        }
        if (CheckUtils.isNotBlank(encryptParams)) {
            builder.addHeader("md5", encryptParams);
        }
    }

    /**
     * Adds no signature at all, only the common and device headers.
     */
    public static Request signCommonRequest(Request request) {

        Request.Builder builder = addCommonHeaders(request);

        addDeviceHeaders(builder);

        return builder.build();
    }

    /**
     * Uses the timestamp and salted-digest scheme and sends no nonce. The parameters are read from
     * the rebuilt request inside addEncryptHeaders.
     */
    public static Request signTimestampedRequest(Request request) {
        Request encrypted = rebuildFormBody(request);

        long uid = getUid();
        Request.Builder builder = addCommonHeaders(encrypted);

        addEncryptHeaders(encrypted, builder);

        builder.addHeader("topTimestamp", String.valueOf(SecretUtils.getTopTimestamp()));

        if (!CheckUtils.isZeroLong(uid)) {
            builder.addHeader("uid", String.valueOf(uid));
        }

        addDeviceHeaders(builder);

        return builder.build();
    }

    /**
     * The format is "vc-" + code + "-vn-" + name, e.g. code 7 and name "x" give "vc-7-vn-x". The
     * debug log runs on every call, including calls served from the cache.
     */
    public static String getAppVersion() {
        if (CheckUtils.isBlank(appVersion)) {
            AppInfoUtils aiSvc = AppInfoUtils.INSTANCE;
            String versionName = aiSvc.getVersionName();
            int versionCode = aiSvc.getPackageId();
            appVersion = "vc-" + versionCode + "-vn-" + versionName;
        }

        TopLog.logDebug("AppVersion: " + appVersion);

        return appVersion;
    }

}
