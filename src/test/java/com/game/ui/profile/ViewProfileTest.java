package com.game.ui.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.Gravity;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;

import com.game.friends.android.R;
import com.game.model.user.GameUserInfo;
import com.game.ui.MDMainActivity;
import com.lanvalix.md.base.utils.GameProfileNavigator;

import constants.FriendsPageConstants;
import standin.server.SocialRoutes;
import standin.server.StandIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import support.Person;

@RunWith(RobolectricTestRunner.class)
public class ViewProfileTest {

    /**
     * Keeps only the activity and drops its controller, for tests that need no later lifecycle
     * step.
     */
    static MDMainActivity startMain() {
        return buildMain().get();
    }

    /** The started main screen with its controller, through which later starts reach it. */
    public static ActivityController<MDMainActivity> buildMain() {
        // The intent carries the "mainTag" extra set to 0, the same extra ProfileDecorationsTest
        // passes when it starts the main screen.
        Intent main = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), MDMainActivity.class).putExtra("mainTag", 0);
        // setup() runs create, start and resume; idling the main looper afterwards runs the tasks
        // the activity posted while starting, so callers get a screen past that work.
        ActivityController<MDMainActivity> controller = Robolectric.buildActivity(MDMainActivity.class, main).setup();
        shadowOf(Looper.getMainLooper()).idle();
        return controller;
    }

    /** The main screen with its drawer opened from the home avatar, as a person opens it. */
    public static MDMainActivity openDrawer() {
        return openDrawer(startMain());
    }

    /**
     * Taps the avatar on the given screen, then steps the paused main looper 16 ms at a time and
     * draws the whole window into an offscreen bitmap after each step, so the drawer animation
     * advances. It stops at the first frame where the start drawer reports open, or after 60
     * frames. It never fails by itself, so callers assert the drawer state.
     */
    public static MDMainActivity openDrawer(MDMainActivity main) {
        Person.tap(main.findViewById(R.id.id_user_avatar_layout));
        DrawerLayout drawer = main.findViewById(R.id.id_main_root_content);
        // The drawer slides in frame by frame, as the screen draws it.
        android.graphics.Canvas screen = new android.graphics.Canvas(android.graphics.Bitmap.createBitmap(1080, 1920, android.graphics.Bitmap.Config.ARGB_8888));
        // At most 60 steps of 16 ms each, so the loop covers at most 960 ms of looper time.
        for (int frame = 0; frame < 60 && !drawer.isDrawerOpen(Gravity.START); frame++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            main.getWindow().getDecorView().draw(screen);
        }
        return main;
    }

    @Test
    public void ownProfileOpensInTheDrawerFromTheHomeAvatar() {
        StandIn.server().social.user(60001, "Mira Own");
        StandIn.server().status.level(60001, 2, 190, 100, 200);
        StandIn.login(60001, "Mira Own");
        MDMainActivity main = openDrawer();

        DrawerLayout drawer = main.findViewById(R.id.id_main_root_content);
        assertTrue(drawer.isDrawerOpen(Gravity.START));
        // The drawer's left container must hold the own-profile fragment, not only be open.
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.id_frag_left_content) instanceof MainMeProfileFragment);
        TextView name = main.findViewById(R.id.id_frag_left_content).findViewById(R.id.id_user_name_tv);
        assertEquals("Mira Own", name.getText().toString());
        // The level popup: the exp still needed over the day's limit (10 of 100 a day).
        Person.tap(main.findViewById(R.id.id_frag_left_content).findViewById(R.id.id_user_level_icon_view));
        assertEquals("Days to the next level at the daily exp limit: 0.1", ((TextView) main.findViewById(R.id.id_level_info_time_tv)).getText().toString());
    }

    @Test
    public void anotherUsersProfileShowsWhatTheServerHolds() {
        StandIn.server().social.user(60002, "Viewer");
        StandIn.server().social.user(60003, "Nadia Other");
        StandIn.login(60002, "Viewer");
        MDMainActivity main = startMain();

        // The navigator starts an activity rather than showing a profile. getNextStartedActivity
        // takes that intent so the test can build GameProfileActivity from it.
        GameProfileNavigator.openProfileFromGameUser(main, 60003, new GameUserInfo(60003), false, FriendsPageConstants.FROM_FRIENDS);
        Intent started = shadowOf(main).getNextStartedActivity();
        GameProfileActivity profile = Robolectric.buildActivity(GameProfileActivity.class, started).setup().get();

        TextView title = profile.findViewById(R.id.id_title_name_tv);
        // The name comes from the server asynchronously, so the test waits for the title before
        // reading the other fields.
        StandIn.waitFor(() -> "Nadia Other".equals(title.getText().toString()));
        // The id label is "ID:" followed directly by the uid, with no space.
        assertEquals("ID:60003", ((TextView) profile.findViewById(R.id.id_user_id_tv)).getText().toString());
        // Not friends yet: the action button offers to add.
        assertEquals(profile.getString(R.string.string_game_friends_relation_add),
                ((TextView) profile.findViewById(R.id.id_chat_view)).getText().toString());
    }

    @Test
    public void aHiddenGenderShowsTheAgeInTheUnknownGendersGrey() {
        StandIn.server().social.user(60004, "Viewer");
        SocialRoutes.User other = StandIn.server().social.user(60005, "Hana Hidden");
        // A woman born in 1995 who hid her gender on the edit page.
        other.gender = 1;
        other.birthday = 795139200000L;
        other.hiddenGender = true;
        StandIn.login(60004, "Viewer");
        MDMainActivity main = startMain();

        GameProfileNavigator.openProfileFromGameUser(main, 60005, new GameUserInfo(60005), false, FriendsPageConstants.FROM_FRIENDS);
        Intent started = shadowOf(main).getNextStartedActivity();
        GameProfileActivity profile = Robolectric.buildActivity(GameProfileActivity.class, started).setup().get();

        TextView title = profile.findViewById(R.id.id_title_name_tv);
        StandIn.waitFor(() -> "Hana Hidden".equals(title.getText().toString()));
        // The age view is looked up inside the gender-age layout, which is the pill whose colour
        // the test checks.
        TextView age = profile.findViewById(R.id.id_gender_age_layout).findViewById(R.id.id_user_age_tv);
        // The age sits on the unknown gender's light pill, in its grey, not in white.
        assertEquals(profile.getColor(R.color.color5E5E5E), age.getCurrentTextColor());
    }
}
