/*
 * Robolectric tests of logging out from the settings screen, plus the helpers other tests reuse to
 * reach it. openSettings goes from a main screen, built fresh or passed in, through the drawer to
 * GameUserSettingActivity, and askToLogOut taps Log out and returns the showing LogOutTipsDialog.
 * Cancel must leave the session, the screen and the server's account untouched. Confirm must
 * relaunch the singleTask main screen, which, signed out, finishes and opens the login page while
 * the server marks the account logged out.
 */
package com.game.ui.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Looper;

import androidx.fragment.app.Fragment;

import com.game.friends.android.R;
import com.game.ui.MDMainActivity;
import com.game.ui.dialog.LogOutTipsDialog;
import com.lanvalix.md.login.ui.MicoLoginActivity;
import com.lanvalix.login.AccountSignIn;
import com.lanvalix.model.pref.data.UserPref;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import standin.server.AccountRoutes;
import standin.server.StandIn;
import support.Person;

@RunWith(RobolectricTestRunner.class)
public class LogoutTest {

    /** The settings page as a person opens it: the home avatar, then the drawer's settings. */
    static GameUserSettingActivity openSettings() {
        // Each call builds a new main screen, so callers that need the main screen's controller
        // afterwards use the overload.
        return openSettings(com.game.ui.profile.ViewProfileTest.buildMain().get());
    }

    public static GameUserSettingActivity openSettings(MDMainActivity main) {
        com.game.ui.profile.ViewProfileTest.openDrawer(main);
        Person.tap(main.findViewById(R.id.id_frag_left_content).findViewById(R.id.id_profile_setting_view));
        // The settings page is built from the intent the drawer tap recorded, which consumes that
        // intent from the main screen's shadow.
        return Robolectric.buildActivity(GameUserSettingActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
    }

    /** Settings -> Log out: the question "Log out of this account?" as it shows. */
    public static LogOutTipsDialog askToLogOut(GameUserSettingActivity settings) {
        Person.tap(settings.findViewById(R.id.id_setting_logout_view));
        // Idling lets the dialog's show transaction commit before the fragment manager is
        // searched.
        shadowOf(Looper.getMainLooper()).idle();

        LogOutTipsDialog dialog = null;
        for (Fragment f : settings.getSupportFragmentManager().getFragments()) {
            if (f instanceof LogOutTipsDialog) {
                dialog = (LogOutTipsDialog) f;
            }
        }
        // Fails unless a LogOutTipsDialog was found and is showing, so callers can tap its buttons
        // directly.
        assertTrue(dialog != null && dialog.isShowing());
        return dialog;
    }

    @Test
    public void cancelOnTheLogOutQuestionKeepsTheUserSignedIn() {
        // The returned account's loggedIn flag is the server-side view of the session checked at
        // the end.
        AccountRoutes.Account account = AccountSignIn.signIn(20011, "Staying");

        GameUserSettingActivity settings = LogoutTest.openSettings();
        LogOutTipsDialog dialog = askToLogOut(settings);
        Person.tap(dialog.getView().findViewById(R.id.id_cancel));

        // Cancel dismisses the dialog, so its fragment is no longer added.
        assertFalse(dialog.isAdded());
        assertNull(shadowOf(settings).getNextStartedActivity());
        assertFalse(settings.isFinishing());
        assertTrue(account.loggedIn && UserPref.isLogined());
    }

    @Test
    public void logOutFromSettingsEndsTheSessionAndOpensLogin() throws Exception {
        AccountRoutes.Account account = AccountSignIn.signIn(20010, "Leaving");

        // The controller is kept so the relaunch intent can later be delivered to this same main
        // screen through newIntent.
        ActivityController<MDMainActivity> main = com.game.ui.profile.ViewProfileTest.buildMain();
        GameUserSettingActivity settings = openSettings(main.get());
        LogOutTipsDialog dialog = askToLogOut(settings);
        Person.tap(dialog.getView().findViewById(R.id.id_ok_text));

        // Android hands a start of the singleTask main screen to the one main screen there is.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(MDMainActivity.class.getName(), next.getComponent().getClassName());
        // The launch mode is read from the app's manifest to justify delivering the intent to the
        // existing main screen instead of building a new one.
        ActivityInfo info = RuntimeEnvironment.getApplication().getPackageManager().getActivityInfo(next.getComponent(), 0);
        assertEquals(ActivityInfo.LAUNCH_SINGLE_TASK, info.launchMode);
        main.newIntent(next);
        // The signed-out main screen leaves for the login page.
        assertTrue(main.get().isFinishing());
        assertEquals(MicoLoginActivity.class.getName(), shadowOf(main.get()).getNextStartedActivity().getComponent().getClassName());
        // The server was told this user left.
        StandIn.waitFor(() -> !account.loggedIn);
    }
}
