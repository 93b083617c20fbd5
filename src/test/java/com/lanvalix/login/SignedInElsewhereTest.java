package com.lanvalix.login;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import com.game.friends.android.R;
import com.game.ui.MDMainActivity;
import com.lanvalix.md.dialog.extend.AlertDialogSsoActivity;
import com.lanvalix.md.login.ui.ResetPasswordActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import standin.server.AccountRoutes;
import standin.server.StandIn;
import support.Person;

@RunWith(RobolectricTestRunner.class)
public class SignedInElsewhereTest {

    @Test
    public void afterALoginOnAnotherDeviceTheNextRequestShowsTheSignedOutNotice() throws Exception {
        AccountRoutes.Account account = AccountSignIn.signIn(20020, "Twice");
        // The password page is built with no intent extras; its submit makes the request that
        // meets the replaced session.
        ResetPasswordActivity page = Robolectric.buildActivity(ResetPasswordActivity.class).setup().get();

        // Another device signs in to the same account.
        HttpURLConnection other = (HttpURLConnection) new URL(StandIn.server().httpUrl()
                + "/api/v2/connect/phone/signin_with_password").openConnection();
        other.setDoOutput(true);
        other.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        try (OutputStream out = other.getOutputStream()) {
            // The form body carries the prefix 966 and the password that AccountSignIn registers,
            // with the registered phone.
            out.write(("prefix=966&phone=" + account.phone + "&password=secret77").getBytes(StandardCharsets.UTF_8));
        }
        assertEquals(200, other.getResponseCode());

        Person.type(page.findViewById(R.id.id_phone_verification_password_et), "secret77");
        Person.tap(page.findViewById(R.id.id_phone_next));

        // Joins the request's answer: the socket's PUSH_LOGIN_OUT may bring the same notice first.
        StandIn.waitFor(() -> page.findViewById(R.id.id_progress).getVisibility() != android.view.View.VISIBLE
                && shadowOf(page).peekNextStartedActivity() != null);
        Intent main = shadowOf(page).getNextStartedActivity();
        assertEquals(MDMainActivity.class.getName(), main.getComponent().getClassName());
        MDMainActivity mainPage = Robolectric.buildActivity(MDMainActivity.class, main).setup().get();
        // Nothing runs between the main screen's setup and this read, so the main screen itself
        // starts the notice while it is being created.
        Intent notice = shadowOf(mainPage).getNextStartedActivity();
        assertEquals(AlertDialogSsoActivity.class.getName(), notice.getComponent().getClassName());
    }
}
