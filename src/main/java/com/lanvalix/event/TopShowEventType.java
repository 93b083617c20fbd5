package com.lanvalix.event;

/**
 * Calls from the top-show (avatar dress-up) web page to the app.
 */
public enum TopShowEventType {
    WEB_onTopShowDrew,
    WEB_onTopShowExported,
    WEB_onTopShowColorChanged
}
