/*
 * Decides whether a page URL may trigger intent and store links: a non-blank URL qualifies if it
 * starts with one of two fixed http prefixes or its host is the app domain or one of its
 * subdomains.
 */
package base.sys.web;

import android.net.Uri;

import java.util.Locale;

import base.common.utils.CheckUtils;

public class WebUrlFilter {
    public static boolean isTrustedUrl(String currentUrl) {
        return !CheckUtils.isBlank(currentUrl) && (currentUrl.startsWith("http://www.portal-one.example/")
                || isAppHost(currentUrl)
                || currentUrl.startsWith("http://live-one.example/"));
    }

    private static boolean isAppHost(String url) {
        try {
            String host = Uri.parse(url).getHost();
            if (CheckUtils.isBlank(host)) {
                return false;
            }
            host = host.toLowerCase(Locale.ROOT);
            // The leading dot keeps a host that merely ends in the same letters from matching;
            // lowercasing with Locale.ROOT makes the check ignore case.
            return host.equals("apphost.example") || host.endsWith(".apphost.example");
        } catch (Throwable e) {
            return false;
        }
    }
}
