package com.game.ui.profile.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.links.LinkHandler;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.game.friends.android.R;
import com.game.model.user.ProfileGuardListEntity;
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
public class GuardiansTest {

    @Test
    public void guardPageAndGuardianListShowTheServersGuardians() {
        SocialRoutes social = StandIn.server().social;
        social.user(74201, "Host Star");
        social.user(74202, "Guard Gold");
        social.user(74203, "Guard Silver");
        social.user(74204, "Visitor");
        social.guard(74201, 74203, 99);
        social.guard(74201, 74202, 520);
        StandIn.login(74204, "Visitor");

        UserInfo host = new UserInfo();
        host.setUid(74201);
        host.setDisplayName("Host Star");
        Intent open = new Intent(RuntimeEnvironment.getApplication(), ProfileGuardActivity.class)
                .putExtra("enterType", 2).putExtra("user", host);
        ProfileGuardActivity guard = Robolectric.buildActivity(ProfileGuardActivity.class, open).setup().get();

        TextView first = guard.findViewById(R.id.tvNameNo1);
        StandIn.waitFor(() -> "Guard Gold".contentEquals(first.getText()));
        assertEquals("520", ((TextView) guard.findViewById(R.id.tvFlowerNumNo1)).getText().toString());
        assertEquals("Guard Silver", ((TextView) guard.findViewById(R.id.tvNameNo2)).getText().toString());
        // Two guardians: the third place is an empty slot.
        assertEquals(View.GONE, guard.findViewById(R.id.tvNameNo3).getVisibility());

        Person.tap(guard.findViewById(R.id.viewMore));
        BaseQuickAdapter<?, ?> guardians = guardianRows(shadowOf(guard).getNextStartedActivity());
        assertEquals(74202, ((ProfileGuardListEntity.WatchEntity) guardians.getItem(0)).getUid());
        assertEquals("Guard Silver", ((ProfileGuardListEntity.WatchEntity) guardians.getItem(1)).getName());

        // The app link to the host's guardian list (as a web page or a message gives it).
        assertTrue(LinkHandler.openLink(guard, "toptopweb://app/gift/guardian/list?uid=74201&name=Host%20Star"));
        BaseQuickAdapter<?, ?> linked = guardianRows(shadowOf(guard).getNextStartedActivity());
        assertEquals(74202, ((ProfileGuardListEntity.WatchEntity) linked.getItem(0)).getUid());
    }

    /** The guardians the list page opened by this intent shows, once the server's answer is in. */
    private static BaseQuickAdapter<?, ?> guardianRows(Intent open) {
        assertEquals(ProfileGuardianListActivity.class.getName(), open.getComponent().getClassName());
        ProfileGuardianListActivity list = Robolectric.buildActivity(ProfileGuardianListActivity.class, open).setup().get();
        RecyclerView rows = list.findViewById(R.id.recyclerView);
        StandIn.waitFor(() -> rows.getAdapter() != null && ((BaseQuickAdapter<?, ?>) rows.getAdapter()).getData().size() == 2);
        return (BaseQuickAdapter<?, ?>) rows.getAdapter();
    }
}
