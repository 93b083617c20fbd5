package com.game.ui.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.game.friends.android.R;
import com.game.ui.MDMainActivity;
import com.lanvalix.md.main.widget.PullRefreshLayout;

import standin.server.StandIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import support.Person;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class EditProfileNameTest {

    /** The person opens the drawer from the home avatar, edits the profile, then its name. */
    private static GameProfileNameEditActivity openNameEdit(MDMainActivity main) {
        Person.tap(main.findViewById(R.id.id_frag_left_content).findViewById(R.id.id_edit_name_layout));
        GameProfileEditActivity profileEdit = Robolectric.buildActivity(GameProfileEditActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        Person.tap(profileEdit.findViewById(R.id.id_profile_edit_name_view));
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

        Person.type(field, "Ayla \uD83D\uDE00");
        assertEquals("", field.getText().toString());

        Person.type(field, "Ayla Moon");
        assertEquals("Ayla Moon", field.getText().toString());
        Person.tap(edit.findViewById(R.id.id_save_view_root));
        StandIn.waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idle();
            return edit.isFinishing();
        });
        assertEquals("Ayla Moon", StandIn.server().social.users.get(60021L).name);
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
        Person.tap(main.findViewById(R.id.id_frag_left_content).findViewById(R.id.id_edit_name_layout));
        GameProfileEditActivity profileEdit = Robolectric.buildActivity(GameProfileEditActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        Person.tap(profileEdit.findViewById(R.id.id_profile_edit_avatar_view));
        GameProfileAvatarEditActivity edit = Robolectric.buildActivity(GameProfileAvatarEditActivity.class,
                shadowOf(profileEdit).getNextStartedActivity()).setup().get();

        // The person picks the first default avatar of the grid and saves.
        RecyclerView grid = ((PullRefreshLayout) edit.findViewById(R.id.id_recycler_view)).getRecyclerView();
        View[] first = new View[1];
        StandIn.waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idle();
            for (int i = 0; i < grid.getChildCount() && first[0] == null; i++) {
                first[0] = grid.getChildAt(i).getTag(R.id.info_tag) != null ? grid.getChildAt(i) : null;
            }
            return first[0] != null;
        });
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
    public void blankNameIsRefusedOnThePageAndNothingIsSent() {
        StandIn.server().social.user(60022, "Kept Name");
        StandIn.login(60022, "Kept Name");
        GameProfileNameEditActivity edit = openNameEdit(ViewProfileTest.openDrawer());
        EditText field = edit.findViewById(R.id.id_user_name_et);

        Person.type(field, "");
        Person.tap(edit.findViewById(R.id.id_save_view_root));
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(edit.getString(R.string.profile_nickname_illegal), ShadowToast.getTextOfLatestToast());
        assertFalse(edit.isFinishing());
        assertEquals("Kept Name", StandIn.server().social.users.get(60022L).name);
    }
}
