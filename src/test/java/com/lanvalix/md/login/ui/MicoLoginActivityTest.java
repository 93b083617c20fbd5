/*
 * Robolectric tests of the login page's sign-in choices, read through the intents each page
 * records on its shadow. The first test drives the launcher page until it starts the login page
 * and builds the login page from that same intent. It checks that each choice view is shown, then
 * taps the phone choice and expects the phone number page. The second test taps the Facebook
 * choice, builds the auth page from the resulting intent, and checks that this page in turn starts
 * the SDK's own activity.
 */
package com.lanvalix.md.login.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import base.auth.library.FacebookAuthActivity;

import com.game.friends.android.R;
import com.lanvalix.login.ui.LoadActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import support.Person;

@RunWith(RobolectricTestRunner.class)
public class MicoLoginActivityTest {

    @Test
    public void loginPageShowsSignInChoicesAndPhoneChoiceOpensPhoneNumberPage() {
        // Start the login page with the very intent the launcher page sends for a new user.
        LoadActivity load = Robolectric.buildActivity(LoadActivity.class).setup().get();
        // Moves the looper's clock three seconds ahead so that work the launcher posts within that
        // time runs. If nothing has been started by then, getNextStartedActivity returns null and
        // the next line throws.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        Intent toLogin = shadowOf(load).getNextStartedActivity();
        assertEquals(MicoLoginActivity.class.getName(), toLogin.getComponent().getClassName());

        MicoLoginActivity login = Robolectric.buildActivity(MicoLoginActivity.class, toLogin).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        int[] choices = {R.id.id_phone_frame, R.id.id_login_phone_iv, R.id.id_facebook_frame,
                R.id.id_snapchat_frame, R.id.id_topid_frame, R.id.id_guest_text};
        for (int id : choices) {
            View choice = login.findViewById(id);
            // The failure message uses the view's resource entry name, so it says which choice was
            // hidden. isShown is also false if any ancestor of the view is hidden.
            assertTrue(login.getResources().getResourceEntryName(id) + " shown", choice.isShown());
        }

        // Drops any intents that setup started, so the read after the tap returns only what the
        // tap started.
        shadowOf(login).clearNextStartedActivities();
        Person.tap(login.findViewById(R.id.id_phone_frame));
        shadowOf(Looper.getMainLooper()).idle();

        Intent next = shadowOf(login).getNextStartedActivity();
        assertEquals(MicoPhoneNumCheckActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void facebookChoiceOpensTheFacebookSignInScreen() {
        MicoLoginActivity login = Robolectric.buildActivity(MicoLoginActivity.class).setup().get();
        Person.tap(login.findViewById(R.id.id_facebook_frame));
        Intent auth = shadowOf(login).getNextStartedActivity();
        assertEquals(FacebookAuthActivity.class.getName(), auth.getComponent().getClassName());

        // The Facebook SDK signs in on its own screen, which the app's manifest must declare.
        FacebookAuthActivity facebook = Robolectric.buildActivity(FacebookAuthActivity.class, auth).setup().get();
        Intent sdk = shadowOf(facebook).getNextStartedActivity();
        assertEquals("com.facebook.FacebookActivity", sdk.getComponent().getClassName());
    }
}
