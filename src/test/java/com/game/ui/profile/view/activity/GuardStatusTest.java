/*
 * Covers the guard page's empty and error states. openGuardPage builds a UserInfo for the host and
 * starts ProfileGuardActivity with enterType 2 and that user as extras. The tests then wait on
 * views that change once the server answers. With no guardians, the page hides its first place and
 * shows the empty layout, and the list page opened from "view all" shows its no-guardian text. For
 * a uid the server does not know, the page shows the common error text in its status view.
 */
package com.game.ui.profile.view.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.game.friends.android.R;
import com.lanvalix.model.vo.user.UserInfo;

import standin.server.SocialRoutes;
import standin.server.StandIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import support.Person;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class GuardStatusTest {

    private static ProfileGuardActivity openGuardPage(long uid, String name) {
        UserInfo user = new UserInfo();
        user.setUid(uid);
        user.setDisplayName(name);
        Intent open = new Intent(RuntimeEnvironment.getApplication(), ProfileGuardActivity.class)
                .putExtra("enterType", 2).putExtra("user", user);
        return Robolectric.buildActivity(ProfileGuardActivity.class, open).setup().get();
    }

    @Test
    public void userWithNoGuardiansShowsTheEmptyState() {
        SocialRoutes social = StandIn.server().social;
        social.user(74501, "Lonely Host");
        social.user(74502, "Visitor");
        StandIn.login(74502, "Visitor");

        ProfileGuardActivity guard = openGuardPage(74501, "Lonely Host");
        View empty = guard.findViewById(R.id.llEmpty);
        View first = guard.findViewById(R.id.clTop1);
        // The first place turning GONE marks the loaded state, so the empty view is checked only
        // after it and not in its initial state.
        StandIn.waitFor(() -> first.getVisibility() == View.GONE);
        assertEquals(View.VISIBLE, empty.getVisibility());

        Person.tap(guard.findViewById(R.id.viewAll));
        Intent all = shadowOf(guard).getNextStartedActivity();
        ProfileGuardianListActivity list = Robolectric.buildActivity(ProfileGuardianListActivity.class, all).setup().get();
        BaseQuickAdapter<?, ?> guardians = (BaseQuickAdapter<?, ?>) ((RecyclerView) list.findViewById(R.id.recyclerView)).getAdapter();
        // The adapter's empty layout and its text view may not exist yet, so both are awaited as
        // non-null before the text is read.
        StandIn.waitFor(() -> guardians.getEmptyLayout() != null && guardians.getEmptyLayout().findViewById(R.id.tv_empty) != null);
        TextView text = guardians.getEmptyLayout().findViewById(R.id.tv_empty);
        assertEquals(list.getString(R.string.string_no_guardian), text.getText().toString());
        // The parent is checked as well, since visible text inside a hidden parent would not show.
        assertEquals(View.VISIBLE, ((View) text.getParent()).getVisibility());
    }

    @Test
    public void failedLoadShowsTheErrorState() {
        StandIn.server().social.user(74503, "Visitor");
        StandIn.login(74503, "Visitor");

        // 74504 is a user the server does not know: the guard info request fails.
        ProfileGuardActivity guard = openGuardPage(74504, "Nobody");
        // The error view is looked up again on every check, because findViewById gives null until
        // the error state is in the layout.
        StandIn.waitFor(() -> guard.findViewById(R.id.tv_error) != null);
        assertEquals(guard.getString(R.string.common_error), ((TextView) guard.findViewById(R.id.tv_error)).getText().toString());
        assertEquals(View.VISIBLE, guard.findViewById(R.id.commonStatusView).getVisibility());
    }
}
