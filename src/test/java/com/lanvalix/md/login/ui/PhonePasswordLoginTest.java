/*
 * Robolectric tests of phone sign-in against the StandIn server. openPasswordPage registers an
 * account under the number "5" plus the uid, using the page's area code. It then types that
 * number, taps Next and builds the password page that the check opens. The tests go on to sign in
 * by password or by a sent code, try a wrong password, and try an unregistered number.
 * waitForStart polls because the server answers asynchronously.
 */
package com.lanvalix.md.login.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.game.friends.android.R;
import com.game.ui.MDMainActivity;
import com.lanvalix.md.chat.ChatTestSupport;
import com.lanvalix.md.main.chats.ConvListRows;
import com.lanvalix.model.pref.data.UserPref;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import standin.server.StandIn;
import support.Person;

@RunWith(RobolectricTestRunner.class)
public class PhonePasswordLoginTest {

    /**
     * Set only by openPasswordPage; the last test declares a local of the same name instead.
     */
    private MicoPhoneNumCheckActivity numPage;

    /** Phone page: types the number, sends it, and opens the page the phone check leads to. */
    private MicoPhonePasswordActivity openPasswordPage(long uid, String password) {
        numPage = Robolectric.buildActivity(MicoPhoneNumCheckActivity.class).setup().get();
        // Drops the first character of the area-code text, so the prefix is registered in the same
        // form the server is later queried with. An empty text would throw here.
        String prefix = ((TextView) numPage.findViewById(R.id.id_phone_area_code_tv)).getText().toString().substring(1);
        // Example: uid 20004 gives "520004", the number the code test later passes to sentCode.
        String phone = "5" + uid;
        StandIn.server().accounts.register(uid, prefix, phone, password, "Phone " + uid);

        Person.type(numPage.findViewById(R.id.id_phone_phone_num_et), phone);
        Person.tap(numPage.findViewById(R.id.id_phone_next));
        Intent next = waitForStart(numPage);
        assertEquals(MicoPhonePasswordActivity.class.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(MicoPhonePasswordActivity.class, next).setup().get();
    }

    /**
     * Polls with peek, which leaves the intent queued, so the get that follows returns that same
     * intent and removes it.
     */
    private static Intent waitForStart(Activity activity) {
        StandIn.waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void phoneAndPasswordLoginReachesMainScreen() {
        MicoPhonePasswordActivity passwordPage = openPasswordPage(20001, "secret77");

        Person.type(passwordPage.findViewById(R.id.id_phone_verification_password_et), "secret77");
        Person.tap(passwordPage.findViewById(R.id.id_new_phone_next));

        Intent main = waitForStart(passwordPage);
        assertEquals(MDMainActivity.class.getName(), main.getComponent().getClassName());
        // The UID saved in prefs must be the registered uid, so the account signed in is the one
        // this test made.
        assertEquals(20001, UserPref.getUID());
        MDMainActivity mainPage = Robolectric.buildActivity(MDMainActivity.class, main).setup().get();
        assertFalse(mainPage.isFinishing());

        // The open socket speaks for the signed-in user now, with no dropped connection: a friend's
        // message reaches the Chat tab.
        StandIn.waitFor(() -> StandIn.server().isOnline(20001));
        Person.tap(mainPage, R.id.id_main_tab_chat);
        ChatTestSupport.peerSends(20009, 20001, "welcome back");
        StandIn.waitFor(() -> ConvListRows.find(mainPage, 20009) != null);
    }

    @Test
    public void signInWithTheCodeSentToThePhoneReachesMainScreen() {
        MicoPhonePasswordActivity passwordPage = openPasswordPage(20004, "secret77");

        Person.tap(passwordPage.findViewById(R.id.id_new_send_verify_code_next));
        Intent codeStart = waitForStart(passwordPage);
        // The code page's intent carries the area code under "code", and it is reused here as the
        // prefix for sentCode.
        String prefix = codeStart.getStringExtra("code");
        MicoPhoneVcodeVerifyActivity codePage = Robolectric.buildActivity(MicoPhoneVcodeVerifyActivity.class, codeStart).setup().get();
        // The code is recorded on the server asynchronously, so the test waits for it before
        // typing it.
        StandIn.waitFor(() -> StandIn.server().accounts.sentCode(prefix, "520004") != null);
        Person.type(codePage.findViewById(R.id.id_phone_verification_et), StandIn.server().accounts.sentCode(prefix, "520004"));
        Person.tap(codePage.findViewById(R.id.id_phone_next));

        assertEquals(MDMainActivity.class.getName(), waitForStart(codePage).getComponent().getClassName());
        assertEquals(20004, UserPref.getUID());
        // No sign-in page is left open under the main screen.
        assertTrue(numPage.isFinishing());
        assertTrue(passwordPage.isFinishing());
        assertTrue(codePage.isFinishing());
    }

    @Test
    public void wrongPasswordShowsPasswordWrongAndClearsTheField() {
        MicoPhonePasswordActivity passwordPage = openPasswordPage(20002, "secret77");
        EditText passwordField = passwordPage.findViewById(R.id.id_phone_verification_password_et);

        Person.type(passwordField, "notmine1");
        Person.tap(passwordPage.findViewById(R.id.id_new_phone_next));

        StandIn.waitFor(() -> passwordPage.getString(R.string.signin_password_wrong).equals(ShadowToast.getTextOfLatestToast()));
        // A refused password leaves the field empty.
        assertEquals("", passwordField.getText().toString());
        // Null means no page was started after the refusal.
        assertNull(shadowOf(passwordPage).getNextStartedActivity());
        assertFalse(UserPref.isLogined());
    }

    @Test
    public void unknownNumberGoesToTheVerifyCodePageToSignUp() {
        MicoPhoneNumCheckActivity numPage = Robolectric.buildActivity(MicoPhoneNumCheckActivity.class).setup().get();

        Person.type(numPage.findViewById(R.id.id_phone_phone_num_et), "520003");
        Person.tap(numPage.findViewById(R.id.id_phone_next));

        Intent next = waitForStart(numPage);
        assertEquals(MicoPhoneVcodeVerifyActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("520003", next.getStringExtra("num"));
        // The number page passes 2 under "PHONE_AUTH_TAG" for an unregistered number. Because the
        // default is 0, a missing extra fails this check.
        assertEquals(2, next.getIntExtra("PHONE_AUTH_TAG", 0));
    }
}
