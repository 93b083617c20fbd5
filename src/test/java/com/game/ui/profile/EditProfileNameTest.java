/*
 * Drives the profile editing screens the way a person does. Each test seeds a user on the StandIn
 * server, logs in, and opens the drawer from the home avatar. It then walks drawer, profile edit,
 * and a sub-page, building each next activity from the intent the previous screen started. Results
 * are checked on the server's user record and on the screens still open. The 500 ms click
 * throttle, which all screens share, means a tap that follows another closely must go through
 * tapAWhileLater, or the app drops it.
 */
package com.game.ui.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.game.friends.android.R;
import com.game.ui.MDMainActivity;
import com.game.voiceroom.VoiceRooms;
import com.lanvalix.image.widget.MicoImageView;
import com.lanvalix.md.main.widget.PullRefreshLayout;
import com.lanvalix.model.vo.user.Gender;

import standin.server.SocialRoutes;
import standin.server.StandIn;

import java.util.Calendar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import support.Person;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class EditProfileNameTest {

    /** The person taps the name row of the drawer (opened from the home avatar): Edit profile opens. */
    private static GameProfileEditActivity openProfileEdit(MDMainActivity main) {
        Person.tap(main.findViewById(R.id.id_frag_left_content).findViewById(R.id.id_edit_name_layout));
        // The edit screen is built from the very intent the drawer tap started, so it gets the
        // extras the drawer put there.
        return Robolectric.buildActivity(GameProfileEditActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
    }

    /**
     * The app drops a tap that comes within 500 ms (wall clock) of its last accepted one (CheckUtils.isQuickClick and
     * isFastClick, shared by all screens); a person takes longer than that between taps.
     */
    private static void tapAWhileLater(View view) throws InterruptedException {
        // Sleeping 550 ms leaves a 50 ms margin over the 500 ms window.
        Thread.sleep(550);
        Person.tap(view);
    }

    /** The person opens the drawer from the home avatar, edits the profile, then its name. */
    private static GameProfileNameEditActivity openNameEdit(MDMainActivity main) {
        GameProfileEditActivity profileEdit = openProfileEdit(main);
        Person.tap(profileEdit.findViewById(R.id.id_profile_edit_name_view));
        // Built from the intent profileEdit started, so the name screen receives whatever the
        // profile edit screen passed it.
        return Robolectric.buildActivity(GameProfileNameEditActivity.class,
                shadowOf(profileEdit).getNextStartedActivity()).setup().get();
    }

    @Test
    public void aTypedNameIsSavedAndShowsInTheDrawerAndOneWithAnEmojiIsRefused() {
        StandIn.server().social.user(60021, "Old Name");
        StandIn.login(60021, "Old Name");
        MDMainActivity main = ViewProfileTest.openDrawer();
        GameProfileNameEditActivity edit = openNameEdit(main);
        EditText field = edit.findViewById(R.id.id_user_name_et);

        // The two escapes make one emoji. The next assertion expects the whole text, Latin letters
        // included, to be refused, not just the emoji stripped.
        Person.type(field, "Ayla \uD83D\uDE00");
        assertEquals("", field.getText().toString());

        Person.type(field, "Ayla Moon");
        assertEquals("Ayla Moon", field.getText().toString());
        Person.tap(edit.findViewById(R.id.id_save_view_root));
        // Idling the main looper on each poll lets the save's callbacks run. The name screen
        // finishing is the sign that the save went through.
        StandIn.waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idle();
            return edit.isFinishing();
        });
        // Reading the server's record proves the new name reached the server, not only that the
        // screen closed.
        assertEquals("Ayla Moon", StandIn.server().social.users.get(60021L).name);
        // main stayed alive under the edit screens, so its drawer must update this same name view
        // after the save, with no new activity built.
        TextView name = main.findViewById(R.id.id_frag_left_content).findViewById(R.id.id_user_name_tv);
        StandIn.waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idle();
            return "Ayla Moon".equals(name.getText().toString());
        });
    }

    @Test
    public void theAvatarPageOpensFromTheProfileEditAndSavesAPickedDefaultAvatar() {
        StandIn.server().social.user(60023, "Avatar Me");
        StandIn.login(60023, "Avatar Me");
        MDMainActivity main = ViewProfileTest.openDrawer();
        // Opens the profile edit screen the same way openProfileEdit does, then taps its avatar
        // row.
        Person.tap(main.findViewById(R.id.id_frag_left_content).findViewById(R.id.id_edit_name_layout));
        GameProfileEditActivity profileEdit = Robolectric.buildActivity(GameProfileEditActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        Person.tap(profileEdit.findViewById(R.id.id_profile_edit_avatar_view));
        GameProfileAvatarEditActivity edit = Robolectric.buildActivity(GameProfileAvatarEditActivity.class,
                shadowOf(profileEdit).getNextStartedActivity()).setup().get();

        // The person picks the first default avatar of the grid and saves.
        RecyclerView grid = ((PullRefreshLayout) edit.findViewById(R.id.id_recycler_view)).getRecyclerView();
        // A one-element array lets the polling lambda keep the row it finds, since a lambda cannot
        // assign a local variable.
        View[] first = new View[1];
        StandIn.waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idle();
            // Scans the grid's laid-out children for the first one whose info_tag is set. Children
            // without the tag are skipped, and the loop stops as soon as one is found.
            for (int i = 0; i < grid.getChildCount() && first[0] == null; i++) {
                first[0] = grid.getChildAt(i).getTag(R.id.info_tag) != null ? grid.getChildAt(i) : null;
            }
            return first[0] != null;
        });
        // The tag holds the avatar value that the row stands for. Comparing it with the server's
        // stored avatar ties the tapped row to what was saved.
        String picked = (String) first[0].getTag(R.id.info_tag);
        Person.tap(first[0]);
        Person.tap(edit.findViewById(R.id.id_edit_avatar_save_view));
        StandIn.waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idle();
            return edit.isFinishing();
        });
        assertEquals(picked, StandIn.server().social.users.get(60023L).avatar);
    }

    @Test
    public void genderBirthdayCountryAndTheGenderHideAreKeptAndShownWhenThePageOpensAgain() throws InterruptedException {
        SocialRoutes social = StandIn.server().social;
        SocialRoutes.User me = social.user(60024, "Edit Me");
        StandIn.login(60024, "Edit Me");
        MDMainActivity main = ViewProfileTest.openDrawer();
        GameProfileEditActivity edit = openProfileEdit(main);

        // The gender row opens Male / Female (the stand-in's user is female); the person picks Male.
        tapAWhileLater(edit.findViewById(R.id.layout_gender));
        // "Male" is a text view inside its dialog row. The tap goes to the parent row, which takes
        // the click.
        Person.tap((View) VoiceRooms.findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Male").getParent());
        // Waits on the server's user record, which changes only once the app has sent the new
        // gender.
        StandIn.waitFor(() -> me.gender == Gender.Male.value());

        // The birthday from the date picker.
        Person.tap(edit.findViewById(R.id.id_profile_edit_birthday_view));
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // Months are zero-based in the picker, so this sets 14 March 1995. The reopened page later
        // shows it as 14/03/1995.
        picker.getDatePicker().updateDate(1995, Calendar.MARCH, 14);
        Person.tap(picker.getButton(DialogInterface.BUTTON_POSITIVE));
        // Any nonzero birthday passes here. The exact date is checked on the reopened page.
        StandIn.waitFor(() -> me.birthday != 0);

        // The country page marks the country sign-in gave (Saudi Arabia); Save is off until another is picked.
        Person.tap(edit.findViewById(R.id.id_profile_edit_country_view));
        GameProfileCountryEditActivity country = Robolectric.buildActivity(GameProfileCountryEditActivity.class,
                shadowOf(edit).getNextStartedActivity()).setup().get();
        RecyclerView rows = ((PullRefreshLayout) country.findViewById(R.id.id_recycler_view)).getRecyclerView();
        View save = country.findViewById(R.id.id_save_view_root);
        // Waits until the list has loaded far enough to show Egypt before any selection state is
        // read.
        StandIn.waitFor(() -> VoiceRooms.findText(rows, "Egypt") != null);
        assertTrue(((View) VoiceRooms.findText(rows, "Saudi Arabia").getParent()).isSelected());
        assertFalse(save.isEnabled());
        // The tap on the country row just opened this page, so the Egypt tap needs the pause to
        // count.
        tapAWhileLater((View) VoiceRooms.findText(rows, "Egypt").getParent());
        assertTrue(save.isEnabled());
        Person.tap(save);
        StandIn.waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idle();
            return country.isFinishing();
        });
        // Tapping the row labelled Egypt makes the server store the code EG, while the edit page
        // shows the name.
        assertEquals("EG", me.country);
        assertEquals("Egypt", ((TextView) edit.findViewById(R.id.id_profile_edit_country_tv)).getText().toString());

        // Opened again, the page shows what the stand-in answered; the person hides the gender.
        edit.finish();
        GameProfileEditActivity again = openProfileEdit(main);
        assertEquals("Male", ((TextView) again.findViewById(R.id.text_gender)).getText().toString());
        assertEquals("14/03/1995", ((TextView) again.findViewById(R.id.id_profile_edit_birthday_tv)).getText().toString());
        assertEquals("Egypt", ((TextView) again.findViewById(R.id.id_profile_edit_country_tv)).getText().toString());
        tapAWhileLater(again.findViewById(R.id.image_switch_gender));
        // Hiding the gender asks for confirmation, and only the dialog's positive button carries
        // it out.
        Person.tap(ShadowDialog.getLatestDialog().findViewById(R.id.positiveButton));
        StandIn.waitFor(() -> me.hiddenGender);

        again.finish();
        // Once the gender is hidden, the fresh page shows "****" in place of it. The poll idles
        // the looper until that page has loaded.
        TextView gender = openProfileEdit(main).findViewById(R.id.text_gender);
        StandIn.waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idle();
            return "****".equals(gender.getText().toString());
        });
    }

    @Test
    public void thePickedCountrysFlagShowsOnMyProfile() throws InterruptedException {
        SocialRoutes.User me = StandIn.server().social.user(60025, "Flag Me");
        StandIn.login(60025, "Flag Me");
        MDMainActivity main = ViewProfileTest.openDrawer();
        GameProfileEditActivity edit = openProfileEdit(main);
        Person.tap(edit.findViewById(R.id.id_profile_edit_country_view));
        GameProfileCountryEditActivity country = Robolectric.buildActivity(GameProfileCountryEditActivity.class,
                shadowOf(edit).getNextStartedActivity()).setup().get();
        RecyclerView rows = ((PullRefreshLayout) country.findViewById(R.id.id_recycler_view)).getRecyclerView();
        StandIn.waitFor(() -> VoiceRooms.findText(rows, "Egypt") != null);
        tapAWhileLater((View) VoiceRooms.findText(rows, "Egypt").getParent());
        Person.tap(country.findViewById(R.id.id_save_view_root));
        // Waits on the server's stored country instead of the page closing, since only the stored
        // country decides the flag.
        StandIn.waitFor(() -> "EG".equals(me.country));
        edit.finish();

        // The drawer's avatar opens my profile: Egypt's flag shows beside my name.
        tapAWhileLater(main.findViewById(R.id.id_frag_left_content).findViewById(R.id.id_user_avatar_iv));
        GameProfileActivity profile = Robolectric.buildActivity(GameProfileActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        MicoImageView flag = profile.findViewById(R.id.id_user_country_flag_iv);
        // The flag counts only when it is visible and its image controller's text names EG's flag
        // path. String.valueOf turns a controller not yet set into "null", which fails the check
        // instead of throwing.
        StandIn.waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idle();
            // The picture asked for is the flag the stand-in serves (this host fetches no picture for a later screen's window).
            return flag.isShown() && String.valueOf(flag.getController()).contains("/flag/icon/EG.png");
        });
    }

    @Test
    public void blankNameIsRefusedOnThePageAndNothingIsSent() {
        StandIn.server().social.user(60022, "Kept Name");
        StandIn.login(60022, "Kept Name");
        GameProfileNameEditActivity edit = openNameEdit(ViewProfileTest.openDrawer());
        EditText field = edit.findViewById(R.id.id_user_name_et);

        // Typing an empty string clears the field, so Save is tapped with a blank name.
        Person.type(field, "");
        Person.tap(edit.findViewById(R.id.id_save_view_root));
        // A single idle runs the save click's work. Nothing polls the server, because nothing
        // should reach it.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(edit.getString(R.string.profile_nickname_illegal), ShadowToast.getTextOfLatestToast());
        // The page stays open after the refusal, so the person can correct the name.
        assertFalse(edit.isFinishing());
        assertEquals("Kept Name", StandIn.server().social.users.get(60022L).name);
    }
}
