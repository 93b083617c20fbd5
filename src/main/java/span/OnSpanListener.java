package span;

import android.app.Activity;
import android.view.View;

import base.sys.web.WebLinkLauncher;

import com.lanvalix.model.pref.basic.GameDevPref;

/**
 * Click on a protocol link in the sign-in text: type 1 opens the user agreement (terms), type 2
 * the privacy policy, as the same rows on the about page do.
 */
public class OnSpanListener implements View.OnClickListener {

    private final Activity activity;
    private final int type;

    public OnSpanListener(Activity activity, int type) {
        this.activity = activity;
        this.type = type;
    }

    @Override
    public void onClick(View widget) {
        if (type == 1) {
            WebLinkLauncher.openWebLink(activity, GameDevPref.getTermsUrl());
        } else if (type == 2) {
            WebLinkLauncher.openWebLink(activity, GameDevPref.getProtocalUrl());
        }
    }
}
