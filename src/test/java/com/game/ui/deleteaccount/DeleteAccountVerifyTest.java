package com.game.ui.deleteaccount;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import app.login.LoginManager2;
import base.auth.model.LoginType;

import com.game.friends.android.R;
import com.game.model.DeleteAccountInfoBean;
import com.game.ui.bind.GameBindAccountsActivity;
import com.game.ui.bind.PhoneBindCheckActivity;
import com.game.ui.bind.PhoneBindVcodeVerifyActivity;
import com.lanvalix.login.AccountSignIn;

import json.JsonReader2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import standin.server.AccountRoutes;
import standin.server.StandIn;
import support.Person;

@RunWith(RobolectricTestRunner.class)
public class DeleteAccountVerifyTest {

    /**
     * Waits until the activity has started another one, then consumes and returns that intent;
     * peeking leaves it queued so the wait does not swallow it.
     */
    private static Intent waitForStart(Activity activity) {
        StandIn.waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void afterBindingAPhoneTheAccountCanBeDeleted() {
        // The user is registered on the server, added as a social user and signed in before any
        // page is built.
        AccountRoutes.Account account = StandIn.server().accounts.register(71030, null, null, null, "Binder Leaving");
        StandIn.server().social.user(71030, "Binder Leaving");
        StandIn.login(71030, "Binder Leaving");

        // Binding a phone on the accounts page: number, then the code sent to it.
        GameBindAccountsActivity accounts = Robolectric.buildActivity(GameBindAccountsActivity.class).setup().get();
        Person.tap(accounts, R.id.id_bind_phone_view);
        PhoneBindCheckActivity numberPage = Robolectric.buildActivity(PhoneBindCheckActivity.class,
                shadowOf(accounts).getNextStartedActivity()).setup().get();
        // The area code view's text carries one leading character that substring(1) drops; the
        // remainder is the prefix under which the server keeps sent codes.
        String prefix = ((TextView) numberPage.findViewById(R.id.id_phone_area_code_tv)).getText().toString().substring(1);
        Person.type(numberPage, R.id.id_phone_phone_num_et, "571030");
        Person.tap(numberPage, R.id.id_phone_next);
        PhoneBindVcodeVerifyActivity codePage = Robolectric.buildActivity(PhoneBindVcodeVerifyActivity.class,
                waitForStart(numberPage)).setup().get();
        // The code arrives on the server some time after the tap, so the test polls for one sent
        // to this prefix and number before typing it.
        StandIn.waitFor(() -> StandIn.server().accounts.sentCode(prefix, "571030") != null);
        Person.type(codePage, R.id.id_phone_verification_et, StandIn.server().accounts.sentCode(prefix, "571030"));
        Person.tap(codePage, R.id.id_phone_next);
        // Binding counts as done once the server account's phone equals the typed number.
        StandIn.waitFor(() -> "571030".equals(account.phone));

        // The accounts page learns of the bound phone from the profile; deleting is then offered.
        StandIn.waitFor(() -> accounts.findViewById(R.id.id_phone_number_tv).isShown());
        Person.tap(accounts, R.id.id_delete_account_text);
        // A one-element array lets the lambda store the dialog it finds, because locals captured
        // by a lambda must be effectively final.
        DialogFragment[] dialog = new DialogFragment[1];
        StandIn.waitFor(() -> {
            for (Fragment f : accounts.getSupportFragmentManager().getFragments()) {
                // Only a DialogFragment that already has a view counts, so a dialog that has been
                // added but not yet created is skipped until a later poll.
                if (f instanceof DialogFragment && f.getView() != null) {
                    dialog[0] = (DialogFragment) f;
                }
            }
            return dialog[0] != null;
        });
        // The dialog's negative text is the control that leads on to the reason page, as the next
        // assertion checks.
        Person.tap(dialog[0].getView().findViewById(R.id.deleteAccountNegativeText));
        assertEquals(DeleteAccountReasonActivity.class.getName(),
                shadowOf(accounts).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void verifyingTheBoundPhoneLeadsToWhatDeletingCosts() {
        // Sign-in is followed by one friend (71021) and 300 coins on the server, which become the
        // friend and coin counts in the cost checked at the end.
        AccountRoutes.Account account = AccountSignIn.signIn(71020, "Leaver");
        StandIn.server().social.friends(71020, 71021);
        StandIn.server().shop.coins.put(71020L, 300);
        // The bound accounts, as the user's own profile reports them.
        LoginManager2.saveThirdPartyAccounts(new JsonReader2("[{\"type\":" + LoginType.MOBILE.value()
                + ",\"oid\":\"" + account.prefix + "-" + account.phone + "\",\"createTime\":1}]"));

        // Opened by the reason page with the chosen reason.
        DeleteAccountVerifyActivity verifyPage = Robolectric.buildActivity(DeleteAccountVerifyActivity.class,
                new Intent().putExtra("data", "Too busy")).setup().get();
        View phoneItem = verifyPage.findViewById(R.id.verifyPhoneNumItem);
        View verify = verifyPage.findViewById(R.id.verifyThirdAccountBtn);
        assertEquals(View.VISIBLE, phoneItem.getVisibility());
        assertEquals(View.GONE, verifyPage.findViewById(R.id.verifyFacebookItem).getVisibility());
        // Selecting the phone item is what enables the verify button.
        Person.tap(phoneItem);
        assertTrue(verify.isEnabled());
        Person.tap(verify);

        // The bound phone gets a code, which the user types on the code page.
        Intent next = waitForStart(verifyPage);
        assertEquals(PhoneBindVcodeVerifyActivity.class.getName(), next.getComponent().getClassName());
        PhoneBindVcodeVerifyActivity codePage = Robolectric.buildActivity(PhoneBindVcodeVerifyActivity.class, next).setup().get();
        StandIn.waitFor(() -> StandIn.server().accounts.sentCode(account.prefix, account.phone) != null);
        Person.type(codePage.findViewById(R.id.id_phone_verification_et), StandIn.server().accounts.sentCode(account.prefix, account.phone));
        Person.tap(codePage.findViewById(R.id.id_phone_next));

        // After the code is accepted, the verify page starts its second activity, the consequence
        // page, while the code page finishes itself.
        next = waitForStart(verifyPage);
        assertTrue(codePage.isFinishing());
        assertEquals(DeleteAccountConsequenceNotificationActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("Too busy", next.getStringExtra("reason"));
        DeleteAccountInfoBean cost = next.getParcelableExtra("data");
        // The counts arrive as strings: "1" for the single friend and "300" for the seeded coins.
        assertEquals("1", cost.getFriends());
        assertEquals("300", cost.getCoins());
        // Verifying alone leaves the account in place; only the consequence page deletes it.
        assertFalse(account.deleted);
    }
}
