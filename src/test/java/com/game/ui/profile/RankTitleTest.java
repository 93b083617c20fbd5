/*
 * Holds the shared helpers for reading and navigating the medal and level pages, plus a test of
 * the rank titles page. holder scrolls to a position and lays the list out so that row is bound.
 * rows uses holder to turn every adapter position into a text built from the views its view type
 * names. tapAllOnMedalAndLevelPage opens the medal and level page from a fresh home screen and
 * taps "all" on the first header of a given view type. It returns the intent that tap started, for
 * the caller to build the next screen from.
 */
package com.game.ui.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.game.friends.android.R;
import com.game.ui.MDMainActivity;
import com.game.util.activity.GameActivityNavigator;
import com.lanvalix.data.model.GameType;
import com.lanvalix.md.main.widget.PullRefreshLayout;

import standin.server.StandIn;

import widget.nice.rv.NiceRecyclerView;
import standin.server.StatusRoutes;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;
import support.Person;
import java.util.function.IntFunction;

@RunWith(RobolectricTestRunner.class)
public class RankTitleTest {

    /** The rows the list shows (laid out row by row as the user scrolls): the text views of each row's kind, joined. */
    static List<String> rows(NiceRecyclerView list, IntFunction<int[]> textIdsOfViewType) {
        List<String> rows = new ArrayList<>();
        // Every position adds one entry, even when its holder is null or none of its views are
        // shown; such rows add an empty string, so the count always matches the adapter.
        for (int position = 0; position < list.getAdapterCount(); position++) {
            RecyclerView.ViewHolder row = holder(list, position);
            StringBuilder text = new StringBuilder();
            // The caller maps each view type to the text view ids to read. ActivityMedalTest, for
            // example, reads the info text for type 0 and the title text for any other type.
            for (int id : textIdsOfViewType.apply(list.getAdapter().getItemViewType(position))) {
                TextView view = row == null ? null : row.itemView.findViewById(id);
                if (view != null && view.isShown()) {
                    // Shown texts are joined with " | " in the order of the ids. For a grade row
                    // that gives "Lv 3 | 150/200", while a row with only one view shown gives its
                    // text alone.
                    text.append(text.length() == 0 ? "" : " | ").append(view.getText());
                }
            }
            rows.add(text.toString());
        }
        return rows;
    }

    static RecyclerView.ViewHolder holder(RecyclerView list, int position) {
        // Scrolling alone does not bind the row. The explicit measure and layout at 1080 by 1920
        // make the RecyclerView create the holder before it is looked up.
        list.scrollToPosition(position);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(position);
    }

    /** Opens the medal and level page as My Home's medal entry does and taps "all" on the header row of the given view type. */
    static Intent tapAllOnMedalAndLevelPage(int headerViewType) {
        Intent mainIntent = new Intent(RuntimeEnvironment.getApplication(), MDMainActivity.class).putExtra("mainTag", 0);
        MDMainActivity main = Robolectric.buildActivity(MDMainActivity.class, mainIntent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        GameActivityNavigator.openMedalAndLevel(main);
        GameMedalAndLevelActivity page = Robolectric.buildActivity(GameMedalAndLevelActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        NiceRecyclerView list = ((PullRefreshLayout) page.findViewById(R.id.id_recycler_view)).getRecyclerView();
        StandIn.waitFor(() -> list.getAdapterCount() > 0);
        // Only the first position whose view type matches is tapped, and it returns at once with
        // whatever intent the tap started.
        for (int position = 0; position < list.getAdapterCount(); position++) {
            if (list.getAdapter().getItemViewType(position) == headerViewType) {
                Person.tap(holder(list, position).itemView.findViewById(R.id.id_game_medal_level_all_tv));
                // Idling lets the click run before the started intent is read, which may be null
                // if the tap started nothing; callers assert it is not null.
                shadowOf(Looper.getMainLooper()).idle();
                return shadowOf(page).getNextStartedActivity();
            }
        }
        // Reached only when no row has the requested view type, so a wrong header type fails
        // loudly instead of returning null.
        throw new AssertionError("no header row of type " + headerViewType);
    }

    @Test
    public void theGradesPageListsEachGamesGradeAndScoreHighestFirst() {
        StatusRoutes status = StandIn.server().status;
        StandIn.server().social.user(75510, "Ranked");
        // Ludo is seeded first with grade 3 and score 150, and Domino second with grade 10. The
        // expected rows put Domino first, so the page must sort by grade, not by seeding order.
        status.grade(75510, GameType.Ludo.value, 3, 150, 10, 100, 200);
        status.grade(75510, GameType.Domino.value, 10, 900, 10, 800, 1000);
        StandIn.login(75510, "Ranked");

        // Grades without medals: the header of the grades (view type 6) leads to the rank titles.
        Intent next = tapAllOnMedalAndLevelPage(6);
        assertNotNull(next);
        GameRankTitleActivity titles = Robolectric.buildActivity(GameRankTitleActivity.class, next).setup().get();
        NiceRecyclerView list = ((PullRefreshLayout) titles.findViewById(R.id.id_refresh_layout)).getRecyclerView();
        StandIn.waitFor(() -> list.getAdapterCount() > 0);

        String lv = titles.getString(R.string.string_game_grade_lv);
        // Top grade: no score label (the bar is full); below it, score/next level's score.
        assertEquals(List.of(lv + " 10", lv + " 3 | 150/200"), rows(list, type -> new int[] {R.id.id_game_grade_tv, R.id.id_profile_level_num_tv}));
    }
}
