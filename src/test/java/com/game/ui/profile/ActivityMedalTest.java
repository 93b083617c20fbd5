/*
 * Checks the activity medals page that the medal and level page opens: one user gets three medals,
 * two still valid and one run out. The test uses RankTitleTest's helpers to open the medal and
 * level page, tap "all" on the medals header, and read each row's text by its view type. The list
 * must show each group under a header that carries that group's count.
 */
package com.game.ui.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;

import com.game.friends.android.R;
import com.lanvalix.md.main.widget.PullRefreshLayout;

import standin.server.StandIn;

import widget.nice.rv.NiceRecyclerView;
import standin.server.StatusRoutes;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ActivityMedalTest {

    @Test
    public void theMedalsPageListsValidAndRunOutMedalsUnderTheirCounts() {
        StatusRoutes status = StandIn.server().status;
        StandIn.server().social.user(75520, "Collector");
        // The last argument marks a medal as run out. Old Cup, passed true, is the one expected
        // under the run-out header, so the valid header reads 2 and the run-out header reads 1.
        status.medal(75520, "Eid Moon", false);
        status.medal(75520, "Old Cup", true);
        status.medal(75520, "Ludo King", false);
        StandIn.login(75520, "Collector");

        // The medals' header row (view type 3) of the medal and level page leads to the activity medals.
        Intent next = RankTitleTest.tapAllOnMedalAndLevelPage(3);
        assertNotNull(next);
        GameActivityMedalActivity medals = Robolectric.buildActivity(GameActivityMedalActivity.class, next).setup().get();
        NiceRecyclerView list = ((PullRefreshLayout) medals.findViewById(R.id.id_recycler_view)).getRecyclerView();
        // Rows are read only once the adapter holds items; reading earlier would compare an empty
        // list.
        StandIn.waitFor(() -> list.getAdapterCount() > 0);

        // Rows: a count header (type 1 valid, 2 run out), then its medals (type 0).
        assertEquals(List.of(medals.getString(R.string.string_game_activity_medal_validity, "2"), "Eid Moon", "Ludo King",
                        medals.getString(R.string.string_game_activity_medal_expired, "1"), "Old Cup"),
                RankTitleTest.rows(list, type -> new int[] {type == 0 ? R.id.id_game_activity_medal_info_tv : R.id.id_game_activity_medal_title_tv}));
    }
}
