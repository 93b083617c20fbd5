/*
 * Robolectric tests of intimacy relations. Each test seeds users, friendships, existing relations
 * and owned keepsakes on the server's social routes, logs in, then opens IntimacyListActivity or
 * BuildIntimacyActivity and taps through rows, dialogs and the relation-kind list. Assertions
 * compare the adapters' rows with the server's records: intimacy, changeTo and hiddenBy. Dialogs
 * are read with ShadowDialog.getLatestDialog, so each step relies on the dialog just opened being
 * the latest one. Across the tests, type 1 is the couple kind and type 2 the best-friends kind,
 * whose keepsake is number 2.
 */
package com.game.ui.intimate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.game.friends.android.R;
import com.game.model.intimacy.IntimacyRelationEntity;
import com.game.model.intimacy.IntimacyRelationUserInfo;
import com.game.ui.intimate.view.activity.BuildIntimacyActivity;
import com.game.ui.intimate.view.activity.IntimacyListActivity;

import standin.server.SocialRoutes;
import standin.server.StandIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Set;
import support.Person;

@RunWith(RobolectricTestRunner.class)
public class IntimacyTest {

    /** The row's view, the list laid out as the screen would. */
    static View row(RecyclerView list, int position) {
        // Scrolling first brings the position into range; the exact 1080x1920 measure and layout
        // then bind its holder. Without layout, findViewHolderForAdapterPosition has nothing to
        // return and .itemView would fail.
        list.scrollToPosition(position);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void relationsComeFromTheServerAndAFriendIsInvitedToOne() {
        SocialRoutes social = StandIn.server().social;
        social.user(74101, "Me");
        social.user(74102, "Sara Couple");
        social.user(74103, "Karim Friend");
        social.friends(74101, 74102);
        social.friends(74101, 74103);
        // A couple relation from Sara to me; my list should show it as type 1 with status 1.
        social.intimate(74102, 74101, 1);
        // Owning keepsake 2 allows the best-friends invite made at kind index 1 below.
        social.keepsakes.put(74101L, Set.of(2));
        StandIn.login(74101, "Me");

        // My relations, as the profile's relation section opens them.
        Intent open = new Intent(RuntimeEnvironment.getApplication(), IntimacyListActivity.class)
                .putExtra("another_uid", 74101L).putExtra("nickName", "Me");
        IntimacyListActivity mine = Robolectric.buildActivity(IntimacyListActivity.class, open).setup().get();
        RecyclerView relations = mine.findViewById(R.id.recyclerView);
        BaseQuickAdapter<?, ?> relationRows = (BaseQuickAdapter<?, ?>) relations.getAdapter();
        // Two rows: Sara's relation at 0 and, at 1, the footer row holding the invite button.
        StandIn.waitFor(() -> relationRows.getData().size() == 2);
        IntimacyRelationEntity sara = (IntimacyRelationEntity) relationRows.getItem(0);
        assertEquals(74102, sara.getUid());
        assertEquals("Sara Couple", sara.getName());
        assertEquals(Integer.valueOf(1), sara.getType());
        assertEquals(Integer.valueOf(1), sara.getStatus());

        // The invite row below the list opens the page of friends one can build a relation with.
        Person.tap(row(relations, 1).findViewById(R.id.inviteFooter));
        // Robolectric only records the started activity, so the test builds BuildIntimacyActivity
        // from the recorded intent.
        Intent build = shadowOf(mine).getNextStartedActivity();
        BuildIntimacyActivity page = Robolectric.buildActivity(BuildIntimacyActivity.class, build).setup().get();
        RecyclerView friends = page.findViewById(R.id.recyclerView);
        BaseQuickAdapter<?, ?> friendRows = (BaseQuickAdapter<?, ?>) friends.getAdapter();
        // A title and Karim: Sara is already in a relation with me.
        StandIn.waitFor(() -> friendRows.getData().size() == 2);
        // Index 0 is the title row, so Karim is at 1; pendingAccept 0 means no invitation is open
        // yet.
        IntimacyRelationUserInfo karim = (IntimacyRelationUserInfo) friendRows.getItem(1);
        assertEquals(Long.valueOf(74103), karim.getUid());
        assertEquals(Integer.valueOf(0), karim.getPendingAccept());

        Person.tap(row(friends, 1).findViewById(R.id.tvRelationStatus));
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertNotNull(sheet);
        ViewGroup kinds = sheet.findViewById(R.id.layout_relationship_container);
        // The sheet loads its kinds asynchronously; index 1 is the best-friends kind, which
        // reaches the server as type 2.
        StandIn.waitFor(() -> kinds.getChildCount() == 2);
        Person.tap(kinds.getChildAt(1));
        Person.tap(sheet.findViewById(R.id.button_ok));

        StandIn.waitFor(() -> social.intimacy(74101, 74103) != null);
        SocialRoutes.Intimacy invited = social.intimacy(74101, 74103);
        // from is me, and status 0 means the invitation is sent but not yet accepted.
        assertEquals(74101, invited.from);
        assertEquals(2, invited.type);
        assertEquals(0, invited.status);
        // The page refreshes Karim's row so it shows the invitation as pending.
        StandIn.waitFor(() -> Integer.valueOf(1).equals(((IntimacyRelationUserInfo) friendRows.getItem(1)).getPendingAccept()));
    }

    @Test
    public void noInvitationForAKindWithNothingLeftOrWithoutItsKeepsake() {
        SocialRoutes social = StandIn.server().social;
        social.user(74121, "Me Again");
        social.user(74122, "My Couple");
        social.user(74123, "New Friend");
        social.friends(74121, 74122);
        social.friends(74121, 74123);
        // One couple is all one may have, and I own no best-friends keepsake.
        social.intimate(74121, 74122, 1);
        StandIn.login(74121, "Me Again");

        // Opened directly with source 1 rather than from the list's invite row.
        Intent open = new Intent(RuntimeEnvironment.getApplication(), BuildIntimacyActivity.class).putExtra("source", 1);
        BuildIntimacyActivity page = Robolectric.buildActivity(BuildIntimacyActivity.class, open).setup().get();
        RecyclerView friends = page.findViewById(R.id.recyclerView);
        BaseQuickAdapter<?, ?> friendRows = (BaseQuickAdapter<?, ?>) friends.getAdapter();
        StandIn.waitFor(() -> friendRows.getData().size() == 2);
        Person.tap(row(friends, 1).findViewById(R.id.tvRelationStatus));
        Dialog sheet = ShadowDialog.getLatestDialog();
        ViewGroup kinds = sheet.findViewById(R.id.layout_relationship_container);
        StandIn.waitFor(() -> kinds.getChildCount() == 2);

        // The couple kind is refused with a toast and stays unselected, because my one couple is
        // already taken.
        Person.tap(kinds.getChildAt(0));
        assertEquals(page.getString(R.string.insufficient_build_mine), ShadowToast.getTextOfLatestToast());
        assertFalse(kinds.getChildAt(0).isSelected());

        Person.tap(kinds.getChildAt(1));
        Person.tap(sheet.findViewById(R.id.button_ok));
        // The keepsake is offered instead of an invitation.
        Dialog keepsake = ShadowDialog.getLatestDialog();
        // A second dialog opened, rather than the sheet staying the latest, which shows the
        // keepsake offer replaced the invite.
        assertNotSame(sheet, keepsake);
        TextView offer = keepsake.findViewById(R.id.tipsText);
        assertTrue(offer.getText().toString().contains("Best friends"));
        // Queued work runs first, so a late invite request would appear before the server is
        // checked for no relation.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertNull(social.intimacy(74121, 74123));
    }

    @Test
    public void aRelationIsChangedHiddenAndBrokenUpFromItsSettings() {
        SocialRoutes social = StandIn.server().social;
        social.user(74131, "Me Settings");
        social.user(74132, "Lina Couple");
        social.friends(74131, 74132);
        // The returned record is kept so the change request and hide flags can be read from it
        // later.
        SocialRoutes.Intimacy couple = social.intimate(74132, 74131, 1);
        social.keepsakes.put(74131L, Set.of(2));
        StandIn.login(74131, "Me Settings");
        Intent open = new Intent(RuntimeEnvironment.getApplication(), IntimacyListActivity.class)
                .putExtra("another_uid", 74131L).putExtra("nickName", "Me Settings");
        IntimacyListActivity mine = Robolectric.buildActivity(IntimacyListActivity.class, open).setup().get();
        RecyclerView relations = mine.findViewById(R.id.recyclerView);
        BaseQuickAdapter<?, ?> rows = (BaseQuickAdapter<?, ?>) relations.getAdapter();
        StandIn.waitFor(() -> rows.getData().size() == 2);

        // The row's gear, Change: best friends (whose keepsake I own) is asked of Lina, who has to answer.
        Person.tap(row(relations, 0).findViewById(R.id.ivSetting));
        // The gear opens the settings dialog; Change then opens the kinds sheet as the latest
        // dialog.
        Person.tap(ShadowDialog.getLatestDialog().findViewById(R.id.changeRelationshipView));
        Dialog sheet = ShadowDialog.getLatestDialog();
        ViewGroup kinds = sheet.findViewById(R.id.layout_relationship_container);
        StandIn.waitFor(() -> kinds.getChildCount() == 2);
        Person.tap(kinds.getChildAt(1));
        Person.tap(sheet.findViewById(R.id.button_ok));
        // The toast confirms the request was sent; changeTo 2 records best friends asked of Lina
        // while the relation itself stays a couple.
        StandIn.waitFor(() -> mine.getString(R.string.string_invitation_sent_2).equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(2, couple.changeTo);
        // Once a change is pending, the row no longer offers Change.
        StandIn.waitFor(() -> !((IntimacyRelationEntity) rows.getItem(0)).getCanChange());

        // Hide: my list marks it hidden, and the sheet then offers to show it.
        Person.tap(row(relations, 0).findViewById(R.id.ivSetting));
        Person.tap(ShadowDialog.getLatestDialog().findViewById(R.id.hideRelationshipView));
        // Hiding turns my row's status from 1 to 2 and adds my uid to the relation's hiddenBy.
        StandIn.waitFor(() -> Integer.valueOf(2).equals(((IntimacyRelationEntity) rows.getItem(0)).getStatus()));
        assertTrue(couple.hiddenBy.contains(74131L));
        Person.tap(row(relations, 0).findViewById(R.id.ivSetting));
        Dialog settings = ShadowDialog.getLatestDialog();
        TextView hideTitle = settings.findViewById(R.id.hideRelationshipView).findViewById(R.id.relationshipSettingsTitle);
        // With the relation hidden, the hide entry's title switches to the show-relationship text.
        assertEquals(mine.getString(R.string.string_show_relationship), hideTitle.getText().toString());

        // Break up, confirmed: the row goes, and so does the relation.
        Person.tap(settings.findViewById(R.id.breakupRelationshipView));
        // The confirm dialog's positive button; the list drops to the footer alone and the server
        // no longer holds the relation.
        Person.tap(ShadowDialog.getLatestDialog().findViewById(R.id.positiveButton));
        StandIn.waitFor(() -> rows.getData().size() == 1);
        assertNull(social.intimacy(74131, 74132));
    }
}
