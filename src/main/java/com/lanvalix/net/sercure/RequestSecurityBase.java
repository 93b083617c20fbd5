/*
 * Shared helpers that the request builder subclasses chain to prepare OkHttp requests. They add
 * common and device headers, and read the parameters of a GET query or a POST FormBody into a map
 * for signing. They can also rebuild those parameters, or AES/RSA-encrypt them, into a new
 * request. Only GET, and POST with a FormBody, are transformed; any other method or body type
 * passes through unchanged. One static counter, shared by all threads, feeds nonce generation.
 */
package com.lanvalix.net.sercure;

import base.common.app.AppInfoUtils;
import base.common.logger.TestLogger;
import base.common.logger.TopLog;
import base.common.time.TimeZoneType;
import base.common.utils.CheckUtils;
import base.sys.router.SocialRouter;
import base.sys.utils.AdvertisingIdUtils;

import com.appsflyer.AppsFlyerLib;
import com.game.sys.HuaweiIdHelper;
import com.lanvalix.model.pref.basic.CountryTestPref;
import com.lanvalix.model.pref.basic.TempPref;
import com.lanvalix.model.pref.data.UserPref;
import com.lanvalix.model.pref.dev.DeviceInfoPref;
import com.lanvalix.model.pref.dev.LangPref;

import device.ApplicationContextHolder;
import device.DeviceInfo;
import device.MacAddressProvider;

import java.util.HashMap;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicInteger;

import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.Request;
import okhttp3.RequestBody;

import ixdevik.micosocket.SecretUtils;

public class RequestSecurityBase {

    /**
     * Appended to each nonce. getAndIncrement is atomic, so concurrent callers always get distinct
     * suffixes.
     */
    public static AtomicInteger nonceCounter = new AtomicInteger(0);

    /**
     * Starts a new builder from the request and appends headers to it. OkHttp's addHeader adds a
     * value and does not replace one, and it rejects null, so each looked-up value must be
     * non-null.
     */
    static Request.Builder addCommonHeaders(Request message) {
        Request.Builder builder = message.newBuilder();
        builder
                .addHeader("Accept", "application/json")
                .addHeader("mcc", CountryTestPref.getMcc(ApplicationContextHolder.getMcc()))
                .addHeader("idfa", AdvertisingIdUtils.getGaid())
                .addHeader("hwIdfa", HuaweiIdHelper.getHuaweiId())
                .addHeader("language", LangPref.getCurrentLanguage())
                .addHeader("locale", LangPref.getDeviceLocal())
                .addHeader("Authorization", UserPref.getAuthToken());

        // The MAC header is optional and is added only when a non-blank address is found.
        String mac = MacAddressProvider.getMacAddress(AppInfoUtils.getAppContext());
        if (CheckUtils.isNotBlank(mac)) {
            builder.addHeader("mac", mac);
        }

        // The "skip" header is sent only in debug builds where request encryption is switched off,
        // which is the inverse of the condition that signSecretRequest uses to encrypt.
        if (AppInfoUtils.INSTANCE.isDebug() && !TempPref.isRequestEncryption()) {
            builder.addHeader("skip", SocialRouter.getLanguage());
        }

        // The AppsFlyer lookup is wrapped so that a failure only drops this header and does not
        // abort building the request.
        try {
            String appsFlyerId = AppsFlyerLib.getInstance().getAppsFlyerUID(AppInfoUtils.getAppContext());
            builder.addHeader("appsflyer-id", appsFlyerId);
        } catch (Throwable t) {
            TopLog.logThrowable(t);
        }

        return builder;
    }
    /**
     * The nonce is the UUID text followed directly by the counter value, e.g. the UUID plus "0" on
     * the first call and the UUID plus "1" on the next. The leading "" forces string
     * concatenation.
     */
    public static String newNonce() {
        return "" + UUID.randomUUID() + nonceCounter.getAndIncrement();
    }

    /**
     * Falls back to the fixed literal "secretKey" when no per-user key is stored, so signing never
     * receives a blank key.
     */
    static String getSecretKey() {
        String secretKey = UserPref.getSecretKey();
        if (CheckUtils.isBlank(secretKey)) {
            secretKey = "secretKey";
        }
        return secretKey;
    }


    public static long getUid() {
        return UserPref.getUID();
    }

    /**
     * For GET, the map holds decoded query values, and a repeated name keeps only its first value.
     * For a POST FormBody, the names and values stay URL-encoded, and a repeated name keeps its
     * last value because later puts overwrite earlier ones. Any other case gives an empty map.
     */
    static HashMap<String, String> getUrlParams(Request message) {
        HashMap<String, String> params = new HashMap<>();

        String method = message.method();

        if ("GET".equalsIgnoreCase(method)) {
            HttpUrl url = message.url();
            for (String name : url.queryParameterNames()) {
                params.put(name, url.queryParameter(name));
            }
        } else if ("POST".equalsIgnoreCase(method)) {
            RequestBody body = message.body();
            if (body instanceof FormBody) {
                message.url().url();

                for (int i = 0; i < ((FormBody) body).size(); i++) {
                    params.put(((FormBody) body).encodedName(i), ((FormBody) body).encodedValue(i));
                }
            }
        }

        TestLogger.logDebug("getUrlParams:" + params);

        return params;
    }


