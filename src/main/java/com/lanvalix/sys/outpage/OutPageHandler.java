package com.lanvalix.sys.outpage;

import base.common.utils.CheckUtils;

/**
 * Takes a link from outside the app (such as Facebook's deferred app link) and keeps it until the
 * main page opens it through OutPageLinkHelper.startRequestUrl.
 */
public class OutPageHandler {

    public static void handleLink(String link) {
        if (!CheckUtils.isNotBlank(link)) {
            return;
        }
        OutPageLogger.debug("OutPageHandler handleLink:" + link);
        OutPageData.link = link;
        OutPageData.linkPending = true;
        OutPageState.outPageLinkPending = true;
    }
}
