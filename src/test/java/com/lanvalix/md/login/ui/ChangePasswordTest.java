/*
 * Checks changing the password from the signed-in reset flow. ResetPasswordActivity takes the
 * current password and starts the password page. That page refuses weak new passwords with a toast
 * and starts nothing, and on a strong one updates the server account and starts
 * PwdSetSuccessActivity. waitForStart polls until the given activity starts another, then takes
 * that intent.
 */
package com.lanvalix.md.login.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.game.friends.android.R;
import com.game.ui.bind.PwdSetSuccessActivity;
import com.lanvalix.login.AccountSignIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import standin.server.AccountRoutes;
import standin.server.StandIn;
import support.Person;

@RunWith(RobolectricTestRunner.class)
public class ChangePasswordTest {

    /**
     * Peek leaves the intent queued while polling; get then removes it, so a later call waits for
     * a new start.
     */
    private static Intent waitForStart(Activity activity) {
        StandIn.waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void currentPasswordThenNewPasswordChangesItOnTheServer() {
        // signIn returns the server's account, so its password field can be checked after each
        // step; it starts as "secret77", as the assertion after the weak attempt shows.
        AccountRoutes.Account account = AccountSignIn.signIn(416601, "Changer");

        ResetPasswordActivity check = Robolectric.buildActivity(ResetPasswordActivity.class).setup().get();
        Person.type(check.findViewById(R.id.id_phone_verification_password_et), "secret77");
        Person.tap(check.findViewById(R.id.id_phone_next));

        Intent setPage = waitForStart(check);
        assertEquals(MicoPhonePasswordActivity.class.getName(), setPage.getComponent().getClassName());
        MicoPhonePasswordActivity set = Robolectric.buildActivity(MicoPhonePasswordActivity.class, setPage).setup().get();
        // A weak new password (a run of digits) is refused with the reason; nothing is sent.
        Person.type(set.findViewById(R.id.id_phone_verification_password_et), "123456");
        Person.type(set.findViewById(R.id.id_phone_confirm_password_et), "123456");
        Person.tap(set.findViewById(R.id.id_phone_next));
        assertEquals(set.getString(R.string.string_pwd_too_weak), ShadowToast.getTextOfLatestToast());
        // A refused password must start no page and leave the server's password unchanged.
        assertNull(shadowOf(set).peekNextStartedActivity());
        assertEquals("secret77", account.password);
        // So is the user's own id.
        int toasts = ShadowToast.shownToastCount();
        Person.type(set.findViewById(R.id.id_phone_verification_password_et), "416601");
        Person.type(set.findViewById(R.id.id_phone_confirm_password_et), "416601");
        Person.tap(set.findViewById(R.id.id_phone_next));
        assertEquals(toasts + 1, ShadowToast.shownToastCount());
        assertEquals(set.getString(R.string.string_pwd_too_weak), ShadowToast.getTextOfLatestToast());

        // Mixed letters and digits, the same in both fields, pass the check, and the server
        // account then holds the new value.
        Person.type(set.findViewById(R.id.id_phone_verification_password_et), "Kq7mz2Wx");
        Person.type(set.findViewById(R.id.id_phone_confirm_password_et), "Kq7mz2Wx");
        Person.tap(set.findViewById(R.id.id_phone_next));

        Intent done = waitForStart(set);
        assertEquals(PwdSetSuccessActivity.class.getName(), done.getComponent().getClassName());
        assertEquals("Kq7mz2Wx", account.password);
    }
}
