package com.game.ui.profile.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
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
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class GuardiansTest {

    @Test
    public void guardPageAndGuardianListShowTheServersGuardians() {
        SocialRoutes social = StandIn.server().social;
        social.user(74201, "Host Star");
        social.user(74202, "Guard Gold");
        social.user(74203, "Guard Silver");
        social.user(74204, "Visitor");
        // Seeded with the lower count (99) first; the page puts the 520 guardian first, so the
        // order shown follows the flowers, not the seeding order.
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
        // The names come from the server, so the first place is awaited; contentEquals compares
        // the CharSequence without converting it.
        StandIn.waitFor(() -> "Guard Gold".contentEquals(first.getText()));
        assertEquals("520", ((TextView) guard.findViewById(R.id.tvFlowerNumNo1)).getText().toString());
        assertEquals("Guard Silver", ((TextView) guard.findViewById(R.id.tvNameNo2)).getText().toString());
        // Two guardians: the third place is an empty slot.
        assertEquals(View.GONE, guard.findViewById(R.id.tvNameNo3).getVisibility());

        Person.tap(guard.findViewById(R.id.viewMore));
        BaseQuickAdapter<?, ?> guardians = guardianRows(shadowOf(guard).getNextStartedActivity());
        // The list keeps the page's order: 74202 with 520 flowers first, then 74203.
        assertEquals(74202, ((ProfileGuardListEntity.WatchEntity) guardians.getItem(0)).getUid());
        assertEquals("Guard Silver", ((ProfileGuardListEntity.WatchEntity) guardians.getItem(1)).getName());

        // The app link to the host's guardian list (as a web page or a message gives it).
        assertTrue(LinkHandler.openLink(guard, "toptopweb://app/gift/guardian/list?uid=74201&name=Host%20Star"));
        BaseQuickAdapter<?, ?> linked = guardianRows(shadowOf(guard).getNextStartedActivity());
        assertEquals(74202, ((ProfileGuardListEntity.WatchEntity) linked.getItem(0)).getUid());
    }

    @Test
    public void theOwnerHidesTheGuardiansAndThePagesSaySoWhenOpenedAgain() {
        SocialRoutes social = StandIn.server().social;
        social.user(74211, "Hiding Host");
        social.user(74212, "Guard One");
        social.user(74213, "Guard Two");
        social.guard(74211, 74212, 30);
        social.guard(74211, 74213, 20);
        StandIn.login(74211, "Hiding Host");

        ProfileGuardActivity guard = openOwnGuardPage();
        // A hide the server turns down is told as an error, and the eye still offers to hide.
        social.guardConcealRefused.add(74211L);
        Person.tap(guard.findViewById(R.id.ivSetting));
        // In this dialog the negative button sends the hide, as the later wait on guardConceal
        // shows.
        Person.tap(ShadowDialog.getLatestDialog().findViewById(R.id.negativeButton));
        StandIn.waitFor(() -> guard.getString(R.string.common_error).equals(ShadowToast.getTextOfLatestToast()));
        social.guardConcealRefused.remove(74211L);
        Person.tap(guard.findViewById(R.id.ivSetting));
        Dialog hide = ShadowDialog.getLatestDialog();
        assertEquals(guard.getString(R.string.string_conceal_guardian_title), ((TextView) hide.findViewById(R.id.title)).getText().toString());
        Person.tap(hide.findViewById(R.id.negativeButton));
        // Integer.valueOf(1).equals stays false while the map has no entry for the host, instead
        // of unboxing a null.
        StandIn.waitFor(() -> Integer.valueOf(1).equals(social.guardConceal.get(74211L)));

        // Opened again, the page's eye offers to show them, and a guardian's row opens no profile.
        ProfileGuardActivity again = openOwnGuardPage();
        Person.tap(again.findViewById(R.id.ivSetting));
        assertEquals(again.getString(R.string.string_open_guardian_title),
                ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.title)).getText().toString());
        Person.tap(ShadowDialog.getLatestDialog().findViewById(R.id.positiveButton));
        Person.tap(again.findViewById(R.id.viewMore));
        BaseQuickAdapter<?, ?> guardians = guardianRows(shadowOf(again).getNextStartedActivity());
        StandIn.waitFor(() -> guardians.getRecyclerView().getChildCount() > 0);
        Person.tap(guardians.getRecyclerView().getChildAt(0));
        // null means the row tap started no activity at all.
        assertNull(shadowOf(again).getNextStartedActivity());
    }

    /** My own guard page (my profile's flowers open it so), once the server's guardians are on it. */
    private static ProfileGuardActivity openOwnGuardPage() {
        UserInfo me = new UserInfo();
        me.setUid(74211);
        me.setDisplayName("Hiding Host");
        Intent open = new Intent(RuntimeEnvironment.getApplication(), ProfileGuardActivity.class)
                .putExtra("enterType", 2).putExtra("user", me);
        ProfileGuardActivity guard = Robolectric.buildActivity(ProfileGuardActivity.class, open).setup().get();
        TextView first = guard.findViewById(R.id.tvNameNo1);
        // Waiting for the first guardian's name returns the page only after the server's list is
        // on it.
        StandIn.waitFor(() -> "Guard One".contentEquals(first.getText()));
        return guard;
    }

    /** The guardians the list page opened by this intent shows, once the server's answer is in. */
    private static BaseQuickAdapter<?, ?> guardianRows(Intent open) {
        // Fails here if the tap or link started a screen other than the guardian list.
        assertEquals(ProfileGuardianListActivity.class.getName(), open.getComponent().getClassName());
        ProfileGuardianListActivity list = Robolectric.buildActivity(ProfileGuardianListActivity.class, open).setup().get();
        RecyclerView rows = list.findViewById(R.id.recyclerView);
        // Waits for exactly two items, the count both tests seed; a different number of guardians
        // would not pass this wait.
        StandIn.waitFor(() -> rows.getAdapter() != null && ((BaseQuickAdapter<?, ?>) rows.getAdapter()).getData().size() == 2);
        return (BaseQuickAdapter<?, ?>) rows.getAdapter();
    }
}
