/*
 * Checks the task list screen's claim button against the StandIn status routes. Each test seeds a
 * user and a finished daily sign-in task, logs in, and builds GameTaskActivity directly. find lays
 * out the list at a fixed size and looks for the first shown view with a given id. levelUp looks
 * through the screen's fragments for the level-up dialog. One test claims the task and expects the
 * score and level to rise. The other marks the task awarded on the server first and expects the
 * claim to be refused.
 */
package com.game.ui.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.game.friends.android.R;
import com.game.ui.dialog.GameUserLevelUpDialogFragment;
import com.lanvalix.md.main.widget.PullRefreshLayout;
import com.lanvalix.model.protobuf.PbGameTask;

import standin.server.StandIn;
import standin.server.StatusRoutes;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import support.Person;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class GameTaskTest {

    /** The first shown view with the id under root, after a layout pass. */
    static View find(View root, int id) {
        // Measuring and laying out at an exact 1080 by 1920 makes the RecyclerView bind its rows,
        // so views that load asynchronously become findable between polls.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        return findIn(root, id);
    }

    private static View findIn(View view, int id) {
        // isShown needs the view and every ancestor visible and attached, so a hidden view with
        // the id is passed over. The search is depth-first, and it returns null when no shown
        // match exists.
        if (view.getId() == id && view.isShown()) {
            return view;
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                View found = findIn(((android.view.ViewGroup) view).getChildAt(i), id);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static GameUserLevelUpDialogFragment levelUp(GameTaskActivity screen) {
        // Returns the level-up dialog only while the fragment manager holds it, and null
        // otherwise, which the refusal test relies on.
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
            if (f instanceof GameUserLevelUpDialogFragment) {
                return (GameUserLevelUpDialogFragment) f;
            }
        }
        return null;
    }

    @Test
    public void claimingAFinishedTaskMarksItClaimedAndRaisesTheLevel() {
        StatusRoutes status = StandIn.server().status;
        StandIn.server().social.user(75001, "Tasker");
        // The final 30 is the reward the row shows, checked just below as the exp text "30".
        StatusRoutes.Task signIn = status.task(75001, PbGameTask.TaskId.kTaskDailySignIn_VALUE,
                PbGameTask.ProgressCalType.kDaily_VALUE, 1, 1, 30);
        status.level(75001, 2, 190, 100, 200);
        StandIn.login(75001, "Tasker");

        // No screen of the app starts the task list (nothing in the tree names it): it is started as the manifest declares it.
        GameTaskActivity screen = Robolectric.buildActivity(GameTaskActivity.class).setup().get();
        View list = ((PullRefreshLayout) screen.findViewById(R.id.id_refresh_layout)).getRecyclerView();
        StandIn.waitFor(() -> find(list, R.id.id_game_task_reward_view) != null);
        assertEquals("30", ((TextView) find(list, R.id.id_game_task_exp_tv)).getText().toString());

        Person.tap(find(list, R.id.id_game_task_reward_view));

        // Both the server's awarded flag and the level-up dialog must appear. The dialog comes
        // from the claim's response, not from the tap itself.
        StandIn.waitFor(() -> signIn.awarded && levelUp(screen) != null);
        // The shown 30 exp added to the seeded 190 gives the 220 asserted here, and the level-up
        // dialog then shows level 3.
        assertEquals(220, status.levels.get(75001L).score);
        // The claimed row stays, greyed out and no longer claimable; the level-up shows the new level.
        StandIn.waitFor(() -> !find(list, R.id.id_game_task_reward_view).isEnabled());
        TextView level = levelUp(screen).getView().findViewById(R.id.id_game_user_level_tv);
        assertEquals("3", level.getText().toString());
    }

    @Test
    public void aClaimTheServerTurnsDownLeavesTheTaskClaimable() {
        StatusRoutes status = StandIn.server().status;
        StandIn.server().social.user(75002, "Late Tasker");
        StatusRoutes.Task signIn = status.task(75002, PbGameTask.TaskId.kTaskDailySignIn_VALUE,
                PbGameTask.ProgressCalType.kDaily_VALUE, 1, 1, 30);
        StandIn.login(75002, "Late Tasker");
        GameTaskActivity screen = Robolectric.buildActivity(GameTaskActivity.class).setup().get();
        View list = ((PullRefreshLayout) screen.findViewById(R.id.id_refresh_layout)).getRecyclerView();
        StandIn.waitFor(() -> find(list, R.id.id_game_task_reward_view) != null);
        // Claimed meanwhile on another device.
        signIn.awarded = true;
        // The count is taken before the tap, so any toast shown after it raises the count. The
        // test does not depend on the toast's wording.
        int toasts = ShadowToast.shownToastCount();

        Person.tap(find(list, R.id.id_game_task_reward_view));

        // The refusal brings the claim button back and tells the user.
        StandIn.waitFor(() -> ShadowToast.shownToastCount() > toasts);
        // Because find returns only shown views, a present reward icon together with a null
        // progress bar means the row is back to its claimable state.
        assertNotNull(find(list, R.id.id_game_task_reward_iv));
        assertNull(find(list, R.id.id_game_tak_reward_pb));
        assertNull(levelUp(screen));
    }
}
