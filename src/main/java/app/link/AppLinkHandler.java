package app.link;

import android.net.Uri;

import java.util.Map;

import app.analytics.AttributionListener;
import base.common.logger.TopLog;

import com.lanvalix.sys.outpage.OutPageHandler;

/**
 * AppsFlyer conversion listener: a first launch that came through an AppsFlyer link carries the
 * app link in "af_dp", which is handed to the out-page flow like any other deferred link.
 */
public class AppLinkHandler extends AttributionListener {

    @Override
    protected void handleConversionData(Map<String, Object> attributionData) {
        TopLog.logDebug("AppsFlyerLib onConversionDataSuccess:" + attributionData);
        if (attributionData == null) {
            return;
        }
        Object firstLaunch = attributionData.get("is_first_launch");
        if (firstLaunch != null && !Boolean.parseBoolean(String.valueOf(firstLaunch))) {
            return;
        }
        Object afDp = attributionData.get("af_dp");
        if (afDp != null) {
            String link = Uri.decode(String.valueOf(afDp));
            OutPageHandler.handleLink(link);
        }
    }
}
