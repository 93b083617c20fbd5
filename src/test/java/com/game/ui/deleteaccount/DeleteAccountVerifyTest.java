package com.game.ui.deleteaccount;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import app.login.LoginManager2;
import base.auth.model.LoginType;

import com.game.friends.android.R;
import com.game.model.DeleteAccountInfoBean;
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

    private static Intent waitForStart(Activity activity) {
        StandIn.waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void verifyingTheBoundPhoneLeadsToWhatDeletingCosts() {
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

        next = waitForStart(verifyPage);
        assertTrue(codePage.isFinishing());
        assertEquals(DeleteAccountConsequenceNotificationActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("Too busy", next.getStringExtra("reason"));
        DeleteAccountInfoBean cost = next.getParcelableExtra("data");
        assertEquals("1", cost.getFriends());
        assertEquals("300", cost.getCoins());
        assertFalse(account.deleted);
    }
}
