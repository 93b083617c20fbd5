package com.lanvalix.md.login.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.game.friends.android.R;
import com.lanvalix.login.ui.LoadActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class MicoLoginActivityTest {

    @Test
    public void loginPageShowsSignInChoicesAndPhoneChoiceOpensPhoneNumberPage() {
        // Start the login page with the very intent the launcher page sends for a new user.
        LoadActivity load = Robolectric.buildActivity(LoadActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        Intent toLogin = shadowOf(load).getNextStartedActivity();
        assertEquals(MicoLoginActivity.class.getName(), toLogin.getComponent().getClassName());

        MicoLoginActivity login = Robolectric.buildActivity(MicoLoginActivity.class, toLogin).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        int[] choices = {R.id.id_phone_frame, R.id.id_login_phone_iv, R.id.id_facebook_frame,
                R.id.id_snapchat_frame, R.id.id_topid_frame, R.id.id_guest_text};
        for (int id : choices) {
            View choice = login.findViewById(id);
            assertTrue(login.getResources().getResourceEntryName(id) + " shown", choice.isShown());
        }

        shadowOf(login).clearNextStartedActivities();
        assertTrue(login.findViewById(R.id.id_phone_frame).performClick());
        shadowOf(Looper.getMainLooper()).idle();

        Intent next = shadowOf(login).getNextStartedActivity();
        assertEquals(MicoPhoneNumCheckActivity.class.getName(), next.getComponent().getClassName());
    }
}
