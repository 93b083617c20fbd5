/*
 * Robolectric tests of guest sign-in. guestOnMain taps the login page's guest choice and returns a
 * controller for the main screen it started. openGuide opens the drawer, taps Settings and returns
 * the TouristGuideLoginDialog a guest gets there, or null if none is shown. The tests check the
 * guest account and tourist mode, and switch a guest to an existing ID account through the guide.
 * They also bind a phone to the guest account, sign out, and sign back in with that phone's code.
 * The third test keeps the controller so that later intents reach the same main screen through
 * newIntent.
 */
package com.lanvalix.md.login.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.game.friends.android.R;
import com.game.ui.MDMainActivity;
import com.game.ui.bind.PhoneBindCheckActivity;
import com.game.ui.bind.PhoneBindVcodeVerifyActivity;
import com.game.ui.loginforsaudi.LoginTopIdActivity;
import com.game.ui.profile.ViewProfileTest;
import com.game.ui.setting.LogoutTest;
import com.game.ui.touristmode.TouristGuideLoginDialog;
import com.game.ui.touristmode.TouristLoginGuide;
import com.lanvalix.model.pref.data.UserPref;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import standin.server.AccountRoutes;
import standin.server.StandIn;
import support.Person;

@RunWith(RobolectricTestRunner.class)
public class TouristLoginTest {

    private static Intent waitForStart(Activity activity) {
        StandIn.waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        return shadowOf(activity).getNextStartedActivity();
    }

    /** The guest choice of the login page: the main screen it opens. */
    private static ActivityController<MDMainActivity> guestOnMain() {
        MicoLoginActivity login = Robolectric.buildActivity(MicoLoginActivity.class).setup().get();
        Person.tap(login.findViewById(R.id.id_guest_text));
        // Returns the controller rather than the activity, so callers can deliver new intents to
        // this same instance.
        ActivityController<MDMainActivity> main = Robolectric.buildActivity(MDMainActivity.class, waitForStart(login)).setup();
        // Runs the work that setup posted before the caller uses the screen.
        shadowOf(Looper.getMainLooper()).idle();
        return main;
    }

