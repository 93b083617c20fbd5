/*
 * Tells whether a non-empty link starts with one of two in-app web prefixes.
 */
package app.links;

import base.common.utils.StringUtils;

public class TopTopWebMatcher {

    public static boolean isTopTopWebLink(String url) {
        return !StringUtils.isEmpty(url) && (url.startsWith("toptopweb") || url.startsWith("gameappweb"));
    }
}
