/*
 * Checks that the medal and level page lists only medals still valid. One user gets three medals,
 * one marked run out, then the home screen starts. The page opens through GameActivityNavigator,
 * and medalNames walks the list position by position to collect the names shown. The run-out medal
 * must be absent, and the two valid ones must keep their seeded order.
 */
package com.game.ui.profile;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.game.friends.android.R;
import com.game.ui.MDMainActivity;
import com.game.util.activity.GameActivityNavigator;
import com.lanvalix.md.main.widget.PullRefreshLayout;

import standin.server.StandIn;
import standin.server.StatusRoutes;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MedalAndLevelTest {

    /** The medal names the list shows, scrolled through row by row as the user does. */
    private static List<String> medalNames(RecyclerView list) {
        List<String> names = new ArrayList<>();
        for (int position = 0; position < list.getAdapter().getItemCount(); position++) {
            // Scrolling to each position and laying out at a fixed size binds that row, so its
            // holder exists even when the list is longer than one screen.
            list.scrollToPosition(position);
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1080, 1920);
            RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(position);
            // Rows without the medal name view, such as headers, give null here and are skipped,
            // so the list holds only medal names.
            TextView name = row == null ? null : row.itemView.findViewById(R.id.id_game_activity_medal_info_tv);
            if (name != null && name.isShown()) {
                names.add(name.getText().toString());
            }
        }
        return names;
    }

    @Test
    public void theMedalPageListsOnlyTheMedalsStillValid() {
        StatusRoutes status = StandIn.server().status;
        StandIn.server().social.user(75501, "Decorated");
        status.medal(75501, "Ramadan Star", false);
        status.medal(75501, "Old Cup", true);
        status.medal(75501, "Ludo King", false);
        StandIn.login(75501, "Decorated");
        // mainTag 0 is passed to start the home screen as the tests in this package do before
        // opening the medal page.
        Intent mainIntent = new Intent(RuntimeEnvironment.getApplication(), MDMainActivity.class).putExtra("mainTag", 0);
        MDMainActivity main = Robolectric.buildActivity(MDMainActivity.class, mainIntent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        // As My Home's medal entry does (MyHomeLandActivity: its own screen does not start yet, see the report).
        GameActivityNavigator.openMedalAndLevel(main);
        GameMedalAndLevelActivity medals = Robolectric.buildActivity(GameMedalAndLevelActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();

        RecyclerView list = ((PullRefreshLayout) medals.findViewById(R.id.id_recycler_view)).getRecyclerView();
        // The first poll waits until any medal is shown. The call after it re-reads the whole
        // list, so a partly loaded list cannot pass the equality check.
        StandIn.waitFor(() -> !medalNames(list).isEmpty());
        assertEquals(List.of("Ramadan Star", "Ludo King"), medalNames(list));
    }
}
