/*
 * Computes the SHA-1 fingerprint of the app's first signing certificate and formats it as
 * uppercase, colon-separated hex. The result is kept in a static field, so the package manager is
 * queried only until one attempt succeeds. Any failure is logged and the method returns whatever
 * is cached, which is null before the first success. SignatureUtils appends this fingerprint to
 * every full request signature.
 */
package com.lanvalix.net.sercure;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;

import base.common.app.AppInfoUtils;
import base.common.logger.TopLog;
import base.common.utils.CheckUtils;

import java.security.MessageDigest;
import java.util.Locale;

public class ApkSignatureUtils {

    /**
     * Holds the formatted fingerprint. A blank value means it is not computed yet, so a failed
     * attempt is retried on the next call.
     */
    private static String sha1Cache;


    public static String getApkSha1Signature() {
        try {
            if (CheckUtils.isBlank(sha1Cache)) {
                Context context = AppInfoUtils.getAppContext();
                PackageManager pm = context.getPackageManager();

                PackageInfo info = pm.getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES);
                Signature[] signatures = info.signatures;

                // Only the first signature is hashed. An empty array throws here, is caught below,
                // and leaves the cache unset.
                byte[] cert = signatures[0].toByteArray();

                MessageDigest md = MessageDigest.getInstance("SHA1");
                byte[] publicKey = md.digest(cert);

                StringBuilder hexString = new StringBuilder();
                for (int i = 0; i < publicKey.length; i++) {
                    String appendString = Integer.toHexString(0xFF & publicKey[i])
                            .toUpperCase(Locale.US);
                    // Pads single-digit bytes so that each byte takes exactly two characters, e.g.
                    // 0x0A becomes "0A" rather than "A". The 20 digest bytes give 40 hex digits
                    // plus 19 colons, 59 characters in all.
                    if (appendString.length() == 1)
                        hexString.append("0");
                    hexString.append(appendString);
                    if (i != publicKey.length - 1)
                        hexString.append(":");
                }

                sha1Cache = hexString.toString();
            }
        } catch (Throwable tr) {
            // Every Throwable is swallowed here, including a missing package entry or digest
            // algorithm, so callers must accept a null return.
            TopLog.logException("ApkSecretCheckUtils getSHA1Signature", tr);
        }

        return sha1Cache;
    }
}
