package com.lanvalix.md.login.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.game.friends.android.R;
import com.game.ui.MDMainActivity;
import com.game.ui.touristmode.TouristLoginGuide;
import com.lanvalix.model.pref.data.UserPref;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import standin.server.StandIn;
import support.Person;

@RunWith(RobolectricTestRunner.class)
public class TouristLoginTest {

    @Test
    public void guestChoiceSignsInAGuestAccountAndOpensMainScreen() {
        MicoLoginActivity login = Robolectric.buildActivity(MicoLoginActivity.class).setup().get();

        Person.tap(login.findViewById(R.id.id_guest_text));

        StandIn.waitFor(() -> shadowOf(login).peekNextStartedActivity() != null);
        Intent main = shadowOf(login).getNextStartedActivity();
        assertEquals(MDMainActivity.class.getName(), main.getComponent().getClassName());
        assertTrue(login.isFinishing());
        // The account signed in is the guest account the server made for this device.
        assertTrue(UserPref.isLogined());
        assertTrue(StandIn.server().accounts.account(UserPref.getUID()).name.startsWith("Guest"));
        assertTrue(TouristLoginGuide.isTouristMode());
        // The guest stays on the main screen: it renews the session but keeps the login.
        MDMainActivity shown = Robolectric.buildActivity(MDMainActivity.class, main).setup().get();
        assertFalse(shown.isFinishing());
        assertTrue(UserPref.isLogined());
    }
}
