package base.sys.utils;

/**
 * Parts of Google Play links, for recognising a link to a store page.
 */
public final class MarketLinks {

    /** The Play Store app's own scheme, e.g. market://details?id=... */
    public static final String appLink = "market://details";
    /** A store page on the web, e.g. https://play.google.com/store/apps/details?id=... */
    public static final String webLink = "play.google.com/store/apps/details";
    /** Any page of the store on the web. */
    public static final String storeLink = "play.google.com/store";
    /** Any market:// link. */
    public static final String marketLink = "market://";

    private MarketLinks() {
    }
}
