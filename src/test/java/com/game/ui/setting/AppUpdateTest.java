package com.game.ui.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import app.game.pref.AppUpdatePref;

import com.game.friends.android.R;
import com.game.ui.MDMainActivity;
import com.lanvalix.login.AccountSignIn;
import com.lanvalix.login.ui.LoadActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import standin.server.StandIn;
import support.Person;

@RunWith(RobolectricTestRunner.class)
public class AppUpdateTest {

    /**
     * Peeks at the next started intent on each check. An intent for another class is removed and
     * the wait continues, so the loop ends only with the update intent at the front, which the
     * last line removes and returns.
     */
    private static Intent startedUpdate(MDMainActivity main) {
        StandIn.waitFor(() -> {
            Intent next = shadowOf(main).peekNextStartedActivity();
            if (next != null && !ApkUpdateActivity.class.getName().equals(next.getComponent().getClassName())) {
                shadowOf(main).getNextStartedActivity();
                return false;
            }
            return next != null;
        });
        return shadowOf(main).getNextStartedActivity();
    }

    @Test
    public void aNewerVersionTheServerAnnouncesIsOfferedOnTheMainScreen() {
        AccountSignIn.signIn(71050, "Updater");
        StandIn.server().accounts.latestVersionCode = 300;
        // The server's notes hold a backslash followed by n; the screen is expected to show a real
        // line break in its place.
        StandIn.server().accounts.updateInfo = "Faster rooms\\nNew games";

        // The splash page loads the config.
        Robolectric.buildActivity(LoadActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        StandIn.waitFor(AppUpdatePref::isNeedUpdate);

        MDMainActivity main = Robolectric.buildActivity(MDMainActivity.class).setup().get();
        Intent next = startedUpdate(main);
        // The default is true, so a missing extra would fail this check.
        assertEquals(false, next.getBooleanExtra("is_force_update", true));
        ApkUpdateActivity update = Robolectric.buildActivity(ApkUpdateActivity.class, next).setup().get();
        assertEquals("Faster rooms\nNew games", ((TextView) update.findViewById(R.id.id_apk_update_desc_tv)).getText().toString());
        View close = update.findViewById(R.id.id_apk_update_close_view);
        assertEquals(View.VISIBLE, close.getVisibility());
        Person.tap(close);
        assertTrue(update.isFinishing());
    }

    @Test
    public void aForcedUpdateCannotBeClosed() {
        AccountSignIn.signIn(71051, "Stuck");
        StandIn.server().accounts.forceVersionCode = 400;
        StandIn.server().accounts.updateInfo = "Required";

        Robolectric.buildActivity(LoadActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        StandIn.waitFor(AppUpdatePref::isNeedForceUpdate);

        MDMainActivity main = Robolectric.buildActivity(MDMainActivity.class).setup().get();
        Intent next = startedUpdate(main);
        // The default is false here, so only an extra actually set to true passes.
        assertTrue(next.getBooleanExtra("is_force_update", false));
        ApkUpdateActivity update = Robolectric.buildActivity(ApkUpdateActivity.class, next).setup().get();
        assertEquals(View.INVISIBLE, update.findViewById(R.id.id_apk_update_close_view).getVisibility());
        // exitPage is called directly, and a forced update must not finish on it.
        update.exitPage();
        assertFalse(update.isFinishing());
    }
}
