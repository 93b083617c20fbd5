package com.game.voiceroom;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.game.friends.android.R;
import com.game.voiceroom.ui.VoiceRoomActivity;
import com.lanvalix.model.service.MeService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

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

        // Tapping the third seat takes it; the server's seat change shows the user on it.
        Person.tap(seat(seats, 2).findViewById(R.id.space));
        StandIn.waitFor(() -> room.seats[2] == 50302L && VoiceRooms.showsText(seat(seats, 2), me));

        // Tapping one's own seat offers to leave it.
        Thread.sleep(400); // the seat ignores a second tap within 400 ms (CheckUtils.isFastClick)
        Person.tap(seat(seats, 2).findViewById(R.id.space));
        Dialog menu = ShadowDialog.getLatestDialog();
        View dropMic = VoiceRooms.findText(menu.getWindow().getDecorView(),
                voiceRoom.getString(R.string.voice_room_drop_mic));
        Person.tap((View) dropMic.getParent());
        StandIn.waitFor(() -> room.seats[2] == 0L && !VoiceRooms.showsText(seat(seats, 2), me));
    }

    private static View seat(RecyclerView seats, int index) {
        seats.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        seats.layout(0, 0, 1080, 1920);
        return seats.getLayoutManager().findViewByPosition(index);
    }
}
