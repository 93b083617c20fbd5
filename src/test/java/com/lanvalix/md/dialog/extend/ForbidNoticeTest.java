/*
 * Checks that a banned account ends on AlertDialogForbidActivity with the ban reason and duration,
 * whether the ban is met at login or while signed in. The first test walks the phone-number page
 * and the password page to a login the server answers with a ban. The second bans an already
 * signed-in user and follows the chain of started activities from the profile drawer until the
 * notice appears. In both cases the user must end up signed out.
 */
package com.lanvalix.md.dialog.extend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.game.friends.android.R;
import com.game.ui.profile.ViewProfileTest;
import com.lanvalix.md.login.ui.MicoPhoneNumCheckActivity;
import com.lanvalix.md.login.ui.MicoPhonePasswordActivity;
import com.lanvalix.model.pref.data.UserPref;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import standin.server.AccountRoutes;
import standin.server.StandIn;
import support.Person;

@RunWith(RobolectricTestRunner.class)
public class ForbidNoticeTest {

    /**
     * Polls with peek so the intent stays queued, then takes it with get so the next call waits
     * for a new start instead of seeing this one again.
     */
    private static Intent waitForStart(Activity activity) {
        StandIn.waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void loginToABannedAccountShowsTheBanNotice() {
        MicoPhoneNumCheckActivity numPage = Robolectric.buildActivity(MicoPhoneNumCheckActivity.class).setup().get();
        // Drops the first character of the shown area code, for example "+966" becomes "966", so
        // the account is registered under the same prefix the page will send with the typed
        // number.
        String prefix = ((TextView) numPage.findViewById(R.id.id_phone_area_code_tv)).getText().toString().substring(1);
        AccountRoutes.Account account = StandIn.server().accounts.register(71030, prefix, "571030", "secret77", "Banned");
        // These two texts are what the notice is later expected to show.
        account.banNotice = "Cheating in games";
        account.banTime = "7 days";

        Person.type(numPage.findViewById(R.id.id_phone_phone_num_et), "571030");
        Person.tap(numPage.findViewById(R.id.id_phone_next));
        MicoPhonePasswordActivity passwordPage = Robolectric.buildActivity(MicoPhonePasswordActivity.class, waitForStart(numPage)).setup().get();
        Person.type(passwordPage.findViewById(R.id.id_phone_verification_password_et), "secret77");
        Person.tap(passwordPage.findViewById(R.id.id_new_phone_next));

        Intent next = waitForStart(passwordPage);
        assertEquals(AlertDialogForbidActivity.class.getName(), next.getComponent().getClassName());
        // Being sent to the notice must not leave the user signed in.
        assertFalse(UserPref.isLogined());
        AlertDialogForbidActivity notice = Robolectric.buildActivity(AlertDialogForbidActivity.class, next).setup().get();
        assertEquals("Cheating in games", ((TextView) notice.findViewById(R.id.id_game_user_forbid_content_tv)).getText().toString());
        assertEquals("7 days", ((TextView) notice.findViewById(R.id.id_game_user_forbid_time_tv)).getText().toString());

        Person.tap(notice.findViewById(R.id.id_forbid_ok_view));
        // The OK view only closes the notice.
        assertTrue(notice.isFinishing());
    }

    @Test
    public void aBanWhileSignedInShowsTheBanNotice() throws Exception {
        StandIn.server().accounts.register(71031, null, null, null, "Banned Later");
        StandIn.login(71031, "Banned Later");
        // The ban is set after login, so it is met by a later request and not by signing in.
        AccountRoutes.Account account = StandIn.server().accounts.account(71031);
        account.banNotice = "Cheating in games";
        account.banTime = "7 days";

        // The signed-in user opens the main screen's drawer, which asks for their own profile: it now
        // says the account is banned.
        Activity page = ViewProfileTest.openDrawer();
        Intent next = waitForStart(page);
        // The app signs out and goes, through the main screen and the login page, to the ban notice
        // (each page sends the next from its start).
        while (!AlertDialogForbidActivity.class.getName().equals(next.getComponent().getClassName())) {
            // Class.forName with asSubclass throws if the started component is not an Activity.
            // The loop stops only on the notice's class name, so a chain that never reaches it
            // keeps waiting inside waitForStart.
            page = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).create().get();
            next = waitForStart(page);
        }
        assertFalse(UserPref.isLogined());
        AlertDialogForbidActivity notice = Robolectric.buildActivity(AlertDialogForbidActivity.class, next).setup().get();
        assertEquals("Cheating in games", ((TextView) notice.findViewById(R.id.id_game_user_forbid_content_tv)).getText().toString());
    }
}
