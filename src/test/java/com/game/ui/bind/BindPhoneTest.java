/*
 * Robolectric tests of binding a phone number to the signed-in account. The first follows the
 * whole path: the accounts page, the number page, then the code page, whose code is read back from
 * the StandIn server's record of sent codes, ending at the success page and the account holding
 * the number. The second checks that a number held by another account is refused with a toast and
 * no new page. It also checks that a wrong code leaves the account without a phone and the code
 * page open.
 */
package com.game.ui.bind;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.game.friends.android.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import standin.server.AccountRoutes;
import standin.server.StandIn;
import support.Person;

@RunWith(RobolectricTestRunner.class)
public class BindPhoneTest {

    /**
     * Polls for a queued start and then consumes it, so each call returns one intent.
     */
    private static Intent waitForStart(Activity activity) {
        StandIn.waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void bindingAPhoneWithItsCodeBindsItToTheAccount() {
        // The nulls register the account with no area code, phone or password, so the bind has
        // something to fill in.
        AccountRoutes.Account account = StandIn.server().accounts.register(71010, null, null, null, "Binder");
        StandIn.login(71010, "Binder");

        GameBindAccountsActivity accounts = Robolectric.buildActivity(GameBindAccountsActivity.class).setup().get();
        Person.tap(accounts.findViewById(R.id.id_bind_phone_view));
        Intent next = shadowOf(accounts).getNextStartedActivity();
        assertEquals(PhoneBindCheckActivity.class.getName(), next.getComponent().getClassName());

        PhoneBindCheckActivity numberPage = Robolectric.buildActivity(PhoneBindCheckActivity.class, next).setup().get();
        // The prefix is the shown area code without its first character, and the same value is
        // used to look up the sent code.
        String prefix = ((TextView) numberPage.findViewById(R.id.id_phone_area_code_tv)).getText().toString().substring(1);
        Person.type(numberPage.findViewById(R.id.id_phone_phone_num_et), "571010");
        Person.tap(numberPage.findViewById(R.id.id_phone_next));
        next = waitForStart(numberPage);
        assertEquals(PhoneBindVcodeVerifyActivity.class.getName(), next.getComponent().getClassName());

        // The code page asks the server to send a code by SMS; the user types what arrived.
        PhoneBindVcodeVerifyActivity codePage = Robolectric.buildActivity(PhoneBindVcodeVerifyActivity.class, next).setup().get();
        // The code page asks for the code on open; this waits until the server has recorded one
        // for that number.
        StandIn.waitFor(() -> StandIn.server().accounts.sentCode(prefix, "571010") != null);
        Person.type(codePage.findViewById(R.id.id_phone_verification_et), StandIn.server().accounts.sentCode(prefix, "571010"));
        // The next button is enabled once a code is typed.
        assertTrue(codePage.findViewById(R.id.id_phone_next).isEnabled());
        Person.tap(codePage.findViewById(R.id.id_phone_next));

        next = waitForStart(codePage);
        assertEquals(PhoneBindSuccessActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(prefix, account.prefix);
        assertEquals("571010", account.phone);
        // The server's lookup by phone must now find this same account.
        assertEquals(account, StandIn.server().accounts.accountByPhone(prefix, "571010"));
    }

    @Test
    public void aNumberOfAnotherAccountIsRefusedAndAWrongCodeBindsNothing() {
        AccountRoutes.Account account = StandIn.server().accounts.register(71011, null, null, null, "Careless");
        StandIn.login(71011, "Careless");
        // The number page is opened directly, without the accounts page.
        PhoneBindCheckActivity numberPage = Robolectric.buildActivity(PhoneBindCheckActivity.class).setup().get();
        String prefix = ((TextView) numberPage.findViewById(R.id.id_phone_area_code_tv)).getText().toString().substring(1);
        // The other account is registered after the prefix is read, so it holds the same area code
        // the page will send.
        StandIn.server().accounts.register(71012, prefix, "571012", "secret77", "Owner");

        // A number another account holds.
        Person.type(numberPage.findViewById(R.id.id_phone_phone_num_et), "571012");
        Person.tap(numberPage.findViewById(R.id.id_phone_next));
        // Success is shown by the bind-phone-taken toast, and the next line checks that no
        // activity was started.
        StandIn.waitFor(() -> numberPage.getString(R.string.string_bind_phone_has_bind).equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(numberPage).getNextStartedActivity());

        // A free number, with a code other than the one sent.
        Intent codeStart = new Intent().putExtra("code", prefix).putExtra("num", "571011");
        PhoneBindVcodeVerifyActivity codePage = Robolectric.buildActivity(PhoneBindVcodeVerifyActivity.class, codeStart).setup().get();
        StandIn.waitFor(() -> StandIn.server().accounts.sentCode(prefix, "571011") != null);
        // Picks a code whose first digit differs from the sent one, so it cannot match: a sent
        // code starting with 1 gives 2000, any other gives 1000.
        String wrong = "1".equals(StandIn.server().accounts.sentCode(prefix, "571011").substring(0, 1)) ? "2000" : "1000";
        Person.type(codePage.findViewById(R.id.id_phone_verification_et), wrong);
        Person.tap(codePage.findViewById(R.id.id_phone_next));
        StandIn.waitFor(() -> codePage.getString(R.string.phone_error_tip_code_error).equals(ShadowToast.getTextOfLatestToast()));
        assertNull(account.phone);
        // The failed check must leave the page open for another try.
        assertFalse(codePage.isFinishing());
    }
}
