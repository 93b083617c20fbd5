package com.lanvalix.md.base.ui;

/**
 * A fragment that may handle the back key before its activity does.
 */
public interface BackPressInterceptor {

    /** True when the back press was handled here and the activity must not act on it. */
    boolean interceptBackPressed();
}
