/*
 * Starts the app under Robolectric, checks that the application object is the app's own class, and
 * checks that the load screen, once its timers run, sends a new user to the login screen.
 */
package com.lanvalix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.lanvalix.login.ui.LoadActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void launcherStartsTheApplicationAndOpensLoginForANewUser() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof MimiApplication);

        LoadActivity activity = Robolectric.buildActivity(LoadActivity.class).setup().get();
        // Three seconds of paused main-looper time let the load screen's delayed steps run;
        // without them no next activity has been started yet.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));

        Intent next = shadowOf(activity).getNextStartedActivity();
        // The login screen is compared by class name.
        assertEquals("com.lanvalix.md.login.ui.MicoLoginActivity", next.getComponent().getClassName());
    }
}
