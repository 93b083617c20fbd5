/*
 * Tests the leaderboard flow: the Home tab's billboard card opens a sheet of boards, a board opens
 * RankListActivity ranked by the server's counts, and the list's daily tab switches to another
 * board. StatusRoutes boards are filled with per-user counts before login, and the app fetches
 * them once MDMainActivity opens with mainTag 0. Views are located by id among shown views after a
 * forced layout, through find, findIn and text. ownRowName reads the viewer's own row when the
 * list shows one.
 */
package com.game.ui.main.billboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.game.friends.android.R;
import com.game.ui.MDMainActivity;

import standin.server.StandIn;
import standin.server.StatusRoutes;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import support.Person;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class LeaderboardTest {

    /** The first shown view with the id under root, after a layout pass. */
    static View find(View root, int id) {
        // Lays out at 1080 by 1920 pixels first, so list rows exist and visibility is settled
        // before the search.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        return findIn(root, id);
    }

    /**
     * Depth-first search: a view matches only when it has the id and isShown is true, so hidden
     * views with the same id are skipped and the first shown one in child order wins.
     */
    private static View findIn(View view, int id) {
        if (view.getId() == id && view.isShown()) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = findIn(((ViewGroup) view).getChildAt(i), id);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Null when no shown view has the id, so the waits can call equals on a constant string
     * without a null check; a match that is not a TextView throws ClassCastException.
     */
    private static String text(View root, int id) {
        View view = find(root, id);
        return view == null ? null : ((TextView) view).getText().toString();
    }

    @Test
    public void theBillboardOpensTheSendersBoardRankedByTheServer() {
        StatusRoutes status = StandIn.server().status;
        StandIn.server().social.user(75101, "Me Viewer");
        StandIn.server().social.user(75102, "Rania Gold");
        StandIn.server().social.user(75103, "Omar Silver");
        StandIn.server().social.user(75104, "Lina Bronze");
        // One billboard title, and a board named Top senders with three counts inserted out of
        // rank order: 40, 90, 15.
        status.billboardTitles.add("Weekly");
        StatusRoutes.Board sent = status.board(2, 4);
        sent.name = "Top senders";
        sent.counts.put(75103L, 40L);
        sent.counts.put(75102L, 90L);
        sent.counts.put(75104L, 15L);
        StandIn.login(75101, "Me Viewer");
        Intent mainIntent = new Intent(RuntimeEnvironment.getApplication(), MDMainActivity.class).putExtra("mainTag", 0);
        MDMainActivity main = Robolectric.buildActivity(MDMainActivity.class, mainIntent).setup().get();
        // Idles the main looper so the work main posts while starting runs before the wait.
        shadowOf(Looper.getMainLooper()).idle();
        // The Home tab shows its billboard card once the server's top three have come.
        StandIn.waitFor(() -> main.findViewById(R.id.layout_billboard).isShown());

        Person.tap(main.findViewById(R.id.layout_billboard));
        // The time of the tap, so the next tap can wait out the double-tap window.
        long opened = System.currentTimeMillis();

        Dialog dialog = ShadowDialog.getLatestDialog();
        View sheet = dialog.getWindow().getDecorView();
        // The sheet is the latest dialog's window; its first item shows the board's name once the
        // board has loaded.
        StandIn.waitFor(() -> "Top senders".equals(text(find(sheet, R.id.layout_item1), R.id.rankName)));
        assertEquals("Weekly", text(sheet, R.id.title1));
        // The app takes taps less than half a second apart as one.
        StandIn.waitFor(() -> System.currentTimeMillis() - opened > 500);
        Person.tap(find(sheet, R.id.layout_item1));

        // The item tap starts RankListActivity from main, and the list is built from that intent.
        Intent started = shadowOf(main).getNextStartedActivity();
        assertEquals(RankListActivity.class.getName(), started.getComponent().getClassName());
        RankListActivity list = Robolectric.buildActivity(RankListActivity.class, started).setup().get();
        View root = list.getWindow().getDecorView();
        // Ranks follow the counts, highest first: 90 Rania, 40 Omar, 15 Lina; the top count shows
        // as "90".
        StandIn.waitFor(() -> "Rania Gold".equals(text(root, R.id.text_name1)));
        assertEquals("Omar Silver", text(root, R.id.text_name2));
        assertEquals("Lina Bronze", text(root, R.id.text_name3));
        assertEquals("90", text(root, R.id.text_count1));
    }

    @Test
    public void pickingTheDailyTabShowsTodaysBoard() {
        StatusRoutes status = StandIn.server().status;
        StandIn.server().social.user(75111, "Day Viewer");
        StandIn.server().social.user(75112, "Weekly Star");
        StandIn.server().social.user(75113, "Today Star");
        // Two boards with different leaders, so the first name changes when the tab switches:
        // Weekly Star leads the board the list opens on, and Today Star leads the daily one.
        status.board(2, 2).counts.put(75112L, 300L);
        status.board(2, 1).counts.put(75113L, 12L);
        StandIn.login(75111, "Day Viewer");
        Intent mainIntent = new Intent(RuntimeEnvironment.getApplication(), MDMainActivity.class).putExtra("mainTag", 0);
        MDMainActivity main = Robolectric.buildActivity(MDMainActivity.class, mainIntent).setup().get();
        // As the billboard cards open the list, here on this week.
        new RankListLauncher.Builder(main).setRankType(0).setTimeTab(2).setSource(1).build().launch();
        // The launcher starts the activity from main, and the recorded intent builds the list.
        RankListActivity list = Robolectric.buildActivity(RankListActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        View root = list.getWindow().getDecorView();
        StandIn.waitFor(() -> "Weekly Star".equals(text(root, R.id.text_name1)));

        // Tapping the daily tab reloads the list, so the first row becomes Today Star with 12.
        Person.tap(find(root, R.id.text_tab_daily));

        StandIn.waitFor(() -> "Today Star".equals(text(root, R.id.text_name1)));
        assertEquals("12", text(root, R.id.text_count1));
    }

    @Test
    public void aTabTheViewerIsNotRankedOnShowsNoOwnRankRow() {
        StatusRoutes status = StandIn.server().status;
        StandIn.server().social.user(75121, "Ranked Viewer");
        StandIn.server().social.user(75122, "Today Only");
        // The viewer is counted only on the board the list opens on, not on the daily one.
        status.board(2, 2).counts.put(75121L, 50L);
        status.board(2, 1).counts.put(75122L, 7L);
        StandIn.login(75121, "Ranked Viewer");
        Intent mainIntent = new Intent(RuntimeEnvironment.getApplication(), MDMainActivity.class).putExtra("mainTag", 0);
        MDMainActivity main = Robolectric.buildActivity(MDMainActivity.class, mainIntent).setup().get();
        new RankListLauncher.Builder(main).setRankType(0).setTimeTab(2).setSource(1).build().launch();
        RankListActivity list = Robolectric.buildActivity(RankListActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        View root = list.getWindow().getDecorView();
        // This week the viewer ranks, so the own row shows at the bottom.
        StandIn.waitFor(() -> find(root, R.id.text_name1) != null && "Ranked Viewer".equals(ownRowName(root)));

        Person.tap(find(root, R.id.text_tab_daily));

        StandIn.waitFor(() -> "Today Only".equals(text(root, R.id.text_name1)));
        // The viewer has no count on the daily board, so no own row is shown.
        assertNull(ownRowName(root));
    }

    /** The name on the viewer's own row at the bottom of a board, if one is shown. */
    private static String ownRowName(View view) {
        // Depth-first search for a shown layout_bottom_rank that reads the text_name inside it. A
        // shown row without a name view falls through to searching its children, and null means no
        // shown own row was found.
        if (view.getId() == R.id.layout_bottom_rank && view.isShown()) {
            View name = findIn(view, R.id.text_name);
            if (name != null) {
                return ((TextView) name).getText().toString();
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                String found = ownRowName(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
