// Stand-in for part of JsBridge (com.github.lzyzsd.jsbridge; not served).
package com.github.lzyzsd.jsbridge;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

/**
 * Stand-in for JsBridge's BridgeWebView (com.github.lzyzsd:jsbridge is not served on Maven
 * Central). The app uses it as a plain WebView (its own helpers call into the page), so it is one.
 */
public class BridgeWebView extends WebView {
    public BridgeWebView(Context context) {
        super(context);
    }

    public BridgeWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BridgeWebView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
