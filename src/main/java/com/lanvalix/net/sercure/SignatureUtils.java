/*
 * Builds MD5 digests from request data: a device/uid token, a salted digest of the parameters, and
 * a full signature that combines the parameter values, timestamp, nonce, APK certificate
 * fingerprint and a signature key. It also provides a plain sorted key=value join. Sorting by key
 * makes each result independent of the map's iteration order, and SercureUtils.getNonceMd5 does
 * all the hashing.
 */
package com.lanvalix.net.sercure;

import base.common.logger.TopLog;
import base.common.utils.CheckUtils;

import com.lanvalix.common.util.SercureUtils;

import device.DeviceInfo;

import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

import ixdevik.micosocket.SecretUtils;

public class SignatureUtils {

    /**
     * The hashed text is the fixed prefix, ";", then the device id, then ";" and the uid only when
     * the uid is non-zero. For example, uid 0 yields just prefix;deviceId.
     */
    public static String buildUidNonceMd5(long uid) {
        StringBuilder buffer = new StringBuilder();
        buffer.append("SIGN_SALT_PLACEHOLDER");
        buffer.append(";");
        buffer.append(DeviceInfo.getDeviceId());

        if (!CheckUtils.isZeroLong(uid)) {
            buffer.append(";");
            buffer.append(uid);
        }

        return SercureUtils.getNonceMd5(buffer.toString());
    }

    /**
     * Pairs are appended as ";key=value" in TreeMap key order. After each pair, the whole
     * accumulated string is URL-decoded, so earlier text passes through decoding once for every
     * later pair. A decode failure ends the loop, and the digest then covers only the pairs
     * appended so far.
     */
    public static String buildParamsSignature(Map<String, String> map) {
        map = new TreeMap<>(map);
        Set entrySet = map.entrySet();

        StringBuilder nonceBuilder= new StringBuilder();
        nonceBuilder.append("SIGN_SALT_PLACEHOLDER");

        try {
            for (Map.Entry entry : (Set<Map.Entry>) entrySet) {
                String key = (String) entry.getKey();
                String value = (String) entry.getValue();
                nonceBuilder.append(";");
                nonceBuilder.append(key);
                nonceBuilder.append("=");
                nonceBuilder.append(value);
                nonceBuilder = new StringBuilder(URLDecoder.decode(nonceBuilder.toString(), "UTF-8"));
            }
        } catch (Throwable ex) {
            TopLog.logThrowable(ex);
        }

        return SercureUtils.getNonceMd5(nonceBuilder.toString());
    }

    /**
     * Concatenates only values, with no keys or separators, in sorted key order. The avatar key
     * takes part in the sort, but its value is skipped. For example, {b:"2", a:"1"} with timestamp
     * "100" and nonce "n" sorts to a, b, nonce, topTimestamp and gives "12n100", followed by the
     * fingerprint and the key. A parameter named topTimestamp or nonce appears twice in the list,
     * and the argument value is appended both times.
     */
    public static String buildFullSignature(Map<String,String> urlParams, String topTimestamp, String nonce) {
        List<String> keys = new ArrayList<>(urlParams.keySet());
        keys.add("topTimestamp");
        keys.add("nonce");
        Collections.sort(keys);

        StringBuilder builder = new StringBuilder();
        try {
            for (String key : keys) {

                if ("topTimestamp".equals(key)) {
                    builder.append(topTimestamp);
                } else if ("nonce".equals(key)) {
                    builder.append(nonce);

                }
                else if ("avatar".equals(key)) {
                    // the avatar is left out of the signature
                } else {
                    builder.append(urlParams.get(key));
                }

            }
        } catch (Throwable ex) {
            TopLog.logThrowable(ex);
        }

        // If the fingerprint could not be computed, it is null and StringBuilder appends the text
        // "null".
        String apkSignature = ApkSignatureUtils.getApkSha1Signature();
        builder.append(apkSignature);

        builder.append(SecretUtils.getSignatureKey());

        String string = builder.toString();

        return SercureUtils.getNonceMd5(string);
    }

    /**
     * Pairs are joined with no separator between them, e.g. {b:"2", a:"1"} gives "a=1b=2".
     */
    public static String joinSortedParams(Map<String, String> params) {

        params = new TreeMap<>(params);
        Set entrySet = params.entrySet();

        StringBuilder builder = new StringBuilder();
        for (Map.Entry entry : (Set<Map.Entry>) entrySet) {
            String key = (String) entry.getKey();
            String value = (String) entry.getValue();
            builder.append(key);
            builder.append("=");
            builder.append(value);
        }

        return builder.toString();
    }
}
