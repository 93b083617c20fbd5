/*
 * Checks that the charisma screen, reached from a user's profile, shows the charisma value, level
 * and next-level text the server holds for that user. The server's record is filled in before
 * login. The main screen and then the profile are built from their started intents. The charisma
 * entry is tapped once the profile shows the user's name and the entry is visible.
 */
package com.game.charm.view.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.game.friends.android.R;
import com.game.model.user.GameUserInfo;
import com.game.ui.MDMainActivity;
import com.game.ui.profile.GameProfileActivity;
import com.lanvalix.md.base.utils.GameProfileNavigator;

import constants.FriendsPageConstants;
import standin.server.StandIn;
import standin.server.StatusRoutes;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import support.Person;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CharismaTest {

    @Test
    public void theProfilesCharismaEntryShowsTheCharismaTheServerHolds() {
        StandIn.server().social.user(75301, "Charming");
        StatusRoutes.Charisma charisma = StandIn.server().status.charisma(75301);
        // These values are what the screen must echo: 1234 as text, level 4 through the
        // charisma_level string, and the upgrade text unchanged.
        charisma.charisma = 1234;
        charisma.level = 4;
        charisma.upgradeDoc = "766 more to level 5";
        StandIn.login(75301, "Charming");
        Intent mainIntent = new Intent(RuntimeEnvironment.getApplication(), MDMainActivity.class).putExtra("mainTag", 0);
        MDMainActivity main = Robolectric.buildActivity(MDMainActivity.class, mainIntent).setup().get();
        // Idling the main looper runs the work the main screen posted during setup before the
        // profile is opened.
        shadowOf(Looper.getMainLooper()).idle();
        GameProfileNavigator.openProfileFromGameUser(main, 75301, new GameUserInfo(75301), false, FriendsPageConstants.FROM_FRIENDS);
        GameProfileActivity profile = Robolectric.buildActivity(GameProfileActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        // Both the name and the entry appear after setup returns, so the wait polls until both
        // hold before the tap.
        StandIn.waitFor(() -> "Charming".equals(((TextView) profile.findViewById(R.id.id_title_name_tv)).getText().toString())
                && profile.findViewById(R.id.flCharisma).isShown());

        Person.tap(profile.findViewById(R.id.flCharisma));

        CharismaActivity screen = Robolectric.buildActivity(CharismaActivity.class, shadowOf(profile).getNextStartedActivity()).setup().get();
        TextView value = screen.findViewById(R.id.tvCharismaValue);
        // The value is filled in after the screen is built, so it is polled for; the remaining
        // fields are checked only once it shows.
        StandIn.waitFor(() -> "1234".equals(value.getText().toString()));
        assertEquals("Charming", ((TextView) screen.findViewById(R.id.tvNickName)).getText().toString());
        assertEquals("766 more to level 5", ((TextView) screen.findViewById(R.id.tvCharismaNextLevel)).getText().toString());
        // The level is compared with the formatted resource string, so the check holds whatever
        // the wording of charisma_level is.
        assertEquals(screen.getString(R.string.charisma_level, "4"), ((TextView) screen.findViewById(R.id.tvCharismaLevel)).getText().toString());
    }
}
