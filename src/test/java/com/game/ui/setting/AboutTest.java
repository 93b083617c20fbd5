package com.game.ui.setting;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import app.game.GameApiRequests;
import base.sys.web.WebViewActivity;

import com.game.friends.android.R;
import com.lanvalix.login.AccountSignIn;
import com.lanvalix.model.pref.basic.GameDevPref;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import standin.server.StandIn;
import support.Person;

@RunWith(RobolectricTestRunner.class)
public class AboutTest {

    @Test
    public void aboutShowsTheAppAndOpensTheTermsAndPrivacyPagesTheServerNames() {
        AccountSignIn.signIn(71040, "Reader");
        // The config the splash page loads names the pages.
        GameApiRequests.getGameConfigByType(true, true, true);
        String base = StandIn.server().httpUrl();
        StandIn.waitFor(() -> (base + "/h5/terms").equals(GameDevPref.getTermsUrl()));

        // Reuses LogoutTest's helper to reach the settings screen.
        GameUserSettingActivity settings = LogoutTest.openSettings();
        Person.tap(settings.findViewById(R.id.id_setting_about_view));
        Intent next = shadowOf(settings).getNextStartedActivity();
        assertEquals(GameAboutActivity.class.getName(), next.getComponent().getClassName());

        GameAboutActivity about = Robolectric.buildActivity(GameAboutActivity.class, next).setup().get();
        // The title is the app name followed directly by the version in parentheses.
        assertEquals(about.getString(R.string.app_name) + "(2.17.0)",
                ((TextView) about.findViewById(R.id.id_toptop_name_text)).getText().toString());

        Person.tap(about.findViewById(R.id.id_about_protocol_view));
        Intent page = shadowOf(about).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), page.getComponent().getClassName());
        // The web page gets its address through the "url" extra, exactly as the config named it.
        assertEquals(base + "/h5/terms", page.getStringExtra("url"));

        // Runs the tasks posted after the first tap before the privacy view is tapped.
        shadowOf(Looper.getMainLooper()).idle();
        Person.tap(about.findViewById(R.id.id_about_privacy_view));
        assertEquals(base + "/h5/privacy", shadowOf(about).getNextStartedActivity().getStringExtra("url"));
    }
}
