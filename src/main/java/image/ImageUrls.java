/*
 * Builds image URLs by putting a lazily cached CDN base in front of relative paths and appending a
 * resize query, chosen either by image size or by explicit width and height. Blank input gives
 * null from every builder.
 */
package image;

import base.common.utils.CheckUtils;

import com.game.image.GameImageSource;
import com.lanvalix.model.pref.basic.GameDevPref;

public class ImageUrls {
    /**
     * Holds the CDN base ending in "/", filled on first use by getCdnBase and reused afterwards.
     */
    private static String cdnBase;

    public static String buildUrl(String uri, GameImageSource imageSource) {

        if (CheckUtils.isBlank(uri)) {
            return null;
        }

        // Values starting with "http" get only the size query; anything else is joined to the CDN
        // base, e.g. "a.png" with MID becomes base +
        // "a.png?x-oss-process=image/resize,m_fill,h_100,w_100".
        if(uri.startsWith("http")){
            uri = uri + sizeParams(imageSource);
            return uri;
        }else{
            uri = getCdnBase() + uri;
            uri = uri + sizeParams(imageSource);
            return uri;
        }
    }

    public static String getCdnBase() {
        if (CheckUtils.isBlank(cdnBase)) {
            cdnBase = GameDevPref.getCdnImage() + "/";
        }
        return cdnBase;
    }

    public static String buildResizedUrl(String uri, int width, int height) {

        if (CheckUtils.isBlank(uri)) {
            return null;
        }

        // Unlike buildUrl, there is no http check here: the CDN base is always put in front.
        String cdnUrl = getCdnBase() + uri;
        return cdnUrl + resizeParams(width, height);
    }

    public static String buildCdnUrl(String uri, GameImageSource imageSource) {

        if (CheckUtils.isBlank(uri)) {
            return null;
        }

        String cdnUrl = getCdnBase() + uri;
        return cdnUrl + sizeParams(imageSource);
    }

    private static String resizeParams(int width, int height) {
        return "?x-oss-process=image/resize,m_fill,h_" + height + ",w_" + width;
    }

    private static String sizeParams(GameImageSource imageSource) {
        if (GameImageSource.SMALL == imageSource) {
            return "?x-oss-process=image/resize,m_fill,h_56,w_56";
        }else if(GameImageSource.MID == imageSource){
            return "?x-oss-process=image/resize,m_fill,h_100,w_100";
        }else if(GameImageSource.LARGE == imageSource){
            return "?x-oss-process=image/resize,m_fill,h_200,w_200";
        }else if(GameImageSource.SUPER_LARGE == imageSource){
            return "?x-oss-process=image/resize,m_fill,h_300,w_300";
        }
        // Any other source value, including null, adds no query.
        return "";
    }

    public static boolean isHttpUrl(String uri){
        // True when "http" appears anywhere in a non-blank string, not only at its start.
        return CheckUtils.isNotBlank(uri) && uri.contains("http");
    }
}
