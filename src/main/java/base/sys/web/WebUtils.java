/*
 * Builds the extra HTTP headers sent with web page loads, and pulls one link out of free text.
 * getCommonHeaders returns a new map on each call: it adds user identity fields only when the user
 * is logged in, and always adds the device, language, app and channel fields. filterHttpLink finds
 * the first web URL in the text that the Linkify filter accepts, then normalises its scheme
 * through prependScheme.
 */
package base.sys.web;

import android.text.util.Linkify;
import android.util.Patterns;

import base.common.app.AppInfoUtils;
import base.common.logger.TopLog;
import base.common.utils.CheckUtils;
import base.sys.utils.ChannelUtils;

import com.lanvalix.model.pref.data.UserPref;
import com.lanvalix.model.pref.dev.LangPref;
import com.lanvalix.model.service.MeService;
import com.lanvalix.model.vo.user.UserProfileVO;
import com.lanvalix.net.sercure.SignedRequestBuilder;

import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;

import device.DeviceInfo;

public class WebUtils {
    public static Map<String, String> getCommonHeaders() {
        Map<String, String> headers = new HashMap<>();

        // When logged out, none of uid, gendar or avatar is sent; a zero uid, a missing profile or
        // a blank avatar drops only that header.
        if (UserPref.isLogined()) {
            long uid = MeService.getMeUid();
            if (!CheckUtils.isZeroLong(uid)) {
                headers.put("uid", String.valueOf(uid));
            }
            UserProfileVO meUser = MeService.getThisUser();
            if (!CheckUtils.isNull(meUser)) {
                headers.put("gendar", String.valueOf(meUser.getGendarValue()));
                String avatar = meUser.getAvatar();
                if (!CheckUtils.isBlank(avatar)) {
                    headers.put("avatar", avatar);
                }
            }
        }

        headers.put("Accept-Language", LangPref.getCurrentLanguage());
        headers.put("did", DeviceInfo.getDeviceId());
        headers.put("os", DeviceInfo.getOs());
        headers.put("version", SignedRequestBuilder.getAppVersion());
        headers.put("pkg", AppInfoUtils.INSTANCE.getApplicationId());

        headers.put("channel", ChannelUtils.getChannel());
        return headers;
    }


    /**
     * link自动识别
     */
    public static String filterHttpLink(String source) {
        // Blank input gives an empty string, never null.
        if (CheckUtils.isBlank(source)) {
            return "";
        }

        TopLog.logDebug("filterHttpLink:" + source);

        // If no match is accepted, the whole source text is returned unchanged.
        String url = source;

        Matcher m = Patterns.WEB_URL.matcher(source);
        while (m.find()) {
            int start = m.start();
            int end = m.end();
            Linkify.MatchFilter mf = Linkify.sUrlMatchFilter;
            // The Linkify URL filter rejects a match that comes right after an '@', so the domain
            // part of an e-mail address is skipped; a null filter accepts every match.
            if (mf == null || mf.acceptMatch(source, start, end)) {
                url = m.group(0);
                url = prependScheme(url, new String[]{"http://", "https://"});
                TopLog.logDebug("filterHttpLink::url=" + url);
                // Only the first accepted match is used.
                break;
            }
        }

        return url;
    }

    private static String prependScheme(String url, String[] prefixes) {
        boolean hasPrefix = false;

        for (int i = 0; i < prefixes.length; i++) {
            if (url.regionMatches(true, 0, prefixes[i], 0, prefixes[i].length())) {
                hasPrefix = true;
                // Fix the prefix.
                if (!url.regionMatches(false, 0, prefixes[i], 0, prefixes[i].length())) {
                    url = prefixes[i] + url.substring(prefixes[i].length());
                }
                break;
            }
        }

        if (!hasPrefix) {
            url = prefixes[0] + url;
        }
        return url;
    }

}
