/*
 * Tests login from a device the account has not seen. The ID and password login page starts the
 * security verification page instead of logging in, and the result that the server's web page
 * reports through the JavaScript bridge decides whether the login completes. signInFromANewDevice
 * registers an account with one other known device, submits the credentials and builds the
 * verification page from the started intent. Each test then follows one verification route. Every
 * page is built from the intent the previous page started, because Robolectric records starts
 * rather than performing them.
 */
package com.game.ui.loginforsaudi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;

import base.sys.web.GameWebJsBridge;
import base.sys.web.WebViewActivity;

import com.game.friends.android.R;
import com.lanvalix.md.login.ui.MicoPhoneVcodeVerifyActivity;
import com.lanvalix.model.pref.data.UserPref;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import standin.server.AccountRoutes;
import standin.server.StandIn;
import support.Person;

@RunWith(RobolectricTestRunner.class)
public class SecurityVerificationTest {

    /**
     * Peeks while polling so the wait does not consume the intent, then takes it off the queue so
     * the next wait sees only later starts.
     */
    private static Intent waitForStart(Activity activity) {
        StandIn.waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        return shadowOf(activity).getNextStartedActivity();
    }

    /** Signs in by Top-ID from a device new to the account: the security verification page opens. */
    private static AccountSecurityVerificationActivity signInFromANewDevice(long uid, String phone) throws Exception {
        // Country code 966, the given phone and the password secret77. The device registered first
        // makes this device new to the account.
        AccountRoutes.Account account = StandIn.server().accounts.register(uid, "966", phone, "secret77", "Careful");
        account.devices.add("an-older-phone");

        // Fills in the uid and password through the form's fields, as a person types them.
        LoginTopIdActivity login = Robolectric.buildActivity(LoginTopIdActivity.class).setup().get();
        Person.type(login.findViewById(R.id.id_toptop_id_et), String.valueOf(uid));
        Person.type(login.findViewById(R.id.id_password_et), "secret77");
        Person.tap(login.findViewById(R.id.id_phone_next));

        // This device is new to the account: the login must be verified.
        Intent next = waitForStart(login);
        assertEquals(AccountSecurityVerificationActivity.class.getName(), next.getComponent().getClassName());
        assertFalse(UserPref.isLogined());
        AccountSecurityVerificationActivity verification = Robolectric.buildActivity(AccountSecurityVerificationActivity.class, next).setup().get();
        // The page ignores a tap within 500 ms of the previous one (the login tap).
        Thread.sleep(600);
        return verification;
    }

    @Test
    public void loginFromANewDeviceIsVerifiedByTheBoundPhoneBeforeItCompletes() throws Exception {
        // First route: the code sent by text message to the bound phone.
        AccountSecurityVerificationActivity verification = signInFromANewDevice(71070, "571070");
        Person.tap(verification.findViewById(R.id.id_verification_text));
        // Read without waiting, so the tap must start the code page synchronously.
        Intent next = shadowOf(verification).getNextStartedActivity();
        assertEquals(MicoPhoneVcodeVerifyActivity.class.getName(), next.getComponent().getClassName());

        MicoPhoneVcodeVerifyActivity codePage = Robolectric.buildActivity(MicoPhoneVcodeVerifyActivity.class, next).setup().get();
        // Waits until the code page has asked the server for a code for the bound phone, then
        // types exactly the code the server sent.
        StandIn.waitFor(() -> StandIn.server().accounts.sentCode("966", "571070") != null);
        Person.type(codePage.findViewById(R.id.id_phone_verification_et), StandIn.server().accounts.sentCode("966", "571070"));
        Person.tap(codePage.findViewById(R.id.id_phone_next));

        // Verified: the server's page for a verified login opens, and it tells the app so.
        next = waitForStart(verification);
        // Once the code is accepted, both the code page and the verification page finish. The next
        // start is read from the verification page, whose intent carries the verified-login URL.
        assertTrue(codePage.isFinishing());
        assertTrue(verification.isFinishing());
        assertEquals(StandIn.server().httpUrl() + "/h5/login_verified?uid=71070", next.getStringExtra("url"));
        WebViewActivity page = Robolectric.buildActivity(WebViewActivity.class, next).setup().get();
        WebView webView = page.findViewById(R.id.load_webview);
        ((GameWebJsBridge) shadowOf(webView).getJavascriptInterface("Android")).h5_loginVerify("{\"result\":true,\"type\":2}");
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(page.isFinishing());
        assertTrue(UserPref.isLogined());
        assertEquals(71070, UserPref.getUID());
    }

    @Test
    public void aFailedCheckShowsThatVerificationFailed() throws Exception {
        AccountSecurityVerificationActivity verification = signInFromANewDevice(71071, "571071");
        // Second route: answering questions on a web page whose URL carries the uid.
        Person.tap(verification.findViewById(R.id.id_verification_tips_text_with_answer));
        Intent next = shadowOf(verification).getNextStartedActivity();
        assertEquals(StandIn.server().httpUrl() + "/h5/login_verify?uid=71071", next.getStringExtra("url"));

        // The server's page for answering questions tells the app that the check failed.
        WebViewActivity page = Robolectric.buildActivity(WebViewActivity.class, next).setup().get();
        WebView webView = page.findViewById(R.id.load_webview);
        ((GameWebJsBridge) shadowOf(webView).getJavascriptInterface("Android")).h5_loginVerify("{\"result\":false,\"type\":1}");
        shadowOf(Looper.getMainLooper()).idle();

        next = waitForStart(page);
        Activity failed = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
        ArrayList<View> shown = new ArrayList<>();
        failed.getWindow().getDecorView().findViewsWithText(shown, "Verification failed", View.FIND_VIEWS_WITH_TEXT);
        assertTrue(!shown.isEmpty() && shown.get(0).isShown());
        assertFalse(UserPref.isLogined());
    }
}
