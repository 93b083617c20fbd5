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
        GameProfileNameEditActivity edit = Robolectric.buildActivity(GameProfileNameEditActivity.class).setup().get();
        EditText field = edit.findViewById(R.id.id_user_name_et);

        Person.type(field, "");
        Person.tap(edit.findViewById(R.id.id_save_view_root));
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(edit.getString(R.string.profile_nickname_illegal), ShadowToast.getTextOfLatestToast());
        assertFalse(edit.isFinishing());
        assertEquals("Kept Name", StandIn.server().social.users.get(60022L).name);
    }
}