    /** Drawer > Settings: a guest gets the guide to sign in. */
    private static TouristGuideLoginDialog openGuide(MDMainActivity main) {
        ViewProfileTest.openDrawer(main);
        Person.tap(main.findViewById(R.id.id_frag_left_content).findViewById(R.id.id_profile_setting_view));
        // Finds the dialog among the fragment manager's fragments. If it returns null, the
        // callers' getView() throws.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof TouristGuideLoginDialog) {
                return (TouristGuideLoginDialog) f;
            }
        }
        return null;
    }

    @Test
    public void guestChoiceSignsInAGuestAccountAndOpensMainScreen() {
        MicoLoginActivity login = Robolectric.buildActivity(MicoLoginActivity.class).setup().get();

        Person.tap(login.findViewById(R.id.id_guest_text));

        StandIn.waitFor(() -> shadowOf(login).peekNextStartedActivity() != null);
        Intent main = shadowOf(login).getNextStartedActivity();
        assertEquals(MDMainActivity.class.getName(), main.getComponent().getClassName());
        // The login page finishes once it has started the main screen.
        assertTrue(login.isFinishing());
        // The account signed in is the guest account the server made for this device.
        assertTrue(UserPref.isLogined());
        // The server named the guest account it created with a "Guest" prefix.
        assertTrue(StandIn.server().accounts.account(UserPref.getUID()).name.startsWith("Guest"));
        assertTrue(TouristLoginGuide.isTouristMode());
        // The guest stays on the main screen: it renews the session but keeps the login.
        MDMainActivity shown = Robolectric.buildActivity(MDMainActivity.class, main).setup().get();
        assertFalse(shown.isFinishing());
        // Building the main screen leaves the guest logged in.
        assertTrue(UserPref.isLogined());
    }

    @Test
    public void aGuestSignsInWithAnIdFromTheGuideInSettings() {
        // Registers account 80001 with area code "966" before the guest session starts, so the ID
        // page has an account to sign into.
        AccountRoutes.Account account = StandIn.server().accounts.register(80001, "966", "580001", "secret80", "Kept");
        MDMainActivity main = guestOnMain().get();
        // The guide's ID choice opens the ID page.
        Person.tap(openGuide(main).getView().findViewById(R.id.id_id_img));
        // Reads the intent that the guide's tap started from the main screen.
        LoginTopIdActivity idPage = Robolectric.buildActivity(LoginTopIdActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        // The page stays open for the guest to sign in on.
        assertFalse(idPage.isFinishing());

        Person.type(idPage.findViewById(R.id.id_toptop_id_et), "80001");
        Person.type(idPage.findViewById(R.id.id_password_et), "secret80");
        Person.tap(idPage.findViewById(R.id.id_phone_next));

        // The sign-in is complete once the ID page finishes; the checks below depend on that.
        StandIn.waitFor(idPage::isFinishing);
        assertEquals(80001, UserPref.getUID());
        assertFalse(TouristLoginGuide.isTouristMode());
        // This flag is the server's own record of the session, separate from the app's prefs.
        assertTrue(account.loggedIn);
        // The drawer shows the account's ID line.
        ViewProfileTest.openDrawer(main);
        TextView id = main.findViewById(R.id.id_frag_left_content).findViewById(R.id.id_user_id_tv);
        assertTrue(id.isShown());
        // The ID line is "ID:" followed directly by the uid.
        assertEquals("ID:80001", id.getText().toString());
    }

    @Test
    public void aGuestBindsAPhoneFromTheGuideAndSignedOutSignsInWithItsCode() {
        ActivityController<MDMainActivity> main = guestOnMain();
        // The guest's server account, used below for an equality check against the phone lookup
        // and for its loggedIn flag.
        AccountRoutes.Account guest = StandIn.server().accounts.account(UserPref.getUID());
        Person.tap(openGuide(main.get()).getView().findViewById(R.id.id_phone_img));
        PhoneBindCheckActivity numberPage = Robolectric.buildActivity(PhoneBindCheckActivity.class, waitForStart(main.get())).setup().get();
        String prefix = ((TextView) numberPage.findViewById(R.id.id_phone_area_code_tv)).getText().toString().substring(1);
        Person.type(numberPage.findViewById(R.id.id_phone_phone_num_et), "580002");
        Person.tap(numberPage.findViewById(R.id.id_phone_next));

        // The code page: a wrong code is refused; the code the phone received binds it to the guest's account.
        PhoneBindVcodeVerifyActivity codePage = Robolectric.buildActivity(PhoneBindVcodeVerifyActivity.class, waitForStart(numberPage)).setup().get();
        StandIn.waitFor(() -> StandIn.server().accounts.sentCode(prefix, "580002") != null);
        String code = StandIn.server().accounts.sentCode(prefix, "580002");
        // Picks a wrong code whose first digit differs from the real one, so it can never match.
        // For example, a real code "1234" gets "2000" and "5678" gets "1000".
        Person.type(codePage.findViewById(R.id.id_phone_verification_et), code.startsWith("1") ? "2000" : "1000");
        Person.tap(codePage.findViewById(R.id.id_phone_next));
        // Waits for the code-error toast before typing the real code into the same field.
        StandIn.waitFor(() -> codePage.getString(R.string.phone_error_tip_code_error).equals(ShadowToast.getTextOfLatestToast()));
        Person.type(codePage.findViewById(R.id.id_phone_verification_et), code);
        Person.tap(codePage.findViewById(R.id.id_phone_next));
        Intent home = waitForStart(codePage);
        assertEquals(MDMainActivity.class.getName(), home.getComponent().getClassName());
        // Delivers the intent to the existing main screen instead of building a new one.
        main.newIntent(home);
        // Binding attaches the number to the guest's own account, so looking it up by phone
        // returns that same account.
        assertEquals(guest, StandIn.server().accounts.accountByPhone(prefix, "580002"));
        assertFalse(TouristLoginGuide.isTouristMode());

        // Signed out (Settings > Log out), on the login page: the phone, its number, a new code for it
        // (once the minute since the last one is over), then a password to set.
        Person.tap(LogoutTest.askToLogOut(LogoutTest.openSettings(main.get())).getView().findViewById(R.id.id_ok_text));
        // Logging out first starts an intent back to the main screen, which is delivered to it.
        // The main screen then starts the login page, which is read below.
        main.newIntent(waitForStart(main.get()));
        StandIn.waitFor(() -> !guest.loggedIn);
        MicoLoginActivity login = Robolectric.buildActivity(MicoLoginActivity.class, waitForStart(main.get())).setup().get();
        Person.tap(login.findViewById(R.id.id_phone_frame));
        MicoPhoneNumCheckActivity numPage = Robolectric.buildActivity(MicoPhoneNumCheckActivity.class, waitForStart(login)).setup().get();
        Person.type(numPage.findViewById(R.id.id_phone_phone_num_et), "580002");
        Person.tap(numPage.findViewById(R.id.id_phone_next));
        MicoPhoneVcodeVerifyActivity signInCode = Robolectric.buildActivity(MicoPhoneVcodeVerifyActivity.class, waitForStart(numPage)).setup().get();
        // Without this minute on the looper's clock, the resend control would still be counting
        // down from the code sent during binding, and the tap would not send a new one.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(1));
        Person.tap(signInCode.findViewById(R.id.id_phone_verification_send_code_tv));
        // Sent: the page counts down to the next one.
        StandIn.waitFor(() -> !signInCode.findViewById(R.id.id_phone_verification_send_code_tv).isEnabled());
        Person.type(signInCode.findViewById(R.id.id_phone_verification_et), StandIn.server().accounts.sentCode(prefix, "580002"));
        Person.tap(signInCode.findViewById(R.id.id_phone_next));
        MicoPhonePasswordActivity passwordPage = Robolectric.buildActivity(MicoPhonePasswordActivity.class, waitForStart(signInCode)).setup().get();
        Person.type(passwordPage.findViewById(R.id.id_phone_verification_password_et), "Bound580");
        Person.tap(passwordPage.findViewById(R.id.id_phone_next));
        assertEquals(MDMainActivity.class.getName(), waitForStart(passwordPage).getComponent().getClassName());
        // Signing in with the bound phone gives the guest's uid, so the number belongs to that
        // account.
        assertEquals(guest.uid, UserPref.getUID());
    }
}
