/*
 * Extends the activity holder with four span click actions, which callers fill in.
 */
package com.lanvalix.md.base.listener;

import android.app.Activity;

import span.ActionClickSpan;

public class ClickListenerSet extends ActivityListenerHolder {

    public ActionClickSpan primaryAction;
    public ActionClickSpan secondaryAction;
    public ActionClickSpan tertiaryAction;
    public ActionClickSpan quaternaryAction;

    public ClickListenerSet(Activity activity) {
        super(activity);
    }
}
