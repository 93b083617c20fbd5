/*
 * Checks the user card that opens from a room's chat. The owner creates and enters a voice room,
 * and the card is opened with a GameUserInfo that holds only the other user's uid. The card must
 * load that user's name and ID from the server. Its Add button must record a friend request both
 * ways, and its report flow must record a report with the chosen reason and the card as its place.
 */
package com.game.ui.profile;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.game.friends.android.R;
import com.game.model.sys.ReportEnum;
import com.game.ui.dialog.ReportReasonDialog;
import com.game.model.UserInfoFromLocation;
import com.game.model.user.GameUserInfo;
import com.game.voiceroom.VoiceRooms;
import com.game.voiceroom.ui.VoiceRoomActivity;
import com.lanvalix.model.protobuf.PbGameBuddy.GameBuddyRelationStatus;

import standin.server.SocialRoutes;
import standin.server.StandIn;
import standin.server.VoiceRoomRoutes;

import org.junit.Test;
import org.junit.runner.RunWith;
import support.Person;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RoomUserCardTest {

    @Test
    public void theRoomUserCardShowsTheServersUserAndItsAddButtonSendsARequest() {
        SocialRoutes social = StandIn.server().social;
        social.user(74301, "Card Owner");
        social.user(74302, "Guest Card");
        StandIn.login(74301, "Card Owner");
        VoiceRoomRoutes.Room room = StandIn.server().voiceRooms.createRoom(74301, "Card Owner", "Card room");
        // VoiceRooms.enter gives the room activity whose fragment manager and room data the card
        // is attached to below.
        VoiceRoomActivity voiceRoom = VoiceRooms.enter(room.id, room.ownerUid);

        // A tap on a user in the room's chat knows only the uid; the card asks the server for the rest.
        GameUserInfo user = new GameUserInfo();
        user.uid = 74302L;
        // Only the uid is filled in, so the name the card later shows can only come from the
        // server's answer.
        UserInfoBottomDialog card = UserInfoBottomDialog.newVoiceRoomInstance(voiceRoom.getSupportFragmentManager(), user,
                voiceRoom.getIntent().getParcelableExtra("key_room_data"), null, UserInfoFromLocation.ROOM_MESSAGE_AREA, voiceRoom);
        StandIn.waitFor(() -> card.getView() != null
                && "Guest Card".contentEquals(((TextView) card.getView().findViewById(R.id.id_user_name_text)).getText()));
        View root = card.getView();
        // The ID row reads "ID:" followed by the uid, here 74302.
        assertEquals("ID:74302", ((TextView) root.findViewById(R.id.id_user_id_tv)).getText().toString());
        View add = root.findViewById(R.id.id_user_relation_view);
        assertEquals(View.VISIBLE, add.getVisibility());

        Person.tap(add);

        // The request is seen from the sender as apply, and the next assertion checks the
        // receiver's side as be-applied.
        StandIn.waitFor(() -> social.relation(74301, 74302) == GameBuddyRelationStatus.kRelationApply_VALUE);
        assertEquals(GameBuddyRelationStatus.kRelationBeApply_VALUE, social.relation(74302, 74301));
    }

    @Test
    public void reportFromTheRoomUserCardIsRecordedByTheServer() {
        SocialRoutes social = StandIn.server().social;
        social.user(74311, "Reporter");
        social.user(74312, "Rude Guest");
        StandIn.login(74311, "Reporter");
        VoiceRoomRoutes.Room room = StandIn.server().voiceRooms.createRoom(74311, "Reporter", "Report room");
        VoiceRoomActivity voiceRoom = VoiceRooms.enter(room.id, room.ownerUid);
        GameUserInfo user = new GameUserInfo();
        user.uid = 74312L;
        UserInfoBottomDialog card = UserInfoBottomDialog.newVoiceRoomInstance(voiceRoom.getSupportFragmentManager(), user,
                voiceRoom.getIntent().getParcelableExtra("key_room_data"), null, UserInfoFromLocation.ROOM_MESSAGE_AREA, voiceRoom);
        // A height above zero means the card has been laid out, so the tap lands on a view the app
        // has measured.
        StandIn.waitFor(() -> card.getView() != null && card.getView().findViewById(R.id.id_user_report_tv).getHeight() > 0);

        Person.tap(card.getView().findViewById(R.id.id_user_report_tv));
        // A one-element array lets the polling lambda keep the dialog it finds, since a lambda
        // cannot assign a local variable.
        ReportReasonDialog[] reasons = new ReportReasonDialog[1];
        StandIn.waitFor(() -> {
            for (Fragment f : voiceRoom.getSupportFragmentManager().getFragments()) {
                // A dialog is kept only once its view exists, because the reason and confirm views
                // are looked up on that view.
                if (f instanceof ReportReasonDialog && f.getView() != null) {
                    reasons[0] = (ReportReasonDialog) f;
                }
            }
            return reasons[0] != null;
        });
        // The third single-choice reason is picked, and the server then records the ADVERTISING
        // code for it, as asserted below.
        Person.tap(reasons[0].getView().findViewById(R.id.id_single_election_3));
        // ButterKnife's click listeners take the next click only after the main looper has run.
        shadowOf(Looper.getMainLooper()).idle();
        Person.tap(reasons[0].getView().findViewById(R.id.id_confirm_view));

        StandIn.waitFor(() -> !social.reports.isEmpty());
        SocialRoutes.Report report = social.reports.get(0);
        assertEquals(74311, report.from);
        assertEquals(74312, report.to);
        assertEquals(ReportEnum.ADVERTISING.code, report.code);
        // "ProfileCard" is the place the app sends with the report when it comes from this card.
        assertEquals("ProfileCard", report.position);
    }
}
