package com.lanvalix.md.login.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.game.friends.android.R;
import com.game.ui.MDMainActivity;
import com.game.ui.loginforsaudi.LoginTopIdActivity;
import com.game.ui.profile.ViewProfileTest;
import com.game.ui.touristmode.TouristGuideLoginDialog;
import com.game.ui.touristmode.TouristLoginGuide;
import com.lanvalix.model.pref.data.UserPref;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import standin.server.AccountRoutes;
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

    @Test
    public void aGuestSignsInWithAnIdFromTheGuideInSettings() {
        AccountRoutes.Account account = StandIn.server().accounts.register(80001, "966", "580001", "secret80", "Kept");
        MicoLoginActivity login = Robolectric.buildActivity(MicoLoginActivity.class).setup().get();
        Person.tap(login.findViewById(R.id.id_guest_text));
        StandIn.waitFor(() -> shadowOf(login).peekNextStartedActivity() != null);
        MDMainActivity main = Robolectric.buildActivity(MDMainActivity.class, shadowOf(login).getNextStartedActivity()).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        // Drawer > Settings: a guest gets the guide to sign in, whose ID choice opens the ID page.
        ViewProfileTest.openDrawer(main);
        Person.tap(main.findViewById(R.id.id_frag_left_content).findViewById(R.id.id_profile_setting_view));
        TouristGuideLoginDialog guide = null;
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof TouristGuideLoginDialog) {
                guide = (TouristGuideLoginDialog) f;
            }
        }
        Person.tap(guide.getView().findViewById(R.id.id_id_img));
        LoginTopIdActivity idPage = Robolectric.buildActivity(LoginTopIdActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        // The page stays open for the guest to sign in on.
        assertFalse(idPage.isFinishing());

        Person.type(idPage.findViewById(R.id.id_toptop_id_et), "80001");
        Person.type(idPage.findViewById(R.id.id_password_et), "secret80");
        Person.tap(idPage.findViewById(R.id.id_phone_next));

        StandIn.waitFor(idPage::isFinishing);
        assertEquals(80001, UserPref.getUID());
        assertFalse(TouristLoginGuide.isTouristMode());
        assertTrue(account.loggedIn);
        // The drawer shows the account's ID line.
        ViewProfileTest.openDrawer(main);
        TextView id = main.findViewById(R.id.id_frag_left_content).findViewById(R.id.id_user_id_tv);
        assertTrue(id.isShown());
        assertEquals("ID:80001", id.getText().toString());
    }
}
