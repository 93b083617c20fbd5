package com.lanvalix.sys.outpage;

/**
 * An out-page link received before it can be opened (for example a deferred app link at start-up),
 * kept until the main page opens it or the login flow drops it.
 */
public class OutPageData {

    public static String link;

    public static boolean linkPending;
}
