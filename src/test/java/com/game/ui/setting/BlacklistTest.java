/*
 * Robolectric test of the blacklist page: a server holds two users that the signed-in user has
 * blocked, the page is reached from the settings screen that LogoutTest.openSettings opens, and
 * removing the first row through its confirmation dialog must shrink both the shown list and the
 * server's stored blacklist. The rows helper counts only the list's user rows, so the waits and
 * assertions compare against the number of blocked users.
 */
package com.game.ui.setting;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.game.friends.android.R;
import com.game.ui.dialog.RemoveUserFromBlacklistDialog;
import com.lanvalix.md.main.widget.PullRefreshLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import standin.server.StandIn;
import support.Person;

@RunWith(RobolectricTestRunner.class)
public class BlacklistTest {

    /** The list's user rows as the screen shows them. */
    private static List<View> rows(RecyclerView list) {
        // Only children the RecyclerView currently has attached are seen, so rows still unbound or
        // scrolled away are not counted.
        List<View> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            // Children without a user name view are skipped, so the counts below are user rows
            // only.
            if (row.findViewById(R.id.id_user_name_tv) != null) {
                rows.add(row);
            }
        }
        return rows;
    }

    @Test
    public void blacklistShowsTheBlockedUsersAndUnblockingOneRemovesIt() {
        // Users are registered before the login; they are blocked in the order 71002, 71003, and
        // the first row is expected to be 71002.
        StandIn.server().social.user(71002, "Blocked One");
        StandIn.server().social.user(71003, "Blocked Two");
        StandIn.login(71001, "Blocker");
        StandIn.server().accounts.block(71001, 71002);
        StandIn.server().accounts.block(71001, 71003);

        GameUserSettingActivity settings = LogoutTest.openSettings();
        Person.tap(settings.findViewById(R.id.id_setting_blacklist_view));
        // Taking the next started intent both proves the tap launched something and supplies the
        // intent that builds the page below.
        Intent next = shadowOf(settings).getNextStartedActivity();
        assertEquals(BlacklistActivity.class.getName(), next.getComponent().getClassName());

        BlacklistActivity page = Robolectric.buildActivity(BlacklistActivity.class, next).setup().get();
        RecyclerView list = ((PullRefreshLayout) page.findViewById(R.id.id_refresh_layout)).getRecyclerView();
        // The list fills asynchronously, so the test polls until exactly two user rows show rather
        // than reading them at once.
        StandIn.waitFor(() -> rows(list).size() == 2);
        View first = rows(list).get(0);
        assertEquals("Blocked One", ((TextView) first.findViewById(R.id.id_user_name_tv)).getText().toString());
        assertEquals("ID: 71002", ((TextView) first.findViewById(R.id.id_user_id_tv)).getText().toString());

        // Remove, then confirm in the dialog.
        Person.tap(first.findViewById(R.id.id_remove_text));
        // Idling the main looper lets the dialog's fragment transaction run, otherwise the
        // fragment manager would not list it yet.
        shadowOf(Looper.getMainLooper()).idle();
        RemoveUserFromBlacklistDialog dialog = null;
        // If no RemoveUserFromBlacklistDialog is found, dialog stays null and the tap below throws
        // a NullPointerException.
        for (Fragment f : page.getSupportFragmentManager().getFragments()) {
            if (f instanceof RemoveUserFromBlacklistDialog) {
                dialog = (RemoveUserFromBlacklistDialog) f;
            }
        }
        Person.tap(dialog.getView().findViewById(R.id.id_confirm_remove_text));

        StandIn.waitFor(() -> rows(list).size() == 1);
        assertEquals("Blocked Two", ((TextView) rows(list).get(0).findViewById(R.id.id_user_name_tv)).getText().toString());
        // The server's blacklist is compared as an exact list of Long ids, so any leftover entry,
        // including 71002, fails it.
        assertEquals(List.of(71003L), StandIn.server().accounts.blacklists.get(71001L));
    }
}
