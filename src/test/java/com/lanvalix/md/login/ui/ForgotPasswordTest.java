/*
 * Checks the forgot-password flow from the login password page. The forgot link opens the SMS
 * verification page, which asks the server for a code as it opens. Typing the code the server sent
 * leads back to the password page with PHONE_AUTH_TAG 8. A new password there updates the server
 * account, signs in as that account and opens the main screen.
 */
package com.lanvalix.md.login.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.game.friends.android.R;
import com.game.ui.MDMainActivity;
import com.lanvalix.model.pref.data.UserPref;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import standin.server.AccountRoutes;
import standin.server.StandIn;
import support.Person;

@RunWith(RobolectricTestRunner.class)
public class ForgotPasswordTest {

    /**
     * Peek leaves the intent queued while polling; get then removes it, so each call waits for its
     * own start.
     */
    private static Intent waitForStart(Activity activity) {
        StandIn.waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void forgotPasswordResetsItWithTheSmsCodeAndSignsIn() {
        AccountRoutes.Account account = StandIn.server().accounts.register(20060, "966", "520060", "secret77", "Forgetful");
        // The extras are the ones the password page is opened with: area code, number, user id and
        // PHONE_AUTH_TAG 1, all matching the registered account.
        Intent passwordPage = new Intent().putExtra("code", "966").putExtra("num", "520060")
                .putExtra("userId", 20060L).putExtra("PHONE_AUTH_TAG", 1);
        MicoPhonePasswordActivity login = Robolectric.buildActivity(MicoPhonePasswordActivity.class, passwordPage).setup().get();

        Person.tap(login.findViewById(R.id.id_new_forgot_password_tv));
        // Tapping the link starts the verification page at once, so its intent is read without
        // waiting.
        Intent verifyPage = shadowOf(login).getNextStartedActivity();
        assertEquals(MicoPhoneVcodeVerifyActivity.class.getName(), verifyPage.getComponent().getClassName());
        MicoPhoneVcodeVerifyActivity verify = Robolectric.buildActivity(MicoPhoneVcodeVerifyActivity.class, verifyPage).setup().get();
        // The page asks for an SMS code as it opens; the user types the code the phone received.
        StandIn.waitFor(() -> StandIn.server().accounts.sentCode("966", "520060") != null);
        Person.type(verify.findViewById(R.id.id_phone_verification_et), StandIn.server().accounts.sentCode("966", "520060"));
        Person.tap(verify.findViewById(R.id.id_phone_next));

        Intent newPasswordPage = waitForStart(verify);
        assertEquals(MicoPhonePasswordActivity.class.getName(), newPasswordPage.getComponent().getClassName());
        // The password page is reopened with PHONE_AUTH_TAG 8 instead of the 1 it was first given,
        // and here it takes a new password.
        assertEquals(8, newPasswordPage.getIntExtra("PHONE_AUTH_TAG", 0));
        MicoPhonePasswordActivity reset = Robolectric.buildActivity(MicoPhonePasswordActivity.class, newPasswordPage).setup().get();
        Person.type(reset.findViewById(R.id.id_phone_verification_password_et), "Kq7mz2Wx");
        Person.type(reset.findViewById(R.id.id_phone_confirm_password_et), "Kq7mz2Wx");
        Person.tap(reset.findViewById(R.id.id_phone_next));

        Intent main = waitForStart(reset);
        assertEquals(MDMainActivity.class.getName(), main.getComponent().getClassName());
        assertEquals("Kq7mz2Wx", account.password);
        // The signed-in uid equal to 20060 shows the reset also signed this account in.
        assertEquals(20060, UserPref.getUID());
    }
}
