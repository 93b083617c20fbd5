package com.game.voiceroom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.game.friends.android.R;
import com.game.model.voiceroom.MikeSeatBean;
import com.game.model.voiceroom.VoiceRoomModelConvert;
import com.game.msg.model.voiceroom.VoiceMsgType;
import com.game.voiceroom.ui.VoiceRoomActivity;
import com.lanvalix.model.service.MeService;
import com.zego.zegoliveroom.LocalRooms;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import proto.party.PartyNotification;

import standin.server.StandIn;
import support.Person;
import standin.server.VoiceRoomRoutes;

@RunWith(RobolectricTestRunner.class)
public class MicSeatTest {

    @Test
    public void aListenerTakesAnEmptyMicSeatAndLeavesIt() throws Exception {
        VoiceRoomRoutes.Room room = StandIn.server().voiceRooms.createRoom(50301, "Owner H", "Karaoke");
        StandIn.login(50302, "Singer I");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        VoiceRoomActivity voiceRoom = VoiceRooms.enter(room.id, room.ownerUid);
        RecyclerView seats = voiceRoom.findViewById(R.id.partySeatContainer);
        String me = MeService.getMeUserName();

        try (RoomPeer other = new RoomPeer(50303, room.id, room.ownerUid)) {
            StandIn.waitFor(() -> room.users.contains(50303L));

            // Tapping the third seat takes it; the server's seat change shows the user on it.
            Person.tap(seat(seats, 2).findViewById(R.id.space));
            StandIn.waitFor(() -> room.seats[2] == 50302L && VoiceRooms.showsText(seat(seats, 2), me));

            // Seated with the mic on, the voice SDK publishes the user's voice under the seat's stream id
            // (the one the room tells the other member).
            StandIn.waitFor(() -> seatSeenBy(other, 2) != null
                    && String.valueOf(seatSeenBy(other, 2).getStreamId()).equals(LocalRooms.capturingStream()));
            // The network drops this device's connection only: the app connects again by itself and
            // enters the room once more, and after the voice SDK's re-login it publishes the seat's stream again.
            String stream = LocalRooms.capturingStream();
            int enters = Collections.frequency(room.enters, 50302L);
            int publishes = Collections.frequency(LocalRooms.publishes(), stream);
            StandIn.server().dropConnections(50302);
            StandIn.waitFor(() -> Collections.frequency(room.enters, 50302L) > enters);
            StandIn.waitFor(() -> Collections.frequency(LocalRooms.publishes(), stream) > publishes);
            // The user speaks: the seat shows its speaking mark.
            assertTrue(Person.speak(30f));
            StandIn.waitFor(() -> seat(seats, 2).findViewById(R.id.waterAnimView).isShown());

            // The bottom bar's mic turns the user's own mic off: the other member's seat shows it off.
            Thread.sleep(400); // taps within 400 ms of the last are ignored (CheckUtils.isFastClick)
            Person.tap(voiceRoom, R.id.mikeImage);
            StandIn.waitFor(() -> seatSeenBy(other, 2).getState() == MikeSeatBean.STATE_ON_SEAT_MIC_OFF_MY_SELF);

            // Tapping one's own seat offers to leave it (once the user's own seats show the mic off:
            // that seat change binds the seat anew).
            Thread.sleep(400);
            StandIn.waitFor(() -> seat(seats, 2).findViewById(R.id.seatMute).isShown());
            Person.tap(seat(seats, 2).findViewById(R.id.space));
            Dialog menu = ShadowDialog.getLatestDialog();
            View dropMic = VoiceRooms.findText(menu.getWindow().getDecorView(),
                    voiceRoom.getString(R.string.voice_room_drop_mic));
            Person.tap((View) dropMic.getParent());
            StandIn.waitFor(() -> room.seats[2] == 0L && !VoiceRooms.showsText(seat(seats, 2), me));
            // The one reconnect entered the room once.
            assertEquals(enters + 1, Collections.frequency(room.enters, 50302L));
        }
    }

    /** The seat at the index as the member's room screen has it from the last seat change it got. */
    private static MikeSeatBean seatSeenBy(RoomPeer member, int index) {
        PartyNotification last = null;
        for (PartyNotification push : member.pushes) {
            if (push.getContentType() == VoiceMsgType.PTNtyTypeSeatChange.value()) {
                last = push;
            }
        }
        return last == null ? null : VoiceRoomModelConvert.toModelSeat(last.getContent()).get(index);
    }

    private static View seat(RecyclerView seats, int index) {
        seats.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        seats.layout(0, 0, 1080, 1920);
        return seats.getLayoutManager().findViewByPosition(index);
    }
}