    /**
     * GET requests get an identical rebuilt URL. A POST FormBody is copied pair by pair with
     * addEncoded, so values are not encoded a second time and the signed map still matches the
     * body.
     */
    static Request rebuildFormBody(Request message) {
        String method = message.method();

        if ("GET".equalsIgnoreCase(method)) {

            HttpUrl url = message.url();

            HttpUrl newUrl = url.newBuilder().build();

            return message.newBuilder()
                    .url(newUrl)
                    .build();

        } else if ("POST".equalsIgnoreCase(method)) {
            RequestBody body = message.body();
            if (body instanceof FormBody) {
                FormBody.Builder builder = new FormBody.Builder();

                for (int i = 0; i < ((FormBody) body).size(); i++) {
                    builder.addEncoded(((FormBody) body).encodedName(i), ((FormBody) body).encodedValue(i));
                }

                FormBody newBody = builder.build();
                Request.Builder newBuilder = message.newBuilder();
                // Removing the header before adding it leaves exactly one Content-Length, set to
                // the length of the new body.
                newBuilder.removeHeader("Content-Length")
                        .addHeader("Content-Length", String.valueOf(newBody.contentLength()))
                        .post(newBody);
                return newBuilder.build();
            }
        }
        return message;
    }



    /**
     * For GET, the new URL keeps only scheme, host, port, encoded path and the query, with every
     * query value AES-encrypted. Because queryParameterNames is a set and queryParameter returns
     * the first value, a repeated name ends up with a single encrypted value. For POST forms, the
     * password is RSA-encrypted, the avatar passes through as is, and every other field is
     * AES-encrypted.
     */
    static Request encryptParams(Request message) {
        String method = message.method();

        if ("GET".equalsIgnoreCase(method)) {
            HttpUrl url = message.url();

            HttpUrl.Builder urlBuilder = new HttpUrl.Builder();
            urlBuilder.scheme(url.scheme())
                    .host(url.host())
                    .port(url.port())
                    .encodedPath(url.encodedPath());

            for (String name : url.queryParameterNames()) {
                urlBuilder.addQueryParameter(name, SecretUtils.getAesParam(url.queryParameter(name), false));
            }

            return message.newBuilder()
                    .url(urlBuilder.build())
                    .build();

        } else if ("POST".equalsIgnoreCase(method)) {
            RequestBody body = message.body();
            if (body instanceof FormBody) {
                FormBody.Builder builder = new FormBody.Builder();

                for (int i = 0; i < ((FormBody) body).size(); i++) {
                    String name = ((FormBody) body).encodedName(i);
                    if ("password".equals(name)) {
                        // The RSA input is the still-encoded form value. The result goes in
                        // through add, so OkHttp percent-encodes the ciphertext.
                        String password = SecretUtils.getRsaParam(((FormBody) body).encodedValue(i));
                        builder.add(name, password);
                    } else if ("avatar".equals(name)) {
                        builder.addEncoded(name, ((FormBody) body).encodedValue(i));
                    } else {
                        // every other field is AES-encrypted
                        String value = ((FormBody) body).encodedValue(i);
                        // POST fields pass true to getAesParam, while GET query values pass false.
                        value = SecretUtils.getAesParam(value, true);
                        builder.addEncoded(name, value);
                    }
                }

                FormBody encrypted = builder.build();

                Request.Builder newBuilder = message.newBuilder();
                newBuilder.removeHeader("Content-Length").addHeader("Content-Length", String.valueOf(encrypted.contentLength()));

                return newBuilder.post(encrypted).build();
            }
        }
        return message;
    }


    /**
     * Mutates a builder the caller owns instead of returning a request, so the caller must still
     * call build. The timezone goes out as its numeric code, and the screen header is added only
     * when stored screen info is non-blank.
     */
    static void addDeviceHeaders(Request.Builder builder) {
        builder
                .addHeader("did", DeviceInfo.getDeviceId())
                .addHeader("pkg", AppInfoUtils.INSTANCE.getApplicationId())
                .addHeader("os", DeviceInfo.getOs())
                .addHeader("model", DeviceInfo.getModel())
                .addHeader("version", SignedRequestBuilder.getAppVersion())
                .addHeader("channel", base.sys.utils.ChannelUtils.getChannel())
                .addHeader("timezone", String.valueOf(TimeZoneType.getDeviceTimeZoneCode()));

        String mac = MacAddressProvider.getMacAddress(AppInfoUtils.getAppContext());
        if (CheckUtils.isNotBlank(mac)) {
            builder.addHeader("mac", mac);
        }

        if (CheckUtils.isNotBlank(DeviceInfoPref.getScreenInfo())) {
            builder.addHeader("screen", DeviceInfoPref.getScreenInfo());
        }
    }
}
