package com.game.ui.toptopshow.utils;

import android.webkit.WebView;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

import base.sys.web.WebViewUtils;
import logging2.TopShowLog;

/**
 * Calls from the top show page (TopShowActivity) into its web page, through ToptopBridge like the
 * other pages (WebViewUtils.callJsMethodWithAlias, which skips the call when the page lacks the
 * function). The page answers through GameWebJsBridge: h5_onTopShowDrew, h5_onTopShowColorChanged
 * and h5_onTopShowExported, which arrive as TopShowEvent.
 * <p>
 * Also holds the draw state the activity reads: drawCount counts the draw and colour calls the
 * page has not answered yet (the activity decrements it on each drew / colour-changed event);
 * hasMissingSvg and missingSvgs record the SVG files a save found missing, so the whole avatar is
 * drawn again once their downloads are done.
 */
public class TopShowWebHelper {

    public static int drawCount = 0;
    public static boolean hasMissingSvg = false;
    public static final List<String> missingSvgs = new ArrayList<>();

    /**
     * Sends one item to the page; json carries "repaint", the optional "color" and "svgs".
     */
    public static void callDrawTopShowJson(WebView webView, String json) {
        drawCount++;
        TopShowLog.logDebug("callDrawTopShowJson drawCount:" + drawCount);
        WebViewUtils.callJsMethodWithAlias(webView, "h5_drawTopShow", json);
    }

    /**
     * Asks the page to draw the whole avatar again (repaint true, no items).
     */
    public static void drawTopShow(WebView webView) {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("repaint", true);
            callDrawTopShowJson(webView, jsonObject.toString());
        } catch (Throwable e) {
            TopShowLog.logDebug("drawTopShow error:" + e);
        }
    }

    public static void setSkinColor(WebView webView, String skinColor) {
        drawCount++;
        TopShowLog.logDebug("setSkinColor skinColor:" + skinColor + ",drawCount:" + drawCount);
        WebViewUtils.callJsMethodWithAlias(webView, "h5_setSkinColor", JSONObject.quote(skinColor));
    }

    /**
     * Starts a save on the page, which answers with h5_onTopShowExported. isWaiting tells it
     * whether SVG downloads are still running.
     */
    public static void setSaving(WebView webView, boolean isWaiting) {
        TopShowLog.logDebug("setSaving isWaiting:" + isWaiting);
        WebViewUtils.callJsMethodWithAlias(webView, "h5_setSaving", String.valueOf(isWaiting));
    }

    /**
     * Clears the avatar on the page before an outfit is loaded again; no draw is pending after it.
     */
    public static void resetWebView(WebView webView) {
        resetDrawState();
        WebViewUtils.callJsMethodWithAlias(webView, "h5_resetWebView", null);
    }

    public static void resetDrawState() {
        drawCount = 0;
        hasMissingSvg = false;
        missingSvgs.clear();
    }
}
