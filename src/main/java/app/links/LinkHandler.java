/*
 * Routes an operations link to the right screen and reports whether it was handled. openLink and
 * openLinkWithId go through handleLink without the system-browser case, while openSystemWebLink
 * asks for it and ignores the result. handleLink tests its cases in a fixed order, so a link
 * matching an earlier case never reaches a later one.
 */
package app.links;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import base.common.app.AppInfoUtils;
import base.common.logger.AppLog;
import base.common.utils.StringUtils;
import com.game.sys.GameWebRouter;
import base.sys.utils.MarketFlavor;
import base.sys.utils.MarketLinks;
import base.sys.web.HalfWebViewActivity;
import base.sys.web.WebLinkLauncher;

import com.lanvalix.model.service.MeService;

import java.net.URI;
import java.net.URISyntaxException;

/**
 * 运营链接 处理
 */
public class LinkHandler {


    /**
     * True for a non-empty string starting with either in-app web prefix; the prefix check is
     * case-sensitive.
     */
    public static boolean isTopTopWebLink(String url) {
        return !StringUtils.isEmpty(url) && (url.startsWith("toptopweb") || url.startsWith("gameappweb"));
    }

    public static boolean isHttpUrl(String url) {
        URI ParaURL;
        boolean httpFlag = false;
        try {
            ParaURL = new URI(url);
        } catch (URISyntaxException e1) {
            e1.printStackTrace();
            return httpFlag;
        }
        String host = ParaURL.getHost();
        if (host == null) {
            return httpFlag;
        }
        String scheme = ParaURL.getScheme();
        if ("http".equalsIgnoreCase(scheme) || "https".equalsIgnoreCase(scheme)) {
            httpFlag = true;
        }
        return httpFlag;
    }


    /**
     * 点击消息链接
     */
    public static boolean openLink(Activity context, String url) {

        return openLinkWithId(context, url, "");
    }

    /**
     * linkId is only written to the debug log and does not change how the link is handled.
     */
    public static boolean openLinkWithId(Activity context, String url, String linkId) {
        boolean flag = handleLink(context, url, false);
        AppLog.debug("startLink UrlClickListener:" + url + ",linkId:" + linkId + ",flag:" + flag);
        return flag;
    }

    private static boolean handleLink(Activity context, String url, boolean isStartSysWeb) {

        AppLog.debug("startLink UrlClickListener:" + url + ",isStartSysWeb:" + isStartSysWeb);

        if (StringUtils.isEmpty(url)) {
            return false;
        }

        // Store links take this case only in the store flavor; in other flavors they fall through
        // to the later checks.
        if (MarketFlavor.isGooglePlay()
                && (url.contains(MarketLinks.appLink) || url.contains(MarketLinks.webLink))) {
            try {
                MarketLauncher.openUri(url);
            } catch (Throwable e) {
                AppLog.error(e);
                return false;
            }
        } else if (TopTopWebMatcher.isTopTopWebLink(url)) {
            try {
                return GameWebRouter.startGameWeb(context, url);
            } catch (Throwable e) {
                AppLog.error(e);
                return false;
            }
        } else if (isStartSysWeb) {
            // Started from the application context, so the new-task flag is needed.
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            AppInfoUtils.getAppContext().startActivity(intent);
            return false;
        } else {
            if (!isHttpUrl(url)) {
                return false;
            }
            Uri uri = Uri.parse(url);
            if (uri.isOpaque()) {
                return false;
            } else {
                // A halfPage query value of exactly 1 opens a partial-height web view sized by 0.7
                // for the current user; any other value, or none, opens the normal web view.
                if ("1".equals(uri.getQueryParameter("halfPage"))) {
                    HalfWebViewActivity.startForUser(context, url, MeService.getMeUid(), 0.7f);
                } else {
                    WebLinkLauncher.openWebLink(context, url);
                }
            }
        }

        return true;
    }


    public static void openSystemWebLink(Activity activity, String url) {
        handleLink(activity, url, true);
    }
}
