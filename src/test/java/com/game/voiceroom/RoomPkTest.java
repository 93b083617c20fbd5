package com.game.voiceroom;

import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.widget.TextView;

import com.game.friends.android.R;
import com.game.voiceroom.pk.PkSettingsDialogs;
import com.game.voiceroom.ui.VoiceRoomActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import standin.server.StandIn;
import support.Person;
import standin.server.VoiceRoomRoutes;

@RunWith(RobolectricTestRunner.class)
public class RoomPkTest {

    @Test
    public void theOwnerStartsAPkAndTheRoomShowsItsScore() {
        StandIn.login(50601, "Owner M");
        VoiceRoomRoutes.Room room = StandIn.server().voiceRooms.createRoom(50601, "Owner M", "Battle room");
        VoiceRoomActivity voiceRoom = VoiceRooms.enter(room.id, room.ownerUid);
        VoiceRoomPassport passport = voiceRoom.getIntent().getParcelableExtra("key_room_data");

        // The PK settings sheet (the tools panel's PK entry) loads the server's settings; OK sets the PK up.
        PkSettingsDialogs.showPkSettingsDialog(voiceRoom, passport);
        Dialog sheet = ShadowDialog.getLatestDialog();
        StandIn.waitFor(() -> sheet.findViewById(R.id.button_ok).isEnabled());
        Person.tap(sheet.findViewById(R.id.button_ok));
        StandIn.waitFor(() -> room.pkStatus == 1 && voiceRoom.findViewById(R.id.tvPkStart) != null
                && voiceRoom.findViewById(R.id.tvPkStart).isShown());

        // Start: the PK runs and its score bar shows; points from gifts to a red seat raise red's score.
        Person.tap(voiceRoom, R.id.tvPkStart);
        // The room shows the PK going (its start button gone) once the server's start has reached it:
        // points come after that (the server clears the scores as it starts).
        StandIn.waitFor(() -> room.pkStatus == 2 && !voiceRoom.findViewById(R.id.tvPkStart).isShown());
        StandIn.server().voiceRooms.pkPoints(room, 1, 30);
        TextView red = voiceRoom.findViewById(R.id.tvRedArmyView);
        TextView blue = voiceRoom.findViewById(R.id.tvBlueArmyView);
        StandIn.waitFor(() -> "30".equals(red.getText().toString()) && red.isShown());
        assertEquals("0", blue.getText().toString());
    }
}
