/*
 * Robolectric tests of two steps of account deletion. The first signs in and opens the consequence
 * page with a reason extra. It waits out the delete button's countdown, deletes, and then follows
 * the app to the main page and on to login. The second picks a reason on the reason page, confirms
 * the tip dialog, and checks that the verify page gets that reason's text.
 */
package com.game.ui.deleteaccount;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.game.friends.android.R;
import com.game.ui.MDMainActivity;
import com.game.ui.dialog.DeleteAccountTipDialog;
import com.lanvalix.md.login.ui.MicoLoginActivity;
import com.lanvalix.login.AccountSignIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import standin.server.AccountRoutes;
import standin.server.StandIn;
import support.Person;

@RunWith(RobolectricTestRunner.class)
public class DeleteAccountTest {

    @Test
    public void deleteAfterTheCountdownDeletesTheAccountAndLeavesForLogin() {
        AccountRoutes.Account account = AccountSignIn.signIn(20050, "Gone");
        Intent start = new Intent().putExtra("reason", "Too busy");
        DeleteAccountConsequenceNotificationActivity page = Robolectric.buildActivity(
                DeleteAccountConsequenceNotificationActivity.class, start).setup().get();
        View delete = page.findViewById(R.id.deleteAccountBtn);

        // The delete button starts disabled; moving the main looper's clock ahead 31 seconds lets
        // its countdown run out within that time.
        assertFalse(delete.isEnabled());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(31));
        assertTrue(delete.isEnabled());
        Person.tap(delete);

        // Peeking waits without taking the started intent, so getNextStartedActivity below still
        // finds it.
        StandIn.waitFor(() -> shadowOf(page).peekNextStartedActivity() != null);
        // The server's account records both the deletion and the reason given to the page through
        // its "reason" extra.
        assertTrue(account.deleted);
        assertEquals("Too busy", account.deleteReason);
        Intent main = shadowOf(page).getNextStartedActivity();
        assertEquals(MDMainActivity.class.getName(), main.getComponent().getClassName());
        // The default of -1 makes a missing mainTag extra fail the check rather than match 2 by
        // chance.
        assertEquals(2, main.getIntExtra("mainTag", -1));

        // The main page hands the signed-out user over to login.
        MDMainActivity mainPage = Robolectric.buildActivity(MDMainActivity.class, main).create().get();
        assertEquals(MicoLoginActivity.class.getName(),
                shadowOf(mainPage).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void theReasonPickedOnTheReasonPageGoesOnToTheVerifyPage() {
        DeleteAccountReasonActivity page = Robolectric.buildActivity(DeleteAccountReasonActivity.class).setup().get();
        View confirm = page.findViewById(R.id.confirmReasonText);
        // Confirm stays disabled until a reason is picked.
        assertFalse(confirm.isEnabled());

        Person.tap(page.findViewById(R.id.singleReasonRadio3));
        Person.tap(confirm);
        // Every DeleteAccountTipDialog among the fragments gets its positive text tapped; if none
        // is showing, nothing is tapped and the intent check below fails.
        for (Fragment f : page.getSupportFragmentManager().getFragments()) {
            if (f instanceof DeleteAccountTipDialog) {
                Person.tap(f.getView().findViewById(R.id.deleteAccountPositiveText));
            }
        }

        Intent verify = shadowOf(page).getNextStartedActivity();
        assertEquals(DeleteAccountVerifyActivity.class.getName(), verify.getComponent().getClassName());
        // The verify page gets the picked reason as its string resource text in the "data" extra,
        // not as an index.
        assertEquals(page.getString(R.string.delete_account_reason_3), verify.getStringExtra("data"));
    }
}
