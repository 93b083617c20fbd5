package com.game.ui.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.EditText;

import com.game.friends.android.R;

import standin.server.StandIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import support.Person;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class EditProfileNameTest {

    @Test
    public void blankNameIsRefusedOnThePageAndNothingIsSent() {
        StandIn.server().social.user(60022, "Kept Name");
        StandIn.login(60022, "Kept Name");
        // The person opens the drawer from the home avatar, edits the profile, then its name.
        com.game.ui.MDMainActivity main = ViewProfileTest.openDrawer();
        Person.tap(main.findViewById(R.id.id_frag_left_content).findViewById(R.id.id_edit_name_layout));
        GameProfileEditActivity profileEdit = Robolectric.buildActivity(GameProfileEditActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        Person.tap(profileEdit.findViewById(R.id.id_profile_edit_name_view));
        GameProfileNameEditActivity edit = Robolectric.buildActivity(GameProfileNameEditActivity.class,
                shadowOf(profileEdit).getNextStartedActivity()).setup().get();
        EditText field = edit.findViewById(R.id.id_user_name_et);

        Person.type(field, "");
        Person.tap(edit.findViewById(R.id.id_save_view_root));
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(edit.getString(R.string.profile_nickname_illegal), ShadowToast.getTextOfLatestToast());
        assertFalse(edit.isFinishing());
        assertEquals("Kept Name", StandIn.server().social.users.get(60022L).name);
    }
}
